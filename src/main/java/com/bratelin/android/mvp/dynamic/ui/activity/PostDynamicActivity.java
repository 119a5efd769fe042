/*
 * Lets the user compose a post from text, up to nine images and an optional link, then hands it to
 * the presenter to publish. The image slots form a row that grows one at a time. Clicking an empty
 * slot asks the presenter to pick an image under that slot's request code, and the picked file is
 * uploaded. showUploadResult then stores the server path in imagePaths and reveals the next slot.
 * Clicking a filled slot opens a preview, and the list it returns rebuilds every slot; imagePaths
 * is the state shared by preview launching, slot rebuilding and submit.
 */
package com.bratelin.android.mvp.dynamic.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.d.a;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.Preconditions;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.dynamic.contract.UploadContract;
import com.bratelin.android.mvp.dynamic.component.DaggerPostDynamicComponent;
import com.bratelin.android.mvp.dynamic.di.module.UploadModule;
import com.bratelin.android.mvp.dynamic.presenter.DynamicPostPresenter;
import com.bratelin.android.mvp.mine.ui.activity.AddProductToStoreActivity;
import com.bratelin.android.util.FileUtils;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class PostDynamicActivity extends BaseActivity<DynamicPostPresenter> implements UploadContract.View2 {

    // Request codes of the nine image slots
    private final int requestCodeBtn0 = 1000;
    /**
     * These stay private final with constant initializers, so they are compile-time constants; the
     * switch statements below use them as case labels, which would not compile otherwise. Slot k
     * uses 1000 + k, which keeps them apart from the preview code 1111 and the link code 9998 that
     * onActivityResult also tells apart.
     */
    private final int requestCodeBtn1 = 1001;
    private final int requestCodeBtn2 = 1002;
    private final int requestCodeBtn3 = 1003;
    private final int requestCodeBtn4 = 1004;
    private final int requestCodeBtn5 = 1005;
    private final int requestCodeBtn6 = 1006;
    private final int requestCodeBtn7 = 1007;
    private final int requestCodeBtn8 = 1008;
    /**
     * Set in setupActivityComponent; every slot thumbnail goes through it, so it must be set
     * before any result arrives.
     */
    private ImageLoader imageLoader;
    /**
     * One entry per slot, index k for request code 1000 + k. Entries start as null and a preview
     * rebuild resets them to empty strings; TextUtils.isEmpty treats both as an empty slot. A
     * filled entry holds the server-relative path, which is prefixed with ApiConfig.baseUrl for
     * display.
     */
    private String[] imagePaths = new String[9];
    /**
     * Replaced on each showLoading call; hideLoading dismisses the one held here.
     */
    private MaterialDialog progressDialog;
    /**
     * Null until the link chooser returns a result and passed unchanged to publish, so a post
     * without a link sends null.
     */
    private String linkId;
    @BindView(R.id.iv_btn_0)
    ImageView mIvBtn0;
    @BindView(R.id.iv_btn_1)
    ImageView mIvBtn1;
    @BindView(R.id.iv_btn_2)
    ImageView mIvBtn2;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_link)
    TextView mTvLink;
    /**
     * Each rl_k wraps slot k, and its visibility decides whether that slot shows at all; the code
     * reveals rl_(k+1) once slot k holds an image, so the add button always follows the last
     * image.
     */
    @BindView(R.id.rl_0)
    RelativeLayout mRl0;
    @BindView(R.id.rl_1)
    RelativeLayout mRl1;
    @BindView(R.id.rl_2)
    RelativeLayout mRl2;
    @BindView(R.id.iv_btn_3)
    ImageView mIvBtn3;
    @BindView(R.id.rl_3)
    RelativeLayout mRl3;
    @BindView(R.id.iv_btn_4)
    ImageView mIvBtn4;
    @BindView(R.id.rl_4)
    RelativeLayout mRl4;
    @BindView(R.id.iv_btn_5)
    ImageView mIvBtn5;
    @BindView(R.id.rl_5)
    RelativeLayout mRl5;
    @BindView(R.id.iv_btn_6)
    ImageView mIvBtn6;
    @BindView(R.id.rl_6)
    RelativeLayout mRl6;
    @BindView(R.id.iv_btn_7)
    ImageView mIvBtn7;
    @BindView(R.id.rl_7)
    RelativeLayout mRl7;
    @BindView(R.id.iv_btn_8)
    ImageView mIvBtn8;
    @BindView(R.id.rl_8)
    RelativeLayout mRl8;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_post_dynamic;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before handing it to a.a.
        Preconditions.checkNotNull(intent);
        a.a(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        // Builds the injection graph from the app component plus an UploadModule that holds this
        // view, then injects this activity's members.
        DaggerPostDynamicComponent
                .builder()
                .appComponent(appComponent)
                .uploadModule(new UploadModule(this))
                .build()
                .inject(this);
        // Taken from the app component rather than injected; it backs every thumbnail load below.
        imageLoader = UiUtils.obtainAppComponent(this).e();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before handing it to a.a together with this activity.
        Preconditions.checkNotNull(message);
        a.a(this, message);
    }

    @Override
    public void showLoading() {
        // Non-cancelable indeterminate dialog, so the user cannot dismiss it while an upload runs.
        progressDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .title("提示")
                .content("上传中...")
                .progress(true, 100)
                .show();
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading being called before any showLoading.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles a picked image for any of the nine slots. Only RESULT_OK is accepted, so a
        // cancelled pick leaves the slot empty. The picked content URI becomes a file path, which
        // is uploaded with the same request code; that code comes back in showUploadResult to say
        // which slot to fill.
        if ((requestCode == requestCodeBtn0 ||
                requestCode == requestCodeBtn1 ||
                requestCode == requestCodeBtn2 ||
                requestCode == requestCodeBtn3 ||
                requestCode == requestCodeBtn4 ||
                requestCode == requestCodeBtn5 ||
                requestCode == requestCodeBtn6 ||
                requestCode == requestCodeBtn7 ||
                requestCode == requestCodeBtn8) && resultCode == Activity.RESULT_OK) {
            String filePath = FileUtils.getPath(this, data.getData());
            switch (requestCode) {
                case requestCodeBtn0:
                    mPresenter.uploadImage(filePath, requestCodeBtn0);
                    break;
                case requestCodeBtn1:
                    mPresenter.uploadImage(filePath, requestCodeBtn1);
                    break;
                case requestCodeBtn2:
                    mPresenter.uploadImage(filePath, requestCodeBtn2);
                    break;
                case requestCodeBtn3:
                    mPresenter.uploadImage(filePath, requestCodeBtn3);
                    break;
                case requestCodeBtn4:
                    mPresenter.uploadImage(filePath, requestCodeBtn4);
                    break;
                case requestCodeBtn5:
                    mPresenter.uploadImage(filePath, requestCodeBtn5);
                    break;
                case requestCodeBtn6:
                    mPresenter.uploadImage(filePath, requestCodeBtn6);
                    break;
                case requestCodeBtn7:
                    mPresenter.uploadImage(filePath, requestCodeBtn7);
                    break;
                case requestCodeBtn8:
                    mPresenter.uploadImage(filePath, requestCodeBtn8);
                    break;
            }
        }
        // The preview returns the remaining images; all slots are rebuilt from that list
        if (requestCode == 1111) {
            if (data != null) {
                // Acts only when the preview returned an images extra; otherwise the slots stay as
                // they were. This branch does not check resultCode.
                if (data.getStringArrayListExtra("images") != null) {
                    List<String> tempList = data.getStringArrayListExtra("images");
                    // First every slot is reset to the add icon, only the first container is shown
                    // and all paths are cleared. Slots beyond the returned list therefore end up
                    // empty and hidden.
                    mIvBtn0.setImageResource(R.mipmap.ic_dynamic_add);
                    mIvBtn1.setImageResource(R.mipmap.ic_dynamic_add);
                    mIvBtn2.setImageResource(R.mipmap.ic_dynamic_add);
                    mIvBtn3.setImageResource(R.mipmap.ic_dynamic_add);
                    mIvBtn4.setImageResource(R.mipmap.ic_dynamic_add);
                    mIvBtn5.setImageResource(R.mipmap.ic_dynamic_add);
                    mIvBtn6.setImageResource(R.mipmap.ic_dynamic_add);
                    mIvBtn7.setImageResource(R.mipmap.ic_dynamic_add);
                    mIvBtn8.setImageResource(R.mipmap.ic_dynamic_add);
                    mRl0.setVisibility(View.VISIBLE);
                    mRl1.setVisibility(View.GONE);
                    mRl2.setVisibility(View.GONE);
                    mRl3.setVisibility(View.GONE);
                    mRl4.setVisibility(View.GONE);
                    mRl5.setVisibility(View.GONE);
                    mRl6.setVisibility(View.GONE);
                    mRl7.setVisibility(View.GONE);
                    mRl8.setVisibility(View.GONE);
                    for (int i = 0; i < imagePaths.length; i++) {
                        imagePaths[i] = "";
                    }
                    // Entry i then goes into slot i, showing its container and the next one.
                    // Example: two returned paths fill imagePaths[0] and [1] and make rl_0 to rl_2
                    // visible, with rl_2 still showing the add icon; an empty list leaves just
                    // rl_0 as an add button. Entries past index 8 match no branch and are dropped.
                    for (int i = 0; i < tempList.size(); i++) {
                        if (i == 0) {
                            imagePaths[i] = tempList.get(i);
                            mRl0.setVisibility(View.VISIBLE);
                            mRl1.setVisibility(View.VISIBLE);
                            // The thumbnail URL is the server base plus the stored relative path,
                            // the same form showUploadResult uses.
                            imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + tempList.get(i)).imageView(mIvBtn0).build());
                        } else if (i == 1) {
                            imagePaths[i] = tempList.get(i);
                            mRl1.setVisibility(View.VISIBLE);
                            mRl2.setVisibility(View.VISIBLE);
                            imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + tempList.get(i)).imageView(mIvBtn1).build());
                        } else if (i == 2) {
                            imagePaths[i] = tempList.get(i);
                            mRl2.setVisibility(View.VISIBLE);
                            mRl3.setVisibility(View.VISIBLE);
                            imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + tempList.get(i)).imageView(mIvBtn2).build());
                        } else if (i == 3) {
                            imagePaths[i] = tempList.get(i);
                            mRl3.setVisibility(View.VISIBLE);
                            mRl4.setVisibility(View.VISIBLE);
                            imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + tempList.get(i)).imageView(mIvBtn3).build());
                        } else if (i == 4) {
                            imagePaths[i] = tempList.get(i);
                            mRl4.setVisibility(View.VISIBLE);
                            mRl5.setVisibility(View.VISIBLE);
                            imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + tempList.get(i)).imageView(mIvBtn4).build());
                        } else if (i == 5) {
                            imagePaths[i] = tempList.get(i);
                            mRl5.setVisibility(View.VISIBLE);
                            mRl6.setVisibility(View.VISIBLE);
                            imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + tempList.get(i)).imageView(mIvBtn5).build());
                        } else if (i == 6) {
                            imagePaths[i] = tempList.get(i);
                            mRl6.setVisibility(View.VISIBLE);
                            mRl7.setVisibility(View.VISIBLE);
                            imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + tempList.get(i)).imageView(mIvBtn6).build());
                        } else if (i == 7) {
                            imagePaths[i] = tempList.get(i);
                            mRl7.setVisibility(View.VISIBLE);
                            mRl8.setVisibility(View.VISIBLE);
                            imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + tempList.get(i)).imageView(mIvBtn7).build());
                        } else if (i == 8) {
                            // The last slot has no next container to reveal.
                            imagePaths[i] = tempList.get(i);
                            mRl8.setVisibility(View.VISIBLE);
                            imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + tempList.get(i)).imageView(mIvBtn8).build());
                        }
                    }
                }
            }
        }
        // Result of the link chooser opened from tv_link; the id is kept for publish and the name
        // is only displayed.
        if (requestCode == 9998 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                linkId = data.getStringExtra("link_id");
                mTvLink.setText(data.getStringExtra("link_name"));
            }
        }
    }

    /**
     * Called with the request code that was given to uploadImage, and that code selects the slot.
     * It stores the path returned by the server rather than the local file, reveals the next
     * slot's container so another image can be added, and shows the thumbnail from
     * ApiConfig.baseUrl plus that path. Slot 8 reveals nothing further, which caps a post at nine
     * images. A code outside 1000 to 1008 changes nothing.
     */
    @Override
    public void showUploadResult(UploadEntity data, String imagePath, int requestCode) {
        switch (requestCode) {
            case requestCodeBtn0:
                imagePaths[0] = data.getFilePath();
                mRl1.setVisibility(View.VISIBLE);
                imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + data.getFilePath()).imageView(mIvBtn0).build());
                break;
            case requestCodeBtn1:
                imagePaths[1] = data.getFilePath();
                mRl2.setVisibility(View.VISIBLE);
                imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + data.getFilePath()).imageView(mIvBtn1).build());
                break;
            case requestCodeBtn2:
                imagePaths[2] = data.getFilePath();
                mRl3.setVisibility(View.VISIBLE);
                imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + data.getFilePath()).imageView(mIvBtn2).build());
                break;
            case requestCodeBtn3:
                mRl4.setVisibility(View.VISIBLE);
                imagePaths[3] = data.getFilePath();
                imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + data.getFilePath()).imageView(mIvBtn3).build());
                break;
            case requestCodeBtn4:
                mRl5.setVisibility(View.VISIBLE);
                imagePaths[4] = data.getFilePath();
                imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + data.getFilePath()).imageView(mIvBtn4).build());
                break;
            case requestCodeBtn5:
                mRl6.setVisibility(View.VISIBLE);
                imagePaths[5] = data.getFilePath();
                imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + data.getFilePath()).imageView(mIvBtn5).build());
                break;
            case requestCodeBtn6:
                mRl7.setVisibility(View.VISIBLE);
                imagePaths[6] = data.getFilePath();
                imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + data.getFilePath()).imageView(mIvBtn6).build());
                break;
            case requestCodeBtn7:
                mRl8.setVisibility(View.VISIBLE);
                imagePaths[7] = data.getFilePath();
                imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + data.getFilePath()).imageView(mIvBtn7).build());
                break;
            case requestCodeBtn8:
                imagePaths[8] = data.getFilePath();
                imageLoader.a(this, ImageConfigImpl.builder().url(ApiConfig.baseUrl + data.getFilePath()).imageView(mIvBtn8).build());
                break;
        }
    }

    /**
     * Sends ShowImagesActivity the non-empty paths in slot order plus the tapped slot index, under
     * code 1111; the list it returns rebuilds the slots. The index matches the list position as
     * long as the filled slots run contiguously from slot 0, which is how slots are revealed and
     * rebuilt here.
     */
    private void openImagePreview(int currentIndex) {
        ArrayList<String> images = new ArrayList<>();
        for (String str : imagePaths) {
            if (!TextUtils.isEmpty(str)) {
                images.add(str);
            }
        }
        Intent intent = new Intent(this, ShowImagesActivity.class);
        intent.putExtra("INTENT_CURRENT", currentIndex);
        intent.putStringArrayListExtra("INTENT_CODE", images);
        startActivityForResult(intent, 1111);
    }

    @OnClick({R.id.tv_submit, R.id.iv_btn_0, R.id.iv_btn_1, R.id.iv_btn_2, R.id.iv_btn_3, R.id.iv_btn_4, R.id.iv_btn_5, R.id.iv_btn_6, R.id.iv_btn_7, R.id.iv_btn_8, R.id.tv_link})
    public void onViewClicked(View view) {
        // One click handler serves submit, the nine slots and the link row, dispatched by view id.
        switch (view.getId()) {
            case R.id.tv_submit:
                // Content is trimmed and images are collected in slot order, skipping empty slots;
                // nothing here rejects empty content or a post with zero images.
                String content = mEtContent.getText().toString().trim();
                List<String> images = new ArrayList<>();
                for (int i = 0; i < imagePaths.length; i++) {
                    if (!TextUtils.isEmpty(imagePaths[i])) {
                        images.add(imagePaths[i]);
                    }
                }
                mPresenter.publish(content, images, images, this.linkId);
                break;
            // An empty slot starts a pick under that slot's request code. A filled slot opens the
            // preview at that index instead, so tapping an image never replaces it directly.
            case R.id.iv_btn_0:
                if (TextUtils.isEmpty(imagePaths[0])) {
                    mPresenter.pickImage(this, requestCodeBtn0);
                } else {
                    openImagePreview(0);
                }
                break;
            case R.id.iv_btn_1:
                if (TextUtils.isEmpty(imagePaths[1])) {
                    mPresenter.pickImage(this, requestCodeBtn1);
                } else {
                    openImagePreview(1);
                }
                break;
            case R.id.iv_btn_2:
                if (TextUtils.isEmpty(imagePaths[2])) {
                    mPresenter.pickImage(this, requestCodeBtn2);
                } else {
                    openImagePreview(2);
                }
                break;
            case R.id.iv_btn_3:
                if (TextUtils.isEmpty(imagePaths[3])) {
                    mPresenter.pickImage(this, requestCodeBtn3);
                } else {
                    openImagePreview(3);
                }
                break;
            case R.id.iv_btn_4:
                if (TextUtils.isEmpty(imagePaths[4])) {
                    mPresenter.pickImage(this, requestCodeBtn4);
                } else {
                    openImagePreview(4);
                }
                break;
            case R.id.iv_btn_5:
                if (TextUtils.isEmpty(imagePaths[5])) {
                    mPresenter.pickImage(this, requestCodeBtn5);
                } else {
                    openImagePreview(5);
                }
                break;
            case R.id.iv_btn_6:
                if (TextUtils.isEmpty(imagePaths[6])) {
                    mPresenter.pickImage(this, requestCodeBtn6);
                } else {
                    openImagePreview(6);
                }
                break;
            case R.id.iv_btn_7:
                if (TextUtils.isEmpty(imagePaths[7])) {
                    mPresenter.pickImage(this, requestCodeBtn7);
                } else {
                    openImagePreview(7);
                }
                break;
            case R.id.iv_btn_8:
                if (TextUtils.isEmpty(imagePaths[8])) {
                    mPresenter.pickImage(this, requestCodeBtn8);
                } else {
                    openImagePreview(8);
                }
                break;
            case R.id.tv_link:
                // Opens the chooser with type 1 under code 9998; the final branch of
                // onActivityResult handles its result.
                Intent intent = new Intent(this, AddProductToStoreActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 9998);
                break;
        }
    }
}
