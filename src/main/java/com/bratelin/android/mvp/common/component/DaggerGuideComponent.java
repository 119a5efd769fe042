/*
 * Wires the dependencies a GuideActivity needs and fills its members through inject. Builder
 * collects a ChatModule and an appComponent. initialize then creates providers in dependency
 * order: thin adapters over appComponent, a SettingsModel built from three of them, the contract's
 * Model and View2 taken from the module through ChatRepositoryFactory and ChatModelFactory, and
 * last a ShopPresenter built from all of those. Providers wrapped by DoubleCheck keep one instance
 * per component, so every inject on the same component reuses the same ShopPresenter.
 */
package com.bratelin.android.mvp.common.component;

import android.app.Application;

import com.bratelin.android.mvp.common.contract.GuideContract;
import com.bratelin.android.mvp.common.di.ChatModelFactory;
import com.bratelin.android.mvp.common.di.ChatModule;
import com.bratelin.android.mvp.common.di.ChatRepositoryFactory;
import com.bratelin.android.mvp.common.model.SettingsModel;
import com.bratelin.android.mvp.common.model.SettingsModelFactory;
import com.bratelin.android.mvp.common.presenter.ShopPresenter;
import com.bratelin.android.mvp.common.presenter.ShopPresenterFactory;
import com.bratelin.android.mvp.common.ui.activity.GuideActivity;
import com.bratelin.android.mvp.common.ui.activity.GuideActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerGuideComponent implements GuideActivityInjector {
  /**
   * Not memoized: like the other appComponent adapters below, each get() calls appComponent again.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() constructs the SettingsModel and every later call
   * returns that same object.
   */
  private Provider<SettingsModel> guideRepositoryProvider;

  private Provider<GuideContract.Model> guideModelProvider;

  private Provider<GuideContract.View2> guideViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.a.c> httpClientProvider;

  private Provider<com.jess.arms.b.c> cacheProvider;

  /**
   * The single input of guideActivityMembersInjector; because it is memoized, it yields one
   * ShopPresenter per DaggerGuideComponent.
   */
  private Provider<ShopPresenter> presenterProvider;

  private MembersInjector<GuideActivity> guideActivityMembersInjector;


  /**
   * Private so instances come only from Builder.build, which has already rejected missing inputs;
   * the assert is checked only when the JVM runs with assertions enabled.
   */
  private DaggerGuideComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each provider is handed by reference to the factories below, so it must be
    // assigned before its first use or that factory would receive null.
    this.repositoryManagerProvider = new RepositoryManagerProvider (builder.appComponent );

    this.gsonProvider = new GsonProvider (builder.appComponent );

    this.applicationProvider = new ApplicationProvider (builder.appComponent );

    // The no-op members injector means nothing more is injected into the SettingsModel after its
    // constructor runs.
    this.guideRepositoryProvider = dagger.internal.DoubleCheck.provider(SettingsModelFactory.create(MembersInjectors.<SettingsModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // Model and View2 both come from the same module instance, and each result is cached for the
    // component's lifetime.
    this.guideModelProvider = dagger.internal.DoubleCheck.provider(ChatRepositoryFactory.create(builder.guideModule,guideRepositoryProvider));

    this.guideViewProvider = dagger.internal.DoubleCheck.provider(ChatModelFactory.create(builder.guideModule));

    this.errorHandlerProvider = new ErrorHandlerProvider (builder.appComponent );

    this.httpClientProvider = new HttpClientProvider (builder.appComponent );

    this.cacheProvider = new CacheProvider (builder.appComponent );

    // Combines the cached Model and View2 with four appComponent adapters; the argument order has
    // to match ShopPresenterFactory.create.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ShopPresenterFactory.create(MembersInjectors.<ShopPresenter>noOp(), guideModelProvider, guideViewProvider, errorHandlerProvider, applicationProvider, httpClientProvider, cacheProvider));

    this.guideActivityMembersInjector = GuideActivity_MembersInjector.create(presenterProvider);

  }

  /**
   * Fills the activity's members from presenterProvider, so two activities injected by one
   * component get the same ShopPresenter.
   */
  @Override
  public void inject(GuideActivity homeActivity) {
    guideActivityMembersInjector.injectMembers(homeActivity);
  }


  /**
   * Both setters are required, in either order. Each throws NullPointerException on null, and
   * build throws IllegalStateException naming whichever input is still unset, checking ChatModule
   * first.
   */
  public static final class Builder {
    private ChatModule guideModule;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {
    }

    /**
     * Returns the injector interface. For example, calling only setAppComponent and then build
     * fails with the ChatModule message before any provider is created.
     */
    public com.bratelin.android.mvp.common.component.GuideActivityInjector build() {
      if (guideModule == null) {
        throw new IllegalStateException(ChatModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuideComponent(this);
    }

    public Builder setGuideModule(ChatModule guideModule) {
      this.guideModule = Preconditions.checkNotNull(guideModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts appComponent.b() to Provider; a null result throws NullPointerException with the fixed
   * message instead of being injected.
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
   * Same adapter pattern over appComponent.f().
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
   * Same pattern over appComponent.a(), shared by the SettingsModel and the presenter.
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
   * Same pattern over appComponent.c().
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
   * Same pattern over appComponent.e().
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
   * Same pattern over appComponent.h().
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
