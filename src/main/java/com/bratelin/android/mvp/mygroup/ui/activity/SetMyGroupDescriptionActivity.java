/*
 * Screen for editing a group's description. It reads a GroupDetailEntity from the launching
 * intent, shows its description with a live character count and, on commit, sends a
 * REQ_CreateGroup built from that entity with only the description replaced. Of the View2 methods,
 * b() shows a non-cancelable progress dialog, c() dismisses it, and showCreateResult returns the
 * new text to the caller with result code 1 and then finishes. groupDetail, set in b(Bundle), must
 * be present before the commit click reads it.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bratelin.android.R;
import com.bratelin.android.entity.req.REQ_CreateGroup;
import com.bratelin.android.entity.resp.GroupDetailEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupCreateRequestContract;
import com.bratelin.android.mvp.mygroup.component.DaggerSetMyGroupDescriptionComponent;
import com.bratelin.android.mvp.mygroup.di.NotificationBindings;
import com.bratelin.android.mvp.mygroup.presenter2.ModifyGroupDescriptionPresenter;

public class SetMyGroupDescriptionActivity extends com.jess.arms.base.b<ModifyGroupDescriptionPresenter>
    implements GroupCreateRequestContract.View2 {

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_group_desc)
    EditText etGroupDesc;
    @BindView(R.id.tv_size)
    TextView tvSize;
    /**
     * Created in b() and kept so c() can dismiss it; c() does nothing while it is still null.
     */
    private MaterialDialog progressDialog;
    /**
     * The group as the caller passed it; every request field except the edited description is
     * copied from here.
     */
    private GroupDetailEntity groupDetail;

    /**
     * The count is the raw text length, spaces included: 42 characters give "42/300字".
     */
    private void updateCountText(int i) {
        tvSize.setText(i + "/300字");

    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_set_my_group_description;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // The entity arrives as a Serializable extra under the key "groupDetail".
            groupDetail = (GroupDetailEntity) bundle.getSerializable("groupDetail");
        }

        // The listener is added before the setText below, so setting the initial description also
        // fires onTextChanged and fills the counter on first display.
        etGroupDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                // Counts the full current text, so "hi " counts 3 even though commit trims it.
                updateCountText(text.length());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etGroupDesc.setText(groupDetail.getDescription());
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds the Dagger component from the app component and a NotificationBindings wrapping
        // this activity, then injects into this activity.
        DaggerSetMyGroupDescriptionComponent.builder()
            .appComponent(appComponent)
            .notificationBindings(new NotificationBindings(this))
            .build()
            .inject(this);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(@NonNull String message) {

        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void b() {
        // Because it cannot be cancelled, the user cannot dismiss it while the update runs;
        // progress(true, 100) makes it indeterminate.
        progressDialog =
            new MaterialDialog.Builder(this).content("正在修改...").title("提示").progress(true, 100).cancelable(false).show();
    }

    @Override
    public void showCreateResult(String result) {
        Intent intent = new Intent();
        // The caller reads the new description under "groupDesc"; the result code it receives is
        // 1, which differs from RESULT_OK (-1).
        intent.putExtra("groupDesc", result);
        setResult(1, intent);
        // d() finishes the activity, which delivers the result set just above to the caller.
        d();
    }

    @Override
    public void c() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void d() {
        finish();
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // Blank or whitespace-only input shows a message and sends no request; otherwise the
        // trimmed text is sent.
        if (TextUtils.isEmpty(etGroupDesc.getText().toString().trim())) {
            a("请输入团队介绍");
        } else {
            // The request carries the whole group state, not just the description: the ID, the
            // name and the three flags are copied from groupDetail so they go out unchanged.
            REQ_CreateGroup req_createGroup = new REQ_CreateGroup();
            req_createGroup.setMemberGroupID(groupDetail.getMemberGroupID());
            req_createGroup.setName(groupDetail.getName());
            req_createGroup.setDescription(etGroupDesc.getText().toString().trim());
            req_createGroup.setForbidChatFlag(groupDetail.getForbidChatFlag());
            req_createGroup.setCheckFlag(groupDetail.getCheckFlag());
            req_createGroup.setOpenAmountFlag(groupDetail.getOpenAmountFlag());

            mPresenter.updateDescription(req_createGroup);
        }
    }
}
