/*
 * Drives the order screens: each public method builds a request object, calls one
 * OrderContract.Model method, and routes the BaseJson reply to OrderContract.View2 callbacks.
 * Every request is subscribed on the IO scheduler, observed on the Android main thread and passed
 * through LifecycleUtils.bindLifecycle with the view, and every subscriber hands errors to the
 * shared RxErrorHandler. The four order-creating methods store the returned id in orderId when
 * payMode is 6 and go straight on to requestPaySign. queryWechatPayResult, reached directly or
 * through an event-bus tag, later reads that same orderId. b() clears the injected fields after
 * calling super.b().
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_CreateOrder;
import com.bratelin.android.entity.req.REQ_CreateOrderDirect;
import com.bratelin.android.entity.req.REQ_CreateOrderFromMultipleGoods;
import com.bratelin.android.entity.req.REQ_GetCartList;
import com.bratelin.android.entity.req.REQ_GetGoodsPreviewOnOrderID;
import com.bratelin.android.entity.req.REQ_GetOrderPeviewDirect;
import com.bratelin.android.entity.resp.AddressEntity;
import com.bratelin.android.entity.resp.MyBalanceEntity;
import com.bratelin.android.entity.resp.PaySignEntity;
import com.bratelin.android.entity.resp.ShopCartDetailEntity;
import com.bratelin.android.mvp.clound.contract.OrderContract;
import com.bratelin.android.util.LifecycleUtils;
import com.bratelin.android.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;

/**
 * Title: OrderPresenter <br>
 * Description: 订单presenter，包括下单、支付<br>
 */

public class OrderPresenter extends com.jess.arms.c.b<OrderContract.Model, OrderContract.View2> {

    /**
     * Passed to every ErrorHandleSubscriber built below; set once by the constructor and set to
     * null only by b().
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    /**
     * Id of the last order created with payMode 6, taken from the data of the create reply. It
     * stays null until such an order succeeds, and each later success overwrites it.
     * queryWechatPayResult reads it, so the payment check always targets the most recent of these
     * orders.
     */
    private String orderId;

    /**
     * mModel and mRootView used by every method are not assigned in this class; model and rootView
     * go to the superclass constructor. OrderPresenterFactory.get() calls this with its arguments
     * in this order.
     */
    public OrderPresenter(OrderContract.Model model, OrderContract.View2 rootView,
                          RxErrorHandler handler, Application application,
                          com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 获取直接下单信息
     */
    public void getDirectOrderPreview(REQ_GetOrderPeviewDirect request) {
        // mRootView.b() runs before the request. onNext calls mRootView.c() before branching, so it runs for
        // both success and failure responses.
        mRootView.b();
        // The request is subscribed on the IO scheduler and results come back on the Android main
        // thread, so the mRootView calls in the callbacks run on the UI thread.
        mModel.getOrderPreview(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShopCartDetailEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ShopCartDetailEntity> detailEntityBaseJson) {
                        mRootView.c();
                        if (detailEntityBaseJson.isSuccess()) {
                            mRootView.showCartDetail(detailEntityBaseJson.getData());
                        } else {
                            mRootView.d();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // super.onError hands the throwable to the RxErrorHandler before mRootView.d()
                        // runs.
                        super.onError(e);
                        mRootView.d();
                    }
                });
    }

