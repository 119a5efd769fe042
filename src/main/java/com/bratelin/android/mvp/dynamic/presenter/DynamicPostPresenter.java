/*
 * Drives the screen for composing a post: pickImage opens the system image chooser from callback
 * a() passed to com.jess.arms.d.e.c, uploadImage sends one picked file through the model's
 * getUploadToken, and publish sends text, image lists and a topic id through publishDynamic. Both
 * requests run on the io scheduler and deliver results on the main thread. They toggle the view's
 * loading state through the Consumer and Action classes of this package, which reach the view
 * through the static showLoading and hideLoading helpers. Failures that end a stream go to an
 * ErrorHandleSubscriber built with the stored RxErrorHandler.
 */
package com.bratelin.android.mvp.dynamic.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.dynamic.contract.UploadContract;
import com.bratelin.android.mvp.dynamic.ui.activity.PostDynamicActivity;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DynamicPostPresenter extends com.jess.arms.c.b<UploadContract.Model, UploadContract.View2> {
    /**
     * Passed to every ErrorHandleSubscriber and to the permission call in pickImage; set to null
     * by b().
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public DynamicPostPresenter(UploadContract.Model model, UploadContract.View2 view
            , RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader
            , com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    // Lets the subscribe/finally callbacks of this package reach the inherited view
    static void showLoading(DynamicPostPresenter presenter) {
        presenter.mRootView.showLoading();
    }

    static void hideLoading(DynamicPostPresenter presenter) {
        presenter.mRootView.hideLoading();
    }

    /**
     * requestCode goes to startActivityForResult unchanged, so the activity's result callback
     * receives the same code and can tell this pick apart from other requests.
     */
    public void pickImage(final PostDynamicActivity activity, final int requestCode) {
        com.jess.arms.d.e.c(new com.jess.arms.d.e.a() {
            @Override
            public void a() {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // ACTION_OPEN_DOCUMENT exists from API 19 (KitKat), so older devices fall back to
                // ACTION_GET_CONTENT.
                if (Build.VERSION.SDK_INT < 19) {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                } else {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                }
                activity.startActivityForResult(intent, requestCode);
            }

            @Override
            public void b() {
                // Shown from callback b(), asking the user to grant file-read permission.
                mRootView.showMessage("请给予读取文件权限");
            }
        }, new RxPermissions(activity), errorHandler);
    }

    /**
     * imagePath and position are not changed here; they are handed back to showUploadResult with
     * the response data, tying the result to the picked file and its slot.
     */
    public void uploadImage(final String imagePath, final int position) {
        // doOnSubscribe sits below subscribeOn, so showLoading runs on the thread that subscribes
        // rather than on io; doFinally sits below observeOn, so after success or error hideLoading
        // runs on the main thread.
        mModel.getUploadToken(imagePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowUploadLoadingOnSubscribe.create(this))
                .doFinally(HideUploadLoadingAction.create(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<UploadEntity> uploadEntityBaseJson) {
                        handleUploadResult(uploadEntityBaseJson);
                    }

                    public void handleUploadResult(@NonNull BaseJson<UploadEntity> uploadEntityBaseJson) {
                        // A successful response with null data, or any unsuccessful one, reaches
                        // onNext but shows neither the result nor the message; streams that end in
                        // onError are left to the subscriber built with errorHandler.
                        if (uploadEntityBaseJson.isSuccess() && uploadEntityBaseJson.getData() != null) {
                            mRootView.showUploadResult(uploadEntityBaseJson.getData(), imagePath, position);
                            mRootView.showMessage("上传成功");
                        }
                    }
                });
    }

    /**
     * A response that reaches onNext shows the success message and closes the page only when its
     * isSuccess value is true.
     */
    public void publish(String content, List<String> images, List<String> removed, String topicId) {
        // Same threading and loading order as uploadImage; here the loading view is opened by
        // ShowLoadingOnSubscribe and closed by HideLoadingAction.
        mModel.publishDynamic(content, images, removed, topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowLoadingOnSubscribe.create(this))
                .doFinally(HideLoadingAction.create(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        handlePublishResult(stringBaseJson);
                    }

                    public void handlePublishResult(@NonNull BaseJson<String> stringBaseJson) {
                        if (stringBaseJson.isSuccess()) {
                            mRootView.showMessage("发布成功");
                            mRootView.d();
                        }
                    }
                });
    }

    @Override
    public void b() {
        // The inherited b() runs first, then the four references stored by the constructor are
        // cleared.
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
