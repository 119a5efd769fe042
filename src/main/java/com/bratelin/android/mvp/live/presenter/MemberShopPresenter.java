/*
 * Fetches one page of member-shop goods through GoodsApi. It sends page and pageSize in a map with
 * Constants.textOne first and returns Retrofit's Observable as is.
 */
package com.bratelin.android.mvp.live.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.GoodsApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MemberShopGoodsPageListEntity;
import com.bratelin.android.mvp.live.contract.GoodsPageContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MemberShopPresenter extends BaseModel implements GoodsPageContract.Model {
    private Gson gson;
    private Application application;

    public MemberShopPresenter(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<MemberShopGoodsPageListEntity>> getGoodsPage(int page, int pageSize) {
        // The paging map matches getLiveVideoList in LiveListPresenter, with no bounds check on
        // the values. For example, page 1 with pageSize 20 is sent as {page=1, pageSize=20}.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(GoodsApi.class).getMemberShopGoodsPageListByParams(Constants.textOne, map);
    }

    @Override
    public void onDestroy() {
        // Superclass cleanup runs before the two fields are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
