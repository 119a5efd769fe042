/*
 * Runs the product detail screen. On create it reads the goods id and type from the launching
 * intent, configures the WebView, and asks the presenter for the goods detail and the cart count.
 * showGoodsDetail then stores the entity in `goods`, fills the text views, loads the HTML body and
 * builds the picture and video banner pages. Clicks open the coupon, full-reduce and spec popups,
 * each dimming the window to alpha 0.7 while dismissBg, dismissBg2 and dismissCartBg restore 1.0.
 * The popups, addToCart and several click branches read `goods`, `couponList` or `fragments`, so
 * they expect showGoodsDetail to have run first.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bratelin.android.R;
import com.bratelin.android.entity.req.REQ_GetOrderPeviewDirect;
import com.bratelin.android.entity.resp.GoodsDetailEntity;
import com.bratelin.android.mvp.clound.contract.GoodsDetailContract;
import com.bratelin.android.mvp.clound.component.DaggerGoodsDetailComponent;
import com.bratelin.android.mvp.clound.di.factory.ListCacheModule;
import com.bratelin.android.mvp.clound.presenter.ProductPresenter;
import com.bratelin.android.mvp.clound.ui.adapter.CouponPagerAdapter;
import com.bratelin.android.mvp.clound.ui.fragment.FirstVedioFragment;
import com.bratelin.android.mvp.clound.ui.fragment.PicFragment;
import com.bratelin.android.mvp.clound.ui.popup.FullReducePopup;
import com.bratelin.android.mvp.clound.ui.popup.GoodsCouponPopup;
import com.bratelin.android.mvp.clound.ui.popup.SkuPopup;
import com.bratelin.android.mvp.dynamic.ui.activity.DynamicListActivity;
import com.bratelin.android.widget.FlipView;
import com.bratelin.android.widget.TooBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * @Description: 商品详情页
 */

public class CloundGoodsDetailActivity extends com.jess.arms.base.b<ProductPresenter> implements GoodsDetailContract.View2 {


    /**
     * Anchor view passed to every popup's show call.
     */
    @BindView(R.id.layout_main)
    View mRootView;

