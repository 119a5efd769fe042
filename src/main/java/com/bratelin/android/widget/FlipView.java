/*
 * ViewSwitcher that rotates through buyer entries from a GoodsDetailEntity, showing each as a line
 * of text built from the buyer's state plus an avatar loaded with Glide. Callers first set the
 * item layout with addView(int), then pass the list and the interval to upDataListAndView. That
 * method copies the list, moves to the first entry and starts the loop. The loop is a static
 * Handler that holds the view weakly; each message of what 0 shows the next entry and posts
 * another after loopTime ms. Once the hosting Activity is finishing, stopLooping drops the list
 * and the pending message instead. Lists with fewer than two entries never rotate.
 */
package com.bratelin.android.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.bumptech.glide.Glide;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.GoodsDetailEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FlipView extends ViewSwitcher {

    private Context mContext;
    /**
     * Null after stopLooping; upDataListAndView creates a new list when needed.
     */
    private List<GoodsDetailEntity.BuyerInfoBean> listString;
    /**
     * 当前展示出的item的position
     */
    private int mCutItem;
    private MyHandler myHandler;
    /**
     * Delay in ms between entries. It is set only by upDataListAndView and is 0 until then.
     */
    private int loopTime;

    /**
     * Static and holding only a weak reference, so a queued message does not keep the view alive.
     * Once the view has been collected, messages are ignored.
     */
    private static class MyHandler extends Handler {
        private WeakReference<FlipView> mRef;

        public MyHandler(FlipView flipView) {
            mRef = new WeakReference<FlipView>(flipView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FlipView mFlipPager = mRef.get();
            if (mFlipPager != null) {
                // The finishing check runs before any view is touched; a finishing Activity ends
                // the loop rather than rescheduling it.
                if(!mFlipPager.isFinishing()) {
                    mFlipPager.showNextView();
                    mFlipPager.startLooping();
                }else {
                    mFlipPager.stopLooping();
                }
            }
        }
    }



    public FlipView(Context context) {
        this(context, null);
    }

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        initData();
        initAnimation();
    }

    /**
     * Set IN OUT Animation
     */
    private void initAnimation() {
        Animation animationIn = AnimationUtils.loadAnimation(getContext(), R.anim.anim_filp_to_top_in_fast);
        Animation animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.anim_filp_to_top_out_fast);
        setInAnimation(animationIn);
        setOutAnimation(animationOut);
    }

    /**
     * 初始化数据相关
     */
    private void initData() {
        listString = new ArrayList<>();
        myHandler = new MyHandler(this);
    }

    /**
     * Context 所属的Activity是否正在结束
     * 主要用在Glide 加载图片时候的判断
     *
     * @return true 说明该FlipView所在的Context依附的Activity正在结束
     */
    private boolean isFinishing() {
        // Requires mContext to be an Activity, since it is cast directly.
        return ((Activity) mContext).isFinishing();
    }

    /**
     * 数据绑定到 View 上
     */
    private void updataView(List<GoodsDetailEntity.BuyerInfoBean> listString, View response, int position) {
        // response is the hidden child from getNextView, filled in before showNext animates it
        // into view. The avatar URL is ApiConfig.baseUrl plus the entry's relative path.
        TextView textView = response.findViewById(R.id.flip_text);
        CircleImageView mCircleImageView = response.findViewById(R.id.buyer_avatar);
        textView.setText("来自"+listString.get(position).getState()+"的用户购买了商品");
        // Glide is not called for a finishing Activity; the loop is stopped instead.
        if (!isFinishing()) {
            Glide.with(mContext).load(ApiConfig.baseUrl+listString.get(position).getAvatar()).into(mCircleImageView);
        } else {
            stopLooping();
        }
    }

    /**
     * 添加ItemView
     *
     */
    public void addView(int id) {
        // Must be called before upDataListAndView: ViewSwitcher.setFactory creates both children
        // immediately, and showNextView relies on getNextView returning one of them.
        setFactory(()->LayoutInflater.from(getContext()).inflate(id,null));
    }

    /**
     * 循环播放item里的数据
     */
    public void showNextView(){
        // Returns early when the list is null, as it is after stopLooping, or has fewer than two
        // entries.
        if(listString==null||listString.size()<2) {
            return;
        }
        // Wraps around: with 3 entries, starting from -1 gives 0, then 1, 2 and back to 0.
        mCutItem = mCutItem==listString.size()-1?0:mCutItem + 1;
        updataView(listString, getNextView(), mCutItem);
        showNext();
    }

    /**
     * 开始循环播放
     */
    public void startLooping() {
        if (listString == null || listString.size() < 2) {
            return;
        }
        //去掉Message 如果已经发送过
        myHandler.removeMessages(0);

        // The removal just before this keeps only one pending message, so repeated calls restart
        // the delay instead of speeding up the rotation.
        myHandler.sendEmptyMessageDelayed(0, loopTime);
    }

    /**
     * 停止循环播放
     */
    public void stopLooping() {
        // A null list makes both showNextView and startLooping return early until new data
        // arrives.
        listString = null;
        myHandler.removeMessages(0);
    }

    /**
     * 初始化更新视图的条目
     *
     * @param loopTime 播放时长
     */
    public void upDataListAndView(List<GoodsDetailEntity.BuyerInfoBean> listString,
                                  int loopTime) {

        // -1 makes the first showNextView land on index 0. It is reset even when the new list is
        // null, in which case the old list and any running loop are left in place.
        mCutItem =-1;
        this.loopTime=loopTime;
        if(listString == null) return;
        // Recreates the list that stopLooping set to null.
        if (this.listString == null) {
            this.listString = new ArrayList<>();
        }
        this.listString.clear();
        this.listString.addAll(listString);
        // Shows entry 0 right away, and startLooping schedules the next one after loopTime. With
        // one entry neither call does anything.
        showNextView();
        //2. 循环播放
        startLooping();
    }

}
