/*
 * Binds join-request rows showing the applicant's name, circle-cropped avatar and inviter, with
 * agree and disagree controls. The status fixed at construction decides whether those controls
 * show. Taps go through AgreeClickListener and DisagreeClickListener, which read this adapter's
 * listener field at click time and pass the row's layout position to onAgree or onDisagree. The
 * host must call setListener before any tap.
 */
package com.bratelin.android.mvp.mygroup.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.a.a.h;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.GroupReViewEntity;
import com.bratelin.android.util.UiUtils;

import java.util.List;

public class GroupReViewAdapter extends BaseQuickAdapter<GroupReViewEntity.DataBean, BaseViewHolder> {


    /**
     * Applies to every row alike. 0 shows the action controls, while 95 and 97 hide them.
     */
    private int status = 0;


    public GroupReViewAdapter(@LayoutRes int layoutResId, @Nullable List<GroupReViewEntity.DataBean> data, int status) {
        super(layoutResId, data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupReViewEntity.DataBean item) {

        TextView agree = helper.getView(R.id.tv_agree);
        TextView disagree = helper.getView(R.id.tv_disagree);
        // Only 0, 95 and 97 are handled; any other value leaves the visibility as the recycled
        // view had it.
        switch (status) {
            case 0:
                agree.setVisibility(View.VISIBLE);
                disagree.setVisibility(View.VISIBLE);
                break;
            case 95:
            case 97:
                agree.setVisibility(View.GONE);
                disagree.setVisibility(View.GONE);
                break;
        }

        // The inviter line is cleared when no parent is present, so a reused row keeps no one else's.
        helper.setText(R.id.tv_inviter_name, item.getParent() != null ? "邀请人: "+item.getParent() : "");


        helper.setText(R.id.tv_applicatant_phone, item.getMemberName());
        ImageView icon = helper.getView(R.id.iv_applicatant_avatar);
        UiUtils.getImageLoader(mContext).e().a(mContext, h.k().a(ApiConfig.baseUrl + item.getImgUrl()).a(icon).a(new CircleCrop()).a());
        // Listeners are rebuilt on every bind and capture the holder, not a position, so a
        // recycled row acts on its current item.
        helper.getView(R.id.tv_agree).setOnClickListener(AgreeClickListener.create(this, helper));
        helper.getView(R.id.tv_disagree).setOnClickListener(DisagreeClickListener.create(this, helper));
    }

    /**
     * Package-private so the two click classes in this package can read it.
     */
    ReviewActionListener listener;

    public void setListener(ReviewActionListener listener) {
        this.listener = listener;
    }

    public interface ReviewActionListener {
        void onAgree(int position);

        void onDisagree(int position);
    }
}
