/*
 * Shows the state of one refund order and lets the user edit or cancel it. b(Bundle) reads the
 * refund, member-order and order ids from the launching intent, stores the support fragment
 * manager and asks the presenter to load the refund. showRefundDetail then keeps the entity, puts
 * one fragment into the shared container according to the entity's flag and sets the status icon.
 * The edit button forwards the kept entity, the ids and the summed item quantity to RefundActivity
 * and closes this screen. The refuse button asks the presenter to cancel by the entity's refund
 * id.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.RefundOrderDetailEntity;
import com.bratelin.android.mvp.order.contract.RefundDetailContract;
import com.bratelin.android.mvp.order.component.DaggerDealRefundComponent;
import com.bratelin.android.mvp.order.di.factory.OrderStatusModule;
import com.bratelin.android.mvp.order.presentation.RefundDetailPresenter;
import com.bratelin.android.mvp.order.ui.fragment.AgreeReturnsFragment;
import com.bratelin.android.mvp.order.ui.fragment.CommitDeliveryFragment;
import com.bratelin.android.mvp.order.ui.fragment.CommitDeliverySuccessFragment;
import com.bratelin.android.mvp.order.ui.fragment.RefuseRefundFragment;
import com.bratelin.android.mvp.order.ui.fragment.WaitSellerDealFragment;

public class DealRefundActivity extends com.jess.arms.base.b<RefundDetailPresenter> implements RefundDetailContract.View2 {
    @BindView(R.id.fragment)
    FrameLayout fragment;
    /**
     * Holds the latest transaction; showRefundDetail and showDeliveryForm each overwrite it with a
     * fresh one before adding fragments.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * Read from the intent in b(Bundle); it drives the initial load and the agree-returns
     * fragment, and the edit intent forwards it with the other two ids.
     */
    private String refundOrderId;
    private String memberOrderId;
    private String orderId;
    private FragmentManager fragmentManager;
    private MaterialDialog dialog;
    /**
     * Null until showRefundDetail runs; onViewClicked ignores clicks while it is null.
     */
    private RefundOrderDetailEntity refundOrderDetail;
    @BindView(R.id.tv_edit_refund)
    TextView tvEditRefund;
    @BindView(R.id.tv_refuse_refund)
    TextView tvRefuseRefund;
    @BindView(R.id.img_status)
    ImageView imgStatus;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_deal_refund;
    }

    @Override
    public void onRefundSuccess() {
        d();
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds the Dagger component from the app component and an OrderStatusModule that wraps
        // this activity, then injects this activity.
        DaggerDealRefundComponent//如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setRefundModule(new OrderStatusModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showRefundDetail(RefundOrderDetailEntity entity) {
        refundOrderDetail = entity;
        // Relies on fragmentManager, which is set only in b(Bundle) when the activity has an
        // intent.
        fragmentTransaction = fragmentManager.beginTransaction();
        switch (entity.getFlag()) {
            case 0:
                WaitSellerDealFragment fragment1 = WaitSellerDealFragment.newInstance(entity.getRefundType());
                fragmentTransaction.add(R.id.fragment, fragment1, "WaitSellerDealFragment");
                fragmentTransaction.show(fragment1);
                fragmentTransaction.commit();
                imgStatus.setImageResource(R.mipmap.ic_refund_wait);
                break;
            case 10:
                // Unlike the other cases, this fragment gets the id taken from the intent, not a
                // value from the entity.
                AgreeReturnsFragment fragment2 = AgreeReturnsFragment.newInstance(refundOrderId);
                // replaces the agree-returns page with the delivery form
                fragment2.setListener(CauseSelectCallback.create(this, fragment2));
                fragmentTransaction.add(R.id.fragment, fragment2, "AgreeReturnsFragment");
                fragmentTransaction.show(fragment2);
                fragmentTransaction.commit();
                imgStatus.setImageResource(R.mipmap.ic_refund_wait);
                break;
            case 20:
            case 30:
                CommitDeliverySuccessFragment refundSuccessFragment = CommitDeliverySuccessFragment.newInstance();
                fragmentTransaction.add(R.id.fragment, refundSuccessFragment, "RefundSuccessFragment");
                fragmentTransaction.show(refundSuccessFragment);
                fragmentTransaction.commit();
                tvEditRefund.setVisibility(View.GONE);
                tvRefuseRefund.setVisibility(View.GONE);
                imgStatus.setImageResource(R.mipmap.ic_refund_success);
                break;
            case 95:
                RefuseRefundFragment fragment3 = RefuseRefundFragment.newInstance(0, "");
                fragmentTransaction.add(R.id.fragment, fragment3, "SelfRefuseRefundFragment");
                fragmentTransaction.show(fragment3);
                fragmentTransaction.commit();
                tvEditRefund.setVisibility(View.GONE);
                tvRefuseRefund.setVisibility(View.GONE);
                imgStatus.setImageResource(R.mipmap.ic_refund_refuse);
                break;
            case 97:
                //显示拒绝退款请求
                RefuseRefundFragment fragment4 = RefuseRefundFragment.newInstance(1, entity.getSellMemo());
                fragmentTransaction.add(R.id.fragment, fragment4, "RefuseRefundFragment");
                fragmentTransaction.show(fragment4);
                fragmentTransaction.commit();
                tvEditRefund.setVisibility(View.GONE);
                tvRefuseRefund.setVisibility(View.GONE);
                imgStatus.setImageResource(R.mipmap.ic_refund_refuse);
                break;
            case 100:
                CommitDeliverySuccessFragment refundSuccessFragment100 = CommitDeliverySuccessFragment.newInstance();
                fragmentTransaction.add(R.id.fragment, refundSuccessFragment100, "RefundSuccessFragment");
                fragmentTransaction.show(refundSuccessFragment100);
                fragmentTransaction.commit();
                tvEditRefund.setVisibility(View.GONE);
                tvRefuseRefund.setVisibility(View.GONE);
                imgStatus.setImageResource(R.mipmap.ic_refund_success);
                break;
        }
    }

    /**
     * Adds a CommitDeliveryFragment for the given id in a new transaction and hides fragment2
     * rather than removing it, so the agree-returns fragment stays in the manager. It overwrites
     * the activity's fragmentTransaction field, so it needs fragmentManager to be set.
     */
    static void showDeliveryForm(DealRefundActivity activity, AgreeReturnsFragment fragment2, String id) {
                    CommitDeliveryFragment commitDeliveryFragment = CommitDeliveryFragment.newInstance(id);
                    activity.fragmentTransaction = activity.fragmentManager.beginTransaction();
                    activity.fragmentTransaction.add(R.id.fragment, commitDeliveryFragment, "CommitDeliveryFragment");
                    activity.fragmentTransaction.show(commitDeliveryFragment);
                    activity.fragmentTransaction.hide(fragment2);
                    activity.fragmentTransaction.commit();
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void b() {
        dialog = new MaterialDialog.Builder(this).cancelable(false)
                .progress(true, 100)
                .title("提示")
                .content("请稍等....")
                .show();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        if (getIntent() != null) {
            refundOrderId = getIntent().getStringExtra("refundOrderId");
            memberOrderId = getIntent().getStringExtra("memberOrderId");
            orderId = getIntent().getStringExtra("orderId");
            fragmentManager = getSupportFragmentManager();
            mPresenter.refundOrder(refundOrderId);
        }
    }

    @Override
    public void c() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void d() {
        finish();
    }

    @OnClick({R.id.tv_edit_refund, R.id.tv_refuse_refund})
    public void onViewClicked(View view) {
        if (refundOrderDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_edit_refund:
                // Carries the refund id, the whole loaded entity, both order ids and the summed
                // quantity to the edit screen.
                Intent refundIntent = new Intent(this, RefundActivity.class);
                refundIntent.putExtra("refund_order_id", refundOrderId);
                refundIntent.putExtra("refund_entity", refundOrderDetail);
                refundIntent.putExtra("memberOrderId", memberOrderId);
                refundIntent.putExtra("orderId", orderId);
                // Sums qty over every refund item, so items with qty 2 and 3 give 5, and an empty
                // item list gives 0.
                int refund_qty = 0;
                for (RefundOrderDetailEntity.RefundOrderItemsBean refundOrderItemBean : refundOrderDetail.getRefundOrderItems()) {
                    refund_qty+=refundOrderItemBean.getQty();
                }
                refundIntent.putExtra("refund_qty",refund_qty);
                a(refundIntent);
                d();
                break;
            case R.id.tv_refuse_refund:
                // Cancels with the refund id from the loaded entity, not the refundOrderId read
                // from the intent.
                mPresenter.cancelOrder(refundOrderDetail.getRefundOrderID());
                break;
        }
    }

}
