/*
 * Summary of a finished live video: its id, play duration and watch count, read-only.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

/**
 * Summary of a finished live video.
 */
public class LiveVedioEndEnitiy implements Serializable {

    private String liveVideID;
    /**
     * Duration is kept as the server's string, not as a number of seconds.
     */
    private String playDuration;
    private int watchCount;

    public String getLiveVideID() {
        return liveVideID;
    }

    public String getPlayDuration() {
        return playDuration;
    }

    public int getWatchCount() {
        return watchCount;
    }
}
