/*
 * Backs the live publishing screen. It handles permission requests, a TIS SDK session, periodic
 * viewer-count polling, the goods list, follow and end actions, and a WeChat share, connecting
 * each to a model request and a view callback. startPolling drives loadViewerCount through
 * PollTickConsumer once immediately and then every 5 seconds, until mRootView's lifecycle ends the
 * stream. initTis fetches TIS credentials and passes them to the view only when both the accessId
 * and the accessKey are non-empty. openTisApi builds a TISApi from credentials the caller
 * supplies. finishLive loads the end-of-live info, starts LiveOutActivityActivity with it, and
 * then calls the view's d().
 */
package com.bratelin.android.mvp.live.presenter2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.draremex.tissdk.Callback.TISCallback;
import com.draremex.tissdk.TISApi;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.bratelin.android.App;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.LiveVedioEndEnitiy;
import com.bratelin.android.entity.resp.LiveVideoGoodListEntity;
import com.bratelin.android.entity.resp.TisEntity;
import com.bratelin.android.mvp.live.contract.LiveRoomContract;
import com.bratelin.android.mvp.live.ui.activity.LiveOutActivityActivity;
import com.bratelin.android.mvp.live.ui.activity.LivePublisherActivity;
import com.bratelin.android.util.LifecycleUtils;
import com.bratelin.android.util.MiscUtils;
import com.bratelin.android.util.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the publishing screen. Every request follows the same pattern. It subscribes on
 * the io scheduler, delivers on the Android main thread, and is bound with
 * LifecycleUtils.bindLifecycle(mRootView). Errors go to errorHandler, and a response whose isSuccess()
 * is false is ignored without any callback.
 */
public class LivePublisherPresenter extends com.jess.arms.c.b<LiveRoomContract.Model, LiveRoomContract.View2> {
    /**
     * Shared by every ErrorHandleSubscriber here and also passed to the permission request in
     * requestPermission; cleared in b().
     */
    RxErrorHandler errorHandler;
    /**
     * Supplies the resources for the share thumbnail and the Context for the Intent that
     * finishLive builds.
     */
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public LivePublisherPresenter(LiveRoomContract.Model model, LiveRoomContract.View2 view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Follows the same steps as the list presenter's shareInvite. The title is userName plus a
     * fixed Chinese text, and the thumbnail is the logo as PNG bytes. A non-zero share goes to a
     * chat session and 0 goes to the timeline.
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
        req.scene = (share != 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
        App.api.sendReq(req);
    }

    /**
     * Creates a TISApi, initialises it with the given app id and access pair, registers
     * tisCallback, sets the current user's name and avatar, and requests groups with the arguments
     * 0 and 100. Any exception in these steps is logged and swallowed. The TISApi is returned in
     * every case, so the caller may receive one whose setup stopped partway.
     */
    public TISApi openTisApi(Context context, String appId, String accessid, String accesskey, TISCallback tisCallback) {

        TISApi tis = new TISApi();
        try {
            tis.InitTIS(context, appId, accessid, accesskey);
            tis.RegisterTISCallback(tisCallback);
            // Needs a logged-in user in UserManager. If getUser() returns null, the
            // NullPointerException thrown here ends up in the catch block and is only logged.
            String userName = UserManager.getInstance().getUser().getName();
            // The avatar path is appended to ApiConfig.baseUrl by plain string concatenation with
            // no separator added, so the two parts must agree between themselves on the slash that
            // joins them.
            String userImagePath = ApiConfig.baseUrl + UserManager.getInstance().getUser().getAvatar();
            tis.SetUseName(userName);
            tis.SetUserImage(userImagePath);
            //查询群组
            tis.getGroups(accesskey,0,100,null);
        } catch (Exception e) {
            e.printStackTrace();
            com.jess.arms.d.d.b("openTISApi:" + e.getMessage());
        }

        return tis;
    }
    /**
     * Casts context to the framework's base activity type, so any other kind of Context throws a
     * ClassCastException. A null context passes the cast and is then skipped by the null check.
     * The keyboard is hidden only when the input method is active and a view has focus, because
     * the window token comes from the focused view.
     */
    public void hideSoftInput(Context context) {
        com.jess.arms.base.b activity = (com.jess.arms.base.b) context;
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            boolean isOpen = imm.isActive();//isOpen若返回true,则表示输入法打开
            if (isOpen) {
                if (activity.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                }
            }
        }

    }

