/*
 * One page of live videos as a data list. Each entry gives the video's id, titles, image and play
 * URL, chat instance, duration, watch count and the member's like and save marks, all through
 * getters only. Unlike the post entities, none of these fields can be updated in place.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * One page of live videos.
 */
public class LiveVideoListEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A live video. isThumb and isFavority are 1 when the member liked or saved it; tisId is
     * its chat instance.
     */
    public static class DataBean implements Serializable {

        private String liveVideID;
        private String name;
        private String memberName;
        private String liveImgUrl;
        /**
         * The play address of the video, separate from liveImgUrl, which is its cover image.
         */
        private String mobileUrl;
        /**
         * Chat instance of the video, distinct from liveVideID, which names the video itself.
         */
        private String tisId;
        /**
         * Duration is a string, as in LiveVedioEndEnitiy.
         */
        private String playDuration;
        private int watchCount;
        /**
         * Both marks are ints compared with 1; since they have no setters, a change in like or
         * save state is not written back to this object.
         */
        private int isThumb;
        private int isFavority;

        public int getIsFavority() {
            return isFavority;
        }

        public int getIsThumb() {
            return isThumb;
        }

        public String getLiveImgUrl() {
            return liveImgUrl;
        }

        public String getLiveVideID() {
            return liveVideID;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMobileUrl() {
            return mobileUrl;
        }

        public String getName() {
            return name;
        }

        public String getPlayDuration() {
            return playDuration;
        }

        public String getTisId() {
            return tisId;
        }

        public int getWatchCount() {
            return watchCount;
        }
    }
}
