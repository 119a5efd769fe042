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

/**
 * Builds the object graph for one ContactGMActivity. App-wide objects come from the app component,
 * the model and view come from the PayCacheModule, and the presenter combines both. Instances are
 * created only through builder().build().
 */
public final class ContactGMComponent2 implements ContactGMComponent {
  private javax.a.a<com.jess.arms.b.f> appManagerProvider;
  private javax.a.a<com.google.gson.e> gsonProvider;
  private javax.a.a<Application> applicationProvider;
  private javax.a.a<CartCloudModel> modelProvider;
  private javax.a.a<TextContract.Model> serviceProvider;
  private javax.a.a<TextContract.View2> viewProvider;
  private javax.a.a<RxErrorHandler> errorHandlerProvider;
  private javax.a.a<com.jess.arms.http.a.c> repositoryManagerProvider;
  private javax.a.a<com.jess.arms.b.c> imageLoaderProvider;
  private javax.a.a<CloudPresenterTwo> presenterProvider;
  private dagger.b<ContactGMActivity> activityInjector;

  /**
   * Only build() calls this, passing itself after both checks pass, so the assert can never fail.
   * It is evaluated only when assertions are enabled.
   */
  private ContactGMComponent2(ContactGMBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ContactGMBuilder builder() {
    return new ContactGMBuilder();
  }

  /**
   * Each create call copies the provider fields it is given at that moment. Moving an assignment
   * below its first use would pass null. The model depends on the three app-component providers,
   * the service depends on the model, and the presenter depends on all earlier fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ContactGMBuilder builder) {

    this.appManagerProvider =
            new ContactGMAppManagerProvider(builder.appComponent);

    this.gsonProvider =
            new ContactGMGsonProvider(builder.appComponent);
    // The same wrapper instance is handed to the model and to the presenter.
    this.applicationProvider =
            new ContactGMApplicationProvider(builder.appComponent);

    this.modelProvider = dagger.internal.a.a(CartCloudModelFactory.create(MembersInjectors.a(), appManagerProvider, gsonProvider, applicationProvider));

    // The service and the view below share the single module instance held by the builder.
    this.serviceProvider = dagger.internal.a.a(PayServiceProvider.create(builder.module, modelProvider));

    this.viewProvider = dagger.internal.a.a(PayCacheProvider.create(builder.module));

    this.errorHandlerProvider = new ContactGMErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new ContactGMRepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ContactGMImageLoaderProvider(builder.appComponent);

    this.presenterProvider = dagger.internal.a.a(CloudPresenterTwoFactory.create(MembersInjectors.a(), serviceProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider));

    // Has to come after presenterProvider is assigned, since it is passed in here.
    this.activityInjector = ContactGMActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ContactGMActivity activity) {
    activityInjector.a(activity);
  }

  /**
   * Requires a PayCacheModule and an app component. The setters can be called in either order, and
   * calling one twice keeps only the last value.
   */
  public static final class ContactGMBuilder {
    private PayCacheModule module;

    private com.jess.arms.a.a.a appComponent;

    private ContactGMBuilder() {}

    /**
     * Throws IllegalStateException naming the missing type. The module is checked before the app
     * component, so only the first gap is reported.
     */
    public ContactGMComponent build() {
      if (module == null) {
        throw new IllegalStateException(PayCacheModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }


      return new ContactGMComponent2(this);
    }

    public ContactGMBuilder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }

    public ContactGMBuilder module(PayCacheModule module) {
      this.module = dagger.internal.c.a(module);
      return this;
    }
  }

  /**
   * Calls the app component's getter on every request and stores nothing itself. The returned
   * value is checked with the message below.
   */
  private static class ContactGMImageLoaderProvider implements javax.a.a<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a appComponent;

    ContactGMImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c b() {
      return dagger.internal.c.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContactGMRepositoryManagerProvider implements javax.a.a<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a appComponent;

    ContactGMRepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c b() {
      return dagger.internal.c.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContactGMErrorHandlerProvider implements javax.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    ContactGMErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler b() {
      return dagger.internal.c.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContactGMApplicationProvider implements javax.a.a<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ContactGMApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application b() {
      return dagger.internal.c.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContactGMGsonProvider implements javax.a.a<com.google.gson.e> {
    private final com.jess.arms.a.a.a appComponent;

    ContactGMGsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e b() {
      return dagger.internal.c.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContactGMAppManagerProvider implements javax.a.a<com.jess.arms.b.f> {
    private final com.jess.arms.a.a.a appComponent;

    ContactGMAppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.f b() {
      return dagger.internal.c.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
