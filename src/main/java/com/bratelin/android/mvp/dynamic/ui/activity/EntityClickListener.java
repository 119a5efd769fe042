/*
 * Ties one InformationDetailsEntity to a View click: the listener captures the activity and the
 * entity at creation and, on every click, calls DynamicDeailsActivity.onEntityClick with both and
 * the clicked view.
 */
package com.bratelin.android.mvp.dynamic.ui.activity;

import android.view.View;

import com.bratelin.android.entity.resp.InformationDetailsEntity;

final class EntityClickListener implements View.OnClickListener {
  private final DynamicDeailsActivity activity;

  /**
   * The reference is fixed at creation, so each view that stands for a different entity needs its
   * own listener.
   */
  private final InformationDetailsEntity entity;

  private EntityClickListener(DynamicDeailsActivity activity, InformationDetailsEntity entity) {
    this.activity = activity;
    this.entity = entity;
  }

  public static View.OnClickListener create(DynamicDeailsActivity activity,
      InformationDetailsEntity entity) {
    return new EntityClickListener(activity, entity);
  }

  @Override
  public void onClick(View view) {
    DynamicDeailsActivity.onEntityClick(activity, entity, view);
  }
}
