/* Stand-in for MVPArms (com.jess.arms, not served): IView under its full name, the same view; the full names that
 * presenters call reach the short ones a screen writes. */
package com.jess.arms.mvp;

public interface IView extends com.jess.arms.c.e {
    default void showLoading() {
        b();
    }

    default void hideLoading() {
        c();
    }

    default void showMessage(String message) {
        a(message);
    }

    default void killMyself() {
        d();
    }
}
