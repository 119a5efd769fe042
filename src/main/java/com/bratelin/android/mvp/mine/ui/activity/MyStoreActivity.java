/*
 * Shows the store page: the background and avatar images, the description, a paged list of goods
 * with an add-product footer, a share popup and a per-item popup for edit, delete and share.
 * Requests go to the injected StorePresenter, and results come back through the StoreView methods
 * here. goodsList is the one list the adapter draws, and every change to it is followed by
 * notifyDataSetChanged. pageIndex is reset to 1 on resume and in e() and is advanced in a().
 * pendingDeletes holds items between a delete request and its reply.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.b_2;
import com.jess.arms.http.a.c;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.ShopDetailsEntity;
import com.bratelin.android.entity.resp.ShopGoodsPageListEntity;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.mine.contract.StoreContract;
import com.bratelin.android.mvp.mine.component.DaggerMyStoreComponent;
import com.bratelin.android.mvp.mine.di.OrderModule;
import com.bratelin.android.mvp.mine.presenter.StorePresenter;
import com.bratelin.android.mvp.mine.ui.adapter.GoodsAdapter;
import com.bratelin.android.util.FileUtils;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.util.UserManager;

import java.util.ArrayList;
import java.util.List;

public class MyStoreActivity extends com.jess.arms.base.b<StorePresenter> implements b_2.d, RecyclerRefreshLayout.b, StoreContract.StoreView {

    @BindView(R.id.refresh_layout)
    RecyclerRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_store_bg)
    ImageView mIvStoreBg;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.view_bg)
    View mViewBg;
    private GoodsAdapter adapter;
    /**
     * Built together with sharePopup on first use; both are checked, so if either is null the pair
     * is rebuilt.
     */
    private View sharePopupView;
    PopupWindow sharePopup;
    PopupWindow morePopup;
    /**
     * Shared by reference with GoodsAdapter, so it is changed in place and never reassigned.
     */
    List<ShopGoodsPageListEntity.DataBean> goodsList = new ArrayList<>();
    private c imageLoader;
    /**
     * Number of the last requested page, starting at 1; pageSize asks for 15 items per page.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    private View morePopupView;
    /**
     * Keyed by the list position sent with deleteGoods; a second delete from the same position
     * before its reply overwrites the earlier entry.
     */
    private final SparseArray<ShopGoodsPageListEntity.DataBean> pendingDeletes = new SparseArray<>();

    private void showSharePopup(View view) {
        if (sharePopup == null || sharePopupView == null) {
            sharePopupView = LayoutInflater.from(this).inflate(R.layout.layout_share_pop, null);
            sharePopup = new PopupWindow(sharePopupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // 设置可获得焦点
            sharePopup.setFocusable(true);
            // 设置点击窗口外边窗口消失
            sharePopup.setBackgroundDrawable(new BitmapDrawable());
            // 设置点击外侧消失
            sharePopup.setOutsideTouchable(true);
            sharePopup.setOnDismissListener(MyStoreActivityDismissListener.create(this));
            sharePopupView.findViewById(R.id.btn_cancel).setOnClickListener(MyStoreActivityDeleteClickListener.create(this));
            sharePopupView.findViewById(R.id.rl_btn_wechat).setOnClickListener(MyStoreActivityEditClickListener.create(this));
            sharePopupView.findViewById(R.id.rl_btn_wechat_circle).setOnClickListener(MyStoreClickListener.create(this));
        }
        if (sharePopup.isShowing()) {
            sharePopup.dismiss();
        } else {
            // The background view is shown together with the popup; onMorePopupDismiss hides it
            // again.
            mViewBg.setVisibility(View.VISIBLE);
            sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    void onMorePopupDismiss() {
        mViewBg.setVisibility(View.GONE);
    }

    void onDeleteClick(View v) {
        sharePopup.dismiss();
    }

    /**
     * Asks the presenter to share the store with mode 0; onWechatCircleClick passes mode 1.
     */
    void onEditClick(View v) {
        mPresenter.shareStore(0);
    }

    void onWechatCircleClick(View v) {
        mPresenter.shareStore(1);
    }

    /**
     * The popup is built once, but its three button listeners are set again on every open because
     * they carry the position of the row that opened it.
     */
    private void showMorePopup(View view, final int dataIndex){
        if (morePopup == null || morePopupView == null) {
            morePopupView = LayoutInflater.from(this).inflate(R.layout.layout_pop_my_store, null);
            morePopup = new PopupWindow(morePopupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // 设置可获得焦点
            morePopup.setFocusable(true);
            // 设置点击窗口外边窗口消失
            morePopup.setBackgroundDrawable(new BitmapDrawable());
            // 设置点击外侧消失
            morePopup.setOutsideTouchable(true);
        }
        if (morePopup.isShowing()) {
            morePopup.dismiss();
        } else {
            morePopupView.findViewById(R.id.rl_btn_edit).setOnClickListener(MyStoreItemClickListener.create(this, dataIndex));
            morePopupView.findViewById(R.id.rl_btn_del).setOnClickListener(MyStoreActivityIndexedClickListener.create(this, dataIndex));
            morePopupView.findViewById(R.id.rl_btn_share).setOnClickListener(MyStoreActivityShareClickListener.create(this));
            // The negative y offset, 72 dp converted to pixels, lifts the popup up over the anchor
            // row, and the 10 px x offset shifts it right.
            morePopup.showAsDropDown(view, 10, -UiUtils.dp2px(this, 72.0F));
        }
    }

    /**
     * dataIndex is the position captured when the popup opened, so a change to goodsList since
     * then would open a different item.
     */
    void onEditItemClick(final int dataIndex, View v) {
                Intent intent = new Intent(this, EditProductToStoreActivity.class);
                intent.putExtra("INTENT_TYPE", 0);
                intent.putExtra("INTENT_ENTITY", goodsList.get(dataIndex));
                a(intent);
                morePopup.dismiss();
    }

    /**
     * Records the item under its position before the request, and passes the position along, so
     * showGoodsStatusUpdated can find the same entry; e.g. deleting row 3 stores goodsList[3] at
     * key 3.
     */
    void onMoreClick(final int dataIndex, View v) {
                pendingDeletes.put(dataIndex, goodsList.get(dataIndex));
                mPresenter.deleteGoods(goodsList.get(dataIndex).getGoodsId(), dataIndex);
                morePopup.dismiss();
    }

    void onShareClick(View v) {
                showSharePopup(mIvShare);
                morePopup.dismiss();
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_my_store;
    }

    @Override
    public void a() {
        mPresenter.loadShopDetails(++pageIndex, pageSize);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Runs Dagger injection with an OrderModule bound to this view, then fetches the image
        // loader; imageLoader is set only here, and showStoreDetails and onResume use it.
        DaggerMyStoreComponent.builder().appComponent(appComponent).orderModule(new OrderModule(this)).build().inject(this);
        imageLoader = UiUtils.getAppComponent(this).e();
    }

    @Override
    public void showStoreDetails(ShopDetailsEntity shopDetailsEntity) {
        //加在图片
        imageLoader.a(this, com.jess.arms.http.a.a.h.k().a(mIvStoreBg).a
                (ApiConfig.baseUrl + shopDetailsEntity.getBgImgUrl()).a());
        mTvDescription.setText(shopDetailsEntity.getDescription());
    }

    @Override
    public void showImageUploaded(UploadEntity uploadEntity, String tag) {
        // Saves the uploaded file's path into the shop info with type 2.
        mPresenter.saveShopInfo(uploadEntity.getFilePath(), 2);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void showGoodsStatusUpdated(String result, int index) {
        // Looks up the item recorded for the index sent with deleteGoods and removes it by goods
        // id, so a reordered or refreshed list still loses the right row.
        ShopGoodsPageListEntity.DataBean deleted = pendingDeletes.get(index);
        pendingDeletes.remove(index);
        // A reply whose index has no pending entry removes nothing, but the adapter is still
        // refreshed.
        if (deleted != null) {
            for (int i = 0; i < goodsList.size(); i++) {
                if (deleted.getGoodsId().equals(goodsList.get(i).getGoodsId())) {
                    goodsList.remove(i);
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showStoreGoods(List<ShopGoodsPageListEntity.DataBean> list, boolean isRefresh, boolean hasNextPage) {
        // A refresh replaces the list; otherwise the page is appended, e.g. 15 shown plus a next
        // page of 15 gives 30.
        if (isRefresh) {
            goodsList.clear();
        }
        goodsList.addAll(list);
        if (hasNextPage) {
            adapter.g();
        } else {
            adapter.f();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void b() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showMessage(String message) {
        // sharePopup is only created by showSharePopup, so it may still be null here.
        if(sharePopup != null) {
            sharePopup.dismiss();
        }
    }

    @Override
    public void b(Bundle savedInstanceState) {
        UiUtils.setupRefreshLayout(this, mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);

        // The adapter receives goodsList itself, so showStoreGoods and showGoodsStatusUpdated only
        // need to edit that list and notify.
        adapter = new GoodsAdapter(this, R.layout.list_item_mystore, goodsList);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(adapter);
        adapter.a(this);
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_my_store_footer, null);
        footerView.findViewById(R.id.btn_add).setOnClickListener(MyStoreActivityPublishClickListener.create(this));
        adapter.c(footerView);
        adapter.a(MyStoreActivityItemClickListener.create(this));
    }

    void onPublishClick(View v) {
            Intent intent = new Intent();
            intent.setClass(this, AddProductToStoreActivity.class);
            a(intent);
    }

    void onGoodsItemClick(b_2 baseAdapter, View itemView, int position) {
        showMorePopup(itemView, position);
    }

    @Override
    public void c() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void d() {
        finish();
    }

    @Override
    public void e() {
        mPresenter.loadShopInfo();
        mPresenter.loadShopDetails(pageIndex = 1, pageSize);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful return with code 1001, the code onViewClicked passes to
        // selectImage for the background image; the picked Uri is turned into a file path and
        // uploaded.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                Uri uri = data.getData();
                String pathFromUri = FileUtils.getPathFromUri(this, uri);
                mPresenter.uploadImage(pathFromUri);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the add, edit or settings screens reloads the
        // data, and paging restarts at 1.
        mPresenter.loadShopInfo();
        mPresenter.loadShopDetails(pageIndex = 1, pageSize);
        // Any exception while reading the user's avatar or starting the load is caught and
        // dropped, and the head image stays as it was.
        try {
            imageLoader.a(this, com.jess.arms.http.a.a.h.k().a(ApiConfig.baseUrl + UserManager.getInstance().getUser().getAvatar()).a(mIvHead).a(R.mipmap.loading).b(R.mipmap.loading_fail).a());
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.iv_share, R.id.iv_edit, R.id.iv_store_bg})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_share:
                showSharePopup(mIvShare);
                break;
            case R.id.iv_store_bg:
                // The request code 1001 is matched in onActivityResult.
                mPresenter.selectImage(this, 1001);
                break;
            case R.id.iv_edit:
                //编辑店铺信息
                intent.setClass(this, StoreSettingActivity.class);
                a(intent);
                break;
        }
    }
}
