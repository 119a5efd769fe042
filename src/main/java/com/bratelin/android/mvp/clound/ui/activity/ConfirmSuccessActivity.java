/*
 * Shows the outcome of a placed order. It reads the order id and item count from the launching
 * intent and displays them in two text views. It offers two buttons, and both close the screen;
 * the look-order button also hands an intent for OrderGroupActivity to a(Intent).
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelin.android.R;
import com.bratelin.android.mvp.clound.contract.ReservedContract;
import com.bratelin.android.mvp.clound.component.DaggerConfirmSuccessComponent;
import com.bratelin.android.mvp.clound.di.factory.OrderCacheModule;
import com.bratelin.android.mvp.clound.presenter.CloudPresenterOne;
import com.bratelin.android.mvp.order.ui.activity.OrderGroupActivity;

public class ConfirmSuccessActivity extends com.jess.arms.base.b<CloudPresenterOne> implements ReservedContract.View2 {

  @BindView(R.id.tv_order_num)
  TextView tvOrderNum;
  @BindView(R.id.tv_order_count)
  TextView tvOrderCount;
  @BindView(R.id.tv_look_order)
  TextView tvLookOrder;
  @BindView(R.id.tv_continue_buy)
  TextView tvContinueBuy;

  /**
   * Both are read in b(Bundle) from the intent extras.
   */
  private String orderId;
  private int qty;


  @Override
  public int a(Bundle savedInstanceState) {
    return R.layout.activity_confirm_success;
  }

  @Override
  public void a(@NonNull Intent intent) {
    com.jess.arms.d.f.a(intent);
    com.jess.arms.d.a.a(intent);
  }

  @Override
  public void a(com.jess.arms.a.a.a appComponent) {
    // Dagger builds a component from the app component and an OrderCacheModule created with this
    // activity, then injects this activity.
    DaggerConfirmSuccessComponent
        .builder()
        .appComponent(appComponent)
        .module(new OrderCacheModule(this))
        .build()
        .inject(this);
  }


  @Override
  public void a(@NonNull String message) {
    com.jess.arms.d.f.a(message);
    com.jess.arms.d.a.b(message);
  }

  @Override
  public void b() {

  }

  @Override
  public void b(Bundle savedInstanceState) {
    // A missing orderId extra gives null, which string concatenation prints as "null". A missing
    // qty gives the default 0.
    if (getIntent() != null) {
      orderId = getIntent().getStringExtra("orderId");
      qty = getIntent().getIntExtra("qty", 0);
    }
    tvOrderNum.setText("订单编号: " + orderId);
    tvOrderCount.setText("共" + qty + "件");
  }

  @Override
  public void c() {

  }

  @Override
  public void d() {
    finish();
  }


  @OnClick({R.id.tv_look_order, R.id.tv_continue_buy})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_look_order:
        // d() only calls finish(), which does not end this method, so the intent is still built
        // and passed to a(Intent) afterwards.
        d();
        Intent toMine
            = new Intent(this, OrderGroupActivity.class);
        toMine.putExtra("ORDER_TYPE", 0);
        toMine.putExtra("INTENT_CODE_STATE", 0);
        a(toMine);
        break;
      case R.id.tv_continue_buy:
        // Continue-shopping just closes this screen.
        d();
        break;
      default:
        break;
    }
  }
}
