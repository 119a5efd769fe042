/*
 * Assembles the dependencies for a ChangePhoneActivity out of a DeviceModule and the app-level
 * component. Builder.build() checks that both were supplied, and the constructor then runs
 * initialize(), which links the providers into a chain. Six nested providers read shared objects
 * from the app component. MobileBindingPresenter is made from three of them, the module wraps it
 * as the SMS-code model and also supplies the view, and PhonePresenter combines model, view and
 * four app-level objects. inject() fills the activity's fields through a members injector over the
 * cached PhonePresenter provider.
 */
package com.bratelin.android.mvp.mine.component;

import android.app.Application;

import com.bratelin.android.mvp.mine.account.MobileBindingPresenter;
import com.bratelin.android.mvp.mine.account.MobileBindingPresenterFactory;
import com.bratelin.android.mvp.mine.contract.SmsCodeContract;
import com.bratelin.android.mvp.mine.di.module.MineProvideModelFactory;
import com.bratelin.android.mvp.mine.di.DeviceModule;
import com.bratelin.android.mvp.mine.di.module.MineProvideViewFactory;
import com.bratelin.android.mvp.mine.presenter.PhonePresenter;
import com.bratelin.android.mvp.mine.presenter.PhonePresenterFactory;
import com.bratelin.android.mvp.mine.ui.activity.ChangePhoneActivity;
import com.bratelin.android.mvp.mine.ui.activity.ChangePhoneActivity_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePhoneComponentImpl implements ChangePhoneComponent {
    /**
     * Cached by DoubleCheck, so the model factory and any later get() share the same
     * MobileBindingPresenter.
     */
    private javax.inject.Provider<MobileBindingPresenter> presenterProvider;

    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    private javax.inject.Provider<com.jess.arms.b.f> repositoryManagerProvider;

    private javax.inject.Provider<Application> applicationProvider;

    /**
     * Made by the module from presenterProvider, so it cannot be built until that field is set.
     */
    private javax.inject.Provider<SmsCodeContract.SmsCodeModel> apiProvider;

    private javax.inject.Provider<SmsCodeContract.SmsCodeView> daoProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.a.c> httpClientProvider;

    private javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

    private javax.inject.Provider<PhonePresenter> useCaseProvider;

    /**
     * Created at the end of initialize(); inject() would throw NullPointerException if it were
     * called before the constructor had finished.
     */
    private dagger.MembersInjector<ChangePhoneActivity> injector;

    private ChangePhoneComponentImpl(Builder builder) {
        // Only checked with assertions enabled; build() has already refused a builder with a
        // missing module or app component.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The steps run top to bottom because each factory takes the present value of the fields it
     * depends on, so swapping two assignments could hand a null provider to a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The object type is com.jess.arms.b.f, which MobileBindingPresenter receives as the first
        // of its three inputs.
        this.repositoryManagerProvider = new ImageLoaderProvider(
                builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(
                builder.appComponent);
        // The no-op members injector means the presenter gets no field injection after it is
        // constructed; DoubleCheck makes one instance on first use and returns it afterwards.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(MobileBindingPresenterFactory.create(MembersInjectors.noOp(),
                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Both module-backed bindings are memoized as well, so the model and view are each made at
        // most once per component.
        this.apiProvider = dagger.internal.DoubleCheck.provider(MineProvideModelFactory.create(builder.changePhoneModule, presenterProvider));
        this.daoProvider = dagger.internal.DoubleCheck.provider(MineProvideViewFactory.create(builder.changePhoneModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(
                builder.appComponent);
        this.httpClientProvider = new HttpClientProvider(
                builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(
                builder.appComponent);
        // PhonePresenter needs seven inputs in this order: the no-op injector, model, view, error
        // handler, application, HTTP client and app manager.
        this.useCaseProvider = dagger.internal.DoubleCheck.provider(PhonePresenterFactory.create(MembersInjectors.noOp(), apiProvider,
                daoProvider, errorHandlerProvider, applicationProvider, httpClientProvider, appManagerProvider));
        this.injector = ChangePhoneActivity_MembersInjector.create(this.useCaseProvider);
    }

    @Override
    public void inject(ChangePhoneActivity changePhoneActivity) {
        // Everything injected into the activity comes from providers that were linked when the
        // component was built.
        this.injector.injectMembers(changePhoneActivity);
    }

    public static final class Builder {
        private DeviceModule changePhoneModule;

        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        /**
         * With neither field set, the DeviceModule check fires first and the exception text holds
         * that class's canonical name.
         */
        public ChangePhoneComponent build() {
            if (changePhoneModule == null) {
                throw new IllegalStateException(DeviceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new ChangePhoneComponentImpl(this);
        }

        public Builder changePhoneModule(DeviceModule changePhoneModule) {
            // A null argument throws NullPointerException here, so build() only has to detect a
            // setter that was never called.
            this.changePhoneModule = dagger.internal.Preconditions.checkNotNull(changePhoneModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each of the nested providers holds the app component and forwards one request to it on every
     * get(), without caching.
     */
    private static class ApplicationProvider
            implements javax.inject.Provider<Application> {
        private final com.jess.arms.a.a.a appComponent;

        ApplicationProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Rejects a null result with the message shown, so the failure appears while the
            // provider is read rather than deep inside a presenter.
            return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
        private final com.jess.arms.a.a.a appComponent;

        GsonProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HttpClientProvider
            implements javax.inject.Provider<com.jess.arms.http.a.c> {
        private final com.jess.arms.a.a.a appComponent;

        HttpClientProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.a.c get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Despite its name, this returns com.jess.arms.b.f, and initialize() stores it in
     * repositoryManagerProvider.
     */
    private static class ImageLoaderProvider
            implements javax.inject.Provider<com.jess.arms.b.f> {
        private final com.jess.arms.a.a.a appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.f get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider
            implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a appComponent;

        ErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider
            implements javax.inject.Provider<com.jess.arms.b.c> {
        private final com.jess.arms.a.a.a appComponent;

        AppManagerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.c get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
