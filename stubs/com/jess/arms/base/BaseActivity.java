/* Stand-in for MVPArms (com.jess.arms, not served): BaseActivity under its full name, the same activity base with the
 * full names of its steps and of the view's calls. */
package com.jess.arms.base;

import android.content.Intent;
import android.os.Bundle;

public abstract class BaseActivity<P extends com.jess.arms.c.b> extends b<P> {
    public abstract void setupActivityComponent(com.jess.arms.a.a.a appComponent);

    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public final void a(com.jess.arms.a.a.a appComponent) {
        setupActivityComponent(appComponent);
    }

    @Override
    public final int a(Bundle savedInstanceState) {
        return initView(savedInstanceState);
    }

    @Override
    public final void b(Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void showMessage(String message) {
        com.jess.arms.d.a.b(message);
    }

    public void launchActivity(Intent intent) {
        com.jess.arms.d.a.a(intent);
    }

    /**
     * Finishes the activity, whereas in MVPArms killMyself is an IView default that does nothing
     * unless the screen overrides it.
     */
    public void killMyself() {
        finish();
    }

    public void b() {
        showLoading();
    }

    public void c() {
        hideLoading();
    }

    public void a(String message) {
        showMessage(message);
    }

    public void a(Intent intent) {
        launchActivity(intent);
    }

    public void d() {
        killMyself();
    }
}
