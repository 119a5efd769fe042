/*
 * Shows the shop's goods in a four-column grid where the user ticks the items to attach to a live
 * stream, then returns the ticked goods IDs to the caller. On every resume the presenter loads the
 * first page and calls showGoodsPage. That method merges the new page with the beans already held,
 * so earlier ticks survive a reload. The adapter is built on goodsList, so refilling that list in
 * place is what changes the grid. Each tick posts an event that recounts the checked items, and
 * submit packs the checked IDs into the result intent.
 */
package com.bratelin.android.mvp.live.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.MemberShopGoodsPageListEntity;
import com.bratelin.android.mvp.live.contract.GoodsPageContract;
import com.bratelin.android.mvp.live.component.DaggerAddProductToLiveComponent;
import com.bratelin.android.mvp.live.module.LiveRepositoryModule;
import com.bratelin.android.mvp.live.presenter2.GoodsPagePresenter;
import com.bratelin.android.mvp.live.ui.adapter.AddProductAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AddProductToLiveActivity extends BaseActivity<GoodsPagePresenter> implements GoodsPageContract.View2 {
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    private AddProductAdapter adapter;
    private MaterialDialog loadingDialog;
    /**
     * The adapter is built on this same list object in initData, so it must be changed in place
     * rather than replaced, or the grid would keep showing the old list.
     */
    private List<MemberShopGoodsPageListEntity.DataBean> goodsList = new ArrayList<>();


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_product_to_live;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        DaggerAddProductToLiveComponent
                .builder()
                .appComponent(appComponent)
                .addProductToLiveModule(new LiveRepositoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void showGoodsPage(List<MemberShopGoodsPageListEntity.DataBean> list) {
        // Copy the incoming page so the replacements below do not write into the presenter's list.
        List<MemberShopGoodsPageListEntity.DataBean> merged = new ArrayList<>(list);
        // Each earlier bean that is checked and has an ID replaces every bean in the new page with
        // the same ID, so it keeps its checked flag. For example, an old checked bean with ID "7"
        // and a new page [5, 7, 9] gives [5, old 7, 9]. Unchecked or ID-less old beans are
        // dropped, and checked beans whose ID is not in the new page are not carried over.
        for (MemberShopGoodsPageListEntity.DataBean old : goodsList) {
            if (!old.isChecked() || old.getMemberShopGoodsID() == null) {
                continue;
            }
            for (int i = 0; i < merged.size(); i++) {
                if (old.getMemberShopGoodsID().equals(merged.get(i).getMemberShopGoodsID())) {
                    merged.set(i, old);
                }
            }
        }
        // Refill the shared list in place so the adapter sees the merged data. This relies on the
        // adapter having been created in initData.
        goodsList.clear();
        goodsList.addAll(merged);
        adapter.notifyDataSetChanged();
        // Recount directly, because the merge can change which items are checked without any click
        // event.
        onEventUpdata(0);
    }

    @Override
    public void showLoading() {
        // A non-cancelable, indeterminate progress dialog. The field holds the latest one for
        // hideLoading to dismiss.
        loadingDialog = new MaterialDialog.Builder(this).cancelable(false).progress(true, 100).title("提示").content("请稍等...").show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Four columns to match AddProductAdapter, which sizes each cell to a quarter of the
        // screen width.
        mRvContent.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new AddProductAdapter(this, R.layout.layout_add_product_to_live, goodsList);
        mRvContent.setAdapter(adapter);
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

    /**
     * Runs on the main thread for each event CheckClickListener posts with this tag, and is also
     * called directly by showGoodsPage. The int payload is ignored. It counts the checked beans in
     * the adapter's data and shows the total, so three ticked items give "已选(3)".
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_ADD_PRODUCT_NUMBER_VIEW_UPDATE")
    public void onEventUpdata(int msg) {
        int checkedNumber = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isChecked()) {
                checkedNumber++;
            }
        }
        mTvNumber.setText("已选(" + checkedNumber + ")");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads page 1 with up to 100 goods on every resume. showGoodsPage then keeps the checked
        // beans whose goods are still listed.
        mPresenter.loadGoodsPage(1, 100);
    }

    /**
     * Only tv_submit has a case, so clicks on tv_number pass through the switch with no effect.
     */
    @OnClick({R.id.tv_number, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // IDs are collected in adapter order, and a checked bean whose ID is null adds a
                // null entry.
                ArrayList<String> selectedIds = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isChecked()) {
                        selectedIds.add(adapter.getData().get(i).getMemberShopGoodsID());
                    }
                }
                Intent data = new Intent();
                data.putStringArrayListExtra("data", selectedIds);
                // Returns result code 0 with the ID list under "data". CreateLiveActivity accepts
                // it by request code 1002 and a non-null intent, without checking the result code.
                setResult(0, data);
                finish();
              break;
        }
    }
}
