/*
 * Screen for changing the account's phone number: the user types a new number, asks for an SMS
 * code, then submits the number and code together with the key from the starting intent. Both
 * buttons go through onViewClicked, which checks the inputs and then calls the injected
 * PhonePresenter. showCountdown drives the get-code button's label and enabled state, and b() and
 * c() show and dismiss a progress dialog. b(Bundle) sets the key field, and a save click then
 * passes it on.
 */
package com.bratelin.android.mvp.mine.ui.activity;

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
import com.bratelin.android.R;
import com.bratelin.android.mvp.mine.contract.SmsCodeContract;
import com.bratelin.android.mvp.mine.component.ChangePhoneComponentImpl;
import com.bratelin.android.mvp.mine.di.DeviceModule;
import com.bratelin.android.mvp.mine.presenter.PhonePresenter;

public class ChangePhoneActivity extends com.jess.arms.base.b<PhonePresenter> implements SmsCodeContract.SmsCodeView {


    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.et_new_phone)
    EditText mEtNewPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    Button mTvGetCode;


    private MaterialDialog dialog;
    /**
     * Read from the "key" intent extra in b(Bundle). It is null when that extra is missing, and it
     * is passed unchanged to the presenter on save.
     */
    private String key;

    //初始化

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_change_phone;
    }

    /**
     * A timeout flag or a second count of zero or less re-enables the button with its idle label.
     * Otherwise the button stays disabled and shows the remaining time, so second = 45 gives a
     * label ending in (45s).
     */
    @Override
    public void showCountdown(int second, boolean isTimeout) {
        if (isTimeout || second <= 0) {
            mTvGetCode.setEnabled(true);
            mTvGetCode.setSelected(false);
            mTvGetCode.setText("获取验证码");
        } else {
            mTvGetCode.setEnabled(false);
            mTvGetCode.setSelected(false);
            String string = "重新获取(" + second + "s)";
            mTvGetCode.setText(string);
        }
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    /**
     * Builds the component from the app component and a DeviceModule wrapping this view, then
     * injects this activity's fields.
     */
    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        ChangePhoneComponentImpl.builder()
                .appComponent(appComponent)
                .changePhoneModule(new DeviceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    /**
     * The dialog is kept in the field so c() can dismiss it, and cancelable(false) stops the user
     * from closing it with back.
     */
    @Override
    public void b() {
        dialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .progress(true, 100)
                .title("提示")
                .content("请稍等...")
                .show();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        key = getIntent().getStringExtra("key");
    }

    @Override
    public void c() {
        // The field is null until b() has shown a dialog, so a dismiss before that is skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void d() {
        finish();
    }


    /**
     * The phone check runs before the switch, so both buttons need a non-empty trimmed number, and
     * save also needs a non-empty code.
     */
    @OnClick({R.id.tv_save, R.id.tv_get_code})
    public void onViewClicked(View view) {
        //输入框有无值
        String phone = mEtNewPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            a("请输入手机号码");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_save:
                //判断验证码输入有无值
                String code = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    a("请输入验证码");
                    return;
                }
                //修改手机号码
                mPresenter.changePassword(key, phone, code);
                break;
            case R.id.tv_get_code:
                //发送验证码
                mPresenter.sendSmsCode(phone, 3);
                break;
        }
    }
}
