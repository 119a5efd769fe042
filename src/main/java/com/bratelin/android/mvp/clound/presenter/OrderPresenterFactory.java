/*
 * Builds OrderPresenter instances for Dagger. The constructor stores a members injector and six
 * providers. Each get() call takes one value from every provider, passes them to the
 * OrderPresenter constructor in its parameter order, runs the members injector on the new instance
 * through MembersInjectors.injectMembers, and returns it. create only forwards its arguments to
 * the constructor.
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.OrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {
    /**
     * Applied in get() to each presenter after it is constructed.
     */
    private final MembersInjector<OrderPresenter> membersInjector;
    
    private final Provider<OrderContract.Model> orderModelProvider;
    
    private final Provider<OrderContract.View2> orderViewProvider;
    
    private final Provider<RxErrorHandler> errorHandlerProvider;
    
    private final Provider<Application> applicationProvider;
    
    private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;
    
    private final Provider<com.jess.arms.b.c> appManagerProvider;
    
    public OrderPresenterFactory(MembersInjector<OrderPresenter> membersInjector,
                                 Provider<OrderContract.Model> orderModelProvider,
                                 Provider<OrderContract.View2> orderViewProvider,
                                 Provider<RxErrorHandler> errorHandlerProvider,
                                 Provider<Application> applicationProvider,
                                 Provider<com.jess.arms.http.a.c> imageLoaderProvider,
                                 Provider<com.jess.arms.b.c> appManagerProvider) {
        // These assert checks run only when the JVM has assertions enabled. Otherwise a null
        // provider is stored as is and surfaces as a NullPointerException when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert orderModelProvider != null;
        this.orderModelProvider = orderModelProvider;
        assert orderViewProvider != null;
        this.orderViewProvider = orderViewProvider;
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
    public OrderPresenter get() {
        // Each provider's get() is called once per call here, in constructor order. Whether that
        // yields new or shared objects depends on how the providers are bound, not on this
        // factory.
        return MembersInjectors.injectMembers(membersInjector,
                                          new OrderPresenter(
                                                  orderModelProvider.get(),
                                                  orderViewProvider.get(),
                                                  errorHandlerProvider.get(),
                                                  applicationProvider.get(),
                                                  imageLoaderProvider.get(),
                                                  appManagerProvider.get()));
    }
    
    /**
     * Returns the new factory typed as the Factory interface and passes every argument to the
     * constructor unchanged.
     */
    public static Factory<OrderPresenter> create(MembersInjector<OrderPresenter> membersInjector, Provider<OrderContract.Model> orderModelProvider,
                                                 Provider<OrderContract.View2> orderViewProvider,
                                                 Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<com.jess.arms.http.a.c> imageLoaderProvider,
                                                 Provider<com.jess.arms.b.c> appManagerProvider) {
        return new OrderPresenterFactory(
                membersInjector,
                orderModelProvider,
                orderViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
