/*
 * Builds GroupMemberPresenter objects for Dagger. The constructor stores one MembersInjector and
 * six Providers. Each get() goes through createPresenter, which takes one value from every
 * provider, passes them to the presenter's constructor and then runs member injection on the
 * result. The factory keeps no instance, so each get() yields a new presenter; whether its
 * arguments are shared depends on the providers it was given.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.bratelin.android.mvp.mygroup.contract.GroupHomeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class GroupChatPresenterFactory implements Factory<GroupMemberPresenter> {
  /**
   * Used only after construction, so injected fields or methods on GroupMemberPresenter are filled
   * once its constructor has already run.
   */
  private final MembersInjector<GroupMemberPresenter> membersInjector;

  private final Provider<GroupHomeContract.Model> modelProvider;

  private final Provider<GroupHomeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public GroupChatPresenterFactory(
      MembersInjector<GroupMemberPresenter> membersInjector,
      Provider<GroupHomeContract.Model> modelProvider,
      Provider<GroupHomeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // These asserts fire only when assertions are enabled at runtime. Otherwise a null provider is
    // stored without complaint and fails later with a NullPointerException on the first get().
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
  public GroupMemberPresenter get() {
    return createPresenter();
  }

  /**
   * Static entry point that matches the constructor; it returns the Factory interface, so callers
   * depend on Factory<GroupMemberPresenter> rather than on this class.
   */
  public static Factory<GroupMemberPresenter> create(
      MembersInjector<GroupMemberPresenter> membersInjector,
      Provider<GroupHomeContract.Model> modelProvider,
      Provider<GroupHomeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new GroupChatPresenterFactory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public GroupMemberPresenter createPresenter() {
    // Java evaluates arguments left to right, so each provider is called exactly once per
    // presenter, in the order model, view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(membersInjector, new GroupMemberPresenter(
        modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }
}
