/* Stand-in for MVPArms (com.jess.arms, not served): BaseActivity_MembersInjector under its full name. */
package com.jess.arms.base;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends com.jess.arms.c.b> void injectMPresenter(BaseActivity<P> instance, Provider<P> presenterProvider) {
        c.a(instance, presenterProvider);
    }
}