    /***
     * 直接提交生成订单
     ***/
    public void createDirectOrder(REQ_GetOrderPeviewDirect previewDirect, String addressId, String note,
                                  final double postFee, final double totalAmount, String couponMemberId,
                                  boolean isUseRebate, double useRebate, final int payMode) {
        // The request copies barcode id, goods id, other id and quantity from the preview request,
        // so a caller can pass the same REQ_GetOrderPeviewDirect it gave to getDirectOrderPreview.
        mRootView.b();
        REQ_CreateOrderDirect request = new REQ_CreateOrderDirect();
        request.setBarcodeID(previewDirect.getBarcodeID());
        request.setGoodsID(previewDirect.getGoodsID());
        request.setOtherID(previewDirect.getOtherID());
        request.setQty(previewDirect.getQty());
        request.setAddressId(addressId);
        request.setNote(note);
        request.setPostFee(postFee);
        request.setIsUseRebate(isUseRebate);
        request.setUseRebate(useRebate);
        // totalAmount goes through UiUtils.formatMoney and back through Double.parseDouble. If the
        // formatted string is not a plain number, NumberFormatException is thrown here, after
        // mRootView.b() and before any request is sent.
        request.setTotalAmount(Double.parseDouble(UiUtils.formatMoney(totalAmount)));
        request.setCouponMemberID(couponMemberId);
        request.setPayMode(payMode);

        mModel.createOrderDirect(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        // c() runs before the branch, so on the payMode 6 path requestPaySign's
                        // own b()/c() pair follows it. Trace with payMode 6 and data "A1": b()
                        // before the request, c() here, orderId becomes "A1", then
                        // requestPaySign("A1") calls b() on subscribe and c() in doFinally.
                        mRootView.c();
                        if (stringBaseJson.isSuccess()) {
                            // 支付方式为6时先获取支付签名
                            if (payMode == 6) {
                                // The id is saved before requestPaySign so that
                                // queryWechatPayResult, run later, checks this same order.
                                orderId = stringBaseJson.getData();
                                requestPaySign(orderId);
                            } else {
                                // For any other payMode the reply data is shown as a message and
                                // orderId is left unchanged.
                                mRootView.showMessage(stringBaseJson.getData());
                            }
                        } else {
                            mRootView.a("下单失败");
                        }
                    }

                    // A thrown error ends like a non-success reply: after the handler sees the
                    // throwable, c() follows the earlier b() and the same failure text is shown.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.c();
                        mRootView.a("下单失败");
                    }
                });

    }

    /**
     * Fetches the payment signature for an order. doOnSubscribe runs mRootView.b() and doFinally runs
     * mRootView.c() on completion, error or disposal, so the two calls always pair up. doOnError shows
     * its message before ErrorHandleSubscriber receives the error.
     */
    public void requestPaySign(String orderId) {

        // The orderId parameter shadows the field. Callers in this class pass the field right
        // after assigning it, but any caller may pass another id, and the field is not updated
        // here.
        mModel.getPaySign(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.b())
                .doFinally(() -> mRootView.c())
                .doOnError(throwable -> mRootView.a("获取微信信息失败"))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PaySignEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<PaySignEntity> paySignEntityBaseJson) {
                        // A non-success reply or null data makes no view call besides the c() from
                        // doFinally, and no failure message is shown in that case.
                        if (paySignEntityBaseJson.isSuccess() && paySignEntityBaseJson.getData() != null) {
                            mRootView.showPaySign(paySignEntityBaseJson.getData());
                        }
                    }
                });
    }

    /**
     * 根据订单ID获取下单预览
     */
    public void getGoodsPreviewOnOrder(String memberOrderId, String addressId) {
        // Same flow and handlers as getDirectOrderPreview, but the preview is keyed by an existing
        // member order id plus the chosen address rather than by goods fields.
        mRootView.b();
        REQ_GetGoodsPreviewOnOrderID request = new REQ_GetGoodsPreviewOnOrderID();
        request.setMemberOrderID(memberOrderId);
        request.setAddressId(addressId);

        mModel.getGoodsPreview(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShopCartDetailEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ShopCartDetailEntity> detailEntityBaseJson) {
                        mRootView.c();
                        if (detailEntityBaseJson.isSuccess()) {
                            mRootView.showCartDetail(detailEntityBaseJson.getData());
                        } else {
                            mRootView.d();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.d();
                    }
                });
    }

    /**
     * Preview for a list of cart ids. Unlike the previews above, null data is treated as failure
     * and goes to mRootView.d(), and onError also calls mRootView.c().
     */
    public void getCartGoodsPreview(List<String> cartIds, String addressId) {
        mRootView.b();
        REQ_GetCartList request = new REQ_GetCartList();
        // The id list and address are set on the request without any check for null or empty.
        request.setListCart(cartIds);
        request.setAddressId(addressId);

        mModel.getCartList(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShopCartDetailEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ShopCartDetailEntity> detailEntityBaseJson) {
                        mRootView.c();
                        if (detailEntityBaseJson.isSuccess() && detailEntityBaseJson.getData() != null) {
                            mRootView.showCartDetail(detailEntityBaseJson.getData());
                        } else {
                            mRootView.d();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.c();
                        mRootView.d();
                    }
                });
    }

    /**
     * Builds the same REQ_CreateOrder as submitCartOrder and handles the reply the same way; the
     * two differ only in calling mModel.createOrder instead of mModel.submitOrder.
     */
    public void createOrderFromCart(List<String> cartIds, String addressId, String note, final double postFee,
                                    final double totalAmount, String couponMemberId, boolean isUseRebate,
                                    double useRebate, final int payMode) {

        mRootView.b();
        REQ_CreateOrder request = new REQ_CreateOrder();
        request.setCartIds(cartIds);
        request.setAddressId(addressId);
        request.setNote(note);
        request.setPostFee(postFee);
        // Same formatMoney and parseDouble round trip as createDirectOrder, throwing
        // NumberFormatException after mRootView.b() if the string does not parse.
        request.setTotalAmount(Double.parseDouble(UiUtils.formatMoney(totalAmount)));
        request.setCouponMemberID(couponMemberId);
        request.setIsUseRebate(isUseRebate);
        request.setUseRebate(useRebate);
        request.setPayMode(payMode);

        mModel.createOrder(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        mRootView.c();
                        if (stringBaseJson.isSuccess()) {
                            // payMode is a final parameter so the anonymous subscriber can still
                            // read it when the reply arrives.
                            if (payMode == 6) {
                                orderId = stringBaseJson.getData();
                                requestPaySign(orderId);
                            } else {
                                mRootView.showMessage(stringBaseJson.getData());
                            }
                        } else {
                            mRootView.a("下单失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.c();
                        mRootView.a("下单失败");
                    }
                });
    }

    /**
     * Calls super.b() first, then sets the four injected fields to null. Any method called after
     * this builds its ErrorHandleSubscriber with a null errorHandler. mModel, mRootView and
     * orderId are not touched here.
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
     * Matches getCartGoodsPreview, including the null-data check and the c() and d() calls on
     * error, except that it calls mModel.refreshCartList.
     */
    public void getCartGoodsPreviewForBuy(List<String> cartIds, String addressId) {
        mRootView.b();
        REQ_GetCartList request = new REQ_GetCartList();
        request.setListCart(cartIds);
        request.setAddressId(addressId);
        mModel.refreshCartList(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShopCartDetailEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ShopCartDetailEntity> detailEntityBaseJson) {
                        mRootView.c();
                        if (detailEntityBaseJson.isSuccess() && detailEntityBaseJson.getData() != null) {
                            mRootView.showCartDetail(detailEntityBaseJson.getData());
                        } else {
                            mRootView.d();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.c();
                        mRootView.d();
                    }
                });
    }

    /**
     * 购物车正式下单
     */
    public void submitCartOrder(List<String> cartIds, String addressId, String note, final double postFee,
                                final double totalAmount, String couponMemberId, boolean isUseRebate,
                                double useRebate, final int payMode) {
        mRootView.b();

        REQ_CreateOrder request = new REQ_CreateOrder();
        request.setCartIds(cartIds);
        request.setAddressId(addressId);
        request.setNote(note);
        request.setPostFee(postFee);
        request.setTotalAmount(Double.parseDouble(UiUtils.formatMoney(totalAmount)));
        request.setCouponMemberID(couponMemberId);
        request.setIsUseRebate(isUseRebate);
        request.setUseRebate(useRebate);
        request.setPayMode(payMode);

        // Using mModel.submitOrder here is the only difference from createOrderFromCart; the
        // request fields and reply handling are the same.
        mModel.submitOrder(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        mRootView.c();
                        if (stringBaseJson.isSuccess()) {
                            if (payMode == 6) {
                                orderId = stringBaseJson.getData();
                                requestPaySign(orderId);
                            } else {
                                mRootView.showMessage(stringBaseJson.getData());
                            }
                        } else {
                            mRootView.a("下单失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.c();
                        mRootView.a("下单失败");
                    }
                });
    }

    /**
     * 商品（购物车）直接下单
     */
    public void createOrderFromGoods(List<ShopCartDetailEntity.ItemsBean> goodsList, String addressId,
                                     String note, final double postFee, final double totalAmount,
                                     String couponMemberId, boolean isUseRebate,
                                     double useRebate, final int payMode) {
        mRootView.b();

        // Each ItemsBean becomes one ListGoodsBean that carries only barcode id, goods id and
        // quantity, in list order. A list of three items sends three entries, an empty list sends
        // an empty listGoods, and a null list throws at size() after mRootView.b().
        REQ_CreateOrderFromMultipleGoods request = new REQ_CreateOrderFromMultipleGoods();
        List<REQ_CreateOrderFromMultipleGoods.ListGoodsBean> listGoodsBeans = new ArrayList<>();
        for (int i = 0; i < goodsList.size(); i++) {
            REQ_CreateOrderFromMultipleGoods.ListGoodsBean ItemsBean = new REQ_CreateOrderFromMultipleGoods.ListGoodsBean();
            ItemsBean.setBarcodeID(goodsList.get(i).getBarcodeId());
            ItemsBean.setGoodsID(goodsList.get(i).getGoodsId());
            ItemsBean.setQty(goodsList.get(i).getQty());
            listGoodsBeans.add(ItemsBean);

        }
        request.setListGoods(listGoodsBeans);
        request.setAddressId(addressId);
        request.setCouponMemberID(couponMemberId);
        request.setNote(note);
        request.setPayMode(payMode);
        request.setPostFee(postFee);
        request.setIsUseRebate(isUseRebate);
        request.setUseRebate(useRebate);
        // Same formatMoney and parseDouble round trip as the other create methods.
        request.setTotalAmount(Double.parseDouble(UiUtils.formatMoney(totalAmount)));

        mModel.createOrderFromGoods(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        mRootView.c();
                        if (stringBaseJson.isSuccess()) {
                            if (payMode == 6) {
                                orderId = stringBaseJson.getData();
                                requestPaySign(orderId);
                            } else {
                                mRootView.showMessage(stringBaseJson.getData());
                            }
                            // On success, showLoading() runs after either branch, so for payMode 6
                            // it follows the requestPaySign call.
                            mRootView.showLoading();
                        } else {
                            mRootView.a("下单失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.c();
                        mRootView.a("下单失败");
                    }
                });
    }

    /**
     * Runs when an event posted with the tag check_for_wechat_pay_result reaches this instance.
     * The message is ignored, and the check uses the stored orderId.
     */
    @Subscriber(tag = "check_for_wechat_pay_result")
    public void checkWechatPayResult(String message) {
        queryWechatPayResult();
    }

    /**
     * 获取收货地址
     */
    public void loadDefaultAddress() {
        // mRootView.b() is not called here. A failed or empty response asks the user to pick an address
        // instead of calling mRootView.d().
        mModel.getAddress().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AddressEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<AddressEntity> addressEntityBaseJson) {
                        // The address is shown only when the reply succeeds and its data is
                        // non-null.
                        if (addressEntityBaseJson.isSuccess() && addressEntityBaseJson.getData() != null) {
                            mRootView.showAddress(addressEntityBaseJson.getData());
                        } else {
                            mRootView.a("请选择收货地址！");
                        }
                    }

                    // A thrown error calls d(), not the address prompt used for a bad reply.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.d();
                    }
                });
    }

    /**
     * 获取我的余额
     */
    public void loadMyBalance() {
        // There are no b() or c() calls and no failure branch. A non-success reply or null data
        // leaves the view unchanged, and errors go only to the error handler.
        mModel.getBalance().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyBalanceEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<MyBalanceEntity> entityBaseJson) {
                        if (entityBaseJson.isSuccess() && entityBaseJson.getData() != null) {
                            mRootView.showBalance(entityBaseJson.getData());
                        }
                    }
                });
    }

    /**
     * Checks the payment status of the stored orderId. mRootView.b() and mRootView.c() are paired through
     * doOnSubscribe and doFinally, and doOnError shows "网络错误" before the error handler runs. A
     * non-success response makes no view call. Otherwise true calls mRootView.d() and false shows the
     * not-yet-paid message.
     */
    public void queryWechatPayResult() {
        // Reads the orderId field, so it checks the last order stored with payMode 6. Before any
        // such order exists, it passes null to mModel.checkPayment.
        mModel.checkPayment(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.b())
                .doFinally(() -> mRootView.c())
                .doOnError(throwable -> mRootView.a("网络错误"))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Boolean> res) {
                        if (res.isSuccess()) {
                            if (res.getData()) {
                                mRootView.d();
                            } else {
                                mRootView.a("尚未支付成功");
                            }
                        }
                    }
                });
    }
}
