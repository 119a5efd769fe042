/* Stand-in for MVPArms (com.jess.arms, not served): BaseActivity_MembersInjector. */
package com.jess.arms.base;

import javax.inject.Provider;

public final class c {
    private c() {
    }

    /** injectMPresenter */
    public static <P extends com.jess.arms.c.b> void a(b<P> instance, Provider<P> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }
}
