/*
 * Builds and injects the presenter for MineSettingActivity. The Builder needs a UserInfoModule and
 * an app-level component before build() succeeds. initialize wraps six getters of the app-level
 * component as providers, makes one UserPresenter from three of them through
 * MineInfoPresenterFactory, has the module turn it into the UserInfoContract model and supply the
 * view, then combines model, view and four app-level objects into one MineSettingPresenter. inject
 * passes that presenter to the activity, so the component must be built, with both inputs set,
 * before inject() is called.
 */
package com.bratelin.android.mvp.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.mvp.mine.account.MineInfoPresenterFactory;
import com.bratelin.android.mvp.mine.account.UserPresenter;
import com.bratelin.android.mvp.mine.contract.UserInfoContract;
import com.bratelin.android.mvp.mine.di.module.UserInfoProvideViewFactory;
import com.bratelin.android.mvp.mine.di.module.UserInfoModule;
import com.bratelin.android.mvp.mine.di.module.UserInfoProvideModelFactory;
import com.bratelin.android.mvp.mine.presenter.MineSettingPresenter;
import com.bratelin.android.mvp.mine.presenter.MineSettingPresenterFactory;
import com.bratelin.android.mvp.mine.ui.activity.MineSettingActivity;
import com.bratelin.android.mvp.mine.ui.activity.MineSettingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineSettingComponent implements MineSettingComponent {
  private Provider<com.jess.arms.b.f> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached UserPresenter, read only by the module's model factory below.
   */
  private Provider<UserPresenter> modelProvider;

  /**
   * Gives the UserInfoContract model the module builds from the UserPresenter.
   */
  private Provider<UserInfoContract.UserInfoModel> adapterProvider;

  /**
   * Gives the UserInfoContract view, which the module provides without other inputs.
   */
  private Provider<UserInfoContract.UserInfoView> repositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.a.c> httpProvider;

  private Provider<com.jess.arms.b.c> appManagerProvider;

  private Provider<MineSettingPresenter> presenterProvider;

  private MembersInjector<MineSettingActivity> activityInjector;

  /**
   * Only Builder.build() reaches this, after its null checks; the assert takes effect only with
   * assertions enabled.
   */
  private DaggerMineSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them, since each factory is handed the
   * field's current value and would otherwise get null.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck caches the UserPresenter after the first get(), so the model factory always sees
    // one instance per component.
    this.modelProvider =
        DoubleCheck.provider(
            MineInfoPresenterFactory.create(
                MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    this.adapterProvider =
        DoubleCheck.provider(UserInfoProvideModelFactory.create(builder.module, modelProvider));

    this.repositoryProvider =
        DoubleCheck.provider(UserInfoProvideViewFactory.create(builder.module));

    // These three are uncached, so each get() goes back to the app-level component.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpProvider = new HttpProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // One MineSettingPresenter per component, built from the model, the view, the error handler,
    // the application and the objects behind httpProvider and appManagerProvider.
    this.presenterProvider =
        DoubleCheck.provider(
            MineSettingPresenterFactory.create(
                MembersInjectors.noOp(),
                adapterProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                httpProvider,
                appManagerProvider));

    // Created last because it takes presenterProvider.
    this.activityInjector = MineSettingActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MineSettingActivity activity) {
    // Every activity injected through one component receives the same cached MineSettingPresenter.
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UserInfoModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    /**
     * An unset module or app component raises IllegalStateException naming that type; the module
     * is tested first.
     */
    public MineSettingComponent build() {
      if (module == null) {
        throw new IllegalStateException(UserInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineSettingComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately; calling twice keeps the later
     * value, and returning this lets calls chain.
     */
    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(UserInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Calls appComponent.h() on each get() and throws NullPointerException with this message on a
   * null result; the other five nested providers do the same with their own getter.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.b.c> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpProvider implements Provider<com.jess.arms.http.a.c> {
    private final com.jess.arms.a.a.a appComponent;

    HttpProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.c get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its RxErrorHandler is used only by the MineSettingPresenter.
   */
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

  /**
   * Its Application goes into both the UserPresenter and the MineSettingPresenter.
   */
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

  /**
   * Its Gson is used only when creating the UserPresenter.
   */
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

  /**
   * Read only by the UserPresenter factory.
   */
  private static class RepositoryManagerProvider
      implements Provider<com.jess.arms.b.f> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.f get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
