/*
 * Shows a shopping cart split into two tabbed pages, each a ShopCartListFragment created with its
 * tab index. b(Bundle) builds the fragments, passes them with the titles to a pager adapter, and
 * links the tab layout to the pager. The select-all button posts the current page index on the
 * EventBus under the tag SELECT_ALL.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelin.android.R;
import com.bratelin.android.mvp.clound.contract.SpareContract;
import com.bratelin.android.mvp.clound.component.DaggerShoppingCartComponent;
import com.bratelin.android.mvp.clound.di.factory.StockModule;
import com.bratelin.android.mvp.clound.presenter.CloudPresenterSix;
import com.bratelin.android.mvp.clound.ui.adapter.ShopCartPagerAdapter;
import com.bratelin.android.mvp.clound.ui.fragment.ShopCartListFragment;

import org.simple.eventbus.EventBus;

public class ShoppingCartActivity extends com.jess.arms.base.b<CloudPresenterSix>
        implements SpareContract.View2 {
    @BindView(R.id.shopcar_tablayout)
    TabLayout shopcarTablayout;
    @BindView(R.id.vp_shopcar)
    ViewPager vpShopcar;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;

    /**
     * The title array fixes the tab count. fragments is sized from it, so adding a title adds both
     * a page and a fragment slot.
     */
    private String[] tabTitles = {"云店", "团队"};
    private ShopCartListFragment[] fragments = new ShopCartListFragment[tabTitles.length];
    private ShopCartPagerAdapter pagerAdapter;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        DaggerShoppingCartComponent.builder()
                .appComponent(appComponent)
                .stockModule(new StockModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void b() {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        // Fragment i is created with index i, so the index posted by select-all matches the
        // fragment on that page: 0 for the first tab and 1 for the second.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments[i] = ShopCartListFragment.newInstance(i);
        }
        pagerAdapter = new ShopCartPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        // With the limit equal to the tab count (2), both pages stay alive while the user switches
        // tabs.
        vpShopcar.setOffscreenPageLimit(tabTitles.length);
        vpShopcar.setAdapter(pagerAdapter);
        shopcarTablayout.setupWithViewPager(vpShopcar);
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        finish();
    }

    @OnClick(R.id.tv_all_select)
    public void onViewClicked() {
        // Subscribers receive only the page index, and they can tell which page was meant by
        // comparing it with their own index.
        EventBus.getDefault().post(vpShopcar.getCurrentItem(), "SELECT_ALL");
    }
}
