/*
 * Requests one page of a distribution list for a given type through the model, running the call on
 * the io scheduler and delivering results on the Android main thread. The inner data list goes to
 * the view only when the response succeeded and both data layers are present. The view's b() is
 * called on subscribe and c() in doFinally, so the two pair up whether the request completes,
 * errors or is disposed. Stream errors go to the RxErrorHandler-backed subscriber, and the
 * overriding b() clears the injected references after calling the superclass.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.DistributionListEntity;
import com.bratelin.android.mvp.mine.contract.DistributionContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DistributionListPresenter extends com.jess.arms.c.b<DistributionContract.DistributionModel, DistributionContract.DistributionView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public DistributionListPresenter(DistributionContract.DistributionModel model, DistributionContract.DistributionView rootView,
                                     RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader,
                                     com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * type, pageIndex and pageSize reach the model exactly as given; no range check happens here,
     * so a negative or zero page value is sent on unchanged.
     */
    public void loadDistributionList(final int type, int pageIndex, int pageSize) {
        // doOnSubscribe and doFinally sit before compose in the chain, so the doFinally action
        // also runs when the stream is disposed from below, not only on completion or error.
        mModel.loadDistributionList(type, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.b();//显示进度条
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.c();// 隐藏进度条
                    }
                })
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DistributionListEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<DistributionListEntity> distributionListEntity) {
                        // Three checks guard the call: the success flag, a non-null page wrapper
                        // and a non-null list inside it. For example, a successful reply whose
                        // inner list is null leaves the view unchanged, and nothing is passed to
                        // errorHandler for it.
                        if (distributionListEntity.isSuccess() && distributionListEntity.getData() != null && distributionListEntity.getData().getData() != null) {
                            mRootView.showDistributionList(distributionListEntity.getData().getData());
                        }
                    }
                });
    }

    /**
     * super.b() runs while the fields are still set; afterwards errorHandler is null, so a later
     * loadDistributionList would build its subscriber with a null handler.
     */
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
