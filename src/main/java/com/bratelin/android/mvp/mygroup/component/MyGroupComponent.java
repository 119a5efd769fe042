/*
 * Serves two injection targets, MyGroupActivity and MyGroupFragment, from one presenter provider,
 * so within one component they share a single MyGroupPresenter. A Builder from newBuilder() needs
 * setModule and setAppComponent before build. Unlike components that wire the module through
 * lambdas, the contract model and the view come from generated GroupDetailModule factories, and
 * each of those providers is wrapped in DoubleCheck too, so model, contract model, view and
 * presenter are each created once per component.
 */
package com.bratelin.android.mvp.mygroup.component;

import com.bratelin.android.mvp.mygroup.contract.GroupInfoContract;
import com.bratelin.android.mvp.mygroup.di.GroupDetailModule;
import com.bratelin.android.mvp.mygroup.di.GroupDetailModule_ProvidePresenterFactory;
import com.bratelin.android.mvp.mygroup.di.GroupDetailModule_ProvideViewFactory;
import com.bratelin.android.mvp.mygroup.presenter.GroupDetailPresenter;
import com.bratelin.android.mvp.mygroup.presenter.GroupListPresenterFactory;
import com.bratelin.android.mvp.mygroup.presenter2.MyGroupPresenter;
import com.bratelin.android.mvp.mygroup.presenter2.MyGroupPresenter_Factory;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupActivityMembersInjector;
import com.bratelin.android.mvp.mygroup.ui.fragment.MyGroupFragment;
import com.bratelin.android.mvp.mygroup.ui.fragment.MyGroupFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of the my-groups screen and of each of its tabs, written out as Dagger would
 * generate it: GroupDetailPresenter is the model, the screen or tab comes from GroupDetailModule, and
 * the app component gives the rest of the MyGroupPresenter.
 */
public final class MyGroupComponent {
    private final MembersInjector<MyGroupActivity> activityInjector;

    private final MembersInjector<MyGroupFragment> fragmentInjector;

    /**
     * Reads builder.module directly; build checks it for null before calling this private
     * constructor, which nothing else calls.
     */
    private MyGroupComponent(Builder builder) {
        com.jess.arms.a.a.a appComponent = builder.appComponent;
        Provider<GroupDetailPresenter> modelProvider = DoubleCheck.provider(GroupListPresenterFactory.create(
                MembersInjectors.noOp(), appComponent::b, appComponent::f, appComponent::a));
        // Feeds the cached GroupDetailPresenter to the module's presenter-providing factory;
        // DoubleCheck keeps the resulting contract model to one object.
        Provider<GroupInfoContract.Model> contractModelProvider = DoubleCheck.provider(
                GroupDetailModule_ProvidePresenterFactory.create(builder.module, modelProvider));
        // Cached as well, so the module's view factory is asked for a View2 at most once per
        // component.
        Provider<GroupInfoContract.View2> viewProvider = DoubleCheck.provider(
                GroupDetailModule_ProvideViewFactory.create(builder.module));
        // Takes the cached contract model and view plus four app-component references (c, a, e, h)
        // that are not cached.
        Provider<MyGroupPresenter> presenterProvider = DoubleCheck.provider(MyGroupPresenter_Factory.create(
                MembersInjectors.noOp(), contractModelProvider, viewProvider,
                appComponent::c, appComponent::a, appComponent::e, appComponent::h));
        // Both injectors wrap the same presenterProvider; building two components would give an
        // activity and a fragment different presenters.
        activityInjector = MyGroupActivityMembersInjector.create(presenterProvider);
        fragmentInjector = MyGroupFragment_MembersInjector.create(presenterProvider);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void inject(MyGroupActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public void inject(MyGroupFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private GroupDetailModule module;

        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        public MyGroupComponent build() {
            // The module check runs first, so a builder missing both reports GroupDetailModule.
            if (module == null) {
                throw new IllegalStateException(GroupDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new MyGroupComponent(this);
        }

        /**
         * Both setters throw NullPointerException on null and return the builder for chaining.
         */
        public Builder setModule(GroupDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
