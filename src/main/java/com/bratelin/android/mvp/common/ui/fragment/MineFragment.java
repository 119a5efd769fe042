/*
 * Builds the account screen: a user summary, order-count badges, shortcut tiles and a dialog that
 * leads back to LoginActivity. After a(appComponent) injects the presenter and image loader,
 * a(Bundle) calls setUserInfo, which fills the views and asks the presenter to load data. The
 * presenter sends text back through showText into mTvRanking. Event-bus subscribers on the main
 * thread refresh the badges and the user summary, and each non-null user update calls the
 * presenter again. Each tile click builds a fresh Intent and opens a screen, and the order tiles
 * pass a status through startOrderList.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.FlagCountEntity;
import com.bratelin.android.entity.resp.UserEntity;
import com.bratelin.android.mvp.common.contract.TextEntryContract;
import com.bratelin.android.mvp.common.component.DaggerAppComponent;
import com.bratelin.android.mvp.common.di.AppModule;
import com.bratelin.android.mvp.common.presenter.AccountPresenter;
import com.bratelin.android.mvp.common.ui.activity.LoginActivity;
import com.bratelin.android.mvp.mine.ui.activity.AddressListActivity;
import com.bratelin.android.mvp.mine.ui.activity.CustomerServiceActivity;
import com.bratelin.android.mvp.mine.ui.activity.DistributionListActivity;
import com.bratelin.android.mvp.mine.ui.activity.MineSettingActivity;
import com.bratelin.android.mvp.mine.ui.activity.MyBalanceActivity;
import com.bratelin.android.mvp.mine.ui.activity.MyCouponsActivity;
import com.bratelin.android.mvp.mine.ui.activity.MyDollarActivity;
import com.bratelin.android.mvp.mine.ui.activity.MyInviteActivity;
import com.bratelin.android.mvp.mine.ui.activity.MyStoreActivity;
import com.bratelin.android.mvp.mine.ui.activity.RechargeCentreActivity;
import com.bratelin.android.mvp.mine.ui.activity.StoreSettingActivity;
import com.bratelin.android.mvp.order.ui.activity.OrderGroupActivity;
import com.bratelin.android.mvp.popularize.ui.activity.PopularizeActivity;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.util.UserManager;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MineFragment extends com.jess.arms.base.e<AccountPresenter>
        implements TextEntryContract.View2 {
    /**
     * BindView fields are filled from the fragment_mine layout by ButterKnife when the view is
     * bound.
     */
    @BindView(R.id.iv_head_picture)
    ImageView mIvHeadPicture;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_dollars)
    TextView mTvDollars;
    @BindView(R.id.tv_ranking)
    TextView mTvRanking;
    @BindView(R.id.tv_shop)
    TextView mTvShop;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_volume)
    TextView mTvVolume;
    @BindView(R.id.tv_flag_count_1)
    TextView tvFlagCount1;
    @BindView(R.id.tv_flag_count_2)
    TextView tvFlagCount2;
    @BindView(R.id.tv_flag_count_3)
    TextView tvFlagCount3;
    @BindView(R.id.tv_flag_count_4)
    TextView tvFlagCount4;

    /**
     * Set in a(appComponent) from getContext(); setUserInfo dereferences it when an avatar exists,
     * so injection must happen before a(Bundle).
     */
    private com.jess.arms.http.a.c imageLoader;

    /**
     * No arguments bundle; the screen reads its user from UserManager.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    // Inflates the fragment layout
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    // Launches the given activity
    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    // Fills the views with the current user
    @Override
    public void a(Bundle savedInstanceState) {
        // Depends on a(appComponent) having run, since setUserInfo uses both imageLoader and
        // mPresenter; a null user returns before either is touched.
        setUserInfo(UserManager.getInstance().getUser());
    }

    // Injects the presenter and obtains the image loader
    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        DaggerAppComponent.builder()
                .setComponent(appComponent)
                .setModule(new AppModule(this))
                .build()
                .inject(this);
        imageLoader = UiUtils.getImageLoader(getContext()).e();
    }

    // Shows a message to the user
    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void b() {

    }

    /**
     * The only writer of mTvRanking in this class; it shows whatever text the presenter passes in.
     */
    @Override
    public void showText(String message) {
        mTvRanking.setText(message);
    }

    @Override
    public void c() {

    }


    @Override
    public void d() {

    }

    @OnClick({R.id.iv_head_picture, R.id.iv_qr, R.id.rl_btn_recharge, R.id.iv_setting, R.id.tv_shop, R.id.rl_btn_pay, R.id.rl_btn_send_cargo, R.id.rl_btn_get_cargo, R.id.rl_btn_all_order, R.id.ll_btn_volume, R.id.rl_btn_balance, R.id.rl_btn_dollars, R.id.rl_btn_ranking, R.id.rl_btn_my_invite, R.id.rl_btn_address, R.id.rl_btn_help, R.id.btn_login_out})
    public void onViewClicked(View view) {
        // Each click starts from a new Intent, so extras set for one tile never reach another; the
        // logout branch hands this same object to the dialog.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_head_picture:
                a(intent.setClass(getActivity(), MineSettingActivity.class));
                break;
            case R.id.iv_qr:
                a(intent.setClass(getActivity(), PopularizeActivity.class));
                break;
            case R.id.rl_btn_recharge:
                a(intent.setClass(getActivity(), RechargeCentreActivity.class));
                break;
            case R.id.iv_setting:
                a(intent.setClass(getActivity(), StoreSettingActivity.class));
                break;
            case R.id.tv_shop:
                a(intent.setClass(getActivity(), MyStoreActivity.class));
                break;
            case R.id.rl_btn_pay:
                // Status codes per tile are pay 1, send cargo 2, get cargo 3 and all orders 0,
                // each passed through startOrderList.
                startOrderList(intent, 1);
                break;
            case R.id.rl_btn_send_cargo:
                startOrderList(intent, 2);
                break;
            case R.id.rl_btn_get_cargo:
                startOrderList(intent, 3);
                break;
            case R.id.rl_btn_all_order:
                startOrderList(intent, 0);
                break;
            case R.id.ll_btn_volume:
                a(intent.setClass(getActivity(), MyCouponsActivity.class));
                break;
            case R.id.rl_btn_balance:
                a(intent.setClass(getActivity(), MyBalanceActivity.class));
                break;
            case R.id.rl_btn_dollars:
                a(intent.setClass(getActivity(), MyDollarActivity.class));
                break;
            case R.id.rl_btn_ranking:
                // Only a group flag of exactly 1 opens DistributionListActivity; any other value
                // shows a message through a(String) instead.
                if (UserManager.getInstance().getUser().getGroupFlag() == 1) {
                    a(intent.setClass(getActivity(), DistributionListActivity.class));
                } else {
                    a("您还未入团");
                }
                break;
            case R.id.rl_btn_my_invite:
                a(intent.setClass(getActivity(), MyInviteActivity.class));
                break;
            case R.id.rl_btn_address:
                // INTENT_TYPE 2 goes to AddressListActivity; the order of putExtra and setClass
                // does not matter, because both modify one Intent before a(Intent) launches it.
                intent.putExtra("INTENT_TYPE", 2);
                a(intent.setClass(getActivity(), AddressListActivity.class));
                break;
            case R.id.rl_btn_help:
                a(intent.setClass(getActivity(), CustomerServiceActivity.class));
                break;
            case R.id.btn_login_out:
                // Nothing happens until the user picks a button. The positive listener is built
                // with this fragment and this click's Intent, and the negative listener comes from
                // getInstance() and gets neither.
                new MaterialDialog.Builder(getActivity())
                        .title("提示")
                        .content("确定退出当前账号？")
                        .positiveText("退出")
                        .positiveColor(getResources().getColor(R.color.red))
                        .negativeText("取消")
                        .onPositive(MineFragmentIntentDialogListener.create(this, intent))
                        .onNegative(MineFragmentDialogListener.getInstance())
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the Intent from the logout click, which has no class set until this point, and
     * launches LoginActivity through the fragment's own a(Intent).
     */
    static void handleIntentDialogAction(MineFragment fragment, Intent intent, MaterialDialog dialog, DialogAction which) {
                            // Order on confirm: dismiss, start the login screen, then call
                            // mPresenter.exitApp().
                            dialog.dismiss();
                            fragment.a(intent.setClass(fragment.getActivity(), LoginActivity.class));
                            fragment.mPresenter.exitApp();
    }

    /**
     * Only dismisses the dialog; cancelling changes no fragment or presenter state.
     */
    static void handleDialogAction(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    /**
     * Sets three things on the caller's Intent: OrderGroupActivity as the target, ORDER_TYPE 0 and
     * INTENT_CODE_STATE. For example, rl_btn_get_cargo gives status 3, so the activity receives
     * ORDER_TYPE 0 and INTENT_CODE_STATE 3.
     */
    private void startOrderList(Intent intent, int status) {
        intent.setClass(getActivity(), OrderGroupActivity.class);
        intent.putExtra("ORDER_TYPE", 0);
        intent.putExtra("INTENT_CODE_STATE", status);
        a(intent);
    }

    /**
     * Expects a non-null list, since there is no null check before array.size(), unlike
     * HomeFragment's version; an empty list changes nothing.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_REF_FLAG_COUNT_MINE")
    public void refFlagCount(List<FlagCountEntity> array) {
        FlagCountEntity data;
        for (int i = 0; i < array.size(); i++) {
            data = array.get(i);
            // Three flags map to three badges: 待付款 to tvFlagCount1, 待发货 to tvFlagCount2 and 待收货 to
            // tvFlagCount3. Any other flag is ignored, and a repeated flag is decided by its last
            // entry.
            switch (data.getFlag()) {
                case "待付款":
                    // Zero sets INVISIBLE, keeping the badge's layout space; a count of 4 makes it
                    // visible with the text 4.
                    if (data.getCounts() == 0) {
                        tvFlagCount1.setVisibility(View.INVISIBLE);
                    } else {
                        tvFlagCount1.setVisibility(View.VISIBLE);
                        tvFlagCount1.setText(String.valueOf(data.getCounts()));
                    }
                    break;
                case "待发货":
                    if (data.getCounts() == 0) {
                        tvFlagCount2.setVisibility(View.INVISIBLE);
                    } else {
                        tvFlagCount2.setVisibility(View.VISIBLE);
                        tvFlagCount2.setText(String.valueOf(data.getCounts()));
                    }
                    break;
                case "待收货":
                    if (data.getCounts() == 0) {
                        tvFlagCount3.setVisibility(View.INVISIBLE);
                    } else {
                        tvFlagCount3.setVisibility(View.VISIBLE);
                        tvFlagCount3.setText(String.valueOf(data.getCounts()));
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_USER_INFO_TO_UI")
    public void setUserInfo(UserEntity data) {
        // A null user leaves all views unchanged and skips mPresenter.loadData.
        if (null == data) {
            return;
        }
        // A missing avatar skips only the avatar image.
        if (null != data.getAvatar()) {
            // The avatar URL is ApiConfig.baseUrl plus the avatar path; unlike HomeFragment, no
            // loading or failure image is passed.
            imageLoader.a(getActivity(), com.jess.arms.http.a.a.h.k()
                    .a(ApiConfig.baseUrl + data.getAvatar())
                    .a(new CircleCrop())
                    .a(mIvHeadPicture)
                    .a());
        }
        mTvNickname.setText(data.getName());
        // getRebate and getAccount are passed to setText as returned, while HomeFragment prefixes
        // the rebate with 美金.
        mTvDollars.setText(data.getRebate());
        mTvBalance.setText(data.getAccount());
        // String.valueOf turns the coupon quantity into text before it reaches setText.
        mTvVolume.setText(String.valueOf(data.getCouponQty()));
        // Reached on every non-null user update, including the first one during
        // initialization.
        mPresenter.loadData();
    }
}
