/*
 * Provides the network calls behind a live room screen. They cover end-of-broadcast info, the
 * room's goods list, the result of getTis, the viewer count and several actions that take one id
 * or string. Each request method gets LiveVideoApi from the inherited mRepositoryManager, passes
 * Constants.textOne first, and returns the resulting Observable unchanged. Only updateLiveStatus
 * builds a request body; the other methods pass their single argument straight through. The Gson
 * and Application are set in the constructor and cleared in onDestroy.
 */
package com.bratelin.android.mvp.live.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.LiveVideoApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.LiveVedioEndEnitiy;
import com.bratelin.android.entity.resp.LiveVideoGoodListEntity;
import com.bratelin.android.entity.resp.TisEntity;
import com.bratelin.android.mvp.live.contract.LiveRoomContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveDetailPresenter extends BaseModel implements LiveRoomContract.Model {
    private Gson gson;
    private Application application;

    public LiveDetailPresenter(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<LiveVedioEndEnitiy>> getLiveEndInfo(String liveVideoId) {
        return mRepositoryManager.obtainRetrofitService(LiveVideoApi.class).getLiveVideoEndInfo(Constants.textOne, liveVideoId);
    }

    @Override
    public Observable<BaseJson<String>> updateLiveStatus(String status, String tisId, String liveVideoId) {
        // The keys hlsplay, tisId and liveVideID are the server's field names as spelled here.
        // LiveListPresenter.updateLiveVideo and LivePlayPresenter.requestLiveInfo build the same
        // three-key map, so any change to the request shape has to be made in all three places.
        Map<String, Object> map = new HashMap<>();
        map.put("hlsplay", status);
        map.put("tisId", tisId);
        map.put("liveVideID", liveVideoId);
        return mRepositoryManager.obtainRetrofitService(LiveVideoApi.class).getWeChatVideoLink(Constants.textOne, map);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs before the two references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<TisEntity>> getTis() {
        // This is the only call with no caller argument; Constants.textOne is the whole input.
        return mRepositoryManager.obtainRetrofitService(LiveVideoApi.class).getAuthInfo(Constants.textOne);
    }

    @Override
    public Observable<BaseJson<List<LiveVideoGoodListEntity>>> getLiveVideoGoods(String liveVideoId) {
        // The whole list comes back in one response, because no page or size is sent.
        return mRepositoryManager.obtainRetrofitService(LiveVideoApi.class).getLiveVideoGoodList(Constants.textOne, liveVideoId);
    }

    @Override
    public Observable<BaseJson<String>> deleteGoods(String goodsId) {
        return mRepositoryManager.obtainRetrofitService(LiveVideoApi.class).thumbLiveVideo(Constants.textOne, goodsId);
    }

    @Override
    public Observable<BaseJson<String>> setGoodsTop(String setGoodsId) {
        return mRepositoryManager.obtainRetrofitService(LiveVideoApi.class).cancelThumbLiveVideo(Constants.textOne, setGoodsId);
    }

    @Override
    public Observable<BaseJson<String>> updateLiveTitle(String title) {
        return mRepositoryManager.obtainRetrofitService(LiveVideoApi.class).favorityLiveVideo(Constants.textOne, title);
    }

    @Override
    public Observable<BaseJson<String>> pushLiveMessage(String liveVideoId) {
        return mRepositoryManager.obtainRetrofitService(LiveVideoApi.class).cancelFavorityLiveVideo(Constants.textOne, liveVideoId);
    }

    @Override
    public Observable<BaseJson<Integer>> getViewerCount(String liveVideoId) {
        // The count is wrapped as a boxed Integer inside BaseJson, because generic type arguments
        // must be objects.
        return mRepositoryManager.obtainRetrofitService(LiveVideoApi.class).getLiveVideoWatchCount(Constants.textOne, liveVideoId);
    }
}
