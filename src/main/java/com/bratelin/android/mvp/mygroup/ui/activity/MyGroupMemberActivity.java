/*
 * Shows a group's members: the leader is moved into a header with a round avatar, members in
 * hidden statuses are dropped, and the rest fill a swipeable list with a count label. The group
 * data, group name and a leader flag come from the intent extras, and that flag decides whether
 * the swipe menu is enabled. A swipe-menu tap asks the presenter to flip a member's manager flag
 * or to delete the member, passing the row position. Results return through showStatusChange and
 * showManageResult, which update members at that position, refresh the adapter and, after a
 * removal, the count label.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.GroupMemberListEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupManageContract;
import com.bratelin.android.mvp.mygroup.component.MyGroupMemberComponent;
import com.bratelin.android.mvp.mygroup.di.ManagerGroupModule;
import com.bratelin.android.mvp.mygroup.presenter2.GroupManagerPresenter;
import com.bratelin.android.mvp.mygroup.ui.adapter.GroupMemberListAdapter;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.util.UserManager;
import com.bratelin.android.widget.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyGroupMemberActivity extends com.jess.arms.base.b<GroupManagerPresenter>
        implements GroupManageContract.View2 {

    @BindView(R.id.iv_add_member)
    ImageView ivAddMember;
    @BindView(R.id.tv_admin_num)
    TextView tvAdminNum;
    @BindView(R.id.tv_member_tag)
    TextView tvMemberTag;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_member_num)
    TextView tvMemberNum;
    @BindView(R.id.member_list)
    SwipeRecyclerView memberList;
    @BindView(R.id.iv_member_avatar)
    ImageView ivMemberAvatar;

    private GroupMemberListAdapter adapter;
    private MaterialDialog loadingDialog;
    private GroupMemberListEntity groupMemberList;
    /**
     * Rows given to the adapter. The result callbacks index this list with the position the swipe
     * menu reported, so its order must match what is on screen.
     */
    List<GroupMemberListEntity.DataBean> members = new ArrayList<>();
    /**
     * Ordinary members still shown, leaving out the leader and hidden statuses; it drives the
     * "(n人)" label and drops by one on each removal.
     */
    int memberCount = 0;


    private String userName;
    private String groupName;
    /**
     * Read from the "isGrouper" extra. The value 0, which Bundle.getInt also returns when the key
     * is absent, turns the swipe menu off.
     */
    private int grouperFlag = 0;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_my_group_member;
    }
    @Override
    public void b(Bundle savedInstanceState) {
        userName = UserManager.getInstance().getUser().getName();

        if (getIntent() != null) {
            groupMemberList = (GroupMemberListEntity) getIntent().getExtras().getSerializable("groupMemberList");
            groupName = getIntent().getExtras().getString("groupName");
            grouperFlag = getIntent().getExtras().getInt("isGrouper");
            // The admin label is fixed at one person and is not computed from the data.
            tvAdminNum.setText("(1人)");

            if (groupMemberList.getData().size() > 0) {
                // Walks backwards so that remove(i) only shifts entries already visited. Example:
                // [ok, leader, ok, status 97]: index 3 is removed, index 2 counted, index 1 shown
                // as leader and removed, index 0 counted, leaving two rows and memberCount 2.
                for (int i = groupMemberList.getData().size() - 1; i >= 0; i--) {
                    // The leader test comes first, so the leader reaches the header whatever its
                    // status.
                    if (groupMemberList.getData().get(i).getHeadFlag() == 1) {
                        //显示组长
                        showLeader(groupMemberList.getData().get(i));
                        //删掉组长再显示普通成员
                        groupMemberList.getData().remove(i);
                    } else if (groupMemberList.getData().get(i).getStatus() == 0
                            || groupMemberList.getData().get(i).getStatus() == 97
                            || groupMemberList.getData().get(i).getStatus() == 95) {
                        //这些状态的成员不显示
                        groupMemberList.getData().remove(i);
                    }else{
                        memberCount++;
                    }
                }


                tvMemberNum.setText("(" + memberCount + "人)");
                // The entity's own list was trimmed in place above; only the survivors are added
                // to members.
                members.addAll(groupMemberList.getData());
            }
        }

        if (grouperFlag == 0) {
            memberList.setNeedSwipe(false);
        }

        memberList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupMemberListAdapter(R.layout.item_group_member_common, members);
        memberList.setAdapter(adapter);
        //侧滑菜单：0 切换管理员，1 移除成员
        memberList.setOnMenuItemClickListener(MyGroupMemberMenuItemClick.create(this));
    }

    void onMenuItemClick(int menuPosition, View view, int position) {
            switch (menuPosition) {
                case 0:
                    // Requests the opposite of the current flag: 0 becomes 1 and any other value
                    // becomes 0. Menu positions other than 0 and 1 do nothing.
                    if (members.get(position).getManagerFlag() == 0) {
                        mPresenter.changeManagerFlag(members.get(position).getMemberGroupMemberID(), 1, position);
                    } else {
                        mPresenter.changeManagerFlag(members.get(position).getMemberGroupMemberID(), 0, position);
                    }
                    break;
                case 1:
                    mPresenter.deleteMember(members.get(position).getMemberGroupMemberID(), position);
                    break;
                default:
                    break;
            }
    }

    public void showLeader(GroupMemberListEntity.DataBean userInfo) {
        UiUtils.getImageLoader(this).e().a(this, com.jess.arms.http.a.a.h.k()
                .a(ApiConfig.baseUrl + userInfo.getImgUrl())//图片资源
                .a(R.mipmap.loading)//占位符
                .b(R.mipmap.loading_fail)//错误占位符
                .a(ivMemberAvatar)//imageview
                .a(new CircleCrop())//圆形
                .a());

        tvMemberTag.setText("团长");
        tvMemberName.setText(userInfo.getMemberName());
    }

    @Override
    public void showStatusChange(int position, int status) {
        // Stores the new flag on the row and redraws the whole list rather than a single item.
        members.get(position).setManagerFlag(status);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showManageResult(int position) {
        // Removes the row and lowers the count. For example, with 3 members one removal shows
        // "(2人)".
        members.remove(position);
        adapter.notifyDataSetChanged();

        memberCount--;
        tvMemberNum.setText(String.valueOf("(" + memberCount + "人)"));
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds the component from the app-level component and a ManagerGroupModule that wraps
        // this activity, then injects into this activity.
        MyGroupMemberComponent
                .builder()
                .appComponent(appComponent)
                .managerGroupModule(new ManagerGroupModule(this))
                .build()
                .inject(this);
    }
    @Override
    public void b() {
        // A non-cancelable, indeterminate progress dialog, kept so that c() can dismiss it.
        loadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .progress(true, 100)
                .title("提示")
                .content("请稍等...")
                .show();
    }

    @Override
    public void c() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void d() {
        finish();
    }

    @OnClick(R.id.iv_add_member)
    public void onViewClicked() {
        // Opens the invite screen with the current user's name as captionName and the group name
        // from the extras, through a(Intent).
        Intent intent = new Intent(this, MyGroupInviteMemberActivity.class);
        Bundle data = new Bundle();
        data.putString("captionName", userName);
        data.putString("groupName", groupName);
        intent.putExtras(data);
        a(intent);
    }
}
