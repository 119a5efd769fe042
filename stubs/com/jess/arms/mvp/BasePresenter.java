/* Stand-in for MVPArms (com.jess.arms, not served): BasePresenter under its full name, the same presenter base. */
package com.jess.arms.mvp;

public class BasePresenter<M extends com.jess.arms.c.c, V extends com.jess.arms.c.e> extends com.jess.arms.c.b<M, V> {
    public BasePresenter(M model, V rootView) {
        super(model, rootView);
    }

    @Override
    public void b() {
        onDestroy();
    }

    public void onDestroy() {
        super.b();
    }
}
