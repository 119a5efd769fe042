/*
 * Builds the object graph that supplies SendDollarActivity with its WalletPresenter. The builder
 * takes a QuotaModule and the app component, and build() refuses a missing one before initialize()
 * chains the providers once. Pass-throughs to the app component feed a model factory, QuotaModule
 * derives the WalletContract model and view bindings from it, and MinePresenterFactory combines
 * those with further pass-throughs into the presenter. Two different classes share the simple name
 * WalletPresenter: the model comes from the account package and the presenter from the presenter
 * package. Model, bindings and presenter are created lazily on the first get() of their
 * DoubleCheck wrappers.
 */
package com.bratelin.android.mvp.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.mvp.mine.account.WalletPresenterFactory;
import com.bratelin.android.mvp.mine.contract.WalletContract;
import com.bratelin.android.mvp.mine.di.QuotaBindingFactory;
import com.bratelin.android.mvp.mine.di.QuotaModule;
import com.bratelin.android.mvp.mine.di.QuotaProviderFactory;
import com.bratelin.android.mvp.mine.presenter.MinePresenterFactory;
import com.bratelin.android.mvp.mine.presenter.WalletPresenter;
import com.bratelin.android.mvp.mine.ui.activity.SendDollarActivity;
import com.bratelin.android.mvp.mine.ui.activity.SendDollarActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires WalletPresenter for the screens of SendDollarComponent from a QuotaModule and the app component. Instances
 * come only from builder().build(), which refuses a missing module or app component.
 */
public final class DaggerSendDollarComponent implements SendDollarComponent {
  /**
   * Its value comes from appComponent.b(), and only the model factory reads it.
   */
  private Provider<com.jess.arms.b.f> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * This is the account-package WalletPresenter built by WalletPresenterFactory. It is memoized,
   * so bindingProvider always receives the same instance.
   */
  private Provider<com.bratelin.android.mvp.mine.account.WalletPresenter> modelProvider;

  /**
   * QuotaModule produces the WalletContract.WalletModel from the memoized account-package object.
   */
  private Provider<WalletContract.WalletModel> bindingProvider;

  /**
   * This needs only the module, so no earlier provider has to precede it.
   */
  private Provider<WalletContract.WalletView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private Provider<com.jess.arms.b.c> appManagerProvider;

  /**
   * This is the presenter-package WalletPresenter. Every SendDollarActivity injected by one
   * component instance gets this same object.
   */
  private Provider<WalletPresenter> presenterProvider;

  private MembersInjector<SendDollarActivity> sendDollarActivityMembersInjector;

  private DaggerSendDollarComponent(Builder builder) {
    // This is active only with assertions on. build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order: each factory reads the providers set above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three must be set before the model factory, which keeps the references it receives.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // noOp() gives the model no field injection. DoubleCheck limits it to one instance per
    // component.
    this.modelProvider =
        DoubleCheck.provider(
            WalletPresenterFactory.create(
                MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // This has to follow modelProvider, because an earlier placement would hand
    // QuotaBindingFactory a null reference.
    this.bindingProvider = DoubleCheck.provider(QuotaBindingFactory.create(builder.module, modelProvider));

    this.viewProvider = DoubleCheck.provider(QuotaProviderFactory.create(builder.module));

    // These uncached pass-throughs call appComponent again on each get().
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // MinePresenterFactory, not a WalletPresenter factory, produces this presenter.
    // applicationProvider here is the same object the model factory holds.
    this.presenterProvider =
        DoubleCheck.provider(
            MinePresenterFactory.create(
                MembersInjectors.noOp(),
                bindingProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // This captures presenterProvider, so it stays after that assignment.
    this.sendDollarActivityMembersInjector = SendDollarActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * The first injection triggers the lazy chain. A null from any app component method then fails
   * here with NullPointerException.
   */
  @Override
  public void inject(SendDollarActivity target) {
    sendDollarActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private QuotaModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {
    }

    /**
     * The checks run in order, so with both unset the exception names QuotaModule rather than the
     * app component.
     */
    public SendDollarComponent build() {
      if (module == null) {
        throw new IllegalStateException(QuotaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendDollarComponent(this);
    }

    /**
     * Null fails immediately. Calling this twice keeps the last module.
     */
    public Builder quotaModule(QuotaModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each provider below forwards to one app component method; a null result fails at get().
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.b.f> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.f get() {
      // This result is not cached, so appComponent.b() runs again on every get().
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
