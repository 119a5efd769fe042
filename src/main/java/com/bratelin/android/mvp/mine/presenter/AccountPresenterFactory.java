/*
 * Builds GoodsPresenter instances for Dagger from GoodsListContract model and view providers. The
 * factory holds one Provider per presenter constructor argument plus a MembersInjector. Each get()
 * call pulls a fresh value from every provider, constructs a new presenter and then runs member
 * injection on it before returning it. create() is the static entry point and only forwards its
 * arguments to the constructor. The only state is the set of final provider fields, so get() can
 * be called any number of times.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.mvp.mine.contract.GoodsListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenterFactory implements Factory<GoodsPresenter> {
  private final MembersInjector<GoodsPresenter> membersInjector;
  private final Provider<GoodsListContract.GoodsListModel> modelProvider;
  private final Provider<GoodsListContract.GoodsListView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;
  private final Provider<com.jess.arms.b.c> armsProvider;
  public AccountPresenterFactory(
      MembersInjector<GoodsPresenter> membersInjector,
      Provider<GoodsListContract.GoodsListModel> modelProvider,
      Provider<GoodsListContract.GoodsListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> armsProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and fails later with a NullPointerException inside get().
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
  public GoodsPresenter get() {
    // The providers are read in constructor-argument order, modelProvider first and armsProvider
    // last. The new presenter then goes through member injection, so any injected fields are
    // already set by the time the caller receives it.
    return MembersInjectors.injectMembers(membersInjector, new GoodsPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), armsProvider.get()));
  }

  public static Factory<GoodsPresenter> create(
      MembersInjector<GoodsPresenter> membersInjector,
      Provider<GoodsListContract.GoodsListModel> modelProvider,
      Provider<GoodsListContract.GoodsListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> armsProvider) {
    return new AccountPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, armsProvider);
  }
}
