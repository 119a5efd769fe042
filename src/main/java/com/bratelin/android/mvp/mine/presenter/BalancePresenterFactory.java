/*
 * Dagger factory that builds a new BalancePresenter on every get(). It takes one value from each
 * of six providers and passes them to the constructor in the order model, view, errorHandler,
 * application, imageLoader, appManager. It then runs membersInjector on the new instance, so
 * member injection happens after construction. create is a static shortcut to the constructor.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.a.c;
import com.bratelin.android.mvp.mine.contract.BalanceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalancePresenterFactory implements Factory<BalancePresenter> {
  /**
   * Applied after construction; MembersInjectors.injectMembers returns the same presenter it was
   * given.
   */
  private final MembersInjector<BalancePresenter> membersInjector;

  private final Provider<BalanceContract.BalanceModel> balanceModelProvider;

  private final Provider<BalanceContract.BalanceView> balanceViewProvider;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<c> imageLoader;

  private final Provider<com.jess.arms.b.c> appManager;

  public BalancePresenterFactory(
      MembersInjector<BalancePresenter> membersInjector,
      Provider<BalanceContract.BalanceModel> balanceModelProvider,
      Provider<BalanceContract.BalanceView> balanceViewProvider,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<c> imageLoader,
      Provider<com.jess.arms.b.c> appManager) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and surfaces as a NullPointerException at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert balanceModelProvider != null;
    this.balanceModelProvider = balanceModelProvider;
    assert balanceViewProvider != null;
    this.balanceViewProvider = balanceViewProvider;
    assert errorHandler != null;
    this.errorHandler = errorHandler;
    assert application != null;
    this.application = application;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert appManager != null;
    this.appManager = appManager;
  }

  public static Factory<BalancePresenter> create(
      MembersInjector<BalancePresenter> membersInjector,
      Provider<BalanceContract.BalanceModel> balanceModelProvider,
      Provider<BalanceContract.BalanceView> balanceViewProvider,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<c> imageLoader,
      Provider<com.jess.arms.b.c> appManager) {
    return new BalancePresenterFactory(
        membersInjector,
        balanceModelProvider,
        balanceViewProvider,
        errorHandler,
        application,
        imageLoader,
        appManager);
  }

  /**
   * Each call makes a new presenter and nothing is cached. Providers are asked in argument order,
   * so a provider that throws stops the build before the later ones run.
   */
  @Override
  public BalancePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new BalancePresenter(
            balanceModelProvider.get(),
            balanceViewProvider.get(),
            errorHandler.get(),
            application.get(),
            imageLoader.get(),
            appManager.get()));
  }
}
