/*
 * Shows a paged list whose first three entries of page one fill a header of avatars, names and
 * amounts, while the remaining entries fill a RecyclerView. a(Bundle) builds the adapter and
 * header, then requests page 1; e() restarts at page 1, and a() asks for the next page. Every
 * response comes back through showDistributionList, which replaces the data when pageIndex is 1
 * and appends it otherwise. pageIndex is therefore the shared state that decides how each result
 * is merged. The type read from the arguments goes to the adapter and to every request.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.b_2;
import com.jess.arms.base.e;
import com.jess.arms.http.a.a.h;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.entity.resp.DistributionListEntity;
import com.bratelin.android.mvp.mine.contract.DistributionContract;
import com.bratelin.android.mvp.mine.component.DistributionListComponentImpl;
import com.bratelin.android.mvp.mine.di.module.DistributionModule;
import com.bratelin.android.mvp.mine.presenter.DistributionListPresenter;
import com.bratelin.android.mvp.mine.ui.adapter.DistributionListAdapter;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DistributionListFragment extends e<DistributionListPresenter>
        implements b_2.d, RecyclerRefreshLayout.b, DistributionContract.DistributionView {
    @BindView(R.id.cv_content)
    RecyclerView mCvContent;
    @BindView(R.id.refresh_layout)
    RecyclerRefreshLayout mRefreshLayout;
    /**
     * Taken from the app component in a(Bundle) and used to load the three header avatars.
     */
    private com.jess.arms.http.a.c imageLoader;
    private DistributionListAdapter adapter;
    private int type;
    /**
     * Rows shown below the header. The list is handed to the adapter in a(Bundle), and
     * showDistributionList calls notifyDataSetChanged after changing it.
     */
    private List<DistributionListEntity.DataBean> dataList = new ArrayList<>();
    /**
     * The page most recently requested, starting at 1; showDistributionList reads it to choose
     * between replacing and appending.
     */
    private int pageIndex = 1;
    /**
     * Also the full-page size that showDistributionList compares each response against.
     */
    private int pageSize = 15;
    /**
     * Header slots by rank: index 0 holds the first entry of page one, 1 the second and 2 the
     * third. All nine views are looked up in a(Bundle) and stay null until then.
     */
    TextView nameView0;
    TextView amountView0;
    TextView nameView1;
    TextView amountView1;
    TextView nameView2;
    TextView amountView2;
    ImageView avatarView0;
    ImageView avatarView1;
    ImageView avatarView2;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires arguments such as newInstance sets. A missing TYPE key gives 0, but a fragment
        // with no arguments at all throws here because getArguments() returns null.
        this.type = this.getArguments().getInt("TYPE", 0);
    }

    public static DistributionListFragment newInstance(int type) {
        DistributionListFragment fragment = new DistributionListFragment();
        Bundle b = new Bundle();
        // This key must match the one read in onAttach.
        b.putInt("TYPE", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the caller decides where the returned view is attached.
        return inflater.inflate(R.layout.fragment_distribution_list, container, false);
    }

    @Override
    public void a() {
        // Pre-increment: after page 1 the request is for page 2, and pageIndex already holds 2
        // when the response arrives, so showDistributionList appends instead of replacing.
        this.mPresenter.loadDistributionList(++pageIndex, pageSize, type);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        imageLoader = UiUtils.getAppComponent(getActivity()).e();

        UiUtils.setupRefreshLayout(getActivity(), mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        adapter = new DistributionListAdapter(getActivity(), R.layout.list_item_distribution_list, dataList, this.type);
        // The header is inflated with no parent, and its nine views are looked up before adapter.b
        // receives it. They are therefore ready before any response reaches showDistributionList.
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_distribution_list, null);
        avatarView0 = head.findViewById(R.id.iv_picture_0);
        avatarView1 = head.findViewById(R.id.iv_picture_1);
        avatarView2 = head.findViewById(R.id.iv_picture_2);
        nameView0 = head.findViewById(R.id.tv_name_0);
        nameView1 = head.findViewById(R.id.tv_name_1);
        nameView2 = head.findViewById(R.id.tv_name_2);
        amountView0 = head.findViewById(R.id.tv_totalAmount_0);
        amountView1 = head.findViewById(R.id.tv_totalAmount_1);
        amountView2 = head.findViewById(R.id.tv_totalAmount_2);
        adapter.b(head);
        mCvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mCvContent.setAdapter(adapter);
        adapter.a(this);
        // Reset to 1 so the first response replaces the list and refills the header, even if
        // pageIndex had advanced earlier.
        pageIndex = 1;
        this.mPresenter.loadDistributionList(pageIndex, pageSize, type);
    }

    @Override
    public void a(@NonNull com.jess.arms.a.a.a appComponent) {
        // Builds a component from the app component and a DistributionModule that holds this
        // fragment as its view, then injects this fragment through it.
        DistributionListComponentImpl
                .builder()
                .appComponent(appComponent)
                .distributionListModule(new DistributionModule(this))
                .build()
                .injectDistributionList(this);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void showDistributionList(List<DistributionListEntity.DataBean> list) {
        // Page one is a full reload: the list is rebuilt and the header refilled from scratch.
        if (pageIndex == 1) {
            this.dataList.clear();
            this.dataList.addAll(list);
            // the first three entries are shown in the header, the rest in the list
            List<DistributionListEntity.DataBean> topThree = new ArrayList<>();
            // Moves the leading items out of dataList. For example, 10 entries leave 3 in topThree
            // and 7 in the list; with 2 entries both go to topThree and the list ends up empty.
            if (this.dataList.size() >= 3) {
                Iterator<DistributionListEntity.DataBean> it = dataList.iterator();
                for (int i = 0; it.hasNext() && i < 3; i++) {
                    topThree.add(it.next());
                    it.remove();
                }
            } else {
                topThree.addAll(this.dataList);
                this.dataList.clear();
            }
            // A single builder serves all three slots; each case sets its own view and URL on it
            // before building, so one slot's settings are overwritten by the next.
            h.a builder = h.k()
                    .a(new CircleCrop())
                    .b(R.mipmap.loading_fail);
            // Every slot is blanked first, so a reload with fewer than three entries does not
            // leave earlier names, amounts or avatars in the unused slots.
            nameView0.setText("");
            nameView1.setText("");
            nameView2.setText("");
            amountView0.setText("");
            amountView1.setText("");
            amountView2.setText("");
            Glide.with(getActivity()).clear(avatarView0);
            Glide.with(getActivity()).clear(avatarView1);
            Glide.with(getActivity()).clear(avatarView2);
            for (int i = 0; i < topThree.size(); i++) {
                DistributionListEntity.DataBean dataBean = topThree.get(i);
                switch (i) {
                    case 0:
                        // The amount is shown after a yuan sign; the avatar URL is
                        // ApiConfig.baseUrl followed by the entry's avatar path.
                        amountView0.setText("￥" + dataBean.getTotalAmount());
                        nameView0.setText(dataBean.getName());
                        imageLoader.a(getActivity(), builder.a(avatarView0)
                                .a(ApiConfig.baseUrl + dataBean.getAvatar())
                                .a());
                        break;
                    case 1:
                        amountView1.setText("￥" + dataBean.getTotalAmount());
                        nameView1.setText(dataBean.getName());
                        imageLoader.a(getActivity(), builder.a(avatarView1)
                                .a(ApiConfig.baseUrl + dataBean.getAvatar())
                                .a());
                        break;
                    case 2:
                        amountView2.setText("￥" + dataBean.getTotalAmount());
                        nameView2.setText(dataBean.getName());
                        imageLoader.a(getActivity(), builder.a(avatarView2)
                                .a(ApiConfig.baseUrl + dataBean.getAvatar())
                                .a());
                        break;
                    default:
                        break;
                }
            }
        } else {
            // Later pages are appended as they arrive, and the header keeps what page one set.
            this.dataList.addAll(list);
        }
        // Counts the raw response, header entries included. A first page of 15 puts only 12 rows
        // in the list yet still takes g(), while a page of 7 items takes f().
        if (list.size() == pageSize) {
            adapter.g();
        } else {
            adapter.f();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void b() {
        // Turns the refresh indicator on; c() turns it off.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void c() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        // Restarting at page 1 makes showDistributionList replace the list and header instead of
        // appending.
        pageIndex = 1;
        this.mPresenter.loadDistributionList(pageIndex, pageSize, type);
    }
}
