/*
 * Builds a new live stream from a cover image that is picked and uploaded, a title, a
 * recommendation text, a review switch and goods chosen in AddProductToLiveActivity. The picked
 * image's path goes to the presenter, which answers in showUploadResult with the server path kept
 * in coverPath. The goods picker returns IDs, which are kept in selectedProductIds. Save requires
 * a non-blank title and content, then passes every collected value to the presenter.
 * showLiveCreated then opens LivePublisherActivity and closes this screen.
 */
package com.bratelin.android.mvp.live.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.Preconditions;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.CreateLiveEntity;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.live.contract.CreateLiveContract;
import com.bratelin.android.mvp.live.component.DaggerCreateLiveComponent;
import com.bratelin.android.mvp.live.module.LiveServiceModule;
import com.bratelin.android.mvp.live.presenter2.CreateLivePresenter;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.widget.Switchbutton;

import java.util.ArrayList;
import java.util.List;

public class CreateLiveActivity extends BaseActivity<CreateLivePresenter> implements CreateLiveContract.View2 {
    @BindView(R.id.iv_content)
    ImageView mIvContent;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.rl_btn_product)
    RelativeLayout mRlBtnProduct;
    @BindView(R.id.switch_enter_review)
    Switchbutton mSwitchEnterReview;
    @BindView(R.id.et_content)
    EditText mEtContent;
    /**
     * Replaced in full each time the goods picker returns, and empty until then, so a live can be
     * created with no goods.
     */
    private List<String> selectedProductIds = new ArrayList<>();
    /**
     * Server-relative path of the uploaded cover, unchanged from its initial value until an upload
     * reports back.
     */
    private String coverPath = "";
    private String title = "";
    private String content = "";

    private ImageLoader imageLoader;

    MaterialDialog loadingDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_live;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        DaggerCreateLiveComponent
                .builder()
                .appComponent(appComponent)
                .createLiveModule(new LiveServiceModule(this))
                .build()
                .inject(this);
        // Image loader from the app component, used to show the uploaded cover.
        this.imageLoader = UiUtils.getAppComponent(this).imageLoader();
    }

    /**
     * Passes the created entity and the current switch state to the publisher screen, then
     * finishes so that back does not return to the form.
     */
    @Override
    public void showLiveCreated(CreateLiveEntity entity) {
        Intent intent = new Intent(CreateLiveActivity.this, LivePublisherActivity.class);
        intent.putExtra("entity", entity);
        intent.putExtra("mSwitchEnterReview", mSwitchEnterReview.getSwitchstatus());
        startActivity(intent);
        finish();
    }

    @Override
    public void showUploadResult(UploadEntity entity, String file) {
        // The stored path is relative. It is prefixed with ApiConfig.baseUrl only for display,
        // while createLive gets the bare path.
        coverPath = entity.getFilePath();
        imageLoader.loadImage(this, ImageConfigImpl.builder()
                .imageView(mIvContent)
                .errorPic(R.mipmap.loading_ad_fail)
                .placeholder(R.mipmap.loading_ad)
                .url(ApiConfig.baseUrl + entity.getFilePath())
                .build());
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.d.a.a(this, message);
    }

    @Override
    public void showLoading() {
        loadingDialog = new MaterialDialog.Builder(this).cancelable(false).title("提示").content("正在加载...").progress(true, 100).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image pick: accepted only with RESULT_OK. The returned URI is turned into a file path
        // and uploaded.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            String path = com.bratelin.android.util.FileUtils.getPath(this, data.getData());
            mPresenter.uploadImage(path);
        } else if (requestCode == 1002 && data != null) {
            selectedProductIds.clear();
            selectedProductIds.addAll(data.getStringArrayListExtra("data"));
        }
    }

    @OnClick({R.id.switch_enter_review, R.id.iv_content, R.id.rl_btn_product, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_enter_review:
                // Flips the status between 0 and 1. The value is read again at save and when
                // opening the publisher.
                if (mSwitchEnterReview.getSwitchstatus() == 0) {
                    mSwitchEnterReview.doSwitch(1);

                } else {
                    mSwitchEnterReview.doSwitch(0);
                }
                break;
            case R.id.iv_content:
                // Request code 1001 ties the pick result to the upload branch in onActivityResult.
                mPresenter.pickImage(this, 1001);
                break;
            case R.id.rl_btn_product:
                // Request code 1002 ties the returned ID list to the selection branch in
                // onActivityResult.
                startActivityForResult(new Intent(this, AddProductToLiveActivity.class), 1002);
                break;
            case R.id.btn_save:
                // Both texts are trimmed, so input made only of spaces counts as empty and stops
                // the save with a message.
                title = mEtTitle.getText().toString().trim();
                content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(title)){
                    showMessage("请输入直播标题");
                    return;
                }
                if (TextUtils.isEmpty(content)){
                    showMessage("请输入直播推荐理由");
                    return;
                }
                // No cover is required at this point, and coverPath is sent as it stands.
                mPresenter.createLive(coverPath, title, selectedProductIds, mSwitchEnterReview.getSwitchstatus(), content);
                break;
        }
    }


}
