/*
 * Shows and submits a refund request for one order line. Setup reads the launching intent and can
 * prefill cause, reason and up to three pictures from a RefundOrderDetailEntity. It then asks the
 * presenter for the refund fee and builds the photo-chooser and cause dialogs. Tapping a photo
 * view stores its slot in photoIndex and opens the chooser; onActivityResult uploads the camera or
 * gallery file, and onUploadSuccess shows the image and records it by slot. The confirm button
 * sends fee, reason, cause code and pictures to submitRefund, and showError opens
 * DealRefundActivity with a refund order id.
 */
package com.bratelin.android.mvp.order.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.req.REQ_SaveRefundOrder;
import com.bratelin.android.entity.resp.RefundFeeEntity;
import com.bratelin.android.entity.resp.RefundOrderDetailEntity;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.order.contract.RefundContract;
import com.bratelin.android.mvp.order.component.RefundComponentImpl;
import com.bratelin.android.mvp.order.di.factory.DeliveryProvider;
import com.bratelin.android.mvp.order.presentation.RefundPresenter;
import com.bratelin.android.util.FileUtils;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class RefundActivity extends com.jess.arms.base.b<RefundPresenter> implements RefundContract.View2 {

    @BindView(R.id.tv_refund_type)
    TextView tvRefundType;
    @BindView(R.id.tv_refund_cause)
    TextView tvRefundCause;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.et_refund_reason)
    EditText etRefundReason;
    @BindView(R.id.img_photo_one)
    ImageView imgPhotoOne;
    @BindView(R.id.img_photo_two)
    ImageView imgPhotoTwo;
    @BindView(R.id.img_photo_three)
    ImageView imgPhotoThree;
    @BindView(R.id.tv_confirm_refund)
    TextView tvConfirmRefund;
    @BindView(R.id.ll_cause)
    LinearLayout llCause;
    /**
     * Refund type, 1 by default; setup replaces it from the entity or the refund_type extra. Only
     * 2 picks the first type label and makes showError close SelectRefundsActivity, and together
     * with status it selects the cause list.
     */
    private int refundType = 1;
    private RefundOrderDetailEntity refundDetail;
    private MaterialDialog photoChooserDialog, causeDialog, loadingDialog;
    /**
     * Slot 1 to 3 of the photo view tapped last; onActivityResult passes it to uploadImage with
     * the chosen file.
     */
    private int photoIndex;
    /**
     * Pictures in submission order, sent with submitRefund. slotPictures maps each slot to its
     * current entry so that a re-upload can find and remove the old one.
     */
    private List<REQ_SaveRefundOrder.PicturesBean> pictures = new ArrayList<>();
    private final Map<Integer, REQ_SaveRefundOrder.PicturesBean> slotPictures = new HashMap<>();
    /**
     * Cause code from parseCause, 0 until a cause is picked or prefilled; it is sent on submit and
     * passed on to DealRefundActivity.
     */
    int cause = 0;
    /**
     * Sum of refund fee and post fee set by showRefundFee; it stays 0 until then and is sent
     * unchanged on submit.
     */
    private double refundFee;
    private String orderId;
    private String memberOrderId, reason;
    private int refundQty;
    private com.jess.arms.http.a.c imageLoader;
    /**
     * Starts empty, but setup overwrites it with the refund_order_id extra, which Android returns
     * as null when that extra is absent.
     */
    private String refundOrderId = "";
    private String[] currentCauseOptions;
    /**
     * Status from the intent, 0 by default; SelectRefundsActivity sends 1.
     */
    private int status = 0;
    /**
     * The three lists the cause dialog can offer; getCauseOptions picks one from type and status.
     * An entry that parseCause does not list maps to code 0.
     */
    private String[] refundOnlyCauses = {"不想要了", "多拍了", "未收到货"};
    private String[] refundWithGoodsCauses = {"商品破损", "少发漏发", "未收到货"};
    private String[] generalCauses = {"商品破损", "实际与商品描述不符", "不喜欢/效果不好", "无理由退换货", "质量问题", "其它"};

    // Maps a cause code to its display text.
    private String getCauseText(int type) {
        // Codes not listed below fall back to the same text as code 0.
        String cause = "其他";
        switch (type) {
            case 0:
                cause = "其他";
                break;
            case 11:
                cause = "不想要了";
                break;
            case 12:
                cause = "多拍了";
                break;
            case 13:
                cause = "未收到货";
                break;
            case 21:
                cause = "商品破损";
                break;
            case 22:
                cause = "实际与商品描述不符";
                break;
            case 23:
                cause = "不喜欢/效果不好";
                break;
            case 24:
                cause = "无理由退换货";
                break;
            case 25:
                cause = "质量问题";
                break;
            // Code 31 is shown with the slash spelling, while refundWithGoodsCauses offers it
            // without the slash; parseCause accepts both.
            case 31:
                cause = "少发/漏发";
                break;
            default:
        }
        return cause;
    }

    /**
     * Picks the list for the cause dialog and also stores it in currentCauseOptions. Type 1 with
     * status 0 gets refundOnlyCauses and type 1 with status 1 gets refundWithGoodsCauses. Every
     * other pair, such as type 2 with status 1, gets generalCauses.
     */
    private String[] getCauseOptions(int type, int status) {
        if (type == 1 && status == 0) {
            currentCauseOptions = refundOnlyCauses;
        } else if (type == 1 && status == 1) {
            currentCauseOptions = refundWithGoodsCauses;
        } else {
            currentCauseOptions = generalCauses;
        }
        return currentCauseOptions;
    }

    /**
     * Inverse of getCauseText; any text not listed yields 0. For example, the last generalCauses
     * entry is not a case label, so it falls to default and gives 0, the same code as the first
     * case.
     */
    final int parseCause(String cause) {
        int value = 0;
        switch (cause) {
            case "其他":
                value = 0;
                break;
            case "不想要了":
                value = 11;
                break;
            case "多拍了":
                value = 12;
                break;
            case "未收到货":
                value = 13;
                break;
            case "商品破损":
                value = 21;
                break;
            case "实际与商品描述不符":
                value = 22;
                break;
            case "不喜欢/效果不好":
                value = 23;
                break;
            case "无理由退换货":
                value = 24;
                break;
            case "质量问题":
                value = 25;
                break;
            // Both spellings map to 31, so a pick from refundWithGoodsCauses and the text from
            // getCauseText give the same code.
            case "少发漏发":
            case "少发/漏发":
                value = 31;
                break;
            default:
        }
        return value;
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_refund;
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    /**
     * Builds the injection component with a DeliveryProvider module for this view and injects the
     * activity. It then takes the image loader used by onUploadSuccess and by the prefill in
     * setup.
     */
    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        RefundComponentImpl.builder().appComponent(appComponent).module(new DeliveryProvider(this)).build().inject(this);
        imageLoader = UiUtils.getImageLoader(this).e();
    }

    @Override
    public void showRefundFee(RefundFeeEntity refundFeeEntity) {
        refundFee = refundFeeEntity.getRefundFee() + refundFeeEntity.getPostFee();
        // Example: a refund fee of 20 and a post fee of 5 show the formatted value of 25. A total
        // of exactly 0 is treated as an error: a toast is shown and d() finishes the screen.
        if (refundFee != 0) {
            tvRefundMoney.setText("￥" + UiUtils.formatMoney(refundFee));
        } else {
            UiUtils.showToast(this, "订单金额错误，请重试");
            d();
        }
    }

    @Override
    public void onUploadSuccess(UploadEntity entity, int position) {
        // Positions 1 to 3 pick the matching image view; any other position shows no preview but
        // is still recorded below.
        switch (position) {
            case 1:
                imageLoader.a(this, com.jess.arms.http.a.a.h.k().a(ApiConfig.baseUrl + entity.getFilePath()).a(R.mipmap.loading).b(R.mipmap.loading_fail).a(imgPhotoOne).a());
                break;
            case 2:
                imageLoader.a(this, com.jess.arms.http.a.a.h.k().a(ApiConfig.baseUrl + entity.getFilePath()).a(R.mipmap.loading).b(R.mipmap.loading_fail).a(imgPhotoTwo).a());
                break;
            case 3:
                imageLoader.a(this, com.jess.arms.http.a.a.h.k().a(ApiConfig.baseUrl + entity.getFilePath()).a(R.mipmap.loading).b(R.mipmap.loading_fail).a(imgPhotoThree).a());
                break;
            default:
        }
        // orderNo keeps the slot. The stored url is the relative file path, while the preview
        // above puts ApiConfig.baseUrl in front of it.
        REQ_SaveRefundOrder.PicturesBean p = new REQ_SaveRefundOrder.PicturesBean();
        p.setOrderNo(position);
        p.setPictureStockID(entity.getFileId());
        p.setUrl(entity.getFilePath());
        // The index is clamped to the list size, so an upload to slot 3 into an empty list goes to
        // index 0; orderNo keeps the slot. Uploading the same slot again replaces its entry.
        pictures.remove(slotPictures.put(position, p));
        // Worked order: uploads to slots 3, 1 and 2 insert at indexes 0, 0 and 1, so the list goes
        // [3], then [1, 3], then [1, 2, 3].
        pictures.add(Math.min(position - 1, pictures.size()), p);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    /**
     * Shows a progress dialog that cannot be cancelled and keeps a reference so c() can dismiss
     * it.
     */
    @Override
    public void b() {
        loadingDialog = new MaterialDialog.Builder(this)
                .progress(true, 100)
                .cancelable(false)
                .title("提示")
                .content("请稍等...")
                .show();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        if (getIntent() != null) {

            // An entity in refund_entity takes precedence: its type is used and refund_type is not
            // read.
            if (getIntent().getSerializableExtra("refund_entity") != null) {
                refundDetail = (RefundOrderDetailEntity) getIntent().getSerializableExtra("refund_entity");
                refundType = refundDetail.getRefundType();
            } else {
                refundType = getIntent().getIntExtra("refund_type", 1);
            }
            status = getIntent().getIntExtra("status", 0);
            memberOrderId = getIntent().getStringExtra("memberOrderId");
            orderId = getIntent().getStringExtra("orderId");
            refundQty = getIntent().getIntExtra("refund_qty", 0);
            refundOrderId = getIntent().getStringExtra("refund_order_id");

            // The prefilled pictures go only to the image views and are not added to pictures, so
            // submit sends only uploads made on this screen.
            if (refundDetail != null) {
                cause = refundDetail.getCause();
                reason = refundDetail.getReason();
                tvRefundCause.setText(getCauseText(cause));
                etRefundReason.setText(reason);
                // Only the first three pictures are shown, in order; entries from index 3 on reach
                // the default case and are skipped.
                for (int i = 0; i < refundDetail.getPictures().size(); i++) {
                    switch (i) {
                        case 0:
                            imageLoader.a(this, com.jess.arms.http.a.a.h.k().a(ApiConfig.baseUrl + refundDetail.getPictures().get(i).getUrl()).a(R.mipmap.loading).b(R.mipmap.loading_fail).a(imgPhotoOne).a());
                            break;
                        case 1:
                            imageLoader.a(this, com.jess.arms.http.a.a.h.k().a(ApiConfig.baseUrl + refundDetail.getPictures().get(i).getUrl()).a(R.mipmap.loading).b(R.mipmap.loading_fail).a(imgPhotoTwo).a());
                            break;
                        case 2:
                            imageLoader.a(this, com.jess.arms.http.a.a.h.k().a(ApiConfig.baseUrl + refundDetail.getPictures().get(i).getUrl()).a(R.mipmap.loading).b(R.mipmap.loading_fail).a(imgPhotoThree).a());
                            break;
                        default:
                    }
                }
            }
            // Uses the ids and quantity read above, so it has to stay after them.
            mPresenter.requestRefundFee(memberOrderId, orderId, refundQty);
        }
        if (refundType == 2) {
            tvRefundType.setText("退款退货");
        } else {
            tvRefundType.setText("仅退款");
        }
        // Each dialog is built only while its field is still null. The cause items are fixed from
        // refundType and status at that moment.
        if (photoChooserDialog == null) {
            photoChooserDialog = new MaterialDialog.Builder(this)
                    .title("选择方式")
                    .items(new CharSequence[]{"拍照", "从相册中选择"})
                    .itemsCallback(RefundActivityChoiceListener.create(this))
                    .cancelable(true)
                    .build();
        }
        if (causeDialog == null) {
            causeDialog = new MaterialDialog.Builder(this)
                    .title("退款原因")
                    .items(getCauseOptions(refundType, status))
                    .itemsCallback(RefundActivityInputListener.create(this))
                    .cancelable(true)
                    .build();
        }
    }

    /**
     * Dispatches on the chosen item's text, so these labels must match the chooser items given in
     * setup. The numbers 1 and 2 passed here match the cases in onActivityResult.
     */
    static void handleChoiceSelection(RefundActivity activity, MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        switch (text.toString()) {
                            case "拍照":
                                activity.mPresenter.takePhoto(activity, 1);
                                break;
                            case "从相册中选择":
                                activity.mPresenter.pickImage(activity, 2);
                                break;
                            default:
                                break;
                        }
    }

    /**
     * Shows the picked text and stores its code; for example, picking the second refundOnlyCauses
     * entry sets cause to 12.
     */
    static void handleInputSelection(RefundActivity activity, MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        activity.tvRefundCause.setText(text);
                        activity.cause = activity.parseCause(text.toString());
    }

    /**
     * Finishes this screen, shows a toast and opens DealRefundActivity. The parameter shadows the
     * field, so the intent carries the id passed in, not the one read from the launching intent.
     */
    @Override
    public void showError(String refundOrderId) {
        d();
        UiUtils.showToast(this, "提交成功");
        // Only type 2 closes SelectRefundsActivity through the presenter.
        if (refundType == 2)
            mPresenter.killActivity(SelectRefundsActivity.class);
        Intent i = new Intent(this, DealRefundActivity.class);
        i.putExtra("refundOrderId", refundOrderId);
        i.putExtra("memberOrderId", memberOrderId);
        i.putExtra("orderId", orderId);
        // Passes the numeric cause code and the trimmed reason text in the field at this moment.
        i.putExtra("refund_cause", cause);
        i.putExtra("refund_reason", etRefundReason.getText().toString().trim());
        a(i);
    }

    @Override
    public void c() {

        // Null until b() has run at least once.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void d() {
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String imgUrl;
        // photoIndex was set by the photo click before the chooser opened. Case 1 reads the photo
        // file only when resultCode is RESULT_OK. Case 2 skips a null result.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    imgUrl = mPresenter.getPhotoFile().getAbsolutePath();
                    mPresenter.uploadImage(imgUrl, photoIndex);
                }
                break;
            case 2:
                if (data != null) {
                    Uri uri = data.getData();
                    // FileUtils turns the gallery URI into a file path, so both cases pass a path
                    // to uploadImage.
                    imgUrl = FileUtils.getPathFromUri(this, uri);
                    mPresenter.uploadImage(imgUrl, photoIndex);
                }
                break;
            default:
        }
    }

    /**
     * All five bound views share this handler, which switches on the view id.
     */
    @OnClick({R.id.ll_cause, R.id.img_photo_one, R.id.img_photo_two, R.id.img_photo_three, R.id.tv_confirm_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cause:
                causeDialog.show();
                break;
            case R.id.img_photo_one:
                // The slot is set before the chooser opens, so that onActivityResult can pass it
                // on.
                photoIndex = 1;
                photoChooserDialog.show();
                break;
            case R.id.img_photo_two:
                photoIndex = 2;
                photoChooserDialog.show();
                break;
            case R.id.img_photo_three:
                photoIndex = 3;
                photoChooserDialog.show();
                break;
            case R.id.tv_confirm_refund:
                // Submits the current state: the fee set by showRefundFee, the trimmed reason, the
                // pictures in slot order and the cause code.
                mPresenter.submitRefund(refundOrderId, memberOrderId, orderId, refundQty, refundType, refundFee, etRefundReason.getText().toString().trim(), pictures, cause);
                // The refresh event is posted right after the submit call, without waiting for its
                // outcome.
                EventBus.getDefault().post(true, "order_refresh");
                break;

            default:
        }
    }

}
