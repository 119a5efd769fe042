/*
 * Runs the refund form's side effects: camera capture into a file it creates, gallery picking,
 * single-image upload, refund fee lookup and refund submission. takePhoto records the file it
 * hands to the camera in photoFile, which getPhotoFile returns later. The three network flows
 * share one pattern. A consumer calls mRootView.b() on subscribe and an action calls mRootView.c()
 * in doFinally, both through the package-level static methods, while each subscriber handles only
 * onNext. b() clears the injected references; killActivity and every request read them, so those
 * calls must come first.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetRefundFee;
import com.bratelin.android.entity.req.REQ_SaveRefundOrder;
import com.bratelin.android.entity.resp.RefundFeeEntity;
import com.bratelin.android.entity.resp.SaveRefundEntity;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.order.contract.RefundContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handles the refund screen: taking and picking photos, image upload, refund fee lookup and refund
 * submission. Results arrive on the main thread, bound to mRootView's lifecycle.
 */
public class RefundPresenter extends com.jess.arms.c.b<RefundContract.Model, RefundContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;
    /**
     * Null until the granted branch of takePhoto runs createImageUri; each camera launch replaces
     * it with the newest file.
     */
    private File photoFile;

    public RefundPresenter(RefundContract.Model model
            , RefundContract.View2 rootView
            , RxErrorHandler errorHandler
            , Application application
            , com.jess.arms.http.a.c imageLoader
            , com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    //生成文件Uri 用于调用相机返回
    private Uri createImageUri(Activity context) {
        //以时间为文件名
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // The name is the current time to the second in yyyyMMddHHmmss form plus ".jpg", under
        // "images/" on external storage. Two captures within the same second therefore get the
        // same path.
        File avatarDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/images/" + simpleDateFormat.format(new Date()) + ".jpg");
        // Creates the images folder if it is absent; the boolean result of mkdirs is not checked.
        avatarDirectory.getParentFile().mkdirs();
        // Stored here so getPhotoFile returns this file after the camera activity ends.
        photoFile = avatarDirectory;
        // getUriForFile throws IllegalArgumentException if the authority string does not match a
        // FileProvider the app declares, or if the file lies outside its configured paths.
        return FileProvider.getUriForFile(context, "com.bratelin.fileprovider", photoFile);
    }

    // 以下方法供上传、查询、提交流程中的回调类调用
    static ObservableSource uploadFile(RefundPresenter presenter, File file) throws Exception {
        return presenter.mModel.uploadImage(file);
    }

    /**
     * All three hide methods call c() and all three show methods call b(), ignoring the
     * Disposable. They differ only in which flow uses them.
     */
    static void hideFeeLoading(RefundPresenter presenter) throws Exception {
        presenter.mRootView.c();
    }

    static void showFeeLoading(RefundPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.b();
    }

    static void hideSubmitLoading(RefundPresenter presenter) throws Exception {
        presenter.mRootView.c();
    }

    static void showSubmitLoading(RefundPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.b();
    }

    static void hideUploadLoading(RefundPresenter presenter) throws Exception {
        presenter.mRootView.c();
    }

    static void showUploadLoading(RefundPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.b();
    }

    /**
     * 调用照相机
     */
    public void takePhoto(final Activity activity, final int requestCode) {

        // The a() override starts the camera with EXTRA_OUTPUT set to a new file Uri and read
        // access granted on it. The b() override shows the camera permission text.
        com.jess.arms.d.e.a(new com.jess.arms.d.e.a() {
            @Override
            public void a() {
                // createImageUri runs inside this branch, so photoFile changes only when the
                // camera is actually launched.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //指定照片存储的位置
                intent.putExtra(MediaStore.EXTRA_OUTPUT, createImageUri(activity));
                //授予读取Uri的权限
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //启动拍照
                activity.startActivityForResult(intent, requestCode);
            }

            @Override
            public void b() {
                mRootView.a("请给予摄像头权限");
            }
        }, new RxPermissions(activity), errorHandler);
    }

    /**
     * 选择本地图片
     */
    public void pickImage(final Activity activity, final int requestCode) {

        // Same shape as takePhoto, but it goes through com.jess.arms.d.e.c and its a() override
        // opens an image picker instead of the camera.
        com.jess.arms.d.e.c(new com.jess.arms.d.e.a() {
            @Override
            public void a() {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                if (Build.VERSION.SDK_INT < 19){
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                }else {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                }
                activity.startActivityForResult(intent, requestCode);
            }

            @Override
            public void b() {
                mRootView.a("请给予读取文件权限");
            }
        }, new RxPermissions(activity), errorHandler);
    }

    /**
     * super.b() runs first, then the references are cleared. photoFile is kept, so getPhotoFile
     * still works afterward.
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
     * Passes the class to appManager.b. appManager is null once b() above has run, so this must be
     * called before it.
     */
    public void killActivity(Class activity) {
        appManager.b(activity);
    }

    /**
     * The path is turned into a File and flat-mapped to the model upload, both on the io
     * scheduler. index is passed unchanged to onUploadSuccess.
     */
    public void uploadImage(String fileName, final int index) {
        Observable.just(fileName)
                .map(ImageFileFunction.create(fileName))  //将图片路径转换为文件
                .flatMap(UploadFileFunction.create(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowUploadLoadingConsumer.create(this))
                .doFinally(HideUploadLoadingAction.create(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadEntity> entity) {
                        // Success needs both isSuccess() and non-null data; otherwise nothing is
                        // shown, though c() still runs through doFinally.
                        if (entity.isSuccess()&&entity.getData()!=null) {
                            mRootView.onUploadSuccess(entity.getData(),index);
                            mRootView.a("上传成功");
                        }
                    }
                });
    }

    /**
     * 获取退款金额
     */
    public void requestRefundFee(String memberOrderID, String itemId, int qty) {
        REQ_GetRefundFee getRefundFee = new REQ_GetRefundFee();
        getRefundFee.setMemberOrderID(memberOrderID);
        getRefundFee.setItemId(itemId);
        getRefundFee.setQty(qty);
        // The fee request carries the order id, item id and quantity. b() runs on subscribe and
        // c() runs once the stream ends or is disposed.
        mModel.fetchRefundFee(getRefundFee)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowFeeLoadingConsumer.create(this))
                .doFinally(HideFeeLoadingAction.create(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RefundFeeEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<RefundFeeEntity> entity) {
                        // isSuccess() is not checked here, so any response that carries data is
                        // shown.
                        if (entity != null && entity.getData() != null) {
                            mRootView.showRefundFee(entity.getData());
                        }
                    }
                });
    }


    /**
     * 申请退款
     *
     * @param refundOrderID  退款单id
     * @param memberOrderID  订单id
     * @param itemId         商品id
     * @param qty            退款数量
     * @param refundType     退款类型
     * @param refundAmount   退款金额
     * @param refundReason   退款原因
     * @param pictures       证据照片
     * @param dealFeedbackId 退款原因类型
     */
    public void submitRefund(String refundOrderID, final String memberOrderID, String itemId
            , final int qty, final int refundType, final double refundAmount, String refundReason
            , List<REQ_SaveRefundOrder.PicturesBean> pictures, int dealFeedbackId) {
        //参数校验
        if (TextUtils.isEmpty(memberOrderID) || qty == 0||refundAmount==0) {
            // The request is rejected before sending when memberOrderID is null or empty, qty is
            // exactly 0, or refundAmount is exactly 0.0. A qty of -1 or an amount of 0.01 passes,
            // and refundOrderID, itemId and pictures are not checked.
            mRootView.a("未知错误");
            return;
        }
        final REQ_SaveRefundOrder saveRefundOrder = new REQ_SaveRefundOrder();
        saveRefundOrder.setRefundOrderID(refundOrderID);
        saveRefundOrder.setItemId(itemId);
        saveRefundOrder.setMemberOrderID(memberOrderID);
        saveRefundOrder.setQty(qty);
        saveRefundOrder.setPictures(pictures);
        saveRefundOrder.setRefundAmount(refundAmount);
        // dealFeedbackId is stored as the refund cause, and refundReason goes separately to
        // setRefundReason.
        saveRefundOrder.setRefundCause(dealFeedbackId);
        saveRefundOrder.setRefundReason(refundReason);
        saveRefundOrder.setRefundType(refundType);
        mModel.saveRefundOrder(saveRefundOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowSubmitLoadingConsumer.create(this))
                .doFinally(HideSubmitLoadingAction.create(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SaveRefundEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<SaveRefundEntity> entity) {
                        if (entity.isSuccess() && entity.getData() != null) {
                            // A non-empty refund order id goes to mRootView.showError, and an empty id
                            // shows the failure text. A non-success response or missing data shows
                            // nothing.
                            if (!TextUtils.isEmpty(entity.getData().getRefundOrderId())) {
                                mRootView.showError(entity.getData().getRefundOrderId());
                            } else {
                                mRootView.a("提交失败");
                            }
                        }
                    }
                });
    }
    /**
     * Returns the last file created by createImageUri, or null if takePhoto's granted branch has
     * not run on this presenter.
     */
    public File getPhotoFile() {
        return photoFile;
    }
}
