/*
 * Loads the store details and saves single store fields, each through the model on the io
 * scheduler with results on the main thread. loadShopDetails wraps its request with the view's b()
 * on subscribe and c() in doFinally, and shows the data only for a successful response with
 * non-null data. saveShopInfo has no such wrapping and instead reports a success or failure
 * message through the view's a(). Stream errors from either request go to the
 * RxErrorHandler-backed subscriber. The overriding b() calls the superclass, then clears the
 * injected references.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.ShopDetailsEntity;
import com.bratelin.android.mvp.mine.contract.ShopDetailsContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 门店信息
 *
 */
public class ShopDetailsPresenter extends com.jess.arms.c.b<ShopDetailsContract.ShopDetailsModel, ShopDetailsContract.ShopDetailsView> {
    /**
     * Shared by the subscribers of both requests; it is set to null in b(), after which any new
     * request would get a null handler.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public ShopDetailsPresenter(ShopDetailsContract.ShopDetailsModel model,
                                ShopDetailsContract.ShopDetailsView rootView,
                                RxErrorHandler handler,
                                Application application,
                                com.jess.arms.http.a.c imageLoader,
                                com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * 获取门店信息
     */

    public void loadShopDetails(){
        // Here compose comes before doOnSubscribe and doFinally, so both hooks wrap the already
        // bound stream and run once for each subscription.
        mModel.loadShopDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.b();//显示进度条
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.c();//隐藏进度条
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShopDetailsEntity> >(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ShopDetailsEntity> shopDetailsEntity) {
                        // A reply that failed or carries null data leaves the view untouched, and
                        // no message is shown for it.
                        if(shopDetailsEntity.isSuccess() && shopDetailsEntity.getData() != null) {
                            mRootView.showShopDetails(shopDetailsEntity.getData());
                        }
                    }
                });
    }

    /**
     * 修改门店信息
     * @param fieldName 字段名称
     * @param value 字段的值
     */
    public void saveShopInfo(String fieldName,int value){
        // value is always an int, so only integer-valued fields can be saved through this method;
        // no b()/c() pair is called around this request.
        mModel.updateShopField(fieldName,value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler){
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        // Confirms and closes only when the response reports success; errors from
                        // the stream go to errorHandler and skip both calls.
                        if(stringBaseJson.isSuccess()) {
                            mRootView.a("保存成功");
                            mRootView.d();
                        } else {
                            // Unlike the success branch, d() is not called here.
                            mRootView.a("保存失败");
                        }
                    }
                });
    }

    /**
     * super.b() runs first; after it all four fields are null, so a later request would build its
     * subscriber with a null errorHandler.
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
