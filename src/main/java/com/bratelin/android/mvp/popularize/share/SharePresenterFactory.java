/*
 * Dagger factory that builds a SharePresenter from seven inputs. Six providers supply the
 * constructor's model, view, error handler, application, image loader and app manager, and the
 * members injector then fills the presenter's injected members. Each get() call asks every
 * provider again and constructs a new presenter.
 */
package com.bratelin.android.mvp.popularize.share;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bratelin.android.mvp.popularize.contract.PopularizeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SharePresenterFactory implements Factory<SharePresenter> {
	private final MembersInjector<SharePresenter> membersInjector;
  /**
   * Despite its name, this provider supplies the model, passed as the constructor's first
   * argument.
   */
  private final Provider<PopularizeContract.PopularizeModel> presenterProvider;
  private final Provider<PopularizeContract.PopularizeView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled at run time; otherwise a
   * null is stored and fails later in get().
   */
  public SharePresenterFactory(MembersInjector<SharePresenter> membersInjector, Provider<PopularizeContract.PopularizeModel> presenterProvider, Provider<PopularizeContract.PopularizeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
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
  public SharePresenter get() {
    // The presenter is constructed first and then handed to injectMembers, which returns it once
    // the members injector has run; the argument order must match the SharePresenter constructor.
    return MembersInjectors
        .injectMembers(
            membersInjector,
        		new SharePresenter(
            presenterProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor that returns the factory through its Factory interface.
   */
  public static Factory<SharePresenter> create(MembersInjector<SharePresenter> membersInjector, Provider<PopularizeContract.PopularizeModel> presenterProvider, Provider<PopularizeContract.PopularizeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SharePresenterFactory(membersInjector, presenterProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
