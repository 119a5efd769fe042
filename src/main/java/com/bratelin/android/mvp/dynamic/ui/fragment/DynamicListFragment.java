/*
 * Paged list of information items with thumb, follow, share, download, more-menu and join-team
 * actions. onAttach turns the TYPE argument into sourceType, plus goodsId for type 1. a(Bundle)
 * wires the refresh layout and the adapter, then loads page 1, and the presenter answers through
 * the View2 methods, which edit items and notify the adapter. pageIndex is shared state: the first
 * load and e() reset it to 1, a() increments it, and showDynamicList clears items only on page 1.
 * The share and more popups are built lazily and reused; share shows mViewBg directly, while more
 * signals the background over EventBus.
 */
package com.bratelin.android.mvp.dynamic.ui.fragment;

import android.content.Context;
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

import com.chad.library.adapter.base.b_2;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.InformationListEntity;
import com.bratelin.android.entity.resp.UserEntity;
import com.bratelin.android.mvp.dynamic.contract.DynamicListContract;
import com.bratelin.android.mvp.dynamic.component.DaggerDynamicListComponent;
import com.bratelin.android.mvp.dynamic.di.module.InformationListModule;
import com.bratelin.android.mvp.dynamic.presenter.DynamicListPresenter;
import com.bratelin.android.mvp.dynamic.ui.activity.DynamicDeailsActivity;
import com.bratelin.android.mvp.dynamic.ui.activity.DynamicListActivity;
import com.bratelin.android.mvp.dynamic.ui.adapter.InformationListAdapter;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class DynamicListFragment extends com.jess.arms.base.e<DynamicListPresenter>
        implements b_2.a, b_2.b, b_2.d, RecyclerRefreshLayout.b, DynamicListContract.View2 {

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.refresh_layout)
    RecyclerRefreshLayout mRefreshLayout;
    @BindView(R.id.view_bg)
    View mViewBg;

    // 参数
    private int sourceType;

    /**
     * Package-private so that ShareCancelClickListener can dismiss it; it is built on the first
     * call to showSharePopup.
     */
    PopupWindow sharePopup;
    /**
     * Package-private so that MoreCancelClickListener can dismiss it; it is built on the first
     * call to showMorePopup and reused after that.
     */
    PopupWindow morePopup;

    private View sharePopupView;
    private View morePopupView;
    /**
     * 数据
     */
    private List<InformationListEntity.DataBean> items = new ArrayList<>();
    private InformationListAdapter adapter;

    /**
     * onAttach reads these arguments back; goodsId is only kept when sourceType is 1.
     */
    public static DynamicListFragment newInstance(int sourceType, String goodsId) {
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", sourceType);
        bundle.putString("GoodsId", goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 1-based page number; the first load and e() assign 1 inside the call expression itself.
     */
    private int pageIndex = 1;
    /**
     * A reply with fewer items than this is treated as the last page in showDynamicList.
     */
    private int pageSize = 15;

    /**
     * Stays empty unless TYPE is 1.
     */
    private String goodsId = "";

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dynamic_list, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        UiUtils.setupRefreshLayout(getActivity(), mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);

        adapter = new InformationListAdapter(getActivity(), R.layout.list_item_dynamic, items, sourceType);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.setAdapter(adapter);
        
        adapter.b(true);
        // The same fragment is registered three times; each cast selects which a overload of the
        // adapter receives it.
        adapter.a((b_2.b) this);
        adapter.a((b_2.d) this);
        adapter.a((b_2.a) this);

        // The assignment resets pageIndex to 1 and passes that 1 in the same expression.
        mPresenter.loadDynamicList(goodsId, sourceType, pageIndex = 1, pageSize);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.a(getActivity(), message);
    }

    @Override
    public void showLikeStatus(int position) {
        // The thumb is applied locally: the count goes up by one and the flag is set to 1, which
        // the btn_thumb case later reads as already liked.
        items.get(position).setThumbCount(items.get(position).getThumbCount() + 1);
        items.get(position).setThumbFlag(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void b() {
        // b() only turns the spinner on while page 1 loads; later pages load without it.
        if (pageIndex == 1) {
            mRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showDynamicList(List<InformationListEntity.DataBean> data) {
        // Page 1 replaces the list and later pages append to it. Example: with pageSize 15, a
        // reply of 15 items calls no adapter.f(), while a reply of 9 items is fewer than 15, so
        // adapter.f() runs.
        if (pageIndex == 1)
            items.clear();
        items.addAll(data);

        mRefreshLayout.setRefreshing(false);
        adapter.g();

        if (data.size() < pageSize) {
            adapter.f();
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void a() {
        // Advances the page before requesting it, so after page 1 this asks for page 2.
        pageIndex++;
        mPresenter.loadDynamicList(goodsId, sourceType, pageIndex, pageSize);
    }

    @Override
    public void e() {
        // Back to page 1 so that the reply replaces the list in showDynamicList.
        mPresenter.loadDynamicList(goodsId,sourceType,pageIndex = 1, pageSize);
    }

    @Override
    public void c() {
        // c() stops the spinner whichever page was loading.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void d() {

    }

    @Override
    public void showFollowStatus(int position) {
        // Reverses showLikeStatus locally: the thumb count goes down by one and the flag goes back
        // to 0.
        items.get(position).setThumbCount(items.get(position).getThumbCount() - 1);
        items.get(position).setThumbFlag(0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(int position, String title) {
        // Sets the item's flag to 1 and redraws the list.
        items.get(position).setFlag(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position, String informationId) {
        // Items after the removed position shift down by one; the full notify redraws them.
        items.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void a(b_2 adapter, View view, int position) {
        // The tapped item is looked up in items by adapter position; the clicked view's id picks
        // the action.
        InformationListEntity.DataBean item = items.get(position);
        switch (view.getId()) {
            case R.id.btn_thumb:
                // A thumb flag of 1 means the item is already liked, so the tap cancels it; any
                // other value likes it.
                if (item.getThumbFlag() == 1) {
                    mPresenter.cancelLikeDynamic(position, item.getMemberInformationID());
                } else {
                    mPresenter.likeDynamic(position, item.getMemberInformationID());
                }
                break;
            case R.id.btn_follow:
                mPresenter.followUser(position, item.getMemberInformationID());
                break;
            case R.id.btn_share:
                showSharePopup(mViewBg);
                break;
            // The host activity is cast to DynamicListActivity, so this action requires the
            // fragment to sit in that activity.
            case R.id.btn_download:
                ((DynamicListPresenter) mPresenter).
                        saveImages(((DynamicListActivity) getActivity()), item.getInformationImgUrls());
                break;
            case R.id.iv_more:
                // The more popup is anchored to the list and given this item's position, group id
                // and information id.
                showMorePopup(position, item.getMemberGroupID(), item.getMemberInformationID(), mRvContent);
                break;
            case R.id.btn_join_team:
                mPresenter.joinTeam(item.getMemberGroupID());
                break;
        }
    }

    @Override
    public void b(b_2 adapter, View view, int position) {
        // b() opens the detail screen for the tapped item, passes its information id as INTENT_ID
        // and launches it through a(Intent).
        Intent intent = new Intent(getActivity(), DynamicDeailsActivity.class);
        intent.putExtra("INTENT_ID", items.get(position).getMemberInformationID());
        a(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Requires the arguments that newInstance sets, because getArguments is read without a
        // null check.
        switch (arguments.getInt("TYPE")) {
            case 0:
                sourceType = 1;
                break;
            case 1:
                sourceType = -1;
                goodsId = arguments.getString("GoodsId");
                break;
        }
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds the Dagger component with this fragment passed to InformationListModule, then
        // injects the fragment.
        DaggerDynamicListComponent.builder().appComponent(appComponent).
                informationListModule(new InformationListModule(this)).build().inject(this);
    }

    private void showSharePopup(View view) {
        // Built once and reused; later calls go straight to the show or dismiss toggle.
        if (sharePopup == null || sharePopupView == null) {
            sharePopupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_share_pop, null);
            sharePopup = new PopupWindow(sharePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sharePopup.setFocusable(true);
            // A background drawable is set so that outside touches can dismiss the popup, which
            // older Android versions require.
            sharePopup.setBackgroundDrawable(new BitmapDrawable());
            sharePopup.setOutsideTouchable(true);
            // Dismissing hides mViewBg again, undoing the VISIBLE set just before the popup is
            // shown.
            sharePopup.setOnDismissListener(ViewBgDismissListener.create(this));

            sharePopupView.findViewById(R.id.btn_cancel).setOnClickListener(ShareCancelClickListener.create(this));
        }
        // The popup toggles: a tap while it is showing closes it.
        if (sharePopup.isShowing()) {
            sharePopup.dismiss();
        } else {
            mViewBg.setVisibility(View.VISIBLE);
            sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    private void showMorePopup(int position, String teamId, String informationId, View view) {
        // Built on first use and reused; the per-item listeners are attached on each opening, not
        // here.
        if (morePopup == null || morePopupView == null) {
            morePopupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_pop_dynamic_list, null);
            morePopup = new PopupWindow(morePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            morePopup.setFocusable(true);
            morePopup.setBackgroundDrawable(new BitmapDrawable());
            morePopup.setOutsideTouchable(true);
            morePopup.setAnimationStyle(R.style.PopAnimation);
            // Unlike the share popup, the background is reset through the EventBus post, not
            // through mViewBg.
            morePopup.setOnDismissListener(BackgroundResetListener.instance());

            morePopupView.findViewById(R.id.tv_cancel).setOnClickListener(MoreCancelClickListener.create(this));
        }
        if (morePopup.isShowing()) {
            morePopup.dismiss();
        } else {
            // 每次打开时绑定当前条目
            morePopupView.findViewById(R.id.tv_cancel_follow).setOnClickListener(FollowClickListener.create(this, position, informationId));
            morePopupView.findViewById(R.id.tv_join_team).setOnClickListener(JoinTeamClickListener.create(this, teamId));
            // The join option is hidden when the current user has any one of the head, manager or
            // group flags set to 1.
            UserEntity user = UserManager.getInstance().getUser();
            morePopupView.findViewById(R.id.tv_join_team).setVisibility(
                    (user.getHeadFlag() == 1 || user.getManagerFlag() == 1 || user.getGroupFlag() == 1) ? View.GONE : View.VISIBLE);
            // 通知列表页显示背景
            EventBus.getDefault().post(true, "TAG_DYNAMIC_LIST_ACTIVITY_VIEW_BG");
            morePopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    void onCancelFollowClick(int position, String informationId) {
        // Sends the unfollow request for the item the popup was opened for, then closes the popup.
        mPresenter.unfollowUser(position, informationId);
        morePopup.dismiss();
    }

    void onJoinTeamClick(String groupId) {
        // Sends the join request for the captured group id, then closes the more popup.
        mPresenter.joinTeam(groupId);
        morePopup.dismiss();
    }
}
