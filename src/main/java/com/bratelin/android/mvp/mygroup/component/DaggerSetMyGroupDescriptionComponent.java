/*
 * Wires, once per component instance, the providers that end in a ModifyGroupDescriptionPresenter
 * and hands that presenter to SetMyGroupDescriptionActivity. Callers take a Builder from
 * builder(), give it the module and the app component, call build, and only then call inject. The
 * two DoubleCheck wrappers build the model and the presenter on the first get and return the same
 * object after that, so each component holds at most one of each.
 */
package com.bratelin.android.mvp.mygroup.component;

import com.bratelin.android.mvp.mygroup.di.NotificationBindings;
import com.bratelin.android.mvp.mygroup.presenter.GroupEditPresenter;
import com.bratelin.android.mvp.mygroup.presenter.GroupEditPresenterFactory;
import com.bratelin.android.mvp.mygroup.presenter2.ModifyGroupDescriptionPresenter;
import com.bratelin.android.mvp.mygroup.presenter2.ModifyGroupDescriptionPresenter_Factory;
import com.bratelin.android.mvp.mygroup.ui.activity.SetMyGroupDescriptionActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.SetMyGroupDescriptionActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of SetMyGroupDescriptionActivity, written out as Dagger would generate it: GroupEditPresenter is the model, the
 * activity comes from NotificationBindings, and the app component gives the rest of the ModifyGroupDescriptionPresenter.
 */
public final class DaggerSetMyGroupDescriptionComponent implements SetMyGroupDescriptionComponent {
    /**
     * Set only in the constructor, so every inject call shares the one cached presenter provider
     * held inside it.
     */
    private final MembersInjector<SetMyGroupDescriptionActivity> activityInjector;

    private DaggerSetMyGroupDescriptionComponent(Builder builder) {
        // Copying both builder fields into locals means setter calls made on the same Builder
        // after build cannot change this component's wiring.
        com.jess.arms.a.a.a appComponent = builder.appComponent;
        NotificationBindings module = builder.notificationBindings;
        // DoubleCheck creates GroupEditPresenter at most once; the b, f and a references are not
        // cached and reach the app component again whenever the factory calls them, and noOp skips
        // member injection on the model.
        Provider<GroupEditPresenter> modelProvider = DoubleCheck.provider(GroupEditPresenterFactory.create(
                MembersInjectors.noOp(), appComponent::b, appComponent::f, appComponent::a));
        // The lambda calls provideModel afresh on each get, always with the one cached model, and
        // provideView is asked each time too; the outer DoubleCheck keeps the presenter to a
        // single instance.
        Provider<ModifyGroupDescriptionPresenter> presenterProvider = DoubleCheck.provider(ModifyGroupDescriptionPresenter_Factory.create(
                MembersInjectors.noOp(), () -> module.provideModel(modelProvider.get()), module::provideView,
                appComponent::c, appComponent::a, appComponent::e, appComponent::h));
        activityInjector = SetMyGroupDescriptionActivityMembersInjector.create(presenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SetMyGroupDescriptionActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private NotificationBindings notificationBindings;

        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        public DaggerSetMyGroupDescriptionComponent build() {
            // Checked before the app component, so with neither set the message names
            // NotificationBindings.
            if (notificationBindings == null) {
                throw new IllegalStateException(NotificationBindings.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerSetMyGroupDescriptionComponent(this);
        }

        public Builder notificationBindings(NotificationBindings notificationBindings) {
            // Null fails here with a NullPointerException; a repeat call replaces the earlier
            // module.
            this.notificationBindings = Preconditions.checkNotNull(notificationBindings);
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
