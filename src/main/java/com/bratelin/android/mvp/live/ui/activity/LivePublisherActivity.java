/*
 * Runs the broadcaster's side of a live room. It sets up the LivePublisher SDK, previews the
 * camera and pushes the stream named in the CreateLiveEntity passed as the "entity" extra, and it
 * asks the injected presenter to load goods, set up TIS chat and start polling for that room. SDK
 * events arrive through onEventCallback, and messageHandler turns them into toasts and the
 * isPublished flag on the activity's thread; the on-screen buttons do nothing until that flag is
 * set. Presenter results come back through the View2 callbacks, which update the viewer count, the
 * goods list and the chat and arrival rows. Chat goes out through tisApi with a JSON extra
 * carrying the host's name, avatar and the current chatEnabled state.
 */
package com.bratelin.android.mvp.live.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nodemedia.LivePublisher;
import cn.nodemedia.LivePublisherDelegate;

import com.draremex.tissdk.Callback.TISCallback;
import com.draremex.tissdk.TISApi;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.gson.Gson;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.CreateLiveEntity;
import com.bratelin.android.entity.resp.LiveExtraEntity;
import com.bratelin.android.entity.resp.LiveVideoGoodListEntity;
import com.bratelin.android.entity.resp.TISApiEntity;
import com.bratelin.android.mvp.live.ui.adapter.LiveGoodsAdapter;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.util.UserManager;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class LivePublisherActivity extends com.jess.arms.base.b<com.bratelin.android.mvp.live.presenter2.LivePublisherPresenter> implements LivePublisherDelegate, com.bratelin.android.mvp.live.contract.LiveRoomContract.View2 {
  @BindView(R.id.camera_preview)
  GLSurfaceView mCameraPreview;
  @BindView(R.id.iv_beauty)
  ImageView mIvBeauty;
  @BindView(R.id.iv_share)
  ImageView mIvShare;
  @BindView(R.id.tv_count)
  TextView mEvCount;
  @BindView(R.id.iv_shop)
  ImageView mIvShop;
  @BindView(R.id.iv_come)
  ImageView mIvCome;
  @BindView(R.id.iv_langue)
  ImageView mIvLangue;
  @BindView(R.id.iv_cut)
  ImageView mIvCut;
  @BindView(R.id.iv_no_langue)
  ImageView mIvNoLangue;
  @BindView(R.id.iv_login_out)
  ImageView mIvLoginOut;
  private com.jess.arms.http.a.c imageLoader;

  @BindView(R.id.tv_shop_number)
  TextView tvShopNumber;
  @BindView(R.id.ll_list_chat)
  LinearLayout llListChat;
  @BindView(R.id.et_content)
  EditText etContent;
  @BindView(R.id.ll_line_come)
  LinearLayout mLlLineCome;
  @BindView(R.id.ll_line)
  LinearLayout mLlLine;

  // 是否正在发布
  private boolean isPublished = false;
  // 麦克风是否可用
  private boolean micEnabled = true;
  private boolean cameraReady = true;
  private boolean backCameraSelected = true;
  private boolean beautyEnabled = false;
  /**
   * Whether viewers may chat. It starts true, only showLiveStatus flips it, and it is read for the
   * isSay flag of outgoing messages and for the setLiveFollowed argument.
   */
  boolean chatEnabled = true;
  /**
   * Single list instance shared with goodListAdapter; showGoodsList refills it in place so the
   * adapter sees new data without being rebuilt.
   */
  private List<LiveVideoGoodListEntity> goodList = new ArrayList<>();
  /**
   * Built on the first shop click together with goodListPopupView, goodListAdapter and
   * goodListView, then reused for every later click.
   */
  private PopupWindow goodListPopup;
  private View goodListPopupView;
  private LiveGoodsAdapter goodListAdapter;
  private RecyclerView goodListView;
  CreateLiveEntity liveEntity;
  /**
   * Null until showLiveEndResult stores the connection from the presenter; every send path checks
   * it first, so nothing is sent before then.
   */
  TISApi tisApi;

  /**
   * Created with the no-argument constructor, so it runs on the thread that creates the activity.
   * Both SDK events and the mic toggle are posted here; each listed code shows a toast, and
   * unlisted codes are ignored.
   */
  @SuppressLint("HandlerLeak")
  private Handler messageHandler = new Handler() {

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
      case 2000:
        Toast.makeText(LivePublisherActivity.this, "正在发布视频", Toast.LENGTH_SHORT).show();
        break;
      case 2001:
        Toast.makeText(LivePublisherActivity.this, "视频发布成功", Toast.LENGTH_SHORT).show();
        // Only this event enables the buttons in onViewClicked.
        isPublished = true;
        break;
      case 2002:
        Toast.makeText(LivePublisherActivity.this, "视频发布失败", Toast.LENGTH_SHORT).show();
        break;
      case 2004:
        Toast.makeText(LivePublisherActivity.this, "视频发布结束", Toast.LENGTH_SHORT).show();
        // Clearing the flag makes onViewClicked ignore taps again.
        isPublished = false;
        break;
      case 2005:
        Toast.makeText(LivePublisherActivity.this, "网络异常,发布中断", Toast.LENGTH_SHORT).show();
        break;
      //--------推流状态-------
      case 2100:
        Toast.makeText(LivePublisherActivity.this, "网络阻塞，发布卡顿", Toast.LENGTH_SHORT).show();
        break;
      case 2101:
        Toast.makeText(LivePublisherActivity.this, "网络恢复，发布流畅", Toast.LENGTH_SHORT).show();
        break;
      case 2102:
        Toast.makeText(LivePublisherActivity.this, "截图保存成功", Toast.LENGTH_SHORT).show();
        break;
      case 2103:
        Toast.makeText(LivePublisherActivity.this, "截图保存失败", Toast.LENGTH_SHORT).show();
        break;
      case 3100:
        Toast.makeText(LivePublisherActivity.this, "麦克风静音", Toast.LENGTH_SHORT).show();
        break;
      case 3101:
        Toast.makeText(LivePublisherActivity.this, "麦克风恢复", Toast.LENGTH_SHORT).show();
        break;
      case 3102:
        Toast.makeText(LivePublisherActivity.this, "摄像头传输关闭", Toast.LENGTH_SHORT).show();
        break;
      case 3103:
        Toast.makeText(LivePublisherActivity.this, "摄像头传输打开", Toast.LENGTH_SHORT).show();
        break;
      }
    }
  };


  /**
   * Returns the layout inflated for this screen.
   */
  @Override
  public int a(Bundle savedInstanceState) {
    return R.layout.activity_live_publisher;
  }

  /**
   * Configures the SDK and starts the stream. It reads liveEntity, which only b(Bundle) assigns,
   * so it relies on that method having run first; a null entity here throws.
   */
  @Override
  public void a() {
    // 初始化直播SDK、设置回调接口
    LivePublisher.init(this);
    // Registers this activity so SDK events reach onEventCallback.
    LivePublisher.setDelegate(this);
    LivePublisher.setAudioParam(32 * 1000, 1); // 设置音频编码码率
    LivePublisher.setVideoParam(640, 360, 15, 500 * 1000, 2); // 设置视频编码参数
    //设置降噪参数
    LivePublisher.setDenoiseEnable(true);
    //设置磨皮参数
    LivePublisher.setSmoothSkinLevel(0);
    // 启动本地摄像头预览
    LivePublisher.setCamEnable(getIntent().getIntExtra("mSwitchEnterReview", 0) == 0);
    // Camera capture was enabled above only when the "mSwitchEnterReview" extra is 0 or absent (it
    // defaults to 0); an extra of 1 starts the preview with capture disabled.
    LivePublisher.startPreview(mCameraPreview, 1, true);
    com.jess.arms.d.d.b("http://mall.example/liveRoom?hlsplay=" + liveEntity.getHlsplay() + "&tisId=" + liveEntity.getTisId() + "&liveVideID=" + liveEntity.getLiveVideID());
    // 开始推流
    LivePublisher.startPublish(liveEntity.getPublishStream());
  }

  @Override
  public void showViewerCount(int count) {
    // Example: a count of 12 shows as "12 观看".
    mEvCount.setText(count + " 观看");
  }

  @Override
  public void a(@NonNull Intent intent) {
    com.jess.arms.d.f.a(intent);
    com.jess.arms.d.a.a(intent);
  }

  /**
   * Builds the Dagger component with a LiveVideoModule bound to this view and injects this
   * activity; imageLoader is read from the app component only after that.
   */
  @Override
  public void a(com.jess.arms.a.a.a appComponent) {
    com.bratelin.android.mvp.live.component.DaggerLivePublisherPlayerComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .liveVideoModule(new com.bratelin.android.mvp.live.module.LiveVideoModule(this))
        .build()
        .injectPublisherActivity(this);
    imageLoader = UiUtils.obtainAppComponentFromContext(this).e();
  }

  @Override
  public void a(@NonNull String message) {
    com.jess.arms.d.f.a(message);
    com.jess.arms.d.a.a(this, message);
  }

  @Override
  public void b() {

  }

  /**
   * Reads the room entity from the "entity" extra, then has the presenter request permissions and
   * start goods loading, TIS setup and polling with the room's ids; a missing extra makes these
   * calls throw.
   */
  @Override
  public void b(Bundle savedInstanceState) {
    liveEntity = (CreateLiveEntity) getIntent().getSerializableExtra("entity");
    // 申请权限
    mPresenter.requestPermission(this);
    mPresenter.loadGoodsList(liveEntity.getLiveVideID());
    mPresenter.initTis(liveEntity.getTisId());
    mPresenter.startPolling(liveEntity.getLiveVideID());
    etContent.setOnEditorActionListener(LivePublisherEditorActionListener.create(this));
  }

  /**
   * Sends the typed chat line when the keyboard's send action fires. The text is trimmed, and
   * nothing is sent without a tisApi or with blank text, yet the send action is still consumed by
   * returning true; other actions return false. Before sending, the field is cleared and the
   * keyboard hidden. The extra JSON marks the sender as host and copies chatEnabled into isSay;
   * with chat enabled it carries "isSay":true plus the user's name and avatar.
   */
  static boolean handleEditorAction(LivePublisherActivity activity, TextView v, int actionId, KeyEvent event) {
      if (actionId == EditorInfo.IME_ACTION_SEND) {
        String content = activity.etContent.getText().toString().trim();
        if (activity.tisApi != null && !TextUtils.isEmpty(content)) {
          activity.etContent.setText("");
          activity.mPresenter.hideSoftInput(activity);
          activity.tisApi.SendMessage(activity.liveEntity.getTisId(), System.currentTimeMillis(), 1, "", content, "{\"isHost\":true,\"isSay\":" + activity.chatEnabled + ",\"isFirst\":false,\"userInfo\":{\"userName\":\"" + UserManager.getInstance().getUser().getName() + "\",\"avatar\":\"" + UserManager.getInstance().getUser().getAvatar() + "\"}}", null);
        }
        return true;
      }
      return false;
  }


  @Override
  public void showTisDialog() {

  }

  /**
   * Toggles the chat ban by announcing it in the room and flipping chatEnabled. While chat is
   * enabled it sends "开启禁言" with isSay false; otherwise it sends "关闭禁言" with isSay true. The flag
   * flips even when tisApi is null and no message goes out.
   */
  @Override
  public void showLiveStatus(boolean status) {
    if (chatEnabled) {
      if (tisApi != null) {
        tisApi.SendMessage(liveEntity.getTisId(), System.currentTimeMillis(), 1, "", "开启禁言", "{\"isHost\":true,\"isSay\":false,\"isFirst\":false,\"userInfo\":{\"userName\":\"" + UserManager.getInstance().getUser().getName() + "\",\"avatar\":\"" + UserManager.getInstance().getUser().getAvatar() + "\"}}", null);
      }
    } else {
      if (tisApi != null) {
        tisApi.SendMessage(liveEntity.getTisId(), System.currentTimeMillis(), 1, "", "关闭禁言", "{\"isHost\":true,\"isSay\":true,\"isFirst\":false,\"userInfo\":{\"userName\":\"" + UserManager.getInstance().getUser().getName() + "\",\"avatar\":\"" + UserManager.getInstance().getUser().getAvatar() + "\"}}", null);
      }
    }
    chatEnabled = !chatEnabled;
  }

  @Override
  public void c() {

  }

  /**
   * Closes the screen, and onDestroy then runs its cleanup.
   */
  @Override
  public void d() {
    finish();
  }

  @Override
  public void showError() {

  }

  @Override
  public void finishLive() {

  }

  @Override
  public void showLiveEnded() {

  }

  /**
   * Keeps the SDK in step with the display. The camera gets the raw rotation, and the video
   * orientation gets its index: ROTATION_90 maps to 1, and ROTATION_270 maps to 3.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    LivePublisher.setCameraOrientation(getWindowManager().getDefaultDisplay().getRotation());
    switch (getWindowManager().getDefaultDisplay().getRotation()) {
    case Surface.ROTATION_0:
      LivePublisher.setVideoOrientation(0);
      break;
    case Surface.ROTATION_90:
      LivePublisher.setVideoOrientation(1);
      break;
    case Surface.ROTATION_180:
      LivePublisher.setVideoOrientation(2);
      break;
    case Surface.ROTATION_270:
      LivePublisher.setVideoOrientation(3);
      break;
    }
  }

  /**
   * The fullscreen flag is set before super.onCreate so it is already on the window when the
   * superclass setup runs.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // 全屏，隐藏状态栏
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
  }

  /**
   * SDK运行过程中的通知，交给 messageHandler 处理
   *
   * @param event 事件ID
   * @param msg   事件描述
   */
  @Override
  public void onEventCallback(int event, String msg) {
    // Only the event code is forwarded and msg is dropped; posting moves the handling onto the
    // handler's thread.
    messageHandler.sendEmptyMessage(event);
  }


  /**
   * 拦截Back事件
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key never reaches super.onKeyDown, so the default back handling there does not run.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return false;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  /**
   * 停止发布
   */
  @Override
  protected void onDestroy() {
    // The presenter is told the live has ended before super.onDestroy, and the SDK preview and
    // publish are stopped after it.
    mPresenter.finishLive(liveEntity.getLiveVideID());
    super.onDestroy();
    // 停止预览
    LivePublisher.stopPreview();
    // 停止直播
    LivePublisher.stopPublish();
  }

  @OnClick({R.id.iv_shop, R.id.iv_login_out, R.id.iv_share, R.id.iv_no_langue, R.id.iv_beauty, R.id.iv_cut, R.id.iv_langue})
  public void onViewClicked(View view) {
    // All buttons are ignored until the SDK reports publish success (event 2001), and again after
    // it reports the end (2004).
    if (isPublished) {
      switch (view.getId()) {
      case R.id.iv_shop:
        toggleGoodListPopup(mIvShare);
        break;
      // Stops the SDK locally first, then reports the end to the presenter with the room id.
      case R.id.iv_login_out:
        // 停止预览
        LivePublisher.stopPreview();
        // 停止直播
        LivePublisher.stopPublish();
        mPresenter.finishLive(liveEntity.getLiveVideID());
        break;
      case R.id.iv_share:
        mPresenter.shareLive(UserManager.getInstance().getUser().getName(), 1, liveEntity.getHlsplay(), liveEntity.getTisId(), liveEntity.getLiveVideID());
        break;
      case R.id.iv_no_langue:
        // Same as passing chatEnabled itself: true while chat is enabled, false after
        // showLiveStatus has banned it.
        if (chatEnabled) {
          mPresenter.setLiveFollowed(true, liveEntity.getLiveVideID());
        } else {
          mPresenter.setLiveFollowed(false, liveEntity.getLiveVideID());
        }
        break;
      case R.id.iv_beauty:
        // The smooth-skin level alternates between 0 and 4; a() starts at 0, which matches
        // beautyEnabled being false.
        if (beautyEnabled) {
          LivePublisher.setSmoothSkinLevel(0);
          a("关闭美颜");
        } else {
          LivePublisher.setSmoothSkinLevel(4);
          a("开启美颜");
        }
        beautyEnabled = !beautyEnabled;
        break;
      case R.id.iv_cut:
        //翻转摄像头
        LivePublisher.switchCamera();
        //关闭闪光灯
        LivePublisher.setFlashEnable(false);
        backCameraSelected = false;
        break;
      case R.id.iv_langue:
        // Flips the mic, then reuses messageHandler's 3100/3101 cases so the user sees the same
        // toast text as for the SDK events.
        micEnabled = !micEnabled;
        // 静音/放音
        LivePublisher.setMicEnable(micEnabled);
        if (micEnabled) {
          messageHandler.sendEmptyMessage(3101);
        } else {
          messageHandler.sendEmptyMessage(3100);
        }
        break;
      default:
        break;
      }
    }
  }

  /**
   * Builds the goods popup on first use and then toggles it. A showing popup is dismissed; a
   * hidden one requests the goods again and opens at the bottom of the window. It is as wide as
   * the screen, focusable and dismissed by outside touches.
   */
  private void toggleGoodListPopup(View anchorView) {
    if (goodListPopup == null || goodListPopupView == null) {
      goodListPopupView = LayoutInflater.from(this).inflate(R.layout.layout_pop_live_good_list, null);
      goodListPopup = new PopupWindow(goodListPopupView, UiUtils.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT);
      goodListPopup.setFocusable(true);
      goodListPopup.setBackgroundDrawable(new BitmapDrawable());  //设置背景
      goodListPopup.setOutsideTouchable(true); //设置点击外部区域时让popwindow消失
      goodListPopup.setOnDismissListener(LivePublisherDismissListener.getInstance());
      // The adapter wraps goodList itself, so later showGoodsList calls refresh it in place.
      goodListAdapter = new LiveGoodsAdapter(this, R.layout.list_item_pop_live_good, goodList);
      goodListView = (RecyclerView) goodListPopupView.findViewById(R.id.rv_content);
      UiUtils.configureRecyclerView(goodListView, new LinearLayoutManager(this));
      goodListView.setAdapter(goodListAdapter);
    }
    if (goodListPopup.isShowing()) {
      goodListPopup.dismiss();
    } else {
      // Each opening requests a fresh list, and showGoodsList then refills goodList and notifies
      // the adapter.
      mPresenter.loadGoodsList(liveEntity.getLiveVideID());
      goodListPopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }
  }

  static void onPopupDismissed() {

  }

  /**
   * Opens the chat connection through the presenter and keeps it in tisApi, which enables the send
   * paths. Only service messages of type 32 change the views; the other callbacks leave the views
   * alone.
   */
  @Override
  public void showLiveEndResult(String userInfo, String authkey, String hlsplay) {
    tisApi = mPresenter.openTisApi(this, userInfo, authkey, hlsplay, new TISCallback() {
      @Override
      public void OnServiceMessage(int age, String tag, String message) {
        // 留言消息
        com.jess.arms.d.d.b("OnServiceMessage:tid:" + tag + "\n" + "message:" + message);
        switch (age) {
        case 32:
          //文字留言
          Gson gson = new Gson();
          // The message is JSON whose extra field is URL-encoded JSON, so it is decoded before the
          // second parse into LiveExtraEntity.
          TISApiEntity apiEntity = gson.fromJson(message, TISApiEntity.class);
          LiveExtraEntity extraEntity = gson.fromJson(URLDecoder.decode(apiEntity.getExtra()), LiveExtraEntity.class);
          // A first message marks a viewer's arrival, and the newest avatar goes in mIvCome. The
          // first arrival makes the row visible. Each later arrival copies the current mIvCome
          // picture into a new 30dp view inserted at index 1 of mLlLine before loading the new
          // avatar, so older avatars move toward the end.
          if (extraEntity.isFirst()) {
            com.jess.arms.http.a.a.h.a builder = com.jess.arms.http.a.a.h.k().a(ApiConfig.baseUrl + extraEntity.getUserInfo().getAvatar()).a(new CircleCrop());
            if (mLlLineCome.getVisibility() == View.GONE) {
              mLlLineCome.setVisibility(View.VISIBLE);
              imageLoader.a(LivePublisherActivity.this, builder.a(mIvCome).a());
            } else {
              ImageView imageView = new ImageView(LivePublisherActivity.this);
              imageView.setLayoutParams(new ViewGroup.LayoutParams(UiUtils.dip2px(LivePublisherActivity.this, 30), UiUtils.dip2px(LivePublisherActivity.this, 30)));
              imageView.setImageDrawable(mIvCome.getDrawable());
              mLlLine.addView(imageView, 1);
              imageLoader.a(LivePublisherActivity.this, builder.a(mIvCome).a());
            }
            // Caps mLlLine at 8 children: an insert that makes 9 removes the child at index 8, the
            // oldest copied avatar.
            if (mLlLine.getChildCount() > 8) {
              mLlLine.removeViewAt(8);
            }
          } else {
            // Any other message becomes a chat row showing the URL-decoded body and the sender's
            // avatar, loaded from baseUrl plus the avatar path.
            View view = LayoutInflater.from(LivePublisherActivity.this).inflate(R.layout.list_item_chat_tid, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) view.findViewById(R.id.tv_say)).setText(URLDecoder.decode(apiEntity.getBody()));
            imageLoader.a(LivePublisherActivity.this, com.jess.arms.http.a.a.h.k().a(ApiConfig.baseUrl + extraEntity.getUserInfo().getAvatar()).a((ImageView) view.findViewById(R.id.iv_picture)).a(new CircleCrop()).a());
            // Keeps at most 6 rows. With 6 present, the oldest row at index 0 is removed before
            // appending; with 5, the new row is simply added, making 6.
            if (llListChat.getChildCount() > 5) {
              llListChat.removeViewAt(0);
              llListChat.addView(view);
            } else {
              llListChat.addView(view);
            }
          }
          break;
        }
      }

      @Override
      public void OnMSGMessage(int age, String tag, String message) {
        // 消息
        com.jess.arms.d.d.b("TAG:" + age + "\n" + "message" + tag);
      }

      @Override
      public void OnGroupMessage(int age, String tag, String message) {
        // 组消息
        com.jess.arms.d.d.b("TAG:" + age + "\n" + "message:" + tag + "\n" + "extra:" + message);
      }

      @Override
      public void OnFaceMessage(int age, String tag, String message) {
      }

    });
  }

  @Override
  public void showGoodsList(List<LiveVideoGoodListEntity> data) {
    // The count comes from the new data, so 3 goods shows "3". goodList is cleared and refilled in
    // place because the adapter holds this same list, and the adapter is null until the popup has
    // been opened once.
    tvShopNumber.setText(data.size() + "");
    goodList.clear();
    goodList.addAll(data);
    if (goodListAdapter != null) {
      goodListAdapter.notifyDataSetChanged();
    }
  }
}
