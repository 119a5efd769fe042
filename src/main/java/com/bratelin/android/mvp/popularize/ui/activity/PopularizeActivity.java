/*
 * Runs the shop promotion screen, which shows a picture, a QR code image and share buttons, and
 * hands the actual work to an injected SharePresenter. On start it checks the current user's shop
 * ID and then calls loadQrCodeUrl. The presenter replies through the view callbacks: showImageUrl
 * passes a non-empty URL on to generateQrCode, and showPoster puts the resulting bitmap into the
 * QR image. Tapping the picture starts a gallery pick with request code 1001, and its result
 * returns through onActivityResult to uploadQrImage. The download and both WeChat buttons render
 * the mLlBitmap container, so whatever that container holds is what gets saved or shared.
 */
package com.bratelin.android.mvp.popularize.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.b;
import com.jess.arms.d.f;
import com.jess.arms.http.a.a.h;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.mvp.popularize.contract.PopularizeContract;
import com.bratelin.android.mvp.popularize.di.component.DaggerPopularizeComponent;
import com.bratelin.android.mvp.popularize.di.module.PopularizeModule;
import com.bratelin.android.mvp.popularize.share.SharePresenter;
import com.bratelin.android.util.FileUtils;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.util.UserManager;
import com.bratelin.android.entity.resp.ShopDetailsEntity;
import com.bratelin.android.entity.resp.UploadEntity;

/**
 * @Package com.bratelin.android.mvp.popularize.ui.activity
 * @Describe 小店推广界面
 */
public class PopularizeActivity extends b<SharePresenter> implements PopularizeContract.PopularizeView {

    /**
     * Tap target for picking a new image, and the view that both showShopDetails and
     * showUploadResult load into.
     */
    @BindView(R.id.iv_picture)
    ImageView mIvPicture;
    /**
     * Receives the QR bitmap from showPoster.
     */
    @BindView(R.id.iv_qr)
    ImageView mIvQr;
    /**
     * Container that is rendered to a bitmap on download and WeChat clicks, so its children decide
     * what the saved or shared image contains.
     */
    @BindView(R.id.ll_bitmap)
    LinearLayout mLlBitmap;
    /**
     * Null until b() runs. c() checks for null, so calling c() first does nothing.
     */
    private MaterialDialog mLoadingDialog;

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_popularize;
    }

    /**
     * Builds the Dagger component from the app component and a module created with this view, then
     * injects this activity. mPresenter, used in b(Bundle) and the click handler, relies on this
     * injection.
     */
    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        DaggerPopularizeComponent.builder()
                .appComponent(appComponent)
                .popularizeModule(new PopularizeModule(this))
                .build().inject(this);
    }

    /**
     * The empty-shop branch only passes a message to a(String) and does not return, so
     * loadQrCodeUrl is still called for a user with no shop ID.
     */
    @Override
    public void b(Bundle savedInstanceState) {
        if (TextUtils.isEmpty(UserManager.getInstance().getUser().getMemberShopID()))
            a("你暂未新建小店，请在“我的”-“我的小店”维护小店信息！");
        mPresenter.loadQrCodeUrl();
    }


    /**
     * Dismisses the dialog that b() created. The reference is kept afterwards, so a later call
     * dismisses that same dialog again.
     */
    @Override
    public void c() {
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
    }

    /**
     * Passes the message first to f.a and then to com.jess.arms.d.a.a, with this activity as the
     * first argument.
     */
    @Override
    public void a(@NonNull String message) {
        f.a(message);
        com.jess.arms.d.a.a(this, message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void showNoShop() {
        // Shows the no-shop message and then closes the screen through d().
        a("你还没有开店，请对小店设置进行修改！");
        d();

    }

    /**
     * Indeterminate progress dialog (progress(true, 100)) that cannot be cancelled, so it stays on
     * screen until c() dismisses it.
     */
    @Override
    public void b() {
        mLoadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .progress(true, 100)
                .title("提示")
                .content("正在加载...")
                .show();
    }

    @Override
    public void d() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for request code 1001, the same code passed to
        // pickImageFromGallery. Cancelled picks and other codes reach only the superclass.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // Turns the returned content URI into a file path before handing it to the upload.
            String imagePath = FileUtils.getPathFromUri(this, data.getData());
            mPresenter.uploadQrImage(imagePath);
        }
    }

    @Override
    public void showShopDetails(ShopDetailsEntity details) {
        // The URL is ApiConfig.baseUrl plus the entity's relative path with no separator added; a
        // path of img/a.png becomes baseUrl followed directly by img/a.png. The loading and
        // loading_fail placeholders cover the request.
        UiUtils.getImageLoader(this).e().a(this, h.k()
                .a(ApiConfig.baseUrl + details.getMicroShopSpreadImgUrl())
                .b(R.mipmap.loading_fail)
                .a(R.mipmap.loading)
                .a(mIvPicture).a());
    }

    @Override
    public void showUploadResult(UploadEntity uploadEntity, String filePath) {
        // Shows the uploaded image in the same picture view, using the server-returned relative
        // path joined to ApiConfig.baseUrl.
        UiUtils.getImageLoader(this).e().a(this, h.k()
                .a(ApiConfig.baseUrl + uploadEntity.getFilePath())
                .b(R.mipmap.loading_fail)
                .a(R.mipmap.loading)
                .a(mIvPicture).a());
    }

    @Override
    public void showImageUrl(String url) {
        // Null or empty URLs are dropped, so no QR code is generated and mIvQr keeps its previous
        // image.
        if (!TextUtils.isEmpty(url))
            mPresenter.generateQrCode(url);
    }

    @Override
    public void showPoster(Bitmap bitmap) {
        mIvQr.setImageBitmap(bitmap);
    }

    @OnClick({R.id.iv_picture,
            R.id.iv_share,
            R.id.btn_download,
            R.id.btn_wechat,
            R.id.btn_friend,
            R.id.btn_qq,
            R.id.btn_sina})
    public void onViewClicked(View view) {
        // All seven ids reach here through the generated binding's listeners.
        switch (view.getId()) {
            case R.id.iv_picture:
                // 1001 is the request code that onActivityResult checks for.
                mPresenter.pickImageFromGallery(this, 1001);
                break;
            case R.id.iv_share:

                break;
            case R.id.btn_download:
                // Passes the container itself; the presenter decides how it is rendered and
                // stored.
                mPresenter.saveViewAsImage(this, mLlBitmap);
                break;
            case R.id.btn_wechat:
                // The container is re-rendered on every click, so the shared bitmap reflects the
                // current picture and QR code. btn_wechat and btn_friend differ only in the
                // boolean passed here.
                mPresenter.shareImageToWeChat(this, mPresenter.viewToBitmap(mLlBitmap), false);
                break;
            case R.id.btn_friend:
                mPresenter.shareImageToWeChat(this, mPresenter.viewToBitmap(mLlBitmap), true);
                break;
            case R.id.btn_qq:

                break;
            case R.id.btn_sina:

                break;
        }
    }

}
