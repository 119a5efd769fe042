/*
 * Builds the object graph for EditClientActivity from a MemberNoteModule and an app-level
 * component given to Builder. initialize() creates app-component adapters, then a
 * MemberNoteRepository from them, then the model and view from the module, and finally a
 * SubmitPresenter from all of these. DoubleCheck caches the repository, model, view and presenter
 * once per component. The adapters ask the app component again on every get(). inject() then hands
 * the cached presenter provider's output to the activity.
 */
package com.bratelin.android.mvp.component;

import android.app.Application;

import com.bratelin.android.mvp.client.contract.MemberNoteContract;
import com.bratelin.android.mvp.client.customer.SubmitPresenter;
import com.bratelin.android.mvp.client.customer.SubmitPresenterFactory;
import com.bratelin.android.mvp.client.repository.MemberNoteRepository;
import com.bratelin.android.mvp.client.repository.MemberNoteRepositoryFactory;
import com.bratelin.android.mvp.client.ui.activity.EditClientActivity;
import com.bratelin.android.mvp.client.ui.activity.EditClientActivity_MembersInjector;
import com.bratelin.android.mvp.di.provider.MemberNoteModule;
import com.bratelin.android.mvp.di.provider.MemberNoteModuleProvideModelFactory;
import com.bratelin.android.mvp.di.provider.MemberNoteModuleProvideViewFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerEditClientComponent implements EditClientComponent {
  /**
   * Uncached adapter. Each get() calls through to the app component.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<com.jess.arms.b.c> appManagerProvider;

  private Provider<com.jess.arms.http.a.c> httpClientProvider;

  /**
   * Cached provider of the single MemberNoteRepository, used to build the model.
   */
  private Provider<MemberNoteRepository> editClientFactoryProvider;

  private Provider<MemberNoteContract.MemberNoteModel> editClientModelProvider;

  /**
   * Yields the MemberNoteView taken from the module.
   */
  private Provider<MemberNoteContract.MemberNoteView> editClientServiceProvider;

  /**
   * Cached, so one SubmitPresenter exists per component instance.
   */
  private Provider<SubmitPresenter> editClientPresenterProvider;

  private MembersInjector<EditClientActivity> editClientActivityMembersInjector;

  private DaggerEditClientComponent(Builder builder) {
    // Effective only with assertions enabled. Without them a null builder surfaces as a
    // NullPointerException when initialize() first reads builder.appComponent.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Both the app component and the module must be set on the returned Builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapter captures builder.appComponent into a final field at creation, so later builder
    // changes do not reach it. A null from the app component method becomes a NullPointerException
    // carrying the message shown.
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

    // The three adapters must be assigned first, since reading an unassigned field would pass null
    // to the factory. DoubleCheck builds the repository on the first get() and returns that same
    // object afterwards, also under concurrent calls.
    this.editClientFactoryProvider =
        DoubleCheck.provider(
            MemberNoteRepositoryFactory.create(
                MembersInjectors.<MemberNoteRepository>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Needs the caller's MemberNoteModule and the repository provider assigned just above.
    this.editClientModelProvider =
        DoubleCheck.provider(
            MemberNoteModuleProvideModelFactory.create(
                builder.editClientModule, editClientFactoryProvider));

    // Uses only the module, so it has no ordering tie to the adapters.
    this.editClientServiceProvider =
        DoubleCheck.provider(
            MemberNoteModuleProvideViewFactory.create(builder.editClientModule));

    // This and the two adapters after it feed only the presenter and must precede it.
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

    // Built from six providers, all of which must already be assigned. The result is cached per
    // component.
    this.editClientPresenterProvider =
        DoubleCheck.provider(
            SubmitPresenterFactory.create(
                MembersInjectors.<SubmitPresenter>noOp(),
                editClientModelProvider,
                editClientServiceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                appManagerProvider));

    // Given the cached presenter provider, so every injection through this component sees the same
    // presenter.
    this.editClientActivityMembersInjector =
        EditClientActivity_MembersInjector.create(editClientPresenterProvider);
  }

  @Override
  public void inject(EditClientActivity activity) {
    // Requires a component from build(). Injecting several activities reuses the same presenter
    // provider.
    editClientActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Setters can be called in any order, and a repeated call
   * overwrites the earlier value.
   */
  public static final class Builder {
    private MemberNoteModule editClientModule;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder editClientModule(MemberNoteModule editClientModule) {
      // Rejects an explicit null immediately with a NullPointerException, so build() only has to
      // detect setters that were never called.
      this.editClientModule = Preconditions.checkNotNull(editClientModule);
      return this;
    }

    public EditClientComponent build() {
      // Throws an IllegalStateException naming the missing type, e.g. MemberNoteModule's canonical
      // name plus " must be set".
      if (editClientModule == null) {
        throw new IllegalStateException(
            MemberNoteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      // Each build() yields an independent component with fresh cached objects, sharing only the
      // module and app component set here.
      return new DaggerEditClientComponent(this);
    }
  }
}
