/*
 * Links the app component and a SyncBindings module into the MyGroupDetailPresenter that inject
 * gives MyGroupDetailActivity. The component can only come from Builder.build, which demands both
 * inputs, and inject relies on the provider chain set up in the constructor. Model and presenter
 * sit behind DoubleCheck, so each is made once per component on first request.
 */
package com.bratelin.android.mvp.mygroup.component;

import com.bratelin.android.mvp.mygroup.di.SyncBindings;
import com.bratelin.android.mvp.mygroup.presenter.GroupMemberPresenter;
import com.bratelin.android.mvp.mygroup.presenter.GroupMemberPresenter_Factory;
import com.bratelin.android.mvp.mygroup.presenter2.MyGroupDetailPresenter;
import com.bratelin.android.mvp.mygroup.presenter2.MyGroupDetailPresenterFactory;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupDetailActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupDetailActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of MyGroupDetailActivity, written out as Dagger would generate it: GroupMemberPresenter is the model, the
 * activity comes from SyncBindings, and the app component gives the rest of the MyGroupDetailPresenter.
 */
public final class MyGroupDetailComponent {
    private final MembersInjector<MyGroupDetailActivity> activityInjector;

    private MyGroupDetailComponent(Builder builder) {
        com.jess.arms.a.a.a appComponent = builder.appComponent;
        // Captured by the lambda below; reading it into a local fixes the module at construction
        // time.
        SyncBindings module = builder.syncBindings;
        // The factory gets uncached method references to the app component and noOp, so
        // GroupMemberPresenter receives no member injection; DoubleCheck stores the result.
        Provider<GroupMemberPresenter> modelProvider = DoubleCheck.provider(GroupMemberPresenter_Factory.create(
                MembersInjectors.noOp(), appComponent::b, appComponent::f, appComponent::a));
        // provideModel and provideView run on every get of these inner providers; the single
        // cached GroupMemberPresenter is what provideModel always receives.
        Provider<MyGroupDetailPresenter> presenterProvider = DoubleCheck.provider(MyGroupDetailPresenterFactory.create(
                MembersInjectors.noOp(), () -> module.provideModel(modelProvider.get()), module::provideView,
                appComponent::c, appComponent::a, appComponent::e, appComponent::h));
        activityInjector = MyGroupDetailActivityMembersInjector.create(presenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyGroupDetailActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SyncBindings syncBindings;

        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        public MyGroupDetailComponent build() {
            // Fails with the module's canonical class name in the message; the app component is
            // only checked once this passes.
            if (syncBindings == null) {
                throw new IllegalStateException(SyncBindings.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new MyGroupDetailComponent(this);
        }

        public Builder syncBindings(SyncBindings syncBindings) {
            // A null argument throws here; the setter returns the builder so calls can be chained.
            this.syncBindings = Preconditions.checkNotNull(syncBindings);
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