    /**
     * Passes an anonymous callback, an RxPermissions bound to the activity, and errorHandler to
     * com.jess.arms.d.e.d. The callback's a() forwards to the view's a(), and its b() forwards to
     * the view's a(String) with a fixed Chinese prompt.
     */
    public void requestPermission(LivePublisherActivity context) {
        com.jess.arms.d.e.d(new com.jess.arms.d.e.a() {

            @Override
            public void a() {
                mRootView.a();
            }

            @Override
            public void b() {
                mRootView.a("请给予权限");
            }
        }, new RxPermissions(context), errorHandler);
    }
    /**
     * interval(0, 5, SECONDS) emits its first tick at once and then every 5 seconds, for example
     * at 0 s, 5 s and 10 s. Each tick reaches loadViewerCount through PollTickConsumer. The stream
     * ends only when the lifecycle binding disposes it, so calling this twice runs two polls side
     * by side.
     */
    public void startPolling(String videoId) {
        Observable.interval(0,5,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(PollTickConsumer.create(this,videoId));
    }

    // Runs on every polling tick and shows the current viewer count.
    void loadViewerCount(String videoId) {
        // Each tick opens a new request. A slow response can overlap the next tick, and results
        // reach showViewerCount in the order they arrive, not the order they were sent.
        mModel.getViewerCount(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Integer>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<Integer> baseJson) {
                        handle(baseJson);
                    }

                    public void handle(BaseJson<Integer> baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData() is passed on unchecked, so a successful response with null
                            // data reaches the view as null.
                            mRootView.showViewerCount(baseJson.getData());

                        }
                    }
                });
    }

    /**
     * Sends pushLiveMessage with the given userId. On success it calls the view's showTisDialog;
     * the response string is not read.
     */
    public void cancelFavorite(String userId) {


        mModel.pushLiveMessage(userId)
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
                            mRootView.showTisDialog();


                        }

                    }
                });
    }

    /**
     * Sends getLiveVideoGoods for the video. Any non-null data, including an empty list, goes to
     * showGoodsList; null data is skipped.
     */
    public void loadGoodsList(String videoId) {
        mModel.getLiveVideoGoods(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<LiveVideoGoodListEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<LiveVideoGoodListEntity>> baseJson) {
                        handle(baseJson);
                    }

                    public void handle(BaseJson<List<LiveVideoGoodListEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            if (baseJson.getData() != null) {
                                mRootView.showGoodsList(baseJson.getData());
                            }
                        }

                    }
                });
    }

    /**
     * Sends updateLiveTitle with videoId. On success it calls the view's showLiveEnded; the
     * response string is not read.
     */
    public void addFavorite(String videoId) {
        mModel.updateLiveTitle(videoId)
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
                            mRootView.showLiveEnded();

                        }

                    }
                });
    }

    /**
     * The flag selects the request: true sends updateLiveTitle and false sends pushLiveMessage,
     * both with videoId. These are the same model calls that addFavorite and cancelFavorite make.
     * On success the same flag is returned to the view; for example, followed = false leads to
     * showLiveStatus(false) once pushLiveMessage succeeds.
     */
    public void setLiveFollowed(boolean followed, String videoId) {
        (followed ? mModel.updateLiveTitle(videoId) : mModel.pushLiveMessage(videoId))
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
                            mRootView.showLiveStatus(followed);
                        }

                    }
                });
    }

    /**
     * Calls the superclass's b(), then clears the injected references. shareInvite and finishLive
     * read application and every request passes errorHandler, so they expect this not to have run
     * yet.
     */
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application  = null;
    }

    /**
     * Same flow as the list presenter's shareLive, but it goes through updateLiveStatus. The
     * returned data string becomes the shared page URL only after a successful answer.
     */
    public void shareLive(String userName, int share, String videoId, String imgUrl, String videoUrl) {
        mModel.updateLiveStatus(videoId, imgUrl, videoUrl)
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
     * Sends deleteGoods for videoId. On success it calls the view's showError; nothing from the
     * response is read.
     */
    public void addThumb(String videoId) {
        mModel.deleteGoods(videoId)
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
                            mRootView.showError();
                        }

                    }

                });

    }

    /**
     * Sends setGoodsTop with the given id. On success it calls mRootView.finishLive(), not this
     * presenter's finishLive(String), so no end-info request follows.
     */
    public void cancelThumb(String videoId) {
        mModel.setGoodsTop(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        handle(baseJson);
                    }

                    public void handle(BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()){
                            mRootView.finishLive();
                        }
                    }
                });
    }

    /**
     * On success it puts the end-of-live data under the extra key "entity", starts
     * LiveOutActivityActivity, and only then calls the view's d(). The data is not null-checked,
     * so a null payload is passed on as a null extra. The Intent is built from application, not
     * from an activity.
     */
    public void finishLive(String videoId) {
        mModel.getLiveEndInfo(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<LiveVedioEndEnitiy>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<LiveVedioEndEnitiy> baseJson) {
                        handle(baseJson);
                    }

                    public void handle(BaseJson<LiveVedioEndEnitiy> baseJson) {
                        if (baseJson.isSuccess()) {
                            Intent intent = new Intent(application, LiveOutActivityActivity.class);
                            intent.putExtra("entity", baseJson.getData());
                            mRootView.startActivity(intent);
                            mRootView.d();
                        }
                    }
                });
    }
    /**
     * Fetches TIS credentials. It returns silently when the data is null or when accessId or
     * accessKey is null or empty, since TextUtils.isEmpty covers both. Otherwise it passes both
     * values and videoId to showLiveEndResult.
     */
    public void initTis(String videoId) {
        mModel.getTis()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TisEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<TisEntity> baseJson) {
                        handle(baseJson);
                    }

                    public void handle(BaseJson<TisEntity> baseJson) {
                        if (baseJson.isSuccess()) {
                            if (baseJson.getData()==null)return;
                            TisEntity tisEntity = baseJson.getData();
                            if (TextUtils.isEmpty(tisEntity.getAccessId())||TextUtils.isEmpty(tisEntity.getAccessKey())) return;
                            mRootView.showLiveEndResult(tisEntity.getAccessId(), tisEntity.getAccessKey(), videoId);
                        }
                    }
                });
    }
}
