/*
 * Result screen that sets its title and description from the "INTENT_TYPE" extra. A value of 0,
 * which is also the default when the extra is missing, shows the payment-success text. A value of
 * 1 shows the withdrawal-application text, and any other value leaves the layout's own text.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.bratelin.android.R;
import com.bratelin.android.widget.TooBarLayout;

public class MoneySuccessActivity extends BaseActivity {
    /**
     * Key under which callers put the int extra. It is not final, so it can be reassigned.
     */
    public static String INTENT_TYPE_KEY = "INTENT_TYPE";
    @BindView(R.id.tbl_title)
    TooBarLayout mTblTitle;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recharge_success;
    }

    /**
     * Left empty, since this screen has no presenter to inject.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int intExtra = getIntent().getIntExtra(INTENT_TYPE_KEY, 0);
        switch (intExtra) {
            case 0:
                mTblTitle.setTvTitleText("支付结果");
                mTvDescribe.setText("微信支付成功");
                break;
            case 1:
                mTblTitle.setTvTitleText("提现申请成功");
                mTvDescribe.setText("提现申请成功");
                break;
        }
    }


}
