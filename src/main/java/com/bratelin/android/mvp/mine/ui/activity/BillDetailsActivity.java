/*
 * Shows one bill record that the caller passes in, in one of two shapes chosen by the type extra.
 * With type 12, which is also the default, the entity extra must be an ApplyListEntity.DataBean;
 * with any other type it must be an AccountBalanceListEntity.DataBean. The screen only displays
 * what it receives: b() and c() are empty, and nothing here calls the presenter.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;

import com.bratelin.android.R;
import com.bratelin.android.entity.resp.AccountBalanceListEntity;
import com.bratelin.android.entity.resp.ApplyListEntity;
import com.bratelin.android.mvp.mine.contract.BaseMineContract;
import com.bratelin.android.mvp.mine.component.BillDetailsComponentImpl;
import com.bratelin.android.mvp.mine.di.CardModule;
import com.bratelin.android.mvp.mine.presenter.ProfilePresenter;
import com.bratelin.android.util.UiUtils;

public class BillDetailsActivity extends com.jess.arms.base.b<ProfilePresenter> implements BaseMineContract.BaseMineView {

    @BindView(R.id.tv_accValue)
    TextView mTvAccValue;
    @BindView(R.id.tv_payType)
    TextView mTvPayType;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_no)
    TextView mTvNo;
    @BindView(R.id.tv_flag)
    TextView mTvFlag;

    private int type;
    private AccountBalanceListEntity.DataBean accountBean;
    private ApplyListEntity.DataBean applyBean;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_bill_details;
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void b() {
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // Because a missing type defaults to 12, a caller that passes an AccountBalanceListEntity
        // must set a type other than 12.
        type = getIntent().getIntExtra("type", 12);
        if (type == 12) {
            // Precondition: the entity extra is present and of this type, because its getters are
            // called below without any check.
            applyBean = (ApplyListEntity.DataBean) getIntent().getSerializableExtra("entity");

            mTvAccValue.setText(applyBean.getValueString());
            mTvNo.setText(applyBean.getMemberGetApplyID());
            // Both branches show the same fixed pay-type label; only the sources of the other
            // fields differ.
            mTvPayType.setText("提现");
            mTvTime.setText(applyBean.getApplyTime());
            mTvFlag.setText(applyBean.getFlagString());

        } else {
            accountBean = (AccountBalanceListEntity.DataBean) getIntent().getSerializableExtra("entity");
            mTvAccValue.setText(accountBean.getAccValue());
            mTvNo.setText(accountBean.getMemberAccountBookID());
            mTvPayType.setText("提现");
            mTvTime.setText(accountBean.getCreateTime());
            // Account records get their status text from UiUtils.getPayStatusText using the pay
            // flag, while apply records supply their own status string.
            mTvFlag.setText(UiUtils.getPayStatusText(accountBean.getPayFlag()));
        }

    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        finish();
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // The activity is injected with a CardModule through billDetailsModule, so mPresenter is a
        // ProfilePresenter even though nothing here uses it.
        BillDetailsComponentImpl.builder()
                .appComponent(appComponent)
                .billDetailsModule(new CardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }
}
