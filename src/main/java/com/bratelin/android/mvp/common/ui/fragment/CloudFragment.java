/*
 * Shows a paged two-column grid of shop goods with search, a category filter and three sort tabs,
 * and acts as the CloudShopContract.View2 side of a GoodsPresenter. The query state in deptId,
 * keyword, sortType, ascending, pageIndex and pageSize is shared by every request path: the first
 * load in a(Bundle), e(), load-more, the enter key, the category popup and the tab clicks. Each
 * path that starts a new result set resets pageIndex to 1 first, so showGoodsList replaces
 * goodsList instead of appending to it. Presenter callbacks then fill goodsList, the category list
 * and popup, the cart badge and the progress indicators.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.b_2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welnevia.deng.RecyclerRefreshLayout;
import com.bratelin.android.R;
import com.bratelin.android.entity.resp.CloundShopGoodsListEntity;
import com.bratelin.android.entity.resp.GoodsClassfyListEntity;
import com.bratelin.android.mvp.clound.ui.activity.CloundGoodsDetailActivity;
import com.bratelin.android.mvp.clound.ui.activity.ShoppingCartActivity;
import com.bratelin.android.mvp.common.contract.CloudShopContract;
import com.bratelin.android.mvp.common.component.DaggerAppComponent;
import com.bratelin.android.mvp.common.di.AppModule;
import com.bratelin.android.mvp.common.presenter.GoodsPresenter;
import com.bratelin.android.mvp.common.ui.adapter.GoodsClassifyAdapter;
import com.bratelin.android.mvp.common.ui.adapter.GoodsListAdapter;
import com.bratelin.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class CloudFragment extends com.jess.arms.base.e<GoodsPresenter> implements RecyclerRefreshLayout.b, CloudShopContract.View2 {


    @BindView(R.id.et_goods_search)
    EditText etGoodsSearch;
    @BindView(R.id.rl_cloud_shopcar)
    RelativeLayout rlCloudShopcar;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.indication_one)
    View indicationOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.iv_two_up)
    ImageView ivTwoUp;
    @BindView(R.id.iv_two_down)
    ImageView ivTwoDown;
    @BindView(R.id.indication_two)
    View indicationTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.tv_title_three)
    TextView tvTitleThree;
    @BindView(R.id.iv_three_up)
    ImageView ivThreeUp;
    @BindView(R.id.iv_three_down)
    ImageView ivThreeDown;
    @BindView(R.id.indication_three)
    View indicationThree;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.refresh_clound_goods)
    RecyclerRefreshLayout refreshCloundGoods;
    @BindView(R.id.tv_shopcar_num)
    TextView tvShopcarNum;
    @BindView(R.id.iv_del_text)
    ImageView ivDelText;

    /**
     * Built in a(Bundle) over the goodsList instance itself, so changes made to goodsList show
     * once notifyDataSetChanged is called.
     */
    private GoodsListAdapter goodsAdapter;
    private CloundShopGoodsListEntity goodsListEntity;
    /**
     * Replaced by a new adapter each time showClassfyPopup runs.
     */
    private GoodsClassifyAdapter classfyAdapter;

    /**
     * Holds only the most recent dialog created by showLoading, and hideLoading dismisses only
     * that one.
     */
    private MaterialDialog loadingDialog;

    /**
     * Visual sort states kept in sortTab. onViewClicked reads sortTab to pick the next toggle, and
     * updateSortTabs uses it for styling, while sortType and ascending are what reach the
     * presenter.
     */
    private final int TAB_DEFAULT = 0;
    private final int TAB_PRICE_UP = 1;
    private final int TAB_PRICE_DOWN = 2;
    private final int TAB_SALES_UP = 3;
    private final int TAB_SALES_DOWN = 4;

    private int sortTab = TAB_DEFAULT;
    /**
     * Restyles all three tab groups on every call, setting selection, title colour, arrow icons
     * and indicator for each group, so no styling from the previous tab survives. A value outside
     * the five constants leaves the views unchanged. The selected state set here is what
     * onViewClicked reads on the next tap to tell a first tap from a repeat.
     */
    private void updateSortTabs(int tab) {
        switch (tab){
            case TAB_DEFAULT:
                rlOne.setSelected(true);
                rlTwo.setSelected(false);
                rlThree.setSelected(false);

                tvTitleOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_price_red));
                ivOne.setImageResource(R.mipmap.ic_clound_down_red);
                indicationOne.setVisibility(View.VISIBLE);

                tvTitleTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gray_3));
                ivTwoUp.setImageResource(R.mipmap.ic_clound_up_black);
                ivTwoDown.setImageResource(R.mipmap.ic_clound_down_black);
                indicationTwo.setVisibility(View.GONE);

                tvTitleThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gray_3));
                ivThreeUp.setImageResource(R.mipmap.ic_clound_up_black);
                ivThreeDown.setImageResource(R.mipmap.ic_clound_down_black);
                indicationThree.setVisibility(View.GONE);
                break;
            case TAB_PRICE_UP:
                rlOne.setSelected(false);
                rlTwo.setSelected(true);
                rlThree.setSelected(false);

                tvTitleOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gray_3));
                ivOne.setImageResource(R.mipmap.ic_clound_down_black);
                indicationOne.setVisibility(View.GONE);

                tvTitleTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_price_red));
                ivTwoUp.setImageResource(R.mipmap.ic_clound_up_red);
                ivTwoDown.setImageResource(R.mipmap.ic_clound_down_black);
                indicationTwo.setVisibility(View.VISIBLE);

                tvTitleThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gray_3));
                ivThreeUp.setImageResource(R.mipmap.ic_clound_up_black);
                ivThreeDown.setImageResource(R.mipmap.ic_clound_down_black);
                indicationThree.setVisibility(View.GONE);
                break;
            // Same selection as TAB_PRICE_UP; the two cases differ only in which arrow of the
            // second tab is drawn red.
            case TAB_PRICE_DOWN:
                rlOne.setSelected(false);
                rlTwo.setSelected(true);
                rlThree.setSelected(false);

                tvTitleOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gray_3));
                ivOne.setImageResource(R.mipmap.ic_clound_down_black);
                indicationOne.setVisibility(View.GONE);

                tvTitleTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_price_red));
                ivTwoUp.setImageResource(R.mipmap.ic_clound_up_black);
                ivTwoDown.setImageResource(R.mipmap.ic_clound_down_red);
                indicationTwo.setVisibility(View.VISIBLE);

                tvTitleThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gray_3));
                ivThreeUp.setImageResource(R.mipmap.ic_clound_up_black);
                ivThreeDown.setImageResource(R.mipmap.ic_clound_down_black);
                indicationThree.setVisibility(View.GONE);
                break;
            case TAB_SALES_UP:
                rlOne.setSelected(false);
                rlTwo.setSelected(false);
                rlThree.setSelected(true);

                tvTitleOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gray_3));
                ivOne.setImageResource(R.mipmap.ic_clound_down_black);
                indicationOne.setVisibility(View.GONE);

                tvTitleTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gray_3));
                ivTwoUp.setImageResource(R.mipmap.ic_clound_up_black);
                ivTwoDown.setImageResource(R.mipmap.ic_clound_down_black);
                indicationTwo.setVisibility(View.GONE);

                tvTitleThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_price_red));
                ivThreeUp.setImageResource(R.mipmap.ic_clound_up_red);
                ivThreeDown.setImageResource(R.mipmap.ic_clound_down_black);
                indicationThree.setVisibility(View.VISIBLE);
                break;
            case TAB_SALES_DOWN:
                rlOne.setSelected(false);
                rlTwo.setSelected(false);
                rlThree.setSelected(true);

                tvTitleOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gray_3));
                ivOne.setImageResource(R.mipmap.ic_clound_down_black);
                indicationOne.setVisibility(View.GONE);

                tvTitleTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gray_3));
                ivTwoUp.setImageResource(R.mipmap.ic_clound_up_black);
                ivTwoDown.setImageResource(R.mipmap.ic_clound_down_black);
                indicationTwo.setVisibility(View.GONE);

                tvTitleThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_price_red));
                ivThreeUp.setImageResource(R.mipmap.ic_clound_up_black);
                ivThreeDown.setImageResource(R.mipmap.ic_clound_down_red);
                indicationThree.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Backing list of goodsAdapter. It is cleared when a first-page result arrives and appended to
     * on later pages.
     */
    List<CloundShopGoodsListEntity.DataBean> goodsList = new ArrayList<>();
    /**
     * Category entries, with a leading "默认" entry added by showCategories. It is non-empty only
     * after showCategories has run, and that method also builds classfyPopup.
     */
    List<GoodsClassfyListEntity> classfyList = new ArrayList<>();

    /**
     * Current query passed to the goods requests. pageIndex is 1-based, and pageSize also decides
     * in showGoodsList whether a page came back full.
     */
    String deptId="";
    String keyword = "";
    int sortType = 0;
    boolean ascending = true;
    int pageIndex = 1;
    int pageSize = 10;

    public static CloudFragment newInstance() {
        CloudFragment fragment = new CloudFragment();
        return fragment;
    }

    /**
     * Builds a new popup and adapter over classfyList each time categories arrive, replacing any
     * earlier popup. It does not show the popup; onViewClicked does that on a tap on rl_one while
     * that tab is already selected.
     */
    private void showClassfyPopup(){
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_classfy_list,null,false);
        classfyPopup = new PopupWindow(getActivity());
        classfyPopup.setContentView(contentView);
        classfyPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        classfyPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        classfyPopup.setBackgroundDrawable(new BitmapDrawable());
        classfyPopup.setOutsideTouchable(false);
        classfyPopup.setFocusable(true);
        classfyPopup.setTouchable(true);
        RecyclerView rvClassfy = (RecyclerView) contentView.findViewById(R.id.rv_classfy_list);
        classfyAdapter = new GoodsClassifyAdapter(R.layout.item_classfy,classfyList);
        rvClassfy.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvClassfy.setAdapter(classfyAdapter);
        classfyAdapter.a(CloudFragmentItemChildClickListener.create(this));
    }

    /**
     * Applies the tapped category, restarts at page 1 and requests with sort type 0 and ascending
     * true, keeping the current keyword. For example, position 0, the entry added by
     * showCategories, sets deptId to empty.
     */
    static void handleItemChildClick(CloudFragment fragment, b_2 adapter, View view, int position) {
            // the "默认" entry clears the category filter
            if (!fragment.classfyList.get(position).getName().equals("默认")) {
                fragment.deptId = fragment.classfyList.get(position).getDeptID();
                fragment.pageIndex = 1;
            } else {
                fragment.deptId = "";
                fragment.pageIndex = 1;
            }
            fragment.mPresenter.requestGoodsList(fragment.pageIndex,fragment.pageSize,fragment.deptId,fragment.keyword,0,true);
            // The popup closes as soon as the request is issued, before any result arrives.
            fragment.classfyPopup.dismiss();
    }

    /**
     * Null until showCategories first runs. onViewClicked touches it only when classfyList is
     * non-empty, which means it has been built.
     */
    PopupWindow classfyPopup;

    /**
     * Inflates fragment_cloud without attaching it, leaving attachment to the fragment machinery.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cloud, container, false);
    }

    @Override
    public void showProgress() {
        refreshCloundGoods.setRefreshing(true);
    }

    @Override
    public void showCartCount(int count) {
        // A count of 0 hides the badge; any other value, negative ones included, is shown as text.
        if(count != 0){
            tvShopcarNum.setVisibility(View.VISIBLE);
            tvShopcarNum.setText(String.valueOf(count));
        }else{
            tvShopcarNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(Bundle savedInstanceState) {

        UiUtils.setupRefreshLayout(getActivity(),refreshCloundGoods);
        updateSortTabs(TAB_DEFAULT);
        refreshCloundGoods.setOnRefreshListener(this);

        mPresenter.requestClassifyList();

        // Two goods per row.
        rvGoodsList.setLayoutManager(new GridLayoutManager(getActivity(),2));

        goodsAdapter = new GoodsListAdapter(R.layout.item_clound_goods,goodsList);
        rvGoodsList.setAdapter(goodsAdapter);
        goodsAdapter.b(true);
        goodsAdapter.a(CloudFragmentItemClickListener.create(this));
        goodsAdapter.a(CloudFragmentLoadMoreListener.create(this), rvGoodsList);

        mPresenter.requestGoodsList(pageIndex,pageSize,deptId,keyword,sortType,ascending);

        etGoodsSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the clear icon when the text is blank after trimming or equals the fixed
                // literal. For example, "  " trims to length 0 and hides it.
                if(s.toString().equals("输入商品名称") || s.toString().trim().length() <= 0){
                    ivDelText.setVisibility(View.GONE);
                }else{
                    ivDelText.setVisibility(View.VISIBLE);
                }
            }
        });
        etGoodsSearch.setOnKeyListener(CloudFragmentKeyListener.create(this));
    }

    /**
     * Opens the detail screen for the tapped goods with its goodsId and a type extra of 0.
     * position indexes goodsList, the adapter's backing list, directly.
     */
    static void handleItemClick(CloudFragment fragment, b_2 adapter, View view, int position) {
            Intent intent = new Intent(fragment.getActivity(), CloundGoodsDetailActivity.class);
            intent.putExtra("goodsId", fragment.goodsList.get(position).getGoodsId());
            intent.putExtra("type", 0);
            fragment.a(intent);
    }

    /**
     * Moves to the next page before requesting, keeping the current filters and sort. For example,
     * after the first page pageIndex goes from 1 to 2, and showGoodsList then appends instead of
     * clearing.
     */
    static void handleLoadMore(CloudFragment fragment) {
            fragment.pageIndex++;
            fragment.mPresenter.requestGoodsList(fragment.pageIndex,fragment.pageSize,fragment.deptId,fragment.keyword,fragment.sortType,fragment.ascending);
    }

    /**
     * Searches only on the key-down of enter, so one press issues one request, and hides the soft
     * keyboard first. The trimmed text becomes keyword and paging restarts at 1. It returns false
     * in every case, so the key event is never consumed.
     */
    static boolean handleKey(CloudFragment fragment, View v, int keyCode, KeyEvent event) {
            // search on the enter key
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(fragment.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                fragment.keyword = fragment.etGoodsSearch.getText().toString().trim();
                fragment.pageIndex = 1;
                fragment.mPresenter.requestGoodsList(fragment.pageIndex,fragment.pageSize,fragment.deptId,fragment.keyword,fragment.sortType,fragment.ascending);
            }
            return false;
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        DaggerAppComponent.builder()
                .setComponent(appComponent)
                .setModule(new AppModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showGoodsList(CloundShopGoodsListEntity entity) {
        goodsListEntity = entity;
        if(pageIndex == 1 && goodsList.size() > 0){
            goodsList.clear();
        }

        if(entity != null && entity.getData() != null){
            goodsList.addAll(entity.getData());
        }
        goodsAdapter.notifyDataSetChanged();

        if(entity == null || entity.getData() == null || entity.getData().size() < pageSize){
            goodsAdapter.f();
        }else{
            goodsAdapter.g();
        }
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void showCategories(List<GoodsClassfyListEntity> categories) {
        classfyList.clear();
        GoodsClassfyListEntity entity = new GoodsClassfyListEntity();
        entity.setName("默认");
        entity.setDeptID("");
        classfyList.add(entity);
        classfyList.addAll(categories);
        showClassfyPopup();
    }

    @Override
    public void showLoading() {
        loadingDialog = new MaterialDialog.Builder(getActivity())
                .cancelable(false)
                .progress(true, 100)
                .title("提示")
                .content("正在加载...")
                .show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if(loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        pageIndex = 1;
        mPresenter.requestGoodsList(pageIndex,pageSize,deptId,keyword,sortType,ascending);
    }

    @Override
    public void dismissProgress() {
        refreshCloundGoods.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the cart count on every resume, so the badge is refreshed after returning from
        // screens opened here, such as ShoppingCartActivity.
        mPresenter.requestGoodsCount();
    }

    @OnClick({R.id.rl_cloud_shopcar, R.id.rl_one, R.id.rl_two, R.id.rl_three, R.id.iv_del_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cloud_shopcar:
                Intent intent = new Intent(getActivity(), ShoppingCartActivity.class);
                a(intent);
                break;
            case R.id.iv_del_text:
                etGoodsSearch.setText("");
                break;
            case R.id.rl_one:
                sortTab = TAB_DEFAULT;
                sortType = 0;
                ascending = true;
                // Tapping the default tab while it is already selected toggles the category popup,
                // or requests categories if none have arrived yet. Tapping it from another tab
                // switches back to the default sort and reloads page 1.
                if(rlOne.isSelected()){
                    if(classfyList==null || classfyList.size()<=0){
                        mPresenter.requestClassifyList();
                    }else{
                        if (classfyPopup.isShowing()) {
                            classfyPopup.dismiss();
                        } else {
                            // Shifts the popup right by a quarter of the tab width, for example 50
                            // px for a tab measured at 200 px.
                            int xOffset = rlOne.getMeasuredWidth() / 4;
                            classfyPopup.showAsDropDown(rlOne,xOffset,0);
                        }
                    }
                }else{
                    pageIndex = 1;
                    mPresenter.requestGoodsList(pageIndex,pageSize,deptId,keyword,0,true);
                }
                break;
            case R.id.rl_two:
                // Sort type 1 is sent for both price tab states.
                sortType = 1;
                    // Repeat taps alternate between TAB_PRICE_DOWN with ascending true and
                    // TAB_PRICE_UP with ascending false. A first tap always lands on
                    // TAB_PRICE_DOWN with ascending true.
                    if(rlTwo.isSelected()){
                        if(sortTab == TAB_PRICE_DOWN){
                            sortTab = TAB_PRICE_UP;
                            ascending = false;
                        }else{
                            sortTab = TAB_PRICE_DOWN;
                            ascending = true;
                        }
                    }else{
                        sortTab = TAB_PRICE_DOWN;
                        ascending = true;
                    }
                    pageIndex = 1;
                    mPresenter.requestGoodsList(pageIndex,pageSize,deptId,keyword,sortType,ascending);
                break;
            case R.id.rl_three:
                // Toggles like the second tab but with sortType 2. A first tap lands on
                // TAB_SALES_DOWN with ascending true, and later taps alternate with TAB_SALES_UP
                // and ascending false.
                sortType = 2;
                if(rlThree.isSelected()){
                    if(sortTab == TAB_SALES_DOWN){
                        sortTab = TAB_SALES_UP;
                        ascending = false;
                    }else{
                        sortTab = TAB_SALES_DOWN;
                        ascending = true;
                    }
                }else{
                    sortTab = TAB_SALES_DOWN;
                    ascending = true;
                }
                pageIndex = 1;
                mPresenter.requestGoodsList(pageIndex,pageSize,deptId,keyword,sortType,ascending);
                break;
            default:
                break;
        }
        // Runs for every clicked view, including the cart and clear-text buttons. For those,
        // sortTab is unchanged and the same styling is applied again.
        updateSortTabs(sortTab);
    }
}
