/*
 * Defines a paged live video list: the model fetches by page index and size and can delete or edit
 * an entry, while the view toggles refresh state and shows entries and a total count.
 */
package com.bratelin.android.mvp.live.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.LiveVideoListEntity;

import io.reactivex.Observable;

import java.util.List;

public interface LiveVideoListContract{
    /**
     * @describe 直播列表 逻辑层
     */
    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<LiveVideoListEntity>> getLiveVideoList(int pageIndex,int pageSize);

        /**
         * Deletion needs a liveType as well as the liveId.
         */
        Observable<BaseJson<String>> deleteLiveVideo(String liveId,int liveType);
        /**
         * Edits the cover image and title of one entry, keyed by liveId.
         */
        Observable<BaseJson<String>> updateLiveVideo(String liveId,String coverImg,String title);
    }

    /**
     * @describe 直播列表 界面层
     */
    interface View2 extends com.jess.arms.c.e {
        void setRefreshing(boolean refreshing);
        /**
         * Takes the DataBean list, not the whole LiveVideoListEntity.
         */
        void showLiveVideoList(List<LiveVideoListEntity.DataBean> liveVideoList);

        void showTotalCount(int totalCount);
    }




}
