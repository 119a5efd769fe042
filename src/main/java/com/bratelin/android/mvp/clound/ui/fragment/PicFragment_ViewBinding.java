/*
 * Binds PicFragment's one image field from the layout by id, and nulls it on unbind so the
 * fragment holds no view afterward.
 */
package com.bratelin.android.mvp.clound.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class PicFragment_ViewBinding implements Unbinder {
    private PicFragment target;

    @UiThread
    public PicFragment_ViewBinding(PicFragment target, View source) {
        this.target = target;

        // Throws if goods_pic is missing from the layout or is not an ImageView.
        target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PicFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsPic = null;
    }
}
