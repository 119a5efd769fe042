/* Stand-in for MVPArms (com.jess.arms, not served): ArmsUtils. Messages show as toasts on the app. The app's UiUtils
 * extends this class, and its callers reach the helpers through it under the names they use (getAppComponent,
 * showToast, dpToPx, getScreenWidth, configureRecyclerView and the others below). */
package com.jess.arms.d;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;

public class a {
    protected a() {
    }

    /** obtainAppComponentFromContext */
    public static com.jess.arms.a.a.a c(Context context) {
        return component(context);
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return component(context);
    }

    public static AppComponent obtainAppComponent(Context context) {
        return component(context);
    }

    public static AppComponent getAppComponent(Context context) {
        return component(context);
    }

    public static AppComponent getImageLoader(Context context) {
        return component(context);
    }

    public static AppComponent with(Context context) {
        return component(context);
    }

    private static AppComponent component(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }

    /** makeText */
    public static void a(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) {
        a(context, text);
    }

    /** snackbarTextWithLong */
    public static void a(String text) {
        onMain(() -> Toast.makeText(application(), text, Toast.LENGTH_LONG).show());
    }

    /** snackbarText */
    public static void b(String text) {
        onMain(() -> Toast.makeText(application(), text, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(String text) {
        b(text);
    }

    /** startActivity, through the AppManager. */
    public static void a(Intent intent) {
        c(application()).h().a(intent);
    }

    /** dip2px: density-independent pixels to pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** configRecyclerView: the layout manager, a fixed size and the default animator. */
    public static void configureRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        configureRecyclerView(recyclerView, layoutManager);
    }

    /** Toasts need the main thread; the app's response handler shows the server's messages from a network thread. */
    private static void onMain(Runnable show) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    private static Context application() {
        return BaseApplication.instance();
    }
}
