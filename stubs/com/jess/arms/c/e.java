/* Stand-in for MVPArms (com.jess.arms, not served): IView, what a presenter asks of its screen. */
package com.jess.arms.c;

import android.content.Intent;

public interface e {
    /** showLoading */
    void b();

    /** hideLoading */
    void c();

    /** showMessage */
    void a(String message);

    /** launchActivity */
    void a(Intent intent);

    /** killMyself */
    void d();
}
