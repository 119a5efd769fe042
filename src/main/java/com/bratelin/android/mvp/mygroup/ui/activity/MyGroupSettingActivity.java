/*
 * Edits a group's settings. It loads the group detail for the "groupId" extra, shows its three
 * flags on switches and its image, and stores the flags in local fields. A switch tap flips the
 * matching field and saves right away. Name and description editors return results that update
 * groupDetail in memory, and a picked image is uploaded first. saveGroup builds the update request
 * from the stored detail, the local flags and any uploaded image path, and passes it to the
 * presenter.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.req.REQ_CreateGroup;
import com.bratelin.android.entity.resp.GroupDetailEntity;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupEditContract;
import com.bratelin.android.mvp.mygroup.component.MyGroupSettingComponent;
import com.bratelin.android.mvp.mygroup.di.SessionBindings;
import com.bratelin.android.mvp.mygroup.presenter2.GroupManagePresenter;
import com.bratelin.android.util.FileUtils;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.widget.Switchbutton;

public class MyGroupSettingActivity extends com.jess.arms.base.b<GroupManagePresenter>
        implements GroupEditContract.View2 {


    @BindView(R.id.switch_no_talk)
    Switchbutton switchNoTalk;
    @BindView(R.id.switch_enter_review)
    Switchbutton switchEnterReview;
    @BindView(R.id.switch_open_performance)
    Switchbutton switchOpenPerformance;
    @BindView(R.id.ll_group_name)
    LinearLayout llGroupName;
    @BindView(R.id.ll_group_desc)
    LinearLayout llGroupDesc;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    /**
     * Identifies the group to load. It is read once in b(Bundle).
     */
    private String groupId;

    private com.jess.arms.http.a.c imageLoader;
    private GroupDetailEntity groupDetail;
    private int forbidChatFlag;
    private int checkFlag;
    private int openAmountFlag;
    /**
     * Path from the last upload. An empty value makes saveGroup keep the detail's current image.
     */
    private String imgUrl = "";
    MaterialDialog loadingDialog;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_my_group_setting;
    }

    @Override
    public void b(Bundle savedInstanceState) {

        if (getIntent() != null) {
            groupId = getIntent().getStringExtra("groupId");
            mPresenter.loadGroupDetail(groupId);
        }
    }


    @Override
    public void showSelectedDate(int noTalk, int enterReview, int openPerformance) {
        switchNoTalk.doSwitch(noTalk);
        switchEnterReview.doSwitch(enterReview);
        switchOpenPerformance.doSwitch(openPerformance);

        groupDetail.setForbidChatFlag(noTalk);
        groupDetail.setCheckFlag(enterReview);
        groupDetail.setOpenAmountFlag(openPerformance);
    }

    /**
     * Does nothing until showGroupDetail has stored the detail. The flags come from the local
     * fields, the name and description from groupDetail, where onActivityResult writes edits, and
     * the image from imgUrl when set.
     */
    private void saveGroup() {
        if (groupDetail == null) {
            return;
        }
        REQ_CreateGroup reqUpdateGroup = new REQ_CreateGroup();
        reqUpdateGroup.setMemberGroupID(groupDetail.getMemberGroupID());
        reqUpdateGroup.setOpenAmountFlag(openAmountFlag);
        reqUpdateGroup.setCheckFlag(checkFlag);
        reqUpdateGroup.setForbidChatFlag(forbidChatFlag);
        reqUpdateGroup.setDescription(groupDetail.getDescription());
        reqUpdateGroup.setName(groupDetail.getName());
        reqUpdateGroup.setImgUrl(TextUtils.isEmpty(imgUrl) ? groupDetail.getImgUrl() : imgUrl);

        mPresenter.updateGroup(reqUpdateGroup);
        // Dismisses the loading dialog as soon as updateGroup returns.
        c();
    }

    @Override
    public void showUploadResult(UploadEntity uploadResult, String caption) {

        // Stored before saving so that saveGroup sends the new path instead of the old image.
        imgUrl = uploadResult.getFilePath();

        imageLoader.a(this, com.jess.arms.http.a.a.h.k()
                .a(ApiConfig.baseUrl + uploadResult.getFilePath())//图片资源
                .a(R.mipmap.loading)//占位符
                .b(R.mipmap.loading_fail)//错误占位符
                .a(imgSetting)//imageview
                .a());

        saveGroup();
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        MyGroupSettingComponent
                .builder()
                .appComponent(appComponent)
                .sessionBindings(new SessionBindings(this))
                .build()
                .inject(this);

        // The loader that showGroupDetail and showUploadResult use is obtained after injection
        // here.
        imageLoader = UiUtils.getImageLoader(this).e();
    }

    @Override
    public void b() {
        loadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .title("提示")
                .content("正在加载...")
                .progress(true, 100)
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

    @Override
    public void showGroupDetail(GroupDetailEntity groupDetail) {
        // Keeps the entity for later saves and for the editors, and seeds the local flags from it
        // so that an untouched switch is saved with its loaded value.
        this.groupDetail = groupDetail;
        switchEnterReview.doSwitch(groupDetail.getCheckFlag());
        switchOpenPerformance.doSwitch(groupDetail.getOpenAmountFlag());
        switchNoTalk.doSwitch(groupDetail.getForbidChatFlag());
        forbidChatFlag = groupDetail.getForbidChatFlag();
        checkFlag = groupDetail.getCheckFlag();
        openAmountFlag = groupDetail.getOpenAmountFlag();

        //显示图片
        if (TextUtils.isEmpty(groupDetail.getImgUrl())) {
            imgSetting.setImageResource(R.mipmap.bg_group_setting);
        } else {
            imageLoader.a(this, com.jess.arms.http.a.a.h.k()
                    .a(ApiConfig.baseUrl + groupDetail.getImgUrl())//图片资源
                    .a(R.mipmap.loading)//占位符
                    .b(R.mipmap.loading_fail)//错误占位符
                    .a(imgSetting)//imageview
                    .a());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request codes match those in onViewClicked: 1 for name, 2 for description and 3 for
        // image. resultCode is not checked; non-null data is enough. Name and description edits
        // are saved only by the next saveGroup.
        switch (requestCode) {
            case 1:

                if (data != null) {
                    groupDetail.setName(data.getStringExtra("groupName"));
                }
                break;

            case 2:

                if (data != null) {
                    groupDetail.setDescription(data.getStringExtra("groupDesc"));

                }
                break;

            case 3:

                if (data != null) {
                    // Turns the picked content URI into a file path for the presenter's upload.
                    // Its result comes back through showUploadResult.
                    String temp = FileUtils.getPathFromUri(this, data.getData());
                    mPresenter.uploadImage(temp);
                }
                break;
        }
    }


    @OnClick({R.id.switch_no_talk, R.id.switch_enter_review, R.id.switch_open_performance, R.id.ll_group_name, R.id.ll_group_desc,R.id.img_setting})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // The current detail goes to the name and description editors, although the switch cases
        // do not use it.
        bundle.putSerializable("groupDetail", groupDetail);
        switch (view.getId()) {
            case R.id.switch_no_talk:
                // A switch status of 0 sets the flag to 1, and any other status sets it to 0. The
                // same rule applies to the other two switches, and each change is saved at once.
                if (switchNoTalk.getSwitchstatus() == 0) {
                    forbidChatFlag = 1;
                }else{
                    forbidChatFlag = 0;
                }
                saveGroup();
                break;

            case R.id.switch_enter_review:
                if (switchEnterReview.getSwitchstatus() == 0) {
                    checkFlag = 1;
                }else{
                    checkFlag = 0;
                }
                saveGroup();
                break;

            case R.id.switch_open_performance:
                if (switchOpenPerformance.getSwitchstatus() == 0) {
                    openAmountFlag = 1;
                }else{
                    openAmountFlag = 0;
                }
                saveGroup();
                break;

            case R.id.img_setting:
                mPresenter.pickImage(this, 3);
                break;

            case R.id.ll_group_name:
                Intent middleIntent = new Intent(this, SetMyGroupNameActivity.class);
                middleIntent.putExtras(bundle);
                startActivityForResult(middleIntent, 1);
                break;

            case R.id.ll_group_desc:
                Intent middleIntent2 = new Intent(this, SetMyGroupDescriptionActivity.class);
                middleIntent2.putExtras(bundle);
                startActivityForResult(middleIntent2, 2);
                break;

        }
    }
}
