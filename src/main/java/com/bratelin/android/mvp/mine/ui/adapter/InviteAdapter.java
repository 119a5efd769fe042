/*
 * Binds rows of invitees: a circular avatar loaded from the server, plus name, check time, inviter
 * name and total spend. The type given at construction decides, for every row, whether the time
 * view or the inviter view is made visible.
 */
package com.bratelin.android.mvp.mine.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.b_2;
import com.chad.library.adapter.base.c_2;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.MyInviteEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class InviteAdapter extends b_2<MyInviteEntity, c_2> {
    private com.jess.arms.http.a.c imageLoader;
    private Context context;
    private int type;
    public InviteAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<MyInviteEntity> data, int type) {
        super(layoutResId, data);

        this.type = type;
        this.context = context;

        imageLoader = UiUtils.getAppComponent(context).e();
    }

    @Override
    protected void a(c_2 helper, MyInviteEntity item) {

        // The avatar address is ApiConfig.baseUrl followed directly by the avatar path, and
        // CircleCrop crops the loaded image to a circle.
        imageLoader.a(context, com.jess.arms.http.a.a.h.k()
                .a(ApiConfig.baseUrl+item.getAvatar())
                .b(R.mipmap.loading_fail)//设置图片加载失败的显示的图片
                .a(new CircleCrop())
                .a((ImageView) helper.b(R.id.iv_picture))
                .a()
        );

        helper.a(R.id.tv_name,item.getName())
                .a(R.id.tv_time,item.getCheckTime())
                .a(R.id.tv_invite,"邀请人："+item.getParentName())
                .a(R.id.tv_price,"消费 ￥"+item.getTotalAmount());

        // This only shows one of the two views and never hides the other, so the other keeps the
        // visibility it has in the layout or from an earlier binding.
        if (type == 0)
            helper.b(R.id.tv_time).setVisibility(View.VISIBLE);
        else
            helper.b(R.id.tv_invite).setVisibility(View.VISIBLE);
    }
}
