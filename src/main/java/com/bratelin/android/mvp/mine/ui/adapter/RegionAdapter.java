/*
 * Row binder for region entries that shows each entry's text in tv_item, and redeclares h() with a
 * @NonNull annotation.
 */
package com.bratelin.android.mvp.mine.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.b_2;
import com.chad.library.adapter.base.c_2;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.RegionEntity;

import java.util.List;

public class RegionAdapter extends b_2<RegionEntity, c_2> {
    public RegionAdapter(@LayoutRes int layoutResId, @Nullable List<RegionEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(c_2 helper, RegionEntity item) {
        helper.a(R.id.tv_item, item.getText());
    }

    @NonNull
    @Override
    public List<RegionEntity> h() {
        return super.h();
    }
}
