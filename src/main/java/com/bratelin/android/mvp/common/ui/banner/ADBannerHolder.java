/*
 * Page holder for an ADEntity banner. a(Context) creates one center-cropped ImageView and keeps it
 * in a field, and a(Context, int, ADEntity) then loads the entity's image into that same view. The
 * create call must therefore come before the update call on a holder.
 */
package com.bratelin.android.mvp.common.ui.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.b.b;
import com.jess.arms.http.a.a.h;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.ADEntity;
import com.bratelin.android.util.UiUtils;

/**
 * Describe 广告轮播ItemHolder
 */

public class ADBannerHolder implements b<ADEntity> {


    ImageView imageView;
    @Override
    public View a(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void a(Context context, int position, ADEntity data) {
        // The request URL is ApiConfig.baseUrl directly followed by data.getImgUrl(), with no
        // separator added between them.
        UiUtils.getAppComponent(context).e().a(context, h.k().a(ApiConfig.baseUrl+data.getImgUrl()).a(R.mipmap.loading_ad).b(R.mipmap.loading_ad_fail).a(imageView).a());
    }
}
