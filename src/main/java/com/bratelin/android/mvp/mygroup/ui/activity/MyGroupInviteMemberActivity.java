/*
 * Lets the user share an invitation to a group through two buttons. initData reads the caption
 * name and group name from the intent extras and asks the presenter for a share URL. The URL comes
 * back through showQrCode and is stored. Either button decodes the app logo and passes the URL,
 * the names and the bitmap to the presenter's shareWebpage, and the two differ only in the final
 * boolean.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.bratelin.android.R;
import com.bratelin.android.mvp.mygroup.contract.GroupInviteContract;
import com.bratelin.android.mvp.mygroup.component.MyGroupInviteMemberComponent;
import com.bratelin.android.mvp.mygroup.di.ImageBindings;
import com.bratelin.android.mvp.mygroup.presenter2.GroupSharePresenter;

public class MyGroupInviteMemberActivity extends BaseActivity<GroupSharePresenter> implements GroupInviteContract.View2 {

    @BindView(R.id.ll_invite_wechat)
    LinearLayout llInviteWechat;
    @BindView(R.id.ll_invite_friends)
    LinearLayout llInviteFriends;
    /**
     * Taken from the intent extras; getString returns null if an entry is absent.
     */
    private String captionName;
    /**
     * Stays null until showQrCode runs, so a click before then passes null to shareWebpage.
     */
    private String shareUrl;
    private String groupName;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_group_invite_member;
    }

    /**
     * 此方法是让外部调用使框架管理Intent
     */
    @Override
    public void startIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 构建作用于此Activity的依赖注入器
     */
    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        MyGroupInviteMemberComponent
                .builder()
                .appComponent(appComponent)
                .imageBindings(new ImageBindings(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    private MaterialDialog loadingDialog;

    @Override
    public void showLoading() {
        loadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .progress(true, 100)
                .title("提示")
                .content("正在加载...")
                .show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            captionName = getIntent().getExtras().getString("captionName");
            groupName = getIntent().getExtras().getString("groupName");
        }
        // Requested even when there is no intent, so loading the URL does not depend on the
        // extras.
        mPresenter.loadShareUrl();
    }

    @Override
    public void showQrCode(String url) {
        // Only stores the URL for later share clicks; no view is changed.
        shareUrl = url;
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 结束当前页面
     */
    @Override
    public void finishPage() {
        finish();
    }

    @OnClick({R.id.ll_invite_wechat, R.id.ll_invite_friends})
    public void onViewClicked(View view) {
        // The logo is decoded on every click, before the switch, so both buttons send the same
        // bitmap.
        Bitmap bmp = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_logo); //获得图片资源
        switch (view.getId()) {
            case R.id.ll_invite_wechat:
                // The last argument, false here and true below, is the only difference between the
                // two share buttons.
                mPresenter.shareWebpage(shareUrl, captionName, groupName, bmp, false);
                break;
            case R.id.ll_invite_friends:
                mPresenter.shareWebpage(shareUrl, captionName, groupName, bmp, true);
                break;
        }
    }
}
