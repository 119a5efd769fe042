/*
 * Builds the object graph for MyClientActivity from a CustomerListModule and an app-level
 * component set on Builder. initialize() links app-component adapters into a
 * CustomerListRepository, turns that into the list model through the module, takes the list view
 * from the module, and combines them into a CustomerListPresenter. Repository, model, view and
 * presenter are cached by DoubleCheck, one of each per component. The adapters query the app
 * component on every get(). inject() passes the result to the activity through a members injector.
 */
package com.bratelin.android.mvp.component;

import android.app.Application;

import com.bratelin.android.mvp.client.contract.CustomerListContract;
import com.bratelin.android.mvp.client.customer.CustomerListPresenter;
import com.bratelin.android.mvp.client.customer.CustomerListPresenterFactory;
import com.bratelin.android.mvp.client.repository.CustomerListRepository;
import com.bratelin.android.mvp.client.repository.CustomerListRepositoryFactory;
import com.bratelin.android.mvp.client.ui.activity.MyClientActivity;
import com.bratelin.android.mvp.client.ui.activity.MyClientActivity_MembersInjector;
import com.bratelin.android.mvp.di.provider.CustomerListModule;
import com.bratelin.android.mvp.di.provider.CustomerListModuleProvideModelFactory;
import com.bratelin.android.mvp.di.provider.CustomerListModuleProvideViewFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyClientComponent implements MyClientComponent {
  /**
   * Cached provider of the single CustomerListRepository behind the list model.
   */
  private Provider<CustomerListRepository> myClientFactoryProvider;

  private Provider<CustomerListContract.CustomerListModel> myClientModelProvider;

  /**
   * Yields the CustomerListView taken from the module, not a service object.
   */
  private Provider<CustomerListContract.CustomerListView> myClientServiceProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.b.c> appManagerProvider;

  private Provider<com.jess.arms.http.a.c> httpClientProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Cached, so there is one CustomerListPresenter per component instance.
   */
  private Provider<CustomerListPresenter> myClientPresenterProvider;

  private MembersInjector<MyClientActivity> myClientActivityMembersInjector;

  private DaggerMyClientComponent(Builder builder) {
    // Checked only with assertions on. Otherwise a null builder throws a NullPointerException at
    // the first builder.appComponent read in initialize().
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set the app component and the module on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapter stores builder.appComponent in a final field when created, so later builder
    // edits do not affect it. Each get() calls the app component again and throws a
    // NullPointerException with this message if the result is null.
    this.repositoryManagerProvider =
        new Provider<com.jess.arms.integration.IRepositoryManager>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(
                appComponent.b(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Provider<com.google.gson.Gson>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(
                appComponent.f(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Provider<Application>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.a(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must follow the three adapters it receives, because an unassigned field would pass null to
    // the factory. DoubleCheck creates the repository on the first get() and returns that same
    // instance after, thread-safely.
    this.myClientFactoryProvider =
        DoubleCheck.provider(
            CustomerListRepositoryFactory.create(
                MembersInjectors.<CustomerListRepository>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Combines the caller's CustomerListModule with the cached repository provider assigned above.
    this.myClientModelProvider =
        DoubleCheck.provider(
            CustomerListModuleProvideModelFactory.create(
                builder.myClientModule, myClientFactoryProvider));

    // Depends on the module alone, so its place among the adapters is free.
    this.myClientServiceProvider =
        DoubleCheck.provider(
            CustomerListModuleProvideViewFactory.create(builder.myClientModule));

    // This and the next two adapters exist only for the presenter and must be assigned before it.
    this.rxErrorHandlerProvider =
        new Provider<RxErrorHandler>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.c(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.httpClientProvider =
        new Provider<com.jess.arms.http.a.c>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.jess.arms.http.a.c get() {
            return Preconditions.checkNotNull(
                appComponent.e(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Provider<com.jess.arms.b.c>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.jess.arms.b.c get() {
            return Preconditions.checkNotNull(
                appComponent.h(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes six providers that must all be assigned already. Its output is cached per component.
    this.myClientPresenterProvider =
        DoubleCheck.provider(
            CustomerListPresenterFactory.create(
                MembersInjectors.<CustomerListPresenter>noOp(),
                myClientModelProvider,
                myClientServiceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                appManagerProvider));

    // Receives the cached presenter provider, so injections through this component share one
    // presenter.
    this.myClientActivityMembersInjector =
        MyClientActivity_MembersInjector.create(myClientPresenterProvider);
  }

  @Override
  public void inject(MyClientActivity activity) {
    // Only valid on a component from build(). Repeated calls reuse the same presenter provider.
    myClientActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Stores both required inputs until build(). A second call to a setter replaces the first value.
   */
  public static final class Builder {
    private CustomerListModule myClientModule;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myClientModule(CustomerListModule myClientModule) {
      // An explicit null fails here with a NullPointerException, leaving build() to catch only
      // setters that were never called.
      this.myClientModule = Preconditions.checkNotNull(myClientModule);
      return this;
    }

    public MyClientComponent build() {
      // Throws an IllegalStateException naming the missing type, e.g. CustomerListModule's
      // canonical name plus " must be set".
      if (myClientModule == null) {
        throw new IllegalStateException(
                CustomerListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      // Every build() yields a separate component with its own cached objects, sharing only the
      // module and app component held here.
      return new DaggerMyClientComponent(this);
    }
  }
}
