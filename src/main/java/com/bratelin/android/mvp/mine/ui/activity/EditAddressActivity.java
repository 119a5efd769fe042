/*
 * Screen for adding a new address or editing one passed in the launching Intent, with a contact
 * picker that fills name and phone and a chooser that narrows province, then city, then district.
 * A single popup is built lazily and reused for all three region levels. Its adapter is given
 * regionList, which showRegions refills with whatever the presenter delivers. Each chosen region's
 * value is kept as its button's tag and its name as the button's text. Saving checks the three
 * text fields, then the three tags, and sends everything to the presenter.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.b_2;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.AddressEntity;
import com.bratelin.android.entity.resp.RegionEntity;
import com.bratelin.android.mvp.mine.contract.AddAddressContract.AddAddressView;
import com.bratelin.android.mvp.mine.component.DaggerEditAddressComponent;
import com.bratelin.android.mvp.mine.di.module.AddAddressModule;
import com.bratelin.android.mvp.mine.presenter.EditAddressPresenter;
import com.bratelin.android.mvp.mine.ui.adapter.RegionAdapter;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class EditAddressActivity extends com.jess.arms.base.b<EditAddressPresenter> implements AddAddressView {
    /**
     * Intent extra key for the AddressEntity shown in edit mode; it is read back with
     * getSerializableExtra.
     */
    public static final String INTENT_EDIT_ENTITY = "INTENT_EDIT_ENTITY";
    /**
     * Intent extra key for the mode: 0 fills the form from the entity, ADD_ADDRESS or a missing
     * extra starts blank, and any other value fills nothing.
     */
    public static final String INTENT_EDIT = "INTENT_EDIT";
    public static final int ADD_ADDRESS = 0x01;
    /**
     * Request code that onActivityResult matches to read the picked contact.
     */
    public static final int REQUEST_CODE_CONTACT = 0x00;
    /**
     * Created on the first region button click and then reused for all three levels.
     */
    PopupWindow regionPopup;
    private AddressEntity addressEntity;
    private RecyclerView regionRecyclerView;
    RegionAdapter regionAdapter;
    private MaterialDialog loadingDialog;

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.et_note)
    EditText mEtNote;
    @BindView(R.id.btn_state)
    Button mBtnState;
    @BindView(R.id.btn_city)
    Button mBtnCity;
    @BindView(R.id.btn_district)
    Button mBtnDistrict;
    @BindView(R.id.cb_df)
    CheckBox mCbDf;
    private int editType = ADD_ADDRESS;
    /**
     * The same list object handed to RegionAdapter's constructor; showRegions refills it in place
     * rather than replacing it.
     */
    private List<RegionEntity> regionList = new ArrayList<>();

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_edit_address;
    }

    @Override
    public void a(@NonNull Intent intent) {
        // Passes the Intent to two helpers unchanged.
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds the Dagger component with this activity as AddAddressModule's view and injects
        // this activity's dependencies.
        DaggerEditAddressComponent.builder()
                .appComponent(appComponent)
                .module(new AddAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.a(this, message);
    }

    @Override
    public void showRegions(List<RegionEntity> regions) {
        // Regions delivered before any region button was clicked are dropped, because the adapter
        // only exists once showRegionPopup has run.
        if (regionAdapter != null) {
            regionList.clear();
            regionList.addAll(regions);
            regionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void b() {
        // Non-cancelable, indeterminate progress dialog; it is kept in loadingDialog so c() can
        // dismiss it.
        loadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .content("保存中...")
                .progress(true, 100)
                .show();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // A missing INTENT_EDIT extra falls back to ADD_ADDRESS.
        editType = getIntent().getIntExtra(INTENT_EDIT, ADD_ADDRESS);
        addressEntity = (AddressEntity) getIntent().getSerializableExtra(INTENT_EDIT_ENTITY);
        switch (editType) {
            // editing an existing address
            case 0:
                // Names go into the buttons' text and region values into their tags, which
                // validation and saving read later. The checkbox is ticked only when isDefault is
                // 1. With a null entity every tag stays null, and TextUtils.isEmpty treats null as
                // empty, so saving stops at the province check.
                if (addressEntity != null) {
                    mEtName.setText(addressEntity.getLinkMan());
                    mEtPhone.setText(addressEntity.getMobile());
                    mBtnState.setText(addressEntity.getStateName());
                    mBtnCity.setText(addressEntity.getCityName());
                    mBtnDistrict.setText(addressEntity.getDistrictName());
                    mEtAddress.setText(addressEntity.getAddress());
                    mEtNote.setText(addressEntity.getNote());
                    mBtnState.setTag(addressEntity.getState());
                    mBtnCity.setTag(addressEntity.getCity());
                    mBtnDistrict.setTag(addressEntity.getDistrict());
                    mCbDf.setChecked(addressEntity.getIsDefault() == 1);
                }
                break;
            case ADD_ADDRESS:
                // Empty tags mark "nothing chosen", so saving fails until each level has been
                // picked.
                mBtnState.setTag("");
                mBtnCity.setTag("");
                mBtnDistrict.setTag("");
                break;
        }
        // "0" is the parent value that the province button also uses to load its list.
        mPresenter.loadRegions(false, "0");
    }

    @Override
    public void c() {
        // Does nothing if b() never created a dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void d() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only the contact request is handled; other codes go straight to super.
            case REQUEST_CODE_CONTACT:
                if (data != null) {
                    Uri uri = data.getData();
                    // The returned array's first entry fills the name field and its second fills
                    // the phone field.
                    String[] contact = mPresenter.readContact(uri);
                    mEtName.setText(contact[0]);
                    // Spaces and hyphens are stripped, so "138 0000-0000" becomes "13800000000". A
                    // contact without a phone leaves the field as it is.
                    if (contact[1] != null) {
                        String mPhoneNumberStr = contact[1].replaceAll(" ", "").replaceAll("-", "");
                        mEtPhone.setText(mPhoneNumberStr);
                    }
                } else {
                    // With no data the method returns early, so super is not called for this
                    // request.
                    return;
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showRegionPopup(final int type, View view) {
        // Built once: the width comes from the button that first opened the popup and is kept for
        // later anchors, and the height is fixed at 600 px.
        if (regionRecyclerView == null && regionPopup == null) {
            regionRecyclerView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_pop_address_list, null);
            regionAdapter = new RegionAdapter(R.layout.list_item_pop_address, regionList);
            regionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            regionRecyclerView.setAdapter(regionAdapter);
            regionPopup = new PopupWindow(regionRecyclerView, view.getWidth(), 600);
            regionPopup.setFocusable(true);
            // PopupWindow reacts to outside touches only when it has a background, so an empty
            // BitmapDrawable is set alongside setOutsideTouchable.
            regionPopup.setBackgroundDrawable(new BitmapDrawable());
            regionPopup.setOutsideTouchable(true);

        }
        // choosing a province resets city and district, choosing a city resets district
        regionAdapter.a(EditAddressItemClickListener.create(this, type));
        // Opening an already showing popup closes it instead.
        if (!regionPopup.isShowing()) {
            regionPopup.showAsDropDown(view);
        } else {
            regionPopup.dismiss();
        }
    }

    /**
     * Type 0 is province, 1 is city and 2 is district, matching the buttons in onViewClicked. The
     * entity is read from regionAdapter at the clicked position. For example, picking a province
     * with value "P" tags the province button with "P". It then resets the city button to "市" with
     * an empty tag, disables the district button, and asks for the regions under "P".
     */
    void onRegionItemClick(final int type, b_2 adapter, View itemView, int position) {
            RegionEntity entity = regionAdapter.h().get(position);
            switch (type) {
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
                    mBtnState.setEnabled(true);
                    mBtnCity.setEnabled(true);
                    mBtnCity.setText(entity.getText());
                    mBtnCity.setTag(entity.getValue());
                    mBtnDistrict.setEnabled(true);
                    mBtnDistrict.setText("区");
                    mBtnDistrict.setTag("");
                    // Loads the districts under the chosen city into the same list.
                    mPresenter.loadRegions(false, entity.getValue());
                    break;
                case 2:
                    mBtnState.setEnabled(true);
                    mBtnCity.setEnabled(true);
                    mBtnDistrict.setEnabled(true);
                    mBtnDistrict.setText(entity.getText());
                    mBtnDistrict.setTag(entity.getValue());
                    // Choosing a district loads nothing further, since it is the last level.
                    break;
            }
            // Each pick closes the popup, whichever level was picked.
            regionPopup.dismiss();
    }

    @OnClick({R.id.iv_save, R.id.iv_address_book, R.id.btn_state, R.id.btn_city, R.id.btn_district})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_save:
                // The && chain stops at the first failing check, so only that field's message is
                // shown. The order is name, phone, detail address, then province, city and
                // district.
                if (UiUtils.checkNotEmpty(this, mEtName, "请输入收货人姓名")
                        && UiUtils.checkNotEmpty(this, mEtPhone, "请输入收货人手机号")
                        && UiUtils.checkNotEmpty(this, mEtAddress, "请输入详细地址")
                        && validateRegionButton(mBtnState, "请选择省")
                        && validateRegionButton(mBtnCity, "请选择市")
                        && validateRegionButton(mBtnDistrict, "请选择区")) {
                    // New addresses send "0" for both IDs, while edits send the entity's IDs. The
                    // default flag is 1 when the checkbox is ticked and 0 otherwise.
                    if (editType == ADD_ADDRESS) {
                        mPresenter.saveAddress("0", "0", mEtName.getText().toString(), mEtPhone.getText().toString().trim(),
                                mEtPhone.getText().toString().trim(), (String) mBtnState.getTag(), (String) mBtnCity.getTag(),
                                (String) mBtnDistrict.getTag(), mEtAddress.getText().toString().trim(), !mCbDf.isChecked() ? 0 : 1,
                                mEtNote.getText().toString().trim());
                    } else {
                        mPresenter.saveAddress(addressEntity.getMemberAddressID(), addressEntity.getMemberID(), mEtName.getText().toString(),
                                mEtPhone.getText().toString().trim(),
                                mEtPhone.getText().toString().trim(), (String) mBtnState.getTag(), (String) mBtnCity.getTag(),
                                (String) mBtnDistrict.getTag(), mEtAddress.getText().toString().trim(), !mCbDf.isChecked() ? 0 : 1,
                                mEtNote.getText().toString().trim());
                    }
                }
                break;
            case R.id.iv_address_book:
                mPresenter.selectContact(this);
                break;
            case R.id.btn_state:
                // The popup is built before regions are requested, so the adapter already exists
                // when showRegions receives them.
                showRegionPopup(0, mBtnState);
                mPresenter.loadRegions(true, "0");

                break;
            case R.id.btn_city:
                showRegionPopup(1, mBtnCity);
                // City and district lists are keyed by the tag of the level above, which is empty
                // until that level is chosen.
                mPresenter.loadRegions(true, (String) mBtnState.getTag());
                break;
            case R.id.btn_district:
                showRegionPopup(2, mBtnDistrict);
                mPresenter.loadRegions(true, (String) mBtnCity.getTag());
                break;
        }
    }

    /**
     * Reports message through a(String) and returns false when the tag is null or empty, and
     * returns true otherwise.
     */
    private boolean validateRegionButton(Button button, String message) {
        if (TextUtils.isEmpty((String) button.getTag())) {
            a(message);
            return false;
        }
        return true;
    }


}
