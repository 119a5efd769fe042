/*
 * Loads a group and, depending on its flags, either fetches its detail or opens
 * MyGroupRecordActivity; it also loads ads and a message list for the GroupContract View2. Small
 * package-level classes supply the stream callbacks by calling the static helpers here with this
 * presenter. The record screen can be opened in two ways. One is directly from handleGroupDetail;
 * the other is through an EventBus event that mapGroupToDetail posts and onEvent is annotated to
 * receive.
 */
package com.bratelin.android.mvp.common.presenter;

import android.app.Application;
import android.content.Intent;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.ADEntity;
import com.bratelin.android.entity.resp.GroupDetailEntity;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.entity.resp.MsgListEntity;
import com.bratelin.android.mvp.common.contract.GroupContract;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupRecordActivity;
import com.bratelin.android.util.LifecycleUtils;
import com.bratelin.android.util.UiUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class GroupPresenter extends com.jess.arms.c.b<GroupContract.Model, GroupContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public GroupPresenter(GroupContract.Model model, GroupContract.View2 view, RxErrorHandler handler,
                          Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    // Callback bodies for the stream operators below; the model and view are only reachable from this class.
    static ObservableSource mapGroupToDetail(GroupPresenter presenter, BaseJson<GroupEntity> result) throws Exception {
        // There are three outcomes. A successful group whose headFlag is not 1, say 0 with
        // memberGroupID "X", becomes loadGroupDetail({"id": "X"}). A headFlag of 1 posts the int 1
        // under the tag "MyGroupRecordActivity". A failed response or null data shows a fixed
        // toast.
        if (result.isSuccess() && result.getData() != null) {
            if (result.getData().getHeadFlag() != 1) {
                HashMap<String, String> params = new HashMap<>();
                params.put("id", result.getData().getMemberGroupID());
                return presenter.mModel.loadGroupDetail(params);
            } else {
                EventBus.getDefault().post(1, "MyGroupRecordActivity");
            }
        } else {
            UiUtils.showToast("您还未加入团队");
        }
        // Both non-detail branches end here; an empty source completes without onNext, so
        // handleGroupDetail is skipped while doFinally still hides the loading indicator.
        return Observable.empty();
    }

    static void hideLoadingAfterGroupDetail(GroupPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * The Disposable from doOnSubscribe is accepted only to match the Consumer callback and is not
     * used.
     */
    static void showLoadingForGroupDetail(GroupPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    static void hideLoadingAfterAds(GroupPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    static void showLoadingForAds(GroupPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    public void requestGroupDetail(int groupId) {
        // flatMap comes before observeOn, so mapGroupToDetail, including its toast and EventBus
        // post, runs on an IO scheduler thread. doOnSubscribe runs on the thread that calls
        // requestGroupDetail, and doFinally hides the loading indicator after completion, error or
        // disposal.
        mModel.loadGroup(groupId).subscribeOn(Schedulers.io())
                .flatMap(GroupDetailMapper.create(GroupPresenter.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowLoadingConsumer.create(GroupPresenter.this))
                .doFinally(HideLoadingOnComplete.create(GroupPresenter.this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<GroupDetailEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<GroupDetailEntity> result) {
                        handleGroupDetail(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void handleGroupDetail(BaseJson<GroupDetailEntity> result) {
        // A failed response or null data leads to no navigation and no message.
        if (result.isSuccess() && result.getData() != null) {
            // Only an openAmountFlag of 1 navigates; any other value, such as 0, shows a fixed
            // message instead.
            if (result.getData().getOpenAmountFlag() == 1) {
                Intent intent = new Intent(application, MyGroupRecordActivity.class);
                mRootView.startIntent(intent);
            } else {
                mRootView.showMessage("团队未公开业绩");
            }
        }
    }

    @Override
    public void b() {
        // Calls the superclass b() first, then clears the collaborators, including application,
        // which handleGroupDetail and onEvent use to build their Intents.
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Loading is shown on subscribe and hidden in doFinally, which covers success, error and
     * disposal without an onError override.
     */
    public void requestAds() {
        // The fixed number 1001 is concatenated to the string "1001" before being passed to
        // loadAds.
        mModel.loadAds("" + 1001)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowLoadingOnSubscribe.create(GroupPresenter.this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .doFinally(HideLoadingOnFinally.create(GroupPresenter.this))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ADEntity>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<ADEntity>> result) {
                        handleAds(result);
                    }
                });
    }

    private void handleAds(BaseJson<List<ADEntity>> result) {
        if (result.isSuccess()) {
            mRootView.showAds(result.getData());
        }
    }

    /**
     * Shows no indicator, and errors reach only the RxErrorHandler.
     */
    public void requestMsgList() {
        mModel.loadMsgList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MsgListEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<MsgListEntity> result) {
                        handleMsgList(result);
                    }
                });
    }

    private void handleMsgList(BaseJson<MsgListEntity> result) {
        if (result.isSuccess()) {
            mRootView.showMsgList(result.getData());
        }
    }

    /**
     * Annotated to receive, on the main thread, the int events that mapGroupToDetail posts under
     * this tag; it ignores the flag value and starts the record activity.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "MyGroupRecordActivity")
    public void onEvent(int flag) {
        mRootView.startIntent(new Intent(application, MyGroupRecordActivity.class));
    }
}
