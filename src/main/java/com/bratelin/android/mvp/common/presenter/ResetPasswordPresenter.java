/*
 * Drives an SMS-checked change of password or phone in three model requests, each run on an IO
 * thread and handled on the main thread. sendSmsCode shows loading from subscribe until the
 * request ends, through TimerDisposeConsumer and CountdownFinishAction. On success it starts a
 * countdown whose ticks reach onCountdownTick through CountdownTickConsumer. getResetPwdKey trades
 * phone and code for a key and opens the next screen with it, and resetPassword submits a key with
 * the new password. countdownTimer is the only state carried between calls.
 */
package com.bratelin.android.mvp.common.presenter;

import android.app.Application;
import android.content.Intent;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetResetPwdKey;
import com.bratelin.android.entity.req.REQ_ResetPwd;
import com.bratelin.android.entity.req.REQ_SendSmsCode;
import com.bratelin.android.mvp.common.contract.ResetPwdContract;
import com.bratelin.android.mvp.common.ui.activity.ChangePasswordActivity;
import com.bratelin.android.mvp.mine.ui.activity.ChangePhoneActivity;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 密码重置
 */
public class ResetPasswordPresenter extends com.jess.arms.c.b<ResetPwdContract.Model, ResetPwdContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public ResetPasswordPresenter(ResetPwdContract.Model model, ResetPwdContract.View2 rootView,
                                  RxErrorHandler handler, Application application,
                                  com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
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

    /**
     * Countdown length in seconds, compared against the interval's tick index in onCountdownTick.
     */
    final int countdownSeconds = 60;
    /**
     * Holds the running countdown so startCountdown can replace it and onCountdownTick can stop
     * it. It stays null until the first successful sendSmsCode.
     */
    Disposable countdownTimer;

    private void startCountdown() {
        // interval emits 0, 1, 2, ..., with the first value one second after subscribe. The first
        // tick shows 60 - 0 = 60, and tick 60 arrives at about 61 seconds and re-enables the item.
        // Ticks are observed on the main thread, so mRootView is touched there.
        if (countdownTimer != null) countdownTimer.dispose();
        // Storing the subscription lets onCountdownTick dispose this same timer. The dispose just
        // above keeps a second successful send from leaving two timers that both call
        // setItemState.
        countdownTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(CountdownTickConsumer.create(this));
    }

    /**
     * Runs from doOnSubscribe. subscribeOn signals subscription on the calling thread before
     * switching to IO, so showLoading runs on the thread that called sendSmsCode.
     */
    void onSmsCodeSubscribe() {
        mRootView.showLoading();
    }

    /**
     * Runs from doFinally, so hideLoading follows success, error and disposal alike.
     */
    void onSmsCodeFinished() {
        mRootView.hideLoading();
    }

    // 每秒回调一次, 满60秒后恢复可用状态并停止计时
    void onCountdownTick(Long sec) {
        // Worked values: tick 0 passes 60 and false, tick 59 passes 1 and false, and tick 60
        // passes 0 and true, then stops the timer.
        if (sec >= countdownSeconds) {
            mRootView.setItemState(0, true);
            if (null != countdownTimer) {
                countdownTimer.dispose();
            }
        } else {
            // sec is below 60 here, so intValue() loses nothing.
            mRootView.setItemState(countdownSeconds - sec.intValue(), false);
        }
    }

    public void sendSmsCode(String phone, int type) {
        REQ_SendSmsCode req = new REQ_SendSmsCode(phone, type);
        // The countdown starts only when the response reports success. An unsuccessful or failed
        // send leaves the item state untouched, while loading is still hidden by doFinally.
        mModel.sendSmsCode(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(TimerDisposeConsumer.create(this))
                .doFinally(CountdownFinishAction.create(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {
                        this.handleResponse(baseJson);
                    }

                    public void handleResponse(@NonNull BaseJson<String> baseJson) {
                        com.jess.arms.d.d.a(baseJson.toString());
                        // The first setItemState call arrives about one second after this, because
                        // interval waits one period before its first tick.
                        if (baseJson.isSuccess()) {
                            startCountdown();
                        }
                    }
                });
    }


    public void getResetPwdKey(String phone, String smsCode, int type) {
        // type is not sent; only the subscriber below uses it, to choose the next screen.
        REQ_GetResetPwdKey req = new REQ_GetResetPwdKey(phone, smsCode);
        mModel.getResetPwdKey(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {
                        this.handleResponse(baseJson);
                    }

                    public void handleResponse(@NonNull BaseJson<String> baseJson) {
                        com.jess.arms.d.d.a(baseJson.toString());
                        if (baseJson.isSuccess()) {
                            String key = baseJson.getData();
                            // type 2 opens ChangePasswordActivity and every other value opens
                            // ChangePhoneActivity. Either way the key goes in the "key" extra, and
                            // this screen closes after launching.
                            if (type == 2) {
                                Intent intent = new Intent(application, ChangePasswordActivity.class);
                                intent.putExtra("key", key);
                                mRootView.launchIntent(intent);
                            } else {
                                Intent intent = new Intent(application, ChangePhoneActivity.class);
                                intent.putExtra("key", key);
                                mRootView.launchIntent(intent);
                            }
                            mRootView.killMyself();
                        }
                    }
                });
    }


    public void resetPassword(String key, String newPwd, String confirmPwd) {
        REQ_ResetPwd req = new REQ_ResetPwd(key, newPwd, confirmPwd);
        mModel.resetPwd(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {
                        this.handleResponse(baseJson);
                    }

                    public void handleResponse(@NonNull BaseJson<String> baseJson) {
                        com.jess.arms.d.d.a(baseJson.toString());
                        // Only a reported success closes the screen. An unsuccessful response
                        // shows the failure text and keeps it open, and request errors reach
                        // errorHandler and show neither message.
                        if (baseJson.isSuccess()) {
                            mRootView.showMessage("修改成功");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage("修改失败");
                        }
                    }
                });
    }
}
