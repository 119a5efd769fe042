/*
 * Wires dependencies for DynamicListFragment from an InformationListModule and a
 * com.jess.arms.a.a.a app component given to the Builder. initialize turns the app component's
 * methods into Providers and builds one InformationListModel from three of them. The module adapts
 * that model to DynamicListContract.Model, and the Model, the module's View2 and four
 * app-component providers go into a single DynamicListPresenter. inject hands that presenter to
 * the fragment, and every fragment injected through the same component shares it.
 */
package com.bratelin.android.mvp.dynamic.component;

import android.app.Application;

import com.bratelin.android.mvp.dynamic.contract.DynamicListContract;
import com.bratelin.android.mvp.dynamic.di.module.InformationListModule;
import com.bratelin.android.mvp.dynamic.di.module.InformationListModule_ProvideInformationListFactory;
import com.bratelin.android.mvp.dynamic.di.module.InformationListModule_ProvideRepositoryFactory;
import com.bratelin.android.mvp.dynamic.model.InformationListModel;
import com.bratelin.android.mvp.dynamic.model.InformationListModel_Factory;
import com.bratelin.android.mvp.dynamic.presenter.DynamicListPresenter;
import com.bratelin.android.mvp.dynamic.presenter.DynamicListPresenter_Factory;
import com.bratelin.android.mvp.dynamic.ui.fragment.DynamicListFragment;
import com.bratelin.android.mvp.dynamic.ui.fragment.DynamicListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDynamicListComponent implements DynamicListComponent {
  private Provider<com.jess.arms.b.f> cacheProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<InformationListModel> informationListModelProvider;

  private Provider<DynamicListContract.Model> modelProvider;

  /**
   * Holds the View2 yielded by the module's ProvideRepository factory, memoized so the presenter
   * and any later get() see one instance.
   */
  private Provider<DynamicListContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.a.c> httpClientProvider;

  private Provider<com.jess.arms.b.c> appManagerProvider;

  private Provider<DynamicListPresenter> presenterProvider;

  /**
   * Assigned last in initialize, once presenterProvider exists.
   */
  private MembersInjector<DynamicListFragment> membersInjector;

  private DaggerDynamicListComponent(Builder builder) {
    // The assert runs only with Java assertions enabled; build() is the only caller and has
    // already rejected missing inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lines run top to bottom because every create call captures the Provider fields as they are at
   * that moment; a provider used before its assignment would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Unscoped adapter: each get() asks the app component again via b().
    this.cacheProvider = new com_jess_arms_di_component_AppComponent_cache(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model is constructed on the first get() from the b(), f() and a() values and reused
    // afterwards; noOp skips member injection on it.
    this.informationListModelProvider = dagger.internal.DoubleCheck.provider(InformationListModel_Factory.create(
            MembersInjectors.<InformationListModel>noOp(), cacheProvider, gsonProvider, applicationProvider));

    // The module converts the concrete InformationListModel into the contract's Model; the
    // DoubleCheck wrapper keeps one per component.
    this.modelProvider = dagger.internal.DoubleCheck.provider(InformationListModule_ProvideInformationListFactory.create(
            builder.module, informationListModelProvider));

    // Built only from builder.module, so the View2 depends on module state alone.
    this.viewProvider = dagger.internal.DoubleCheck.provider(InformationListModule_ProvideRepositoryFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.httpClientProvider = new com_jess_arms_di_component_AppComponent_httpClient(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Argument order follows the presenter factory's parameters: Model, View2, then the four
    // app-component providers. The presenter is created once and reused.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(DynamicListPresenter_Factory.create(
            MembersInjectors.<DynamicListPresenter>noOp(),
            modelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            httpClientProvider,
            appManagerProvider));

    this.membersInjector = DynamicListFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(DynamicListFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  /**
   * Reusable: each build() call yields a separate component whose memoized objects are not shared
   * with earlier ones.
   */
  public static final class Builder {
    private InformationListModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    /**
     * Rejects a missing module before a missing app component, so with neither set the message
     * names InformationListModule.
     */
    public DynamicListComponent build() {
      if (module == null) {
        throw new IllegalStateException(InformationListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicListComponent(this);
    }

    public Builder informationListModule(InformationListModule module) {
      // Null is refused immediately with NullPointerException instead of surfacing as the build()
      // IllegalStateException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested adapter holds the app component and forwards get() to one method: a(), h(), b(),
   * f(), e() or c().
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    com_jess_arms_di_component_AppComponent_application(
        com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Returning null from a() makes get() throw NullPointerException with the message below, at
      // the time of the request rather than at construction.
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
