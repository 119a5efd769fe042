/* Stand-in for MVPArms (com.jess.arms, not served): IView, what a presenter asks of its screen. A screen that shows no
 * loading and does not close itself need not write those. Presenters also call these under their full names and under
 * other names (showToast, startIntent, launchIntent, closePage): those hand on to the short ones. */
package com.jess.arms.c;

import android.content.Intent;

public interface e {
    /** showLoading */
    default void b() {
    }

    /** hideLoading */
    default void c() {
    }

    /** showMessage */
    void a(String message);

    /** launchActivity */
    void a(Intent intent);

    /** killMyself */
    default void d() {
    }

    default void showLoading() {
        b();
    }

    default void hideLoading() {
        c();
    }

    default void showMessage(String message) {
        a(message);
    }

    default void showToast(String message) {
        a(message);
    }

    default void launchActivity(Intent intent) {
        a(intent);
    }

    default void startIntent(Intent intent) {
        a(intent);
    }

    default void launchIntent(Intent intent) {
        a(intent);
    }

    default void startActivity(Intent intent) {
        a(intent);
    }

    default void killMyself() {
        d();
    }

    default void closePage() {
        d();
    }
}
