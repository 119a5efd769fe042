/*
 * Pull-to-refresh header that shows a hint, an icon and the last refresh time, switching them as
 * the RefreshHeader callbacks arrive. reset shows the down arrow, onRelease shows the up arrow,
 * and onRefreshing shows a progress drawable with an animation, which both reset and onRelease
 * clear. The refresh time is stored by onRefreshTimeUpdate but appears only on the next reset.
 */
package com.welnevia.deng.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.boyi.deng.recyclerrefreshlibs.R;
import com.welnevia.deng.RefreshHeader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RefreshHeaderView extends LinearLayout implements RefreshHeader {
    private Context context;

    private TextView refreshTimeView;
    private TextView hintView;
    private ImageView arrowView;
    /**
     * Month-day and 24-hour time, formatted in the default locale and time zone.
     */
    private DateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    private String lastUpdateTime;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout is inflated with attachToRoot false so its LayoutParams come from this
        // layout, then addView below attaches it once.
        View view = LayoutInflater.from(context).inflate(R.layout.refresh, this, false);

        refreshTimeView = view.findViewById(R.id.tv_refresh_time);
        hintView = view.findViewById(R.id.tv_refresh_hint);
        arrowView = view.findViewById(R.id.iv_refresh);
        arrowView.setImageResource(R.drawable.refresh_down);
        hintView.setText("松开立即刷新");
        // Seeded at construction so reset has a non-null time to show.
        lastUpdateTime = dateFormat.format(new Date());
        refreshTimeView.setText("最后更新：" + dateFormat.format(new Date()));
        addView(view);
        requestLayout();
    }

    @Override
    public void reset() {
        if (!lastUpdateTime.isEmpty()) {
            refreshTimeView.setText("最后更新：" + lastUpdateTime);
        } else {
            refreshTimeView.setText("最后更新：" + dateFormat.format(new Date()));
        }
        hintView.setText("下拉刷新数据");
        arrowView.clearAnimation();
        arrowView.setImageResource(R.drawable.refresh_down);
    }

    @Override
    public void onMove(float offset, float total) {

    }

    @Override
    public void onRefreshing() {
        arrowView.setImageResource(R.drawable.refresh_progress);
        // setAnimation only attaches the animation, and clearAnimation in reset or onRelease
        // removes it again.
        arrowView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.bg_progress));
        hintView.setText("正在刷新数据中");
    }

    @Override
    public void onRelease() {
        hintView.setText("松开立即刷新");
        arrowView.clearAnimation();
        arrowView.setImageResource(R.drawable.refresh_up);
    }

    @Override
    public void onRefreshTimeUpdate() {
        // This only records the time, so the label keeps its old text until reset runs.
        lastUpdateTime = dateFormat.format(new Date());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
