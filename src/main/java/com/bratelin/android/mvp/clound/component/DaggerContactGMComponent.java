/*
 * Builds the object graph for ContactGMActivity from a PayCacheModule and the appComponent object,
 * both of which ContactGMBuilder must receive before build(). initialize() chains the providers:
 * appComponent-backed adapters feed CartCloudModelFactory, the module turns that model into the
 * TextContract model and view, and everything meets in CloudPresenterTwoFactory. DoubleCheck
 * memoizes the model, contract model, view and presenter per component instance. The adapters call
 * appComponent again on each get(). inject() then puts the presenter into the activity.
 */
package com.bratelin.android.mvp.clound.component;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.TextContract;
import com.bratelin.android.mvp.clound.di.factory.PayCacheModule;
import com.bratelin.android.mvp.clound.di.factory.PayCacheProvider;
import com.bratelin.android.mvp.clound.di.factory.PayServiceProvider;
import com.bratelin.android.mvp.clound.model.CartCloudModel;
import com.bratelin.android.mvp.clound.model.CartCloudModelFactory;
import com.bratelin.android.mvp.clound.presenter.CloudPresenterTwo;
import com.bratelin.android.mvp.clound.presenter.CloudPresenterTwoFactory;
import com.bratelin.android.mvp.clound.ui.activity.ContactGMActivity;
import com.bratelin.android.mvp.clound.ui.activity.ContactGMActivityMembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerContactGMComponent implements ContactGMComponent {
  /**
   * Filled once by initialize() during construction and never reassigned afterwards.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  /**
   * Only serviceProvider reads this, and DoubleCheck ensures one CartCloudModel per component.
   */
  private javax.inject.Provider<CartCloudModel> modelProvider;
  private javax.inject.Provider<TextContract.Model> serviceProvider;
  private javax.inject.Provider<TextContract.View2> viewProvider;
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;
  /**
   * Memoized presenter provider; activityInjector is built from it, so every activity injected by
   * this component receives the same CloudPresenterTwo.
   */
  private javax.inject.Provider<CloudPresenterTwo> presenterProvider;
  private dagger.MembersInjector<ContactGMActivity> activityInjector;

  /**
   * Reached only through build(), which guarantees module and appComponent are non-null before
   * initialize() dereferences them.
   */
  private DaggerContactGMComponent(ContactGMBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty builder; nothing is shared between builders.
   */
  public static ContactGMBuilder builder() {
    return new ContactGMBuilder();
  }

  /**
   * Assignments run in dependency order: appComponent adapters first, then the model, then
   * module-derived providers, then the presenter, then the injector. A factory handed a field that
   * is still unassigned would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ContactGMBuilder builder) {

    this.repositoryManagerProvider =
            new ContactGMRepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
            new ContactGMGsonProvider(builder.appComponent);
    this.applicationProvider =
            new ContactGMApplicationProvider(builder.appComponent);

    // The three providers passed here are the model's only inputs; noOp() skips any field
    // injection on the created CartCloudModel.
    this.modelProvider = dagger.internal.DoubleCheck.provider(CartCloudModelFactory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // PayServiceProvider receives modelProvider itself, not a model, so the CartCloudModel is
    // created only when this provider is first asked for its value.
    this.serviceProvider = dagger.internal.DoubleCheck.provider(PayServiceProvider.create(builder.module, modelProvider));

    // Depends only on the module, so the view object is entirely up to the PayCacheModule passed
    // in.
    this.viewProvider = dagger.internal.DoubleCheck.provider(PayCacheProvider.create(builder.module));

    // Along with imageLoaderProvider and appManagerProvider, this is an unmemoized adapter, so
    // each get() asks appComponent again.
    this.errorHandlerProvider = new ContactGMErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ContactGMImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new ContactGMAppManagerProvider(builder.appComponent);

    // Seven inputs: the noOp injector, the two module-derived providers, and four appComponent
    // adapters, with applicationProvider shared with the model factory above.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(CloudPresenterTwoFactory.create(MembersInjectors.noOp(), serviceProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    // The injector keeps the provider, so the presenter is first created whenever the injector or
    // another caller first calls get().
    this.activityInjector = ContactGMActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Calling this for two different activities on one component gives both the same memoized
   * presenter.
   */
  @Override
  public void inject(ContactGMActivity activity) {
    activityInjector.injectMembers(activity);
  }

  /**
   * Needs both module(...) and appComponent(...) before build(); setters return this for chaining
   * and later calls overwrite earlier values.
   */
  public static final class ContactGMBuilder {
    private PayCacheModule module;

    private com.jess.arms.a.a.a appComponent;

    private ContactGMBuilder() {}

    /**
     * Fails with IllegalStateException naming the first missing input, checking module before
     * appComponent.
     */
    public ContactGMComponent build() {
      if (module == null) {
        throw new IllegalStateException(PayCacheModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }


      return new DaggerContactGMComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for a null argument, so a null never reaches
     * build().
     */
    public ContactGMBuilder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ContactGMBuilder module(PayCacheModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Wraps appComponent.h() as a Provider; the five classes below do the same for e(), c(), a(),
   * f() and b().
   */
  private static class ContactGMAppManagerProvider implements javax.inject.Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a appComponent;

    ContactGMAppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      // A null from h() fails here with the stated message instead of surfacing later inside the
      // presenter.
      return dagger.internal.Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContactGMImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a appComponent;

    ContactGMImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContactGMErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    ContactGMErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContactGMApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ContactGMApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory, so Gson is requested from appComponent only when a
   * CartCloudModel is created.
   */
  private static class ContactGMGsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a appComponent;

    ContactGMGsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContactGMRepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.a.a.a appComponent;

    ContactGMRepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
