/*
 * Builds the object graph for WaitSellerDealFragment and injects it. The Builder collects
 * WaitSellerDealModule and the app component. The constructor then chains providers from those two
 * sources, through the OrderLogPresenter and the ClaimContract model and view, up to a
 * CancelPresenter. inject passes the fragment to a members injector fed by that last provider. The
 * providers are created in this order because each factory takes the ones made before it, and
 * DoubleCheck delays each wrapped object until it is first requested.
 */
package com.bratelin.android.mvp.order.component;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ClaimContract;
import com.bratelin.android.mvp.order.di.factory.ProvideWaitSellerDealDataFactory;
import com.bratelin.android.mvp.order.di.factory.ProvideWaitSellerDealPresenterFactory;
import com.bratelin.android.mvp.order.di.factory.WaitSellerDealModule;
import com.bratelin.android.mvp.order.injection.OrderLogPresenter;
import com.bratelin.android.mvp.order.injection.OrderLogPresenterFactory;
import com.bratelin.android.mvp.order.presentation.CancelPresenter;
import com.bratelin.android.mvp.order.presentation.CancelPresenterFactory;
import com.bratelin.android.mvp.order.ui.fragment.WaitSellerDealFragment;
import com.bratelin.android.mvp.order.ui.fragment.WaitSellerDealFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects WaitSellerDealFragment to a CancelPresenter built from WaitSellerDealModule and the
 * app component; the model and presenter are made once per component.
 */
public final class DaggerWaitSellerDealFragmentComponent {
    /**
     * Set once in the constructor and used by every inject call.
     */
    private MembersInjector<WaitSellerDealFragment> injector;

    private DaggerWaitSellerDealFragmentComponent(Builder builder) {
        // Copied to a final local so the lambdas below can capture it. Each lambda asks the app
        // component again on every get, and checkNotNull turns a null answer into a
        // NullPointerException carrying the given message.
        final com.jess.arms.a.a.a appComponent = builder.appComponent;
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        // The no-op members injector means the OrderLogPresenter receives only what its factory's
        // arguments supply.
        Provider<OrderLogPresenter> modelProvider = DoubleCheck.provider(OrderLogPresenterFactory.create(MembersInjectors.<OrderLogPresenter>noOp(),
                () -> Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method"),
                applicationProvider));
        // WaitSellerDealModule.bindSource returns its argument unchanged, so this
        // ClaimContract.Model is the same cached OrderLogPresenter object.
        Provider<ClaimContract.Model> serviceProvider = DoubleCheck.provider(ProvideWaitSellerDealPresenterFactory.create(builder.module, modelProvider));
        // Yields the view the module was constructed with; a null view fails on the first get.
        Provider<ClaimContract.View2> viewProvider = DoubleCheck.provider(ProvideWaitSellerDealDataFactory.create(builder.module));
        // Comes last because it needs both providers above plus four app component values; the
        // argument order must match CancelPresenterFactory.create.
        Provider<CancelPresenter> presenterProvider = DoubleCheck.provider(CancelPresenterFactory.create(MembersInjectors.<CancelPresenter>noOp(), serviceProvider, viewProvider,
                () -> Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method"),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method")));
        this.injector = WaitSellerDealFragmentMembersInjector.create(presenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every fragment injected through this component draws from the same cached presenter
     * provider.
     */
    public void inject(WaitSellerDealFragment fragment) {
        injector.injectMembers(fragment);
    }

    public static final class Builder {
        private WaitSellerDealModule module;
        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        public Builder setAppComponent(com.jess.arms.a.a.a appComponent) {
            // A null argument fails here with a NullPointerException, before build is reached.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setWaitSellerDealModule(WaitSellerDealModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerWaitSellerDealFragmentComponent build() {
            // The module is checked first, so when both are missing the message names
            // WaitSellerDealModule.
            if (module == null) {
                throw new IllegalStateException(WaitSellerDealModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerWaitSellerDealFragmentComponent(this);
        }
    }
}
