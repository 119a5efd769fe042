/*
 * Builds the object graph for ModifyUserInfoActivity, ending in a RegionPresenter placed into the
 * activity. A Builder collects a JobModule and an app-level component. Construction then wires
 * every provider once in initialize. Values owned by the app component are pulled through small
 * adapter providers on each request. The region model, the two module bindings and the presenter
 * are cached so each is created at most once per component instance. initialize must assign each
 * provider before any factory that takes it, because a factory given a still-null field would keep
 * that null.
 */
package com.bratelin.android.mvp.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.mvp.mine.account.RegionListModel;
import com.bratelin.android.mvp.mine.account.RegionListModelFactory;
import com.bratelin.android.mvp.mine.contract.RegionContract;
import com.bratelin.android.mvp.mine.di.JobBindingFactory;
import com.bratelin.android.mvp.mine.di.JobModule;
import com.bratelin.android.mvp.mine.di.JobProviderFactory;
import com.bratelin.android.mvp.mine.presenter.RegionPresenter;
import com.bratelin.android.mvp.mine.presenter.RegionPresenterFactory;
import com.bratelin.android.mvp.mine.ui.activity.ModifyUserInfoActivity;
import com.bratelin.android.mvp.mine.ui.activity.ModifyUserInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerModifyUserInfoComponent implements ModifyUserInfoComponent {
  /**
   * Each provider field is assigned once in initialize and only read afterwards.
   */
  private Provider<com.jess.arms.b.f> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RegionListModel> modelProvider;

  private Provider<RegionContract.RegionModel> adapterProvider;

  private Provider<RegionContract.RegionView> repositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.a.c> httpProvider;

  private Provider<com.jess.arms.b.c> appManagerProvider;

  private Provider<RegionPresenter> presenterProvider;

  private MembersInjector<ModifyUserInfoActivity> activityInjector;

  /**
   * Private, so instances come only from Builder.build, after both inputs have been checked.
   */
  private DaggerModifyUserInfoComponent(Builder builder) {
    // This runs only when assertions are enabled; build() already rejects missing inputs either
    // way.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The adapter providers do no caching: every get() calls the app component again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck keeps the first RegionListModel so later get() calls return that same object;
    // noOp() skips member injection on it.
    this.modelProvider =
        DoubleCheck.provider(
            RegionListModelFactory.create(
                MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // This needs modelProvider from the step above, so the RegionModel binding is built from the
    // cached model.
    this.adapterProvider =
        DoubleCheck.provider(JobBindingFactory.create(builder.module, modelProvider));

    // Depends only on the module, so its position relative to the app-component providers does not
    // matter.
    this.repositoryProvider = DoubleCheck.provider(JobProviderFactory.create(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpProvider = new HttpProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // This must come after all six providers it takes are set. Caching means repeated inject()
    // calls on one component share a single RegionPresenter.
    this.presenterProvider =
        DoubleCheck.provider(
            RegionPresenterFactory.create(
                MembersInjectors.noOp(), adapterProvider, repositoryProvider, errorHandlerProvider, applicationProvider, httpProvider, appManagerProvider));

    // The injector reads presenterProvider when injecting, so the activity receives the cached
    // presenter.
    this.activityInjector = ModifyUserInfoActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ModifyUserInfoActivity activity) {
    // Injecting two activities with the same component hands both the same presenter instance.
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private JobModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    /**
     * Both setters must have been called. If only appComponent was set, this throws
     * IllegalStateException naming JobModule's canonical name followed by "must be set".
     */
    public ModifyUserInfoComponent build() {
      if (module == null) {
        throw new IllegalStateException(JobModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyUserInfoComponent(this);
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      // A null argument fails here with NullPointerException, so build() sees null only when this
      // setter was never called; returning this allows chaining.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(JobModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      // The null check runs on each get(), not at build time, so a null from the app component
      // surfaces only when the presenter is first created.
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpProvider implements Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a appComponent;

    HttpProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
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

  private static class RepositoryManagerProvider
      implements Provider<com.jess.arms.b.f> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.f get() {
      // Same pattern as the other adapters; only the app component method called and the returned
      // type differ.
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
