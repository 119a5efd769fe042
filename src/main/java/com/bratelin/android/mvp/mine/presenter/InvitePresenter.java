/*
 * Loads either the invited-friends list or the invite-rewards list into the invite view.
 * loadInvites picks the model call, runs it on an IO thread and delivers the result on the main
 * thread with a loading indicator. It hands errors to the injected RxErrorHandler, and onDestroy
 * clears the held references afterwards.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyInviteEntity;
import com.bratelin.android.mvp.mine.contract.InviteContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InvitePresenter extends BasePresenter<InviteContract.InviteModel, InviteContract.InviteView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public InvitePresenter(InviteContract.InviteModel model, InviteContract.InviteView rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Only type 0 selects invited friends; every other value, such as 1 or -1, selects rewards.
     * Both model calls must yield the same element type, since one subscriber handles either.
     */
    public void loadInvites(int type) {
        ((type == 0) ? mModel.loadInvitedFriends() : mModel.loadInviteRewards())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<MyInviteEntity>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<MyInviteEntity>> json) {
                        // Only isSuccess is checked here; the list goes to the view as returned,
                        // with no check of its own.
                        if (json.isSuccess()) {
                            mRootView.showInvites(json.getData());
                        }
                    }
                });
    }

    /**
     * Runs the base cleanup first, then drops the four references this class holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
