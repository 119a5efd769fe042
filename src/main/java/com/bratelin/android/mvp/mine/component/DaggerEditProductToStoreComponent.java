/*
 * Builds and injects the presenter for EditProductToStoreActivity. A Builder takes a
 * StoreInfoModule and an app-level component, and build() checks that both are present. initialize
 * turns six getters of the app-level component into providers, creates one GoodsPresenter from
 * three of them, passes it to the module to get the StoreInfoContract model, takes the view from
 * the module, and gives model, view and four app-level objects to MineInfoPresenterFactory, which
 * yields one SaveAddressPresenter. inject writes that presenter into the activity; build() must
 * come before inject(), and both builder setters before build().
 */
package com.bratelin.android.mvp.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.mvp.mine.account.GoodsPresenter;
import com.bratelin.android.mvp.mine.account.GoodsPresenterFactory;
import com.bratelin.android.mvp.mine.contract.StoreInfoContract;
import com.bratelin.android.mvp.mine.di.module.StoreInfoModule;
import com.bratelin.android.mvp.mine.di.module.StoreInfoProvideModelFactory;
import com.bratelin.android.mvp.mine.di.module.StoreInfoProvideViewFactory;
import com.bratelin.android.mvp.mine.presenter.SaveAddressPresenter;
import com.bratelin.android.mvp.mine.presenter.MineInfoPresenterFactory;
import com.bratelin.android.mvp.mine.ui.activity.EditProductToStoreActivity;
import com.bratelin.android.mvp.mine.ui.activity.EditProductToStoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerEditProductToStoreComponent implements EditProductToStoreComponent {
  private Provider<com.jess.arms.b.f> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached GoodsPresenter; its only reader here is the module's model factory.
   */
  private Provider<GoodsPresenter> modelProvider;

  /**
   * Gives the StoreInfoContract model that the module derives from the GoodsPresenter.
   */
  private Provider<StoreInfoContract.StoreInfoModel> adapterProvider;

  /**
   * Gives the StoreInfoContract view, built by the module with no other dependency.
   */
  private Provider<StoreInfoContract.StoreInfoView> repositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.a.c> httpProvider;

  private Provider<com.jess.arms.b.c> appManagerProvider;

  private Provider<SaveAddressPresenter> presenterProvider;

  private MembersInjector<EditProductToStoreActivity> activityInjector;

  /**
   * Private, so a component exists only after Builder.build() has checked its inputs; the assert
   * is skipped unless assertions are enabled.
   */
  private DaggerEditProductToStoreComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies: a provider passed to a factory must already be set,
   * or the factory would receive null from the still-empty field.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Wrapped in DoubleCheck, so the GoodsPresenter is built on the first get() and the same
    // instance is returned after that for this component.
    this.modelProvider =
        DoubleCheck.provider(
            GoodsPresenterFactory.create(
                MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    this.adapterProvider =
        DoubleCheck.provider(StoreInfoProvideModelFactory.create(builder.module, modelProvider));

    this.repositoryProvider =
        DoubleCheck.provider(StoreInfoProvideViewFactory.create(builder.module));

    // Not cached: every get() on these calls the app-level component again.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpProvider = new HttpProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // MineInfoPresenterFactory produces the SaveAddressPresenter here, once per component, from
    // the model, the view and four app-level providers, in that argument order.
    this.presenterProvider =
        DoubleCheck.provider(
            MineInfoPresenterFactory.create(
                MembersInjectors.noOp(),
                adapterProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                httpProvider,
                appManagerProvider));

    // Set after presenterProvider, which it reads whenever it fills an activity.
    this.activityInjector =
        EditProductToStoreActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(EditProductToStoreActivity activity) {
    // Repeated calls with the same component give every activity the same cached
    // SaveAddressPresenter.
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private StoreInfoModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    /**
     * A missing module or app component ends in IllegalStateException with that type's name; the
     * module is checked first.
     */
    public EditProductToStoreComponent build() {
      if (module == null) {
        throw new IllegalStateException(StoreInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditProductToStoreComponent(this);
    }

    /**
     * Null fails here with NullPointerException rather than later in build(); calling again
     * overwrites the stored value.
     */
    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(StoreInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Calls appComponent.h() on every get() and turns a null result into a NullPointerException with
   * this message; the providers below repeat this with c(), a(), e(), f() and b().
   */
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

  /**
   * The RxErrorHandler reaches only the SaveAddressPresenter.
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
   * The Application is shared by the GoodsPresenter and the SaveAddressPresenter.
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
   * Gson is needed only by the GoodsPresenter factory.
   */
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

  /**
   * Feeds only the GoodsPresenter factory.
   */
  private static class RepositoryManagerProvider
      implements Provider<com.jess.arms.b.f> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.f get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
