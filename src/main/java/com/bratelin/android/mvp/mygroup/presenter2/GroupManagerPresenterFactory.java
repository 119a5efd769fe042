/*
 * Dagger factory for GroupManagerPresenter. It holds a MembersInjector plus Providers for the
 * GroupManageContract model and View2 and four shared dependencies. get() delegates to
 * createPresenter, which constructs a presenter from one value per provider and then hands it to
 * the members injector. No presenter is cached, so each call returns a new object.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.bratelin.android.mvp.mygroup.contract.GroupManageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class GroupManagerPresenterFactory implements Factory<GroupManagerPresenter> {
  /**
   * Runs after the constructor, on the finished presenter, so any injected members are in place
   * only once construction is complete.
   */
  private final MembersInjector<GroupManagerPresenter> membersInjector;

  private final Provider<GroupManageContract.Model> modelProvider;

  private final Provider<GroupManageContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public GroupManagerPresenterFactory(
      MembersInjector<GroupManagerPresenter> membersInjector,
      Provider<GroupManageContract.Model> modelProvider,
      Provider<GroupManageContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // These checks run only with assertions enabled. With assertions off, a null provider is
    // accepted here and the failure shows up as a NullPointerException inside createPresenter.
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
  public GroupManagerPresenter get() {
    return createPresenter();
  }

  /**
   * Equivalent to calling the constructor, but typed as Factory<GroupManagerPresenter> so callers
   * see only the interface.
   */
  public static Factory<GroupManagerPresenter> create(
      MembersInjector<GroupManagerPresenter> membersInjector,
      Provider<GroupManageContract.Model> modelProvider,
      Provider<GroupManageContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new GroupManagerPresenterFactory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public GroupManagerPresenter createPresenter() {
    // Every provider's get() is called once per presenter, left to right in parameter order,
    // before injection runs on the new instance.
    return MembersInjectors.injectMembers(membersInjector, new GroupManagerPresenter(
        modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }
}
