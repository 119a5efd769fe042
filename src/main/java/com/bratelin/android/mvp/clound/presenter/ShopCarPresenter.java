/*
 * Presenter for a shopping cart that sends cart requests through mModel and reports results to
 * mRootView. Adding or changing an item sends one request; on success, an action code chooses
 * which of two list loaders refetches the cart. Deleting sends a request carrying a single id and
 * reports the caller's position back. Every request runs on Schedulers.io(), delivers on the main
 * thread, is composed with LifecycleUtils.bindLifecycle(mRootView), and routes stream errors
 * through errorHandler.
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_DeleteShopcarItem;
import com.bratelin.android.entity.resp.ShopCarListEntity;
import com.bratelin.android.mvp.clound.contract.ShopCartContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ShopCarPresenter extends com.jess.arms.c.b<ShopCartContract.Model, ShopCartContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;


    public ShopCarPresenter(ShopCartContract.Model model, ShopCartContract.View2 view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }
    /**
     * action picks the follow-up after a successful update. 0 calls loadShopCarList
     * (getShopCarList), 1 calls reloadShopCarList (refreshShopCarList), and any other value does
     * nothing. For example, action 1 with isSuccess() true ends in a refreshShopCarList request.
     */
    public void addShopCarItem(final int action, String goodsId, String skuId, String specId, int quantity ){
        mModel.updateCartItem(  goodsId,   skuId,   specId,   quantity )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<BaseJson<String>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull BaseJson<String> data) {
                        // An unsuccessful response skips the switch entirely, so the cart list is
                        // not refetched.
                        if (data.isSuccess()) {
                            switch (action) {
                                case 0:
                                    loadShopCarList();
                                    break;
                                case 1:
                                    reloadShopCarList();
                                    break;
                                default:
                            }
                        }

                    }
                });
    }
    /**
     * The one id is wrapped in a list inside REQ_DeleteShopcarItem, so each call deletes a single
     * entry. position is never sent; it is only handed back to showCount, so position 2 gives
     * showCount(2) on success.
     */
    public void deleteShopCarItem(String id,final int position){

        mRootView.b();
        List<String> list=new ArrayList<>();
        list.add(id);
        REQ_DeleteShopcarItem item=new REQ_DeleteShopcarItem();
        item.setIds(list);
        mModel.deleteCartItem(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<BaseJson<String>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull BaseJson<String> data) {
                        if (data.isSuccess()) {
                            mRootView.showCount(position);
                        }
                        // c() is called whatever isSuccess() returns, and onError below calls it
                        // too. The b() made before the request is therefore followed by c()
                        // whether a value or an error arrives.
                        mRootView.c();
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Calling super.onError first keeps the ErrorHandleSubscriber handling
                        // through errorHandler before c() is called.
                        super.onError(e);
                        mRootView.c();

                    }
                });
    }
    /**
     * After super.b(), the four references are cleared. Any request started afterwards would give
     * its subscriber a null errorHandler.
     */
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Same flow as addShopCarItem but sends mModel.changeCartItem. Actions 0 and 1 choose between
     * the two list loaders; other values, or an unsuccessful response, leave the list alone.
     */
    public void updateShopCarItem(final int action, String goodsId, String skuId, String specId, int quantity ){
        mModel.changeCartItem(  goodsId,   skuId,   specId,   quantity )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<BaseJson<String>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull BaseJson<String> data) {
                        if (data.isSuccess()) {
                            switch (action) {
                                case 0:
                                    loadShopCarList();
                                    break;
                                case 1:
                                    reloadShopCarList();
                                    break;
                                default:
                            }
                        }

                    }
                });
    }
    /**
     * hideLoading() is called before the request is even built, and closeView() follows every
     * value or error, whatever isSuccess() reports.
     */
    public void loadShopCarList() {
        mRootView.hideLoading();
        mModel.getShopCarList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<BaseJson<ShopCarListEntity>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShopCarListEntity>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull BaseJson<ShopCarListEntity> data) {
                        if (data.isSuccess()) {
                            // A successful response with null items skips showShopCarList but
                            // still reaches closeView(). A non-null list is shown even when it is
                            // empty.
                            if (data.getData().getItems() != null) {
                                mRootView.showShopCarList(data.getData());
                            }
                        }
                        mRootView.closeView();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.closeView();

                    }
                });
    }
    /**
     * Same handling as loadShopCarList but fetches through mModel.refreshShopCarList.
     * addShopCarItem and updateShopCarItem use it for action code 1.
     */
    public void reloadShopCarList() {
        mRootView.hideLoading();
        mModel.refreshShopCarList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<BaseJson<ShopCarListEntity>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShopCarListEntity>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull BaseJson<ShopCarListEntity> data) {
                        if (data.isSuccess()) {
                            if (data.getData().getItems() != null) {
                                mRootView.showShopCarList(data.getData());
                            }
                        }
                        mRootView.closeView();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.closeView();

                    }
                });
    }
}