    @BindView(R.id.tv_shopcar_num)
    TextView tvShopcarNum;
    @BindView(R.id.rl_shopcar)
    RelativeLayout rlShopcar;
    @BindView(R.id.banner_goods)
    ViewPager bannerGoods;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_sale_num)
    TextView tvGoodsSaleNum;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_desc)
    TextView tvGoodsDesc;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.ll_get_coupon)
    LinearLayout llGetCoupon;
    @BindView(R.id.ll_call_service)
    LinearLayout llCallService;
    @BindView(R.id.web_goods_detail)
    WebView webGoodsDetail;
    @BindView(R.id.toolber)
    TooBarLayout toolber;
    @BindView(R.id.iv_img_res)
    ImageView ivImgRes;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_add_shopcar)
    TextView tvAddShopcar;
    /**
     * Null until showGoodsDetail runs; toggleFullReduceDialog, showSpecDialog, addToCart and the
     * iv_img_res click all dereference it.
     */
    GoodsDetailEntity goods;
    /**
     * Rebuilt on every showSpecDialog call and cleared by dismissCartBg, so addToCart can only
     * dismiss it while a spec popup is alive.
     */
    SkuPopup specDialog;
    /**
     * Comes from the "type" intent extra, defaulting to 0; addToCart uses it to choose between the
     * presenter's addToCart and submitCartItem.
     */
    int goodsType;
    @BindView(R.id.iv_start_media)
    ImageView ivStartMedia;
    @BindView(R.id.ftv_flip_text)
    FlipView flipText;
    @BindView(R.id.ll_full_reduce)
    LinearLayout llFullReduce;
    @BindView(R.id.tv_fullreduce_name)
    TextView tvFullreduceName;

    /**
     * Banner pages built by showGoodsDetail; when the goods has a main picture, index 0 holds the
     * video fragment.
     */
    private Fragment[] fragments;


    private String goodsId;
    private CouponPagerAdapter pagerAdapter;
    private GoodsCouponPopup couponDialog;
    private FullReducePopup fullReduceDialog;
    private MaterialDialog loadingDialog;
    /**
     * Starts empty and is replaced by showGoodsDetail; the coupon popup is built from this same
     * list, so positions given to couponSelected index into it.
     */
    List<GoodsDetailEntity.CouponListBean> couponList = new ArrayList<>();


    /**
     * Builds the coupon popup lazily, once per coupon list, and otherwise toggles it: a call while
     * it is showing dismisses it, any other call shows it and dims the window.
     */
    private void toggleCouponDialog() {
        if (couponDialog == null) {
            couponDialog = new GoodsCouponPopup(this, couponList);
            couponDialog.setOnDismissListener(GoodsDetailCouponDismissListener.create(this));
            couponDialog.setListener(GoodsDetailCouponSelectListener.create(this));
        }
        if (couponDialog.isShowing()) {
            couponDialog.dismiss();
        } else {
            couponDialog.show(mRootView);
            // Dims the window behind the popup; dismissBg2 sets alpha back to 1.0.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Undoes the 0.7 dim applied when the coupon popup is shown.
     */
    void dismissBg2() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    /**
     * Looks up the chosen coupon by position, e.g. position 1 claims the second coupon using its
     * ID and name; a position outside couponList throws IndexOutOfBoundsException.
     */
    void couponSelected(int position) {
        mPresenter.claimGoods(couponList.get(position).getCouponID(), couponList.get(position).getName());
    }

    /**
     * Builds a fresh SkuPopup from the current goods on every call, shows it anchored at the root
     * view, and passes the type on to its select listener.
     */
    private void showSpecDialog(int type) {
        specDialog = new SkuPopup(this, goods);
        specDialog.setOnDismissListener(GoodsDetailCartDismissListener.create(this));
        if (specDialog.isShowing()) {
            specDialog.dismiss();
        } else {
            specDialog.showAt(mRootView);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
        }

        // type 0: buy now, type 1: add to the shopping cart
        specDialog.setListener(GoodsDetailSelectListener.create(this, type));
    }

    /**
     * Besides restoring full opacity, drops the popup reference so the next showSpecDialog starts
     * with a new one.
     */
    void dismissCartBg() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
        specDialog = null;
    }

    /**
     * Type 0 opens ConfirmOrderActivity with a direct order preview request built from the
     * barcode, goods id and quantity; type 1 hands the same values to the presenter. Both branches
     * dismiss specDialog afterwards, and any other type does nothing.
     */
    void addToCart(int type, String barcodeId, int qty) {
            switch (type) {
                case 0: {
                    REQ_GetOrderPeviewDirect direct = new REQ_GetOrderPeviewDirect();
                    direct.setBarcodeID(barcodeId);
                    direct.setGoodsID(goods.getGoodsId());
                    direct.setQty(qty);
                    direct.setOtherID("");
                    Intent intent = new Intent(this, ConfirmOrderActivity.class);
                    // putExtra only accepts such an object if the request type is Serializable or
                    // Parcelable; ConfirmOrderActivity receives it under "req_body" together with
                    // buytype 1.
                    intent.putExtra("req_body", direct);
                    intent.putExtra("buytype", 1);
                    startActivity(intent);
                    specDialog.dismiss();
                    break;
                }
                case 1:
                    // goodsType 0, the default when the intent has no "type" extra, goes through
                    // addToCart; any other value goes through submitCartItem.
                    if (goodsType == 0) {
                        mPresenter.addToCart(barcodeId, goods.getGoodsId(), qty);
                    } else {
                        mPresenter.submitCartItem(barcodeId, goods.getGoodsId(), qty);
                    }
                    specDialog.dismiss();
                    break;
                default:
                    break;
            }
    }

    /**
     * Built once from the first full-reduce list it sees; unlike the coupon popup, showGoodsDetail
     * does not reset it, so a later detail load keeps the old list.
     */
    private void toggleFullReduceDialog() {
        if (fullReduceDialog == null) {
            fullReduceDialog = new FullReducePopup(this, goods.getFullReduceList());
            fullReduceDialog.setOnDismissListener(GoodsDetailDismissListener.create(this));
        }
        if (fullReduceDialog.isShowing()) {
            fullReduceDialog.dismiss();
        } else {
            fullReduceDialog.show(mRootView);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Same reset as dismissBg2, used here for the full-reduce popup's dismiss listener.
     */
    void dismissBg() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_clound_goods_detail;
    }

    /**
     * A count of 0 hides the badge; any other value, e.g. 3, is shown as the text "3".
     */
    @Override
    public void showCount(int count) {
        if (count == 0) {
            tvShopcarNum.setVisibility(View.GONE);
        } else {
            tvShopcarNum.setVisibility(View.VISIBLE);
            tvShopcarNum.setText(String.valueOf(count));
        }
    }

    /**
     * Passes the intent to com.jess.arms.d.f.a and then to com.jess.arms.d.a.a, in that order;
     * onViewClicked routes its cart, dynamic list and contact intents through here.
     */
    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    /**
     * Builds the Dagger component from the app component and a ListCacheModule bound to this
     * activity, then injects into this activity.
     */
    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        DaggerGoodsDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new ListCacheModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showGoodsDetail(GoodsDetailEntity goods) {
        this.goods = goods;
        // The field is replaced and any existing coupon popup is dropped, so the next one is
        // built with the new list.
        couponList = goods.getCouponList();
        if (couponDialog != null) {
            if (couponDialog.isShowing()) {
                couponDialog.dismiss();
            }
            couponDialog = null;
        }
        tvGoodsTitle.setText(goods.getName());
        tvGoodsDesc.setText(goods.getNote());
        tvGoodsPrice.setText("￥" + goods.getPrice());
        // The int cast drops any fractional part of the sale quantity before it is shown.
        tvGoodsSaleNum.setText("已售出" + (int) goods.getSaleQty() + "件");
        //优惠券
        tvCouponName.setText(goods.getCouponName());
        // The row is hidden only when the list is empty and the name is blank; this method never
        // makes it visible again.
        if (goods.getCouponList().size() == 0 && TextUtils.isEmpty(goods.getCouponName())) {
            llGetCoupon.setVisibility(View.GONE);
        }

        // A null or empty list hides the row; otherwise only the first entry is shown as the
        // summary.
        if (goods.getFullReduceList() == null || goods.getFullReduceList().size() == 0) {
            llFullReduce.setVisibility(View.GONE);
        } else {
            tvFullreduceName.setText(goods.getFullReduceList().get(0));
        }

        // Loads the HTML body as data, with no base URL and no history URL.
        webGoodsDetail.loadDataWithBaseURL(null, goods.getContent(), "text/html", "utf-8", null);
        //动态数据
        if (goods.getBuyerInfo().size() > 0) {
            flipText.setVisibility(View.VISIBLE);
            flipText.addView(R.layout.layout_wiget_filp_view);
            flipText.upDataListAndView(goods.getBuyerInfo(), 3000);
        } else {
            flipText.setVisibility(View.GONE);
        }
        //设置图片列表
        int fragmentNum;
        // A main picture adds a leading video page, e.g. 4 pictures plus a main picture give 5
        // pages: page 0 is the video and page i shows picture i-1.
        if (goods.getMainPicture() != null && !TextUtils.isEmpty(goods.getMainPicture())) {
            fragmentNum = goods.getPictures().size() + 1;
            ivStartMedia.setVisibility(View.VISIBLE);
        } else {
            fragmentNum = goods.getPictures().size();
            ivStartMedia.setVisibility(View.GONE);
        }
        fragments = new Fragment[fragmentNum];
        for (int i = 0; i < fragmentNum; i++) {
            // The play button's visibility, set just above, serves as the flag for whether a video
            // page leads.
            if (ivStartMedia.getVisibility() == View.VISIBLE) {
                if (i == 0) {
                    fragments[i] = FirstVedioFragment.newInstance(goods.getMainPicture());
                } else {
                    fragments[i] = PicFragment.newInstance(goods.getPictures().get(i - 1).getUrl());
                }
            } else {
                fragments[i] = PicFragment.newInstance(goods.getPictures().get(i).getUrl());
            }
        }
        pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager(), fragments);
        bannerGoods.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page alive, so the video fragment keeps its
        // state while the user swipes away.
        bannerGoods.setOffscreenPageLimit(fragmentNum);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    /**
     * Each call builds a new modal, non-cancelable spinner and stores it, so that c dismisses the
     * most recent one.
     */
    @Override
    public void b() {
        loadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .progress(true, 100)
                .title("提示")
                .content("正在加载.....")
                .show();
    }

    /**
     * The extras must be read before fetchGoodsDetail, which takes goodsId; goodsId stays null if
     * the extra is missing.
     */
    @Override
    public void b(Bundle savedInstanceState) {
        if (getIntent() != null) {
            goodsId = getIntent().getStringExtra("goodsId");
            goodsType = getIntent().getIntExtra("type", 0);
        }

        WebSettings webSettings = webGoodsDetail.getSettings();
        // Wide viewport plus overview mode fit the HTML to the screen width; zoom is off and
        // JavaScript is on.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A plain WebViewClient keeps link loads inside this WebView instead of handing them to
        // another app.
        webGoodsDetail.setWebViewClient(new WebViewClient());
        mPresenter.fetchGoodsDetail(goodsId);
        mPresenter.refreshCartCount();
        bannerGoods.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position != 0) {
                    ivStartMedia.setVisibility(View.GONE);
                } else {
                    if (pagerAdapter.getItem(position) instanceof FirstVedioFragment) {
                        if (((FirstVedioFragment) pagerAdapter.getItem(position)).isVideoPlaying()) {
                            ivStartMedia.setVisibility(View.GONE);
                        } else {
                            ivStartMedia.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void showSaveResult(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void c() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        tvCouponName.setText(msg);
    }

    @Override
    public void d() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webGoodsDetail != null) {
            webGoodsDetail.removeAllViews();
            webGoodsDetail.destroy();
        }
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_VIDEO_STATE")
    public void onEventRecieve(int state) {
        switch (state) {
            case 1:
                //暂停
                ivStartMedia.setVisibility(View.VISIBLE);
                break;
            case 2:
                //播放
                ivStartMedia.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.refreshCartCount();
    }

    @OnClick({R.id.rl_shopcar, R.id.iv_img_res, R.id.tv_buy, R.id.tv_add_shopcar, R.id.ll_get_coupon, R.id.ll_full_reduce, R.id.ll_call_service, R.id.iv_start_media})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shopcar:
                a(new Intent(this,ShoppingCartActivity.class));
                break;
            case R.id.iv_img_res:
                Intent intent = new Intent(this, DynamicListActivity.class);
                // Needs goods to be loaded, because it reads the goods id from it.
                intent.putExtra("goodsId", goods.getGoodsId());
                a(intent);
                break;
            case R.id.tv_buy:
                showSpecDialog(0);
                break;
            case R.id.tv_add_shopcar:
                showSpecDialog(1);
                break;
            case R.id.iv_start_media:
                // Starts playback only when page 0 is the video fragment, and hides the button
                // straight away.
                if (fragments[0] instanceof FirstVedioFragment) {
                    ((FirstVedioFragment) fragments[0]).playVideo();
                    ivStartMedia.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_get_coupon:
                toggleCouponDialog();
                break;
            case R.id.ll_full_reduce:
                toggleFullReduceDialog();
                break;
            case R.id.ll_call_service:
                a(new Intent(this, ContactGMActivity.class));
                break;
            default:
                break;
        }
    }
}
