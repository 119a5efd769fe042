/*
 * Binds group rows in one of two layouts chosen by the mode fixed at construction. Mode 100 lists
 * groups the user belongs to, with a member count and a created-or-joined label. Any other mode
 * lists groups the user applied to, with the leader's name. Every row loads a circle-cropped icon
 * from ApiConfig.baseUrl plus the item's relative image path.
 */
package com.bratelin.android.mvp.mygroup.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.a.a.h;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class GroupListAdapter extends BaseQuickAdapter<GroupEntity, BaseViewHolder> {

    /**
     * Only 100 is checked; every other value takes the applied-groups branch.
     */
    private int mode;

    public GroupListAdapter(@LayoutRes int layoutResId, @Nullable List<GroupEntity> data, int mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupEntity item) {
        helper.setText(R.id.tv_group_name, item.getName());
        ImageView icon = helper.getView(R.id.iv_group_profile);


        // With mode 100, headFlag 1 and qty 12, the row shows "成员", "我创建的团队" and "12". Any
        // headFlag other than 1 shows "我加入的团队".
        if (mode == 100) {
            helper.setText(R.id.tv_group_type, "成员");

            if (item.getHeadFlag() == 1) {
                helper.setText(R.id.tv_add_type, "我创建的团队");
            } else {
                helper.setText(R.id.tv_add_type, "我加入的团队");
            }

            // String.valueOf is needed because setText with an int would be treated as a resource
            // id.
            helper.setText(R.id.tv_group_menber, String.valueOf(item.getQty()));
        } else {
            // Both branches write tv_add_type, tv_group_type and tv_group_menber, so a recycled
            // row never keeps text from the other layout.
            helper.setText(R.id.tv_add_type, "我申请的团队");
            helper.setText(R.id.tv_group_type, "团长");
            helper.setText(R.id.tv_group_menber, item.getGroupMemberName());
        }
        UiUtils.getImageLoader(mContext).e().a(mContext, h.k().a(ApiConfig.baseUrl + item.getImgUrl()).a(icon).a(new CircleCrop()).a());
    }
}
