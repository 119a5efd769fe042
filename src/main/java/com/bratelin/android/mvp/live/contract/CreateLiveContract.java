/*
 * Pairs the two sides of live creation: the model uploads a File and sends a createLive request,
 * each returned as an Observable of BaseJson, and the view receives each result.
 */
package com.bratelin.android.mvp.live.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.CreateLiveEntity;
import com.bratelin.android.entity.resp.UploadEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface CreateLiveContract{
    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<UploadEntity>> uploadFile(File file);

        Observable<BaseJson<CreateLiveEntity>> createLive(String liveTitle, String liveContent, List<String> productIds, int categoryId, String coverImage);
    }

    interface View2 extends com.jess.arms.c.e {
        /**
         * Receives the file path alongside the UploadEntity, so the view knows which local file
         * the result belongs to.
         */
        void showUploadResult(UploadEntity result, String filePath);

        void showLiveCreated(CreateLiveEntity data);
    }




}
