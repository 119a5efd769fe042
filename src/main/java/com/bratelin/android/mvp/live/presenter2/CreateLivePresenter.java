/*
 * Drives the create-live screen: picking a cover image, uploading it and submitting the new live.
 * Each network action runs the model call on the io scheduler and delivers results on the main
 * thread. Each one also wraps the request in the view's showLoading and hideLoading through the
 * small Consumer and Action classes in this package, which call the static helpers below. Errors
 * go to the injected RxErrorHandler through ErrorHandleSubscriber, so each onNext acts only on
 * successful responses.
 */
package com.bratelin.android.mvp.live.presenter2;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.CreateLiveEntity;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.live.contract.CreateLiveContract;
import com.bratelin.android.mvp.live.ui.activity.CreateLiveActivity;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CreateLivePresenter extends BasePresenter<CreateLiveContract.Model, CreateLiveContract.View2> {
    /**
     * Passed to every ErrorHandleSubscriber and to the call in pickImage. It is null after
     * onDestroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    /**
     * CreateLivePresenterFactory.get builds the presenter and supplies each argument from its own
     * provider.
     */
    public CreateLivePresenter(CreateLiveContract.Model model, CreateLiveContract.View2 rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    // Used by the callback classes, which cannot reach the protected model and view directly
    static ObservableSource<BaseJson<UploadEntity>> uploadFile(CreateLivePresenter presenter, File file) throws Exception {
        return presenter.mModel.uploadFile(file);
    }

    static void hideUploadLoading(CreateLivePresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * Runs from uploadImage's doOnSubscribe through UploadShowLoadingConsumer, and
     * hideUploadLoading undoes it in doFinally.
     */
    static void showUploadLoading(CreateLivePresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    static void hideCreateLiveLoading(CreateLivePresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * Runs from createLive's doOnSubscribe through CreateLiveShowLoadingConsumer, paired with
     * hideCreateLiveLoading in doFinally.
     */
    static void showCreateLiveLoading(CreateLivePresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    /**
     * Starts an image picker from the given activity, and the result comes back to that activity's
     * onActivityResult under requestCode.
     */
    public void pickImage(CreateLiveActivity activity, int requestCode) {
        // a() launches the picker and b() shows a message to the view. The RxPermissions instance
        // is built on the same activity.
        com.jess.arms.d.e.c(new com.jess.arms.d.e.a() {
            @Override
            public void a() {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Example: API 18 gets ACTION_GET_CONTENT, while API 19 and up get
                // ACTION_OPEN_DOCUMENT.
                if (Build.VERSION.SDK_INT < 19) {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                } else {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                }
                activity.startActivityForResult(intent, requestCode);
            }

            @Override
            public void b() {
                mRootView.showMessage("请给予读取文件权限");
            }
        }, new RxPermissions(activity), errorHandler);
    }

    /**
     * Uploads the file at path and passes the result, together with the same path, to the view.
     * FilePathFunction turns the path into a File, and UploadFileFunction swaps that File for the
     * model's upload stream.
     */
    public void uploadImage(String path) {
        Observable.just(path)
                .map(FilePathFunction.create(path))
                .flatMap(UploadFileFunction.create(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(UploadShowLoadingConsumer.create(this))
                .doFinally(UploadHideLoadingAction.create(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadEntity> json) {
                        // Both checks must pass. A success flag with null data shows neither the
                        // result nor the message.
                        if (json.isSuccess() && json.getData() != null) {
                            mRootView.showUploadResult(json.getData(), path);
                            mRootView.showMessage("上传成功");
                        }
                    }
                });
    }

    public void createLive(String title, String content, List<String> selectedProductIds, int liveType, String coverPath) {
        mModel.createLive(title, content, selectedProductIds, liveType, coverPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(CreateLiveShowLoadingConsumer.create(this))
                .doFinally(CreateLiveHideLoadingAction.create(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CreateLiveEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<CreateLiveEntity> json) {
                        // Only isSuccess is checked, so showLiveCreated receives getData() as
                        // returned.
                        if (json.isSuccess()) {
                            mRootView.showLiveCreated(json.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Calls super first, then drops the references this class holds itself. A request started
        // after this builds its subscriber with a null handler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
