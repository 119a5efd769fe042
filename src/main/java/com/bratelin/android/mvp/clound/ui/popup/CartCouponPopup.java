/*
 * Shows a cart coupon list as a full-width popup at the bottom of the screen. The constructor
 * copies the coupons, inflates the layout, and wires a RecyclerView with ShopCartCouponAdapter.
 * Tapping a row reports its index through OnCartCouponSelectListener and closes the popup, while
 * the close view only dismisses it. Call setListener before the user can tap a row, then show it
 * with show(parent).
 */
package com.bratelin.android.mvp.clound.ui.popup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bratelin.android.R;
import com.bratelin.android.entity.resp.ShopCartDetailEntity;
import com.bratelin.android.mvp.clound.ui.adapter.ShopCartCouponAdapter;

import java.util.ArrayList;
import java.util.List;

public class CartCouponPopup extends PopupWindow {
  private Context context;
  private View popupView;
  private RecyclerView recyclerView;
  private ShopCartCouponAdapter adapter;

  /**
   * Package-private so CartCouponItemClickListener can read it directly. It stays null until
   * setListener runs.
   */
  OnCartCouponSelectListener listener;

  private List<ShopCartDetailEntity.CouponsBean> coupons = new ArrayList<>();

  public CartCouponPopup(Context context, List<ShopCartDetailEntity.CouponsBean> coupons) {
    this.context = context;

    this.coupons.clear();
    // A null or empty list leaves the popup with no rows instead of throwing.
    if (coupons != null && coupons.size() > 0) {
      this.coupons.addAll(coupons);
    }

    // The view tree, click wiring and adapter are built once per popup, in the constructor.
    if (popupView == null) {
      // 初始化布局.
      popupView = LayoutInflater.from(context).inflate(R.layout.pop_clound_coupon, null, false);
      recyclerView = popupView.findViewById(R.id.coupon_list);
      popupView.findViewById(R.id.tv_coupon_close).setOnClickListener(CartCouponCloseListener.create(this));

      // The adapter gets the popup's own list, so later changes to the caller's list do not touch
      // this list.
      adapter = new ShopCartCouponAdapter(R.layout.list_item_my_coupons, this.coupons);
      recyclerView.setLayoutManager(new LinearLayoutManager(context));
      recyclerView.setAdapter(adapter);

      // The click listener looks up the popup's listener only when a row is tapped, so setListener
      // may be called after construction.
      adapter.a(CartCouponItemClickListener.create(this));
    }

    setContentView(popupView);
    // 设置宽度.
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    // 设置高度.
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    // 设置外部是否可点击.
    setFocusable(true);
    // Touches outside the popup are not passed on to the window, while focusable lets the popup
    // take key input.
    setOutsideTouchable(false);
    setTouchable(true);
    setAnimationStyle(R.style.PopAnimation);
  }

  public void show(View parent) {
    // Placed at the bottom centre of the parent's window with no offset.
    showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  }

  public void setListener(OnCartCouponSelectListener listener) {
    this.listener = listener;
  }

  /**
   * position is the index into the coupon list given to the constructor.
   */
  public interface OnCartCouponSelectListener {
    void onCouponSelected(int position);
  }
}
