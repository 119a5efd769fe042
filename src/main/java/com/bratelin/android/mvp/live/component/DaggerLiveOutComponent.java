/*
 * Provides the dependencies of LiveOutActivityActivity, starting from a LivePresenterModule and an
 * app component set on the Builder. initialize builds the providers in order, beginning with the
 * app-level suppliers. A cached LivePlayPresenter then feeds the module's model provider, and the
 * module also supplies the view. Model, view and app-level values feed a cached
 * LiveSharePresenter. App-level suppliers query the app component on every get() and fail on null.
 * injectLiveOutActivity passes the activity to an injector built over the presenter provider.
 */
package com.bratelin.android.mvp.live.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.mvp.live.contract.LiveUrlContract;
import com.bratelin.android.mvp.live.module.LivePresenterFactoryModule;
import com.bratelin.android.mvp.live.module.LivePresenterModule;
import com.bratelin.android.mvp.live.module.LivePresenterProviderModule;
import com.bratelin.android.mvp.live.presenter.LivePlayPresenter;
import com.bratelin.android.mvp.live.presenter.LivePlayPresenter_Factory;
import com.bratelin.android.mvp.live.presenter2.LiveSharePresenter;
import com.bratelin.android.mvp.live.presenter2.LiveSharePresenterFactory;
import com.bratelin.android.mvp.live.ui.activity.LiveOutActivityActivity;
import com.bratelin.android.mvp.live.ui.activity.LiveOutActivityInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLiveOutComponent implements LiveOutActivityComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Cached LivePlayPresenter; LivePresenterProviderModule is its only consumer here and turns it
   * into the LiveUrlContract.Model.
   */
  private Provider<LivePlayPresenter> liveOutModelProvider;
  private Provider<LiveUrlContract.Model> modelProvider;
  private Provider<LiveUrlContract.View2> viewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.a.c> imageLoaderProvider;
  private Provider<com.jess.arms.b.c> appManagerProvider;
  /**
   * One LiveSharePresenter per component instance, cached by DoubleCheck.
   */
  private Provider<LiveSharePresenter> liveOutPresenter;
  private MembersInjector<LiveOutActivityActivity> membersInjector;

  /**
   * Only build() reaches this, after both inputs are checked; the assert matters only with JVM
   * assertions enabled.
   */
  private DaggerLiveOutComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Chain liveOutModule and appComponent, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The sequence below is a dependency order: each factory takes provider fields by value, so
   * reading one before it is assigned would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The app component is held by reference and queried on every get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The first get() creates the LivePlayPresenter from the repository manager, Gson and
    // Application providers, then returns that instance thereafter; the noOp injector does nothing
    // to it.
    this.liveOutModelProvider =
        DoubleCheck.provider(
            LivePlayPresenter_Factory.create(
                MembersInjectors.<LivePlayPresenter>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module turns the cached LivePlayPresenter provider into a LiveUrlContract.Model, itself
    // cached per component.
    this.modelProvider =
        DoubleCheck.provider(
            LivePresenterProviderModule.create(
                builder.module, liveOutModelProvider));

    // The view depends on the module only.
    this.viewProvider =
        DoubleCheck.provider(LivePresenterFactoryModule.create(builder.module));

    // These three providers exist solely for the presenter factory below.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Builds a single LiveSharePresenter from model, view and four app-level providers; a new
    // Builder and component produce a separate one.
    this.liveOutPresenter =
        DoubleCheck.provider(
            LiveSharePresenterFactory.create(
                MembersInjectors.<LiveSharePresenter>noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Created last because it wraps the presenter provider.
    this.membersInjector =
        LiveOutActivityInjector.create(liveOutPresenter);
  }

  /**
   * Any presenter the injector draws is the cached instance, so injecting again through this
   * component reuses it.
   */
  @Override
  public void injectLiveOutActivity(LiveOutActivityActivity activity) {
    membersInjector.injectMembers(activity);
  }

  /**
   * Gathers the LivePresenterModule and app component; both are mandatory.
   */
  public static final class Builder {
    private LivePresenterModule module;
    private com.jess.arms.a.a.a appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so with both missing the IllegalStateException names
     * LivePresenterModule's canonical name plus " must be set".
     */
    public LiveOutActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            LivePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveOutComponent(this);
    }

    /**
     * checkNotNull makes a null module fail here with NullPointerException.
     */
    public Builder liveOutModule(LivePresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching: every get() calls appComponent.b(), and a null result throws NullPointerException
   * with the message below.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.f(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.c() on each get(); the presenter factory is its only consumer.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return Preconditions.checkNotNull(
          appComponent.e(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      return Preconditions.checkNotNull(
          appComponent.h(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
