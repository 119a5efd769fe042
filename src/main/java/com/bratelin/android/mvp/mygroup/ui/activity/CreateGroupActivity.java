/*
 * Collects a new group's name, description, image and three on/off settings, and hands them to the
 * injected GroupCreatePresenter. Tapping the image asks the presenter to pick a picture under
 * request code 3. The pick returns through onActivityResult, the presenter uploads the resolved
 * file path, and showUploadResult stores the server path in imagePath and shows the picture. The
 * confirm tap checks the name, then sends the trimmed texts, the three switch states and imagePath
 * to createGroup. The image path is therefore set only if an upload finished before confirm was
 * tapped.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.mygroup.contract.CreateGroupContract;
import com.bratelin.android.mvp.mygroup.component.CreateGroupComponentImpl;
import com.bratelin.android.mvp.mygroup.di.CoreBindings;
import com.bratelin.android.mvp.mygroup.presenter2.GroupCreatePresenter;
import com.bratelin.android.util.FileUtils;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.widget.Switchbutton;

public class CreateGroupActivity extends com.jess.arms.base.b<GroupCreatePresenter> implements CreateGroupContract.View2{

    @BindView(R.id.et_group_name)
    EditText etGroupName;
    @BindView(R.id.switch_no_talk)
    Switchbutton switchNoTalk;
    @BindView(R.id.switch_enter_review)
    Switchbutton switchEnterReview;
    @BindView(R.id.switch_open_performance)
    Switchbutton switchOpenPerformance;
    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;
    @BindView(R.id.et_group_desc)
    EditText etGroupDesc;
    @BindView(R.id.iv_group_img)
    ImageView ivGroupImg;
    /**
     * Server-side path of the uploaded group image. It stays null until showUploadResult runs, and
     * createGroup receives null in that case.
     */
    private String imagePath = null;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_create_group;
    }

    @Override
    public void a(@NonNull Intent message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.a(message);
    }


    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        CreateGroupComponentImpl
                .newBuilder()
                .setAppComponent(appComponent)
                .setModule(new CoreBindings(this))
                .build()
                .inject(this);
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        // Closes the screen.
        finish();
    }

    @Override
    public void b(Bundle savedInstanceState) {

    }


    @Override
    public void showUploadResult(UploadEntity result, String msg) {
        imagePath = result.getFilePath();
        UiUtils.obtainAppComponent(this)
                .e()
                .a(this, com.jess.arms.http.a.a.h.k()
                        .a(R.mipmap.loading)
                        .b(R.mipmap.loading_fail)
                        .a(ivGroupImg)
                        .a(ApiConfig.baseUrl + result.getFilePath()).a());
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        // Besides passing the text on, shows it as a short toast; checkInput relies on this to
        // report a blank name.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择团队头像返回
        if (requestCode == 3 && data != null) {
            Uri uri = data.getData();
            // Turns the content Uri into a file path before the presenter uploads it.
            String path = FileUtils.getPathFromUri(this, uri);
            mPresenter.uploadImage(path);
        }
    }

    @OnClick({R.id.iv_group_img, R.id.switch_no_talk, R.id.switch_enter_review, R.id.switch_open_performance, R.id.tv_btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_group_img:
                mPresenter.pickImage(this, 3);
                break;
            case R.id.switch_no_talk:
                // Toggle rule: status 0 becomes 1 and any other status becomes 0. The two switches
                // below follow the same rule.
                if (switchNoTalk.getSwitchstatus() == 0) {//打开禁言
                    switchNoTalk.doSwitch(1);
                } else { //关闭禁言
                    switchNoTalk.doSwitch(0);
                }
                break;
            case R.id.switch_enter_review:
                if (switchEnterReview.getSwitchstatus() == 0) {//开启
                    switchEnterReview.doSwitch(1);
                } else { //关闭
                    switchEnterReview.doSwitch(0);
                }
                break;
            case R.id.switch_open_performance:
                if (switchOpenPerformance.getSwitchstatus() == 0) {//开启绩效
                    switchOpenPerformance.doSwitch(1);
                } else { //关闭绩效
                    switchOpenPerformance.doSwitch(0);
                }
                break;
            case R.id.tv_btn_confirm:
                // Nothing is sent when the name is blank; checkInput has already shown the
                // message.
                if (checkInput()) {
                    String groupName = etGroupName.getText().toString().trim();
                    String groupDescription = etGroupDesc.getText().toString().trim();
                    // The switch states go to the presenter as the ints from getSwitchstatus,
                    // which are 0 or 1 after any toggle above.
                    int isForbidden = switchNoTalk.getSwitchstatus();
                    int isJoinVerification = switchEnterReview.getSwitchstatus();
                    int isPerformance = switchOpenPerformance.getSwitchstatus();
                    mPresenter.createGroup(groupName, groupDescription, isForbidden, isJoinVerification, isPerformance, imagePath);
                }

                break;
            default:

                break;
        }
    }

    /**
     * Trims the name and returns false, showing a prompt through a(String), when nothing is left.
     * For example, "   " trims to "" and fails, while " A " passes. Only the name is checked, so
     * the description may be empty.
     */
    private boolean checkInput() {
        boolean status = true;
        String groupName = etGroupName.getText().toString().trim();
        if (TextUtils.isEmpty(groupName)) {
            a("请输入团队名称");
            status = false;
        } else {
            status = true;
        }
        return status;
    }
}
