/*
 * Presenter for a group's detail screen. It loads the group's details and a paged member list, and
 * it lets the user exit the group. Each request goes through the GroupMemberContract model on the
 * io scheduler and is observed on the main thread. The member list is reordered by headFlag before
 * the view sees it. exitGroup routes mRootView.b() and mRootView.c() through
 * SubscribeLoadingConsumer and GroupMemberHideLoadingAction, which call back into the static
 * showViewLoading and hideViewLoading.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;
import android.text.TextUtils;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GroupMemberList;
import com.bratelin.android.entity.resp.GroupDetailEntity;
import com.bratelin.android.entity.resp.GroupMemberListEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupMemberContract;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupChatActivity;
import com.bratelin.android.util.LifecycleUtils;
import com.bratelin.android.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class MyGroupDetailPresenter extends com.jess.arms.c.b<GroupMemberContract.Model, GroupMemberContract.View2> {
    /**
     * Set in the constructor and cleared in b(). exitGroup's callback reads application and
     * appManager when the response arrives, not when the request starts.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public MyGroupDetailPresenter(GroupMemberContract.Model model, GroupMemberContract.View2 view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * Descending exchange sort by headFlag: for each i it compares every later j and swaps when
     * i's flag is smaller, so the largest flag ends up first. Example: flags [0, 2, 1] become [2,
     * 0, 1] at i=0, then [2, 1, 0] at i=1. Equal flags can change their relative order, because a
     * swap may jump over an equal element. A list of size 0 or 1 skips the outer loop, and the
     * work grows quadratically with list size.
     */
    private void sortMembersByHeadFlag(GroupMemberListEntity memberListEntity) {
        for (int i = 0; i < memberListEntity.getData().size() - 1; i++) {
            for (int j = i + 1; j < memberListEntity.getData().size(); j++) {
                if (memberListEntity.getData().get(i).getHeadFlag() < memberListEntity.getData().get(j).getHeadFlag()) {
                    GroupMemberListEntity.DataBean dataBean = memberListEntity.getData().get(i);
                    memberListEntity.getData().set(i, memberListEntity.getData().get(j));
                    memberListEntity.getData().set(j, dataBean);
                }
            }
        }
    }

    // Run by GroupMemberHideLoadingAction when the exit request finishes.
    static void hideViewLoading(MyGroupDetailPresenter presenter) throws Exception {
        presenter.mRootView.c();
    }

    // Run by SubscribeLoadingConsumer when the exit request is subscribed.
    static void showViewLoading(MyGroupDetailPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.b();
    }

    /**
     * This method makes no mRootView.b() or mRootView.c() calls and has no onError override, so an
     * error gets only ErrorHandleSubscriber's own handling.
     */
    public void loadGroupMembers(final int page, int pageSize, final String groupId) {
        REQ_GroupMemberList request = new REQ_GroupMemberList();
        REQ_GroupMemberList.ConditionBean condition = new REQ_GroupMemberList.ConditionBean();
        condition.setMemberGroupID(groupId);
        request.setCondition(condition);
        request.setPage(page);
        request.setPageSize(pageSize);
        mModel.getGroupMembers(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<BaseJson<GroupMemberListEntity>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<GroupMemberListEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<GroupMemberListEntity> groupMembersJson) {
                        if (groupMembersJson.isSuccess()) {
                            GroupMemberListEntity data = groupMembersJson.getData();
                            // The list is sorted before any view call, so both showMembers and the
                            // per-member loop see the highest headFlag first.
                            sortMembersByHeadFlag(data);
                            mRootView.showMembers(data);
                            // An empty list still reaches showMembers but skips
                            // clearMemberAvatars, so avatars from an earlier load stay on screen.
                            if (data.getData().size() > 0) {
                                mRootView.clearMemberAvatars();
                                for (int i = 0; i < data.getData().size(); i++) {
                                    mRootView.showMember(data.getData().get(i));
                                }
                            }
                        }
                    }
                });
    }

    public void loadGroupDetail(String groupID) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", groupID);
        // mRootView.b() runs before the request. mRootView.c() follows in onNext, whether or not the response
        // succeeded, and in onError.
        mRootView.b();
        mModel.getGroupDetail(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<BaseJson<GroupDetailEntity>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<GroupDetailEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<GroupDetailEntity> groupDetailEntityBaseJson) {
                        // On a non-success response, neither showGroupDetail nor showError is
                        // called.
                        if (groupDetailEntityBaseJson.isSuccess()) {
                            mRootView.showGroupDetail(groupDetailEntityBaseJson.getData());
                            mRootView.showError(groupDetailEntityBaseJson.getData().getDescription());
                        }
                        mRootView.c();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.c();
                    }
                });

    }

    @Override
    public void b() {
        // super.b() runs before the fields are cleared. An exit response that arrives afterwards
        // would find application and appManager null.
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void exitGroup(String groupId) {
        // TextUtils.isEmpty is true for both null and "", so either value skips the request and
        // shows only the toast in the else branch.
        if (!TextUtils.isEmpty(groupId)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("id", groupId);

            mModel.updateMember(params)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(SubscribeLoadingConsumer.create(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(GroupMemberHideLoadingAction.create(this))
                    .compose(LifecycleUtils.<BaseJson>bindLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                        // Only isSuccess() is checked, and the payload is never read. A thrown
                        // error gets no toast from this class; it gets ErrorHandleSubscriber's
                        // handling, and then doFinally runs.
                        @Override
                        public void onNext(@NonNull BaseJson object) {
                            // On success the order is: toast, mRootView.e(), appManager.b with
                            // MyGroupChatActivity, then the "exit_group" event to EventBus
                            // subscribers of that tag.
                            if (object.isSuccess()) {
                                UiUtils.showToast(application, "退出成功");
                                mRootView.closePage();
                                appManager.b(MyGroupChatActivity.class);
                                EventBus.getDefault().post("", "exit_group");
                            } else {
                                UiUtils.showToast(application, "退出失败");
                            }
                        }
                    });
        }else {
            UiUtils.showToast(application,"未知错误");
        }
    }
}
