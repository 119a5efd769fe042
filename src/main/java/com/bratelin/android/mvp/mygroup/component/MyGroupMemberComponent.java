/*
 * Builds the GroupManagerPresenter that MyGroupMemberActivity receives through inject, from the
 * app component and a ManagerGroupModule. The Builder needs both before build; the constructor
 * then chains four providers, each under DoubleCheck, from ManagerGroupPresenter through the
 * contract model and the View2 to the presenter. Because every link is cached, one component makes
 * at most one of each object and calls each module factory's get at most once.
 */
package com.bratelin.android.mvp.mygroup.component;

import com.bratelin.android.mvp.mygroup.contract.GroupManageContract;
import com.bratelin.android.mvp.mygroup.di.ManagerGroupModule;
import com.bratelin.android.mvp.mygroup.di.ManagerGroupModule_ProvidePresenterFactory;
import com.bratelin.android.mvp.mygroup.di.ManagerGroupModule_ProvideViewFactory;
import com.bratelin.android.mvp.mygroup.presenter.ManagerGroupPresenter;
import com.bratelin.android.mvp.mygroup.presenter.ManagerGroupPresenter_Factory;
import com.bratelin.android.mvp.mygroup.presenter2.GroupManagerPresenter;
import com.bratelin.android.mvp.mygroup.presenter2.GroupManagerPresenterFactory;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupMemberActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupMemberActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of the members screen, written out as Dagger would generate it: ManagerGroupPresenter is the model, the
 * screen comes from ManagerGroupModule, and the app component gives the rest of the GroupManagerPresenter.
 */
public final class MyGroupMemberComponent {
    private final MembersInjector<MyGroupMemberActivity> activityInjector;

    /**
     * Reads builder.managerGroupModule straight from the builder; build has already rejected a
     * null one.
     */
    private MyGroupMemberComponent(Builder builder) {
        com.jess.arms.a.a.a appComponent = builder.appComponent;
        // Feeds ManagerGroupPresenter's factory the uncached b, f and a references and a noOp
        // members injector.
        Provider<ManagerGroupPresenter> modelProvider = DoubleCheck.provider(ManagerGroupPresenter_Factory.create(
                MembersInjectors.noOp(), appComponent::b, appComponent::f, appComponent::a));
        // Hands the cached ManagerGroupPresenter to the module's factory, whose
        // GroupManageContract.Model result is cached in turn.
        Provider<GroupManageContract.Model> contractModelProvider = DoubleCheck.provider(
                ManagerGroupModule_ProvidePresenterFactory.create(builder.managerGroupModule, modelProvider));
        // The view comes from the module alone, with no other input.
        Provider<GroupManageContract.View2> viewProvider = DoubleCheck.provider(
                ManagerGroupModule_ProvideViewFactory.create(builder.managerGroupModule));
        // c, a, e and h are passed through uncached, unlike the contract model and view.
        Provider<GroupManagerPresenter> presenterProvider = DoubleCheck.provider(GroupManagerPresenterFactory.create(
                MembersInjectors.noOp(), contractModelProvider, viewProvider,
                appComponent::c, appComponent::a, appComponent::e, appComponent::h));
        // Any presenter this injector takes from the provider is the single cached one.
        activityInjector = MyGroupMemberActivityMembersInjector.create(presenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyGroupMemberActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ManagerGroupModule managerGroupModule;

        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        public MyGroupMemberComponent build() {
            // The module is checked first, so its name appears when both are absent.
            if (managerGroupModule == null) {
                throw new IllegalStateException(ManagerGroupModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new MyGroupMemberComponent(this);
        }

        public Builder managerGroupModule(ManagerGroupModule managerGroupModule) {
            this.managerGroupModule = Preconditions.checkNotNull(managerGroupModule);
            return this;
        }

        /**
         * Both setters null-check their argument and allow chaining.
         */
        public Builder appComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
