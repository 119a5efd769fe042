/*
 * Builds the object graph for FirstVedioFragment from an AddressCacheModule and the appComponent
 * object. FirstVedioBuilder holds both until build() verifies them. initialize() creates the
 * providers so that each is ready before anything that consumes it. The PendingModel feeds the
 * module's contract-model provider, and that provider together with the module's view and the
 * appComponent adapters feeds CloudPresenterThreeFactory. Model, contract model, view and
 * presenter are memoized per component by DoubleCheck, and inject() passes the presenter to the
 * fragment through fragmentInjector.
 */
package com.bratelin.android.mvp.clound.component;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.PendingContract;
import com.bratelin.android.mvp.clound.di.factory.AddressCacheModule;
import com.bratelin.android.mvp.clound.di.factory.AddressCacheProvider;
import com.bratelin.android.mvp.clound.di.factory.AddressServiceProvider;
import com.bratelin.android.mvp.clound.model.PendingModel;
import com.bratelin.android.mvp.clound.model.PendingModelFactory;
import com.bratelin.android.mvp.clound.presenter.CloudPresenterThree;
import com.bratelin.android.mvp.clound.presenter.CloudPresenterThreeFactory;
import com.bratelin.android.mvp.clound.ui.fragment.FirstVedioFragment;
import com.bratelin.android.mvp.clound.ui.fragment.FirstVedioFragment_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FirstVedioComponent implements FirstVedioFragmentComponent {
  /**
   * The appComponent-backed providers here keep no state except the reference passed to their
   * constructor.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  /**
   * Consumed only by serviceProvider; DoubleCheck keeps a single PendingModel per component.
   */
  private javax.inject.Provider<PendingModel> modelProvider;
  private javax.inject.Provider<PendingContract.Model> serviceProvider;
  private javax.inject.Provider<PendingContract.View2> viewProvider;
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;
  private javax.inject.Provider<CloudPresenterThree> presenterProvider;
  /**
   * Built last in initialize() because it needs presenterProvider to exist.
   */
  private dagger.MembersInjector<FirstVedioFragment> fragmentInjector;

  /**
   * Private; only build() calls it, and only after both builder fields are known to be non-null.
   */
  private FirstVedioComponent(FirstVedioBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The sole public way to obtain a builder, since the builder's own constructor is private.
   */
  public static FirstVedioBuilder builder() {
    return new FirstVedioBuilder();
  }

  /**
   * Changing the order of these steps is unsafe: every factory reads provider fields assigned
   * earlier in this method, and a field read before its assignment is null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FirstVedioBuilder builder) {

    this.repositoryManagerProvider =
             new FirstVedioRepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
            new FirstVedioGsonProvider(builder.appComponent);
    this.applicationProvider =
            new FirstVedioApplicationProvider(builder.appComponent);

    // The noOp injector means no fields are injected into the PendingModel after the factory
    // creates it.
    this.modelProvider = dagger.internal.DoubleCheck.provider(PendingModelFactory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // Takes the module and the memoized model provider, so the contract model and the PendingModel
    // beneath it are each created once per component.
    this.serviceProvider = dagger.internal.DoubleCheck.provider(AddressServiceProvider.create(builder.module, modelProvider));

    // The view comes solely from the AddressCacheModule instance passed to
    // addressCacheModule(...).
    this.viewProvider = dagger.internal.DoubleCheck.provider(AddressCacheProvider.create(builder.module));

    // Unmemoized: every get() calls appComponent.c() afresh.
    this.errorHandlerProvider = new FirstVedioErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new FirstVedioImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new FirstVedioAppManagerProvider(builder.appComponent);

    // All of the presenter's inputs are providers, so creating the presenter is what first
    // triggers creation of the model and the view.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(CloudPresenterThreeFactory.create(MembersInjectors.noOp(), serviceProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    // fragmentInjector receives only presenterProvider, so the presenter is the only dependency
    // this component injects into the fragment.
    this.fragmentInjector = FirstVedioFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * Injecting several fragments with one component gives them the same CloudPresenterThree; build
   * a new component to get a new presenter.
   */
  @Override
  public void inject(FirstVedioFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  /**
   * Its module setter is named addressCacheModule rather than module; both it and
   * appComponent(...) must be called before build().
   */
  public static final class FirstVedioBuilder {
    private AddressCacheModule module;

    private com.jess.arms.a.a.a appComponent;

    private FirstVedioBuilder() {}

    /**
     * The module check runs first, so calling build() on an empty builder reports
     * AddressCacheModule as missing.
     */
    public FirstVedioFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(AddressCacheModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }


      return new FirstVedioComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; repeated calls replace the stored value.
     */
    public FirstVedioBuilder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FirstVedioBuilder addressCacheModule(AddressCacheModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Thin adapter that asks appComponent for h() on each get(); the siblings below wrap e(), c(),
   * a(), f() and b() the same way.
   */
  private static class FirstVedioAppManagerProvider implements javax.inject.Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a appComponent;

    FirstVedioAppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      // checkNotNull fails fast with this message if h() returns null, before the value reaches
      // the presenter.
      return dagger.internal.Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FirstVedioImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a appComponent;

    FirstVedioImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FirstVedioErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    FirstVedioErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FirstVedioApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    FirstVedioApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FirstVedioGsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a appComponent;

    FirstVedioGsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FirstVedioRepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.a.a.a appComponent;

    FirstVedioRepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from b() fails here, the first time the model factory asks for its first input.
      return dagger.internal.Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
