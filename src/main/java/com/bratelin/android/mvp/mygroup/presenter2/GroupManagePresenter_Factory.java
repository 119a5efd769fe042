/*
 * Builds GroupManagePresenter instances, whose model and view come from GroupEditContract. The
 * factory holds one provider for each constructor argument, plus a MembersInjector. Each get()
 * draws a new value from every constructor provider, calls the constructor in parameter order, and
 * then runs the injector over the result. No presenter is stored, so repeated calls give separate
 * instances.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.bratelin.android.mvp.mygroup.contract.GroupEditContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupManagePresenter_Factory implements dagger.internal.Factory {
  /**
   * Runs over each new presenter after construction, covering any members set by injection rather
   * than by the constructor.
   */
  private final dagger.MembersInjector<GroupManagePresenter> membersInjector;

  /**
   * The model and view providers supply the two type arguments of the presenter's superclass.
   */
  private final javax.inject.Provider<GroupEditContract.Model> modelProvider;

  private final javax.inject.Provider<GroupEditContract.View2> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

  public GroupManagePresenter_Factory(dagger.MembersInjector<GroupManagePresenter> membersInjector,
      javax.inject.Provider<GroupEditContract.Model> modelProvider,
      javax.inject.Provider<GroupEditContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
    // These asserts only run when Java assertions are enabled. Without them, a null provider is
    // kept and only fails when get() first uses it.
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

  public GroupManagePresenter get() {
    // The order of arguments here must follow the GroupManagePresenter constructor: model, view,
    // error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        membersInjector,
        new GroupManagePresenter(
            modelProvider.get(),
            viewProvider.get(),
            rxErrorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the same fresh presenter that get() builds, typed as Object for callers using the
   * factory without its type argument.
   */
  public Object b() {
    return get();
  }

  /**
   * A static entry point that forwards all seven arguments to the constructor and returns the
   * factory under its Factory type.
   */
  public static dagger.internal.Factory<GroupManagePresenter> create(
      dagger.MembersInjector<GroupManagePresenter> membersInjector,
      javax.inject.Provider<GroupEditContract.Model> modelProvider,
      javax.inject.Provider<GroupEditContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
    return new GroupManagePresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
