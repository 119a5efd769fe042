/*
 * Shows the user's addresses in a swipeable list with an add button in a footer, and in selection
 * mode returns the tapped address to the caller. The INTENT_TYPE extra picks the mode: 1, which is
 * also the default, turns swiping off and makes a tap set RESULT_OK with that address and finish.
 * Any other value turns swiping on and sets no tap handler here. The list is requested from the
 * injected presenter in onResume and in e(), and showAddressList replaces its contents. The add
 * button opens EditAddressActivity, and onResume requests the list again on return.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.AddressEntity;
import com.bratelin.android.mvp.mine.contract.AddressContract;
import com.bratelin.android.mvp.mine.component.AddressListComponentImpl;
import com.bratelin.android.mvp.mine.di.AddressModule;
import com.bratelin.android.mvp.mine.presenter.AddressPresenter;
import com.bratelin.android.mvp.mine.ui.adapter.AddressAdapter;
import com.bratelin.android.util.UiUtils;
import com.bratelin.android.widget.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends com.jess.arms.base.b<AddressPresenter> implements RecyclerRefreshLayout.b, AddressContract.AddressView {
    @BindView(R.id.rv_content)
    SwipeRecyclerView mRvContent;
    @BindView(R.id.refresh_layout)
    RecyclerRefreshLayout mRefreshLayout;

    private AddressAdapter addressAdapter;
    Button addButton;
    private int intentType;
    /**
     * Handed to the adapter once and afterwards only cleared and refilled in place.
     */
    List<AddressEntity> addresses = new ArrayList<>();

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_address_list;
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void b() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        intentType = getIntent().getIntExtra("INTENT_TYPE", 1);

        UiUtils.setupRefreshLayout(this, mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);

        addressAdapter = new AddressAdapter(this, R.layout.list_item_address_list, addresses);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));

        // The add button lives in this footer, so it is looked up from the inflated footer rather
        // than from the activity's layout.
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_address_list_footer, null);
        addButton = (Button) footerView.findViewById(R.id.btn_add);

        addressAdapter.c(footerView);

        mRvContent.setAdapter(addressAdapter);
        // swipe menu clicks are ignored
        mRvContent.setOnMenuItemClickListener((position, menuView, menuPosition) -> {
        });

        // In selection mode swipe menus are turned off, so a row only responds to a plain tap.
        if (intentType == 1) {
            mRvContent.setNeedSwipe(false);
            // selecting an address returns it to the caller
            addressAdapter.a((com.chad.library.adapter.base.b_2.b) (adapter, view, position) -> {
                Intent intent = new Intent();
                // The whole AddressEntity goes back under the key "address", taken from addresses
                // at the tapped position.
                intent.putExtra("address", addresses.get(position));
                setResult(RESULT_OK, intent);
                // d() calls finish, so the screen closes right after the result is set.
                d();
            });
        } else
            mRvContent.setNeedSwipe(true);

        addButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, EditAddressActivity.class);
            // INTENT_EDIT 1 is passed to the editor; this screen reads no result back from it.
            intent.putExtra("INTENT_EDIT", 1);
            a(intent);
        });
    }

    @Override
    public void c() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void d() {
        finish();
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        AddressListComponentImpl.builder()
                .appComponent(appComponent)
                .module(new AddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    /**
     * Requests the full list again; unlike the goods screen, this one has no paging.
     */
    @Override
    public void e() {
        mPresenter.requestAddressList();
    }


    @Override
    public void showAddressList(List<AddressEntity> addressEntityList) {
        // Stops the refresh indicator directly, then swaps in the new rows; an empty result leaves
        // the list empty.
        mRefreshLayout.setRefreshing(false);
        addresses.clear();
        addresses.addAll(addressEntityList);
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.requestAddressList();
    }
}
