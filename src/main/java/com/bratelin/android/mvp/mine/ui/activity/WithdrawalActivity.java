/*
 * A withdrawal screen driven by BalancePresenter. A btn_sure click parses the trimmed mEtMoney
 * text as a double and passes it to submitBalance. A tv_detail click opens MoneyDetailsActivity
 * with INTENT_TYPE 12. finishRefresh opens MoneySuccessActivity with type 1 and then closes this
 * screen through d(). b() and c() show and dismiss a loading dialog. The presenter is injected
 * from DaggerBalanceComponent with a KeyModule built on this activity.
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
import com.bratelin.android.entity.resp.AccountBalanceListEntity;
import com.bratelin.android.entity.resp.ApplyListEntity;
import com.bratelin.android.entity.resp.MyBalanceEntity;
import com.bratelin.android.mvp.mine.contract.BalanceContract;
import com.bratelin.android.mvp.mine.component.DaggerBalanceComponent;
import com.bratelin.android.mvp.mine.di.KeyModule;
import com.bratelin.android.mvp.mine.presenter.BalancePresenter;

import java.util.List;

public class WithdrawalActivity extends com.jess.arms.base.b<BalancePresenter> implements BalanceContract.BalanceView {
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    /**
     * Points to the most recent dialog from b(); c() dismisses only that one.
     */
    private MaterialDialog mLoadingDialog;

    @Override
    public int a(Bundle bundle) {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        DaggerBalanceComponent.builder()
                .appComponent(appComponent)
                .keyModule(new KeyModule(this))
                .build().inject(this);
    }

    @Override
    public void showMyBalance(MyBalanceEntity myBalance) {

    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void showAccountBalanceList(List<AccountBalanceListEntity.DataBean> dataList, boolean isLoadMore) {

    }

    @Override
    public void setRefreshing(boolean isRefreshing) {

    }

    @Override
    public void b() {
        // Every call builds and shows a new dialog and overwrites the field, so b() and c() must
        // alternate or an earlier dialog is left showing.
        mLoadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .content("加载中...")
                .progress(true, 100)
                .show();
    }

    @Override
    public void b(Bundle bundle) {

    }

    @Override
    public void showApplyList(List<ApplyListEntity.DataBean> dataList, boolean isLoadMore) {

    }

    @Override
    public void c() {
        // The null check covers a c() call that comes before any b().
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
    }

    @Override
    public void d() {
        finish();
    }

    @Override
    public void finishRefresh() {
        // Starts MoneySuccessActivity with INTENT_TYPE_KEY 1 through a(intent), then d() finishes
        // this screen.
        Intent intent = new Intent();
        intent.setClass(this, MoneySuccessActivity.class);
        intent.putExtra(MoneySuccessActivity.INTENT_TYPE_KEY, 1);
        a(intent);
        // d() comes after a(intent), so the success screen is started before this one finishes.
        d();
    }

    @OnClick({R.id.tv_detail, R.id.btn_sure})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_detail:
                intent.setClass(this, MoneyDetailsActivity.class);
                intent.putExtra("INTENT_TYPE", 12);
                a(intent);
                break;
            case R.id.btn_sure:
                // Trimmed so that whitespace-only input counts as empty and gets the prompt.
                String input = mEtMoney.getText().toString().trim();
                if (TextUtils.isEmpty(input))
                    a("请输入需要提现的金额");
                else {
                    double amount;
                    try {
                        // parseDouble accepts signs and exponents, so "1e3" becomes 1000.0 and
                        // "-5" goes through to submitBalance. Text it cannot parse, such as "12a",
                        // throws and is caught below.
                        amount = Double.parseDouble(input);
                    } catch (NumberFormatException e) {
                        a("请输入需要提现的金额");
                        // Leaves the switch, so submitBalance is skipped when the text cannot be
                        // parsed.
                        break;
                    }
                    mPresenter.submitBalance(amount);
                }
                break;
        }
    }
}
