/*
 * Presenter for submitting return shipping details and loading a list of DeliverEntity items.
 * saveDeliveryInfo packs the refund order id, delivery id and delivery number into a request, runs
 * it on the io scheduler, observes on the main thread and binds it to the view's lifecycle. It
 * calls onSaveSuccess only when the response reports success. loadDeliverList fetches the list the
 * same way and shows it when data is present. Both route failures to the injected RxErrorHandler
 * through ErrorHandleSubscriber.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_SaveDeliveryInfo;
import com.bratelin.android.entity.resp.DeliverEntity;
import com.bratelin.android.mvp.order.contract.DeliveryContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SaveDeliveryPresenter extends BasePresenter<DeliveryContract.Model, DeliveryContract.View2>
{

  /**
   * Passed to each ErrorHandleSubscriber so failures from both requests reach the shared error
   * handler.
   */
  private RxErrorHandler errorHandler;

  private AppManager appManager;

  private ImageLoader imageLoader;

  private Application application;

  public SaveDeliveryPresenter(DeliveryContract.Model model, DeliveryContract.View2 view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager)
  {
    super(model, view);
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  // Callback bodies used by the Rx consumer and action classes of this package.
  static void hideSaveLoading(SaveDeliveryPresenter presenter) throws Exception {
    presenter.mRootView.hideLoading();
  }

  /**
   * The Disposable argument only matches the doOnSubscribe signature and is ignored.
   */
  static void showSaveLoading(SaveDeliveryPresenter presenter, Disposable disposable) throws Exception {
    presenter.mRootView.showLoading();
  }

  /**
   * Shows one fixed message whatever the failure; the throwable is not inspected.
   */
  static void showSaveError(SaveDeliveryPresenter presenter, Throwable throwable) throws Exception {
    presenter.mRootView.showMessage("提交快递信息失败");
  }

  /**
   * Same body as hideSaveLoading; both map to hideLoading on the view.
   */
  static void hideListLoading(SaveDeliveryPresenter presenter) throws Exception {
    presenter.mRootView.hideLoading();
  }

  static void showListLoading(SaveDeliveryPresenter presenter, Disposable disposable) throws Exception {
    presenter.mRootView.showLoading();
  }

  public void saveDeliveryInfo(String refundOrderId, String deliveryId, String deliveryNo)
  {
    // All three values are copied into the request as given; none is checked for null or blank
    // here.
    REQ_SaveDeliveryInfo deliveryInfo = new REQ_SaveDeliveryInfo();
    deliveryInfo.setRefundOrderID(refundOrderId);
    deliveryInfo.setDeliveryID(deliveryId);
    deliveryInfo.setDeliveryNo(deliveryNo);
    this.mModel
        .saveDeliveryInfo(deliveryInfo)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(SubscriptionConsumer.create(this))
        .doFinally(DismissLoadingAction.create(this))
        .compose(LifecycleUtils.bindLifecycle(this.mRootView))
        .doOnError(ErrorConsumer.create(this))
        .subscribe(new ErrorHandleSubscriber<BaseJson>(this.errorHandler)
    {
      public void handleResult(@NonNull BaseJson json)
      {
        // A response that does not report success produces no view callback from this method; only
        // thrown errors reach doOnError and the error handler.
        if (json.isSuccess()) SaveDeliveryPresenter.this.mRootView.onSaveSuccess();
      }

      @Override
      public void onNext(@NonNull BaseJson json)
      {
        handleResult(json);
      }
    });
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

  public void loadDeliverList() {
    // Unlike saveDeliveryInfo this chain has no doOnError hook, so a failure is reported only
    // through the subscriber to errorHandler.
    this.mModel.fetchDeliveryList().subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(ShowLoadingConsumer.create(this))
      .doFinally(HideLoadingAction.create(this))
      .compose(LifecycleUtils.bindLifecycle(this.mRootView))
      .subscribe(new ErrorHandleSubscriber<BaseJson<List<DeliverEntity>>>(this.errorHandler) {
      public void handleDeliveryList(@NonNull BaseJson<List<DeliverEntity>> json) {
        // Only null data is skipped: an empty list is still passed to showDeliveryList, and the
        // success flag is not consulted.
        if (json.getData() != null)
          SaveDeliveryPresenter.this.mRootView.showDeliveryList(json.getData());
      }

      @Override
      public void onNext(@NonNull BaseJson<List<DeliverEntity>> json)
      {
        handleDeliveryList(json);
      }
    });
  }
}
