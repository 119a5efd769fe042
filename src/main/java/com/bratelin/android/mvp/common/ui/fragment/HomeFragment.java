/*
 * Builds the home screen: a user summary, a banner of ADEntity items, a title view fed with
 * message subjects, an order-count badge and a grid of shortcut tiles. Setup runs in two steps.
 * a(appComponent) injects the presenter and fetches the image loader, then a(Bundle) wires the
 * refresh layout, fills the user views, configures the banner over adList and asks the presenter
 * for ads and messages. The presenter answers through showAds and showMsgList, and e() repeats
 * both requests and resets the refresh indicator. Event-bus subscribers on the main thread update
 * the badge and the user summary whenever their tags are posted.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.ADEntity;
import com.bratelin.android.entity.resp.FlagCountEntity;
import com.bratelin.android.entity.resp.MsgListEntity;
import com.bratelin.android.entity.resp.UserEntity;
import com.bratelin.android.mvp.client.ui.activity.MyClientActivity;
import com.bratelin.android.mvp.common.contract.GroupContract;
import com.bratelin.android.mvp.common.component.DaggerAppComponent;
import com.bratelin.android.mvp.common.di.AppModule;
import com.bratelin.android.mvp.common.presenter.GroupPresenter;
import com.bratelin.android.mvp.common.ui.banner.ADBannerHolder;
import com.bratelin.android.mvp.dynamic.ui.activity.DynamicListActivity;
import com.bratelin.android.mvp.live.ui.activity.LiveVideoListActivity;
import com.bratelin.android.mvp.mine.ui.activity.HomeSysMsgActivity;
import com.bratelin.android.mvp.mine.ui.activity.MyDollarActivity;
import com.bratelin.android.mvp.mine.ui.activity.RechargeCentreActivity;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupActivity;
import com.bratelin.android.mvp.order.ui.activity.OrderGroupActivity;
import com.bratelin.android.mvp.popularize.ui.activity.PopularizeActivity;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.util.UserManager;
import com.bratelin.android.widget.FilpTextView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HomeFragment extends com.jess.arms.base.e<GroupPresenter> implements RecyclerRefreshLayout.b,
        GroupContract.View2 {

    /**
     * BindView fields are filled from the layout by HomeFragment_ViewBinding and set back to null
     * by its unbind, so they are usable only between those two points.
     */
    @BindView(R.id.cb_banner)
    ConvenientBanner mCbBanner;
    @BindView(R.id.iv_head_picture)
    ImageView mIvHeadPicture;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_dollar)
    TextView mTvDollar;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.ftv_title)
    FilpTextView mFtvTitle;
    @BindView(R.id.ll_filp_view)
    LinearLayout mLLFilp;
    @BindView(R.id.tv_flag_count_1)
    TextView mTvFlagCount1;
    @BindView(R.id.refresh_layout)
    RecyclerRefreshLayout refreshLayout;

    /**
     * Assigned in a(appComponent); setUserInfo dereferences it whenever the user has an avatar, so
     * that method must not run before injection.
     */
    private com.jess.arms.http.a.c imageLoader;
    /**
     * Holds only the dialog from the latest b() call; c() dismisses that one and does nothing
     * while the field is still null.
     */
    private MaterialDialog loadingDialog;
    /**
     * Passed to the banner both at setup and after every ad refresh in showAds, so both paths use
     * the same value.
     */
    private final int bannerInterval = 5000;
    /**
     * Created once and handed to the banner in a(Bundle); showAds clears and refills this same
     * object instead of assigning a new list.
     */
    private List<ADEntity> adList = new ArrayList<>();

    /**
     * Creates the fragment with no arguments bundle; its data comes from UserManager and the
     * presenter.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * Applies the shared refresh styling and registers this fragment as the listener; it is called
     * first in a(Bundle), so refreshLayout is set up before any data arrives.
     */
    private void initRefreshLayout() {
        UiUtils.setupRefreshLayout(getActivity(), refreshLayout);
        refreshLayout.setOnRefreshListener(this);
    }

    // Inflates the fragment layout
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    // Launches the given activity
    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    // Initializes the views and requests the first data
    @Override
    public void a(Bundle savedInstanceState) {
        initRefreshLayout();
        // The user from UserManager is shown before any request is made; when that user has an
        // avatar, this needs the imageLoader from a(appComponent).
        setUserInfo(UserManager.getInstance().getUser());
        //初始化轮播
        mCbBanner.a(HomeFragmentSupplier.getInstance(), adList)
                .a(new int[]{R.mipmap.ic_home_point_g, R.mipmap.ic_home_point_b})
                .a(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .a((long) bannerInterval);
        mFtvTitle.setOnClickListener(HomeFragmentClickListener.create(this));
        // Ads and messages are requested last, after the banner and the title view have been
        // configured.
        mPresenter.requestAds();
        mPresenter.requestMsgList();
    }

    /**
     * Returns a new holder on each call, with no shared state.
     */
    static ADBannerHolder createBannerHolder() {
        return new ADBannerHolder();
    }

    /**
     * Opens HomeSysMsgActivity through startActivity directly, so it bypasses the a(Intent) path
     * that the tiles use.
     */
    static void handleClick(HomeFragment fragment, View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), HomeSysMsgActivity.class));
    }

    // Injects the presenter and obtains the image loader
    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // The builder takes the framework component and an AppModule tied to this view; inject
        // fills mPresenter, which a(Bundle), e() and the click handler use.
        DaggerAppComponent.builder()
                .setComponent(appComponent)
                .setModule(new AppModule(this))
                .build()
                .inject(this);
        imageLoader = UiUtils.getImageLoader(getActivity()).e();
    }

    /**
     * Hands the subjects list to the title view together with mLLFilp; the second argument is
     * passed as null.
     */
    @Override
    public void showMsgList(MsgListEntity data) {
        mFtvTitle.setData(data.getSubjects(), null, mLLFilp);
    }

    // Shows a message to the user
    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.a(getActivity(), message);
    }

    @Override
    public void showAds(List<ADEntity> dataList) {
        // Clearing before addAll replaces rather than appends: a refresh that returns 3 ads after
        // 5 leaves exactly 3, and an empty result empties the list.
        adList.clear();
        adList.addAll(dataList);
        // Both banner calls come after the refill so they see the new contents; bannerInterval is
        // passed again on every refresh, not only the first load.
        mCbBanner.a();
        mCbBanner.a((long) bannerInterval);
    }

    // Shows the loading dialog
    @Override
    public void b() {
        // The dialog cannot be cancelled by the user and shows indeterminate progress, so it stays
        // until c() dismisses it.
        loadingDialog = new MaterialDialog.Builder(getActivity())
                .cancelable(false)
                .progress(true, 100)
                .title("提示")
                .content("请稍等...")
                .show();
    }

    // Hides the loading dialog
    @Override
    public void c() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void d() {
    }

    // Pull-to-refresh: reloads the banner and the message list
    @Override
    public void e() {
        // The indicator is turned off right after requestAds is called rather than in showAds or
        // showMsgList, so it does not wait for either result.
        mPresenter.requestAds();
        refreshLayout.setRefreshing(false);
        mPresenter.requestMsgList();
    }

    @OnClick({R.id.rl_btn_order, R.id.rl_btn_my_team, R.id.rl_btn_my_dollars, R.id.rl_btn_team,
            R.id.rl_btn_to_promote, R.id.rl_btn_live, R.id.rl_btn_client, R.id.rl_btn_dynamics,
            R.id.rl_btn_recharge})
    public void onViewClicked(View view) {
        // A new Intent per click keeps extras set for one tile out of another.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_btn_order:
                intent.setClass(getActivity(), OrderGroupActivity.class);
                // ORDER_TYPE 1 here; MineFragment's order tiles open the same activity with
                // ORDER_TYPE 0.
                intent.putExtra("ORDER_TYPE", 1);
                a(intent);
                break;
            case R.id.rl_btn_my_team:
                intent.setClass(getActivity(), MyGroupActivity.class);
                a(intent);
                break;
            case R.id.rl_btn_my_dollars:
                a(intent.setClass(getActivity(), MyDollarActivity.class));
                break;
            case R.id.rl_btn_team:
                // This tile starts no activity itself; it only asks the presenter for group detail
                // with the argument 100.
                mPresenter.requestGroupDetail(100);
                break;
            case R.id.rl_btn_to_promote:
                a(intent.setClass(getActivity(), PopularizeActivity.class));
                break;
            case R.id.rl_btn_live:
                a(intent.setClass(getActivity(), LiveVideoListActivity.class));
                break;
            case R.id.rl_btn_client:
                a(intent.setClass(getActivity(), MyClientActivity.class));
                break;
            case R.id.rl_btn_dynamics:
                a(intent.setClass(getActivity(), DynamicListActivity.class));
                break;
            case R.id.rl_btn_recharge:
                a(intent.setClass(getActivity(), RechargeCentreActivity.class));
                break;
            default:
                break;
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_REF_FLAG_COUNT_HOME")
    public void refFlagCount(List<FlagCountEntity> array) {
        // A null list returns with no change; an empty list skips the loop, so the badge keeps its
        // previous state.
        if (null == array || array.size() < 0) {
            return;
        }
        FlagCountEntity data;
        for (int i = 0; i < array.size(); i++) {
            data = array.get(i);
            // Only the 待发货 entry drives mTvFlagCount1; other flags are matched and ignored. If
            // several entries carry that flag, the last one wins.
            switch (data.getFlag()) {
                case "待付款":
                    break;
                case "待发货":
                    // Zero hides the badge with INVISIBLE, so it keeps its layout space; a count
                    // of 7 makes it visible with the text 7.
                    if (data.getCounts() == 0) {
                        mTvFlagCount1.setVisibility(View.INVISIBLE);
                    } else {
                        mTvFlagCount1.setVisibility(View.VISIBLE);
                        mTvFlagCount1.setText(String.valueOf(data.getCounts()));
                    }
                    break;
                case "待收货":
                    break;
                default:
                    break;
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_USER_INFO_TO_UI")
    public void setUserInfo(UserEntity data) {
        // Reached both from the event bus and from a(Bundle) with UserManager's user; a null user
        // leaves every view unchanged.
        if (null == data) {
            return;
        }
        // A missing avatar skips only the image load; the text fields are still updated.
        if (null != data.getAvatar()) {
            // The URL is ApiConfig.baseUrl with the avatar path appended as is, with no separator
            // added; the request targets mIvHeadPicture with loading and failure images and a
            // circle crop.
            imageLoader.a(getActivity(), com.jess.arms.http.a.a.h.k()
                    .a(ApiConfig.baseUrl + data.getAvatar())
                    .a(mIvHeadPicture)
                    .a(R.mipmap.loading)
                    .b(R.mipmap.loading_fail)
                    .a(new CircleCrop())
                    .a());
        }
        // Values are joined by string concatenation, so a rebate of 12.5 shows as 美金12.5 and a
        // sales total of 300 as ￥300.
        mTvDollar.setText("美金" + data.getRebate());
        mTvMoney.setText("￥" + data.getSellTotalAmount());
        mTvNickname.setText(data.getName());
    }
}
