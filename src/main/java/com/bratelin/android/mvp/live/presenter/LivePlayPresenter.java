/*
 * Offers the two requests a playback screen makes through LiveVideoApi. One is keyed by a
 * broadcast id alone; the other carries the three-field map of hlsplay, tisId and liveVideID. Both
 * return Retrofit's Observable untouched.
 */
package com.bratelin.android.mvp.live.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.LiveVideoApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.mvp.live.contract.LiveUrlContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LivePlayPresenter extends BaseModel implements LiveUrlContract.Model {
    private Gson gson;
    private Application application;

    public LivePlayPresenter(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> requestLiveUrl(String liveVideoId) {
        return mRepositoryManager.obtainRetrofitService(LiveVideoApi.class).deleteLiveVideo(Constants.textOne, liveVideoId);
    }

    @Override
    public Observable<BaseJson<String>> requestLiveInfo(String hlsPlay, String tisId, String liveVideoId) {
        // This body is identical to LiveListPresenter.updateLiveVideo. Each argument is stored
        // even when null.
        Map<String, Object> map = new HashMap<>();
        map.put("hlsplay", hlsPlay);
        map.put("tisId", tisId);
        map.put("liveVideID", liveVideoId);
        return mRepositoryManager.obtainRetrofitService(LiveVideoApi.class).getWeChatVideoLink(Constants.textOne, map);
    }


    @Override
    public void onDestroy() {
        // BaseModel cleans up first, then the held Gson and Application references are released.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
