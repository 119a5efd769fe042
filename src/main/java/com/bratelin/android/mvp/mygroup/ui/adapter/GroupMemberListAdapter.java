/*
 * Binds group member rows for a draggable list: name, circle-cropped avatar from ApiConfig.baseUrl
 * plus the item's relative image path, and admin state. managerFlag 1 shows the "管理员" tag and sets
 * the action text to "取消管理员". Any other flag hides the tag and offers "指定管理员". Drag support comes
 * from BaseItemDraggableAdapter.
 */
package com.bratelin.android.mvp.mygroup.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.a.a.h;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.GroupMemberListEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class GroupMemberListAdapter extends BaseItemDraggableAdapter<GroupMemberListEntity.DataBean, BaseViewHolder> {

    public GroupMemberListAdapter(@LayoutRes int layoutResId, @Nullable List<GroupMemberListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberListEntity.DataBean item) {
        TextView tv = helper.getView(R.id.tv_member_tag);
        // Both branches set the tag's visibility and the action text, so a recycled row never
        // shows a stale admin tag.
        if (item.getManagerFlag() == 1) {
            tv.setVisibility(View.VISIBLE);
            tv.setText("管理员");
            helper.setText(R.id.tv_group_manager, "取消管理员");
        } else {
            // GONE rather than INVISIBLE, so the hidden tag takes no space in the row layout.
            tv.setVisibility(View.GONE);
            helper.setText(R.id.tv_group_manager, "指定管理员");
        }
        ImageView icon = helper.getView(R.id.iv_member_avatar);

        UiUtils.getImageLoader(mContext).e().a(mContext, h.k().a(ApiConfig.baseUrl + item.getImgUrl()).a(icon).a(new CircleCrop()).a());
        helper.setText(R.id.tv_member_name, item.getMemberName());
    }
}
