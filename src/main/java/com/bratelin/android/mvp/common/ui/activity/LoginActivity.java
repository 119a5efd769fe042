/*
 * Login screen. On start it calls the presenter's permission-aware login with no credentials,
 * fills the username box from shared preferences and deletes any stored password. The login button
 * calls the same presenter method with the typed username and password. The forgot-password link
 * sends the typed username to the SMS-code flow. The presenter drives the shared progress dialog
 * through showLoading and hideLoading.
 */
package com.bratelin.android.mvp.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.bratelin.android.R;
import com.bratelin.android.mvp.common.component.DaggerLoginComponent;
import com.bratelin.android.mvp.common.contract.LoginContract;
import com.bratelin.android.mvp.common.di.CloudModule;
import com.bratelin.android.mvp.common.presenter.LoginPresenter;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View2 {
    @BindView(R.id.et_username)
    EditText mEtUsername;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    /**
     * Built on the first showLoading and reused afterwards, so repeated calls never stack dialogs.
     */
    private MaterialDialog loadingDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        DaggerLoginComponent
                .builder()
                .setAppComponent(appComponent)
                .setLoginModule(new CloudModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String msg) {
        Preconditions.checkNotNull(msg);
        ArmsUtils.makeText(this, msg);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // The dialog is not cancelable, so the user cannot dismiss it while login runs, and
            // progress(true, 100) makes it an indeterminate spinner. Its title reads "Notice" and
            // its content "Logging in...".
            loadingDialog = new MaterialDialog.Builder(this)
                    .cancelable(false)
                    .title("提示")
                    .content("登录中...")
                    .progress(true, 100)
                    .show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The null username and password mark this as the start-up call, unlike the button path
        // below.
        mPresenter.loginWithPermissions(this, null, null);
        // The stored name is copied in only when non-empty, so an empty preference leaves the box
        // as the layout set it.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(this, "xymn_user_name"))) {
            mEtUsername.setText(DataHelper.getStringSF(this, "xymn_user_name"));
        }
        // A password that an earlier version kept in clear text is dropped, not filled in.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(this, "xymn_password"))) {
            DataHelper.removeSF(this, "xymn_password");
        }
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading arriving before any showLoading has created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_forget_password, R.id.btn_login, R.id.iv_qq, R.id.iv_wechat, R.id.iv_sina})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_password:
                // The username is passed exactly as typed, without trimming.
                mPresenter.goToSmsCode(mEtUsername.getText().toString());
                break;
            case R.id.btn_login:
                // Username and password go to the presenter untrimmed, unlike the password screen,
                // which trims its entries; any checking happens in the presenter.
                mPresenter.loginWithPermissions(this, mEtUsername.getText().toString(), mEtPassword.getText().toString());
                break;
            case R.id.iv_qq:
                break;
            case R.id.iv_wechat:
                break;
            case R.id.iv_sina:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
