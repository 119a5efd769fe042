/*
 * A screen driven by WalletPresenter through the WalletContract.WalletView callbacks. b(Bundle)
 * asks the presenter for total income and balance. showTransferResult and showCommission put the
 * text they receive into the two TextViews. A tv_sure click sends the trimmed mEtContent text to
 * saveSetting. The presenter is injected in a(appComponent) through DaggerSendDollarComponent,
 * using a QuotaModule built with this activity.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelin.android.R;
import com.bratelin.android.mvp.mine.contract.WalletContract;
import com.bratelin.android.mvp.mine.component.DaggerSendDollarComponent;
import com.bratelin.android.mvp.mine.di.QuotaModule;
import com.bratelin.android.mvp.mine.presenter.WalletPresenter;

public class SendDollarActivity extends com.jess.arms.base.b<WalletPresenter> implements WalletContract.WalletView {
    @BindView(R.id.tv_lilv)
    TextView mTvLilv;
    @BindView(R.id.tv_accValue)
    TextView mTvAccValue;
    @BindView(R.id.et_content)
    EditText mEtContent;

    @Override
    public int a(Bundle bundle) {
        // Must define tv_lilv, tv_accValue, et_content and tv_sure, because the view binding
        // requires all four ids.
        return R.layout.activity_send_dollar;
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // The QuotaModule is built with this activity; the inject call must finish before
        // b(Bundle) uses mPresenter.
        DaggerSendDollarComponent.builder()
                .appComponent(appComponent)
                .quotaModule(new QuotaModule(this))
                .build().inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void b() {

    }

    @Override
    public void b(Bundle bundle) {
        // Both loads start with no input taken from the screen.
        mPresenter.loadTotalIncome();
        mPresenter.loadBalance();
    }

    @Override
    public void showTransferResult(String content) {
        mTvLilv.setText(content);
    }

    @Override
    public void c() {

    }

    @Override
    public void showCommission(String accValue) {
        // Shows accValue as given after a fixed label and currency sign; for example, "12.5"
        // displays as 总收益 ￥12.5.
        mTvAccValue.setText("总收益 ￥" + accValue);
    }

    @Override
    public void d() {
        finish();
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Trimming makes whitespace-only input count as empty, so "   " shows the prompt instead
        // of reaching saveSetting; no number check happens here.
        String input = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            // The prompt goes through a(String), the same path this view uses for messages.
            a("请输入发放团员收益");
        } else mPresenter.saveSetting(input);
    }
}
