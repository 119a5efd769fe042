/*
 * Defines the live room's model calls, each an Observable of BaseJson, mostly keyed by a video or
 * goods id, plus the view callbacks for live status, goods, viewer count, errors and the
 * end-of-live summary.
 */
package com.bratelin.android.mvp.live.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.LiveVedioEndEnitiy;
import com.bratelin.android.entity.resp.LiveVideoGoodListEntity;
import com.bratelin.android.entity.resp.TisEntity;

import io.reactivex.Observable;

import java.util.List;

public interface LiveRoomContract{
    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<LiveVedioEndEnitiy>> getLiveEndInfo(String videoId);

        /**
         * Takes the title and share cover image together with the video id; the response carries
         * only a string.
         */
        Observable<BaseJson<String>> updateLiveStatus(String videoId,String liveTitle, String shareCoverImage);

        Observable<BaseJson<TisEntity>> getTis();
        Observable<BaseJson<List<LiveVideoGoodListEntity>>> getLiveVideoGoods(String videoId);

        Observable<BaseJson<String>> deleteGoods(String goodId);
        Observable<BaseJson<String>> setGoodsTop(String goodId);

        Observable<BaseJson<String>> updateLiveTitle(String title);

        Observable<BaseJson<String>> pushLiveMessage(String content);

        /**
         * Returns the count as an Integer, matching the int that showViewerCount takes.
         */
        Observable<BaseJson<Integer>> getViewerCount(String videoId);
    }

    interface View2 extends com.jess.arms.c.e {
        void showTisDialog();

        void finishLive();

        void showLiveEnded();

        void showLiveStatus(boolean isLiving);

        /**
         * These counts arrive as strings, unlike the int passed to showViewerCount.
         */
        void showLiveEndResult(String viewerCount, String likesCount, String commentCount);

        void showError();

        void showGoodsList(List<LiveVideoGoodListEntity> data);

        void showViewerCount(int viewerCount);
        void a();

        /**
         * Declared on View2 so code holding only the view can start an Intent through it.
         */
        void startActivity(android.content.Intent intent);
    }




}
