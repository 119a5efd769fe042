/*
 * Assembles a dependency graph that ends in one DollarPresenter per component instance and injects
 * it into MyDollarActivity. A Builder collects a MediaModule and an app component, and build()
 * rejects a missing one before the private constructor runs initialize(). initialize() creates
 * forwarding providers over app component methods, then cached providers for MyDollarModel, the
 * two MediaModule bindings and the presenter, each reading providers assigned before it. Objects
 * are built lazily, on the first inject() call.
 */
package com.bratelin.android.mvp.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.mvp.mine.account.MyDollarModel;
import com.bratelin.android.mvp.mine.account.MyDollarModelMembers;
import com.bratelin.android.mvp.mine.contract.DollarContract;
import com.bratelin.android.mvp.mine.di.MediaBindingFactory;
import com.bratelin.android.mvp.mine.di.MediaModule;
import com.bratelin.android.mvp.mine.di.MediaProviderFactory;
import com.bratelin.android.mvp.mine.presenter.DollarPresenter;
import com.bratelin.android.mvp.mine.presenter.DollarPresenterFactory;
import com.bratelin.android.mvp.mine.ui.activity.MyDollarActivity;
import com.bratelin.android.mvp.mine.ui.activity.MyDollarActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires DollarPresenter for the screens of MyDollarComponent from a MediaModule and the app component. Instances
 * come only from builder().build(), which refuses a missing module or app component.
 */
public final class DaggerDollarComponent implements MyDollarComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached provider of the model, built by MyDollarModelMembers from the repository manager, Gson
   * and Application providers.
   */
  private Provider<MyDollarModel> modelProvider;

  private Provider<DollarContract.DollarModel> bindingProvider;

  private Provider<DollarContract.DollarView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached, so repeated inject() calls on one component hand every MyDollarActivity the same
   * presenter.
   */
  private Provider<DollarPresenter> presenterProvider;

  private MembersInjector<MyDollarActivity> myDollarActivityMembersInjector;

  private DaggerDollarComponent(Builder builder) {
    // The assertion is checked only with assertions enabled; build() is the only caller, and it
    // passes its own checked Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order: each factory reads the providers set above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The three forwarding providers feed the model factory below, so they have to be assigned
    // first.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The first get() creates the model and later calls return that same object. noOp() skips
    // member injection on it.
    this.modelProvider =
        DoubleCheck.provider(
            MyDollarModelMembers.create(
                MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // This depends on modelProvider, so moving it above that line would hand the factory a null
    // provider.
    this.bindingProvider = DoubleCheck.provider(MediaBindingFactory.create(builder.module, modelProvider));

    // The view binding needs only the module, but presenterProvider reads it, so it has to stay
    // above that assignment.
    this.viewProvider = DoubleCheck.provider(MediaProviderFactory.create(builder.module));

    // These forwarders add no caching. Each get() goes back to the app component.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Seven providers in the factory's parameter order. The model's Application provider is reused
    // here, so both share one ApplicationProvider object.
    this.presenterProvider =
        DoubleCheck.provider(
            DollarPresenterFactory.create(
                MembersInjectors.noOp(),
                bindingProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.myDollarActivityMembersInjector = MyDollarActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MyDollarActivity target) {
    // The first call builds the whole presenter chain; later calls reuse it.
    myDollarActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private MediaModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {
    }

    public MyDollarComponent build() {
      // Checked before appComponent, so if both are unset the exception names MediaModule.
      if (module == null) {
        throw new IllegalStateException(MediaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerDollarComponent(this);
    }

    public Builder mediaModule(MediaModule module) {
      // A null argument throws NullPointerException immediately, and calling again overwrites the
      // stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each provider below forwards to one app component method; a null result fails at get().
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null return from the app component becomes a NullPointerException with this message when
      // get() runs, not at build().
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
