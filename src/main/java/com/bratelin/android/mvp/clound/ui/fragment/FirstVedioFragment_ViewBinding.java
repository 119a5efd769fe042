/*
 * Binds the fragment's VideoView and ImageView fields from the inflated layout by id using Butter
 * Knife helpers, and clears them again on unbind.
 */
package com.bratelin.android.mvp.clound.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratelin.android.R;

public class FirstVedioFragment_ViewBinding implements Unbinder {
    private FirstVedioFragment target;

    @UiThread
    public FirstVedioFragment_ViewBinding(FirstVedioFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout without goods_video or goods_img fails at binding time.
        target.goodsVideo = Utils.findRequiredViewAsType(source, R.id.goods_video, "field 'goodsVideo'", VideoView.class);
        target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstVedioFragment target = this.target;
        // A binding can be released once; a second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the null checks in pauseVideo and playVideo keep late lifecycle
        // calls away from the released views.
        target.goodsVideo = null;
        target.goodsImg = null;
    }
}
