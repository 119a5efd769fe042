/*
 * Shows the order confirmation screen: the delivery address, goods and gift list, coupon, rebate
 * switch, payment method and buyer note, and submits the order through the injected
 * OrderPresenter. b(Bundle) reads the purchase mode from the Intent and asks the presenter for the
 * default address and balance. showAddress then requests a preview that matches buyType.
 * showCartDetail renders that preview and resets the coupon state, which the coupon popup and
 * couponSelected then adjust. The confirm click sends the same buyType branch to the presenter
 * with payAmount, couponMemberId, useDollar and payType. showPaySign hands a server-signed payment
 * to the WeChat SDK, and showMessage moves on to ConfirmSuccessActivity.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bratelin.android.App;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.req.REQ_GetOrderPeviewDirect;
import com.bratelin.android.entity.resp.AddressEntity;
import com.bratelin.android.entity.resp.MyBalanceEntity;
import com.bratelin.android.entity.resp.PaySignEntity;
import com.bratelin.android.entity.resp.ShopCartDetailEntity;
import com.bratelin.android.mvp.clound.contract.OrderContract;
import com.bratelin.android.mvp.clound.component.DaggerConfirmOrderComponent;
import com.bratelin.android.mvp.clound.di.factory.DetailCacheModule;
import com.bratelin.android.mvp.clound.presenter.OrderPresenter;
import com.bratelin.android.mvp.clound.ui.popup.CartCouponPopup;
import com.bratelin.android.mvp.mine.ui.activity.AddressListActivity;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.widget.Switchbutton;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class ConfirmOrderActivity extends com.jess.arms.base.b<OrderPresenter> implements OrderContract.View2 {
    /**
     * Goods total minus the applied coupon value, without postage; it is sent as the pay amount on
     * confirm. Set in showCartDetail and couponSelected.
     */
    double payAmount;
    @BindView(R.id.layout_main)
    View mRootView;
    @BindView(R.id.ll_coupon_list)
    LinearLayout llCouponList;
    @BindView(R.id.tv_member_address)
    TextView tvMemberAddress;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_member_phone)
    TextView tvMemberPhone;
    @BindView(R.id.tv_canuse_coupon)
    TextView tvCanuseCoupon;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_goods_list)
    LinearLayout llGoodsList;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    /**
     * Latest preview from showCartDetail; confirm, the coupon popup and showMessage read it, so
     * they depend on a preview having arrived.
     */
    ShopCartDetailEntity cartDetail;
    @BindView(R.id.tv_offer_price)
    TextView tvOfferPrice;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.switch_use_dollar)
    Switchbutton switchUseDollar;
    @BindView(R.id.tv_canuser_dollar)
    TextView tvCanuserDollar;
    @BindView(R.id.ll_buy_wechat)
    LinearLayout llBuyWechat;
    @BindView(R.id.ll_buy_balance)
    LinearLayout llBuyBalance;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_select_banlance)
    ImageView ivSelectBanlance;
    @BindView(R.id.iv_select_wechat)
    ImageView ivSelectWechat;
    @BindView(R.id.ll_buyer_note)
    LinearLayout llBuyerNote;
    @BindView(R.id.tv_buyer_comment)
    TextView tvBuyerComment;

    /**
     * Postage from the latest preview, sent separately from payAmount on confirm.
     */
    private double postFee;

    private AddressEntity address;//地址

    private MaterialDialog loadingDialog;
    private CartCouponPopup couponPopup;

    /**
     * 6 is the value selectWechatPay sets and 0 the value selectBalancePay sets; the confirm click
     * checks the balance only when it is 0.
     */
    private int payType = 6;
    /**
     * Starts true, and the rebate switch click flips it together with the switch status.
     */
    private boolean useDollar = true;
    /**
     * Read from the "type" extra; with buyType 0 it chooses between the two cart preview and cart
     * submit presenter calls.
     */
    private int orderType = 0;
    /**
     * Replaced from the "ids" extra each time showAddress runs with buyType 0, then reused on
     * confirm.
     */
    private ArrayList<String> selectedCartIds = new ArrayList<>();
    /**
     * Empty string means no coupon chosen; showCartDetail resets it, and a single coupon or
     * couponSelected fills it.
     */
    String couponMemberId = "";
    /**
     * Read from the "buytype" extra: 0 builds from cart ids, 1 from a serialized direct request, 2
     * from memberOrderId. Both showAddress and confirm switch on it.
     */
    private int buyType = 0;
    /**
     * Deserialized from "req_body" in showAddress for buyType 1; the same object gets the address
     * id and is reused for createDirectOrder.
     */
    private REQ_GetOrderPeviewDirect directRequest;
    private String memberOrderId;
    /**
     * Parsed from the balance entity's account string; it stays 0 until showBalance runs, so a
     * balance payment before then fails the balance check.
     */
    private double balance;
    /**
     * Starts empty, and confirm refuses to submit while it is empty; showAddress sets it.
     */
    private String addressId = "";

    /**
     * Always two decimals, e.g. 5 becomes "5.00" and 12.345 becomes "12.35" under DecimalFormat's
     * default HALF_EVEN rounding.
     */
    DecimalFormat priceFormat = new DecimalFormat("#0.00");

    /**
     * Savings shown as the offer price: the single auto-applied coupon plus (base − price) × qty
     * over all items; couponSelected later swaps the coupon part.
     */
    double discountTotal = 0.0;

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_confirm_order;
    }

    /**
     * Posts true under the "order_refresh" tag on the default simple EventBus instead of showing a
     * local spinner.
     */
    @Override
    public void showLoading() {
        EventBus.getDefault().post(true, "order_refresh");
    }

    /**
     * Hands the intent to two helper calls.
     */
    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    /**
     * Builds the Dagger component from the app component and a DetailCacheModule bound to this
     * view, then injects this activity.
     */
    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        DaggerConfirmOrderComponent.builder()
                .appComponent(appComponent)
                .detailCacheModule(new DetailCacheModule(this))
                .build()
                .inject(this);

    }


    /**
     * Stores the address, fills the contact fields and then re-requests the preview for the new
     * address id. buyType must already hold the Intent value read in b(Bundle).
     */
    @Override
    public void showAddress(AddressEntity newAddress) {
        address = newAddress;
        addressId = newAddress.getMemberAddressID();
        tvMemberName.setText(address.getLinkMan());
        // Prefers the link telephone and falls back to the mobile number when it is null or empty.
        if (!TextUtils.isEmpty(address.getLinkTel())) {
            tvMemberPhone.setText(address.getLinkTel());
        } else {
            tvMemberPhone.setText(address.getMobile());
        }
        // Joins the province, city, district and street parts with no separator.
        tvMemberAddress.setText(address.getStateName() + address.getCityName() + address.getDistrictName() + address.getAddress());

        // The preview call is chosen by buyType. Any value other than 0, 1 or 2 only updates the
        // address fields.
        switch (buyType) {
            case 0:
                selectedCartIds = getIntent().getStringArrayListExtra("ids");
                if (orderType == 0) {
                    mPresenter.getCartGoodsPreview(selectedCartIds, addressId);
                } else {
                    mPresenter.getCartGoodsPreviewForBuy(selectedCartIds, addressId);
                }
                break;
            case 1:
                directRequest = (REQ_GetOrderPeviewDirect) getIntent().getSerializableExtra("req_body");
                directRequest.setAddressId(addressId);
                mPresenter.getDirectOrderPreview(directRequest);
                break;
            case 2:
                mPresenter.getGoodsPreviewOnOrder(memberOrderId, addressId);
                break;
        }
    }

    /**
     * A non-numeric account string makes Double.parseDouble throw NumberFormatException. The label
     * shows the raw string, not the formatted value.
     */
    @Override
    public void showBalance(MyBalanceEntity entity) {
        balance = Double.parseDouble(entity.getAccount());
        tvBalance.setText(String.valueOf("￥" + entity.getAccount()));
    }

    /**
     * Without the WeChat app installed it only shows a message. Otherwise it copies the partner
     * id, prepay id, nonce, timestamp and signature from the server entity into a PayReq with a
     * fixed package value, and sends it through a newly created WeChat API instance.
     */
    @Override
    public void showPaySign(PaySignEntity entity) {
        if (!App.api.isWXAppInstalled()) {
            a("您未安装微信");
        } else {
            PayReq request = new PayReq();
            request.appId = "YOUR_WX_APP_ID";
            request.packageValue = "Sign=WXPay";
            request.partnerId = entity.getPartnerID();
            request.prepayId = entity.getPrepayID();
            request.nonceStr = entity.getNonceStr();
            request.timeStamp = entity.getTimeStamp();
            request.sign = entity.getPaySign();

            WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID").sendReq(request);

        }
    }

    /**
     * Rebuilds everything that depends on the preview: totals, postage, rebate label, coupon state
     * and the goods and gift rows. Coupon values derived from an earlier preview are discarded
     * first.
     */
    @Override
    public void showCartDetail(ShopCartDetailEntity cartDetail) {
        this.cartDetail = cartDetail;
        // The popup holds the earlier coupon list, so it is closed and dropped; showCouponDialog
        // rebuilds it from this preview.
        if (couponPopup != null && couponPopup.isShowing()) {
            couponPopup.dismiss();
        }
        couponPopup = null;
        llGoodsList.removeAllViews();
        tvOrderTotalPrice.setText(String.valueOf("￥" + priceFormat.format(cartDetail.getTotalAmount())));
        tvFreight.setText(String.valueOf("￥" + priceFormat.format(cartDetail.getPostFee())));
        // Order price = total + postage, e.g. 100 + 8 shows "￥108.00"; a single coupon lowers it
        // below.
        tvOrderPrice.setText(String.valueOf("￥" + priceFormat.format(cartDetail.getTotalAmount() + cartDetail.getPostFee())));
        postFee = cartDetail.getPostFee();
        tvCanuserDollar.setText(String.valueOf("可用美金￥" + cartDetail.getUseRebate()));
        payAmount = cartDetail.getTotalAmount();
        discountTotal = 0.0;
        couponMemberId = "";
        // With exactly one coupon it is applied at once: with total 100 and a coupon worth 10,
        // payAmount becomes 90 and discountTotal starts at 10. With several coupons the user is
        // asked to choose, and with none a no-coupon label is shown.
        if (cartDetail.getCoupons().size() == 1) {
            tvCanuseCoupon.setText(cartDetail.getCoupons().get(0).getName());
            couponMemberId = cartDetail.getCoupons().get(0).getCouponMemberID();
            payAmount = cartDetail.getTotalAmount() - cartDetail.getCoupons().get(0).getValue();
            discountTotal = cartDetail.getCoupons().get(0).getValue();
            tvOrderPrice.setText(String.valueOf("￥" + priceFormat.format(cartDetail.getTotalAmount() + cartDetail.getPostFee() - cartDetail.getCoupons().get(0).getValue())));
        } else if (cartDetail.getCoupons().size() > 1) {
            tvCanuseCoupon.setText("请选择要使用的优惠券");
        } else {
            tvCanuseCoupon.setText("无可用优惠券");

        }

        // One inflated row per item, added to llGoodsList in list order.
        for (int i = 0; i < cartDetail.getItems().size(); i++) {
            View goodsView = LayoutInflater.from(this).inflate(R.layout.item_shopcar_cofirm, null);
            ImageView imgGoods = (ImageView) goodsView.findViewById(R.id.img_goods);
            TextView tvGoodsTitle = (TextView) goodsView.findViewById(R.id.tv_goods_title);
            TextView tvSkuItem = (TextView) goodsView.findViewById(R.id.tv_sku_item);
            TextView tvUnitPrice = (TextView) goodsView.findViewById(R.id.tv_unit_price);
            TextView tvBasePrice = (TextView) goodsView.findViewById(R.id.tv_base_price);
            TextView tvGoodsTag = (TextView) goodsView.findViewById(R.id.tv_goods_tag);
            tvBasePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            TextView tvOrderNum = (TextView) goodsView.findViewById(R.id.tv_order_num);
            // Adds the per-unit saving times quantity, e.g. base 50, price 40, qty 2 adds 20; a
            // price above base would subtract.
            discountTotal += (cartDetail.getItems().get(i).getBasePrice() - cartDetail.getItems().get(i).getPrice()) * cartDetail.getItems().get(i).getQty();
            // The struck-through base price is filled only when it differs from the sale price, so
            // an equal price leaves it blank.
            if (cartDetail.getItems().get(i).getBasePrice() != cartDetail.getItems().get(i).getPrice()) {
                tvBasePrice.setText(String.valueOf("￥" + cartDetail.getItems().get(i).getBasePrice()));
            }

            // The image path is ApiConfig.baseUrl plus the item's relative URL, with the loading
            // and loading-fail mipmaps as placeholders.
            UiUtils.with(this)
                    .e()
                    .a(this,
                            com.jess.arms.http.a.a.h.k()
                                    .a(ApiConfig.baseUrl + cartDetail.getItems().get(i).getImgUrl())
                                    .a(R.mipmap.loading)
                                    .b(R.mipmap.loading_fail)
                                    .a(imgGoods)
                                    .a()
            );

            tvGoodsTitle.setText(cartDetail.getItems().get(i).getName());
            // Only the first discount info is shown. It becomes the tag and is also prefixed to
            // the title with two spaces.
            if (cartDetail.getItems().get(i).getListDiscountInfo() != null && cartDetail.getItems().get(i).getListDiscountInfo().size() > 0) {
                tvGoodsTag.setVisibility(View.VISIBLE);
                tvGoodsTag.setText(cartDetail.getItems().get(i).getListDiscountInfo().get(0).getDiscountInfo());
                tvGoodsTitle.setText(tvGoodsTag.getText().toString().trim() + "  " + cartDetail.getItems().get(i).getName());
            } else {
                tvGoodsTag.setVisibility(View.GONE);

            }
            tvUnitPrice.setText(String.valueOf("￥" + cartDetail.getItems().get(i).getPrice()));
            tvOrderNum.setText(String.valueOf("x" + cartDetail.getItems().get(i).getQty()));
            // Color, size and other names are joined, each followed by a space, skipping empty
            // values and the literal "无"; e.g. red, "无", L gives "red L ".
            String sku = "";
            if (!TextUtils.isEmpty(cartDetail.getItems().get(i).getColorName()) && !cartDetail.getItems().get(i).getColorName().equals("无")) {
                sku = cartDetail.getItems().get(i).getColorName() + " ";
            }
            if (!TextUtils.isEmpty(cartDetail.getItems().get(i).getSizeName()) && !cartDetail.getItems().get(i).getSizeName().equals("无")) {
                sku += cartDetail.getItems().get(i).getSizeName() + " ";
            }
            if (!TextUtils.isEmpty(cartDetail.getItems().get(i).getOtherName()) && !cartDetail.getItems().get(i).getOtherName().equals("无")) {
                sku += cartDetail.getItems().get(i).getOtherName() + " ";
            }

            tvSkuItem.setText(sku);

            llGoodsList.addView(goodsView);
        }

        //赠品
        if (cartDetail.getGifts() != null) {
            // Gift rows use the same layout but do not touch discountTotal, always carry the fixed
            // gift tag, and are skipped entirely when getGifts() is null.
            for (int i = 0; i < cartDetail.getGifts().getGiftGoods().size(); i++) {
                View goodsView = LayoutInflater.from(this).inflate(R.layout.item_shopcar_cofirm, null);
                ImageView imgGoods = (ImageView) goodsView.findViewById(R.id.img_goods);
                TextView tvGoodsTitle = (TextView) goodsView.findViewById(R.id.tv_goods_title);
                TextView tvSkuItem = (TextView) goodsView.findViewById(R.id.tv_sku_item);
                TextView tvUnitPrice = (TextView) goodsView.findViewById(R.id.tv_unit_price);
                TextView tvBasePrice = (TextView) goodsView.findViewById(R.id.tv_base_price);
                TextView tvGoodsTag = (TextView) goodsView.findViewById(R.id.tv_goods_tag);
                tvBasePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                TextView tvOrderNum = (TextView) goodsView.findViewById(R.id.tv_order_num);
                if (cartDetail.getGifts().getGiftGoods().get(i).getBasePrice() != cartDetail.getGifts().getGiftGoods().get(i).getPrice()) {
                    tvBasePrice.setText(String.valueOf("￥" + cartDetail.getGifts().getGiftGoods().get(i).getBasePrice()));
                }

                UiUtils.with(this)
                        .e()
                        .a(this,
                                com.jess.arms.http.a.a.h.k()
                                        .a(ApiConfig.baseUrl + cartDetail.getGifts().getGiftGoods().get(i).getImgUrl())
                                        .a(R.mipmap.loading)
                                        .b(R.mipmap.loading_fail)
                                        .a(imgGoods)
                                        .a()
                );

                tvGoodsTitle.setText(cartDetail.getGifts().getGiftGoods().get(i).getName());
                tvGoodsTag.setVisibility(View.VISIBLE);
                tvGoodsTag.setText("赠品");
                tvGoodsTitle.setText(tvGoodsTag.getText().toString().trim() + "  " + cartDetail.getGifts().getGiftGoods().get(i).getName());
                tvUnitPrice.setText(String.valueOf("￥" + cartDetail.getGifts().getGiftGoods().get(i).getPrice()));
                tvOrderNum.setText(String.valueOf("x" + cartDetail.getGifts().getGiftGoods().get(i).getQty()));
                String sku = "";
                if (!TextUtils.isEmpty(cartDetail.getGifts().getGiftGoods().get(i).getColorName()) && !cartDetail.getGifts().getGiftGoods().get(i).getColorName().equals("无")) {
                    sku = cartDetail.getGifts().getGiftGoods().get(i).getColorName() + " ";
                }
                if (!TextUtils.isEmpty(cartDetail.getGifts().getGiftGoods().get(i).getSizeName()) && !cartDetail.getGifts().getGiftGoods().get(i).getSizeName().equals("无")) {
                    sku += cartDetail.getGifts().getGiftGoods().get(i).getSizeName() + " ";
                }
                if (!TextUtils.isEmpty(cartDetail.getGifts().getGiftGoods().get(i).getOtherName()) && !cartDetail.getGifts().getGiftGoods().get(i).getOtherName().equals("无")) {
                    sku += cartDetail.getGifts().getGiftGoods().get(i).getOtherName() + " ";
                }
                tvSkuItem.setText(sku);

                llGoodsList.addView(goodsView);
            }
        }
        // Written after all rows so it includes every item's saving plus any auto-applied coupon.
        tvOfferPrice.setText(String.valueOf("优惠: ￥" + priceFormat.format(discountTotal)));
    }

    /**
     * Passes the message to two helper calls; this is the a(String) the screen uses for its
     * user-facing warnings.
     */
    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    /**
     * Creates a non-cancelable indeterminate progress dialog on the first call and re-shows the
     * same instance afterwards; c() dismisses it.
     */
    @Override
    public void b() {
        if (loadingDialog == null) {
            loadingDialog = new MaterialDialog.Builder(this)
                    .cancelable(false)
                    .progress(true, 100)
                    .title("提示")
                    .content("请稍后...")
                    .show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * Registers the WeChat API into the shared App.api that showPaySign later checks. It then
     * reads the purchase mode extras and asks for the default address and balance, and pre-selects
     * WeChat pay because payType starts at 6.
     */
    @Override
    public void b(Bundle savedInstanceState) {
        App.api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        App.api.registerApp("YOUR_WX_APP_ID");
        if (getIntent() != null) {
            buyType = getIntent().getIntExtra("buytype", 0);
            orderType = getIntent().getIntExtra("type", 0);
            memberOrderId = getIntent().getStringExtra("MemberOrderID");
            // addressId is still empty on a fresh start, so the default address is requested, and
            // it drives the first preview through showAddress.
            if (TextUtils.isEmpty(addressId)) {
                mPresenter.loadDefaultAddress();
            }
            mPresenter.loadMyBalance();
        }
        if (payType == 6) {
            selectWechatPay();
        } else {
            selectBalancePay();
        }
    }

    /**
     * Despite its name, it receives the created order id. It opens the success screen with the id
     * and the preview's total quantity, then d() finishes this activity.
     */
    @Override
    public void showMessage(String orderId) {
        Intent intent = new Intent(this, ConfirmSuccessActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("qty", cartDetail.getTotalQty());
        a(intent);
        d();

    }


    /**
     * Dismisses the loading dialog only if b() ever created it.
     */
    @Override
    public void c() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void d() {
        finish();
    }


    /**
     * Dispatches every clickable area by view id; confirm does the validation and the submit, and
     * the others change local state or open pickers.
     */
    @OnClick({R.id.tv_confirm, R.id.ll_address, R.id.ll_coupon_list, R.id.switch_use_dollar, R.id.ll_buy_wechat, R.id.ll_buy_balance,R.id.ll_buyer_note})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Without an address id nothing is submitted, because all four submit calls need
                // it.
                if (TextUtils.isEmpty(addressId)) {
                    a("请选择收货地址");
                    return;
                }
                if (payType == 0) {
                    // Balance payment is compared with the goods total before the coupon and
                    // postage, e.g. balance 95 against total 100 is refused.
                    if (balance < cartDetail.getTotalAmount()) {
                        a("账户余额不足");
                        return;
                    }

                }
                String buyerNote = "";
                // The placeholder "未使用" and blank text both mean no note, so an empty note is
                // sent.
                if (!tvBuyerComment.getText().toString().trim().equals("未使用")&&!tvBuyerComment.getText().toString().trim().equals("")) {
                    buyerNote = tvBuyerComment.getText().toString().trim();
                }
                // Uses the same buyType branches as showAddress. Every call gets the postage,
                // payAmount, coupon id, rebate flag, the preview's usable rebate and payType.
                switch (buyType) {
                    case 0:

                        if (orderType == 0) {
                            mPresenter.createOrderFromCart(selectedCartIds, addressId, buyerNote, postFee, payAmount, couponMemberId, useDollar, cartDetail.getUseRebate(), payType);
                        } else {
                            mPresenter.submitCartOrder(selectedCartIds, addressId, buyerNote, postFee, payAmount, couponMemberId, useDollar, cartDetail.getUseRebate(), payType);
                        }
                        break;
                    case 1:
                        mPresenter.createDirectOrder(directRequest, addressId, buyerNote, postFee, payAmount, couponMemberId, useDollar, cartDetail.getUseRebate(), payType);
                        break;
                    case 2:
                        mPresenter.createOrderFromGoods(cartDetail.getItems(), addressId, buyerNote, postFee, payAmount, couponMemberId, useDollar, cartDetail.getUseRebate(), payType);
                        break;
                }
                break;
            case R.id.ll_address:
                // Request code 1 is read back in onActivityResult as the chosen address.
                startActivityForResult(new Intent(this, AddressListActivity.class), 1);
                break;
            case R.id.ll_buy_wechat:
                selectWechatPay();
                break;
            case R.id.ll_buy_balance:
                selectBalancePay();
                break;
            case R.id.ll_buyer_note:
                // The current label is passed in, placeholder included, and request code 2 returns
                // the edited note.
                Intent intent=new Intent(this,BuyerNoteActivity.class);
                intent.putExtra("buyerNote",tvBuyerComment.getText().toString());
                startActivityForResult(intent,2);
                break;
            case R.id.ll_coupon_list:
                // A toast is shown when no preview has arrived yet or it has no coupons, so the
                // popup is only built with a non-empty list.
                if(cartDetail==null||cartDetail.getCoupons()==null||cartDetail.getCoupons().size()==0){
                    UiUtils.showToast(this,"当前无可用优惠券");
                }else {
                    showCouponDialog();
                }
                break;
            case R.id.switch_use_dollar:
                // The switch status is 1 or 0 and is flipped by hand here, with useDollar kept in
                // step.
                if (switchUseDollar.getSwitchstatus() == 1) {
                    switchUseDollar.doSwitch(0);
                    useDollar = false;
                } else {
                    switchUseDollar.doSwitch(1);
                    useDollar = true;
                }
                break;
        }
    }

    /**
     * Sets payType 6 and swaps the selection state and icons so that only the WeChat row looks
     * chosen.
     */
    private void selectWechatPay() {
        payType = 6;
        llBuyWechat.setSelected(true);
        llBuyBalance.setSelected(false);
        ivSelectBanlance.setBackgroundResource(R.mipmap.ic_buytype_normal);
        ivSelectWechat.setBackgroundResource(R.mipmap.ic_buytype_select);
    }

    /**
     * Sets payType 0, the value that turns on the balance check at confirm.
     */
    private void selectBalancePay() {
        payType = 0;
        llBuyBalance.setSelected(true);
        llBuyWechat.setSelected(false);
        ivSelectWechat.setBackgroundResource(R.mipmap.ic_buytype_normal);
        ivSelectBanlance.setBackgroundResource(R.mipmap.ic_buytype_select);
    }


    public void showCouponDialog() {
        // Built at the first open after each preview with that preview's coupon list; a new preview
        // discards it.
        if (couponPopup == null) {
            couponPopup = new CartCouponPopup(ConfirmOrderActivity.this, cartDetail.getCoupons());
            couponPopup.setOnDismissListener(ConfirmOrderDismissListener.create(this));
            couponPopup.setListener(ConfirmOrderSelectListener.create(this));
        }
        // A second call closes the popup instead of opening another. Opening also dims the window
        // to 70% opacity.
        if (couponPopup.isShowing()) {
            couponPopup.dismiss();
        } else {
            couponPopup.show(mRootView);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Puts back the full window opacity that showCouponDialog lowered to 0.7.
     */
    void dismissBg() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    /**
     * Applies the coupon at position in the preview's list. With total 100, payAmount 90 from a
     * coupon worth 10 and discountTotal 30, choosing a coupon worth 15 adds 15 − 10, so
     * discountTotal becomes 35, payAmount 85 and the order price total + postage − 15.
     */
    void couponSelected(int position) {
                couponMemberId = cartDetail.getCoupons().get(position).getCouponMemberID();
                tvCanuseCoupon.setText(String.valueOf("-" + cartDetail.getCoupons().get(position).getValue()));
                // The earlier coupon (total − payAmount) leaves the discount, so this one counts once.
                discountTotal += cartDetail.getCoupons().get(position).getValue() - (cartDetail.getTotalAmount() - payAmount);
                tvOfferPrice.setText(String.valueOf("优惠: ￥" + priceFormat.format(discountTotal)));
                // The order price is recomputed from the preview values rather than the earlier
                // display, so repeated choices do not stack.
                tvOrderPrice.setText(String.valueOf("￥" + priceFormat.format(cartDetail.getTotalAmount() + cartDetail.getPostFee() - cartDetail.getCoupons().get(position).getValue())));
                payAmount = cartDetail.getTotalAmount() - cartDetail.getCoupons().get(position).getValue();
    }


    /**
     * Only request codes 1 and 2 are handled, and resultCode is not checked; null data leaves the
     * screen unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // Reuses showAddress, so choosing an address also fetches a fresh preview,
                    // which resets any coupon choice.
                    showAddress((AddressEntity) data.getExtras().getSerializable("address"));
                    return;
                }
                break;
            case 2:
                if (data != null) {
                    // An empty returned note puts back the "未使用" placeholder that confirm treats
                    // as no note.
                    tvBuyerComment.setText(TextUtils.isEmpty(data.getStringExtra("buyerNote"))?"未使用":data.getStringExtra("buyerNote"));
                    return;
                }
                break;
        }
    }
}
