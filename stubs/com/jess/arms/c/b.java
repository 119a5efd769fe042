/* Stand-in for MVPArms (com.jess.arms, not served): BasePresenter: holds the model and the view, is registered with the
 * event bus while it lives, and destroys its model with itself. */
package com.jess.arms.c;

import org.simple.eventbus.EventBus;

public class b<M extends c, V extends e> {
    protected M mModel;
    protected V mRootView;

    public b(M model, V view) {
        this.mModel = model;
        this.mRootView = view;
        EventBus.getDefault().register(this);
    }

    /** onDestroy */
    public void b() {
        EventBus.getDefault().unregister(this);
        if (mModel != null) {
            mModel.a();
        }
        mModel = null;
        mRootView = null;
    }
}
