/*
 * Produces InvitePresenter objects on demand, a new one per get(). The constructor captures a
 * members injector and six providers. get() reads each provider once, in the same order as
 * InvitePresenter's constructor parameters, creates the presenter and runs member injection on it,
 * returning that same instance. The static create() does nothing but call the constructor.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bratelin.android.mvp.mine.contract.InviteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitePresenterFactory implements Factory<InvitePresenter> {
  /**
   * Applied to each new InvitePresenter after construction, for injection that the constructor
   * does not cover.
   */
  private final MembersInjector<InvitePresenter> membersInjector;

  private final Provider<InviteContract.InviteModel> modelProvider;

  private final Provider<InviteContract.InviteView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * All seven arguments must be non-null, but the asserts check this only when the JVM has
   * assertions enabled. Otherwise a stored null fails with a NullPointerException inside get().
   */
  public InvitePresenterFactory(
      MembersInjector<InvitePresenter> membersInjector,
      Provider<InviteContract.InviteModel> modelProvider,
      Provider<InviteContract.InviteView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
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

  /**
   * No caching happens: each call returns a separate presenter built from freshly requested
   * provider values. Those values are shared only if the providers are scoped.
   */
  @Override
  public InvitePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new InvitePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as the constructor, exposed as a Factory.
   */
  public static Factory<InvitePresenter> create(
      MembersInjector<InvitePresenter> membersInjector,
      Provider<InviteContract.InviteModel> modelProvider,
      Provider<InviteContract.InviteView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InvitePresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
