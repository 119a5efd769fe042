/*
 * Fetches the paged dollar list for the view and checks, on demand, whether the user may send
 * dollars. Both requests run on an IO thread, deliver on the main thread and pass errors to the
 * injected RxErrorHandler. Only the list load drives the loading indicator. checkLeaderPermission
 * reads the application field inside its callback, so both methods belong before onDestroy clears
 * the fields.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyDollarEntity;
import com.bratelin.android.mvp.mine.contract.DollarContract;
import com.bratelin.android.mvp.mine.ui.activity.SendDollarActivity;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DollarPresenter extends BasePresenter<DollarContract.DollarModel, DollarContract.DollarView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public DollarPresenter(DollarContract.DollarModel model, DollarContract.DollarView rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * The whole nested list goes to the view; unlike the coupon load, no last-page flag is
     * computed here.
     */
    public void loadDollars(int page, int pageSize) {
        mModel.loadDollarList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyDollarEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<MyDollarEntity> json) {
                        // Failed replies, or ones missing either level of data, leave the view
                        // untouched.
                        if (json.isSuccess() && json.getData() != null && json.getData().getData() != null) {
                            mRootView.showDollarList(json.getData().getData());
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Asks the model whether sending is enabled, then either opens SendDollarActivity or shows a
     * fixed refusal message. No loading indicator is shown for this request.
     */
    public void checkLeaderPermission() {
        mModel.isDollarEnabled()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<Boolean> json) {
                        // When isSuccess is false, neither branch runs and this method shows the
                        // user nothing.
                        if (json.isSuccess()) {
                            if (json.getData()) {
                                // The Intent is built from the application context rather than
                                // from an activity.
                                mRootView.launchActivity(new Intent(application, SendDollarActivity.class));
                            } else {
                                mRootView.showMessage("您不是团长，无法发放美金");
                            }
                        }
                    }
                });
    }

}
