/*
 * Binds goods rows for a RecyclerView: name, a share-and-sales summary, price and an image loaded
 * from ApiConfig.baseUrl plus the item's relative image path. Taps on the cart icon go through
 * GoodsCartClickHandler, which reads this adapter's listener field, so the host must call
 * setListener before a tap.
 */
package com.bratelin.android.mvp.mygroup.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.a.a.h;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.GroupGoodsListEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class GroupGoodsListAdapter extends BaseQuickAdapter<GroupGoodsListEntity.DataBean, BaseViewHolder> {

    public GroupGoodsListAdapter(@LayoutRes int layoutResId, @Nullable List<GroupGoodsListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupGoodsListEntity.DataBean item) {
        // A new handler is attached on every bind, replacing the one from the row's previous item.
        helper.getView(R.id.iv_shop_shopcar).setOnClickListener(GoodsCartClickHandler.create(this, helper));

        ImageView icon = helper.getView(R.id.iv_shop_img);
        UiUtils.getImageLoader(mContext).e().a(mContext,
                h.k().a(ApiConfig.baseUrl + item.getImgUrl()).a(icon)
                        .a(R.mipmap.loading).b(R.mipmap.loading_fail).a());
        // For transmitQty 3 and saleQty 5 the info line reads "转发3次，已销售5件"; the price gets a "￥"
        // prefix.
        helper.setText(R.id.tv_shop_name, item.getName())
                .setText(R.id.tv_shop_info, "转发" + item.getTransmitQty() + "次，已销售" + item.getSaleQty() + "件")
                .setText(R.id.tv_shop_price, "￥" + item.getPrice());
    }

    /**
     * Package-private so GoodsCartClickHandler, in this package, can read it when a click happens.
     */
    GoodsCartClickListener listener;

    public void setListener(GoodsCartClickListener listener) {
        this.listener = listener;
    }

    public interface GoodsCartClickListener {
        void onCartClick(int position);
    }
}
