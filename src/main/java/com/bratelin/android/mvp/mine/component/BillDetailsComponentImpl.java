/*
 * Builds everything a BillDetailsActivity needs from a CardModule and an app-level component, then
 * injects it. The Builder collects both, and build() refuses to continue while either is missing.
 * initialize() then links the providers once, in order: six small providers read shared objects
 * from the app component, OrderPresenter is made from three of them, the module turns that
 * presenter into the model binding and also supplies the view binding, and ProfilePresenter is
 * made from those two plus four app-level providers. inject() passes the activity to a members
 * injector built over that last, cached provider.
 */
package com.bratelin.android.mvp.mine.component;

import android.app.Application;

import com.bratelin.android.mvp.mine.account.OrderPresenter;
import com.bratelin.android.mvp.mine.account.OrderPresenterFactory;
import com.bratelin.android.mvp.mine.contract.BaseMineContract;
import com.bratelin.android.mvp.mine.di.CardBindingFactory;
import com.bratelin.android.mvp.mine.di.CardModule;
import com.bratelin.android.mvp.mine.di.CardProviderFactory;
import com.bratelin.android.mvp.mine.presenter.ProfilePresenter;
import com.bratelin.android.mvp.mine.presenter.ProfilePresenterFactory;
import com.bratelin.android.mvp.mine.ui.activity.BillDetailsActivity;
import com.bratelin.android.mvp.mine.ui.activity.BillDetailsActivity_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillDetailsComponentImpl implements BillDetailsComponent {
  private BillDetailsComponentImpl(Builder builder) {
    // The assert only runs when assertions are enabled, and build() is the only caller, so the
    // builder has already been checked for both fields.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Feeds both the model binding, which also takes the order presenter, and the view binding, so
     * it must be set before build().
     */
    private CardModule billDetailsModule;

    /**
     * Every app-wide object in this component comes from here, and each nested provider keeps its
     * own reference to it.
     */
    private com.jess.arms.a.a.a appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so a builder with neither field set reports the missing
     * CardModule; the app component is only named when it alone is absent.
     */
    public BillDetailsComponent build() {
      if (billDetailsModule == null) {
        throw new IllegalStateException(CardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new BillDetailsComponentImpl(this);
    }

    public Builder billDetailsModule(CardModule billDetailsModule) {
      // checkNotNull throws NullPointerException on null straight away, so only an unset field,
      // never a null one, can reach build().
      this.billDetailsModule = dagger.internal.Preconditions.checkNotNull(billDetailsModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
    /**
     * Each field is assigned once in initialize(); presenterProvider, apiProvider, daoProvider and
     * useCaseProvider are wrapped in DoubleCheck and keep their first result for the life of this
     * component.
     */
    private javax.inject.Provider<BaseMineContract.BaseMineModel> apiProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private javax.inject.Provider<OrderPresenter> presenterProvider;
    private javax.inject.Provider<com.jess.arms.b.f> repositoryManagerProvider;
    private javax.inject.Provider<BaseMineContract.BaseMineView> daoProvider;
    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<com.jess.arms.http.a.c> httpClientProvider;
    private javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;
    private javax.inject.Provider<ProfilePresenter> useCaseProvider;

    /**
     * Order matters here because each factory receives a field's current value: a provider
     * assigned after the factory that uses it would be passed in as null, so presenterProvider
     * must come before apiProvider and all six inputs must come before useCaseProvider.
     */
    private void initialize(final Builder builder) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);
      // DoubleCheck memoizes the factory, so one OrderPresenter is created on the first get() and
      // then reused; the no-op members injector gives it no field injection after it is
      // constructed.
      this.presenterProvider = dagger.internal.DoubleCheck.provider(OrderPresenterFactory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
      this.apiProvider = dagger.internal.DoubleCheck.provider(CardBindingFactory.create(builder.billDetailsModule, presenterProvider));
      this.daoProvider = dagger.internal.DoubleCheck.provider(CardProviderFactory.create(builder.billDetailsModule));
      this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
      this.httpClientProvider = new HttpClientProvider(builder.appComponent);
      this.appManagerProvider = new AppManagerProvider(builder.appComponent);
      // Wrapping this in DoubleCheck means that repeated get() calls on this component all return
      // the same ProfilePresenter.
      this.useCaseProvider = dagger.internal.DoubleCheck.provider(ProfilePresenterFactory.create(MembersInjectors.noOp(), apiProvider, daoProvider, errorHandlerProvider, applicationProvider, httpClientProvider, appManagerProvider));
      // Built last because it needs the finished useCaseProvider.
      this.injector = BillDetailsActivity_MembersInjector.create(this.useCaseProvider);
    }

    private dagger.MembersInjector<com.bratelin.android.mvp.mine.ui.activity.BillDetailsActivity> injector;

    @Override
    public void inject(BillDetailsActivity activity) {
      this.injector.injectMembers(activity);
    }

    private static class ApplicationProvider implements javax.inject.Provider<Application> {
      private final com.jess.arms.a.a.a appComponent;

      ApplicationProvider(com.jess.arms.a.a.a appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        // The null check turns a missing app-level object into an immediate failure with this
        // message instead of a later failure inside a presenter; nothing is cached, so each get()
        // asks the app component again.
        return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Like its siblings below, this holds no state beyond the app component and differs only in
     * which object it asks for.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.b.c> {
      private final com.jess.arms.a.a.a appComponent;

      AppManagerProvider(com.jess.arms.a.a.a appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public com.jess.arms.b.c get() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
      }
    }

    private static class HttpClientProvider implements javax.inject.Provider<com.jess.arms.http.a.c> {
      private final com.jess.arms.a.a.a appComponent;

      HttpClientProvider(com.jess.arms.a.a.a appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public com.jess.arms.http.a.c get() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
      }
    }

    private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
      private final com.jess.arms.a.a.a appComponent;

      ErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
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

    private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.b.f> {
      private final com.jess.arms.a.a.a appComponent;

      RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public com.jess.arms.b.f get() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
      }
    }
}
