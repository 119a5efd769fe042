/*
 * Binds SKU option tags such as color or size in a list adapter. Each item is shown as a tag with
 * its selected state, and the "无" entry is hidden entirely.
 */
package com.bratelin.android.mvp.clound.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bratelin.android.R;
import com.bratelin.android.mvp.clound.model.SkuBean;
import com.bratelin.android.widget.baseadapter.BaseViewHolder;
import com.bratelin.android.widget.baseadapter.CommonAdapter;

import java.util.List;

public class SkuTagAdapter extends CommonAdapter {

    public SkuTagAdapter(Context mContext, List mDatas, int itemLayoutId) {
        super(mContext, mDatas, itemLayoutId);
    }

    public void bindSkuTag(BaseViewHolder viewHolder, SkuBean skuBean, int position) {
        TextView tvTag = (TextView) viewHolder.getView(R.id.tv_tag);
        // The "无" entry gets GONE, so it takes no space in the tag layout.
        if (!skuBean.getName().equals("无")) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(skuBean.getName());
            // Selected state comes from the bean on every bind, so reused views do not keep a
            // stale highlight.
            tvTag.setSelected(skuBean.isSelected());
        } else {
            tvTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(BaseViewHolder viewHolder, Object item, int position) {
        // Items arrive as Object and are cast here, so the data list must hold only SkuBean
        // instances or this throws ClassCastException.
        bindSkuTag(viewHolder, (SkuBean) item, position);
    }
}
