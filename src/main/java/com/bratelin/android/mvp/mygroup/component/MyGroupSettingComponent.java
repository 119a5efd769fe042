/*
 * Produces the GroupManagePresenter that inject places in MyGroupSettingActivity, from the app
 * component and a SessionBindings module. Both must be set on the Builder before build; the
 * constructor then links a cached CreateGroupPresenter, the module's model and view, and
 * app-component references into a cached presenter provider. One component therefore gives out a
 * single presenter however many times inject is called.
 */
package com.bratelin.android.mvp.mygroup.component;

import com.bratelin.android.mvp.mygroup.di.SessionBindings;
import com.bratelin.android.mvp.mygroup.presenter.CreateGroupPresenter;
import com.bratelin.android.mvp.mygroup.presenter.CreateGroupPresenterFactory;
import com.bratelin.android.mvp.mygroup.presenter2.GroupManagePresenter;
import com.bratelin.android.mvp.mygroup.presenter2.GroupManagePresenter_Factory;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupSettingActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupSettingActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of MyGroupSettingActivity, written out as Dagger would generate it: CreateGroupPresenter is the model, the
 * activity comes from SessionBindings, and the app component gives the rest of the GroupManagePresenter.
 */
public final class MyGroupSettingComponent {
    private final MembersInjector<MyGroupSettingActivity> activityInjector;

    private MyGroupSettingComponent(Builder builder) {
        com.jess.arms.a.a.a appComponent = builder.appComponent;
        // Copied to a local for the lambda, so later builder changes do not reach this component.
        SessionBindings module = builder.sessionBindings;
        // At most one CreateGroupPresenter per component; its b, f and a inputs call the app
        // component each time they are asked.
        Provider<CreateGroupPresenter> modelProvider = DoubleCheck.provider(CreateGroupPresenterFactory.create(
                MembersInjectors.noOp(), appComponent::b, appComponent::f, appComponent::a));
        // provideModel and provideView are not cached and run on each get of their providers;
        // provideModel always gets the same stored model.
        Provider<GroupManagePresenter> presenterProvider = DoubleCheck.provider(GroupManagePresenter_Factory.create(
                MembersInjectors.noOp(), () -> module.provideModel(modelProvider.get()), module::provideView,
                appComponent::c, appComponent::a, appComponent::e, appComponent::h));
        activityInjector = MyGroupSettingActivityMembersInjector.create(presenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyGroupSettingActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SessionBindings sessionBindings;

        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        public MyGroupSettingComponent build() {
            // Checked ahead of the app component.
            if (sessionBindings == null) {
                throw new IllegalStateException(SessionBindings.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new MyGroupSettingComponent(this);
        }

        public Builder sessionBindings(SessionBindings sessionBindings) {
            // Throws on null; repeated calls keep only the last module.
            this.sessionBindings = Preconditions.checkNotNull(sessionBindings);
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a appComponent) {
            // Returns the builder so both setters can be chained before build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
