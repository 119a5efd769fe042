/*
 * Builds and injects the presenter for EditAddressActivity. A Builder collects an AddAddressModule
 * and an app-level component, and build() refuses to finish until both are set. initialize wraps
 * six getters of the app-level component in small providers, creates one AddressPresenter from
 * three of them, lets the module turn it into the AddAddressContract model and supply the view,
 * then feeds model, view and four app-level objects into one EditAddressPresenter. inject hands
 * that presenter to the activity, so the order is builder(), appComponent() and module() in either
 * order, build(), then inject().
 */
package com.bratelin.android.mvp.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.mvp.mine.account.AddressPresenter;
import com.bratelin.android.mvp.mine.account.AddressPresenterFactory;
import com.bratelin.android.mvp.mine.contract.AddAddressContract;
import com.bratelin.android.mvp.mine.di.module.AddAddressModule;
import com.bratelin.android.mvp.mine.di.module.AddAddressProvideModelFactory;
import com.bratelin.android.mvp.mine.di.module.AddAddressProvideViewFactory;
import com.bratelin.android.mvp.mine.presenter.EditAddressPresenter;
import com.bratelin.android.mvp.mine.presenter.EditAddressPresenterFactory;
import com.bratelin.android.mvp.mine.ui.activity.EditAddressActivity;
import com.bratelin.android.mvp.mine.ui.activity.EditAddressActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerEditAddressComponent implements EditAddressComponent {
  private Provider<com.jess.arms.b.f> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached AddressPresenter; in this class only the module's model factory reads it.
   */
  private Provider<AddressPresenter> modelProvider;

  /**
   * Gives the AddAddressContract model the module builds from the AddressPresenter; it is the
   * presenter factory's first provider argument.
   */
  private Provider<AddAddressContract.AddAddressModel> adapterProvider;

  /**
   * Gives the AddAddressContract view, which the module supplies from no other input.
   */
  private Provider<AddAddressContract.AddAddressView> repositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.a.c> httpProvider;

  private Provider<com.jess.arms.b.c> appManagerProvider;

  private Provider<EditAddressPresenter> presenterProvider;

  private MembersInjector<EditAddressActivity> activityInjector;

  /**
   * Reached only through Builder.build(), after both inputs were checked; the assert runs only
   * when the JVM enables assertions.
   */
  private DaggerEditAddressComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is assigned before any factory that takes it, because the call passes the
   * field's value at that moment and an unassigned field is still null.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck.provider keeps the first object the factory builds, so every later get() on this
    // component returns the same AddressPresenter; noOp() adds no member injection after
    // construction.
    this.modelProvider =
        DoubleCheck.provider(
            AddressPresenterFactory.create(
                MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    this.adapterProvider =
        DoubleCheck.provider(AddAddressProvideModelFactory.create(builder.module, modelProvider));

    this.repositoryProvider = DoubleCheck.provider(AddAddressProvideViewFactory.create(builder.module));

    // These three, like the first three, are not cached, so each get() asks the app-level
    // component again.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpProvider = new HttpProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // One EditAddressPresenter per component, cached like the model, built from the model, the
    // view, the error handler, the application and the objects behind httpProvider and
    // appManagerProvider.
    this.presenterProvider =
        DoubleCheck.provider(
            EditAddressPresenterFactory.create(
                MembersInjectors.noOp(),
                adapterProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                httpProvider,
                appManagerProvider));

    // Assigned last because it reads presenterProvider when filling the activity's injected
    // members.
    this.activityInjector = EditAddressActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(EditAddressActivity activity) {
    // Two activities injected by the same component share one presenter; a new component yields a
    // new one.
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddAddressModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type; the module is checked first, so a
     * builder with neither set reports the module.
     */
    public EditAddressComponent build() {
      if (module == null) {
        throw new IllegalStateException(AddAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditAddressComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; a second call replaces the first value, and
     * returning this allows chaining.
     */
    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(AddAddressModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each get() calls appComponent.h() afresh and throws NullPointerException with this message if
   * it returns null; the five providers below follow the same pattern with their own getter.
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
   * Its RxErrorHandler goes only into the EditAddressPresenter.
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
   * Its Application feeds both the AddressPresenter and the EditAddressPresenter.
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
   * Its Gson is used only to build the AddressPresenter.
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
