/*
 * Bottom popup that lists text lines, one centred, padded row per string, each followed by a
 * one-pixel divider. The rows are built by hand in the constructor rather than through an adapter,
 * so the content is fixed once the popup exists. The cancel row only dismisses the popup. show
 * anchors it at the bottom of the parent's window.
 */
package com.bratelin.android.mvp.clound.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class FullReducePopup extends PopupWindow {
  private Context context;
  private View popupView;
  private LinearLayout fullReduceList;
  private LinearLayout cancelButton;

  private List<String> items = new ArrayList<>();

  public FullReducePopup(Context context, List<String> items) {
    this.context = context;
    if (this.items.size() > 0) {
      this.items.clear();
    }
    // items must not be null, because ArrayList.addAll throws a NullPointerException on a null
    // collection. The coupon popups, by contrast, check for null first.
    this.items.addAll(items);
    if (popupView == null) {
      // 初始化布局.
      popupView = LayoutInflater.from(context).inflate(R.layout.pop_full_reduce, null, false);
      fullReduceList = popupView.findViewById(R.id.ll_full_reduce_list);
      cancelButton = popupView.findViewById(R.id.ll_cancel);
      cancelButton.setOnClickListener(FullReduceCancelListener.create(this));
      // An empty list adds nothing, so ll_full_reduce_list keeps whatever the layout inflated.
      if (this.items.size() > 0) {
        // Any children that come from the layout are cleared so that only the generated rows
        // appear.
        fullReduceList.removeAllViews();
        for (int i = 0; i < this.items.size(); i++) {
          LinearLayout itemLayout = new LinearLayout(context);
          itemLayout.setGravity(Gravity.CENTER);
          itemLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
          // Top and bottom padding come from UiUtils.dpToPx(context, 10), which sizes each row's
          // spacing for the device.
          itemLayout.setPadding(0, UiUtils.dpToPx(context, 10.0F), 0, UiUtils.dpToPx(context, 10.0F));
          TextView textView = new TextView(context);
          textView.setTextColor(ContextCompat.getColor(context, R.color.color_gray_3));
          textView.setText(this.items.get(i));
          itemLayout.addView(textView);

          // Each string adds two children, a row and then a divider. Three strings give six
          // children, with a divider after the last row too.
          fullReduceList.addView(itemLayout);

          View line = new View(context);
          // A height of 1 is in raw pixels, so the divider is one physical pixel thick at any
          // density.
          line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
          line.setBackgroundColor(Color.parseColor("#eeeeee"));
          fullReduceList.addView(line);

        }
      }
    }
    setContentView(popupView);
    // 设置宽度.
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    // 设置高度.
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    // 设置外部是否可点击.
    setFocusable(true);
    // Outside touches do not pass through, and focus lets the popup receive key input.
    setOutsideTouchable(false);
    setTouchable(true);
    setAnimationStyle(R.style.PopAnimation);
  }

  public void show(View parent) {
    // 设置显示位置.
    showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  }
}
