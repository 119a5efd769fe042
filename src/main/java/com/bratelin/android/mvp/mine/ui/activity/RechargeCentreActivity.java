/*
 * Lets the user enter a top-up amount, ask the injected PayPresenter for a payment signature, and
 * pass the signed order to the WeChat app. The check box enables and disables the confirm button,
 * and the detail link opens MoneyDetailsActivity. showPaySign builds a PayReq from the signature
 * and closes this screen once it is sent.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bratelin.android.App;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.PaySignEntity;
import com.bratelin.android.mvp.mine.contract.PaySignContract;
import com.bratelin.android.mvp.mine.component.RechargeComponent;
import com.bratelin.android.mvp.mine.di.PhotoModule;
import com.bratelin.android.mvp.mine.presenter.PayPresenter;

/**
 * 充值中心
 */

public class RechargeCentreActivity extends com.jess.arms.base.b<PayPresenter> implements PaySignContract.PaySignView {


    @BindView(R.id.cb_check)
    CheckBox mCbCheck;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.et_money)
    EditText mEtMoney;

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        RechargeComponent.builder().appComponent(appComponent).photoModule(new PhotoModule(this)).build().inject(this);
    }

    @Override
    public void showPaySign(PaySignEntity paySignEntity) {
        IWXAPI api = App.api;
        // When WeChat is not installed, only a message is shown and the screen stays open.
        if (!api.isWXAppInstalled()) {
            a("您未安装微信");
        } else {
            com.jess.arms.d.d.b(paySignEntity.toString());
            PayReq request = new PayReq();
            request.appId = paySignEntity.getAppId();
            // The package field is the fixed value the WeChat SDK uses for app payment; the other
            // fields are copied unchanged from paySignEntity.
            request.packageValue = "Sign=WXPay";
            request.partnerId = paySignEntity.getPartnerID();
            request.prepayId = paySignEntity.getPrepayID();
            request.nonceStr = paySignEntity.getNonceStr();
            request.timeStamp = paySignEntity.getTimeStamp();
            request.sign = paySignEntity.getPaySign();

            // A new API instance is registered with the order's app id before sendReq is called;
            // App.api is used only for the install check.
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
            // 将该app注册到微信
            msgApi.registerApp(paySignEntity.getAppId());
            //再调用支付：
            msgApi.sendReq(request);
            // Finishes right after sending, without waiting for the payment result.
            d();
        }
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_recharge_centre;
    }

    @Override
    public void b() {

    }


    @Override
    public void b(Bundle savedInstanceState) {
        // Until the box is first toggled, the button keeps whatever enabled state the layout gives
        // it.
        mCbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mCbCheck.isChecked()) {
                mBtnSure.setEnabled(true);
            } else {
                mBtnSure.setEnabled(false);
            }
        });
    }


    @Override
    public void c() {

    }

    @Override
    public void d() {
        finish();
    }
    @OnClick({R.id.tv_detail, R.id.btn_sure})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_detail:
                intent.setClass(this, MoneyDetailsActivity.class);
                intent.putExtra("INTENT_TYPE", 11);
                a(intent);
                break;
            case R.id.btn_sure:
                // The trimmed text goes to requestPaySign unparsed; only an empty string is
                // rejected, so input such as 0 is still sent.
                String amount = mEtMoney.getText().toString().trim();
                if(TextUtils.isEmpty(amount)) {
                    a("请输入需要充值的金额");
                    break;
                }
                mPresenter.requestPaySign(amount);
                break;
        }
    }
}
