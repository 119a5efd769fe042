/*
 * Lists two string-valued model requests, one by room id and one by live id with title and cover
 * image; the view side adds no methods of its own.
 */
package com.bratelin.android.mvp.live.contract;

import com.bratelin.android.entity.BaseJson;

import io.reactivex.Observable;

public interface LiveUrlContract{
    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<String>> requestLiveUrl(String roomId);

        Observable<BaseJson<String>> requestLiveInfo(String liveId, String liveTitle, String shareCoverImage);
    }

    interface View2 extends com.jess.arms.c.e {
    }




}
