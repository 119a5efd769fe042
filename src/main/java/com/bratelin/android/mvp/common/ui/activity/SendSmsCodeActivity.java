/*
 * Screen that sends an SMS verification code to a phone number taken from the launching intent and
 * submits the code the user types, for either a password reset or a phone-number change. b(Bundle)
 * reads phone and codeType from the intent, chooses the title and shows a masked phone. The
 * tv_get_code click asks mPresenter for a new code, and the tv_next click submits the typed code.
 * setItemState drives the countdown text on the get-code button, b() and c() show and dismiss a
 * non-cancelable progress dialog, and d() finishes the screen.
 */
package com.bratelin.android.mvp.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.d.f;
import com.bratelin.android.R;
import com.bratelin.android.mvp.common.contract.ResetPwdContract;
import com.bratelin.android.mvp.common.component.DaggerPasswordComponent;
import com.bratelin.android.mvp.common.di.GuideModule;
import com.bratelin.android.mvp.common.presenter.ResetPasswordPresenter;
import com.bratelin.android.widget.TooBarLayout;

/**
 * Describe 修改密码/更换手机号 发送验证码
 */
public class SendSmsCodeActivity extends com.jess.arms.base.b<ResetPasswordPresenter> implements ResetPwdContract.View2{


    @BindView(R.id.tbl_title)
    TooBarLayout mTblTitle;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    Button mTvGetCode;
    private String phone;//手机
    private int codeType;//随机码类型 1=绑定手机随机码 2=重置密码随机码
    /**
     * Stays null until b() first runs, which is why c() checks it before dismissing.
     */
    private MaterialDialog loadingDialog;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_send_sms_code;
    }

    @Override
    public void setItemState(int time, boolean isFinish) {
        // A time of zero or less counts as finished. For example, time 0 re-enables the button
        // even when isFinish is false, while time 42 disables it and shows 重新获取(42s).
        if (isFinish || time <= 0) {
            mTvGetCode.setEnabled(true);
            mTvGetCode.setSelected(false);
            mTvGetCode.setText("获取验证码");
        } else {
            mTvGetCode.setEnabled(false);
            mTvGetCode.setSelected(false);
            mTvGetCode.setText("重新获取" + "(" + time + "s)");
        }

    }

    @Override
    public void a(@NonNull Intent intent) {
        f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds the password component with GuideModule bound to this activity and injects this
        // activity. This must happen before any click reaches mPresenter.
        DaggerPasswordComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setPasswordModule(new GuideModule(this))
                .build()
                .injectSendSmsCode(this);

    }

    @Override
    public void a(@NonNull String message) {
        f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void b() {
        loadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .progress(true, 100)
                .title("提示")
                .content("请稍等...")
                .show();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("INTENT_USERPHONE");
        // A missing extra falls back to 2, the password-reset path. Any value other than 2 gets
        // the phone-change title.
        codeType = getIntent().getIntExtra("INTENT_CODE", 2);
        if (codeType == 2) {//重置密码
            mTblTitle.setTvTitleText("修改密码");
        } else {
            mTblTitle.setTvTitleText("更换手机号");
        }
        try {
            // Keeps the first two and last three characters. For example, 12345678901 becomes
            // 12***901.
            String userPhone = phone.substring(0, 2) + "***" + phone.substring((phone).length() - 3, phone.length());
            mTvPhone.setText(userPhone);
        } catch (Exception e) {
            mTvPhone.setText(phone);
            e.printStackTrace();
        }

    }

    @Override
    public void c() {
        if (loadingDialog != null)
            loadingDialog.dismiss();

    }

    @Override
    public void d() {
        finish();
    }


    @OnClick({R.id.tv_next, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // The input is trimmed so that text made only of spaces counts as empty and shows
                // the prompt through a(String) instead of calling the presenter.
                String code = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    a("请输入验证码");
                } else {
                    mPresenter.getResetPwdKey(phone, code, codeType);
                }
                break;
            case R.id.tv_get_code:
                // Maps the screen's code type to the SMS type sent: 2 stays 2 and 1 becomes 3. Any
                // other codeType sends nothing.
                if (codeType == 2) {
                    mPresenter.sendSmsCode(phone, 2);
                }
                if (codeType == 1) {
                    mPresenter.sendSmsCode(phone, 3);
                }

                break;
        }
    }

}
