/*
 * Lists invite entries of one type in a pull-to-refresh RecyclerView. newInstance stores the type
 * under "TYPE", and onAttach reads it back. a(appComponent) builds a DaggerInviteComponent whose
 * InviteModule wraps this fragment, then injects it. a(Bundle) wires the list and asks the
 * presenter for the first load, and every pull-to-refresh repeats the load. showInvites refills
 * the shared list and posts [type, count] on EventBus under "UPDATE_MY_INVITE_ITEM_NUMBER".
 */
package com.bratelin.android.mvp.mine.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.e;
import com.jess.arms.d.f;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.MyInviteEntity;
import com.bratelin.android.mvp.mine.contract.InviteContract;
import com.bratelin.android.mvp.mine.di.InviteModule;
import com.bratelin.android.mvp.mine.di.component.DaggerInviteComponent;
import com.bratelin.android.mvp.mine.presenter.InvitePresenter;
import com.bratelin.android.mvp.mine.ui.adapter.InviteAdapter;
import com.bratelin.android.util.UiUtils;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of MyInviteActivity: type 0 lists the members this member invited, type 1 the indirect
 * ones. Each load tells the activity the count for its tab title.
 */
public class MyInviteFragment extends e<InvitePresenter> implements RecyclerRefreshLayout.b, InviteContract.InviteView {
    @BindView(R.id.refresh_layout)
    RecyclerRefreshLayout mRefreshLayout;
    @BindView(R.id.cv_content)
    RecyclerView mCvContent;
    /**
     * Created in a(Bundle); showInvites relies on it being set by then.
     */
    private InviteAdapter adapter;
    private int type;
    /**
     * The adapter is given this same list, so it must be changed in place, never replaced, or the
     * adapter would keep showing the old one.
     */
    private List<MyInviteEntity> dataList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Needs the arguments bundle that newInstance sets. The default 0 applies only when the
        // bundle lacks "TYPE".
        this.type = getArguments().getInt("TYPE", 0);
    }

    public static MyInviteFragment newInstance(int type) {
        MyInviteFragment fragment = new MyInviteFragment();
        Bundle b = new Bundle();
        // The key must match the one read in onAttach.
        b.putInt("TYPE", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_invite, container, false);
    }

    @Override
    public void a(@NonNull Intent intent) {
        f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        UiUtils.setupRefreshLayout(getActivity(), mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        // Uses this.type, which onAttach set before this call.
        adapter = new InviteAdapter(getActivity(), R.layout.list_item_my_invite, dataList, this.type);
        mCvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mCvContent.setAdapter(adapter);
        // Uses mPresenter, so the fragment must already have been injected.
        this.mPresenter.loadInvites(this.type);
    }

    @Override
    public void a(@NonNull com.jess.arms.a.a.a appComponent) {
        // A new component per call, so each fragment instance gets its own cached InvitePresenter,
        // with this fragment as the view.
        DaggerInviteComponent
                .builder()
                .appComponent(appComponent)
                .inviteModule(new InviteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void showInvites(List<MyInviteEntity> list) {
        // Clearing first means a reload replaces entries rather than appending to them.
        dataList.clear();
        // A null list leaves the list empty and reports a count of 0.
        if (list != null) {
            dataList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // For example, type 1 with 4 entries posts {1, 4}. Subscribers must use the same tag
        // string to receive it.
        EventBus.getDefault().post(new Integer[]{type, dataList.size()}, "UPDATE_MY_INVITE_ITEM_NUMBER");
    }

    @Override
    public void b() {
        // Shows the refresh spinner.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void c() {
        // Hides the refresh spinner.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
        // Reloads the same type, and the answer replaces the list through showInvites.
        this.mPresenter.loadInvites(this.type);
    }
}
