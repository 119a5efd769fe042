/*
 * Serves the add-address screen with two requests, each obtaining an AddressApi from
 * mRepositoryManager per call and passing Constants.textOne first. saveAddress forwards the
 * REQ_AddAddress bean unchanged. loadRegions runs a three-step chain: BaseJsonDataFunction unwraps
 * the region response, RegionCache.loadRegions receives that observable along with two rx_cache2
 * objects, and CacheResultFunction maps each item that RegionCache emits.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.bratelin.android.api.AddressApi;
import com.bratelin.android.api.cache.RegionCache;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_AddAddress;
import com.bratelin.android.entity.resp.RegionEntity;
import com.bratelin.android.mvp.mine.contract.AddAddressContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

public class AddressPresenter extends com.jess.arms.c.a implements AddAddressContract.AddAddressModel {
    private Gson gson;

    private Application application;

    public AddressPresenter(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<String>> saveAddress(REQ_AddAddress bean) {
        AddressApi addressApi = mRepositoryManager.a(AddressApi.class);
        return addressApi.saveAddress(Constants.textOne, bean);
    }

    /**
     * Loads the regions for the given id, passed through the region cache keyed by that id.
     */
    @Override
    public Observable<List<RegionEntity>> loadRegions(final String id) {
        AddressApi api = mRepositoryManager.a(AddressApi.class);
        // The query map holds exactly one entry, so for id "12" it is {id=12}.
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        // Observable.just emits the request observable itself as its single item without
        // subscribing to it, so flatMap hands the whole unstarted chain to the cache.
        return Observable.just(api.getRegionListByMap(Constants.textOne,map)
                .map(BaseJsonDataFunction.getInstance()))
                .flatMap(new Function<Observable, ObservableSource<List<RegionEntity>>>() {
                    @Override
                    public ObservableSource<List<RegionEntity>> apply(@NonNull Observable observable)
                                throws Exception {
                        // RegionCache is looked up each time this function runs, once per
                        // subscription, and id is read from the final parameter captured by the
                        // anonymous class.
                        return mRepositoryManager.b(RegionCache.class).
                                loadRegions(observable,new io.rx_cache2.b(id),new io.rx_cache2.f
                                        (true)).map
                                (CacheResultFunction.getInstance());
                        }
                });
    }
}
