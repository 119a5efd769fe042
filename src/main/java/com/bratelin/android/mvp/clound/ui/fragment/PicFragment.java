/*
 * Shows a single picture. Its path is passed through newInstance under the key picUrl, read back
 * in onAttach, appended to ApiConfig.baseUrl, and handed to the image loader together with the
 * launcher icon resource. Unlike the video fragment it has no extension check and posts no
 * playback events. The presenter comes from PicComponent, whose CouponCacheModule is built on this
 * fragment.
 */
package com.bratelin.android.mvp.clound.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.mvp.clound.contract.PlaceholderContract;
import com.bratelin.android.mvp.clound.component.PicComponent;
import com.bratelin.android.mvp.clound.di.factory.CouponCacheModule;
import com.bratelin.android.mvp.clound.presenter.CloudPresenterFour;
import com.bratelin.android.util.UiUtils;

public class PicFragment extends com.jess.arms.base.e<CloudPresenterFour> implements PlaceholderContract.View2 {


    private String picUrl;

    /**
     * onAttach reads this bundle without a null check, so creating the fragment any other way
     * leaves it no arguments to read.
     */
    public static PicFragment newInstance(String args) {
        PicFragment fg = new PicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("picUrl", args);
        fg.setArguments(bundle);
        return fg;
    }

    @BindView(R.id.goods_pic)
    ImageView goodsPic;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pic, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // The address is baseUrl + picUrl with no separator added, so picUrl must carry any slash
        // that baseUrl lacks.
        UiUtils.getImageLoader(getActivity()).e().a(getActivity(), com.jess.arms.http.a.a.h.k()
                .a(ApiConfig.baseUrl + picUrl)
                .b(R.mipmap.ic_launcher)
                .a(goodsPic)
                .a());
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void d() {

    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    /**
     * Builds the component around this fragment and injects into it; this must happen before
     * mPresenter-dependent code runs.
     */
    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        PicComponent
                .builder()
                .appComponent(appComponent)
                .couponCacheModule(new CouponCacheModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before the view exists, so the path is set when a(Bundle) builds the image request.
        picUrl = getArguments().getString("picUrl");
    }
}
