/*
 * Loads and changes wallet figures for the wallet view. Each of the three calls runs its model
 * request on the IO scheduler, observes on the Android main thread, calls mRootView.b() on
 * subscribe and mRootView.c() in doFinally, and routes errors to RxErrorHandler. Numeric results
 * arrive as Double and are turned into display text by UiUtils.formatMoney before they reach the
 * view. Unlike the store and pay presenters, none of these streams is composed with
 * LifecycleUtils.bindLifecycle.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.mvp.mine.contract.WalletContract.WalletModel;
import com.bratelin.android.mvp.mine.contract.WalletContract.WalletView;
import com.bratelin.android.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WalletPresenter extends com.jess.arms.c.b<WalletModel, WalletView> {

    /**
     * These are set once in the constructor and cleared by b(). errorHandler is read each time a
     * request subscribes, when its ErrorHandleSubscriber is created.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public WalletPresenter(WalletModel model, WalletView rootView
            , RxErrorHandler handler, Application application
            , com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void b() {
        // The parent's b() runs first, while the four fields still hold their values, and only
        // then are they cleared.
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The amount is sent exactly as the caller's string, with no parsing here. mRootView.b() runs on
     * subscribe and mRootView.c() runs in doFinally, whatever the outcome. Only a successful response
     * shows the message and calls mRootView.d().
     */
    public void saveSetting(String price) {
        mModel.transferDollar(price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.b())
                .doFinally(() -> mRootView.c())
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.a("设置成功");
                            mRootView.d();
                        }
                    }
                });
    }

    /**
     * Reads the balance from the model and passes it, formatted, to showTransferResult. A response
     * whose isSuccess() is false leaves the view with only the b() and c() calls.
     */
    public void loadBalance() {
        mModel.loadBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.b())
                .doFinally(() -> mRootView.c())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Double>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Double> json) {
                        if (json.isSuccess()) {
                            // formatMoney receives the boxed Double from the response, so the
                            // value shown is whatever text that helper builds from it.
                            mRootView.showTransferResult(UiUtils.formatMoney(json.getData()));
                        }
                    }
                });
    }

    /**
     * Gets its figure from loadCommission and shows it through showCommission, following the same
     * path as loadBalance.
     */
    public void loadTotalIncome() {
        mModel.loadCommission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.b())
                .doFinally(() -> mRootView.c())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Double>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Double> json) {
                        if (json.isSuccess()) {
                            mRootView.showCommission(UiUtils.formatMoney(json.getData()));
                        }
                    }
                });
    }
}
