/*
 * Loads the region list for an id, sending the network result through RegionCache, and submits a
 * chosen region through UserApi.modifyUserInfo. loadRegionList first builds an AddressApi request
 * without running it; that request turns a non-success BaseJson into an error. It hands the
 * request to RegionCache.loadRegions along with the id, then unwraps each emitted item into a List
 * with ListUnwrapFunction. a() drops the Gson and Application references after the base class
 * runs.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelin.android.api.cache.RegionCache;
import com.bratelin.android.api.AddressApi;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.RegionEntity;
import com.bratelin.android.mvp.mine.contract.RegionContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegionListModel extends com.jess.arms.c.a implements RegionContract.RegionModel {

    /**
     * Gson实例
     **/
    private Gson gson;
    /**
     * application上下文实例
     **/
    private Application application;

    public RegionListModel(com.jess.arms.b.f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * 获取区域列表
     */
    @Override
    public Observable<List<RegionEntity>> loadRegionList(String id) {
        // The id is the only request field. The cache call below also receives it, wrapped in
        // io.rx_cache2.b.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);

        // A failed response ends the stream with an error that reports the unsuccessful request
        // instead of emitting.
        Observable<List<RegionEntity>> orignal =
                mRepositoryManager.a(AddressApi.class)
                        .getRegionListByMap(Constants.textOne, map)
                        .flatMap(baseJson -> baseJson.isSuccess()
                                ? Observable.just(baseJson.getData())
                                : Observable.<List<RegionEntity>>error(
                                        new IllegalStateException("Region list request was not successful")));

        // Wrapping the request in just(...).flatMap delays the call to mRepositoryManager.b and
        // RegionCache.loadRegions until something subscribes. It then repeats that call for each
        // subscription, instead of making it when loadRegionList is invoked.
        return Observable.just(orignal)
                .flatMap(new Function<Observable<List<RegionEntity>>, ObservableSource<List<RegionEntity>>>() {
                    @Override
                    public ObservableSource<List<RegionEntity>> apply(@NonNull Observable<List<RegionEntity>> listObservable) throws Exception {

                        // The not yet subscribed network observable goes to the cache together
                        // with the id and an io.rx_cache2.f built with true. ListUnwrapFunction
                        // then turns each emitted item into the List the contract returns.
                        return mRepositoryManager.b(RegionCache.class)
                                .loadRegions(
                                        listObservable,
                                        new io.rx_cache2.b(id),
                                        new io.rx_cache2.f(true)
                                )
                                .map(ListUnwrapFunction.getInstance());

                    }
                });
    }

    /**
     * 提交区域列表
     */
    @Override
    public Observable<BaseJson<String>> submitRegion(Map<String, Object> map) {
        // The map is sent as given, after Constants.textOne. Which keys it carries is up to the
        // caller.
        return mRepositoryManager.a(UserApi.class).modifyUserInfo(Constants.textOne, map);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }


}
