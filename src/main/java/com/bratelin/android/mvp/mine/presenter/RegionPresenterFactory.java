/*
 * Dagger factory that assembles a RegionPresenter from RegionContract model and view providers
 * plus errorHandler, application, imageLoader and appManager providers. Every get() queries each
 * provider once, constructs a new presenter, runs membersInjector on it and returns it; create is
 * a static wrapper around the constructor.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.a.c;
import com.bratelin.android.mvp.mine.contract.RegionContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegionPresenterFactory implements Factory<RegionPresenter> {
  /**
   * Applied after construction, so injected members are not yet set while the RegionPresenter
   * constructor runs.
   */
  private final MembersInjector<RegionPresenter> membersInjector;

  private final Provider<RegionContract.RegionModel> regionModelProvider;

  private final Provider<RegionContract.RegionView> regionViewProvider;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<c> imageLoader;

  private final Provider<com.jess.arms.b.c> appManager;

  public RegionPresenterFactory(
      MembersInjector<RegionPresenter> membersInjector,
      Provider<RegionContract.RegionModel> regionModelProvider,
      Provider<RegionContract.RegionView> regionViewProvider,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<c> imageLoader,
      Provider<com.jess.arms.b.c> appManager) {
    // Unless the JVM enables assertions these checks are skipped, and a null provider only fails
    // at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert regionModelProvider != null;
    this.regionModelProvider = regionModelProvider;
    assert regionViewProvider != null;
    this.regionViewProvider = regionViewProvider;
    assert errorHandler != null;
    this.errorHandler = errorHandler;
    assert application != null;
    this.application = application;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert appManager != null;
    this.appManager = appManager;
  }

  public static Factory<RegionPresenter> create(
      MembersInjector<RegionPresenter> membersInjector,
      Provider<RegionContract.RegionModel> regionModelProvider,
      Provider<RegionContract.RegionView> regionViewProvider,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<c> imageLoader,
      Provider<com.jess.arms.b.c> appManager) {
    return new RegionPresenterFactory(
        membersInjector,
        regionModelProvider,
        regionViewProvider,
        errorHandler,
        application,
        imageLoader,
        appManager);
  }

  /**
   * Nothing is cached; each call builds a separate presenter from fresh provider values.
   */
  @Override
  public RegionPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new RegionPresenter(
            regionModelProvider.get(),
            regionViewProvider.get(),
            errorHandler.get(),
            application.get(),
            imageLoader.get(),
            appManager.get()));
  }
}
