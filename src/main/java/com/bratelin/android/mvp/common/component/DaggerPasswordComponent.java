/*
 * Builds one graph that serves two screens, ChangePasswordActivity and SendSmsCodeActivity.
 * Builder takes a GuideModule and an appComponent. initialize adapts appComponent into providers
 * and builds a ResetPwdModel from three of them. It applies GuideRepositoryFactory and
 * DataModelFactory to the module to get the ResetPwdContract Model and View2, then feeds those to
 * ResetPasswordPresenterFactory. Both members injectors draw from the same DoubleCheck presenter
 * provider, so when one component injects both activities they share a single
 * ResetPasswordPresenter, along with its Model and View2.
 */
package com.bratelin.android.mvp.common.component;

import android.app.Application;

import com.bratelin.android.mvp.common.contract.ResetPwdContract;
import com.bratelin.android.mvp.common.di.DataModelFactory;
import com.bratelin.android.mvp.common.di.GuideModule;
import com.bratelin.android.mvp.common.di.GuideRepositoryFactory;
import com.bratelin.android.mvp.common.model.ResetPwdModel;
import com.bratelin.android.mvp.common.model.ResetPwdModelFactory;
import com.bratelin.android.mvp.common.presenter.ResetPasswordPresenter;
import com.bratelin.android.mvp.common.presenter.ResetPasswordPresenterFactory;
import com.bratelin.android.mvp.common.ui.activity.ChangePasswordActivity;
import com.bratelin.android.mvp.common.ui.activity.ChangePasswordActivity_MembersInjector;
import com.bratelin.android.mvp.common.ui.activity.SendSmsCodeActivity;
import com.bratelin.android.mvp.common.ui.activity.SendSmsCodeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerPasswordComponent implements PasswordComponent {
  /**
   * Not cached: get() calls appComponent each time, as with the other appComponent adapters.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * DoubleCheck-cached ResetPwdModel, built once on the first get() and then reused.
   */
  private Provider<ResetPwdModel> appRepositoryProvider;

  private Provider<ResetPwdContract.Model> passwordModelProvider;

  private Provider<ResetPwdContract.View2> passwordViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.a.c> httpClientProvider;

  private Provider<com.jess.arms.b.c> cacheProvider;

  /**
   * The shared source for both members injectors below.
   */
  private Provider<ResetPasswordPresenter> presenterProvider;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  private MembersInjector<SendSmsCodeActivity> sendSmsCodeActivityMembersInjector;

  /**
   * Declared last but assigned third in initialize; it must stay ahead of appRepositoryProvider
   * and presenterProvider, which take it as an argument.
   */
  private Provider<Application> applicationProvider;


  /**
   * Only Builder.build calls this, after checking both inputs; the assert runs only with
   * assertions enabled.
   */
  private DaggerPasswordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are passed by reference, so each must be assigned before the line that hands it to
    // a factory; otherwise that factory captures null.
    this.repositoryManagerProvider = new RepositoryManagerProvider (builder.appComponent );

    this.gsonProvider = new GsonProvider (builder.appComponent );

    this.applicationProvider = new ApplicationProvider (builder.appComponent );

    // The no-op injector leaves ResetPwdModel with only what its constructor sets.
    this.appRepositoryProvider = dagger.internal.DoubleCheck.provider(ResetPwdModelFactory.create(MembersInjectors.<ResetPwdModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // Model and View2 both come from the one GuideModule instance and are cached.
    this.passwordModelProvider = dagger.internal.DoubleCheck.provider(GuideRepositoryFactory.create(builder.passwordModule,appRepositoryProvider));

    this.passwordViewProvider = dagger.internal.DoubleCheck.provider(DataModelFactory.create(builder.passwordModule));

    this.errorHandlerProvider = new ErrorHandlerProvider (builder.appComponent );

    this.httpClientProvider = new HttpClientProvider (builder.appComponent );

    this.cacheProvider = new CacheProvider (builder.appComponent );

    // Argument order follows ResetPasswordPresenterFactory.create: Model, View2, then the
    // error-handler, application, httpClient and cache adapters.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ResetPasswordPresenterFactory.create(MembersInjectors.<ResetPasswordPresenter>noOp(), passwordModelProvider, passwordViewProvider, errorHandlerProvider, applicationProvider, httpClientProvider, cacheProvider));

    // Both injectors are created from the same presenterProvider, which is what makes the
    // presenter shared between the two screens.
    this.changePasswordActivityMembersInjector = ChangePasswordActivity_MembersInjector.create(presenterProvider);

    this.sendSmsCodeActivityMembersInjector = SendSmsCodeActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * For example, calling injectSendSmsCode and then injectChangePassword on one component leaves
   * both activities holding the same presenter object.
   */
  @Override
  public void injectChangePassword(ChangePasswordActivity changePasswordActivity) {
    changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
  }

  @Override
  public void injectSendSmsCode(SendSmsCodeActivity sendSmsCodeActivity) {
    sendSmsCodeActivityMembersInjector.injectMembers(sendSmsCodeActivity);
  }

  /**
   * Needs both setPasswordModule and setAppComponent before build; null arguments throw
   * NullPointerException straight away.
   */
  public static final class Builder {
    private GuideModule passwordModule;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {
    }

    /**
     * Checks passwordModule first, so with neither set the IllegalStateException names
     * GuideModule; returns the PasswordComponent interface.
     */
    public PasswordComponent build() {
      if (passwordModule == null) {
        throw new IllegalStateException(GuideModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerPasswordComponent(this);
    }

    public Builder setPasswordModule(GuideModule passwordModule) {
      this.passwordModule = Preconditions.checkNotNull(passwordModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps appComponent.b(); a null result becomes a NullPointerException with the fixed message.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same wrapping for appComponent.f().
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same wrapping for appComponent.a(), used by the ResetPwdModel and the presenter.
   */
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


  /**
   * Same wrapping for appComponent.c().
   */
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

  /**
   * Same wrapping for appComponent.e().
   */
  private static class HttpClientProvider implements Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a appComponent;

    HttpClientProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Same wrapping for appComponent.h().
   */
  private static class CacheProvider implements Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a appComponent;

    CacheProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
