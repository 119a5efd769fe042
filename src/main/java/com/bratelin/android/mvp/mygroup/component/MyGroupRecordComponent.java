/*
 * Wires a GroupRecordPresenter for MyGroupRecordActivity from the app component and a
 * GroupMemberModule. A Builder supplies both; build refuses to proceed without either, and the
 * private constructor is reached only through it. The model, contract model, View2 and presenter
 * providers each sit behind DoubleCheck, so the record screen's presenter and the objects it
 * depends on exist once per component, made on first request.
 */
package com.bratelin.android.mvp.mygroup.component;

import com.bratelin.android.mvp.mygroup.contract.GroupScoreContract;
import com.bratelin.android.mvp.mygroup.di.GroupMemberModule;
import com.bratelin.android.mvp.mygroup.di.GroupMemberModule_ProvidePresenterFactory;
import com.bratelin.android.mvp.mygroup.di.GroupMemberModule_ProvideViewFactory;
import com.bratelin.android.mvp.mygroup.presenter.GroupScoreMonthPresenter;
import com.bratelin.android.mvp.mygroup.presenter.GroupScoreMonthPresenterFactory;
import com.bratelin.android.mvp.mygroup.presenter2.GroupRecordPresenter;
import com.bratelin.android.mvp.mygroup.presenter2.GroupRecordPresenter_Factory;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupRecordActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupRecordActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of the record screen, written out as Dagger would generate it: GroupScoreMonthPresenter is the model, the
 * screen comes from GroupMemberModule, and the app component gives the rest of the GroupRecordPresenter.
 */
public final class MyGroupRecordComponent {
    /**
     * Created once in the constructor; inject only delegates to it.
     */
    private final MembersInjector<MyGroupRecordActivity> activityInjector;

    private MyGroupRecordComponent(Builder builder) {
        com.jess.arms.a.a.a appComponent = builder.appComponent;
        // GroupScoreMonthPresenter is built at most once from three uncached app-component
        // references.
        Provider<GroupScoreMonthPresenter> modelProvider = DoubleCheck.provider(GroupScoreMonthPresenterFactory.create(
                MembersInjectors.noOp(), appComponent::b, appComponent::f, appComponent::a));
        // The module's factory receives the cached GroupScoreMonthPresenter and yields the
        // GroupScoreContract.Model; wrapping keeps that result to one object.
        Provider<GroupScoreContract.Model> contractModelProvider = DoubleCheck.provider(
                GroupMemberModule_ProvidePresenterFactory.create(builder.groupMemberModule, modelProvider));
        // Depends only on the module; DoubleCheck means the module's view is fetched once.
        Provider<GroupScoreContract.View2> viewProvider = DoubleCheck.provider(
                GroupMemberModule_ProvideViewFactory.create(builder.groupMemberModule));
        // Combines the two cached contract providers with the app component's c, a, e and h
        // references, which are not cached.
        Provider<GroupRecordPresenter> presenterProvider = DoubleCheck.provider(GroupRecordPresenter_Factory.create(
                MembersInjectors.noOp(), contractModelProvider, viewProvider,
                appComponent::c, appComponent::a, appComponent::e, appComponent::h));
        // Holds the cached presenter provider for each inject call.
        activityInjector = MyGroupRecordActivityMembersInjector.create(presenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyGroupRecordActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private GroupMemberModule groupMemberModule;

        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        public MyGroupRecordComponent build() {
            // A missing module throws before the app component is looked at.
            if (groupMemberModule == null) {
                throw new IllegalStateException(GroupMemberModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new MyGroupRecordComponent(this);
        }

        public Builder groupMemberModule(GroupMemberModule groupMemberModule) {
            // checkNotNull makes null fail here, not later at build.
            this.groupMemberModule = Preconditions.checkNotNull(groupMemberModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a appComponent) {
            // Same rule for the app component; each setter returns this for chaining.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
