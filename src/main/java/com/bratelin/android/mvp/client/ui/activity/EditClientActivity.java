/*
 * Lets the user write a note for one customer and submit it. The customer arrives as a
 * Serializable extra under "entity" and fills the title and the name field. Tapping save trims the
 * note and shows a prompt if it is empty; otherwise it sends the note through SubmitPresenter with
 * the customer's MemberShopMemberID. A successful submission finishes the screen through
 * onSubmitSuccess.
 */
package com.bratelin.android.mvp.client.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.MyCustomerListEntity;
import com.bratelin.android.mvp.client.contract.MemberNoteContract;
import com.bratelin.android.mvp.client.customer.SubmitPresenter;
import com.bratelin.android.mvp.component.DaggerEditClientComponent;
import com.bratelin.android.mvp.di.provider.MemberNoteModule;
import com.bratelin.android.widget.TooBarLayout;

public class EditClientActivity extends BaseActivity<SubmitPresenter> implements MemberNoteContract.MemberNoteView {
    @BindView(R.id.tbl_title) TooBarLayout mTblTitle;
    @BindView(R.id.et_name) TextView mEtName;
    @BindView(R.id.et_note) EditText mEtNote;

    /**
     * Set once in initData from the intent, and read by onViewClicked for the member id to submit
     * under.
     */
    private MyCustomerListEntity customer;
    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_edit_client;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        DaggerEditClientComponent.builder()
                .appComponent(appComponent)
                .editClientModule(new MemberNoteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(Bundle bundle) {
        customer = (MyCustomerListEntity) getIntent().getSerializableExtra("entity");
        // Without the extra, the title and name keep whatever the layout defines.
        if (customer != null){
            mTblTitle.setTvTitleText(customer.getName());
            mEtName.setText(customer.getName());
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onSubmitSuccess() {
        // Success does nothing but finish the screen.
        killMyself();
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // Trimming makes a note of only spaces count as empty: "  ok " is sent as "ok", while "
        // " triggers the prompt.
        String note = mEtNote.getText().toString().trim();
        if (TextUtils.isEmpty(note)){
            showMessage("请输入备注");
        }else {
            // The note is sent with the customer's MemberShopMemberID, the same id
            // ClientDetailsActivity used to look this customer up.
            mPresenter.submitNote(customer.getMemberShopMemberID(),note);
        }


    }
}
