/*
 * Shows one group's detail page: its member count, a row of up to six member avatars, and either
 * owner controls or the member's exit option. initData reads the GroupEntity passed in the intent,
 * and every onResume asks the presenter for that group's members and detail by its id. The
 * presenter answers through showMembers, showMember, showGroupDetail and the loading and error
 * callbacks. The stored head flag decides both the layout and how members are counted. Clicks open
 * related screens with the group id or name, or ask the presenter to exit the group.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.mvp.mygroup.contract.GroupMemberContract;
import com.bratelin.android.mvp.mygroup.component.MyGroupDetailComponent;
import com.bratelin.android.mvp.mygroup.di.SyncBindings;
import com.bratelin.android.mvp.mygroup.presenter2.MyGroupDetailPresenter;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.util.UserManager;
import com.bratelin.android.entity.resp.GroupDetailEntity;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.entity.resp.GroupMemberListEntity;
import com.bratelin.android.widget.TooBarLayout;

public class MyGroupDetailActivity extends BaseActivity<MyGroupDetailPresenter> implements GroupMemberContract.View2 {

    @BindView(R.id.toolbar)
    TooBarLayout toolbar;
    @BindView(R.id.tv_group_desc)
    TextView tvGroupDesc;
    @BindView(R.id.tv_member_num)
    TextView tvMemberNum;
    @BindView(R.id.ll_group_member_autar)
    LinearLayout llGroupMemberAutar;
    @BindView(R.id.ll_group_member)
    LinearLayout llGroupMember;
    @BindView(R.id.ll_group_record)
    LinearLayout llGroupRecord;
    @BindView(R.id.ll_enter_review)
    LinearLayout llEnterReview;
    @BindView(R.id.ll_group_setting)
    LinearLayout llGroupSetting;
    @BindView(R.id.tv_del_exit)
    TextView tvDelExit;
    @BindView(R.id.ll_set_view)
    LinearLayout llSetView;
    @BindView(R.id.iv_member_right)
    ImageView ivMemberRight;
    @BindView(R.id.ll_invite_member)
    LinearLayout llInviteMember;

    /**
     * Set by initData from the "groupEntity" extra; onResume and the click handlers read its id
     * and name and expect it to be non-null.
     */
    private GroupEntity groupEntity;
    /**
     * Copied from the entity; a value of 1 selects the owner layout and leaves head-flag members
     * out of the count.
     */
    private int groupHeadFlag;
    private GroupDetailEntity groupDetail;

    /**
     * Last list received by showMembers; the member screen receives it, and the exit action does
     * nothing while it is still null.
     */
    private GroupMemberListEntity memberList;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_group_detail;
    }

    /**
     * 此方法是让外部调用使框架管理Intent
     */
    @Override
    public void startIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 构建作用于此Activity的依赖注入器
     */
    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        MyGroupDetailComponent
                .builder()
                .appComponent(appComponent)
                .syncBindings(new SyncBindings(this))
                .build()
                .inject(this);
    }

    @Override
    public void showGroupDetail(GroupDetailEntity groupDetailEntity) {
        // Stored so that showMemberView can read the amount flag.
        groupDetail = groupDetailEntity;
        if (groupHeadFlag == 1) {
            showOwnerView();
        } else {
            showMemberView();
        }
    }

    @Override
    public void showMember(GroupMemberListEntity.DataBean groupMember) {
        // Avatars are added only while the row holds fewer than six views, so at most six are
        // shown until clearMemberAvatars empties it.
        if (llGroupMemberAutar.getChildCount() < 6) {
            ImageView userAutar = new ImageView(this);
            // The -1 match-parent values are overwritten at once by a fixed 39dp size, and a 10dp
            // right margin spaces the avatars apart.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
            params.width = ArmsUtils.dip2px(getApplication(), 39f);
            params.height = ArmsUtils.dip2px(getApplication(), 39f);
            params.setMargins(0, 0, ArmsUtils.dip2px(getApplication(), 10f), 0);
            userAutar.setLayoutParams(params);
            // The image URL is the API base URL with the member's relative image path appended,
            // and the image is cropped to a circle.
            UiUtils.with(this).imageLoader().loadImage(this, ImageConfigImpl.builder()
                    .url(ApiConfig.baseUrl + groupMember.getImgUrl()).imageView(userAutar).transformation(
                    new CircleCrop()).build());
            llGroupMemberAutar.addView(userAutar);
        }
    }

    @Override
    public void showMembers(GroupMemberListEntity groupMemberList) {
        memberList = groupMemberList;
        // Members with status 0, 97 or 95 are not counted, and an owner viewer also skips members
        // whose head flag is 1. Example: statuses [100, 0, 100] with head flags [1, 0, 0] give 1
        // for an owner (the first is dropped by flag, the second by status) and 2 for anyone else.
        int count = 0;
        for (int i = 0; i < groupMemberList.getData().size(); i++) {
            int status = groupMemberList.getData().get(i).getStatus();
            if (status == 0 || status == 97 || status == 95) {

            } else {
                if (groupHeadFlag == 1) {
                    if (groupMemberList.getData().get(i).getHeadFlag() != 1) {
                        count += 1;
                    }
                } else {
                    count += 1;
                }
            }
        }
        tvMemberNum.setText(String.valueOf(count));
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so returning from another screen refreshes the count
        // and detail; memberType 1 and a limit of 10 are passed as they stand.
        int memberType = 1;
        int showNum = 10;
        mPresenter.loadGroupMembers(memberType, showNum, groupEntity.getMemberGroupID());

        mPresenter.loadGroupDetail(groupEntity.getMemberGroupID());
    }

    private void showOwnerView() {
        tvDelExit.setVisibility(View.GONE);
        llSetView.setVisibility(View.VISIBLE);
    }

    private MaterialDialog loadingDialog;

    @Override
    public void showLoading() {
        // Each call builds a new non-cancelable dialog and keeps only the latest in loadingDialog,
        // which is the one hideLoading dismisses.
        loadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .title("提示")
                .content("正在加载...")
                .progress(true, 100)
                .show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void showMemberView() {
        // Members see the record entry only when the group's amount flag is 1; the owner layout
        // leaves this row's visibility unchanged.
        if (groupDetail.getOpenAmountFlag() == 1) {
            llGroupRecord.setVisibility(View.VISIBLE);
        } else {
            llGroupRecord.setVisibility(View.GONE);
        }
        tvDelExit.setVisibility(View.VISIBLE);
        llSetView.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Requires the intent to carry a GroupEntity under "groupEntity"; the toolbar title is
            // taken from the group name.
            groupEntity = (GroupEntity) getIntent().getExtras().getSerializable("groupEntity");
            groupHeadFlag = groupEntity.getHeadFlag();
            toolbar.setTvTitleText(groupEntity.getName());
        }
    }

    @Override
    public void showError(String errorMessage) {
        // Errors are written into the description text view rather than shown as a snackbar.
        tvGroupDesc.setText(errorMessage);
    }

    /**
     * 清除已显示的成员头像
     */
    @Override
    public void clearMemberAvatars() {
        llGroupMemberAutar.removeAllViews();
    }

    @Override
    public void closePage() {
        // Delegates to finishPage, so both contract callbacks close the screen the same way.
        finishPage();
    }

    /**
     * 结束当前页面
     */
    @Override
    public void finishPage() {
        finish();
    }

    @OnClick({R.id.ll_group_member, R.id.ll_group_record, R.id.ll_enter_review, R.id.ll_group_setting,
            R.id.tv_del_exit, R.id.ll_invite_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_group_member:
                // The member screen gets the last loaded list, the group name and the head flag
                // under "isGrouper"; the list is still null if members have not loaded yet.
                Intent intent = new Intent(this, MyGroupMemberActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("groupMemberList", memberList);
                bundle.putString("groupName", groupEntity.getName());
                bundle.putInt("isGrouper", groupHeadFlag);
                intent.putExtras(bundle);
                startIntent(intent);
                break;
            case R.id.ll_group_record:// 群战绩
                startIntent(new Intent(this, MyGroupRecordActivity.class));
                break;
            case R.id.ll_enter_review:// 入群审核
                Intent enterReviewIntent = new Intent(this, EnterGroupReviewActivity.class);
                enterReviewIntent.putExtra("groupId", groupEntity.getMemberGroupID());
                startIntent(enterReviewIntent);
                break;
            case R.id.ll_group_setting:// 群设置
                Intent settingIntent = new Intent(this, MyGroupSettingActivity.class);
                settingIntent.putExtra("groupId", groupEntity.getMemberGroupID());
                startIntent(settingIntent);
                break;
            case R.id.ll_invite_member:
                Intent inviteIntent = new Intent(this, MyGroupInviteMemberActivity.class);
                Bundle bundleInvite = new Bundle();
                // The caption is the current user's name; the invite screen reads it back with
                // getString, which works because a String is Serializable.
                String nickName = UserManager.getInstance().getUser().getName();
                bundleInvite.putSerializable("captionName", nickName);
                bundleInvite.putString("groupName", groupEntity.getName());
                inviteIntent.putExtras(bundleInvite);
                startIntent(inviteIntent);
                break;
            case R.id.tv_del_exit:
                if (memberList == null) {
                    break;
                }
                // The exit id is the MemberGroupMemberID of a status-100 member whose name equals
                // the current user's name. If several match, the last one wins, and if none match
                // the empty string is passed to exitGroup.
                String memberGroupMemberId = "";
                for (GroupMemberListEntity.DataBean memberBean : memberList.getData()) {
                    if (memberBean.getStatus() == 100) {
                        if (memberBean.getMemberName().equals(UserManager.getInstance().getUser().getName())) {
                            memberGroupMemberId = memberBean.getMemberGroupMemberID();
                        }
                    }
                }
                mPresenter.exitGroup(memberGroupMemberId);
                break;
        }
    }
}
