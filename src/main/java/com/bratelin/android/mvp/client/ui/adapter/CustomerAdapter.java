/*
 * Binds one customer per list row. Each row shows a circle-cropped avatar loaded from the API base
 * URL plus the customer's avatar path, followed by the name, the mobile number and the
 * delivery-address count. It extends BaseItemDraggableAdapter and renders over the list passed to
 * its constructor.
 */
package com.bratelin.android.mvp.client.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.MyCustomerListEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class CustomerAdapter extends BaseItemDraggableAdapter<MyCustomerListEntity, BaseViewHolder> {
    private ImageLoader imageLoader;
    private Context context;

    public CustomerAdapter(Context context,@LayoutRes int layoutResId,@Nullable List<MyCustomerListEntity> data){
        super(layoutResId,data);

        this.context = context;
        // The loader is taken once from the app component and reused for every row.
        imageLoader = UiUtils.obtainAppComponent(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCustomerListEntity item) {
        // A failed avatar load shows loading_fail, and no placeholder is set while the image
        // loads.
        imageLoader.loadImage(context, GlideImageConfig.builder().url(ApiConfig.baseUrl + item.getAvatar())
                .errorPic(R.mipmap.loading_fail)
                .transformation(new CircleCrop())
                .imageView((ImageView) helper.getView(R.id.iv_picture))
                .build());
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone,item.getMobile())
                .setText(R.id.tv_address_count,item.getAddressCount()+"个收货地址");
    }
}
