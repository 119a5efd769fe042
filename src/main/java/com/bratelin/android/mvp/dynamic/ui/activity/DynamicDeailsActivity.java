/*
 * Shows one dynamic post with its comments. b(Bundle) reads the post ID from the intent and builds
 * a header for the author, the text and up to nine images above the comment list. It then asks the
 * presenter to load the post, and the presenter drives the screen through the contract callbacks:
 * showDetails fills the header and replaces the comments, showCommentLiked and showCommentUnliked
 * change one comment in place, and showMessage, showLoading and e() reload the post. mComments is
 * the one list shared with the adapter, and each change to it is followed by notifyDataSetChanged.
 */
package com.bratelin.android.mvp.dynamic.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.b;
import com.jess.arms.http.a.a.h;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.chad.library.adapter.base.b_2;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.InformationDetailsEntity;
import com.bratelin.android.mvp.clound.ui.activity.CloundGoodsDetailActivity;
import com.bratelin.android.mvp.dynamic.contract.DynamicDetailsContract;
import com.bratelin.android.mvp.dynamic.component.DaggerDynamicDetailsComponent;
import com.bratelin.android.mvp.dynamic.di.module.InformationDetailsModule;
import com.bratelin.android.mvp.dynamic.presenter.DynamicDetailPresenter;
import com.bratelin.android.mvp.dynamic.ui.adapter.CommentListAdapter;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.widget.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DynamicDeailsActivity extends b<DynamicDetailPresenter> implements RecyclerRefreshLayout.b, DynamicDetailsContract.View2 {

    @BindView(R.id.et_comment)
    EditText     mEtComment;
    @BindView(R.id.rv_content)
    SwipeRecyclerView mRvContent;
    @BindView(R.id.refresh_layout)
    RecyclerRefreshLayout mRefreshLayout;

    /**
     * Built over mComments itself, so clearing and refilling that list and then notifying is how
     * the rows get updated.
     */
    private CommentListAdapter mAdapter;

    /**
     * The header views are looked up with findViewById in b(Bundle) because they sit in the
     * separately inflated header layout, not in the activity layout that the binding class fills.
     */
    ImageView ivHeadPicture;
    TextView  tvName;
    TextView  tvTime;
    TextView  tvBrowseCount;
    TextView  tvContent;
    /**
     * Nine picture slots, indexes 0 to 8, filled by list position in showDetails and laid out in
     * the three rows llImages1 to llImages3.
     */
    ImageView ivInformation0;
    ImageView ivInformation1;
    ImageView ivInformation2;
    ImageView ivInformation3;
    ImageView ivInformation4;
    ImageView ivInformation5;
    ImageView ivInformation6;
    ImageView ivInformation7;
    ImageView ivInformation8;
    TextView  tvLink;
    LinearLayout llImages1;
    LinearLayout llImages2;
    LinearLayout llImages3;

    /**
     * The list shared with mAdapter; row positions for likes index into it directly.
     */
    List<InformationDetailsEntity.ListCommentsBean> mComments = new ArrayList<>();

    /**
     * Read from the "INTENT_ID" extra and used for every loadDetail and submitComment call; it is
     * null if the extra is absent.
     */
    private String mDynamicId;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_dynamic_deails;
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        DaggerDynamicDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .informationDetailsModule(new InformationDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // Read first because loadDetail at the end of this method needs it.
        mDynamicId = getIntent().getStringExtra("INTENT_ID");
        UiUtils.setupRefreshLayout(this, mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new CommentListAdapter(R.layout.list_item_dynamic_details, mComments);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with no parent; the view is handed to the adapter below.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_dynamic_details_head, null);
        ivHeadPicture = (ImageView) headerView.findViewById(R.id.iv_picture);
        tvName =  (TextView) headerView.findViewById(R.id.tv_name);
        tvTime =  (TextView) headerView.findViewById(R.id.tv_time);
        tvBrowseCount =  (TextView) headerView.findViewById(R.id.tv_browse_count);
        tvContent =  (TextView) headerView.findViewById(R.id.tv_content);
        ivInformation0 = (ImageView) headerView.findViewById(R.id.iv_information0);
        ivInformation1 = (ImageView) headerView.findViewById(R.id.iv_information1);
        ivInformation2 = (ImageView) headerView.findViewById(R.id.iv_information2);
        ivInformation3 = (ImageView) headerView.findViewById(R.id.iv_information3);
        ivInformation4 = (ImageView) headerView.findViewById(R.id.iv_information4);
        ivInformation5 = (ImageView) headerView.findViewById(R.id.iv_information5);
        ivInformation6 = (ImageView) headerView.findViewById(R.id.iv_information6);
        ivInformation7 = (ImageView) headerView.findViewById(R.id.iv_information7);
        ivInformation8 = (ImageView) headerView.findViewById(R.id.iv_information8);
        tvLink =  (TextView) headerView.findViewById(R.id.tv_link);
        // This listener is a placeholder; showDetails swaps it for one that opens the goods page
        // when the post has a goods ID.
        tvLink.setOnClickListener(HideViewClickListener.instance());
        llImages1 =  (LinearLayout) headerView.findViewById(R.id.ll_images_1);
        llImages2 =  (LinearLayout) headerView.findViewById(R.id.ll_images_2);
        llImages3 =  (LinearLayout) headerView.findViewById(R.id.ll_images_3);
        mAdapter.b(headerView);
        mRvContent.setAdapter(mAdapter);
        // position includes the header view, hence the offset
        mRvContent.setOnMenuItemClickListener(MenuItemClickListener.create(this));
        mAdapter.a(ChildClickListener.create(this));
        // Called last, once the header fields and adapter are wired, so showDetails has views to
        // fill.
        mPresenter.loadDetail(mDynamicId);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void d() {
        finish();
    }

    /**
     * Clears the input box, reloads the post and its comments, hides the soft keyboard and shows a
     * comment-success message.
     */
    @Override
    public void showMessage(String message) {
        mEtComment.setText("");
        mPresenter.loadDetail(mDynamicId);
        InputMethodManager inm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        inm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        a("成功评论");

    }

    @Override
    public void b() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void c() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.a(this, message);
    }

    @Override
    public void showDetails(InformationDetailsEntity detailsEntity) {
        // Swipe on rows is enabled only for flag 1 and disabled for any other value.
        if (detailsEntity.getFlag() == 1) {
            mRvContent.setNeedSwipe(true);
        } else {
            mRvContent.setNeedSwipe(false);
        }
        // The link shows only when the post has a non-empty goods ID; it is labelled with the
        // goods name, and its click is built around this entity.
        if (!TextUtils.isEmpty(detailsEntity.getGoodsId())) {
            tvLink.setVisibility(View.VISIBLE);
            tvLink.setText(detailsEntity.getGoodsName());
            tvLink.setOnClickListener(EntityClickListener.create(this, detailsEntity));
        }
        // The head picture URL from the entity is relative and gets ApiConfig.baseUrl in front;
        // loading and failure placeholders are set.
        UiUtils.getAppComponent(this).e().a(this, h.k().a
                (R.mipmap.loading).b(R.mipmap.loading_fail).a(ApiConfig.baseUrl + detailsEntity.getHeadUrl()).a(ivHeadPicture).a());
        // Only the post's author (flag 1) keeps the delete callback set in b(Bundle).
        if (detailsEntity.getFlag() != 1) mRvContent.setOnMenuItemClickListener(null);
        tvName.setText(detailsEntity.getName());
        tvTime.setText(detailsEntity.getCreateTime());
        tvBrowseCount.setText("预览" + detailsEntity.getBrowseCount());
        tvContent.setText(detailsEntity.getContent());

        // Each image row is a third of the screen width tall, for example 1080 px gives 360 px;
        // the same params object is set on all three rows.
        ViewGroup.LayoutParams params = llImages1.getLayoutParams();
        params.height = UiUtils.getScreenWidth(this) / 3;
        llImages1.setLayoutParams(params);
        llImages2.setLayoutParams(params);
        llImages3.setLayoutParams(params);
        if (detailsEntity.getListPicuture() != null) {
            // More than 3 pictures shows the second row and more than 6 the third, so 5 pictures
            // use rows one and two.
            if (detailsEntity.getListPicuture().size() > 3) {
                llImages2.setVisibility(View.VISIBLE);
            }
            if (detailsEntity.getListPicuture().size() > 6) {
                llImages3.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < detailsEntity.getListPicuture().size(); i++) {
                ImageView ivInformation = null;
                // Maps the picture index to its slot; from index 9 on no case matches and
                // ivInformation stays null.
                switch (i) {
                    case 0: ivInformation = ivInformation0; break;
                    case 1: ivInformation = ivInformation1; break;
                    case 2: ivInformation = ivInformation2; break;
                    case 3: ivInformation = ivInformation3; break;
                    case 4: ivInformation = ivInformation4; break;
                    case 5: ivInformation = ivInformation5; break;
                    case 6: ivInformation = ivInformation6; break;
                    case 7: ivInformation = ivInformation7; break;
                    case 8: ivInformation = ivInformation8; break;
                }
                // Stops loading at nine pictures, so a tenth or later picture is skipped instead
                // of being loaded into a null view.
                if (i < 9) {
                    UiUtils.getAppComponent(this).e().a(this, h.k().a
                            (ApiConfig.baseUrl + detailsEntity.getListPicuture().get(i).getUrl()).a(ivInformation)
                            .b(R.mipmap.ic_launcher).a());
                }
            }
        }
        // The contents are replaced in place rather than the field reassigned, because the adapter
        // keeps this same list object.
        mComments.clear();
        mComments.addAll(detailsEntity.getListComments());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Updates the comment locally with no reload: flag set to 1 and the like count raised by one,
     * for example 4 to 5.
     */
    @Override
    public void showCommentLiked(int position) {
        mComments.get(position).setFlag(1);
        mComments.get(position).setCommentThumbCount(mComments.get(position).getCommentThumbCount() + 1);
        mAdapter.notifyDataSetChanged();
        a("点赞成功");
    }

    /**
     * Reverses showCommentLiked: flag 0 and one fewer like.
     */
    @Override
    public void showCommentUnliked(int position) {
        mComments.get(position).setFlag(0);
        mComments.get(position).setCommentThumbCount(mComments.get(position).getCommentThumbCount() - 1);
        mAdapter.notifyDataSetChanged();
        a("点赞取消成功");
    }

    /**
     * Reloads the whole post for the current mDynamicId.
     */
    @Override
    public void e() {
        mPresenter.loadDetail(mDynamicId);
    }

    /**
     * Reloads the post so a deleted comment drops out, then shows a deletion-success message.
     */
    @Override
    public void showLoading() {
        mPresenter.loadDetail(mDynamicId);
        a("成功删除评论");
    }

    @OnClick(R.id.iv_submit)
    public void onViewClicked() {
        // The text is trimmed, so input made only of spaces is rejected with a prompt and nothing
        // is sent.
        String s = mEtComment.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            a("请输入评论内容");
            return;
        }
        mPresenter.submitComment(mDynamicId, s);
    }

    static void onHideViewClick(View view) {
    }

    /**
     * menuIndex is ignored; a menu at position 1 deletes mComments.get(0) by its comment ID.
     */
    static void onMenuItemClick(DynamicDeailsActivity activity, int menuIndex, View view, int position) {
        activity.mPresenter.deleteComment(activity.mComments.get(position - 1).getMemberInformationCommentID());
    }

    /**
     * Here the position indexes mComments with no offset; a comment with flag 1 gets an unlike
     * request, any other flag a like request, and the position goes along with the comment ID.
     */
    static void onItemChildClick(DynamicDeailsActivity activity, b_2 adapter, View view, int position) {
        if (activity.mComments.get(position).getFlag() == 1) {
            activity.mPresenter.cancelLikeComment(position, activity.mComments.get(position).getMemberInformationCommentID());
        } else {
            activity.mPresenter.likeComment(position, activity.mComments.get(position).getMemberInformationCommentID());
        }
    }

    /**
     * Opens the goods detail screen, passing the entity's goods ID under the "goodsId" extra.
     */
    static void onEntityClick(DynamicDeailsActivity activity, InformationDetailsEntity entity, View view) {
        Intent intent = new Intent(activity, CloundGoodsDetailActivity.class);
        intent.putExtra("goodsId", entity.getGoodsId());
        activity.a(intent);
    }
}
