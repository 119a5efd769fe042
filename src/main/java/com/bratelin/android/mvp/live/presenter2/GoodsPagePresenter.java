/*
 * Loads one page of goods for the view. loadGoodsPage runs the model request on the io scheduler,
 * shows loading on subscribe and hides it in doFinally through ShowLoadingConsumer and
 * HideLoadingAction. On the main thread it passes the inner list to the view only when the
 * response is successful and both levels of data are present. Failures go to the injected
 * RxErrorHandler.
 */
package com.bratelin.android.mvp.live.presenter2;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MemberShopGoodsPageListEntity;
import com.bratelin.android.mvp.live.contract.GoodsPageContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GoodsPagePresenter extends BasePresenter<GoodsPageContract.Model, GoodsPageContract.View2> {
    /**
     * Shared by the ErrorHandleSubscriber of each request and cleared in onDestroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public GoodsPagePresenter(GoodsPageContract.Model model, GoodsPageContract.View2 rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    // Used by the callback classes, which cannot reach the protected view directly
    static void hideLoading(GoodsPagePresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    static void showLoading(GoodsPagePresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    /**
     * pageNum and pageSize go to the model unchanged. This class neither validates nor tracks
     * them, so the caller keeps the paging state.
     */
    public void loadGoodsPage(int pageNum, int pageSize) {
        mModel.getGoodsPage(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowLoadingConsumer.create(this))
                .doFinally(HideLoadingAction.create(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MemberShopGoodsPageListEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<MemberShopGoodsPageListEntity> json) {
                        // Example: a successful response whose data object holds a null list shows
                        // nothing, and no error is reported.
                        if (json.isSuccess() && json.getData() != null && json.getData().getData() != null) {
                            mRootView.showGoodsPage(json.getData().getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After teardown, loadGoodsPage would build its subscriber with a null handler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
