/*
 * Summary screen for a live stream that has ended. It reads the stream's entity from the launching
 * intent, shows its play duration and watch count, and offers sharing, deleting and going back.
 * The share and delete buttons pass the stream's ID to the presenter, and the button pressed
 * chooses the share type. The loading callbacks are empty, so presenter requests show no progress
 * here.
 */
package com.bratelin.android.mvp.live.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.LiveVedioEndEnitiy;
import com.bratelin.android.mvp.live.contract.LiveUrlContract;
import com.bratelin.android.mvp.live.component.DaggerLiveOutComponent;
import com.bratelin.android.mvp.live.module.LivePresenterModule;
import com.bratelin.android.mvp.live.presenter2.LiveSharePresenter;

public class LiveOutActivityActivity extends BaseActivity<LiveSharePresenter> implements LiveUrlContract.View2 {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_btn_wechat)
    LinearLayout llBtnWechat;
    @BindView(R.id.ll_btn_firth)
    LinearLayout llBtnFirth;
    @BindView(R.id.ll_btn_del)
    LinearLayout llBtnDel;
    @BindView(R.id.ll_btn_back)
    LinearLayout llBtnBack;
    /**
     * Set once in initData from the "entity" extra, and null when that extra is absent.
     */
    private LiveVedioEndEnitiy liveEndEntity;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_out;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        DaggerLiveOutComponent
                .builder()
                .appComponent(appComponent)
                .liveOutModule(new LivePresenterModule(this))
                .build()
                .injectLiveOutActivity(this);

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The caller puts a LiveVedioEndEnitiy under "entity". Without it, the labels keep the
        // text the layout defines.
        liveEndEntity = (LiveVedioEndEnitiy) getIntent().getSerializableExtra("entity");
        if (liveEndEntity != null) {
            // Both numbers go through String.valueOf, so they appear as raw values with no unit or
            // formatting.
            tvTime.setText(String.valueOf(liveEndEntity.getPlayDuration()));
            tvNumber.setText(String.valueOf(liveEndEntity.getWatchCount()));
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.ll_btn_wechat, R.id.ll_btn_firth, R.id.ll_btn_del, R.id.ll_btn_back})
    public void onViewClicked(View view) {
        // These handlers read liveEndEntity directly, so they need the "entity" extra to have been
        // supplied.
        switch (view.getId()) {
            case R.id.ll_btn_wechat:
                // The ll_btn_wechat button asks for share type 1 and ll_btn_firth for type 0. Both
                // pass empty second and third arguments and the stream's ID.
                mPresenter.requestShareLink(1, "", "", liveEndEntity.getLiveVideID());
                break;
            case R.id.ll_btn_firth:
                mPresenter.requestShareLink(0, "", "", liveEndEntity.getLiveVideID());
                break;
            case R.id.ll_btn_del:
                mPresenter.deleteLive(liveEndEntity.getLiveVideID());
                break;
            case R.id.ll_btn_back:
                finish();
                break;
        }
    }
}
