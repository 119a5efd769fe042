/*
 * Loads the live-video list, reports a count after a delete request, and shares a live video to
 * WeChat. Each public method makes one model request and passes a successful result to one view
 * call. Only loadLiveList drives the view's refresh indicator: LiveListShowLoadingConsumer turns
 * it on at subscription and LiveListHideLoadingAction turns it off when the stream ends. shareLive
 * works in two steps: the server answers updateLiveVideo first, and shareInvite then puts the URL
 * string it returns into a WeChat webpage message. b() clears the injected references after the
 * superclass's b(), so the other methods expect to be called before it.
 */
package com.bratelin.android.mvp.live.presenter2;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.bratelin.android.App;
import com.bratelin.android.R;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.LiveVideoListEntity;
import com.bratelin.android.mvp.live.contract.LiveVideoListContract;
import com.bratelin.android.util.LifecycleUtils;
import com.bratelin.android.util.MiscUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the live list. Every request subscribes on the io scheduler, delivers on the main
 * thread and is bound to mRootView's lifecycle. Errors go to errorHandler, and a response whose
 * isSuccess() is false is ignored.
 */
public class LiveListPresenter extends com.jess.arms.c.b<LiveVideoListContract.Model, LiveVideoListContract.View2> {
    /**
     * Passed to every ErrorHandleSubscriber so that failed requests are routed to it; cleared in
     * b().
     */
    private RxErrorHandler errorHandler;

    /**
     * Read by shareInvite to load the logo resource used as the share thumbnail.
     */
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public LiveListPresenter(LiveVideoListContract.Model model, LiveVideoListContract.View2 view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    // Shows the refresh indicator when the list request is subscribed.
    void startRefreshing() {
        mRootView.setRefreshing(true);
    }

    // Hides the refresh indicator once the list request has finished.
    void stopRefreshing() {
        mRootView.setRefreshing(false);
    }

    /**
     * Builds a WeChat webpage share and sends it through App.api. The title is userName followed
     * by a fixed Chinese invitation text, and the thumbnail is the app logo converted to PNG
     * bytes. The share argument selects the target.
     */
    private void shareInvite(String userName, String url, int share) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = userName + "邀请您观看直播";
        Bitmap bmp = BitmapFactory.decodeResource(application.getResources(), R.mipmap.ic_logo);
        byte[] imageData = MiscUtils.toPngBytes(bmp, true);
        msg.thumbData = imageData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = MiscUtils.appendTimestamp("webpage");
        req.message = msg;
        // Any non-zero value goes to a chat session and 0 goes to the timeline; for example, share
        // = 1 or share = -1 gives WXSceneSession, and share = 0 gives WXSceneTimeline.
        req.scene = (share != 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
        App.api.sendReq(req);
    }

    /**
     * Requests one page; page and pageSize go to the model unchanged. Because the hide step is in
     * doFinally, the indicator is cleared after success, after an error, and when the lifecycle
     * binding disposes the request early.
     */
    public void loadLiveList(int page, int pageSize) {
        mModel.getLiveVideoList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LiveListShowLoadingConsumer.create(this))
                .doFinally(LiveListHideLoadingAction.create(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<LiveVideoListEntity>>(errorHandler) {


                    @Override
                    public void onNext(@NonNull BaseJson<LiveVideoListEntity> baseJson) {
                        handle(baseJson);
                    }

                    public void handle(@NonNull BaseJson<LiveVideoListEntity> baseJson) {
                        if (baseJson.isSuccess()) {
                            // The list sits one level inside the response data, so both levels are
                            // checked. A null at either level is skipped silently and the current
                            // list stays on screen.
                            if (baseJson.getData() != null && baseJson.getData().getData() != null) {
                                mRootView.showLiveVideoList(baseJson.getData().getData());
                            }
                        }

                    }
                });
    }

    /**
     * Sends deleteLiveVideo with videoId and count. On success the view is shown the same count
     * that was passed in. It is not a value from the response, whose String data is never read.
     */
    public void loadLiveStatus(String videoId, int count) {
        mModel.deleteLiveVideo(videoId,count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        handle(baseJson);
                    }

                    public void handle(BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showTotalCount(count);
                        }
                    }
                });


    }

    /**
     * Sends videoId, imgUrl and videoUrl to updateLiveVideo. The share is built only after a
     * successful answer, and it uses the response's data string as the page URL; userName and
     * share are passed on to shareInvite unchanged.
     */
    public void shareLive(String userName, int share, String videoId, String imgUrl, String videoUrl) {
        mModel.updateLiveVideo(videoId, imgUrl, videoUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        handle(baseJson);
                    }

                    public void handle(BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()) {
                            shareInvite(userName, baseJson.getData(), share);
                        }

                    }
                });

    }
    /**
     * Calls the superclass's b() first, then clears the four injected references. shareInvite
     * reads application and each request passes errorHandler, so all of them expect this not to
     * have run yet.
     */
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application  = null;
    }
}
