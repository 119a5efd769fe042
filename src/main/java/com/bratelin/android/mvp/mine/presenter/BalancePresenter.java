/*
 * Drives the balance screen. Each public method asks the model for an Observable, runs it on the
 * io scheduler, delivers results on the Android main thread, binds it to the view's lifecycle
 * through LifecycleUtils and passes successful payloads to the view. The list loads and the
 * withdraw call wrap the request in doOnSubscribe and doFinally helpers from this package, which
 * call back into the package-private static methods here to toggle refreshing or loading on
 * mRootView. Each subscriber overrides only onNext; errors go to ErrorHandleSubscriber, which is
 * built with the injected errorHandler, so that field must still be set when a load starts.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.a.c;
import com.jess.arms.mvp.BasePresenter;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.AccountBalanceListEntity;
import com.bratelin.android.entity.resp.ApplyListEntity;
import com.bratelin.android.entity.resp.MyBalanceEntity;
import com.bratelin.android.mvp.mine.contract.BalanceContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BalancePresenter extends BasePresenter<BalanceContract.BalanceModel, BalanceContract.BalanceView> {
    /**
     * Passed to every ErrorHandleSubscriber in this class and cleared in b(), so a load started
     * after b() would pass it on as null.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private c imageLoader;
    private com.jess.arms.b.c appManager;

    public BalancePresenter(BalanceContract.BalanceModel balanceModel, BalanceContract.BalanceView balanceView, RxErrorHandler errorHandler, Application application, c imageLoader, com.jess.arms.b.c appManager) {
        super(balanceModel, balanceView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    // Called from the Rx callback classes of this package.
    static void hideWithdrawLoading(BalancePresenter presenter) throws Exception {
        // Runs from BalanceLoadingStopAction inside doFinally, whether the request succeeds, fails
        // or is disposed.
        presenter.mRootView.hideLoading();
    }

    /**
     * Runs from PageLoadingConsumer when loadApplyList subscribes. Only requestType 1 turns the
     * refresh indicator on; with requestType 2 it stays off, but PageLoadingDismissAction still
     * sets it to false when the request ends.
     */
    static void startApplyListRefreshing(BalancePresenter presenter, int requestType, Disposable disposable) throws Exception {
        if (requestType == 1) {
            presenter.mRootView.setRefreshing(true);
        }
    }

    /**
     * Runs from BalanceLoadingConsumer when submitBalance subscribes, before the withdraw request
     * starts on the io thread.
     */
    static void showWithdrawLoading(BalancePresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    /**
     * Called from PageLoadingDismissAction with no condition, so refreshing is cleared after
     * loadApplyList whatever its requestType.
     */
    static void stopApplyListRefreshing(BalancePresenter presenter) throws Exception {
        presenter.mRootView.setRefreshing(false);
    }

    /**
     * Follows the same rule as startApplyListRefreshing but is reached from
     * PageLoadingStartConsumer in loadAccountBalanceList, where the value passed in is the who
     * parameter: who 1 shows refreshing and any other value does not.
     */
    static void startBalanceListRefreshing(BalancePresenter presenter, int requestType, Disposable disposable) throws Exception {
        if (requestType == 1) {
            presenter.mRootView.setRefreshing(true);
        }
    }

    /**
     * Reached through PageLoadingStopAction after loadAccountBalanceList ends by completion, error
     * or disposal.
     */
    static void stopBalanceListRefreshing(BalancePresenter presenter) throws Exception {
        presenter.mRootView.setRefreshing(false);
    }

    /**
     * Fetches the balance summary without any loading indicator. Only a response whose isSuccess
     * is true reaches showMyBalance; any other response leads to no view call.
     */
    public void loadMyBalance() {
        ((BalanceContract.BalanceModel)mModel).loadMyBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyBalanceEntity>>(errorHandler) {
                    public void handleMyBalance(@NonNull BaseJson<MyBalanceEntity> balanceEntityBaseJson) {
                        // getData is passed on as it is, so a success response with null data
                        // reaches the view as null.
                        if (balanceEntityBaseJson.isSuccess()) {
                            ((BalanceContract.BalanceView)mRootView).showMyBalance(balanceEntityBaseJson.getData());
                        }

                    }

                    @Override
                    public void onNext(@NonNull BaseJson<MyBalanceEntity> listBaseJson) {
                        handleMyBalance(listBaseJson);
                    }
                });
    }

    /**
     * Loads a page of account balance records. time and pageSize go straight to the model, and who
     * goes to the model and also decides, through PageLoadingStartConsumer, whether refreshing is
     * shown. pageSize is used again afterward to judge whether another page may exist.
     */
    public void loadAccountBalanceList(int time, final int who, final int pageSize) {
        ((BalanceContract.BalanceModel)mModel).loadAccountBalanceList(time, who, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(PageLoadingStartConsumer.createPageLoadingStartConsumer(this, who))
                .doFinally(PageLoadingStopAction.createPageLoadingStopAction(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AccountBalanceListEntity>>(errorHandler) {
                    public void handleAccountBalanceList(@NonNull BaseJson<AccountBalanceListEntity> baseJson) {
                        // Requires a success status plus non-null outer and inner data; otherwise
                        // no view call is made, though doFinally still clears refreshing.
                        if (baseJson.isSuccess() && baseJson.getData() != null && baseJson.getData().getData() != null) {
                            // The flag passed with the list is true only for a page that came back
                            // exactly full: with pageSize 20, 20 rows give true, while 13 rows
                            // give false and so do 21.
                            List<AccountBalanceListEntity.DataBean> datas = baseJson.getData().getData();
                            ((BalanceContract.BalanceView)mRootView).showAccountBalanceList(datas, pageSize == datas.size());
                        }

                    }

                    @Override
                    public void onNext(@NonNull BaseJson<AccountBalanceListEntity> listBaseJson) {
                        handleAccountBalanceList(listBaseJson);
                    }
                });
    }

    /**
     * Loads a page of withdraw applications in the same way as loadAccountBalanceList, but its
     * refresh toggling goes through PageLoadingConsumer and PageLoadingDismissAction.
     */
    public void loadApplyList(final int requestType, final int pageSize) {

        ((BalanceContract.BalanceModel)mModel).loadApplyList(requestType, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(PageLoadingConsumer.createPageLoadingConsumer(this, requestType))
                .doFinally(PageLoadingDismissAction.createPageLoadingDismissAction(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ApplyListEntity>>(errorHandler) {
                    public void handleApplyList(@NonNull BaseJson<ApplyListEntity> applyListEntityBaseJson) {
                        // Uses the same null guards as the balance list; the boolean passed with
                        // the list is true only for a full page, for example pageSize 10 with 10
                        // rows.
                        if (applyListEntityBaseJson.isSuccess() && applyListEntityBaseJson.getData() != null && applyListEntityBaseJson.getData().getData() != null) {
                            List<ApplyListEntity.DataBean> datas = applyListEntityBaseJson.getData().getData();
                            ((BalanceContract.BalanceView)mRootView).showApplyList(datas, pageSize == datas.size());
                        }

                    }

                    @Override
                    public void onNext(@NonNull BaseJson<ApplyListEntity> listBaseJson) {
                        handleApplyList(listBaseJson);
                    }
                });
    }

    /**
     * Sends a withdraw of the given amount. The loading indicator is shown on subscription and
     * hidden in doFinally; doOnSubscribe comes after subscribeOn, so it runs on the thread that
     * calls subscribe rather than on io.
     */
    public void submitBalance(double balance) {
        ((BalanceContract.BalanceModel)mModel).withdraw(balance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(com.bratelin.android.mvp.mine.presenter.BalanceLoadingConsumer.createBalanceLoadingConsumer(this))
                .doFinally(com.bratelin.android.mvp.mine.presenter.BalanceLoadingStopAction.createBalanceLoadingStopAction(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    public void handleWithdrawResult(@NonNull BaseJson<String> stringBaseJson) {
                        // On success the view only receives finishRefresh; the String payload is
                        // not passed on.
                        if (stringBaseJson.isSuccess()) {
                            ((BalanceContract.BalanceView)mRootView).finishRefresh();
                        }

                    }

                    @Override
                    public void onNext(@NonNull BaseJson<String> listBaseJson) {
                        handleWithdrawResult(listBaseJson);
                    }
                });
    }

    /**
     * super.b() runs before the fields are nulled; after this, any load started on this presenter
     * would give ErrorHandleSubscriber a null errorHandler.
     */
    @Override
    public void b() {
        super.b();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
