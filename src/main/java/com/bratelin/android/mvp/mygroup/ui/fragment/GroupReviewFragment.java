/*
 * Shows one group's member review requests as a pull-to-refresh list, paged ten entries at a time,
 * and lets each entry be agreed to or rejected through the presenter. newInstance stores a type
 * index and a group ID as arguments. onAttach turns the index into the reviewType code that every
 * loadReviewList call passes on. The calls from a(Bundle), e(), access$1000 and setUserVisibleHint
 * all go through pageNum and pageSize. showGroupReviews reads pageNum to decide whether a response
 * replaces or extends the reviews list that the adapter draws.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.GroupReViewEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupReviewContract;
import com.bratelin.android.mvp.mygroup.component.GroupReviewComponentImpl;
import com.bratelin.android.mvp.mygroup.di.NetworkBindings;
import com.bratelin.android.mvp.mygroup.presenter2.GroupReviewPresenter;
import com.bratelin.android.mvp.mygroup.ui.adapter.GroupReViewAdapter;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupReviewFragment extends com.jess.arms.base.e<GroupReviewPresenter> implements RecyclerRefreshLayout.b, GroupReviewContract.View2 {
    @BindView(R.id.rv_review_list)
    RecyclerView rvReviewList;
    String groupId;
    int reviewType = 0;
    private GroupReViewAdapter reviewAdapter;
    private MaterialDialog loadingDialog;
    private List<GroupReViewEntity.DataBean> reviews = new ArrayList<>();
    /**
     * 1-based page index; while it is 1, the next response replaces the list rather than being
     * appended.
     */
    int pageNum = 1;
    int pageSize = 10;

    public static GroupReviewFragment newInstance(int type, String groupId) {
        GroupReviewFragment fragment = new GroupReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("review_type", type);
        bundle.putString("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.refresh_review)
    RecyclerRefreshLayout refreshReview;
    /**
     * Makes the first visible hint do nothing except clear this flag, since a(Bundle) already
     * starts the first load.
     */
    private boolean skipFirstVisibleLoad = true;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_review, container, false);
    }

    @Override
    public void showLoading() {
        refreshReview.setRefreshing(true);
    }

    @Override
    public void showPosition(int position) {
        // Removes the row at position, which must lie within reviews, and redraws the whole list.
        reviews.remove(position);
        reviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        UiUtils.setupRefreshLayout(getActivity(), refreshReview);
        refreshReview.setOnRefreshListener(this);
        reviewAdapter = new GroupReViewAdapter(R.layout.item_group_review, reviews, reviewType);
        rvReviewList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvReviewList.setAdapter(reviewAdapter);
        reviewAdapter.b(true);
        // load the next page
        reviewAdapter.a(GroupReviewLoadMoreListener.create(this), rvReviewList);
        reviewAdapter.setListener(new GroupReViewAdapter.ReviewActionListener() {
            @Override
            public void onAgree(int position) {
                // Agree sends status 100 and reject sends 97, each with the member ID at the
                // tapped row and that row's position.
                mPresenter.agreeGroup(reviews.get(position).getMemberGroupMemberID(), 100, position);
            }

            @Override
            public void onDisagree(int position) {
                mPresenter.agreeGroup(reviews.get(position).getMemberGroupMemberID(), 97, position);
            }
        });
        mPresenter.loadReviewList(pageNum, pageSize, groupId, reviewType);
    }

    /**
     * Steps to the next page before requesting it, so after the first page pageNum goes from 1 to
     * 2 and showGroupReviews appends instead of clearing.
     */
    static void access$1000(GroupReviewFragment fragment) {
        fragment.pageNum++;
        fragment.mPresenter.loadReviewList(fragment.pageNum, fragment.pageSize, fragment.groupId, fragment.reviewType);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds the component with NetworkBindings wrapping this fragment and injects it, which
        // is what sets mPresenter.
        GroupReviewComponentImpl.newBuilder().setAppComponent(appComponent)
                .setModule(new NetworkBindings(this)).build().inject(this);
    }

    @Override
    public void showGroupReviews(GroupReViewEntity reViewEntity) {
        // Only page 1 clears, so a reload from page 1 replaces the old rows while later pages add
        // to them.
        if (pageNum == 1) {
            reviews.clear();
        }
        // A page shorter than pageSize, such as 7 entries against 10, takes the f() branch; a full
        // page of 10 takes g().
        if (reViewEntity.getData().size() < pageSize) {
            reviewAdapter.f();
        } else {
            reviewAdapter.g();
        }
        reviews.addAll(reViewEntity.getData());
        reviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void b() {
        // Non-cancelable dialog with an indeterminate progress spinner; c() dismisses it.
        loadingDialog = new MaterialDialog.Builder(getActivity()).cancelable(false).progress(true, 100).title("提示").content("请稍等...").show();
    }

    @Override
    public void c() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        // Resetting to page 1 makes the next response replace the list instead of being appended.
        pageNum = 1;
        mPresenter.loadReviewList(pageNum, pageSize, groupId, reviewType);
    }

    @Override
    public void hideLoading() {
        refreshReview.setRefreshing(false);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle bundle = getArguments();
        // Arguments must have been set, as newInstance does. Index 1 maps to 97 and 2 to 95; 0 or
        // any other index leaves reviewType at 0.
        groupId = bundle.getString("groupId");
        switch (bundle.getInt("review_type")) {
            case 0:
                reviewType = 0;
                break;
            case 1:
                reviewType = 97;
                break;
            case 2:
                reviewType = 95;
                break;

        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {//fragment可见
            if (!skipFirstVisibleLoad) {
                // Reload only when the list is empty and injection has already set mPresenter. A list
                // that already has pages is kept as is.
                if ((reviews.size() <= 0) && mPresenter != null) {
                    pageNum = 1;
                    mPresenter.loadReviewList(pageNum, pageSize, groupId, reviewType);
                }
            } else {
                skipFirstVisibleLoad = false;
            }
        }
    }

}
