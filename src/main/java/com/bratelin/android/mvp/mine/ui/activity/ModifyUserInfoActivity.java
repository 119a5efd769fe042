/*
 * Edits one user field at a time, chosen by the INTENT_TYPE extra: 0 shows a text box, 1 a sex
 * radio group, and 2 a three-level province, city and district picker. Saving checks the input and
 * passes a one-entry or three-entry map to the presenter's saveRegion. In the region picker a
 * single popup and adapter share the regions list. The province button asks for parent "0" and the
 * lower buttons ask for the code in the tag of the level above. showRegionList refills the shared
 * list, and picking an item writes its text and code into the button and resets the lower levels.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.b_2;
import com.jess.arms.base.BaseActivity;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.RegionEntity;
import com.bratelin.android.mvp.mine.contract.RegionContract;
import com.bratelin.android.mvp.mine.component.DaggerModifyUserInfoComponent;
import com.bratelin.android.mvp.mine.di.JobModule;
import com.bratelin.android.mvp.mine.presenter.RegionPresenter;
import com.bratelin.android.mvp.mine.ui.adapter.RegionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改用户信息
 */

public class ModifyUserInfoActivity extends BaseActivity<RegionPresenter> implements RegionContract.RegionView {

    @BindView(R.id.tv_save)
    TextView   mTvSave;
    @BindView(R.id.et_content)
    EditText   mEtContent;
    @BindView(R.id.rb_man)
    RadioButton mRbMan;
    @BindView(R.id.rb_woman)
    RadioButton mRbWoman;
    @BindView(R.id.rg_sex)
    RadioGroup  mRgSex;
    @BindView(R.id.btn_state)
    Button      mBtnState;
    @BindView(R.id.btn_city)
    Button      mBtnCity;
    @BindView(R.id.btn_district)
    Button      mBtnDistrict;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;

    /**
     * Selects what a type-0 edit saves: 11 saves "name", 12 saves "wechat", and any other value
     * saves nothing.
     */
    private int               editType;
    private int               inputType;
    PopupWindow addressPopup;
    private RecyclerView addressListView;
    RegionAdapter regionAdapter;

