/*
 * Shares a live session to WeChat and sends live requests for the view. requestShareLink fetches a
 * string from the model and, on success, feeds it to shareToWeChat. shareToWeChat builds a webpage
 * message titled with the current user's name, attaches the app logo as PNG thumbnail bytes and
 * sends it through App.api. deleteLive shows a message on success. Neither request shows a loading
 * indicator.
 */
package com.bratelin.android.mvp.live.presenter2;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jess.arms.mvp.BasePresenter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.bratelin.android.App;
import com.bratelin.android.R;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.mvp.live.contract.LiveUrlContract;
import com.bratelin.android.util.LifecycleUtils;
import com.bratelin.android.util.MiscUtils;
import com.bratelin.android.util.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LiveSharePresenter extends BasePresenter<LiveUrlContract.Model, LiveUrlContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public LiveSharePresenter(LiveUrlContract.Model model, LiveUrlContract.View2 rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * A scene of 0 posts to the timeline, and any other value, for example 1, sends to a chat
     * session. The method reads application, so it must run before onDestroy clears that field.
     */
    public void shareToWeChat(int scene, String webpageUrl) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // UserManager must hold a user here, or the getName call throws. The title is the user's
        // name followed by a fixed suffix.
        msg.title = UserManager.getInstance().getUser().getName() + "正在直播";
        Bitmap thumb = BitmapFactory.decodeResource(application.getResources(), R.mipmap.ic_logo);
        msg.thumbData = MiscUtils.toPngBytes(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = MiscUtils.appendTimestamp("webpage");
        req.message = msg;
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        App.api.sendReq(req);
    }

    /**
     * liveId, userId and liveName go to the model. The response data becomes the webpage URL, and
     * scene is forwarded unchanged.
     */
    public void requestShareLink(int scene, String liveId, String userId, String liveName) {
        mModel.requestLiveInfo(liveId, userId, liveName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            // This runs on the main thread because of observeOn, so the bitmap
                            // decode and the send happen there too.
                            shareToWeChat(scene, json.getData());
                        }
                    }
                });
    }

    /**
     * On a successful response the view only shows a message, and failures go to the error
     * handler.
     */
    public void deleteLive(String liveId) {
        mModel.requestLiveUrl(liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.showMessage("删除成功");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
