/*
 * Serves a paged list of live broadcasts plus two actions on a single broadcast. Each comes back
 * as an Observable from LiveVideoApi, obtained through the inherited mRepositoryManager, with
 * Constants.textOne passed first. getLiveVideoList sends page and pageSize in a map,
 * deleteLiveVideo sends the id, and updateLiveVideo sends the three-key status map. No response is
 * transformed here.
 */
package com.bratelin.android.mvp.live.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.LiveVideoApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.LiveVideoListEntity;
import com.bratelin.android.mvp.live.contract.LiveVideoListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LiveListPresenter extends BaseModel implements LiveVideoListContract.Model {
    private Gson gson;
    private Application application;

    public LiveListPresenter(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<LiveVideoListEntity>> getLiveVideoList(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // Both numbers are boxed and sent exactly as given, with no check for zero or negative
        // values. For example, page 2 with pageSize 10 becomes {page=2, pageSize=10}, and the
        // server decides what an out-of-range page returns.
        map.put("page", page);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(LiveVideoApi.class).getLiveVideoPageList(Constants.textOne, map);
    }

    @Override
    public Observable<BaseJson<String>> deleteLiveVideo(String liveVideoId, int position) {
        return mRepositoryManager.obtainRetrofitService(LiveVideoApi.class).deleteLiveVideo(Constants.textOne, liveVideoId);
    }

    @Override
    public Observable<BaseJson<String>> updateLiveVideo(String hlsPlay, String tisId, String liveVideoId) {
        Map<String, Object> map = new HashMap<>();
        // The parameter hlsPlay is stored under the lowercase key hlsplay. The three keys match
        // updateLiveStatus in LiveDetailPresenter.
        map.put("hlsplay", hlsPlay);
        map.put("tisId", tisId);
        map.put("liveVideID", liveVideoId);
        return mRepositoryManager.obtainRetrofitService(LiveVideoApi.class).getWeChatVideoLink(Constants.textOne, map);
    }

    @Override
    public void onDestroy() {
        // Parent teardown runs first, then both fields are nulled.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
