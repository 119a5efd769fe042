/*
 * Presents a group's goods list, adds goods to the cart, and keeps a cart count on the view up to
 * date. Each public method sends one request through mModel on the io scheduler and delivers the
 * result on the main thread, bound to the view's lifecycle. Results go to mRootView, and errors go
 * to rxErrorHandler through ErrorHandleSubscriber. An add to the cart that succeeds with non-null
 * data leads straight into refreshCartCount, so the count the view shows follows each add. b()
 * nulls the injected references, so any method called after it passes a null rxErrorHandler to its
 * subscriber.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetGoodsGroup;
import com.bratelin.android.entity.req.REQ_Save;
import com.bratelin.android.entity.resp.GroupGoodsListEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupGoodsContract;
import com.bratelin.android.util.LifecycleUtils;
import com.bratelin.android.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GoodsCartPresenter extends com.jess.arms.c.b<GroupGoodsContract.Model, GroupGoodsContract.View2> {

    /**
     * Every ErrorHandleSubscriber in this class gets this handler. Unlike the other fields, it is
     * needed by all three request methods.
     */
    private RxErrorHandler rxErrorHandler;
    /**
     * The only use here is as the context for the toasts in addToCart.
     */
    Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public GoodsCartPresenter(GroupGoodsContract.Model model, GroupGoodsContract.View2 rootView
            , RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.rxErrorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 查询组内的商品信息
     *
     * @param page
     */
    public void loadGoodsGroup(int page, int pageSize, int entity, boolean isAscend) {
        // Only page 1 shows the full-page loading view, so loading later pages keeps the current
        // list visible. hidePageLoading still runs for every page, in both onNext and onError.
        if (page == 1) {
            mRootView.showPageLoading();
        }
        // page, pageSize, entity and isAscend are passed into the request unchanged and unchecked.
        REQ_GetGoodsGroup req_getGoodsGroup = new REQ_GetGoodsGroup(page, pageSize, entity, isAscend);
        mModel.getGoodsList(req_getGoodsGroup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<BaseJson<GroupGoodsListEntity>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<GroupGoodsListEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<GroupGoodsListEntity> result) {
                        // A result that is not successful shows nothing, but the loading view
                        // below is hidden anyway.
                        if (result.isSuccess()) {
                            mRootView.showGoodsList(result.getData());
                        }
                        mRootView.hidePageLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error goes to rxErrorHandler first, then the loading view is hidden,
                        // so a failed request cannot leave the page stuck on loading.
                        super.onError(t);
                        mRootView.hidePageLoading();
                    }
                });

    }


    /**
     * 加入购物车
     *
     * @param goods_id 条码id
     * @param group_id 商品id
     * @param qty
     */
    public void addToCart(String goods_id, String group_id, int qty) {
        // The fields cross over: goods_id goes into the barcode id and group_id into the goods id,
        // as the Javadoc parameter notes say.
        REQ_Save save = new REQ_Save();
        save.setBarcodeId(goods_id);
        save.setGoodsId(group_id);
        save.setQty(qty);
        // The loading view is shown on subscribe and hidden in doFinally, which runs on success,
        // error or disposal. doOnError adds a failure toast before the subscriber's own error
        // handling.
        mModel.saveGoods(save)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mRootView.showLoading();
                    }
                })                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        //加载完成时，隐藏进度条
                        mRootView.hideLoading();
                    }
                })
                .doOnError(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        UiUtils.showToast(application, "加入购物车失败");
                    }
                })
                .compose(LifecycleUtils.<BaseJson<String>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> result) {
                        // Success needs both isSuccess and non-null data. Only then is the success
                        // toast shown and a fresh count fetched, so a success flag with null data
                        // changes nothing on screen.
                        if (result.isSuccess() && result.getData() != null) {
                            UiUtils.showToast(application, "加入购物车成功");
                            refreshCartCount();
                        }
                    }
                });


    }

    /**
     * 刷新购物车数量
     */
    public void refreshCartCount() {
        // Fetches the whole cart count from the server rather than adding qty locally, so the view
        // matches the server after each add.
        mModel.getGoodsCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<BaseJson<Integer>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Integer>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Integer> result) {
                        // Only a count above zero is passed on. For example, a result of 0 after
                        // the cart empties skips showGoodsCount, and the view keeps the last count
                        // it was given.
                        if (result.isSuccess() && result.getData() > 0) {
                            mRootView.showGoodsCount(result.getData());
                        }
                    }
                });

    }

    @Override
    public void b() {
        // The parent's b() runs first, and only then are this class's references cleared.
        super.b();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
