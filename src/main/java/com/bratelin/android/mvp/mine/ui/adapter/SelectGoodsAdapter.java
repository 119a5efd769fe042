package com.bratelin.android.mvp.mine.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.b_2;
import com.chad.library.adapter.base.c_2;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.SelectGoodsPageListEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

/**
 * 选品适配器
 */
public class SelectGoodsAdapter extends b_2<SelectGoodsPageListEntity.DataBean, c_2> {

    private Context context;
    private com.jess.arms.http.a.c imageLoader;

    public SelectGoodsAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<SelectGoodsPageListEntity.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
        imageLoader = UiUtils.getAppComponent(context).e();
    }

    @Override
    protected void a(c_2 helper, SelectGoodsPageListEntity.DataBean item) {
        // The info line is built by concatenation: transmitQty 5 and saleQty 12 give 转发5次，已销售12件.
        // diffPrice and price are appended as returned, with no rounding or formatting here.
        helper.a(R.id.tv_name, item.getName())
              .a(R.id.tv_info, "转发" + item.getTransmitQty() + "次，已销售" + item.getSaleQty() + "件")
              .a(R.id.tv_get_money, "能赚\uffe5" + item.getDiffPrice())
              .a(R.id.tv_price, "\uffe5" + item.getPrice())
              .a(R.id.iv_add);
        // The image URL is ApiConfig.baseUrl followed directly by getImgUrl(), so no separator is
        // inserted; no crop transform is applied.
        imageLoader.a(context, com.jess.arms.http.a.a.h.k().a(ApiConfig.baseUrl + item.getImgUrl()).a((ImageView) helper.b(R.id.iv_picture)).a());
    }
}
