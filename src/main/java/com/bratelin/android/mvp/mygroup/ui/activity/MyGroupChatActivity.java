/*
 * Opens one group's screen with two tabs: a MyGroupChatFragment that is given the chat address,
 * and a MyGroupShopFragment. The cart area is shown only while a tab other than the first is
 * selected. The GroupEntity arrives as the serializable "groupEntity" extra and supplies the
 * title, the head flag and the IM group ID used in the chat address. The presenter is asked for
 * the unread count at setup and for the group status on every resume. showText turns a token into
 * the chat address, showCount and the "bind_group_cart_num" event both update the cart badge, and
 * an "exit_group" event closes the screen.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bratelin.android.R;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.mvp.clound.ui.activity.ShoppingCartActivity;
import com.bratelin.android.mvp.mygroup.contract.GroupHomeContract;
import com.bratelin.android.mvp.mygroup.component.MyGroupChatComponentImpl;
import com.bratelin.android.mvp.mygroup.di.AuthBindings;
import com.bratelin.android.mvp.mygroup.presenter2.GroupMemberPresenter;
import com.bratelin.android.mvp.mygroup.ui.adapter.GroupTabPagerAdapter;
import com.bratelin.android.mvp.mygroup.ui.fragment.MyGroupChatFragment;
import com.bratelin.android.mvp.mygroup.ui.fragment.MyGroupShopFragment;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.widget.TooBarLayout;

import org.simple.eventbus.Subscriber;

public class MyGroupChatActivity extends com.jess.arms.base.b<GroupMemberPresenter> implements GroupHomeContract.View2 {

    @BindView(R.id.toolbar)
    TooBarLayout toolbar;
    @BindView(R.id.iv_group_more)
    ImageView ivGroupMore;
    @BindView(R.id.tab_group_chat)
    TabLayout tabGroupChat;
    @BindView(R.id.vp_group_chat)
    ViewPager vpGroupChat;
    @BindView(R.id.iv_group_shopcar)
    ImageView ivGroupShopcar;
    @BindView(R.id.tv_shopcar_num)
    TextView tvShopCarNum;
    @BindView(R.id.rl_group_shopcart)
    RelativeLayout rlGroupShaopCart;

    private String groupName;
    private String[] tabTitles = new String[]{"消息", "商品"};
    /**
     * Index 0 must hold the MyGroupChatFragment, because showText casts fragments[0] to that type.
     */
    private Fragment[] fragments = new Fragment[tabTitles.length];
    private GroupTabPagerAdapter adapter;
    /**
     * Copied from the group entity during setup.
     */
    private int headFlag = 0;

    /**
     * Rebuilt on each showText call from the latest token.
     */
    private String chatUrl;
    private MaterialDialog loadingDialog;
    private GroupEntity groupEntity;

    @Subscriber(tag = "exit_group")
    public void ExitGroup(String tag) {
        d();
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_my_group_chat;
    }

    public GroupEntity getGroupEntity() {
        return groupEntity;
    }

    @Override
    public void a(@NonNull Intent message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.a(message);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        MyGroupChatComponentImpl
                .newBuilder()
                .setAppComponent(appComponent)
                .setModule(new AuthBindings(this))
                .build()
                .inject(this);
    }


    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void d() {
        finish();
    }

    @Override
    public void b() {
        // Shows a non-cancelable, indeterminate progress dialog and keeps it in loadingDialog so
        // c() can dismiss it.
        loadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .title("提示")
                .content("正在加载...")
                .progress(true, 100)
                .show();
    }

    @Override
    public void c() {
        // The null check covers c() being called before b() ever created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void b(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Requires the extras bundle and its "groupEntity" entry to be present. groupName and
            // headFlag are read from the entity once, here.
            groupEntity = (GroupEntity) getIntent().getExtras().getSerializable("groupEntity");
            groupName = groupEntity.getName();
            headFlag = groupEntity.getHeadFlag();
        }

        mPresenter.loadUnreadCount();

        // The title comes from the entity read above, so the extras must be processed first.
        toolbar.setTvTitleText(this.groupName);
        fragments[0] = MyGroupChatFragment.newInstance();
        fragments[1] = MyGroupShopFragment.newInstance();

        adapter = new GroupTabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vpGroupChat.setOffscreenPageLimit(2);
        vpGroupChat.setAdapter(adapter);
        tabGroupChat.setupWithViewPager(vpGroupChat);
        // Gives the chat tab layout 60 padding on each side.
        UiUtils.setTabPadding(tabGroupChat, 60, 60);

        vpGroupChat.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the chat tab, so the cart area is hidden there and shown on the shop
                // tab.
                if (position == 0) {
                    rlGroupShaopCart.setVisibility(View.GONE);
                } else {
                    rlGroupShaopCart.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int isScroll) {

            }
        });

    }

    @Override
    public void showText(String token) {
        Constants.textTwo = token;
        chatUrl = "https://mall.example/messagedetail?q=" + Constants.textTwo + "&gid=" + groupEntity.getImGroupID() + "&source=app&type=2";
        ((MyGroupChatFragment) fragments[0]).loadUrl(chatUrl);
    }

    @OnClick({R.id.iv_group_more, R.id.iv_group_shopcar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_group_more:
                Intent intent = new Intent(this, MyGroupDetailActivity.class);
                Bundle bundle = new Bundle();
                // Without a group entity the detail screen still opens, just with no extras.
                if (groupEntity != null) {
                    bundle.putSerializable("groupEntity", groupEntity);
                    intent.putExtras(bundle);
                }
                a(intent);
                break;
            case R.id.iv_group_shopcar:
                a(new Intent(this, ShoppingCartActivity.class));
                break;
            default:
                break;
        }
    }

    @Subscriber(tag = "bind_group_cart_num")
    public void bindQty(int groupCartNum) {
        // A count of 0 hides the badge. Any other value, for example 3, shows the badge with the
        // text "3".
        if (groupCartNum == 0) {
            tvShopCarNum.setVisibility(View.GONE);
        } else {
            tvShopCarNum.setVisibility(View.VISIBLE);
            tvShopCarNum.setText(groupCartNum + "");
        }
    }

    @Override
    public void showCount(Integer count) {
        // Routes the presenter's count through the same badge logic the event handler uses.
        bindQty(count);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the group status is fetched again after returning from the
        // detail or cart screen.
        mPresenter.loadGroupStatus();
    }
}
