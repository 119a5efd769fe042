/*
 * Row binder for saved addresses that shows contact, phone and a joined address string, and
 * toggles a default marker. It also sets a click listener on the edit icon. Clicking builds an
 * intent for EditAddressActivity carrying 0 under INTENT_EDIT and the row's AddressEntity, then
 * hands it to AddressListActivity's a(). The activity given to the constructor must be an
 * AddressListActivity, or the cast in the click handler throws.
 */
package com.bratelin.android.mvp.mine.ui.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.a_2;
import com.chad.library.adapter.base.c_2;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.AddressEntity;
import com.bratelin.android.mvp.mine.ui.activity.AddressListActivity;
import com.bratelin.android.mvp.mine.ui.activity.EditAddressActivity;

import java.util.List;

public class AddressAdapter extends a_2<AddressEntity, c_2> {

    com.jess.arms.base.b activity;
    /**
     * Overwritten on each bind, so it only refers to the most recently bound row's icon.
     */
    private ImageView editView;

    public AddressAdapter(com.jess.arms.base.b activity, @LayoutRes int layoutResId, @Nullable List<AddressEntity> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void a(c_2 helper, AddressEntity item) {
        helper.a(R.id.tv_name, item.getLinkMan());
        helper.a(R.id.tv_phone, item.getMobile());
        // The parts are joined with no separators: state, city, district and street text run
        // together in one string. A null part would appear as the text null.
        helper.a(R.id.tv_address_details, item.getStateName() + item.getCityName() + item.getDistrictName() + item.getAddress());
        // Only 1 counts as default; any other value, including 0, hides the marker with GONE.
        if (item.getIsDefault() == 1) {
            helper.b(R.id.tv_is_default).setVisibility(View.VISIBLE);
        } else {
            helper.b(R.id.tv_is_default).setVisibility(View.GONE);
        }
        editView = (ImageView) helper.b(R.id.tv_editer);
        // A new listener replaces the previous one on every bind, so a recycled view opens the
        // entity it currently shows rather than an earlier one.
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, EditAddressActivity.class);
                intent.putExtra("INTENT_EDIT", 0);
                // The entity travels whole as a Serializable or Parcelable extra, which this
                // putExtra overload requires of AddressEntity.
                intent.putExtra("INTENT_EDIT_ENTITY", item);
                ((AddressListActivity) activity).a(intent);
            }
        });
    }
}
