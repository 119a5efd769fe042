/*
 * Turns the app component and an ImageBindings module into a GroupSharePresenter for
 * MyGroupInviteMemberActivity. Build must see both builder inputs, the constructor then links
 * model, module and presenter providers, and inject passes the activity to an injector holding the
 * presenter provider. The DoubleCheck wrappers make one GroupInvitePresenter and one
 * GroupSharePresenter per component, on the first get of each.
 */
package com.bratelin.android.mvp.mygroup.component;

import com.bratelin.android.mvp.mygroup.di.ImageBindings;
import com.bratelin.android.mvp.mygroup.presenter.GroupInvitePresenter;
import com.bratelin.android.mvp.mygroup.presenter.GroupInvitePresenter_Factory;
import com.bratelin.android.mvp.mygroup.presenter2.GroupSharePresenter;
import com.bratelin.android.mvp.mygroup.presenter2.GroupSharePresenterFactory;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupInviteMemberActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupInviteMemberActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of MyGroupInviteMemberActivity, written out as Dagger would generate it: GroupInvitePresenter is the model, the
 * activity comes from ImageBindings, and the app component gives the rest of the GroupSharePresenter.
 */
public final class MyGroupInviteMemberComponent {
    private final MembersInjector<MyGroupInviteMemberActivity> activityInjector;

    private MyGroupInviteMemberComponent(Builder builder) {
        com.jess.arms.a.a.a appComponent = builder.appComponent;
        // Held in a local so the lambda below captures this module rather than the builder field.
        ImageBindings module = builder.imageBindings;
        // GroupInvitePresenter is built at most once; its three app-component inputs are uncached
        // method references.
        Provider<GroupInvitePresenter> modelProvider = DoubleCheck.provider(GroupInvitePresenter_Factory.create(
                MembersInjectors.noOp(), appComponent::b, appComponent::f, appComponent::a));
        // Each get of the model lambda calls provideModel again with the one stored
        // GroupInvitePresenter; the outer DoubleCheck still yields a single GroupSharePresenter.
        Provider<GroupSharePresenter> presenterProvider = DoubleCheck.provider(GroupSharePresenterFactory.create(
                MembersInjectors.noOp(), () -> module.provideModel(modelProvider.get()), module::provideView,
                appComponent::c, appComponent::a, appComponent::e, appComponent::h));
        activityInjector = MyGroupInviteMemberActivityMembersInjector.create(presenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyGroupInviteMemberActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ImageBindings imageBindings;

        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        public MyGroupInviteMemberComponent build() {
            // A missing module is reported before a missing app component.
            if (imageBindings == null) {
                throw new IllegalStateException(ImageBindings.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new MyGroupInviteMemberComponent(this);
        }

        public Builder imageBindings(ImageBindings imageBindings) {
            // Rejects null immediately; setting again replaces the earlier ImageBindings.
            this.imageBindings = Preconditions.checkNotNull(imageBindings);
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a appComponent) {
            // Same null rule as the module setter; returns the builder for chaining.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
