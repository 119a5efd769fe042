/*
 * Assembles the object graph for DynamicDeailsActivity: the Builder takes an
 * InformationDetailsModule and a com.jess.arms.a.a.a app component, and initialize wires Providers
 * once per component. Values from the app component feed an InformationDetailsModel, which the
 * module maps to a DynamicDetailsContract.Model. That Model and the module's View2 then feed a
 * DynamicDetailPresenter. Model, View2 and presenter are memoized, and inject copies the presenter
 * into the activity.
 */
package com.bratelin.android.mvp.dynamic.component;

import android.app.Application;

import com.bratelin.android.mvp.dynamic.contract.DynamicDetailsContract;
import com.bratelin.android.mvp.dynamic.di.module.InformationDetailsModule;
import com.bratelin.android.mvp.dynamic.di.module.InformationDetailsModule_ProvideInformationDetailsFactory;
import com.bratelin.android.mvp.dynamic.di.module.InformationDetailsModule_ProvideRepositoryFactory;
import com.bratelin.android.mvp.dynamic.model.InformationDetailsModel;
import com.bratelin.android.mvp.dynamic.model.InformationDetailsModel_Factory;
import com.bratelin.android.mvp.dynamic.presenter.DynamicDetailPresenter;
import com.bratelin.android.mvp.dynamic.presenter.DynamicDetailPresenter_Factory;
import com.bratelin.android.mvp.dynamic.ui.activity.DynamicDeailsActivity;
import com.bratelin.android.mvp.dynamic.ui.activity.DynamicDeailsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDynamicDetailsComponent implements DynamicDetailsComponent {
  private Provider<com.jess.arms.b.f> cacheProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<InformationDetailsModel> informationDetailsModelProvider;

  private Provider<DynamicDetailsContract.Model> modelProvider;

  /**
   * Named repositoryProvider but typed as the View2 from the module's ProvideRepository factory;
   * the presenter factory receives it as its view argument.
   */
  private Provider<DynamicDetailsContract.View2> repositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.a.c> httpClientProvider;

  private Provider<com.jess.arms.b.c> appManagerProvider;

  private Provider<DynamicDetailPresenter> presenterProvider;

  private MembersInjector<DynamicDeailsActivity> membersInjector;

  /**
   * Only Builder.build() reaches this, after checking both inputs; the assert itself runs only
   * when Java assertions are enabled.
   */
  private DaggerDynamicDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the Provider references it gets at create time, so a field
   * must be assigned before a later line passes it on. Placing presenterProvider above
   * modelProvider would give the presenter factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // App-component providers are not cached: every get() calls the app component again.
    this.cacheProvider = new com_jess_arms_di_component_AppComponent_cache(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck builds the model on the first get() from the three providers and returns that
    // same instance afterwards; noOp means no member injection follows construction.
    this.informationDetailsModelProvider = dagger.internal.DoubleCheck.provider(InformationDetailsModel_Factory.create(
            MembersInjectors.<InformationDetailsModel>noOp(),
            cacheProvider,
            gsonProvider,
            applicationProvider));

    this.modelProvider = dagger.internal.DoubleCheck.provider(InformationDetailsModule_ProvideInformationDetailsFactory.create(
            builder.module, informationDetailsModelProvider));

    // Depends only on the module, so the View2 comes from the module, not from other bindings.
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(InformationDetailsModule_ProvideRepositoryFactory.create(
            builder.module));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.httpClientProvider = new com_jess_arms_di_component_AppComponent_httpClient(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The six providers go in the positional order of the presenter factory; applicationProvider
    // is shared with the model factory above.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(DynamicDetailPresenter_Factory.create(
            MembersInjectors.<DynamicDetailPresenter>noOp(),
            modelProvider,
            repositoryProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            httpClientProvider,
            appManagerProvider));

    // Created last because it needs the finished presenterProvider.
    this.membersInjector = DynamicDeailsActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(DynamicDeailsActivity activity) {
    membersInjector.injectMembers(activity);
  }

  /**
   * Setters return this for chaining; calling build() twice yields two components, each with its
   * own memoized model, View2 and presenter.
   */
  public static final class Builder {
    private InformationDetailsModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the app component. Omitting only appComponent(...) throws
     * IllegalStateException reading the canonical name com.jess.arms.a.a.a followed by must be
     * set.
     */
    public DynamicDetailsComponent build() {
      if (module == null) {
        throw new IllegalStateException(InformationDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicDetailsComponent(this);
    }

    public Builder informationDetailsModule(InformationDetailsModule module) {
      // A null argument fails here with NullPointerException, before build() is reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's a() to Provider<Application>; the other nested classes do the same
   * for h(), b(), f(), e() and c().
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    com_jess_arms_di_component_AppComponent_application(
        com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from a() surfaces as NullPointerException with this message when get() is called,
      // not when the component is built.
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
