/*
 * Backs the user settings screen: it loads and updates the user profile, and it picks and uploads
 * an avatar. Network calls follow one pattern: the model's Observable runs on io, results are
 * delivered on the main thread and bound to the lifecycle through LifecycleUtils, and an
 * ErrorHandleSubscriber forwards successful payloads to the view. The avatar upload is a chain
 * that turns the path into a File and then into a model upload, with the loading indicator toggled
 * through LoadingStartConsumer and LoadingStopAction, which call the package-private statics here.
 * A successful profile update calls loadUserInfo again, so the view is refreshed from the server
 * rather than from the submitted map.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import com.jess.arms.http.a.c;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.entity.resp.UserEntity;
import com.bratelin.android.mvp.mine.contract.UserInfoContract;
import com.bratelin.android.mvp.mine.ui.activity.MineSettingActivity;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MineSettingPresenter extends BasePresenter<UserInfoContract.UserInfoModel, UserInfoContract.UserInfoView> {
    /**
     * Handed to every ErrorHandleSubscriber and to PermissionUtil.c; nulled in b().
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private c imageLoader;
    private com.jess.arms.b.c appManager;

    public MineSettingPresenter(UserInfoContract.UserInfoModel userInfoModel, UserInfoContract.UserInfoView userInfoView, RxErrorHandler errorHandler, Application application, c imageLoader, com.jess.arms.b.c appManager) {
        super(userInfoModel, userInfoView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    // Called from the Rx callback classes of this package.
    static ObservableSource uploadFile(MineSettingPresenter presenter, File file) throws Exception {
        // Reached through FileUploadMapper inside flatMap, so it runs on the io scheduler chosen
        // in uploadAvatar.
        return ((UserInfoContract.UserInfoModel) presenter.mModel).uploadAvatar(file);
    }

    static void hideUploadLoading(MineSettingPresenter presenter) throws Exception {
        // Called from LoadingStopAction in doFinally, after completion, error or disposal.
        presenter.mRootView.hideLoading();
    }

    static void showUploadLoading(MineSettingPresenter presenter, Disposable disposable) throws Exception {
        // Called from LoadingStartConsumer on subscription, before the path is turned into a File.
        presenter.mRootView.showLoading();
    }

    /**
     * Only a response with isSuccess true reaches showUserInfo, and its data is passed on even if
     * it is null. This is also rerun after each successful updateUserInfo.
     */
    public void loadUserInfo() {
        ((UserInfoContract.UserInfoModel)mModel).loadUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserEntity>>(errorHandler) {
                    public void handleUserInfo(@NonNull BaseJson<UserEntity> baseJson) {
                        if (baseJson.isSuccess()) {
                            ((UserInfoContract.UserInfoView)mRootView).showUserInfo(baseJson.getData());
                        }

                    }

                    @Override
                    public void onNext(@NonNull BaseJson<UserEntity> listBaseJson) {
                        handleUserInfo(listBaseJson);
                    }
                });
    }

    /**
     * The picker intent is built only inside a(), which is one of the two callbacks
     * PermissionUtil.c receives; b() instead shows a message asking for file read permission. code
     * becomes the request code, so the activity's result handling must match it.
     */
    public void selectAvatar(MineSettingActivity activity, int code) {
        PermissionUtil.c(new PermissionUtil.RequestPermission() {
            @Override
            public void a() {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
                // setDataAndType keeps the image filter; the action set below replaces ACTION_PICK
                // from the constructor in both branches.
                photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // ACTION_OPEN_DOCUMENT exists from API 19, so older devices use
                // ACTION_GET_CONTENT.
                if (Build.VERSION.SDK_INT < 19) {
                    photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                } else {
                    photoPickerIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                }
                activity.startActivityForResult(photoPickerIntent, code);

            }

            @Override
            public void b() {
                ((UserInfoContract.UserInfoView)mRootView).showMessage("请给予读取文件权限");
            }
        }, new RxPermissions(activity), errorHandler);
    }

    /**
     * path is captured twice: PathToFileMapper converts it, and the success handler passes it to
     * showAvatarUploaded along with the server result. subscribeOn(io) places both the file
     * conversion and the upload request on the io scheduler.
     */
    public void uploadAvatar(final String path) {
        Observable.just(path)
                .map(PathToFileMapper.createPathMapper(path))
                .flatMap(FileUploadMapper.createFileUploadMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadingStartConsumer.createLoadingStartConsumer(this))
                .doFinally(LoadingStopAction.createLoadingStopAction(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadEntity>>(errorHandler) {
                    public void handleUploadResult(BaseJson<UploadEntity> baseJson) {
                        // Needs a success status and non-null data; the view receives the upload
                        // result first and then the success message.
                        if (baseJson.isSuccess() && baseJson.getData() != null) {
                            ((UserInfoContract.UserInfoView)mRootView).showAvatarUploaded(baseJson.getData(), path);
                            ((UserInfoContract.UserInfoView)mRootView).showMessage("上传成功");
                        }
                    }

                    @Override
                    public void onNext(BaseJson<UploadEntity> mBaseJson) {
                        handleUploadResult(mBaseJson);
                    }
                });
    }

    /**
     * Sends the map as given; on success the view gets nothing except what the follow-up
     * loadUserInfo delivers.
     */
    public void updateUserInfo(Map<String, Object> map) {
        ((UserInfoContract.UserInfoModel)mModel).updateUserInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    public void handleUpdateResult(@NonNull BaseJson<String> stringBaseJson) {
                        if (stringBaseJson.isSuccess()) {
                            // Starts a second request, bound to the same view lifecycle, to reload
                            // the profile.
                            loadUserInfo();
                        }

                    }

                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        handleUpdateResult(stringBaseJson);
                    }
                });
    }

    /**
     * super.b() runs first; afterwards errorHandler is null, so a later load or selectAvatar would
     * pass null onward.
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
