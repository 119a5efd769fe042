/*
 * Runs the goods-detail network calls. Each request method builds its parameters and asks the
 * GoodsDetailContract model for an Observable, which is subscribed on the RxJava io scheduler,
 * observed on the Android main thread and composed with LifecycleUtils.bindLifecycle(mRootView).
 * Errors go through ErrorHandleSubscriber to the shared RxErrorHandler. addToCart and
 * submitCartItem chain into refreshCartCount on success, so the cart count is requested again
 * after a saved item.
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_Save;
import com.bratelin.android.entity.resp.GoodsDetailEntity;
import com.bratelin.android.mvp.clound.contract.GoodsDetailContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ProductPresenter extends com.jess.arms.c.b<GoodsDetailContract.Model, GoodsDetailContract.View2> {
  private Application application;
  
  private com.jess.arms.b.c appManager;
  
  private com.jess.arms.http.a.c imageLoader;
  
  private RxErrorHandler errorHandler;
  
  public ProductPresenter(GoodsDetailContract.Model model, GoodsDetailContract.View2 view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
    super(model, view);
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }
  
  /**
   * Calls mRootView.b() before the request; every outcome below (success, unsuccessful response or
   * error) ends with hideLoading.
   */
  public void fetchGoodsDetail(String goodsId) {
    // mRootView.b() is called before subscribing, so it precedes any callback; every request
    // method except refreshCartCount opens the same way.
    this.mRootView.b();
    HashMap<String, String> data = new HashMap<String, String>();
    // The goods id is sent under the key "id", and this map is the whole request payload.
    data.put("id", goodsId);
    this.mModel.getGoodsDetail(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleUtils.bindLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<GoodsDetailEntity>>(this.errorHandler) {
          @Override
          public void onNext(@NonNull BaseJson<GoodsDetailEntity> resp) {
            // An unsuccessful response shows no detail and calls mRootView.d() instead;
            // mRootView.c() follows on both branches.
            if (resp.isSuccess()) {
              ProductPresenter.this.mRootView.showGoodsDetail(resp.getData());
            } else {
              ProductPresenter.this.mRootView.d();
            } 
            ProductPresenter.this.mRootView.c();
          }
          
          @Override
          public void onError(@NonNull Throwable e) {
            // super.onError hands the throwable to errorHandler before the view is updated; here
            // c() runs before d(), the reverse of the order on the failed-response path in onNext.
            super.onError(e);
            ProductPresenter.this.mRootView.c();
            ProductPresenter.this.mRootView.d();
          }
        });
  }
  
  public void claimGoods(String userId, final String goodsId) {
    this.mRootView.b();
    // Only userId is put in the request, under "id"; goodsId is not sent and is used only in the
    // success callback, which is why it must be final for the anonymous class to capture it.
    HashMap<String, Object> data = new HashMap<String, Object>();
    data.put("id", userId);
    this.mModel.submitGoodsParams(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleUtils.bindLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(this.errorHandler) {
          @Override
          public void onNext(@NonNull BaseJson<String> resp) {
            // A non-success response gives no view message; only mRootView.c() runs.
            if (resp.isSuccess()) {
              ProductPresenter.this.mRootView.showSaveResult("\u9886\u53d6\u6210\u529f");
              ProductPresenter.this.mRootView.showError(goodsId);
            } 
            ProductPresenter.this.mRootView.c();
          }
          
          @Override
          public void onError(@NonNull Throwable e) {
            // Errors reach errorHandler through super.onError, then the view gets c(), as on the
            // other paths.
            super.onError(e);
            ProductPresenter.this.mRootView.c();
          }
        });
  }
  
  public void addToCart(String barcodeId, String goodsId, int qty) {
    // Builds a REQ_Save from the barcode, goods id and quantity; qty is passed through without any
    // range check.
    this.mRootView.b();
    REQ_Save data = new REQ_Save();
    data.setBarcodeId(barcodeId);
    data.setGoodsId(goodsId);
    data.setQty(qty);
    this.mModel.saveGoods(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleUtils.bindLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(this.errorHandler) {
          @Override
          public void onNext(@NonNull BaseJson<String> resp) {
            if (resp.isSuccess()) {
              // refreshCartCount only starts its request here. Its result comes in a later
              // main-thread callback, after the c() call below has already run.
              ProductPresenter.this.mRootView.a("\u6dfb\u52a0\u8d2d\u7269\u8f66\u6210\u529f");
              ProductPresenter.this.refreshCartCount();
            } 
            ProductPresenter.this.mRootView.c();
          }
          
          @Override
          public void onError(@NonNull Throwable e) {
            super.onError(e);
            ProductPresenter.this.mRootView.c();
          }
        });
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
   * Same flow and callbacks as addToCart, but the REQ_Save goes to mModel.submitGoods instead of
   * saveGoods.
   */
  public void submitCartItem(String barcodeId, String goodsId, int qty) {
    this.mRootView.b();
    REQ_Save data = new REQ_Save();
    data.setBarcodeId(barcodeId);
    data.setGoodsId(goodsId);
    data.setQty(qty);
    this.mModel.submitGoods(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleUtils.bindLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(this.errorHandler) {
          @Override
          public void onNext(@NonNull BaseJson<String> resp) {
            if (resp.isSuccess()) {
              ProductPresenter.this.mRootView.a("\u6dfb\u52a0\u8d2d\u7269\u8f66\u6210\u529f");
              ProductPresenter.this.refreshCartCount();
            } 
            ProductPresenter.this.mRootView.c();
          }
          
          @Override
          public void onError(@NonNull Throwable e) {
            super.onError(e);
            ProductPresenter.this.mRootView.c();
          }
        });
  }
  
  /**
   * Does not call mRootView.b() or hideLoading, so it can follow another request without touching the
   * loading state; errors go only to errorHandler.
   */
  public void refreshCartCount() {
    this.mModel.getGoodsCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleUtils.bindLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<Integer>>(this.errorHandler) {
          @Override
          public void onNext(@NonNull BaseJson<Integer> resp) {
            // A non-success response is ignored, and showCount receives resp.getData() exactly as
            // returned, with no null check.
            if (resp.isSuccess())
              ProductPresenter.this.mRootView.showCount(resp.getData()); 
          }
        });
  }
}
