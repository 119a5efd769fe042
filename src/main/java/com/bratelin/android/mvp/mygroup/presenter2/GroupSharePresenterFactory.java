/*
 * Dagger factory that produces GroupSharePresenter from the GroupInviteContract model and View2
 * plus four other providers. createPresenter, reached through get(), constructs the presenter from
 * one value per provider and then runs member injection on it. The factory keeps no presenter, so
 * each get() builds a fresh one.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.bratelin.android.mvp.mygroup.contract.GroupInviteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class GroupSharePresenterFactory implements Factory<GroupSharePresenter> {
  /**
   * Applied to each presenter after its constructor returns, so injected members cannot be relied
   * on during construction.
   */
  private final MembersInjector<GroupSharePresenter> membersInjector;

  private final Provider<GroupInviteContract.Model> modelProvider;

  private final Provider<GroupInviteContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public GroupSharePresenterFactory(
      MembersInjector<GroupSharePresenter> membersInjector,
      Provider<GroupInviteContract.Model> modelProvider,
      Provider<GroupInviteContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // Active only when assertions are enabled; otherwise a null argument is stored, and the first
    // get() fails with a NullPointerException when it calls that provider.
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
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GroupSharePresenter get() {
    return createPresenter();
  }

  /**
   * Same effect as the constructor, but exposes only the Factory<GroupSharePresenter> interface to
   * callers.
   */
  public static Factory<GroupSharePresenter> create(
      MembersInjector<GroupSharePresenter> membersInjector,
      Provider<GroupInviteContract.Model> modelProvider,
      Provider<GroupInviteContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new GroupSharePresenterFactory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public GroupSharePresenter createPresenter() {
    // Arguments are evaluated left to right, so the providers are asked once each, in parameter
    // order, for every presenter built.
    return MembersInjectors.injectMembers(membersInjector, new GroupSharePresenter(
        modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }
}
