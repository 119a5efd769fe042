/*
 * Fills one row per comment: the commenter's head image is requested through
 * UiUtils.getAppComponent(mContext).e() from ApiConfig.baseUrl joined with the item's head image
 * path and drawn with Glide's CircleCrop, and the name, text and thumb count go into their text
 * views.
 */
package com.bratelin.android.mvp.dynamic.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.b_2;
import com.chad.library.adapter.base.c_2;
import com.jess.arms.http.a.a.h;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.InformationDetailsEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class CommentListAdapter extends b_2<InformationDetailsEntity.ListCommentsBean, c_2> {

    public CommentListAdapter(@LayoutRes int layoutResId, @Nullable List<InformationDetailsEntity.ListCommentsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(c_2 helper, InformationDetailsEntity.ListCommentsBean item) {
        // The URL is plain concatenation with no separator added: a baseUrl of "B/" and a path of
        // "p.png" give "B/p.png", so one of the two must carry the slash.
        UiUtils.getAppComponent(mContext)
                .e()
                .a(mContext, h.k()
                        .a(ApiConfig.baseUrl+item.getHeadImgUrl())
                        .b(R.mipmap.loading_fail)
                        .a(new CircleCrop())
                        .a((ImageView) helper.b(R.id.iv_head_picture))
                        .a());

        // The thumb count becomes text by appending an empty string, e.g. 12 becomes "12".
        helper.a(R.id.tv_memberName, item.getMemberName())
                .a(R.id.tv_content, item.getContent())
                .a(R.id.tv_count, item.getCommentThumbCount() + "");
        helper.a(R.id.iv_live);
    }
}
