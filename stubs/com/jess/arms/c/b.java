/* Stand-in for MVPArms (com.jess.arms, not served): BasePresenter: holds the model and the view, is registered with the
 * event bus while it lives, and destroys its model with itself. */
package com.jess.arms.c;

import org.simple.eventbus.EventBus;

public class b<M extends c, V extends e> {
    protected M c_3;
    protected V d_3;

    public b(M model, V view) {
        this.c_3 = model;
        this.d_3 = view;
        EventBus.getDefault().register(this);
    }

    /** onDestroy */
    public void b() {
        EventBus.getDefault().unregister(this);
        if (c_3 != null) {
            c_3.a();
        }
        c_3 = null;
        d_3 = null;
    }
}
