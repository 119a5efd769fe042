/*
 * Drives the group-management screen. Each request method subscribes to a model stream on
 * Schedulers.io(), handles the reply on the Android main thread and sends errors to mErrorHandler
 * through an ErrorHandleSubscriber. Replies reach the view only when they report isSuccess.
 * pickImage only launches the system picker, while uploadImage takes a path as given and routes
 * its subscribe and finally events through two helper classes to the static onUploadSubscribe and
 * onUploadFinally. b() releases the held dependencies, after which mErrorHandler is null.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import com.jess.arms.d.e;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_CreateGroup;
import com.bratelin.android.entity.resp.GroupDetailEntity;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupEditContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GroupManagePresenter extends com.jess.arms.c.b<GroupEditContract.Model, GroupEditContract.View2> {

    /**
     * Passed to every ErrorHandleSubscriber here and to e.c in pickImage.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Receives the constructor's imageLoader argument. Like mCache and mApplication, it is set
     * only in the constructor and nulled in b().
     */
    private com.jess.arms.http.a.c mRepositoryImanager;
    private com.jess.arms.b.c mCache;

    public GroupManagePresenter(GroupEditContract.Model model, GroupEditContract.View2 rootView
            ,RxErrorHandler handler, Application application,
                                com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c cache) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mRepositoryImanager = imageLoader;
        this.mCache = cache;
    }

    // Runs when the upload request is finished
    static void onUploadFinally(GroupManagePresenter presenter) throws Exception {
        // Reached through GroupManageHideLoadingAction, which uploadImage registers with doFinally.
        presenter.mRootView.c();
    }

    // Runs when the upload request is subscribed
    static void onUploadSubscribe(GroupManagePresenter presenter, Disposable disposable) throws Exception {
        // Reached through GroupManageLoadingConsumer, which uploadImage registers with doOnSubscribe. The
        // disposable is not used.
        presenter.mRootView.b();
    }

    public void pickImage(Activity context, int requestCode) {
        // Both callbacks are handed to e.c together with an RxPermissions built for this activity.
        // a() opens the picker, and b() shows a message asking for permission to read files.
        e.c(new e.a() {
            @Override
            public void a() {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // The ACTION_PICK given to the constructor is always overwritten here. Below API
                // 19 it becomes ACTION_GET_CONTENT, and from 19 on it becomes
                // ACTION_OPEN_DOCUMENT, which exists only from that level.
                if (Build.VERSION.SDK_INT < 19) {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                } else {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                }
                // The chosen image returns to this activity's onActivityResult under requestCode,
                // so that handler must check the same code.
                context.startActivityForResult(intent, requestCode);
            }

            @Override
            public void b() {
                mRootView.showMessage("请给予读取文件权限");
            }
        }, new RxPermissions(context), mErrorHandler);
    }

    public void updateGroup(REQ_CreateGroup request){
        // Sends the request through createGroup. A reply with isSuccess false is dropped without a
        // message, and stream errors go only to mErrorHandler.
        mModel.createGroup(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> s) {
                        if (s.isSuccess()){
                            mRootView.showMessage("修改成功");
                            // The three flags come from the request that was sent, not from the
                            // reply, so the view shows the values that were submitted.
                            mRootView.showSelectedDate(request.getForbidChatFlag(),request.getCheckFlag(),request.getOpenAmountFlag());
                        }
                    }
                });
    }

    public void loadGroupDetail(String groupId){
        // The model gets a one-entry map keyed "id". A null groupId is stored as a null value.
        HashMap<String,String> map = new HashMap<>();
        map.put("id",groupId);
        mModel.getGroupDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<GroupDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<GroupDetailEntity> uploadEntityBaseJson) {
                        if (uploadEntityBaseJson.isSuccess()) {
                            // getData() goes to the view without a null check, unlike in
                            // uploadImage.
                            mRootView.showGroupDetail(uploadEntityBaseJson.getData());
                        }
                    }
                });
    }

    @Override
    public void b() {
        super.b();
        this.mErrorHandler = null;
        this.mCache = null;
        this.mRepositoryImanager = null;
        this.mApplication = null;
    }

    public void uploadImage(String imagePath) {
        // Operator order matters. subscribeOn moves the upload to io. doOnSubscribe sits below
        // subscribeOn, so onUploadSubscribe runs on the thread that called uploadImage, before the
        // work starts. doFinally sits below observeOn, so onUploadFinally runs on the main thread
        // after success or error, or on the disposing thread if the stream is disposed.
        mModel.uploadImage(imagePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(GroupManageLoadingConsumer.create(this))
                .doFinally(GroupManageHideLoadingAction.create(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<UploadEntity>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<UploadEntity> uploadEntityBaseJson) {
                // Requires both success and non-null data. Otherwise the view gets only the
                // onUploadFinally call.
                if (uploadEntityBaseJson.isSuccess() && uploadEntityBaseJson.getData() != null) {
                    // On success, hideLoading runs here, and onUploadFinally still runs once the
                    // stream ends.
                    mRootView.hideLoading();
                    // imagePath is the local path given to uploadImage, passed alongside the
                    // server data.
                    mRootView.showUploadResult(uploadEntityBaseJson.getData(), imagePath);
                    mRootView.showMessage("上传成功");
                }
            }
        });
    }
}
