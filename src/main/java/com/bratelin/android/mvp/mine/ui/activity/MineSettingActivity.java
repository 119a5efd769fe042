/*
 * Shows the signed-in user's avatar, nickname and phone on a settings screen and routes row taps
 * to the editing screens or to presenter flows. User data is requested from the presenter on every
 * resume, and showUserInfo stores it in UserManager, which the click handler then reads for the
 * current name and phone. Changing the avatar runs as a chain: the presenter opens a picker with
 * request code 1001, the result handler turns the returned Uri into a file path for upload, and
 * the upload callback sends the upload result's file path back as the user's "avatar" field in a
 * profile update.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.jess.arms.base.BaseActivity;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.entity.resp.UserEntity;
import com.bratelin.android.mvp.common.ui.activity.SendSmsCodeActivity;
import com.bratelin.android.mvp.mine.contract.UserInfoContract;
import com.bratelin.android.mvp.mine.component.DaggerMineSettingComponent;
import com.bratelin.android.mvp.mine.di.module.UserInfoModule;
import com.bratelin.android.mvp.mine.presenter.MineSettingPresenter;
import com.bratelin.android.util.FileUtils;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.util.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 我的-设置
 * </pre>
 */
public class MineSettingActivity extends BaseActivity<MineSettingPresenter> implements UserInfoContract.UserInfoView {


    @BindView(R.id.iv_head_picture)
    ImageView mIvHeadPicture;
    @BindView(R.id.tv_nickname)
    TextView  mTvNickname;
    @BindView(R.id.tv_phone)
    TextView  mTvPhone;

    /**
     * Holds only the dialog from the most recent showLoading call, and hideLoading dismisses that
     * one.
     */
    MaterialDialog loadingDialog;
    /**
     * Fetched from the app component during component setup and used by showUserInfo to draw the
     * avatar.
     */
    private com.jess.arms.http.a.c imageLoader;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_setting;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        DaggerMineSettingComponent.builder().appComponent(appComponent).module(new UserInfoModule(this)).build
                ().inject(this);
        imageLoader = UiUtils.obtainAppComponent(this).imageLoader();
    }

    @Override
    public void showAvatarUploaded(UploadEntity data, String filePath) {
        Map<String, Object> params = new HashMap<>();
        params.put("avatar", data.getFilePath());
        mPresenter.updateUserInfo(params);
    }

    @Override
    public void showUserInfo(UserEntity data) {
        UserManager.getInstance().setUser(data);
        imageLoader.a(this, com.jess.arms.http.a.a.h.k()
                .a(ApiConfig.baseUrl + data.getAvatar())
                .a(new CircleCrop())
                .a(mIvHeadPicture)
                .a()
        );
        mTvNickname.setText(data.getName());
        mTvPhone.setText(data.getPhone());
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void showLoading() {
        // Non-cancelable, so the back key cannot close it while a request is running.
        loadingDialog = new MaterialDialog
                .Builder(this)
                .cancelable(false)
                .title("提示")
                .content("正在加载...")
                .progress(true, 100)
                .show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with code 1001, the one given to selectAvatar, starts an
        // upload. Cancelled picks and other codes are ignored.
        if (resultCode == RESULT_OK) {
            // 1001 is the request code passed to selectAvatar
            if (requestCode == 1001) {
                String path = FileUtils.getPathFromUri(this, data.getData());
                mPresenter.uploadAvatar(path);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the name, phone and avatar after the user returns
        // from the editor or SMS screens, and keeps UserManager current.
        mPresenter.loadUserInfo();
    }

    @OnClick({R.id.rl_btn_change_head_picture, R.id.rl_btn_nickname, R.id.rl_btn_change_phone, R.id
            .rl_btn_change_pwd, R.id.rl_btn_address})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Read before the switch for the two SMS cases, so it assumes UserManager already holds a
        // user, as set by showUserInfo.
        String phone = UserManager.getInstance().getUser().getPhone();
        switch (view.getId()) {
            case R.id.rl_btn_change_head_picture:
                mPresenter.selectAvatar(this, 1001);
                break;
            case R.id.rl_btn_nickname:
                intent.setClass(this, ModifyUserInfoActivity.class);
                // Type 0 with edit code 11 makes ModifyUserInfoActivity show its text box
                // prefilled with the current name and save the result under "name".
                intent.putExtra("INTENT_TYPE", 0);
                intent.putExtra("INTENT_TITLE_EDIT", 11);
                intent.putExtra("INTENT_TITLE", UserManager.getInstance().getUser()
                        .getName());
                launchActivity(intent);
                break;
            case R.id.rl_btn_change_phone:
                intent.setClass(this, SendSmsCodeActivity.class);
                intent.putExtra("INTENT_USERPHONE", phone);
                // INTENT_CODE 1 marks the phone change. The password row sends the same phone
                // without this extra.
                intent.putExtra("INTENT_CODE", 1);
                launchActivity(intent);
                break;
            case R.id.rl_btn_change_pwd:
                intent.setClass(this, SendSmsCodeActivity.class);
                intent.putExtra("INTENT_USERPHONE", phone);
                launchActivity(intent);
                break;
            case R.id.rl_btn_address:
                break;
        }
    }

}
