/*
 * Builds the object graph for the live publisher and live player screens and injects those two
 * activities. The Builder collects the app component and a LiveVideoModule, then initialize wires
 * the providers. App-level objects are fetched from the app component on every request.
 * LiveDetailPresenter, the room Model and View2, and the LivePublisherPresenter are each memoized
 * per component instance. Both inject methods read the same livePresenterProvider, so a publisher
 * and a player activity injected through one component receive one shared LivePublisherPresenter.
 */
package com.bratelin.android.mvp.live.component;

import android.app.Application;

import com.bratelin.android.mvp.live.contract.LiveRoomContract;
import com.bratelin.android.mvp.live.module.LiveVideoFactoryModule;
import com.bratelin.android.mvp.live.module.LiveVideoModule;
import com.bratelin.android.mvp.live.module.LiveVideoProviderModule;
import com.bratelin.android.mvp.live.presenter.LiveDetailPresenter;
import com.bratelin.android.mvp.live.presenter.LiveDetailPresenter_Factory;
import com.bratelin.android.mvp.live.presenter2.LivePublisherPresenter;
import com.bratelin.android.mvp.live.presenter2.LivePublisherPresenterFactory;
import com.bratelin.android.mvp.live.ui.activity.LivePlayerActivity;
import com.bratelin.android.mvp.live.ui.activity.LivePlayerInjector;
import com.bratelin.android.mvp.live.ui.activity.LivePublisherActivity;
import com.bratelin.android.mvp.live.ui.activity.LivePublisherInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerLivePublisherPlayerComponent implements LivePublisherPlayerComponent {
  /**
   * Providers backed by the app component are not wrapped in DoubleCheck, so each get() calls the
   * app component again instead of keeping the first result.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Memoized with DoubleCheck in initialize: the first get() builds the LiveDetailPresenter and
   * every later get() on this component returns that same instance.
   */
  private Provider<LiveDetailPresenter> liveServiceProvider;
  /**
   * Holds the room Model, which is the memoized LiveDetailPresenter handed back through
   * LiveVideoModule.asModel; liveModelProvider below holds the View2 taken from the module.
   */
  private Provider<LiveRoomContract.Model> liveRepositoryProvider;
  private Provider<LiveRoomContract.View2> liveModelProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.a.c> httpHandlerProvider;
  private Provider<com.jess.arms.b.c> appManagerProvider;
  /**
   * Memoized presenter that both activity injectors read.
   */
  private Provider<LivePublisherPresenter> livePresenterProvider;
  private MembersInjector<LivePublisherActivity> publisherActivityInjector;
  private MembersInjector<LivePlayerActivity> playerActivityInjector;

  /**
   * Private, so instances only come from Builder.build, which has already checked that both
   * required inputs are set.
   */
  private DaggerLivePublisherPlayerComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null builder fails on
    // the first field read in initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters: each provider is stored in its field before any later provider that takes it as
   * an argument is created. An argument read from a still-unassigned field would be captured as
   * null and fail only on the first get().
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com.bratelin.android.mvp.live.component.DaggerLivePublisherPlayerComponent.RepositoryManagerProvider(
            builder.appComponent);
    this.gsonProvider =
        new com.bratelin.android.mvp.live.component.DaggerLivePublisherPlayerComponent.GsonProvider(
            builder.appComponent);
    this.applicationProvider =
        new com.bratelin.android.mvp.live.component.DaggerLivePublisherPlayerComponent.ApplicationProvider(
            builder.appComponent);
    // The factory receives the three app-level providers and a no-op members injector, so the
    // presenter gets no field injection after construction; DoubleCheck makes the result one
    // instance per component.
    this.liveServiceProvider =
        dagger.internal.DoubleCheck.provider(
            LiveDetailPresenter_Factory.create(
                MembersInjectors.noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Feeds liveServiceProvider into the module's asModel, so the Model returned here is the same
    // memoized LiveDetailPresenter, typed as LiveRoomContract.Model.
    this.liveRepositoryProvider =
        dagger.internal.DoubleCheck.provider(
            LiveVideoProviderModule.create(builder.liveVideoModule, liveServiceProvider));
    // Returns the View2 stored in builder.liveVideoModule; if that module was built with a null
    // view, the first get() throws NullPointerException from the factory's non-null check.
    this.liveModelProvider =
        dagger.internal.DoubleCheck.provider(
            LiveVideoFactoryModule.create(builder.liveVideoModule));
    this.errorHandlerProvider =
        new com.bratelin.android.mvp.live.component.DaggerLivePublisherPlayerComponent.ErrorHandlerProvider(
            builder.appComponent);
    this.httpHandlerProvider =
        new com.bratelin.android.mvp.live.component.DaggerLivePublisherPlayerComponent.HttpHandlerProvider(
            builder.appComponent);
    this.appManagerProvider =
        new com.bratelin.android.mvp.live.component.DaggerLivePublisherPlayerComponent.AppManagerProvider(
            builder.appComponent);
    // Only the first get() runs LivePublisherPresenterFactory with these seven arguments. Every
    // later get() on this component returns the cached presenter without running the factory
    // again.
    this.livePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            LivePublisherPresenterFactory.create(
                MembersInjectors.noOp(),
                liveRepositoryProvider,
                liveModelProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));

    // Both injectors share livePresenterProvider, so the publisher and player activities injected
    // by one component instance are served from the same cached presenter.
    this.publisherActivityInjector =
        LivePublisherInjector.create(
            livePresenterProvider);

    this.playerActivityInjector =
        LivePlayerInjector.create(
            livePresenterProvider);

  }

  @Override
  public void injectPlayerActivity(LivePlayerActivity activity) {
    // Delegates to the injector built over the memoized presenter provider, so repeated calls on
    // one component draw on a single cached presenter.
    playerActivityInjector.injectMembers(activity);

  }

  @Override
  public void injectPublisherActivity(LivePublisherActivity activity) {
    publisherActivityInjector.injectMembers(activity);
  }

  /**
   * Adapts one app-component accessor into a Provider. get() calls the accessor on every request
   * and throws NullPointerException with the fixed message if it returns null, so a missing
   * app-level object surfaces at injection time. The five classes below follow the same pattern
   * with other accessors and types.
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
   * Collects the two required inputs; calling a setter twice keeps the later value.
   */
  public static final class Builder {
    private com.jess.arms.a.a.a appComponent;

    private LiveVideoModule liveVideoModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once, so build() only sees null here when this
     * setter was never called.
     */
    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder liveVideoModule(LiveVideoModule liveVideoModule) {
      this.liveVideoModule = Preconditions.checkNotNull(liveVideoModule);
      return this;
    }

    /**
     * The module is checked before the app component, so when both are missing the message names
     * the module. Example: builder().appComponent(c).build() throws IllegalStateException with
     * message "com.bratelin.android.mvp.live.module.LiveVideoModule must be set".
     */
    public LivePublisherPlayerComponent build() {
      if (liveVideoModule == null) {
        throw new IllegalStateException(LiveVideoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerLivePublisherPlayerComponent(this);
    }
  }
}
