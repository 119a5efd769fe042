/*
 * Builds the object graph for the live video list screen and injects LiveVideoListActivity. The
 * Builder takes the app component and a LiveVideoListModule. initialize creates app-level
 * providers that query the app component on each request, plus a memoized presenter-package
 * LiveListPresenter that doubles as the list Model through the module. It also creates the
 * module's View2 and a memoized presenter2 LiveListPresenter built from all of these.
 * injectVideoListActivity hands the activity to an injector over that last provider.
 */
package com.bratelin.android.mvp.live.component;

import android.app.Application;

import com.bratelin.android.mvp.live.contract.LiveVideoListContract;
import com.bratelin.android.mvp.live.module.LiveVideoListFactoryModule;
import com.bratelin.android.mvp.live.module.LiveVideoListModule;
import com.bratelin.android.mvp.live.module.LiveVideoListProviderModule;
import com.bratelin.android.mvp.live.presenter.LiveListPresenter;
import com.bratelin.android.mvp.live.presenter.LiveListPresenter_Factory;
import com.bratelin.android.mvp.live.presenter2.LiveListPresenterFactory;
import com.bratelin.android.mvp.live.ui.activity.LiveVideoListActivity;
import com.bratelin.android.mvp.live.ui.activity.LiveVideoListActivityInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerLiveVideoListComponent implements LiveVideoListComponent {
  /**
   * Unscoped here: each get() calls the app component again instead of keeping the first result.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the presenter-package LiveListPresenter, a different type from the presenter2
   * LiveListPresenter held in liveVideoListPresenterProvider; the two share a simple name, so the
   * second is written fully qualified.
   */
  private Provider<LiveListPresenter> liveServiceProvider;
  private Provider<LiveVideoListContract.Model> liveRepositoryProvider;
  private Provider<LiveVideoListContract.View2> liveModelProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.a.c> httpHandlerProvider;
  private Provider<com.jess.arms.b.c> appManagerProvider;
  /**
   * Memoized per component; it is the only provider the activity injector reads directly.
   */
  private Provider<com.bratelin.android.mvp.live.presenter2.LiveListPresenter> liveVideoListPresenterProvider;
  private MembersInjector<LiveVideoListActivity> videoListActivityInjector;

  private DaggerLiveVideoListComponent(Builder builder) {
    // Assertion only; with assertions disabled a null builder fails on the first field read in
    // initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Providers are created in dependency order. Moving an assignment below one that reads its field
   * would pass null into a factory and fail only when that factory first calls get().
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com.bratelin.android.mvp.live.component.DaggerLiveVideoListComponent.RepositoryManagerProvider(
            builder.appComponent);

    this.gsonProvider =
        new com.bratelin.android.mvp.live.component.DaggerLiveVideoListComponent.GsonProvider(
            builder.appComponent);

    this.applicationProvider =
        new com.bratelin.android.mvp.live.component.DaggerLiveVideoListComponent.ApplicationProvider(
            builder.appComponent);


    // The no-op members injector means the presenter gets no field injection after construction;
    // DoubleCheck keeps one instance per component.
    this.liveServiceProvider =
        dagger.internal.DoubleCheck.provider(
            LiveListPresenter_Factory.create(
                MembersInjectors.noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Passes the memoized presenter through the module's asListModel, so the list Model is that
    // same presenter-package LiveListPresenter instance.
    this.liveRepositoryProvider =
        dagger.internal.DoubleCheck.provider(
            LiveVideoListProviderModule.create(builder.liveVideoListModule, liveServiceProvider));
    // Supplies the View2 stored in builder.liveVideoListModule; a module built with a null view
    // makes the first get() throw NullPointerException.
    this.liveModelProvider =
        dagger.internal.DoubleCheck.provider(
            LiveVideoListFactoryModule.create(builder.liveVideoListModule));
    this.errorHandlerProvider =
        new com.bratelin.android.mvp.live.component.DaggerLiveVideoListComponent.ErrorHandlerProvider(
            builder.appComponent);
    this.httpHandlerProvider =
        new com.bratelin.android.mvp.live.component.DaggerLiveVideoListComponent.HttpHandlerProvider(
            builder.appComponent);
    this.appManagerProvider =
        new com.bratelin.android.mvp.live.component.DaggerLiveVideoListComponent.AppManagerProvider(
            builder.appComponent);
    // Example: two activities injected by the same component receive one presenter, since only the
    // first get() runs LiveListPresenterFactory with these seven arguments and later calls return
    // the cached result.
    this.liveVideoListPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            LiveListPresenterFactory.create(
                MembersInjectors.noOp(),
                liveRepositoryProvider,
                liveModelProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
    // The injector is bound to the memoized presenter2 provider, not to the presenter-package one.
    this.videoListActivityInjector =
        LiveVideoListActivityInjector.create(
            liveVideoListPresenterProvider);

  }

  /**
   * Delegates to the injector built over the memoized presenter provider, so repeated calls on one
   * component draw on a single cached presenter.
   */
  @Override
  public void injectVideoListActivity(LiveVideoListActivity activity) {
    videoListActivityInjector.injectMembers(activity);
  }

  /**
   * Turns one app-component accessor into a Provider that is queried anew on every get(). A null
   * return becomes NullPointerException with the fixed message, so a missing app-level object
   * fails at injection time. The five classes below apply the same pattern to other accessors and
   * types.
   */
  @SuppressWarnings("hiding")
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  @SuppressWarnings("hiding")
  private static class HttpHandlerProvider implements Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a appComponent;

    HttpHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return Preconditions.checkNotNull(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  @SuppressWarnings("hiding")
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  @SuppressWarnings("hiding")
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  @SuppressWarnings("hiding")
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  @SuppressWarnings("hiding")
  private static class AppManagerProvider implements Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters must be called before build(); calling a setter twice keeps the later value.
   */
  public static final class Builder {
    private com.jess.arms.a.a.a appComponent;

    private LiveVideoListModule liveVideoListModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once, so a null can't reach build() through this
     * setter.
     */
    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder liveVideoListModule(LiveVideoListModule liveVideoListModule) {
      this.liveVideoListModule = Preconditions.checkNotNull(liveVideoListModule);
      return this;
    }

    /**
     * The module is checked before the app component. Example: builder().appComponent(c).build()
     * throws IllegalStateException with message
     * "com.bratelin.android.mvp.live.module.LiveVideoListModule must be set".
     */
    public LiveVideoListComponent build() {
      if (liveVideoListModule == null) {
        throw new IllegalStateException(
            LiveVideoListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveVideoListComponent(this);
    }
  }
}
