/*
 * Loads two paged goods lists, the selectable goods and the member shop's goods, and passes each
 * page to the view. With each page it sends flags for whether it is the first page and whether it
 * came back full, plus the total count. Both loaders subscribe on the io scheduler and observe on
 * the main thread. They call b() on the view at subscribe time only for page 1, call c() when the
 * stream ends, and route errors to RxErrorHandler. This presenter's own b() clears its stored
 * collaborators after the base class runs.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MemberShopGoodsPageListEntity;
import com.bratelin.android.entity.resp.SelectGoodsPageListEntity;
import com.bratelin.android.mvp.mine.contract.GoodsListContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GoodsPresenter extends com.jess.arms.mvp.BasePresenter<GoodsListContract.GoodsListModel, GoodsListContract.GoodsListView> {

    private RxErrorHandler errorHandler;
    private com.jess.arms.b.c cache;
    private com.jess.arms.http.a.c imageLoader;
    private Application application;

    public GoodsPresenter(GoodsListContract.GoodsListModel model, GoodsListContract.GoodsListView rootView,
                          RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader,
                          com.jess.arms.b.c cache) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.cache = cache;
    }

    // Called from PageShowLoadingConsumer: the first page shows the loading view.
    static void showPageLoading(GoodsPresenter presenter, int page, io.reactivex.disposables.Disposable disposable) throws Exception {
        // Applies the same first-page rule as the lambdas below, as a static method taking the
        // presenter. Any other page number, including 0, leaves the view untouched.
        if (page == 1) {
            presenter.mRootView.b();
        }
    }

    public void loadSelectGoods(final int page, final int pageSize) {
        // c() runs on completion, error or disposal, so pages after the first also reach c() even
        // though they skipped b().
        mModel.loadSelectGoods(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // 只在加载第一页时显示加载中
                    if (page == 1) {
                        mRootView.b();
                    }
                })
                .doFinally(() -> mRootView.c())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SelectGoodsPageListEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<SelectGoodsPageListEntity> json) {
                        // A non-success reply, or one without data, shows nothing and leaves the
                        // current list as it is.
                        if (json.isSuccess() && json != null && json.getData() != null) {
                            List<SelectGoodsPageListEntity.DataBean> goods = json.getData().getData();
                            // The third argument treats a full page as a sign that more may
                            // follow. With pageSize 20, 20 items gives true and 13 gives false.
                            mRootView.showSelectGoods(goods, page == 1, pageSize == goods.size(), json.getData().getTotalCount());
                        }
                    }
                });
    }

    public void loadMemberShopGoods(final int page, final int pageSize) {
        mModel.loadMemberShopGoods(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // 只在加载第一页时显示加载中
                    if (page == 1) {
                        mRootView.b();
                    }
                })
                .doFinally(() -> mRootView.c())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MemberShopGoodsPageListEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<MemberShopGoodsPageListEntity> json) {
                        // Same first-page, full-page and total-count handling as loadSelectGoods,
                        // but for showMemberShopGoods.
                        if (json.isSuccess() && json != null && json.getData() != null) {
                            List<MemberShopGoodsPageListEntity.DataBean> goods = json.getData().getData();
                            mRootView.showMemberShopGoods(goods, page == 1, pageSize == goods.size(), json.getData().getTotalCount());
                        }
                    }
                });
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.cache = null;
        this.imageLoader = null;
        this.application = null;
    }

}
