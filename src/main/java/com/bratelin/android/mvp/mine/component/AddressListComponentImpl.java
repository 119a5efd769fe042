/*
 * Assembles the AddressListActivity dependency graph from an AddressModule and an app component,
 * then injects it. Builder.build() verifies both inputs, and the constructor calls initialize
 * once. Six anonymous providers forward to the app component. addressModel is built from three of
 * them, addressService adapts it through the module, and the module also yields addressView.
 * addressPresenter combines the service, the view and four app-level providers. The model,
 * service, view and presenter providers are DoubleCheck-wrapped, so each produces one instance per
 * component, and inject() passes that presenter to the activity.
 */
package com.bratelin.android.mvp.mine.component;

import android.app.Application;

import com.bratelin.android.mvp.mine.contract.AddressContract;
import com.bratelin.android.mvp.mine.di.AddressModule;
import com.bratelin.android.mvp.mine.di.module.AddressModule_AddressBindingFactory;
import com.bratelin.android.mvp.mine.di.module.AddressModule_AddressProviderFactory;
import com.bratelin.android.mvp.mine.account.AddressListPresenter;
import com.bratelin.android.mvp.mine.account.AddressListPresenterFactory;
import com.bratelin.android.mvp.mine.presenter.AddressPresenter;
import com.bratelin.android.mvp.mine.presenter.AddressPresenterFactory;
import com.bratelin.android.mvp.mine.ui.activity.AddressListActivity;
import com.bratelin.android.mvp.mine.ui.activity.AddressListActivity_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressListComponentImpl implements AddressListComponent {
  /**
   * With the gson and application providers, this supplies the inputs for addressModel. Like the
   * other app-level providers, it consults the app component on each get().
   */
  private javax.inject.Provider<com.jess.arms.b.f> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * An AddressListPresenter built by AddressListPresenterFactory and cached, then adapted to the
   * model contract by addressService.
   */
  private javax.inject.Provider<AddressListPresenter> addressModel;

  private javax.inject.Provider<AddressContract.AddressModel> addressService;

  private javax.inject.Provider<AddressContract.AddressView> addressView;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.a.c> httpClientProvider;

  private javax.inject.Provider<com.jess.arms.b.c> configProvider;

  /**
   * Cached AddressPresenter shared by every activity this component injects.
   */
  private javax.inject.Provider<AddressPresenter> addressPresenter;

  private dagger.MembersInjector<AddressListActivity> addressListActivityMembersInjector;

  /**
   * Reachable only from Builder.build(), so the builder that reaches initialize already holds a
   * module and an appComponent.
   */
  private AddressListComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder; both setters are required before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned top to bottom because each factory captures provider values at call time.
   * addressModel needs the first three providers, and addressService needs addressModel.
   * addressPresenter needs everything above it except repositoryManagerProvider, gsonProvider and
   * addressModel.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new javax.inject.Provider<com.jess.arms.b.f>() {
          // The app component is copied from the builder when this provider is created, not looked
          // up on each get().
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.jess.arms.b.f get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.b(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new javax.inject.Provider<com.google.gson.Gson>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.google.gson.Gson get() {
            // checkNotNull turns a null Gson from the app component into a NullPointerException
            // carrying this message.
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.f(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new javax.inject.Provider<Application>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public Application get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.a(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The first get() runs the factory and later calls return the same instance; the no-op members
    // injector is passed first, ahead of the three providers.
    this.addressModel =
        dagger.internal.DoubleCheck.provider(
            AddressListPresenterFactory.create(
                MembersInjectors.noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module adapts the cached addressModel to AddressContract.AddressModel; builder.module is
    // non-null here because build() checked it.
    this.addressService =
        dagger.internal.DoubleCheck.provider(AddressModule_AddressBindingFactory.create(builder.module, addressModel));

    // Only the module is needed to obtain the view, and DoubleCheck keeps one view instance.
    this.addressView = dagger.internal.DoubleCheck.provider(AddressModule_AddressProviderFactory.create(builder.module));

    this.errorHandlerProvider =
        new javax.inject.Provider<RxErrorHandler>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.c(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.httpClientProvider =
        new javax.inject.Provider<com.jess.arms.http.a.c>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.jess.arms.http.a.c get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.e(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.configProvider =
        new javax.inject.Provider<com.jess.arms.b.c>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.jess.arms.b.c get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.h(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built on first get(), after which the same presenter is returned. Service and view come from
    // the cached providers, and the rest come through the app-component providers.
    this.addressPresenter =
        dagger.internal.DoubleCheck.provider(
            AddressPresenterFactory.create(
                MembersInjectors.noOp(),
                addressService,
                addressView,
                errorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                configProvider));

    // Must come after addressPresenter, whose provider it captures.
    this.addressListActivityMembersInjector =
        AddressListActivity_MembersInjector.create(addressPresenter);
  }

  /**
   * Each call fills the activity's injected members from addressPresenter, so two activities
   * injected by one component share a presenter.
   */
  @Override
  public void inject(AddressListActivity activity) {
    addressListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the AddressModule and app component until build(); the setters return this for chaining.
   */
  public static final class Builder {
    private AddressModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever input is missing, checking module first and
     * then appComponent.
     */
    public AddressListComponent build() {
      if (module == null) {
        throw new IllegalStateException(AddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new AddressListComponentImpl(this);
    }

    public Builder module(AddressModule module) {
      // Passing null throws NullPointerException at once, before build() is ever reached.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
