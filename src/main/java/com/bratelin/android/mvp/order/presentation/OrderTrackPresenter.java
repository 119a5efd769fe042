/*
 * Presenter that requests the delivery track for one order and shows it. loadOrderTrack sends the
 * id in a one-entry map to the model, runs the call on the io scheduler, delivers on the main
 * thread and binds it to the view's lifecycle. Three package classes serve as hooks: loading is
 * shown on subscribe, hidden on finish, and the view is closed on error. A successful response
 * with data is displayed; anything else shows a message and closes the view.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.OrderDeliveryTrackEntity;
import com.bratelin.android.mvp.order.contract.DeliveryTrackContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderTrackPresenter extends BasePresenter<DeliveryTrackContract.Model, DeliveryTrackContract.View2>
{

  /**
   * Handed to every ErrorHandleSubscriber so request failures also reach the shared error handler.
   */
  private RxErrorHandler errorHandler;

  private AppManager appManager;

  private ImageLoader imageLoader;

  private Application application;

  public OrderTrackPresenter(DeliveryTrackContract.Model model, DeliveryTrackContract.View2 view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager)
  {
    super(model, view);
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  // Callback bodies used by the Rx consumer and action classes of this package.
  static void hideTrackLoading(OrderTrackPresenter presenter) throws Exception {
    presenter.mRootView.hideLoading();
  }

  /**
   * The Disposable from doOnSubscribe is accepted to match the hook signature but is not used.
   */
  static void showTrackLoading(OrderTrackPresenter presenter, Disposable disposable) throws Exception {
    presenter.mRootView.showLoading();
  }

  /**
   * Any error closes the view; the throwable itself is not inspected here.
   */
  static void finishOnTrackError(OrderTrackPresenter presenter, Throwable throwable) throws Exception {
    presenter.mRootView.killMyself();
  }

  public void loadOrderTrack(String id)
  {
    HashMap<String, String> params = new HashMap<>();
    // The order id travels under the key "id"; HashMap accepts a null id, which is sent as is.
    params.put("id", id);
    // doOnError and the subscriber both see a failure: the hook closes the view, while
    // ErrorHandleSubscriber forwards the throwable to errorHandler.
    this.mModel
      .fetchDeliveryTrack(params)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(LifecycleUtils.bindLifecycle(this.mRootView))
      .doOnSubscribe(OrderTrackSubscribeConsumer.create(this))
      .doFinally(OrderTrackFinallyAction.create(this))
      .doOnError(OrderTrackErrorConsumer.create(this))
      .subscribe(new ErrorHandleSubscriber<BaseJson<OrderDeliveryTrackEntity>>(this.errorHandler)
    {
      public void handleTrackResult(@NonNull BaseJson<OrderDeliveryTrackEntity> json)
      {
        // Both conditions must hold; e.g. a success flag with null data still takes the else
        // branch, exactly like a failed response.
        if ((json.isSuccess()) && (json.getData() != null))
          OrderTrackPresenter.this.mRootView.showDeliveryTrack(json.getData());
        else {
          OrderTrackPresenter.this.mRootView.showMessage("暂无物流信息");
          // The message is shown before the screen is closed, so the user sees why it went away.
          OrderTrackPresenter.this.mRootView.killMyself();
        }
      }

      @Override
      public void onNext(@NonNull BaseJson<OrderDeliveryTrackEntity> json)
      {
        handleTrackResult(json);
      }
    });
  }

  @Override
  public void onDestroy()
  {
    // Base teardown first, then the injected collaborators are released.
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }
}
