/*
 * Creates WalletPresenter objects for Dagger, using WalletContract model and view providers
 * together with providers for the error handler, Application and two further dependencies. Every
 * get() call reads each provider once, constructs a new presenter and runs the MembersInjector on
 * it. The static create() method simply wraps the constructor. The factory stores nothing but its
 * final fields, so repeated get() calls never share a presenter instance.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.mvp.mine.contract.WalletContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> membersInjector;
  private final Provider<WalletContract.WalletModel> modelProvider;
  private final Provider<WalletContract.WalletView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;
  private final Provider<com.jess.arms.b.c> armsProvider;
  public MinePresenterFactory(
      MembersInjector<WalletPresenter> membersInjector,
      Provider<WalletContract.WalletModel> modelProvider,
      Provider<WalletContract.WalletView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> armsProvider) {
    // These checks are active only when assertions are enabled. With assertions off, null
    // providers are accepted here and fail only when get() dereferences them.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert armsProvider != null;
    this.armsProvider = armsProvider;
  }

  @Override
  public WalletPresenter get() {
    // The model comes first and armsProvider last, matching the WalletPresenter constructor.
    // Member injection is applied to the new instance before it is handed back.
    return MembersInjectors.injectMembers(membersInjector, new WalletPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), armsProvider.get()));
  }

  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> membersInjector,
      Provider<WalletContract.WalletModel> modelProvider,
      Provider<WalletContract.WalletView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> armsProvider) {
    return new MinePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, armsProvider);
  }
}
