/*
 * Loads two paged goods lists from the goods API: the selectable goods and the member shop goods.
 * Both methods build a page/pageSize map and convert the numbers to strings first. Both return the
 * wrapped server response as an Observable. Gson and Application are injected and cleared in
 * onDestroy.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MemberShopGoodsPageListEntity;
import com.bratelin.android.entity.resp.SelectGoodsPageListEntity;
import com.bratelin.android.api.GoodsApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.mvp.mine.contract.GoodsListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SelectGoodsModel extends BaseModel implements GoodsListContract.GoodsListModel {

    private Gson gson;
    private Application application;

    @Inject
    public SelectGoodsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * String.valueOf turns the ints into text. For example, page 1 and pageSize 10 become {"page":
     * "1", "pageSize": "10"}. The map is typed Map<String, String> for getSelectGoodsPageList.
     */
    @Override
    public Observable<BaseJson<SelectGoodsPageListEntity>> loadSelectGoods(int page, int pageSize) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("page", String.valueOf(page));
        requestParams.put("pageSize", String.valueOf(pageSize));
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getSelectGoodsPageList(Constants.textOne, requestParams);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the two injected references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The map here is typed Map<String, Object>, but its entries still hold the same text values
     * as in loadSelectGoods. For example, page 2 gives "2", not the Integer 2.
     */
    @Override
    public Observable<BaseJson<MemberShopGoodsPageListEntity>> loadMemberShopGoods(int page, int pageSize) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("page", String.valueOf(page));
        requestParams.put("pageSize", String.valueOf(pageSize));
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getMemberShopGoodsPageListByParams(Constants.textOne, requestParams);
    }
}
