/*
 * Assembles the dependencies for CreateLiveActivity from a LiveServiceModule and an app component,
 * both of which the Builder must receive before build. initialize creates providers in the order
 * their consumers need them. App-level suppliers come first, then a cached LiveCreatePresenter,
 * the module's model and view, and finally a cached CreateLivePresenter. The app-level suppliers
 * query the app component on every get() and reject null results. inject hands the activity to an
 * injector built over the presenter provider.
 */
package com.bratelin.android.mvp.live.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.mvp.live.contract.CreateLiveContract;
import com.bratelin.android.mvp.live.module.LiveServiceFactoryModule;
import com.bratelin.android.mvp.live.module.LiveServiceModule;
import com.bratelin.android.mvp.live.module.LiveServiceProviderModule;
import com.bratelin.android.mvp.live.presenter.LiveCreatePresenter;
import com.bratelin.android.mvp.live.presenter.LiveCreatePresenter_Factory;
import com.bratelin.android.mvp.live.presenter2.CreateLivePresenter;
import com.bratelin.android.mvp.live.presenter2.CreateLivePresenterFactory;
import com.bratelin.android.mvp.live.ui.activity.CreateLiveActivity;
import com.bratelin.android.mvp.live.ui.activity.CreateLiveActivityInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCreateLiveComponent implements CreateLiveComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Cached LiveCreatePresenter; its only consumer here is LiveServiceProviderModule, which uses it
   * to yield the CreateLiveContract.Model.
   */
  private Provider<LiveCreatePresenter> createLiveModelProvider;
  private Provider<CreateLiveContract.Model> modelProvider;
  private Provider<CreateLiveContract.View2> viewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.a.c> imageLoaderProvider;
  private Provider<com.jess.arms.b.c> appManagerProvider;
  /**
   * Holds one CreateLivePresenter per component instance, through DoubleCheck.
   */
  private Provider<CreateLivePresenter> createLivePresenter;
  private MembersInjector<CreateLiveActivity> membersInjector;

  /**
   * Only Builder.build calls this, after confirming both inputs are non-null; the assert is active
   * only with JVM assertions enabled.
   */
  private DaggerCreateLiveComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start here, set createLiveModule and appComponent, then build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before the factories that take them; reordering could pass a still-null
   * field into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Stores the app component only; nothing is requested from it until get() runs.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The first get() constructs the LiveCreatePresenter from three app-level providers and caches
    // it; the noOp injector adds no member injection afterwards.
    this.createLiveModelProvider =
        DoubleCheck.provider(
            LiveCreatePresenter_Factory.create(
                MembersInjectors.<LiveCreatePresenter>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The model factory is handed the cached LiveCreatePresenter provider and is itself cached,
    // giving one CreateLiveContract.Model per component.
    this.modelProvider =
        DoubleCheck.provider(
            LiveServiceProviderModule.create(
                builder.module, createLiveModelProvider));

    // Built from the same builder.module used for the model.
    this.viewProvider =
        DoubleCheck.provider(LiveServiceFactoryModule.create(builder.module));

    // Consumed only by the presenter factory below, together with the two providers that follow.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Wires model, view and four app-level providers into one CreateLivePresenter, cached for this
    // component's lifetime.
    this.createLivePresenter =
        DoubleCheck.provider(
            CreateLivePresenterFactory.create(
                MembersInjectors.<CreateLivePresenter>noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must follow the presenter provider it wraps.
    this.membersInjector =
        CreateLiveActivityInjector.create(createLivePresenter);
  }

  /**
   * Delegates to the injector; any presenter it takes comes from the cached provider, so repeated
   * injections share one instance.
   */
  @Override
  public void inject(CreateLiveActivity activity) {
    membersInjector.injectMembers(activity);
  }

  /**
   * Needs both a LiveServiceModule and an app component; setters can be chained in any order.
   */
  public static final class Builder {
    private LiveServiceModule module;
    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    /**
     * Checks the module before appComponent: with neither set, the error names LiveServiceModule,
     * as in "<its canonical name> must be set".
     */
    public CreateLiveComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            LiveServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateLiveComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately through checkNotNull.
     */
    public Builder createLiveModule(LiveServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls appComponent.b() anew with no caching, and a null result raises
   * NullPointerException with the message below.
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

  /**
   * Reads appComponent.f() on each call; the MemberShopPresenter-style factory above is its only
   * consumer.
   */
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

  /**
   * Used only by the presenter factory; throws on a null from appComponent.h().
   */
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
