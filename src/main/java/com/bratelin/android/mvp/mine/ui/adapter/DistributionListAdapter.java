package com.bratelin.android.mvp.mine.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.b_2;
import com.chad.library.adapter.base.c_2;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.DistributionListEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class DistributionListAdapter extends b_2<DistributionListEntity.DataBean, c_2> {
    private int type;
    private Context context;
    private com.jess.arms.http.a.c imageLoader;

    public DistributionListAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<DistributionListEntity.DataBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
        this.context = context;
        imageLoader = UiUtils.getAppComponent(context).e();
    }

    @Override
    protected void a(c_2 helper, DistributionListEntity.DataBean item) {
        imageLoader.a(context, com.jess.arms.http.a.a.h.k().a((ImageView) helper.b(R.id.iv_picture))
                .a(new CircleCrop())
                .a(ApiConfig.baseUrl + item.getAvatar())
                .b(R.mipmap.loading_fail)
                .a());
        // The rank is the layout position plus 3: the row at position 0 shows 3, and the row at
        // position 1 shows 4. Because it comes from getLayoutPosition, the number follows the
        // row's place in the RecyclerView layout rather than its index in the data list.
        helper.a(R.id.tv_number, String.valueOf(helper.getLayoutPosition() + 3))
                .a(R.id.tv_name, item.getName())
                .a(R.id.tv_totalAmount, "\uffe5" + item.getTotalAmount());

    }
}
