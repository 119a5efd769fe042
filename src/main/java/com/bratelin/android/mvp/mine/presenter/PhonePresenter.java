/*
 * Drives an SMS-code screen. sendSmsCode asks the model to send a code and, on a successful
 * response, starts a countdown shown through showCountdown. changePassword submits the phone
 * number, code and new password through verifySmsCode and closes the page on success. Both
 * requests run on the io scheduler, are delivered on the main thread, call mRootView.b() on
 * subscribe and mRootView.c() in doFinally, and are bound with LifecycleUtils. timerDisposable is
 * the one piece of state shared between calls.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_SendSmsCode;
import com.bratelin.android.mvp.mine.contract.SmsCodeContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PhonePresenter extends com.jess.arms.c.b<SmsCodeContract.SmsCodeModel, SmsCodeContract.SmsCodeView> {
    private final int countdownSeconds = 60;
    /**
     * This holds the running countdown so that a new one can replace it and the tick handler can
     * stop it. It stays null until the first successful send.
     */
    Disposable timerDisposable;
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public PhonePresenter(SmsCodeContract.SmsCodeModel model, SmsCodeContract.SmsCodeView view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    // Ticks once per second and stops itself after countdownSeconds ticks.
    private void startCountdown() {
        // Any earlier timer is disposed first, so resending a code restarts the count instead of
        // running two countdowns into the view at once.
        if (timerDisposable != null) timerDisposable.dispose();
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<Long>bindLifecycle(mRootView))
                .subscribe(l ->
                {
                    // interval emits 0 first, one second after subscription. So l=0 shows 60 and
                    // l=59 shows 1, while at l=60 the view gets 0 with true and the timer is
                    // disposed, making 61 ticks in all.
                    if (l >= countdownSeconds) {
                        mRootView.showCountdown(0, true);
                        // Disposing inside the tick handler ends the interval, so no value after
                        // 60 is emitted.
                        if (timerDisposable != null) timerDisposable.dispose();
                    } else {
                        mRootView.showCountdown(countdownSeconds - l.intValue(), false);
                    }
                });
    }

    public void sendSmsCode(String phone, int smsType) {
        REQ_SendSmsCode smsCode = new REQ_SendSmsCode(phone, smsType);
        mModel.sendSmsCode(smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.b();
                })
                .doFinally(() -> {
                    mRootView.c();
                })
                .compose(LifecycleUtils.<BaseJson<String>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        // The response's toString() is passed to com.jess.arms.d.d.a whether or
                        // not the send succeeded.
                        com.jess.arms.d.d.a(stringBaseJson.toString());
                        // Only a successful send starts or restarts the countdown. A failed
                        // response leaves any running timer as it was.
                        if(stringBaseJson.isSuccess()){
                            startCountdown();
                        }
                    }
                });
    }

    public void changePassword(String phoneNum, String smsCode, String password) {
        mModel.verifySmsCode(phoneNum, smsCode, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.b();
                })
                .doFinally(() -> {
                    mRootView.c();
                })
                .compose(LifecycleUtils.<BaseJson<String>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        // On success the view shows the text message and then closePage() is
                        // called. A non-success response produces no view call.
                        if(stringBaseJson.isSuccess()){
                            mRootView.showMessage("修改成功");
                            mRootView.closePage();
                        }
                    }
                });
    }
}
