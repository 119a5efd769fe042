/*
 * Hosts the four main tabs. The bottom bar holds four tab buttons, and clicking one swaps which of
 * four fragments is visible in the shared container. Fragments and buttons sit in parallel arrays
 * indexed 0 to 3, with currentTab naming the visible one. Flag counts and stats loaded by the
 * presenter are rebroadcast on EventBus under tags for the home and mine screens. User info and
 * flag data are reloaded on each resume. A second back press within two seconds sends the app to
 * the background.
 */
package com.bratelin.android.mvp.common.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.FlagCountEntity;
import com.bratelin.android.mvp.common.component.DaggerAppComponent;
import com.bratelin.android.mvp.common.contract.FlagContract;
import com.bratelin.android.mvp.common.di.AppModule;
import com.bratelin.android.mvp.common.presenter.UserPresenter;
import com.bratelin.android.mvp.common.ui.fragment.ChatFragment;
import com.bratelin.android.mvp.common.ui.fragment.CloudFragment;
import com.bratelin.android.mvp.common.ui.fragment.HomeFragment;
import com.bratelin.android.mvp.common.ui.fragment.MineFragment;

import io.github.fensalio.slice.Slice;

import java.util.List;

import org.simple.eventbus.EventBus;

public class MainActivity
        extends BaseActivity<UserPresenter>
        implements FlagContract.View2 {

    @BindView(R.id.fragment_container)
    RelativeLayout fragmentContainer;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.rl_btn_home)
    RelativeLayout rlBtnHome;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.rl_btn_chat)
    RelativeLayout rlBtnChat;
    @BindView(R.id.iv_cloud)
    ImageView ivCloud;
    @BindView(R.id.tv_cloud)
    TextView tvCloud;
    @BindView(R.id.rl_btn_cloud)
    RelativeLayout rlBtnCloud;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.rl_btn_mine)
    RelativeLayout rlBtnMine;

    private int currentTab = 0; // 当前Tab页面索引
    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;
    private HomeFragment homeFragment;
    private ChatFragment chatFragment;
    private CloudFragment cloudFragment;
    private MineFragment mineFragment;

    private BaseFragment[] fragments; // 四个Fragment数组, 界面主体part
    private RelativeLayout[] tabButtons; // 四个Tab按钮数组，底部tab部分

    /**
     * Time of the last back press that showed the hint. It starts at 0, so the first press always
     * shows the hint.
     */
    private long lastBackPressTime;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * Creates all four fragments but adds only home and chat to the container, with chat hidden;
     * cloud and mine are added the first time switchTab reaches them. It reads the bound tab
     * buttons, so it must run after view binding. It resets currentTab to 0 to match the selected
     * home button.
     */
    public void initFragments() {
        // 初始化Fragment
        homeFragment = HomeFragment.newInstance();
        chatFragment = ChatFragment.newInstance();
        cloudFragment = CloudFragment.newInstance();
        mineFragment = MineFragment.newInstance();
        fragments = new BaseFragment[]{homeFragment, chatFragment, cloudFragment, mineFragment};
        // 初始化Tab按钮的数组
        tabButtons = new RelativeLayout[]{rlBtnHome, rlBtnChat, rlBtnCloud, rlBtnMine};
        // 开始事务
        getSupportFragmentManager()
                .beginTransaction()
                // 将Fragment添加到事务
                .add(R.id.fragment_container, homeFragment)
                .add(R.id.fragment_container, chatFragment)
                // 向事务设置需要隐藏的fragment
                .hide(chatFragment)
                // 向事务设置需要显示的fragment
                .show(homeFragment)
                // 提交事务
                .commit();
        // 初始化Tab选中状态
        rlBtnHome.setSelected(true);
        currentTab = 0;
    }

    /**
     * 根据点击不同Tab切换不同的Fragment
     */
    public void switchTab(int position) {
        // Tapping the tab that is already showing does nothing.
        if (position == currentTab) {
            return;
        }
        // 将上一个Tab按钮设置为未选中状态
        tabButtons[currentTab].setSelected(false);
        // 开启事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 向事务设置隐藏的Fragment
        transaction.hide(fragments[currentTab]);
        // 向事务设置显示的Fragment
        if (!fragments[position].isAdded()) {
            transaction.add(R.id.fragment_container, fragments[position]);
        }
        // commitAllowingStateLoss does not throw if the activity's state has already been saved,
        // but that transaction can be lost on restore.
        transaction.show(fragments[position]).commitAllowingStateLoss();
        currentTab = position; //跟新目标tab为当前tab
        // 将选中的按钮设为选中状态
        tabButtons[currentTab].setSelected(true);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        DaggerAppComponent
                .builder()
                .setComponent(appComponent)
                .setModule(new AppModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String msg) {
        Preconditions.checkNotNull(msg);
        ArmsUtils.b(msg);
    }

    @Override
    public void showFlagCounts(List<FlagCountEntity> flagCounts) {
        // Subscribers to this tag receive the list exactly as the presenter delivered it.
        EventBus.getDefault().post(flagCounts, "TAG_REF_FLAG_COUNT_HOME");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fragments are set up before the shadow; both steps work on bound views.
        initFragments();
        setupBottomShadow();
    }

    @Override
    public void showFlagStats(List<FlagCountEntity> flagStats) {
        EventBus.getDefault().post(flagStats, "TAG_REF_FLAG_COUNT_MINE");
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.rl_btn_home, R.id.rl_btn_chat, R.id.rl_btn_cloud, R.id.rl_btn_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_btn_home:
                switchTab(0);
                break;
            case R.id.rl_btn_chat:
                switchTab(1);
                // Opening the chat tab also posts 0 under TAG_REF_CHAT_TOKEN for its listeners.
                EventBus.getDefault().post(0, "TAG_REF_CHAT_TOKEN");
                break;
            case R.id.rl_btn_cloud:
                switchTab(2);
                break;
            case R.id.rl_btn_mine:
                switchTab(3);
                // Opening the mine tab also reloads the flag counts, on top of the reload done in
                // onResume.
                mPresenter.loadFlagCounts();
                break;
        }
    }

    public void setupBottomShadow() {
        // LOLLIPOP is API 21 and the test is strictly greater, so the shadow is applied from API
        // 22 upward only.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Slice bottomShadow = new Slice(mainBottom);
            bottomShadow.a(15f);
            bottomShadow.a(true);
            bottomShadow.b(0f);
        }
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 10000 is forwarded, and only once chatFragment exists.
        if (requestCode == 10000 && chatFragment != null) {
            chatFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 当为返回键的时候
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            // Returning true consumes the back key, so the default back handling never runs.
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    private void handleBackPress() {
        // Example: the first press at time T shows the hint and stores T. A press at T+1500 ms is
        // within 2000 and moves the task to the back, while a press at T+2500 shows the hint
        // again. A gap of exactly 2000 also counts as a second press.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ArmsUtils.makeText(this, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // The task goes to the background; the activity itself is not finished.
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three loads run on every resume, including the first one after creation.
        mPresenter.loadUserInfo();
        mPresenter.loadFlagCounts();
        mPresenter.loadFlagSummary();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不调用父类方法，不保存实例状态
    }

}
