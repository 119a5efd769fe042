package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.bratelin.android.mvp.mygroup.contract.GroupSalesScoreContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a GroupScorePresenter. Every call constructs a new presenter from the providers' values
 * and passes it with membersInjector to MembersInjectors.a, so nothing is cached here.
 */
public final class GroupScorePresenter_Factory implements dagger.internal.b {
  private final dagger.b<GroupScorePresenter> membersInjector;

  private final javax.a.a<GroupSalesScoreContract.Model> modelProvider;

  private final javax.a.a<GroupSalesScoreContract.View2> viewProvider;

  private final javax.a.a<RxErrorHandler> rxErrorHandlerProvider;

  private final javax.a.a<Application> applicationProvider;

  private final javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider;

  private final javax.a.a<com.jess.arms.b.c> appManagerProvider;

  public GroupScorePresenter_Factory(dagger.b<GroupScorePresenter> membersInjector,
      javax.a.a<GroupSalesScoreContract.Model> modelProvider,
      javax.a.a<GroupSalesScoreContract.View2> viewProvider,
      javax.a.a<RxErrorHandler> rxErrorHandlerProvider,
      javax.a.a<Application> applicationProvider,
      javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.a.a<com.jess.arms.b.c> appManagerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider surfaces
    // later, when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  public GroupScorePresenter get() {
    return MembersInjectors.a(
        membersInjector,
        new GroupScorePresenter(
            modelProvider.b(),
            viewProvider.b(),
            rxErrorHandlerProvider.b(),
            applicationProvider.b(),
            imageLoaderProvider.b(),
            appManagerProvider.b()));
  }

  @Override
  public Object b() {
    return get();
  }

  /**
   * Same as calling the constructor, with the same seven dependencies in the same order.
   */
  public static dagger.internal.b<GroupScorePresenter> create(
      dagger.b<GroupScorePresenter> membersInjector,
      javax.a.a<GroupSalesScoreContract.Model> modelProvider,
      javax.a.a<GroupSalesScoreContract.View2> viewProvider,
      javax.a.a<RxErrorHandler> rxErrorHandlerProvider,
      javax.a.a<Application> applicationProvider,
      javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.a.a<com.jess.arms.b.c> appManagerProvider) {
    return new GroupScorePresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
