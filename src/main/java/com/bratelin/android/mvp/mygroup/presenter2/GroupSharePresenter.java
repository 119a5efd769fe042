/*
 * Presenter for group invitations, with two independent jobs. loadShareUrl asks the
 * GroupInviteContract model for a QR code on the io scheduler and shows the returned data on the
 * main thread. Its doFinally step, through GroupShareHideLoadingAction, closes the view state that
 * the method opened. shareWebpage is synchronous: it builds a WeChat webpage message and hands it
 * straight to App.api. The four constructor fields live until b() clears them.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.bratelin.android.App;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.mvp.mygroup.contract.GroupInviteContract;
import com.bratelin.android.util.LifecycleUtils;
import com.bratelin.android.util.MiscUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GroupSharePresenter extends com.jess.arms.c.b<GroupInviteContract.Model, GroupInviteContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public GroupSharePresenter(GroupInviteContract.Model model, GroupInviteContract.View2 view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    // Run by GroupShareHideLoadingAction when the request finishes.
    static void hideViewLoading(GroupSharePresenter presenter) throws Exception {
        presenter.mRootView.c();
    }

    public void shareWebpage(String webpageUrl, String inviterName, String groupName, Bitmap thumb, boolean circleOfFriends) {
        WXWebpageObject wxWebpageObject=new WXWebpageObject();
        wxWebpageObject.webpageUrl=webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        // The title joins inviterName, a fixed Chinese phrase and groupName with no spaces. For
        // example, inviterName "host" and groupName "club" give "host邀请您加入club".
        msg.title =inviterName + "邀请您加入" + groupName;
        msg.thumbData = MiscUtils.toPngBytes(thumb, true);

        SendMessageToWX.Req webpageReq=new SendMessageToWX.Req();
        // The WeChat SDK echoes transaction back in its response, which lets the reply be matched
        // to this request.
        webpageReq.transaction= MiscUtils.appendTimestamp("webpage");
        webpageReq.message=msg;
        // true posts to the timeline scene (WXSceneTimeline); false sends the message to a chat
        // session (WXSceneSession).
        webpageReq.scene=circleOfFriends?SendMessageToWX.Req.WXSceneTimeline:SendMessageToWX.Req.WXSceneSession;
        // No mRootView call comes before or after this send, so sharing causes no view state
        // change of its own.
        App.api.sendReq(webpageReq);
    }

    @Override
    public void b() {
        // super.b() runs first, and the fields are cleared after it. A loadShareUrl call made
        // after this would build its subscriber with a null errorHandler.
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadShareUrl() {
        // mRootView.b() runs before the request. doFinally sits after observeOn, so the hide step runs
        // on the main thread on completion, error or disposal.
        mRootView.b();
        mModel.getQrCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(GroupShareHideLoadingAction.create(this))
                .compose(LifecycleUtils.<BaseJson<String>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        // A non-success response shows nothing; only the doFinally call to
                        // mRootView.c() follows it.
                        if (stringBaseJson.isSuccess()) {
                            mRootView.showQrCode(stringBaseJson.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // On error mRootView.c() runs here, then mRootView.d(), and mRootView.c() runs once more
                        // from doFinally after this method returns.
                        mRootView.c();
                        mRootView.d();
                    }
                });

    }
}
