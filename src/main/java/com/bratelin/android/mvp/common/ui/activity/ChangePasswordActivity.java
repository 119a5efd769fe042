/*
 * Lets a user set a new password. The save button reads both password boxes and rejects an empty
 * one with a toast. Otherwise it hands the key from the launching intent, plus both entries, to
 * the presenter. The key is read once in initData and kept in userKey until the click.
 * setupActivityComponent builds the password component and injects this activity through it.
 */
package com.bratelin.android.mvp.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.bratelin.android.R;
import com.bratelin.android.mvp.common.component.DaggerPasswordComponent;
import com.bratelin.android.mvp.common.contract.ResetPwdContract;
import com.bratelin.android.mvp.common.di.GuideModule;
import com.bratelin.android.mvp.common.presenter.ResetPasswordPresenter;

public class ChangePasswordActivity extends BaseActivity<ResetPasswordPresenter> implements ResetPwdContract.View2 {
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.et_sure_pwd)
    EditText mEtSurePwd;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    /**
     * Taken from the "key" extra of the starting intent and passed on unchanged to the presenter;
     * it is null when that extra is absent.
     */
    private String userKey;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void setItemState(int position, boolean checkState) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        DaggerPasswordComponent
                .builder()
                .setAppComponent(appComponent)
                .setPasswordModule(new GuideModule(this))
                .build()
                .injectChangePassword(this);
    }

    @Override
    public void showMessage(@NonNull String msg) {
        Preconditions.checkNotNull(msg);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when the intent carries no "key" extra.
        userKey = getIntent().getStringExtra("key");
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // Both entries are trimmed before the check, so whitespace-only input counts as empty: "
        // " becomes "" and the toast is shown instead of calling the presenter.
        String newPwd = mEtNewPwd.getText().toString().trim();
        String surePwd = mEtSurePwd.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(surePwd)) {
            // The message says the new and confirm password fields must not be empty.
            showMessage("设置密码和确认密码不许为空");
        } else {
            // Whether the two entries match is not checked here; both are passed to the presenter.
            mPresenter.resetPassword(userKey, newPwd, surePwd);
        }
    }
}
