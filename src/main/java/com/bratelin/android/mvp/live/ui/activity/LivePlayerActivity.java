/*
 * Plays a live video stream for a viewer and overlays the room's chat, likes, favourites and goods
 * list. The room comes from the entity in the starting intent. Playback starts from its mobile URL
 * on each resume and stops on pause and destroy. Player events are reposted through EventBus, so a
 * decoded-size event resizes the surface on the main thread. Chat runs through a TISApi handle
 * that the presenter opens in showLiveEndResult: incoming service messages with code 32 become
 * chat rows, and the keyboard's send action posts the typed text. The like and favourite icons
 * keep their state in each view's selected flag, which the presenter-facing callbacks set.
 */
package com.bratelin.android.mvp.live.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nodemedia.LivePlayer;
import cn.nodemedia.LivePlayerDelegate;

import com.draremex.tissdk.Callback.TISCallback;
import com.draremex.tissdk.TISApi;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.gson.Gson;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.LiveVideoGoodListEntity;
import com.bratelin.android.entity.resp.LiveVideoListEntity;
import com.bratelin.android.entity.resp.TISApiEntity;
import com.bratelin.android.mvp.live.contract.LiveRoomContract;
import com.bratelin.android.mvp.live.component.DaggerLivePublisherPlayerComponent;
import com.bratelin.android.mvp.live.module.LiveVideoModule;
import com.bratelin.android.mvp.live.presenter2.LivePublisherPresenter;
import com.bratelin.android.mvp.live.ui.adapter.LiveGoodsAdapter;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.util.UserManager;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class LivePlayerActivity extends com.jess.arms.base.b<LivePublisherPresenter> implements LivePlayerDelegate, LiveRoomContract.View2 {

    @BindView(R.id.sv_content)
    SurfaceView mSvContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_live)
    ImageView ivLive;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_video_list)
    ImageView ivVideoList;
    @BindView(R.id.tv_shop_number)
    TextView tvShopNumber;
    @BindView(R.id.ll_list_chat)
    LinearLayout llListChat;
    /**
     * Decoded stream size, filled in by the 1104 player event; both values stay zero until that
     * event arrives.
     */
    private float videoWidth;
    private float videoHeight;
    /**
     * Read once in b(Bundle) and used as the bounds when fitting the video to the screen.
     */
    private DisplayMetrics displayMetrics;
    /**
     * Stays null until showLiveEndResult opens it, and the send handler ignores input while it is
     * null.
     */
    TISApi tisApi;
    private com.jess.arms.http.a.c imageLoader;
    /**
     * The room being watched, read from the "entity" intent extra; the click, resume and send
     * handlers use it without null checks.
     */
    LiveVideoListEntity.DataBean liveVideo;
    private PopupWindow goodsPopupWindow;
    private View goodsPopupView;
    /**
     * This same list instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<LiveVideoGoodListEntity> goodList = new ArrayList<>();
    private LiveGoodsAdapter goodsAdapter;
    private RecyclerView goodsRecyclerView;
    /**
     * Overwritten for each incoming chat message; earlier rows survive only as children of
     * llListChat.
     */
    private View chatItemView;

    private void showGoodsPopup(View view) {
        // Built on the first shop click and reused afterwards, so the adapter exists only once the
        // popup has been opened.
        if (goodsPopupWindow == null || goodsPopupView == null) {
            goodsPopupView = LayoutInflater.from(this).inflate(R.layout.layout_pop_live_good_list, null);
            goodsPopupWindow = new PopupWindow(goodsPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            goodsPopupWindow.setFocusable(true);
            // A background drawable, together with the focusable and outside-touchable settings,
            // lets a touch outside the popup or the back key dismiss it.
            goodsPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            goodsPopupWindow.setOutsideTouchable(true);
            goodsPopupWindow.setOnDismissListener(LivePlayerDismissListener.getInstance());
            goodsAdapter = new LiveGoodsAdapter(this, R.layout.list_item_pop_live_good, goodList);
            goodsRecyclerView = goodsPopupView.findViewById(R.id.rv_content);

            UiUtils.setupRecyclerView(goodsRecyclerView, new LinearLayoutManager(this));
            goodsRecyclerView.setAdapter(goodsAdapter);
        }
        // Works as a toggle: a second click hides the popup. Each time the popup is shown, a fresh
        // goods list for this room is requested first.
        if (goodsPopupWindow.isShowing()) {
            goodsPopupWindow.dismiss();
        } else {
            mPresenter.loadGoodsList(liveVideo.getLiveVideID());
            goodsPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    static void onPopupDismissed() {
    }

    @Override
    public int a(Bundle savedInstanceState) {
        // Returns the layout this screen inflates.
        return R.layout.activity_live_player;
    }

    @Override
    public void a() {
        // Makes this activity the player's delegate and the surface its output, with a buffer time
        // of 100 and a maximum of 1000. b(Bundle) runs the same setup.
        LivePlayer.init(this);
        LivePlayer.setDelegate(this);
        LivePlayer.setUIVIew(mSvContent);
        LivePlayer.setBufferTime(100);
        LivePlayer.setMaxBufferTime(1000);//最大缓冲区时长
    }

    @Override
    public void showViewerCount(int viewerCount) {

    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds the Dagger component with this activity passed to the module and injects it,
        // which supplies mPresenter. The image loader used for chat avatars comes from the app
        // component.
        DaggerLivePublisherPlayerComponent.builder()
                .appComponent(appComponent)
                .liveVideoModule(new LiveVideoModule(this))
                .build().injectPlayerActivity(this);
        imageLoader = UiUtils.getAppComponent(this).e();
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void showLiveEndResult(String appId, String userId, String token) {

        // Opens the chat connection for this room through the presenter and keeps the handle for
        // sending and for Quit in onDestroy. Of these callbacks, only OnServiceMessage changes the
        // UI.
        tisApi = mPresenter.openTisApi(this, appId, userId, token, new TISCallback() {

            @Override
            public void OnFaceMessage(int code, String tid, String message) {
                //人脸消息回调
            }

            @Override
            public void OnGroupMessage(int code, String tid, String message) {
                //组消息回调
            }

            @Override
            public void OnMSGMessage(int code, String tid, String message) {
                com.jess.arms.d.d.b("TAG:" + code
                        + "\n" + "message" + tid);
            }

            @Override
            public void OnServiceMessage(int code, String tid, String message) {
                com.jess.arms.d.d.b("OnServiceMessage:" + "tid:" + tid + "\n" + "message:" + message);
                // Code 32 carries a chat message as JSON. Its URL-encoded body becomes the row's
                // text, and its image becomes the avatar, drawn with a circle crop.
                if (code == 32) {
                    TISApiEntity tisApiEntity = new Gson().fromJson(message, TISApiEntity.class);
                    chatItemView = LayoutInflater.from(LivePlayerActivity.this).inflate(R.layout.list_item_chat_tid, null);
                    chatItemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    TextView textView = chatItemView.findViewById(R.id.tv_say);
                    textView.setText(URLDecoder.decode(tisApiEntity.getBody()));
                    imageLoader.a(LivePlayerActivity.this, com.jess.arms.http.a.a.h.k().a(tisApiEntity.getImage()).a((ImageView) chatItemView.findViewById(R.id.iv_picture)).a(new CircleCrop()).a());
                    // Keeps at most six rows. When there are six children the count is above 5, so
                    // the oldest row is removed before the new one is added and the count stays at
                    // six. Below that, rows are simply appended.
                    if (llListChat.getChildCount() > 5) {
                        llListChat.removeViewAt(0);
                        llListChat.addView(chatItemView);
                    } else {
                        llListChat.addView(chatItemView);
                    }
                }
            }
        });
    }

    @Override
    public void showGoodsList(List<LiveVideoGoodListEntity> data) {
        // The counter shows the size of the latest result; an empty list shows 0.
        tvShopNumber.setText(data.size() + "");
        goodList.clear();
        goodList.addAll(data);
        // Before the popup is first opened there is no adapter. The refilled list is still used,
        // because the adapter is later created with it.
        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLiveStatus(boolean status) {
    }

    @Override
    public void b() {
    }

    @Override
    public void b(Bundle savedInstanceState) {
        displayMetrics = getResources().getDisplayMetrics();
        // Requires the "entity" extra. The view count, the like and favourite flags (1 means set),
        // the goods list and the chat id are all taken from it.
        liveVideo = (LiveVideoListEntity.DataBean) getIntent().getSerializableExtra("entity");
        tvNumber.setText(String.valueOf(liveVideo.getWatchCount()) + " 观看");
        ivLive.setSelected(liveVideo.getIsThumb() == 1);
        ivCollect.setSelected(liveVideo.getIsFavority() == 1);
        mPresenter.loadGoodsList(liveVideo.getLiveVideID());
        mPresenter.initTis(liveVideo.getTisId());
        LivePlayer.init(this);
        LivePlayer.setDelegate(this);
        LivePlayer.setUIVIew(mSvContent);
        LivePlayer.setBufferTime(100);
        LivePlayer.setMaxBufferTime(1000);//最大缓冲区时长
        // the keyboard's send action posts the typed chat message
        etContent.setOnEditorActionListener(LivePlayerEditorActionListener.create(this));
    }

    /**
     * Only the send action is consumed. It returns true even when nothing is sent, which happens
     * when the text trims to empty or the chat handle is not open yet. Every other action returns
     * false, so the default handling runs.
     */
    static boolean handleEditorAction(LivePlayerActivity activity, TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String content = activity.etContent.getText().toString().trim();
                if (activity.tisApi != null && !TextUtils.isEmpty(content)) {
                    activity.etContent.setText("");
                    activity.mPresenter.hideSoftInput(activity);
                    // The extra is the viewer's, built as the publisher builds its own, which the host's chat reads.
                    activity.tisApi.SendMessage(activity.liveVideo.getTisId(), System.currentTimeMillis(), 1, "", content, "{\"isHost\":false,\"isFirst\":false,\"userInfo\":{\"userName\":\"" + UserManager.getInstance().getUser().getName() + "\",\"avatar\":\"" + UserManager.getInstance().getUser().getAvatar() + "\"}}", null);
                }
                return true;
            }
            return false;
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        // Closes this screen.
        finish();
    }

    @Override
    public void showError() {
        // Marks the like icon selected, so the next click on it calls cancelThumb.
        ivLive.setSelected(true);
    }

    @Override
    public void finishLive() {
        // Clears the like icon, so the next click on it calls addThumb.
        ivLive.setSelected(false);
    }

    @Override
    public void showLiveEnded() {
        // Marks the favourite icon selected, so the next click on it calls cancelFavorite.
        ivCollect.setSelected(true);
    }

    @Override
    public void showTisDialog() {
        // Clears the favourite icon, so the next click on it calls addFavorite.
        ivCollect.setSelected(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Refits the surface to the screen bounds after a rotation or any other configuration
        // change.
        updateVideoLayout();
    }

    @Override
    protected void onDestroy() {
        // Stops playback and leaves the chat before the base teardown; the chat handle is null if
        // it was never opened.
        LivePlayer.stopPlay();
        if (tisApi != null) {
            tisApi.Quit();
        }
        super.onDestroy();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "LivePlayerActivity")
    public void onEvent(int data) {
        // Runs on the main thread for events that onEventCallback posts under this class's tag.
        // Only 1104 changes the UI; the other codes just pass a status text on.
        switch (data) {
            case 1000:
                com.jess.arms.d.d.b("正在连接视频");
                break;
            case 1001:
                com.jess.arms.d.d.b("视频连接成功");
                break;
            case 1002:
                com.jess.arms.d.d.b("视频连接失败");
                break;
            case 1003:
                com.jess.arms.d.d.b("视频开始重连");
                break;
            case 1004:
                com.jess.arms.d.d.b("视频播放结束");
                break;
            case 1005:
                com.jess.arms.d.d.b("网络异常,播放中断");
                break;
            case 1104:
                com.jess.arms.d.d.b("得到 解码");
                updateVideoLayout();
                break;
        }
    }

    @Override
    public void onEventCallback(int event, String msg) {
        // 1104 reports the decoded video size as "<width>x<height>"
        if (event == 1104) {
            // For example, "1280x720" gives a width of 1280 and a height of 720. The size is
            // stored before posting, so the layout update that follows sees it.
            String[] tmp = msg.split("x");
            videoWidth = Integer.valueOf(tmp[0]);
            videoHeight = Integer.valueOf(tmp[1]);
        }
        // Reposting through EventBus hands the event to onEvent on the main thread, where the
        // surface can be resized.
        EventBus.getDefault().post(event, "LivePlayerActivity");
    }

    private void updateVideoLayout() {
        float surfaceWidth = displayMetrics.widthPixels;
        float surfaceHeight = displayMetrics.heightPixels;
        float resultWidth;
        float resultHeight;
        // Fits the whole video inside the screen while keeping its aspect ratio. On a 1080x1920
        // screen, a 1280x720 video has a ratio of 1.78, above 0.5625, so its width is 1080 and its
        // height is 1080*720/1280 = 607. A 720x1280 video has a ratio of 0.5625, which is not
        // above, so its height is 1920 and its width is 1920*720/1280 = 1080.
        if (videoWidth / videoHeight <= surfaceWidth / surfaceHeight) {
            resultWidth = surfaceHeight * videoWidth / videoHeight;
            resultHeight = surfaceHeight;
        } else {
            resultWidth = surfaceWidth;
            resultHeight = surfaceWidth * videoHeight / videoWidth;
        }
        ViewGroup.LayoutParams layoutParams = mSvContent.getLayoutParams();
        layoutParams.width = (int) resultWidth;
        layoutParams.height = (int) resultHeight;
        mSvContent.setLayoutParams(layoutParams);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground; onResume starts it again.
        LivePlayer.stopPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts from the URL on each resume because onPause stops it. A null or empty
        // URL leaves the surface idle.
        if (liveVideo.getMobileUrl() != null && !TextUtils.isEmpty(liveVideo.getMobileUrl())) {
            LivePlayer.startPlay(liveVideo.getMobileUrl());
        }
    }

    @OnClick({R.id.iv_live, R.id.iv_collect, R.id.iv_video_list, R.id.iv_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_live:
                // The selected flag stands for the current state, so a click sends the opposite
                // request. The icon itself changes only when one of the callbacks above sets it.
                if (ivLive.isSelected()) {
                    mPresenter.cancelThumb(liveVideo.getLiveVideID());
                } else {
                    mPresenter.addThumb(liveVideo.getLiveVideID());
                }
                break;
            case R.id.iv_collect:
                if (ivCollect.isSelected()) {
                    mPresenter.cancelFavorite(liveVideo.getLiveVideID());
                } else {
                    mPresenter.addFavorite(liveVideo.getLiveVideID());
                }
                break;
            case R.id.iv_video_list:
                // Going to the video list just closes this screen.
                finish();
                break;
            case R.id.iv_shop:
                // showAtLocation uses the favourite icon only for its window; Gravity.BOTTOM
                // places the popup at that window's bottom edge.
                showGoodsPopup(ivCollect);
                break;
        }
    }
}
