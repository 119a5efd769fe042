/*
 * Binds the views of CloudFragment from an inflated layout and forwards clicks on five of them to
 * its onViewClicked, in the ButterKnife binding style. The constructor fills every @BindView field
 * of the target and keeps each clickable view in a field of its own. unbind later clears both the
 * target's fields and those click listeners. The constructor must run before unbind, and unbind
 * works only once.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;

public class CloudFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private CloudFragment target;

  /**
   * Held only so unbind can remove the click listeners set on these views.
   */
  private View rlCloudShopcarView;
  private View rlOneView;
  private View rlTwoView;
  private View rlThreeView;
  private View ivDelTextView;

  @UiThread
  public CloudFragment_ViewBinding(final CloudFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is missing or the view has the wrong type, so a
    // layout change fails at bind time instead of later on a null field.
    target.etGoodsSearch = Utils.findRequiredViewAsType(source, R.id.et_goods_search, "field 'etGoodsSearch'", EditText.class);
    // One lookup serves both the field and the click listener, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.rl_cloud_shopcar, "field 'rlCloudShopcar' and method 'onViewClicked'");
    target.rlCloudShopcar = Utils.castView(view, R.id.rl_cloud_shopcar, "field 'rlCloudShopcar'", RelativeLayout.class);
    rlCloudShopcarView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled. It then passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    // Looked up as a plain View because indicationOne is declared as View.
    target.indicationOne = Utils.findRequiredView(source, R.id.indication_one, "field 'indicationOne'");
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onViewClicked'");
    target.rlOne = Utils.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    rlOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.ivTwoUp = Utils.findRequiredViewAsType(source, R.id.iv_two_up, "field 'ivTwoUp'", ImageView.class);
    target.ivTwoDown = Utils.findRequiredViewAsType(source, R.id.iv_two_down, "field 'ivTwoDown'", ImageView.class);
    target.indicationTwo = Utils.findRequiredView(source, R.id.indication_two, "field 'indicationTwo'");
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onViewClicked'");
    target.rlTwo = Utils.castView(view, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
    target.ivThreeUp = Utils.findRequiredViewAsType(source, R.id.iv_three_up, "field 'ivThreeUp'", ImageView.class);
    target.ivThreeDown = Utils.findRequiredViewAsType(source, R.id.iv_three_down, "field 'ivThreeDown'", ImageView.class);
    target.indicationThree = Utils.findRequiredView(source, R.id.indication_three, "field 'indicationThree'");
    view = Utils.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onViewClicked'");
    target.rlThree = Utils.castView(view, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.refreshCloundGoods = Utils.findRequiredViewAsType(source, R.id.refresh_clound_goods, "field 'refreshCloundGoods'", RecyclerRefreshLayout.class);
    target.tvShopcarNum = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_num, "field 'tvShopcarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del_text, "field 'ivDelText' and method 'onViewClicked'");
    target.ivDelText = Utils.castView(view, R.id.iv_del_text, "field 'ivDelText'", ImageView.class);
    ivDelTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGoodsSearch = null;
    target.rlCloudShopcar = null;
    target.tvTitleOne = null;
    target.ivOne = null;
    target.indicationOne = null;
    target.rlOne = null;
    target.tvTitleTwo = null;
    target.ivTwoUp = null;
    target.ivTwoDown = null;
    target.indicationTwo = null;
    target.rlTwo = null;
    target.tvTitleThree = null;
    target.ivThreeUp = null;
    target.ivThreeDown = null;
    target.indicationThree = null;
    target.rlThree = null;
    target.rvGoodsList = null;
    target.refreshCloundGoods = null;
    target.tvShopcarNum = null;
    target.ivDelText = null;

    // Removing the listeners stops clicks from reaching a fragment whose views have been released.
    rlCloudShopcarView.setOnClickListener(null);
    rlCloudShopcarView = null;
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;
    ivDelTextView.setOnClickListener(null);
    ivDelTextView = null;
  }
}
