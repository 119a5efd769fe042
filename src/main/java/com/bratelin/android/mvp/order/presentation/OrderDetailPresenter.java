/*
 * Drives an order detail screen: it loads one order and its refund list, cancels the order and
 * opens the phone dialer. Each request map carries a single "id" entry and runs on the io
 * scheduler. Each delivers on the main thread, is bound to mRootView's lifecycle through
 * LifecycleUtils.bindLifecycle, and ends in an ErrorHandleSubscriber built on the shared
 * errorHandler. The package-level static methods let helper classes reach mRootView. onDestroy
 * drops the injected references, so requests must start before it runs.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.OrderDetailEntity;
import com.bratelin.android.entity.resp.RefundOrderDetailEntity;
import com.bratelin.android.mvp.order.contract.OrderDetailContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract
        .View2> {
    /**
     * Set in the constructor and cleared in onDestroy. errorHandler is read by every request and
     * by callPhone; the other three are not read by the methods shown.
     */
    private RxErrorHandler errorHandler;

    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;


    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View2 view,
                                 RxErrorHandler errorHandler, Application application, ImageLoader imageLoader,
                                 AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    // Entry points for the Action/Consumer helper classes, which cannot reach mRootView themselves
    static void hideLoadingAfterCancel(OrderDetailPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * The Disposable argument is not used; the method shows loading every time it is called.
     */
    static void showLoadingOnCancel(OrderDetailPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    /**
     * Loading is hidden before killMyself, so the loading state is cleared before the view is
     * closed.
     */
    static void closeOnDetailError(OrderDetailPresenter presenter, Throwable throwable) throws Exception {
        presenter.mRootView.hideLoading();
        presenter.mRootView.killMyself();
    }

    static void hideLoadingAfterDetail(OrderDetailPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * Requests the call permission through PermissionUtil with a new RxPermissions for the given
     * activity. On success it opens the dialer with "tel:" plus phone, so phone "123" gives
     * "tel:123". The failure callback is empty, so a refusal shows nothing.
     */
    public void callPhone(Activity activity, String phone) {
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                activity.startActivity(intent);
            }

            @Override
            public void onRequestPermissionFailure() {
            }
        }, new RxPermissions(activity), errorHandler);
    }

    /**
     * Loading is shown synchronously before the request is built, not in a doOnSubscribe step. The
     * doFinally and doOnError helpers below are both created from this presenter.
     */
    public void loadOrderDetail(String orderId) {
        mRootView.showLoading();
        //构造请求参数
        HashMap<String, String> map = new HashMap<>();
        map.put("id", orderId);
        mModel.fetchOrderDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(OrderDetailFinallyAction.create(this))
                .doOnError(OrderDetailErrorConsumer.create(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderDetailEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<OrderDetailEntity> orderDetailEntityBaseJson) {
                        onSuccess(orderDetailEntityBaseJson);
                    }

                    // Not an override; onNext calls it directly. A response whose isSuccess() is
                    // false is dropped without any message.
                    public void onSuccess(@NonNull BaseJson<OrderDetailEntity> orderDetailEntityBaseJson) {
                        if (orderDetailEntityBaseJson.isSuccess()) {
                            mRootView.showOrderDetail(orderDetailEntityBaseJson.getData());
                        }
                    }
                });
    }

    /**
     * super.onDestroy runs first, then the references are dropped. A request started after this
     * would build its subscriber with a null errorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Unlike loadOrderDetail and cancelOrder, this request shows no loading state.
     */
    public void loadRefundDetail(String id) {
        //构造请求参数
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        mModel.fetchRefundList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<RefundOrderDetailEntity>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<RefundOrderDetailEntity>> listBaseJson) {
                        onSuccess(listBaseJson);
                    }

                    public void onSuccess(@NonNull BaseJson<List<RefundOrderDetailEntity>> listBaseJson) {
                        // The list is shown only for a successful response with non-null data; an
                        // empty list still reaches showRefundList.
                        if (listBaseJson.isSuccess() && listBaseJson.getData() != null && listBaseJson
                                .getData() != null) {
                            mRootView.showRefundList(listBaseJson.getData());
                        }
                    }
                });
    }

    /**
     * The order number is sent under "id", the same key the other two requests use. Loading is
     * handled by doOnSubscribe and doFinally helpers built from this presenter.
     */
    public void cancelOrder(String orderNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", orderNo);
        mModel.cancelOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(OrderDetailShowLoadingConsumer.create(this))
                .doFinally(OrderDetailHideLoadingAction.create(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        onSuccess(baseJson);
                    }

                    public void onSuccess(@NonNull BaseJson baseJson) {
                        // onRequestComplete runs only when isSuccess() is true; any other response
                        // ends without a message.
                        if (baseJson.isSuccess()) {
                            mRootView.onRequestComplete();
                        }
                    }
                });
    }
}
