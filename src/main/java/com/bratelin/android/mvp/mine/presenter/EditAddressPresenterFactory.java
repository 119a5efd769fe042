/*
 * Builds EditAddressPresenter objects for Dagger from seven providers. On each get() it reads one
 * value from each provider. It calls the constructor with the model first, then the view, error
 * handler, Application, image loader and cache, and runs the members injector on the new presenter
 * before returning it.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.mvp.mine.contract.AddAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditAddressPresenterFactory implements Factory<EditAddressPresenter> {


    private final Provider<Application> applicationProvider;
    private final MembersInjector<EditAddressPresenter> membersInjector;
    /**
     * modelProvider holds the AddAddressView provider, which the constructor receives as its model
     * parameter. get() passes its value second, where the presenter takes the view.
     */
    private final Provider<AddAddressContract.AddAddressView> modelProvider;
    /**
     * viewProvider holds the AddAddressModel provider, received as the view parameter. get()
     * passes its value first, into the presenter's model slot.
     */
    private final Provider<AddAddressContract.AddAddressModel> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;
    private final Provider<com.jess.arms.b.c> cacheProvider;


    public EditAddressPresenterFactory(MembersInjector<EditAddressPresenter> membersInjector,
                                       Provider<AddAddressContract.AddAddressModel> view,
                                       Provider<AddAddressContract.AddAddressView> model,
                                       Provider<RxErrorHandler> errorHandler,
                                       Provider<Application> applicationProvider,
                                       Provider<com.jess.arms.http.a.c> imageLoaderProvider,
                                       Provider<com.jess.arms.b.c> cacheProvider) {
        // Each assert fires only when assertions are enabled. Without them a null provider is
        // stored and fails on its first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert view != null;
        this.viewProvider = view;
        assert model != null;
        this.modelProvider = model;
        assert errorHandler != null;
        this.errorHandlerProvider = errorHandler;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;

    }

    /**
     * Forwards all seven providers to the constructor in the same order.
     */
    public static Factory<EditAddressPresenter> create(MembersInjector<EditAddressPresenter> membersInjector,
                                                       Provider<AddAddressContract.AddAddressModel> view,
                                                       Provider<AddAddressContract.AddAddressView> model,
                                                       Provider<RxErrorHandler> errorHandler,
                                                       Provider<Application> applicationProvider,
                                                       Provider<com.jess.arms.http.a.c> imageLoaderProvider,
                                                       Provider<com.jess.arms.b.c> cacheProvider) {
        return new EditAddressPresenterFactory(membersInjector, view, model, errorHandler, applicationProvider, imageLoaderProvider, cacheProvider);
    }

    @Override
    public EditAddressPresenter get() {
        // Java evaluates arguments left to right, so viewProvider is read before modelProvider.
        // This matches the presenter's model-then-view parameter order.
        return MembersInjectors.injectMembers(membersInjector, new EditAddressPresenter(viewProvider.get(), modelProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), cacheProvider.get()));
    }


}
