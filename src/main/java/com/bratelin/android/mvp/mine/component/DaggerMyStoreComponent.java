/*
 * Builds the object graph that supplies MyStoreActivity with its StorePresenter. The builder
 * collects an OrderModule and the app component, and build() checks both before the private
 * constructor runs initialize() once. Pass-through providers that call the app component feed the
 * ShopModel factory, OrderModule turns that model into the StoreContract model and view bindings,
 * and these plus more pass-throughs feed the presenter factory. DoubleCheck wrappers hold off
 * creating the model, bindings and presenter until their first get(). inject() then hands the
 * result to the activity through the members injector.
 */
package com.bratelin.android.mvp.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.mvp.mine.account.ShopModel;
import com.bratelin.android.mvp.mine.account.ShopModelMembers;
import com.bratelin.android.mvp.mine.contract.StoreContract;
import com.bratelin.android.mvp.mine.di.OrderBindingFactory;
import com.bratelin.android.mvp.mine.di.OrderModule;
import com.bratelin.android.mvp.mine.di.OrderProviderFactory;
import com.bratelin.android.mvp.mine.presenter.StorePresenter;
import com.bratelin.android.mvp.mine.presenter.StorePresenterFactory;
import com.bratelin.android.mvp.mine.ui.activity.MyStoreActivity;
import com.bratelin.android.mvp.mine.ui.activity.MyStoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires StorePresenter for the screens of MyStoreComponent from a OrderModule and the app component. Instances
 * come only from builder().build(), which refuses a missing module or app component.
 */
public final class DaggerMyStoreComponent implements MyStoreComponent {
  /**
   * This is typed as IRepositoryManager. Its value comes from appComponent.b(), and only the
   * ShopModel factory reads it.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Both the ShopModel factory and the presenter factory share this provider, so each receives
   * whatever appComponent.a() returns at that moment.
   */
  private Provider<Application> applicationProvider;

  /**
   * This is memoized, so bindingProvider sees a single ShopModel for the life of this component.
   */
  private Provider<ShopModel> modelProvider;

  private Provider<StoreContract.StoreModel> bindingProvider;

  /**
   * OrderProviderFactory receives only the module and no other provider, so this binding's
   * position among the assignments is free.
   */
  private Provider<StoreContract.StoreView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private Provider<com.jess.arms.b.c> appManagerProvider;

  /**
   * This is memoized, so every MyStoreActivity injected through one component instance shares a
   * single StorePresenter.
   */
  private Provider<StorePresenter> presenterProvider;

  private MembersInjector<MyStoreActivity> myStoreActivityMembersInjector;

  private DaggerMyStoreComponent(Builder builder) {
    // This check runs only with JVM assertions on. build() passes this, so it cannot be null.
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
    // These pass-throughs come first because the model factory below captures their references.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // noOp() means ShopModel receives no field injection after construction.
    this.modelProvider =
        DoubleCheck.provider(
            ShopModelMembers.create(
                MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // This must come after modelProvider is assigned, because OrderBindingFactory keeps the
    // reference it is given.
    this.bindingProvider = DoubleCheck.provider(OrderBindingFactory.create(builder.module, modelProvider));

    this.viewProvider = DoubleCheck.provider(OrderProviderFactory.create(builder.module));

    // These are not memoized, so each get() calls back into appComponent.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The presenter combines both module bindings with four pass-throughs. It reuses the same
    // applicationProvider that the model factory holds.
    this.presenterProvider =
        DoubleCheck.provider(
            StorePresenterFactory.create(
                MembersInjectors.noOp(),
                bindingProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // This comes last because it captures presenterProvider, which must already be set.
    this.myStoreActivityMembersInjector = MyStoreActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * The first call resolves the whole lazy chain, so a null returned from any app component method
   * surfaces here as NullPointerException.
   */
  @Override
  public void inject(MyStoreActivity target) {
    myStoreActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private OrderModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {
    }

    /**
     * module is checked before appComponent. With neither one set, the message names OrderModule.
     */
    public MyStoreComponent build() {
      if (module == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyStoreComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once. A second call replaces the stored
     * module.
     */
    public Builder orderModule(OrderModule module) {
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
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Every get() makes this call again, and its result is not stored.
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
