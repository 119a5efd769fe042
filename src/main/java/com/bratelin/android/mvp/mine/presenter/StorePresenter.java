/*
 * Drives the store screen. Each network method starts one model request, runs it on the IO
 * scheduler, delivers the result on the Android main thread, ties it to the view through
 * LifecycleUtils.bindLifecycle, and sends errors to the shared RxErrorHandler. Successful
 * responses turn into calls on StoreView. For unsuccessful ones, shareStore is the only method
 * that shows the user a message. shareStore also builds and sends a WeChat web-page share, and
 * selectImage starts a system image picker whose result returns to the given activity.
 * saveShopInfo chains into loadShopInfo, so a save is followed by a fresh details load.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.bratelin.android.App;
import com.bratelin.android.R;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.ShopDetailsEntity;
import com.bratelin.android.entity.resp.ShopGoodsPageListEntity;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.mine.contract.StoreContract.StoreModel;
import com.bratelin.android.mvp.mine.contract.StoreContract.StoreView;
import com.bratelin.android.mvp.mine.ui.activity.MyStoreActivity;
import com.bratelin.android.util.LifecycleUtils;
import com.bratelin.android.util.MiscUtils;
import com.bratelin.android.util.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StorePresenter extends com.jess.arms.c.b<StoreModel, StoreView> {

    /**
     * These collaborators are kept from construction, and b() sets all four to null. shareStore
     * reads application to decode the logo resource.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public StorePresenter(StoreModel model, StoreView rootView
            , RxErrorHandler handler, Application application
            , com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * scene picks the share target: 0 maps to WXSceneTimeline, and any other value, such as 1 or
     * -1, maps to WXSceneSession. Nothing is sent until the server answers with success, because
     * the shared link is the response data itself.
     */
    public void shareStore(int scene) {
        mModel.applyStore()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> json) {
                        if (json.isSuccess()) {
                            // The returned link is shown through the view exactly as received,
                            // before the share request is built.
                            mRootView.showMessage(json.getData());

                            final WXWebpageObject object = new WXWebpageObject();
                            object.webpageUrl = json.getData();
                            final WXMediaMessage msg = new WXMediaMessage(object);
                            // The title is the current user's name followed by a fixed suffix, so
                            // UserManager must already hold a user when a successful response
                            // arrives.
                            msg.title = UserManager.getInstance().getUser().getName() + "的小店";
                            // The thumbnail is the app logo from the mipmap resources, converted
                            // to bytes by MiscUtils.toPngBytes before it is attached to the
                            // message.
                            Bitmap bitmap = BitmapFactory.decodeResource(application.getResources(), R.mipmap.ic_logo);
                            msg.thumbData = MiscUtils.toPngBytes(bitmap, true);

                            final SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // transaction is a string that MiscUtils.appendTimestamp builds from
                            // the prefix "webpage". The message and scene complete the request
                            // before App.api.sendReq hands it over.
                            req.transaction = MiscUtils.appendTimestamp("webpage");
                            req.message = msg;
                            req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                            App.api.sendReq(req);
                        } else {
                            // Any unsuccessful response, whatever its cause, ends here and shows
                            // the same fixed text through the view's a().
                            mRootView.a("你还没有开店，请对小店设置进行修改！");
                        }
                    }
                });
    }

    /**
     * page and pageSize go straight to the model and are reused in the callback: page == 1 becomes
     * the second argument, and a full page becomes the third. With pageSize 10, page 1 returning
     * 10 goods gives (list, true, true), and page 3 returning 4 goods gives (list, false, false).
     */
    public void loadShopDetails(final int page, final int pageSize) {
        mModel.loadStoreGoods(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShopGoodsPageListEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ShopGoodsPageListEntity> json) {
                        if (json.isSuccess()) {
                            // count is the size of the inner list. Only a page whose size exactly
                            // equals pageSize sets the third flag, so a last page that happens to
                            // be exactly full still sets it.
                            int count = json.getData().getData().size();
                            mRootView.showStoreGoods(json.getData().getData(), page == 1, count == pageSize);
                        }
                    }
                });
    }

    /**
     * Hands com.jess.arms.d.e.c a callback, an RxPermissions bound to activity, and errorHandler.
     * The callback's a() builds and launches the picker, and its b() only shows a fixed message,
     * so nothing is launched on that path.
     */
    public void selectImage(final MyStoreActivity activity, final int requestCode) {
        com.jess.arms.d.e.c(new com.jess.arms.d.e.a() {
            @Override
            public void a() {
                final Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                } else {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                }

                // The chosen image comes back through activity's onActivityResult under
                // requestCode, not through this presenter.
                activity.startActivityForResult(intent, requestCode);
            }

            @Override
            public void b() {
                mRootView.a("请给予读取文件权限");
            }
        }, new RxPermissions(activity), errorHandler);
    }

    /**
     * mRootView.b() runs when the upload subscribes and mRootView.c() runs in doFinally, so c() follows
     * success, error and disposal alike. The view hears of the upload only on success with
     * non-null data, and it gets the original filePath back alongside the result.
     */
    public void uploadImage(final String filePath) {
        mModel.uploadImage(filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.b())
                .doFinally(() -> mRootView.c())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<UploadEntity> json) {
                        if (json.isSuccess() && json.getData() != null) {
                            mRootView.showImageUploaded(json.getData(), filePath);
                            mRootView.a("上传成功");
                        }
                    }
                });
    }

    /**
     * The reply's data is not read. On success, the view is told that goodsId now has the status
     * the caller passed in, so status must already be the value to display.
     */
    public void deleteGoods(final String goodsId, final int status) {
        mModel.removeGoods(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.showGoodsStatusUpdated(goodsId, status);
                        }
                    }
                });
    }

    /**
     * onNext shows the saved message when the response succeeds and then reloads the store
     * details. Stream errors go to
     * errorHandler and skip the reload.
     */
    public void saveShopInfo(String goodsId, int status) {
        mModel.updateGoodsStatus(goodsId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.a("保存成功");
                        }
                        // This reload sits outside the isSuccess check, so it runs after every
                        // response that reaches onNext, including one whose isSuccess() is false.
                        loadShopInfo();
                    }
                });
    }

    /**
     * This call is bracketed by mRootView.b() and mRootView.c() like the upload. Details reach the view only
     * when the response succeeds and carries data.
     */
    public void loadShopInfo() {
        mModel.loadStoreDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.b())
                .doFinally(() -> mRootView.c())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShopDetailsEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ShopDetailsEntity> json) {
                        // A successful response that carries null data makes no call on the view,
                        // so whatever details it already shows stay in place.
                        if (json.isSuccess() && json.getData() != null) {
                            mRootView.showStoreDetails(json.getData());
                        }
                    }
                });
    }

}
