/*
 * Builds the two requests for creating a live broadcast. uploadFile wraps a local file as one
 * multipart part and sends it through CommonApi. createLive packs the broadcast's fields into a
 * map and sends it through LiveVideoApi. Both return the Retrofit Observable as is, so no request
 * goes out until someone subscribes. Neither method reads the held Gson or Application. Services
 * come from mRepositoryManager, which is inherited from BaseModel.
 */
package com.bratelin.android.mvp.live.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.CommonApi;
import com.bratelin.android.api.LiveVideoApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.CreateLiveEntity;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.mvp.live.contract.CreateLiveContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LiveCreatePresenter extends BaseModel implements CreateLiveContract.Model {
    private Gson gson;
    private Application application;

    public LiveCreatePresenter(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<UploadEntity>> uploadFile(File file) {
        // The whole file becomes the body, tagged with the generic multipart/form-data type rather
        // than a type taken from the file's extension.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "type" and carries the file's own name as its filename, so the server
        // receives the name the file has on disk.
        MultipartBody.Part photoPart = MultipartBody.Part.createFormData("type", file.getName(), photoRequestBody);

        return mRepositoryManager.obtainRetrofitService(CommonApi.class).uploadImage(Constants.textOne, photoPart);
    }

    @Override
    public Observable<BaseJson<CreateLiveEntity>> createLive(String liveVideoImgUrl, String name, List<String> goodIdList, int audioFlag, String description) {
        // These keys are the exact field names sent to the server, including the spelling
        // liveVedioImgUrl, so renaming one changes the request. goodIdList goes in as a List and
        // audioFlag as a boxed Integer. A null argument is stored as a null value, not skipped.
        Map<String, Object> map = new HashMap<>();
        map.put("liveVedioImgUrl", liveVideoImgUrl);
        map.put("name", name);
        map.put("goodIdList", goodIdList);
        map.put("audioFlag", audioFlag);
        map.put("description", description);
        return mRepositoryManager.obtainRetrofitService(LiveVideoApi.class).saveLiveVideo(Constants.textOne, map);
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs first. After that, both held references are cleared so a
        // destroyed instance no longer keeps the Application reachable.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
