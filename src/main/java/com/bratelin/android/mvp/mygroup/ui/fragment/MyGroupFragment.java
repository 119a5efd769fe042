/*
 * Shows a group for one of two group types as a pull-to-refresh list with an empty view, where a
 * group of the chat type opens its chat screen when tapped. newInstance stores a type index, and
 * onAttach turns it into the groupType code passed to every presenter.loadGroup call. The group is
 * loaded when the view is set up, on each onResume and on e(). showGroupInfo puts each response
 * into the groups list that the adapter draws.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupInfoContract;
import com.bratelin.android.mvp.mygroup.component.MyGroupComponent;
import com.bratelin.android.mvp.mygroup.di.GroupDetailModule;
import com.bratelin.android.mvp.mygroup.presenter2.MyGroupPresenter;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupChatActivity;
import com.bratelin.android.mvp.mygroup.ui.adapter.GroupListAdapter;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MyGroupFragment extends com.jess.arms.base.e<MyGroupPresenter> implements RecyclerRefreshLayout.b, GroupInfoContract.View2 {

    @BindView(R.id.rv_group)
    RecyclerView rvGroup;
    /**
     * Holds at most one group, because showGroupInfo clears it before adding the response.
     */
    List<GroupEntity> groups = new ArrayList<>();
    private GroupListAdapter groupAdapter;
    @BindView(R.id.refresh_group_list)
    RecyclerRefreshLayout refreshGroupList;
    /**
     * Argument key shared by newInstance and onAttach.
     */
    private static String groupTypeKey = "Group_type";
    int groupType;

    public static MyGroupFragment newInstance(int groupType) {
        MyGroupFragment fragment = new MyGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(groupTypeKey, groupType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_group, container, false);
    }

    @Override
    public void showLoading() {
        refreshGroupList.setRefreshing(true);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        UiUtils.setupRefreshLayout(getActivity(), refreshGroupList);
        refreshGroupList.setOnRefreshListener(this);
        groupAdapter = new GroupListAdapter(R.layout.item_group, groups, groupType);
        // The empty view is inflated without a parent and handed to the adapter.
        View groupEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_group_empty, null, false);
        groupAdapter.d(groupEmptyView);
        rvGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        rvGroup.setAdapter(groupAdapter);
        // only groups of type 100 open the chat screen
        groupAdapter.a(MyGroupItemChildClickListener.create(this));
        // Initial load; onResume and e() repeat the same request.
        mPresenter.loadGroup(groupType);
    }

    void onGroupClick(BaseQuickAdapter adapter, View view, int position) {
            if (groupType == 100) {
                Intent intent = new Intent(getActivity(), MyGroupChatActivity.class);
                Bundle bundle = new Bundle();
                // The tapped group travels to MyGroupChatActivity as a Serializable extra under
                // the key groupEntity.
                bundle.putSerializable("groupEntity", groups.get(position));
                intent.putExtras(bundle);
                a(intent);
            }
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds the component with GroupDetailModule wrapping this fragment and injects it.
        MyGroupComponent.newBuilder().setAppComponent(appComponent)
                .setModule(new GroupDetailModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showGroupInfo(GroupEntity entity) {
        // A null response empties the list. Otherwise the list is replaced by this single
        // group.
        groups.clear();
        if (entity != null) {
            groups.add(entity);
        }
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void showRefreshState(boolean isSuccess) {

    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        // Reloads with the same groupType; showGroupInfo then replaces the list with the response.
        mPresenter.loadGroup(groupType);
    }

    @Override
    public void hideLoading() {
        refreshGroupList.setRefreshing(false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Index 0 maps to type 100 and every other index to 0; arguments must have been set, as
        // newInstance does.
        int type = getArguments().getInt(groupTypeKey);
        if (type == 0) {
            groupType = 100;
        } else {
            groupType = 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so returning from the chat screen requests the
        // group again.
        mPresenter.loadGroup(groupType);
    }
}
