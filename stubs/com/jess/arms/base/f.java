/* Stand-in for MVPArms (com.jess.arms, not served): BaseFragment_MembersInjector. */
package com.jess.arms.base;

import javax.inject.Provider;

public final class f {
    private f() {
    }

    /** injectMPresenter */
    public static <P extends com.jess.arms.c.b> void a(e<P> instance, Provider<P> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }
}
