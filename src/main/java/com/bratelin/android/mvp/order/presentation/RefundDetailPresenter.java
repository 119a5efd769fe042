/*
 * Drives a refund detail screen with two requests: refundOrder loads a refund order by its id, and
 * cancelOrder sends an id through submitRefund. Both run the model call on the io scheduler and
 * deliver results on the Android main thread. Adapter classes call the view's b() on subscribe and
 * c() on termination. Both chains are bound to the view's lifecycle, and errors go to the stored
 * RxErrorHandler through ErrorHandleSubscriber. b() releases the handler and the other
 * collaborators.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.RefundOrderDetailEntity;
import com.bratelin.android.mvp.order.contract.RefundDetailContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RefundDetailPresenter extends com.jess.arms.c.b<RefundDetailContract.Model, RefundDetailContract.View2> {
    /**
     * Each ErrorHandleSubscriber receives this reference at subscribe time, so nulling the field
     * in b() does not change a request already in flight.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public RefundDetailPresenter(RefundDetailContract.Model model, RefundDetailContract.View2 view, RxErrorHandler errorHandler,
                            Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager){
        super(model,view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader =imageLoader;
        this.appManager =appManager;
    }

    // Entry points for the subscribe and finally callbacks of the requests below.
    static void onCancelFinally(RefundDetailPresenter presenter) throws Exception {
        // Both finally hooks call mRootView.c() and both subscribe hooks call d.b(), so each request pairs
        // one b() with one c().
        presenter.mRootView.c();
    }

    /**
     * Reached from CancelSubscribeConsumer. The Disposable is passed in, and only the view's b()
     * is called.
     */
    static void onCancelSubscribe(RefundDetailPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.b();
    }

    /**
     * Reached through RefundFinallyAction, so it runs once whether fetchRefundDetail completes,
     * fails or is disposed.
     */
    static void onRefundFinally(RefundDetailPresenter presenter) throws Exception {
        presenter.mRootView.c();
    }

    /**
     * Called via RefundSubscribeConsumer when refundOrder's chain is subscribed, before any result
     * arrives.
     */
    static void onRefundSubscribe(RefundDetailPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.b();
    }

    /**
     * The request body is a one-entry map under the key refundOrderId. A null id is still put,
     * because HashMap accepts null values.
     */
    public void refundOrder(String refundOrderId){
        HashMap<String, String> map = new HashMap<>();
        map.put("refundOrderId",refundOrderId);
        // doOnSubscribe sits below subscribeOn, so its hook runs on the thread that called
        // refundOrder. doFinally sits below observeOn and runs on the main thread after a terminal
        // event. Because the lifecycle binding comes after doFinally, any disposal from it also
        // passes through doFinally.
        mModel.fetchRefundDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(RefundSubscribeConsumer.create(this)).doFinally(RefundFinallyAction.create(this))
                .compose(LifecycleUtils.<BaseJson<RefundOrderDetailEntity>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RefundOrderDetailEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<RefundOrderDetailEntity> result) {
                        handleResult(result);
                    }

                    private void handleResult(@NonNull BaseJson<RefundOrderDetailEntity> result){
                        // When the response or its data is null, nothing is shown. Errors never
                        // reach this method; they go down the subscriber's error path.
                        if(result!=null && result.getData()!=null){
                            RefundDetailPresenter.this.mRootView.showRefundDetail(result.getData());
                        }
                    }
                });

    }

    /**
     * super.b() runs before the four fields are set to null.
     */
    @Override
    public void b() {
        super.b();
        errorHandler = null;
        appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Keyed by id instead of refundOrderId, and sent through submitRefund instead of
     * fetchRefundDetail.
     */
    public void cancelOrder(String id){
        HashMap<String, String> map = new HashMap<>();
        map.put("id",id);
        // Same thread and hook layout as refundOrder, with CancelSubscribeConsumer and
        // CancelFinallyAction driving the view's b() and c().
        mModel.submitRefund(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(CancelSubscribeConsumer.create(this)).doFinally(CancelFinallyAction.create(this))
                .compose(LifecycleUtils.<BaseJson>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson result) {
                        handleResult(result);
                    }

                    private void handleResult(@NonNull BaseJson result){
                        // Only a successful result notifies the view. An unsuccessful one is
                        // ignored, and c() is still called through doFinally.
                        if(result.isSuccess()){
                            RefundDetailPresenter.this.mRootView.onRefundSuccess();
                        }
                    }
                });
    }


}
