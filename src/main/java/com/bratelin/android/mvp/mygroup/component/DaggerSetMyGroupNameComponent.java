/*
 * Assembles the providers behind SetMyGroupNameActivity's ModifyGroupNamePresenter and applies
 * them through inject. The Builder must receive both a SearchBindings module and the app component
 * before build succeeds; the private constructor then links model, module and app component into
 * one presenter provider. Both DoubleCheck wrappers create their object on the first get and
 * return it afterwards, so one component gives out at most one model and one presenter.
 */
package com.bratelin.android.mvp.mygroup.component;

import com.bratelin.android.mvp.mygroup.di.SearchBindings;
import com.bratelin.android.mvp.mygroup.presenter.GroupSubmitPresenter;
import com.bratelin.android.mvp.mygroup.presenter.GroupSubmitPresenter_Factory;
import com.bratelin.android.mvp.mygroup.presenter2.ModifyGroupNamePresenter;
import com.bratelin.android.mvp.mygroup.presenter2.ModifyGroupNamePresenter_Factory;
import com.bratelin.android.mvp.mygroup.ui.activity.SetMyGroupNameActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.SetMyGroupNameActivityInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of SetMyGroupNameActivity, written out as Dagger would generate it: GroupSubmitPresenter is the model, the
 * activity comes from SearchBindings, and the app component gives the rest of the ModifyGroupNamePresenter.
 */
public final class DaggerSetMyGroupNameComponent implements SetMyGroupNameComponent {
    private final MembersInjector<SetMyGroupNameActivity> activityInjector;

    private DaggerSetMyGroupNameComponent(Builder builder) {
        com.jess.arms.a.a.a appComponent = builder.appComponent;
        SearchBindings module = builder.searchBindings;
        // Caches the GroupSubmitPresenter; the b, f and a method references it receives are plain
        // providers that call the app component each time they are asked.
        Provider<GroupSubmitPresenter> modelProvider = DoubleCheck.provider(GroupSubmitPresenter_Factory.create(
                MembersInjectors.noOp(), appComponent::b, appComponent::f, appComponent::a));
        // The inner providers are not cached: the lambda repeats provideModel on every get,
        // passing the same stored model, and provideView is called on each get as well.
        Provider<ModifyGroupNamePresenter> presenterProvider = DoubleCheck.provider(ModifyGroupNamePresenter_Factory.create(
                MembersInjectors.noOp(), () -> module.provideModel(modelProvider.get()), module::provideView,
                appComponent::c, appComponent::a, appComponent::e, appComponent::h));
        // Receives the cached provider, so any presenter taken through it is the component's
        // single instance.
        activityInjector = SetMyGroupNameActivityInjector.create(presenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SetMyGroupNameActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SearchBindings searchBindings;

        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        public DaggerSetMyGroupNameComponent build() {
            // If both inputs are missing, this first check is the one that throws.
            if (searchBindings == null) {
                throw new IllegalStateException(SearchBindings.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerSetMyGroupNameComponent(this);
        }

        public Builder searchBindings(SearchBindings searchBindings) {
            // checkNotNull throws on null before build runs; calling the setter again overwrites
            // the value.
            this.searchBindings = Preconditions.checkNotNull(searchBindings);
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
