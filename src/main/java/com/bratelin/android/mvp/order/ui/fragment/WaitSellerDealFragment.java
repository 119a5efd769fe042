/*
 * Fragment shown while a refund waits on the seller, where refundType from newInstance decides
 * whether two tip TextViews appear. A CancelPresenter is injected through
 * DaggerWaitSellerDealFragmentComponent with a WaitSellerDealModule on this fragment. The b, c and
 * d callbacks are empty, and messages and intents are forwarded unchanged to the com.jess.arms.d
 * helpers.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bratelin.android.R;
import com.bratelin.android.mvp.order.contract.ClaimContract;
import com.bratelin.android.mvp.order.component.DaggerWaitSellerDealFragmentComponent;
import com.bratelin.android.mvp.order.di.factory.WaitSellerDealModule;
import com.bratelin.android.mvp.order.presentation.CancelPresenter;

public class WaitSellerDealFragment extends com.jess.arms.base.e<CancelPresenter> implements ClaimContract.View2 {

    @BindView(R.id.tv_show_tip)
    TextView tvShowTip;
    @BindView(R.id.tv_show_tip2)
    TextView tvShowTip2;
    /**
     * Defaults to 1 both here and when the argument is missing.
     */
    private int refundType = 1;

    public WaitSellerDealFragment() {
    }

    public static WaitSellerDealFragment newInstance(int type) {
        WaitSellerDealFragment fragment = new WaitSellerDealFragment();
        Bundle args = new Bundle();
        // The value is stored under refundType so view setup can read it back.
        args.putInt("refundType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wait_seller_deal, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // A bundle without refundType behaves as type 1; getArguments itself is null unless the
        // fragment came from newInstance.
        refundType = getArguments().getInt("refundType", 1);
        // 1 hides both tips and 2 shows both; any other value leaves them as the layout inflates
        // them. Example: newInstance(2) makes both tips visible.
        switch (refundType) {
            case 1:
                tvShowTip.setVisibility(View.GONE);
                tvShowTip2.setVisibility(View.GONE);
                break;
            case 2:
                tvShowTip.setVisibility(View.VISIBLE);
                tvShowTip2.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds a new component with this fragment as the module's view and injects the
        // presenter.
        DaggerWaitSellerDealFragmentComponent
                .builder()
                .setAppComponent(appComponent)
                .setWaitSellerDealModule(new WaitSellerDealModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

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
}
