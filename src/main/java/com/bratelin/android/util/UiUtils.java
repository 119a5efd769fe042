/*
 * Static screen helpers: money formatting, lookup tables that turn numeric balance, payment and
 * order codes into Chinese labels, refresh-header setup, tab margin adjustment by reflection, and
 * an empty-field check. Each lookup returns an empty string for a code it does not list.
 */
package com.bratelin.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welnevia.deng.RecyclerRefreshLayout;

import java.lang.reflect.Field;
import java.text.DecimalFormat;

public class UiUtils extends com.jess.arms.d.a {
    public static String formatMoney(@NonNull double num) {
        String s;
        try {
            // Always gives two decimals with no grouping, rounding half-even: 3.456 gives "3.46",
            // 5 gives "5.00", and 1234.5 gives "1234.50".
            s = new DecimalFormat("#0.00").format(num);
        } catch (Exception e) {
            e.printStackTrace();
            s = "0.00";
        }
        return s;
    }

    public static String getBalanceTypeName(int type) {
        // Codes fall in bands: 0, 100, 200 and 300 for basic entries and 91xx for order-related
        // ones. For example, 9131 gives the order refund label and 400 gives "".
        String s = "";
        switch (type) {
            case 0:
                s = "充值";
                break;
            case 100:
                s = "提现";
                break;
            case 200:
                s = "调整";
                break;
            case 300:
                s = "利润";
                break;
            case 9101:
                s = "订单支付";
                break;
            case 9102:
                s = "订单使用返利";
                break;
            case 9111:
                s = "差额返佣";
                break;
            case 9121:
                s = "团队返利";
                break;
            case 9131:
                s = "订单退款";
                break;
        }
        return s;
    }

    public static void setupRefreshLayout(Context context, RecyclerRefreshLayout refreshLayout) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The header is built with the given context and sized to full width and content height.
        com.welnevia.deng.impl.RefreshHeaderView headerView = new com.welnevia.deng.impl.RefreshHeaderView(context);
        refreshLayout.setDragDistanceConverter(new com.welnevia.deng.impl.DampingCurve());
        refreshLayout.a(headerView, layoutParams);
    }

    /**
     * Sets the left and right margins of every tab, reached by reflection on the tab strip.
     *
     * @param tabLayout the tab layout
     * @param leftDip   left margin in dp
     * @param rightDip  right margin in dp
     */
    public static void setTabPadding(TabLayout tabLayout, int leftDip, int rightDip) {

        Class<?> tabLayout1 = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // Depends on TabLayout's private field named slidingTabIndicator, which holds the
            // LinearLayout of tab views.
            tabStrip = tabLayout1.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Values are converted with the system display metrics and truncated: 8 dp at density 2.0
        // becomes 16 px, and 5 dp at density 1.5 becomes 7 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is cleared so only the margins space each tab, and width 0 with weight 1
            // gives every tab an equal share of the strip.
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    public static boolean checkNotEmpty(Context context, EditText editText, String warning) {
        // Whitespace-only text counts as empty. In that case the warning goes to the inherited
        // a(context, warning) and false is returned.
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            a(context, warning);
            return false;
        } else {
            return true;
        }
    }

    public static String getPayStatusText(int payStatus) {
        // Only codes 0, 10, 97 and 100 are listed; any other, such as 50, gives "".
        String s = "";
        switch (payStatus) {
            case 0:
                s = "未支付";
                break;
            case 10:
                s = "支付中";
                break;
            case 97:
                s = "支付失败";
                break;
            case 100:
                s = "支付完成";
                break;
        }
        return s;
    }

    public static String getOrderStatusText(int orderStatus) {
        String s = "";
        // 90 and 97 return the same label; codes outside 0, 20, 90, 97 and 100 give "".
        switch (orderStatus) {
            case 0:
                s = "待付款";
                break;
            case 20:
                s = "待发货";
                break;
            case 90:
                s = "已发货";
                break;
            case 97:
                s = "已发货";
                break;
            case 100:
                s = "交易成功";
                break;
        }
        return s;
    }
}
