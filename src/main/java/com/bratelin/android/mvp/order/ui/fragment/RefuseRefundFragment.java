/*
 * Fragment that reports why a refund did not go ahead. Type 0 shows the buyer-cancelled heading
 * and hides the reason line, while any other type shows the seller-refused heading followed by the
 * labelled reason. Both values come from newInstance arguments and are applied during view setup.
 * A ReturnsPresenter is injected through RefuseRefundComponentImpl with an OrderDetailModule on
 * this fragment, and the b, c and d callbacks are empty.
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
import com.bratelin.android.mvp.order.contract.ReturnsContract;
import com.bratelin.android.mvp.order.component.RefuseRefundComponentImpl;
import com.bratelin.android.mvp.order.di.factory.OrderDetailModule;
import com.bratelin.android.mvp.order.presentation.ReturnsPresenter;

public class RefuseRefundFragment extends com.jess.arms.base.e<ReturnsPresenter> implements ReturnsContract.View2 {
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    /**
     * Filled from the arguments during view setup; the initial values only hold until then.
     */
    private int type;
    private String reason = "";

    public RefuseRefundFragment() {}

    /**
     * Type and reason go into the arguments so they come back when the fragment is re-created.
     */
    public static RefuseRefundFragment newInstance(int type, String reason) {
        RefuseRefundFragment fragment = new RefuseRefundFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("reason", reason);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refuse_refund, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // getArguments is null unless the fragment came from newInstance, so this read then
        // throws.
        type = getArguments().getInt("type");
        reason = getArguments().getString("reason");
        // Example: type 1 with reason R shows the refusal heading and the label followed by R.
        if (type == 0) {//买家取消退款申请
            tvRefuse.setText("买家取消退款申请");
            tvRefuseReason.setVisibility(View.GONE);
        } else {//卖家拒绝您的退款申请
            tvRefuse.setText("卖家拒绝您的退款申请");
            // A null reason is concatenated as the text null.
            tvRefuseReason.setText("拒绝理由：" + reason);
        }
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds a new component with this fragment as the module's view and injects the
        // presenter.
        RefuseRefundComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new OrderDetailModule(this))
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
