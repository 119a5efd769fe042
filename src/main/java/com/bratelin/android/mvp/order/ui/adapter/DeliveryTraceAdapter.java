/*
 * Binds each delivery entry's status text and time into a row and colours it. When stage is 3 or
 * 4, the row at layout position 0 gets the green icon and color_wuliu text, and every other row
 * gets the gray icon and color_gray_9 text. setStage only stores the value that convert reads, so
 * rows already bound keep their look until they are bound again.
 */
package com.bratelin.android.mvp.order.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.DeliveryEntity;

import java.util.List;

public class DeliveryTraceAdapter extends BaseQuickAdapter<DeliveryEntity,BaseViewHolder>{
    // stages 3 and 4 highlight the newest entry
    private int stage = 1;
    public DeliveryTraceAdapter(@LayoutRes int layoutResId, @Nullable List<DeliveryEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryEntity item) {
        helper.setText(R.id.tv_wuliu_info,item.getStatus())
                .setText(R.id.tv_wuliu_date,item.getTime());
        // Both branches set the icon and both text colours because holders are reused. Without the
        // else branch, a holder that was green at position 0 and is rebound lower down would stay
        // green.
        if((stage == 3 || stage == 4) && (helper.getLayoutPosition() == 0 )){
            helper.setImageDrawable(R.id.iv_transport_status,ContextCompat.getDrawable(mContext,R.mipmap.ic_transport_green))
                    .setTextColor(R.id.tv_wuliu_info,ContextCompat.getColor(mContext,R.color.color_wuliu))
                    .setTextColor(R.id.tv_wuliu_date,ContextCompat.getColor(mContext,R.color.color_wuliu));
        }else{
            helper.setImageDrawable(R.id.iv_transport_status,ContextCompat.getDrawable(mContext,R.mipmap.ic_transport_gray))
                    .setTextColor(R.id.tv_wuliu_info,ContextCompat.getColor(mContext,R.color.color_gray_9))
                    .setTextColor(R.id.tv_wuliu_date,ContextCompat.getColor(mContext,R.color.color_gray_9));

        }

    }

    public void setStage(int stage){

        this.stage = stage;

    }

}