    /**
     * Owned by this activity and shared with regionAdapter, so showRegionList only replaces its
     * contents and never swaps the list itself.
     */
    private List<RegionEntity> regions = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_modify_user_info;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        DaggerModifyUserInfoComponent.builder().appComponent(appComponent).module(new JobModule(this))
                .build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.a(this, message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When the extras are missing, the screen falls back to type 0 and edit code 11, the
        // nickname editor.
        inputType = getIntent().getIntExtra("INTENT_TYPE", 0);
        editType = getIntent().getIntExtra("INTENT_TITLE_EDIT", 11);
        switch (inputType) {
            case 0:
                mEtContent.setText(getIntent().getStringExtra("INTENT_TITLE"));
                mEtContent.setVisibility(View.VISIBLE);
                break;
            case 1:
                mRgSex.setVisibility(View.VISIBLE);
                break;
            case 2:
                mLlAddress.setVisibility(View.VISIBLE);
                // Requests top-level regions with parent "0" up front. showRegionList keeps them
                // only if the popup adapter already exists.
                mPresenter.loadRegions(false, "0");
                break;
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_save, R.id.rg_sex, R.id.btn_state, R.id.btn_city, R.id.btn_district})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                switch (inputType) {
                    case 0:
                        if (editType == 11) {
                            updateUserField("name", mEtContent.getText().toString());
                        } else if (editType == 12) {
                            updateUserField("wechat", mEtContent.getText().toString());
                        }
                        break;
                    case 1:
                        // Any state other than man checked, including no choice at all, saves "0".
                        updateUserField("sex", mRbMan.isChecked() ? "1" : "0");
                        break;
                    case 2:
                        // Each tag must be non-empty, checked province first. The && stops at the
                        // first gap, so each tap shows only one prompt.
                        if (isRegionSelected(mBtnState, "请选择省") && isRegionSelected(mBtnCity,
                                "请选择市") && isRegionSelected(mBtnDistrict, "请选择区")) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("city", mBtnCity.getText().toString());
                            params.put("state", mBtnState.getText().toString());
                            params.put("district", mBtnDistrict.getText().toString());
                            mPresenter.saveRegion(params);
                        }
                        break;
                }
                break;
            case R.id.btn_state:
                showAddressPopup(0, mBtnState);
                mPresenter.loadRegions(true, "0");
                break;
            case R.id.btn_city:
                showAddressPopup(1, mBtnCity);
                // Cities are requested with the province code held in that button's tag, which
                // stays "" until a province is picked.
                mPresenter.loadRegions(true, (String) mBtnState.getTag());
                break;
            case R.id.btn_district:
                showAddressPopup(2, mBtnDistrict);
                mPresenter.loadRegions(true, (String) mBtnCity.getTag());
                break;
        }
    }


    public void updateUserField(String field, String value) {
        // Empty or null text stops here with a prompt. Otherwise the single field goes to the
        // presenter through saveRegion, the same call the region save uses.
        if (TextUtils.isEmpty(value)) {
            showMessage("修改内容不许为空");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put(field, value);
        mPresenter.saveRegion(param);
    }


    private void showAddressPopup(final int index, View anchorView) {
        // Built once, on first use. The popup keeps the width of whichever anchor opened it first
        // and a fixed height of 600 pixels.
        if (addressListView == null && addressPopup == null) {
            addressListView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout
                    .layout_pop_address_list, null);
            regionAdapter = new RegionAdapter(R.layout.list_item_pop_address, regions);
            addressListView.setLayoutManager(new LinearLayoutManager(this));
            addressListView.setAdapter(regionAdapter);
            addressPopup = new PopupWindow(addressListView, anchorView.getWidth(), 600);
            addressPopup.setFocusable(true);
            // The background drawable lets touches outside the popup dismiss it.
            addressPopup.setBackgroundDrawable(new BitmapDrawable());
            addressPopup.setOutsideTouchable(true);
        }
        // index: 0 = province, 1 = city, 2 = district
        regionAdapter.a(ModifyUserInfoItemChildClickListener.create(this, index));
        // The same button toggles the popup: a tap while it shows closes it, yet onViewClicked
        // still requests a new list after this returns.
        if (!addressPopup.isShowing()) {
            addressPopup.showAsDropDown(anchorView);
        } else {
            addressPopup.dismiss();
        }
    }

    void onItemChildClick(final int index, b_2 adapter, View itemView, int position) {
            // Position indexes regionAdapter's data, which is the regions list as showRegionList
            // last filled it.
            RegionEntity entity = regionAdapter.getData().get(position);
            switch (index) {
                // Choosing province P stores P's code in the province tag, resets city and
                // district to their placeholders with empty tags and disables district, then loads
                // P's cities. A later save fails until both lower levels are picked again.
                case 0:
                    mBtnState.setEnabled(true);
                    mBtnState.setText(entity.getText());
                    mBtnState.setTag(entity.getValue());
                    mBtnCity.setEnabled(true);
                    mBtnCity.setText("市");
                    mBtnCity.setTag("");
                    mBtnDistrict.setEnabled(false);
                    mBtnDistrict.setText("区");
                    mBtnDistrict.setTag("");
                    mPresenter.loadRegions(false, entity.getValue());
                    break;
                case 1:
                    // A city pick keeps the province, enables district, clears the district tag,
                    // and loads that city's districts.
                    mBtnState.setEnabled(true);
                    mBtnCity.setEnabled(true);
                    mBtnCity.setText(entity.getText());
                    mBtnCity.setTag(entity.getValue());
                    mBtnDistrict.setEnabled(true);
                    mBtnDistrict.setText("区");
                    mBtnDistrict.setTag("");
                    mPresenter.loadRegions(false, entity.getValue());
                    break;
                case 2:
                    mBtnState.setEnabled(true);
                    mBtnCity.setEnabled(true);
                    mBtnDistrict.setEnabled(true);
                    mBtnDistrict.setText(entity.getText());
                    mBtnDistrict.setTag(entity.getValue());
                    break;
                default:
                    break;
            }
            addressPopup.dismiss();
    }

    @Override
    public void showRegionList(List<RegionEntity> data) {
        // Results that arrive before the popup is first built are dropped, since regions is filled
        // only once the adapter exists.
        if (regionAdapter != null) {
            regions.clear();
            regions.addAll(data);
            regionAdapter.notifyDataSetChanged();
        }
    }

    private boolean isRegionSelected(Button anchorView, String message) {
        // A level counts as selected only when its button's tag holds a non-empty code.
        // Placeholder text alone does not count.
        if (TextUtils.isEmpty((String) anchorView.getTag())) {
            showMessage(message);
            return false;
        }
        return true;
    }
}
