/*
 * Each network call runs on the io scheduler and reports on the main thread, bound to the view's
 * lifecycle, with errors sent to rxErrorHandler. The screen is expected to call pickImage first,
 * which starts the system image picker for a result. It then calls uploadImage with the chosen
 * path, and the view receives the UploadEntity together with that path. Last comes createGroup,
 * with the image url and the flags. The presenter keeps none of this between calls, so the view
 * must carry the url from the upload result into createGroup.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_CreateGroup;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.mygroup.contract.CreateGroupContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the create-group screen. It picks a cover image, uploads it, then submits the
 * group; requests go through mModel and results go to mRootView.
 */
public class GroupCreatePresenter extends com.jess.arms.c.b<CreateGroupContract.Model, CreateGroupContract.View2> {

    private RxErrorHandler rxErrorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;


    public GroupCreatePresenter(CreateGroupContract.Model model, CreateGroupContract.View2 rootView
            , RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.rxErrorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * A static form of the view's hideLoading call that takes the presenter explicitly.
     */
    static void hideLoading(GroupCreatePresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * The Disposable argument is ignored; only the presenter's view is used to show loading.
     */
    static void showLoading(GroupCreatePresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }


    /**
     * 选择图片
     *
     * @param activity
     * @param requestCode
     */
    public void pickImage(Activity activity, int requestCode) {
        // Passes a callback, an RxPermissions built on the given activity, and the error handler
        // to com.jess.arms.d.e.c. The callback's a() launches the picker, and its b() asks the
        // user for file read permission.
        com.jess.arms.d.e.c(new com.jess.arms.d.e.a() {
            @Override
            public void a() {
                Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"); //直接获取图片
                // Below KitKat the action becomes GET_CONTENT, and from KitKat on it becomes
                // OPEN_DOCUMENT. Either way the intent is limited to images.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
                    innerIntent.setAction(Intent.ACTION_GET_CONTENT);
                else
                    innerIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                // The activity receives the pick in its onActivityResult under this requestCode,
                // and must then pass the image path to uploadImage.
                activity.startActivityForResult(innerIntent, requestCode);
            }

            @Override
            public void b() {
                mRootView.showMessage("请给予读取文件权限");
            }
        }, new RxPermissions(activity), rxErrorHandler);
    }


    /**
     * 上传图片
     *
     * @param imagePath
     */
    public void uploadImage(String imagePath) {
        // imagePath is passed to the model unchanged. The same string is handed back to the view
        // on success, so the view can pair the server's result with its local file.
        mModel.uploadImage(imagePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        //加载完成时，隐藏进度条
                        mRootView.hideLoading();
                    }
                })
                .compose(LifecycleUtils.<BaseJson<UploadEntity>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<UploadEntity> result) {
                        // A success flag with null data counts as no result: no upload result and
                        // no message reach the view, though doFinally still hides loading.
                        if (result.isSuccess() && result.getData() != null) {
                            mRootView.hideLoading();
                            mRootView.showUploadResult(result.getData(), imagePath);
                            mRootView.showMessage("上传成功");
                        }
                    }
                });
    }


    /**
     * 创建组
     *
     * @param name 名称
     * @param desc 描述
     */
    public void createGroup(String name, String desc, int forbidChatFlag, int checkFlag, int openAmountFlag, String imgurl) {
        REQ_CreateGroup req_createGroup = new REQ_CreateGroup();
        req_createGroup.setName(name);
        // A null or empty description leaves the request's description unset instead of sending an
        // empty value.
        if (!TextUtils.isEmpty(desc)) {
            req_createGroup.setDescription(desc);
        }
        req_createGroup.setForbidChatFlag(forbidChatFlag);
        req_createGroup.setOpenAmountFlag(openAmountFlag);
        req_createGroup.setCheckFlag(checkFlag);
        // The image url is set as given. Nothing here checks that an upload happened first.
        req_createGroup.setImgUrl(imgurl);
        // Unlike uploadImage, this chain shows no loading view while the group is created.
        mModel.createGroup(req_createGroup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<BaseJson<String>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> result) {
                        // On success the message is shown and then killMyself closes the screen. A
                        // result that is not successful leaves the screen open with no message
                        // from this code.
                        if (result.isSuccess()) {
                            mRootView.showMessage("创建成功");
                            mRootView.killMyself();
                        }
                    }
                });
    }

    @Override
    public void b() {
        // The parent's b() runs first, then the injected references are dropped.
        super.b();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
