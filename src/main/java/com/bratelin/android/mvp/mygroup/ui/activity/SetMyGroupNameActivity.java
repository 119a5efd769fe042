/*
 * Screen for renaming a group. It takes a GroupDetailEntity from the launching intent and prefills
 * the name field. Once the trimmed name has at least 6 characters, it sends a REQ_CreateGroup
 * carrying the new name, with every other field copied from that entity. The view methods show and
 * dismiss a non-cancelable progress dialog, and showSubmitResult hands the name back under
 * "groupName" with result code 1 before finishing. groupDetail must be set in b(Bundle) before the
 * commit click reads it.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bratelin.android.R;
import com.bratelin.android.entity.req.REQ_CreateGroup;
import com.bratelin.android.entity.resp.GroupDetailEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupCreateReplyContract;
import com.bratelin.android.mvp.mygroup.component.DaggerSetMyGroupNameComponent;
import com.bratelin.android.mvp.mygroup.di.SearchBindings;
import com.bratelin.android.mvp.mygroup.presenter2.ModifyGroupNamePresenter;

public class SetMyGroupNameActivity extends com.jess.arms.base.b<ModifyGroupNamePresenter>
		implements GroupCreateReplyContract.View2 {
	@BindView(R.id.et_group_name)
	EditText etGroupName;
	@BindView(R.id.tv_commit)
	TextView tvCommit;
	private MaterialDialog progressDialog;
    /**
     * Source of the description, the ID and the flags copied into every rename request.
     */
    private GroupDetailEntity groupDetail;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_set_my_group_name;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // Read from the Serializable extra stored under "groupDetail".
            groupDetail = (GroupDetailEntity) bundle.getSerializable("groupDetail");
        }

        etGroupName.setText(groupDetail.getName());


    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds the Dagger component from the app component and a SearchBindings around this
        // activity, then injects into it.
        DaggerSetMyGroupNameComponent.builder()
            .appComponent(appComponent)
            .searchBindings(new SearchBindings(this))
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
		// Non-cancelable and indeterminate; kept in progressDialog so c() can dismiss it.
		progressDialog = new MaterialDialog.Builder(this)
				.cancelable(false).progress(true, 100).title("提示").content("正在修改...").show();
	}

	@Override 
	public void showSubmitResult(String result) {
		Intent intent = new Intent();
		intent.putExtra("groupName", result);
		// The caller gets result code 1 with the passed result under "groupName", and d() then
		// finishes this screen.
		setResult(1, intent);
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
		// The minimum of 6 is counted after trimming. For example, "  abcd" is rejected,
		// because only "abcd" would be sent.
		if (etGroupName.getText().toString().trim().length() < 6) {
			a("最少输入6个字符");
		} else {
            REQ_CreateGroup req_createGroup = new REQ_CreateGroup();
            // The name is trimmed here just as in the length check, so the text counted is exactly
            // the text sent.
            req_createGroup.setName(etGroupName.getText().toString().trim());
            req_createGroup.setDescription(groupDetail.getDescription());
            req_createGroup.setMemberGroupID(groupDetail.getMemberGroupID());
            req_createGroup.setForbidChatFlag(groupDetail.getForbidChatFlag());
            req_createGroup.setCheckFlag(groupDetail.getCheckFlag());
            req_createGroup.setOpenAmountFlag(groupDetail.getOpenAmountFlag());

            mPresenter.updateName(req_createGroup);
        }
	}
}
