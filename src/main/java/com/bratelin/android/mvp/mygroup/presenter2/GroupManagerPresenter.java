/*
 * Presenter for managing group members. Each public action first calls mRootView.b(). It then
 * sends one request through the GroupManageContract model on the io scheduler and handles the
 * reply on the main thread, where every outcome that reaches onNext or onError ends with
 * mRootView.c(). A successful response updates the view at the given list position; a failed
 * response or an error changes nothing except that closing call. The four fields are kept from
 * construction until b() clears them.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_ManagerGroup;
import com.bratelin.android.mvp.mygroup.contract.GroupManageContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GroupManagerPresenter extends com.jess.arms.c.b<GroupManageContract.Model, GroupManageContract.View2> {
    /**
     * Each request's ErrorHandleSubscriber captures this handler when it subscribes, so a request
     * started after b() would receive null here.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public GroupManagerPresenter(GroupManageContract.Model model, GroupManageContract.View2 view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    public void deleteMember(String memberId, final int position) {
        mRootView.b();
        // The request body is a single entry, "id" mapped to memberId. position is never sent and
        // only tells the view which row to update on success.
        HashMap<String, String> params=new HashMap<>();
        params.put("id",memberId);
        mModel.updateGroupSettings(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<BaseJson<String>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> s) {
                        if (s.isSuccess()) {
                            mRootView.showManageResult(position);
                        }
                        // Runs after every response, successful or not. onError covers failures,
                        // so each mRootView.b() that ends in onNext or onError is followed by mRootView.c().
                        mRootView.c();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The base ErrorHandleSubscriber handles the throwable before the view
                        // call below runs.
                        super.onError(t);
                        mRootView.c();
                    }
                });
    }

    public void changeManagerFlag(String memberId, final int managerFlag, final int position) {
        mRootView.b();
        // Example: memberId "m1", managerFlag 1 and position 3 send that id and flag. On success
        // the view gets showStatusChange(3, 1), which echoes the requested flag rather than any
        // value read from the response.
        REQ_ManagerGroup request=new REQ_ManagerGroup();
        request.setMemberGroupMemberID(memberId);
        request.setManagerFlag(managerFlag);
        mModel.manageGroup(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<BaseJson<String>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        if (stringBaseJson.isSuccess()) {
                           mRootView.showStatusChange(position,managerFlag);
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
        // super.b() runs before the fields are cleared. Requests that are already subscribed keep
        // the errorHandler they captured; only calls made after b() would see these fields as
        // null.
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
