/*
 * Builds the object graph for RecordFragment by hand, in the shape Dagger generates. The Builder
 * collects SettingsBindings and the app component, and the constructor wires two cached providers
 * from them. The inject method then hands the fragment to a members injector. Values flow from app
 * component methods into the model, from the model and SettingsBindings into the presenter, and
 * from the presenter into the fragment.
 */
package com.bratelin.android.mvp.mygroup.component;

import com.bratelin.android.mvp.mygroup.di.SettingsBindings;
import com.bratelin.android.mvp.mygroup.presenter.GroupScorePresenterFactory;
import com.bratelin.android.mvp.mygroup.presenter2.GroupScorePresenter;
import com.bratelin.android.mvp.mygroup.presenter2.GroupScorePresenter_Factory;
import com.bratelin.android.mvp.mygroup.ui.fragment.RecordFragment;
import com.bratelin.android.mvp.mygroup.ui.fragment.RecordFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of RecordFragment, written out as Dagger would generate it: GroupScorePresenter is the model, the
 * fragment comes from SettingsBindings, and the app component gives the rest of the GroupScorePresenter.
 */
public final class RecordComponent {
    /**
     * Built once in the constructor and reused by every inject call, so all fragments injected
     * through one component share the same cached presenter.
     */
    private final MembersInjector<RecordFragment> fragmentInjector;

    private RecordComponent(Builder builder) {
        com.jess.arms.a.a.a appComponent = builder.appComponent;
        SettingsBindings module = builder.settingsBindings;
        // DoubleCheck keeps the first instance, so the model is created at most once per component
        // and only on the first get. The no-op injector means it receives no field injection, only
        // the three app component values.
        Provider<com.bratelin.android.mvp.mygroup.presenter.GroupScorePresenter> modelProvider = DoubleCheck.provider(GroupScorePresenterFactory.create(
                MembersInjectors.noOp(), appComponent::b, appComponent::f, appComponent::a));
        // Also cached, and it pulls the cached model through SettingsBindings.provideModel, so the
        // model is built before the presenter that needs it.
        Provider<GroupScorePresenter> presenterProvider = DoubleCheck.provider(GroupScorePresenter_Factory.create(
                MembersInjectors.noOp(), () -> module.provideModel(modelProvider.get()), module::provideView,
                appComponent::c, appComponent::a, appComponent::e, appComponent::h));
        fragmentInjector = RecordFragmentMembersInjector.create(presenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(RecordFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private SettingsBindings settingsBindings;

        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        /**
         * Both modules are required. A missing one fails here with IllegalStateException naming
         * its class, while a null passed to a setter fails earlier with NullPointerException from
         * checkNotNull.
         */
        public RecordComponent build() {
            if (settingsBindings == null) {
                throw new IllegalStateException(SettingsBindings.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new RecordComponent(this);
        }

        /**
         * Setters may be called in any order, and calling one twice keeps the last value.
         */
        public Builder settingsBindings(SettingsBindings settingsBindings) {
            this.settingsBindings = Preconditions.checkNotNull(settingsBindings);
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
