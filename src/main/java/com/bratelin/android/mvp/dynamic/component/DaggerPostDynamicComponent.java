/*
 * Supplies PostDynamicActivity with a DynamicPostPresenter. The Builder requires an UploadModule
 * and a com.jess.arms.a.a.a app component. initialize wraps six app-component methods as Providers
 * and builds one UploadModel from three of them, which the module exposes as UploadContract.Model.
 * That Model, the module's View2 and the remaining providers combine into the presenter. The
 * model, View2 and presenter are created lazily on first request and then reused for the life of
 * this component.
 */
package com.bratelin.android.mvp.dynamic.component;

import android.app.Application;

import com.bratelin.android.mvp.dynamic.contract.UploadContract;
import com.bratelin.android.mvp.dynamic.di.module.UploadModule;
import com.bratelin.android.mvp.dynamic.di.module.UploadModule_ProvideRepositoryFactory;
import com.bratelin.android.mvp.dynamic.di.module.UploadModule_ProvideUploadFactory;
import com.bratelin.android.mvp.dynamic.model.UploadModel;
import com.bratelin.android.mvp.dynamic.model.UploadModel_Factory;
import com.bratelin.android.mvp.dynamic.presenter.DynamicPostPresenter;
import com.bratelin.android.mvp.dynamic.presenter.DynamicPostPresenter_Factory;
import com.bratelin.android.mvp.dynamic.ui.activity.PostDynamicActivity;
import com.bratelin.android.mvp.dynamic.ui.activity.PostDynamicActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPostDynamicComponent implements PostDynamicComponent {
  private Provider<com.jess.arms.b.f> cacheProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<UploadModel> uploadModelProvider;

  private Provider<UploadContract.Model> modelProvider;

  /**
   * View2 instance supplied by the module's ProvideRepository factory and passed to the presenter
   * as its view.
   */
  private Provider<UploadContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.a.c> httpClientProvider;

  private Provider<com.jess.arms.b.c> appManagerProvider;

  private Provider<DynamicPostPresenter> presenterProvider;

  private MembersInjector<PostDynamicActivity> membersInjector;

  /**
   * Reached only through build(), so builder is never null here; the assert only fires when
   * assertions are enabled.
   */
  private DaggerPostDynamicComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required: factories copy the Provider references at create time. So
   * uploadModelProvider must exist before modelProvider, and all six inputs before
   * presenterProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This and the other app-component adapters are not memoized; each get() calls the app
    // component afresh.
    this.cacheProvider = new com_jess_arms_di_component_AppComponent_cache(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Nothing is built yet; the first get() creates the UploadModel from the b(), f() and a()
    // providers, and DoubleCheck returns that instance from then on.
    this.uploadModelProvider = dagger.internal.DoubleCheck.provider(UploadModel_Factory.create(
            MembersInjectors.<UploadModel>noOp(),
            cacheProvider,
            gsonProvider,
            applicationProvider));

    // Lets the module expose the concrete UploadModel through the UploadContract.Model type the
    // presenter factory takes.
    this.modelProvider = dagger.internal.DoubleCheck.provider(UploadModule_ProvideUploadFactory.create(
            builder.module, uploadModelProvider));

    // Needs only the module; its result is memoized so the presenter and any other caller share
    // one View2.
    this.viewProvider = dagger.internal.DoubleCheck.provider(UploadModule_ProvideRepositoryFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.httpClientProvider = new com_jess_arms_di_component_AppComponent_httpClient(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter depends on the Model, the View2 and four app-component providers; it is built
    // once, on the first injection.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(DynamicPostPresenter_Factory.create(
            MembersInjectors.<DynamicPostPresenter>noOp(),
            modelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            httpClientProvider,
            appManagerProvider));

    // Depends on presenterProvider, so it must stay the last assignment.
    this.membersInjector = PostDynamicActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PostDynamicActivity activity) {
    membersInjector.injectMembers(activity);
  }

  /**
   * Fluent setters return this; build() may be called more than once, each time creating an
   * independent component.
   */
  public static final class Builder {
    private UploadModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    /**
     * With neither input set, the UploadModule check fires first and the IllegalStateException
     * message is UploadModule's canonical name followed by must be set.
     */
    public PostDynamicComponent build() {
      if (module == null) {
        throw new IllegalStateException(UploadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostDynamicComponent(this);
    }

    public Builder uploadModule(UploadModule module) {
      // Rejects null at once with NullPointerException; the later state check in build() only
      // catches a setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter from the app component's a() to Provider<Application>; the classes that follow repeat
   * the pattern for h(), b(), f(), e() and c().
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    com_jess_arms_di_component_AppComponent_application(
        com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a appComponent;

    com_jess_arms_di_component_AppComponent_appManager(
        com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      // If h() returns null, get() throws NullPointerException with this message; nothing checks
      // this when the component is built.
      return Preconditions.checkNotNull(appComponent.h(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_cache implements Provider<com.jess.arms.b.f> {
    private final com.jess.arms.a.a.a appComponent;

    com_jess_arms_di_component_AppComponent_cache(
        com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.f get() {
      return Preconditions.checkNotNull(appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a appComponent;

    com_jess_arms_di_component_AppComponent_gson(
        com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.f(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_httpClient implements Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a appComponent;

    com_jess_arms_di_component_AppComponent_httpClient(
        com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return Preconditions.checkNotNull(appComponent.e(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(
        com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
