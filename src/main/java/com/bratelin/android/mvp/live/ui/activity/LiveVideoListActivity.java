/*
 * Shows a paged, pull-to-refresh list of live videos and lets the user delete, open or share an
 * entry. The list and pageIndex are shared state: onRefresh and onResume reset pageIndex to 1 and
 * request that page, a() requests the next page, and showLiveVideoList clears the list only when
 * pageIndex is 1 before appending. A long press confirms a delete through loadLiveStatus, a tap
 * opens LivePlayerActivity with the entry, and the adapter's a callback opens a share popup that
 * is built once, reused, and reads sharePosition. Injection runs in a(AppComponent).
 */
package com.bratelin.android.mvp.live.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.LiveVideoListEntity;
import com.bratelin.android.mvp.live.contract.LiveVideoListContract;
import com.bratelin.android.mvp.live.component.DaggerLiveVideoListComponent;
import com.bratelin.android.mvp.live.module.LiveVideoListModule;
import com.bratelin.android.mvp.live.presenter2.LiveListPresenter;
import com.bratelin.android.mvp.live.ui.adapter.LiveListAdapter;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoListActivity extends com.jess.arms.base.b<LiveListPresenter> implements BaseQuickAdapter.b, BaseQuickAdapter.c, BaseQuickAdapter.d, RecyclerRefreshLayout.OnRefreshListener, LiveVideoListContract.View2 {

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.refresh_layout)
    RecyclerRefreshLayout mRefreshLayout;
    @BindView(R.id.view_bg)
    View mViewBg;

    /**
     * Changed in place by showLiveVideoList and showTotalCount, each followed by
     * notifyDataSetChanged; the click, delete and share handlers index into it by adapter
     * position.
     */
    List<LiveVideoListEntity.DataBean> liveVideoList = new ArrayList<>();
    private LiveListAdapter adapter;
    /**
     * One-based page number. onRefresh and onResume reset it to 1, a() pre-increments it, and
     * showLiveVideoList reads it to decide whether to clear the list.
     */
    private int pageIndex = 1;
    /**
     * Serves both as the requested page size and as the test for whether a reply was a full page.
     */
    private int pageSize = 15;

    /**
     * Built on the first showSharePopup call together with sharePopupView and reused afterwards;
     * the popup is rebuilt only if either of the two is null.
     */
    PopupWindow sharePopup;
    private View sharePopupView;
    // position of the item the share popup was last opened for
    private int sharePosition;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_live_video_list;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        UiUtils.setupRefreshLayout(this, mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        adapter = new LiveListAdapter(this, R.layout.list_item_live_video, liveVideoList);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(adapter);
        // The casts choose which overload of a receives this activity, one for each adapter
        // callback interface it implements.
        adapter.a((BaseQuickAdapter.d) this);
        adapter.a((BaseQuickAdapter.b) this);
        adapter.a((BaseQuickAdapter.c) this);
        adapter.a(new BaseQuickAdapter.a() {
            @Override
            public void a(BaseQuickAdapter baseAdapter, View view, int position) {
                // Opens the share popup for the clicked position, with the list view as its
                // anchor.
                showSharePopup(mRvContent, position);
            }
        });
    }

    @Override
    public void a() {
        // The pre-increment moves to the next page before the request, for example from 1 to 2, so
        // showLiveVideoList then appends instead of clearing.
        mPresenter.loadLiveList(++pageIndex, pageSize);
    }

    @Override
    public void showLiveVideoList(List<LiveVideoListEntity.DataBean> liveVideoList) {
        // Only the first page replaces the list's contents; any later page is appended.
        if (pageIndex == 1) {
            this.liveVideoList.clear();
        }
        this.liveVideoList.addAll(liveVideoList);
        // The parameter shadows the field, so this compares the size of the reply. A full reply of
        // 15 items goes to g, and a shorter one, such as 7 items, goes to f.
        if (pageSize == liveVideoList.size()) {
            adapter.g();
        } else {
            adapter.f();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTotalCount(int totalCount) {
        liveVideoList.remove(totalCount);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the index first because the share listeners are created only once and read
     * sharePosition when clicked. A call made while the popup is showing closes it instead of
     * opening it again.
     */
    final void showSharePopup(View parent, final int index) {
        sharePosition = index;
        if (sharePopup == null || sharePopupView == null) {
            sharePopupView = LayoutInflater.from(this).inflate(R.layout.layout_share_pop, null);
            sharePopup = new PopupWindow(sharePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sharePopup.setFocusable(true);
            // PopupWindow needs a background drawable here so that, together with
            // setOutsideTouchable, a touch outside the popup dismisses it.
            sharePopup.setBackgroundDrawable(new BitmapDrawable());
            sharePopup.setOutsideTouchable(true);
            sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Each way of dismissing the popup (cancel, an outside touch or a toggling
                    // call) ends here and hides the dimming view that was shown when the popup
                    // opened.
                    mViewBg.setVisibility(View.GONE);
                }
            });
            sharePopupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharePopup.dismiss();
                }
            });
            //分享到微信
            sharePopupView.findViewById(R.id.rl_btn_wechat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the entry at click time through sharePosition, because these listeners
                    // outlive the call that created them.
                    LiveVideoListEntity.DataBean live = liveVideoList.get(sharePosition);
                    // Differs from the other share button only in the second argument: 1 here, 0
                    // there.
                    mPresenter.shareLive(live.getMemberName(), 1, "", live.getTisId(), live.getLiveVideID());
                }
            });
            //分享到微信朋友圈
            sharePopupView.findViewById(R.id.rl_btn_wechat_circle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LiveVideoListEntity.DataBean live = liveVideoList.get(sharePosition);
                    mPresenter.shareLive(live.getMemberName(), 0, "", live.getTisId(), live.getLiveVideID());
                }
            });
        }
        if (sharePopup.isShowing()) {
            sharePopup.dismiss();
        } else {
            // The dimming view becomes visible before the popup is shown at the bottom of the
            // window, over the anchor's window.
            mViewBg.setVisibility(View.VISIBLE);
            sharePopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Opens a delete confirmation dialog. Only the positive button acts, and it sends both the
     * entry's id and its position i to loadLiveStatus; the negative button just closes the dialog.
     */
    @Override
    public boolean a(BaseQuickAdapter baseAdapter, View view, final int i) {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("确定删除当前直播？")
                .positiveText("删除")
                .positiveColor(getResources().getColor(R.color.red))
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                        // The entry is looked up when the button is pressed, using the position
                        // captured when the dialog opened.
                        mPresenter.loadLiveStatus(liveVideoList.get(i).getLiveVideID(), i);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                    }
                })
                .show();
        return true;
    }

    @Override
    public void b(BaseQuickAdapter baseAdapter, View view, int i) {
        // Places the tapped entry under the "entity" extra and starts the intent through a(Intent)
        // below; putExtra accepts it only as a Serializable or Parcelable.
        Intent intent = new Intent(this, LivePlayerActivity.class);
        intent.putExtra("entity", liveVideoList.get(i));
        a(intent);
    }

    @OnClick(R.id.iv_btn_add_live)
    public void onViewClicked() {
        // Wired to iv_btn_add_live by the view binding through a debouncing click listener.
        a(new Intent(this, CreateLiveActivity.class));
    }

    @Override
    public void onRefresh() {
        // Setting pageIndex to 1 before loading makes showLiveVideoList replace the list rather
        // than append to it.
        pageIndex = 1;
        mPresenter.loadLiveList(pageIndex, pageSize);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds the list component from the app component and a module that holds this view, then
        // injects this activity through injectVideoListActivity.
        DaggerLiveVideoListComponent.builder()
                .appComponent(appComponent)
                .liveVideoListModule(new LiveVideoListModule(this))
                .build()
                .injectVideoListActivity(this);
    }


    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads page 1 again each time the activity resumes, so returning from CreateLiveActivity
        // or LivePlayerActivity replaces the list with fresh data.
        pageIndex = 1;
        mPresenter.loadLiveList(pageIndex, pageSize);
    }

    @Override
    public void a(@NonNull Intent intent) {
        // Hands the intent to com.jess.arms.d.f.a and then to com.jess.arms.d.a.a, in that order;
        // both the tap handler and the add button start activities through this method.
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void setRefreshing(boolean isSuccess) {
        mRefreshLayout.setRefreshing(isSuccess);
    }

    @Override
    public void d() {
        // Lets the presenter close this screen.
        finish();
    }

}
