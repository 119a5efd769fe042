/*
 * Builds the object graph for ClientDetailsActivity from a CustomerModule and an app-level
 * component, both supplied through Builder before build(). initialize() wires providers from the
 * bottom up: adapters that pull shared objects from the app component, then a repository, then
 * model and view from the module, then a CustomerPresenter. The repository, model, view and
 * presenter providers are wrapped in DoubleCheck, so each is created once per component and then
 * reused. The app-level adapters are not cached and ask the app component again on every get().
 */
package com.bratelin.android.mvp.component;

import android.app.Application;

import com.bratelin.android.mvp.client.contract.CustomerContract;
import com.bratelin.android.mvp.client.customer.CustomerPresenter;
import com.bratelin.android.mvp.client.customer.CustomerPresenterFactory;
import com.bratelin.android.mvp.client.repository.CustomerRepository;
import com.bratelin.android.mvp.client.repository.CustomerRepositoryFactory;
import com.bratelin.android.mvp.client.ui.activity.ClientDetailsActivity;
import com.bratelin.android.mvp.client.ui.activity.ClientDetailsActivity_MembersInjector;
import com.bratelin.android.mvp.di.provider.CustomerModule;
import com.bratelin.android.mvp.di.provider.CustomerModuleProvideModelFactory;
import com.bratelin.android.mvp.di.provider.CustomerModuleProvideViewFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerClientDetailsComponent implements ClientDetailsComponent {
  /**
   * Cached provider of the one CustomerRepository, which feeds clientModelProvider.
   */
  private Provider<CustomerRepository> clientFactoryProvider;

  private Provider<CustomerContract.CustomerModel> clientModelProvider;

  /**
   * Yields the CustomerView obtained from the module, not a service object.
   */
  private Provider<CustomerContract.CustomerView> clientServiceProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.b.c> appManagerProvider;

  private Provider<com.jess.arms.http.a.c> httpClientProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<CustomerPresenter> clientDetailsPresenterProvider;

  /**
   * Assigned last in initialize(), and inject() only delegates to it.
   */
  private MembersInjector<ClientDetailsActivity> clientDetailsActivityMembersInjector;

  private DaggerClientDetailsComponent(Builder builder) {
    // This is only checked when the JVM runs with assertions enabled. Otherwise a null builder
    // fails inside initialize() with a NullPointerException at the first builder.appComponent
    // read.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set both the module and the app component on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Silences unchecked-conversion warnings for the whole method, including the generic noOp()
   * calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each adapter copies builder.appComponent into its own final field when created, so changing
    // the builder afterwards leaves this component untouched. get() asks the app component on
    // every call and throws a NullPointerException with the given message if it returns null.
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

    // This must follow the three adapters it takes, because passing a field before it is assigned
    // hands the factory null. DoubleCheck makes the first get() build the repository and every
    // later get() return that same instance, across threads too.
    this.clientFactoryProvider =
        DoubleCheck.provider(
            CustomerRepositoryFactory.create(
                MembersInjectors.<CustomerRepository>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Combines the caller's CustomerModule with the cached repository, so clientFactoryProvider
    // must already be assigned.
    this.clientModelProvider =
        DoubleCheck.provider(
            CustomerModuleProvideModelFactory.create(
                builder.clientDetailsModule, clientFactoryProvider));

    // Depends only on the module, so its position relative to the app-level adapters does not
    // matter.
    this.clientServiceProvider =
        DoubleCheck.provider(
            CustomerModuleProvideViewFactory.create(builder.clientDetailsModule));

    // This and the next two adapters serve only the presenter, so they just need to exist before
    // the presenter provider is created.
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

    // Cached, so there is one CustomerPresenter per component instance. All six providers it takes
    // must be assigned above it.
    this.clientDetailsPresenterProvider =
        DoubleCheck.provider(
            CustomerPresenterFactory.create(
                MembersInjectors.<CustomerPresenter>noOp(),
                clientModelProvider,
                clientServiceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                appManagerProvider));

    // Receives the cached presenter provider, so any presenter it injects from this component is
    // the same instance.
    this.clientDetailsActivityMembersInjector =
        ClientDetailsActivity_MembersInjector.create(clientDetailsPresenterProvider);
  }

  /**
   * Valid only on a component from build(). Repeated calls reuse the same cached presenter
   * provider.
   */
  @Override
  public void inject(ClientDetailsActivity activity) {
    clientDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build(). Calling a setter twice keeps only the last value.
   */
  public static final class Builder {
    private CustomerModule clientDetailsModule;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public ClientDetailsComponent build() {
      // Catches a setter that was never called, naming the missing type, e.g. CustomerModule's
      // canonical name followed by " must be set".
      if (clientDetailsModule == null) {
        throw new IllegalStateException(
            CustomerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      // Each build() gives a separate component with its own cached repository, model, view and
      // presenter. Those components still share the module and app component objects set here.
      return new DaggerClientDetailsComponent(this);
    }

    public Builder clientDetailsModule(CustomerModule clientDetailsModule) {
      // checkNotNull rejects an explicit null at once with a NullPointerException. That leaves
      // build()'s checks to catch only setters that were skipped.
      this.clientDetailsModule = Preconditions.checkNotNull(clientDetailsModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
