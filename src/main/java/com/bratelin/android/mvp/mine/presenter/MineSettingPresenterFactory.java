/*
 * Dagger factory for MineSettingPresenter that takes a UserInfoContract model and view plus
 * errorHandler, application, imageLoader and appManager providers. get() reads each provider once
 * in constructor order, builds a new presenter and runs membersInjector on it before returning it,
 * so injected members are set only after the constructor has run. create forwards to the
 * constructor.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.a.c;
import com.bratelin.android.mvp.mine.contract.UserInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineSettingPresenterFactory implements Factory<MineSettingPresenter> {
  /**
   * Injects members into each presenter that get() builds; the value returned is that same
   * instance.
   */
  private final MembersInjector<MineSettingPresenter> membersInjector;

  private final Provider<UserInfoContract.UserInfoModel> settingModelProvider;

  private final Provider<UserInfoContract.UserInfoView> settingViewProvider;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<c> imageLoader;

  private final Provider<com.jess.arms.b.c> appManager;

  public MineSettingPresenterFactory(
      MembersInjector<MineSettingPresenter> membersInjector,
      Provider<UserInfoContract.UserInfoModel> settingModelProvider,
      Provider<UserInfoContract.UserInfoView> settingViewProvider,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<c> imageLoader,
      Provider<com.jess.arms.b.c> appManager) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider appears as
    // a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert settingModelProvider != null;
    this.settingModelProvider = settingModelProvider;
    assert settingViewProvider != null;
    this.settingViewProvider = settingViewProvider;
    assert errorHandler != null;
    this.errorHandler = errorHandler;
    assert application != null;
    this.application = application;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert appManager != null;
    this.appManager = appManager;
  }

  public static Factory<MineSettingPresenter> create(
      MembersInjector<MineSettingPresenter> membersInjector,
      Provider<UserInfoContract.UserInfoModel> settingModelProvider,
      Provider<UserInfoContract.UserInfoView> settingViewProvider,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<c> imageLoader,
      Provider<com.jess.arms.b.c> appManager) {
    return new MineSettingPresenterFactory(
        membersInjector,
        settingModelProvider,
        settingViewProvider,
        errorHandler,
        application,
        imageLoader,
        appManager);
  }

  @Override
  public MineSettingPresenter get() {
    // Builds a new presenter on every call. Providers are queried in argument order, so one that
    // throws halts the build before the rest are asked.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MineSettingPresenter(
            settingModelProvider.get(),
            settingViewProvider.get(),
            errorHandler.get(),
            application.get(),
            imageLoader.get(),
            appManager.get()));
  }
}
