/*
 * Holds five strings, publishStream, lssplay, hlsplay, tisId and liveVideID, each with a plain
 * getter and setter. Implementing Serializable lets the whole object pass through Java
 * serialization.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;

public class CreateLiveEntity implements Serializable {

    /**
     * All five fields are independent strings with no checks, so each stays null until its own
     * setter runs.
     */
    private String publishStream;
    private String lssplay;
    private String hlsplay;
    private String tisId;
    private String liveVideID;

    public String getHlsplay() {
        return hlsplay;
    }

    public String getLiveVideID() {
        return liveVideID;
    }

    public String getLssplay() {
        return lssplay;
    }

    public String getPublishStream() {
        return publishStream;
    }

    public String getTisId() {
        return tisId;
    }

    public void setHlsplay(String hlsplay) {
        this.hlsplay = hlsplay;
    }

    public void setLiveVideID(String liveVideID) {
        this.liveVideID = liveVideID;
    }

    public void setLssplay(String lssplay) {
        this.lssplay = lssplay;
    }

    public void setPublishStream(String publishStream) {
        this.publishStream = publishStream;
    }

    public void setTisId(String tisId) {
        this.tisId = tisId;
    }

    /**
     * Lists all five fields in single quotes for debugging; a null field appears as 'null', so a
     * null and the literal text null look alike in the output.
     */
    @Override
    public String toString() {
        return "CreateLiveEntity{" +
                "publishStream='" + publishStream + '\'' +
                ", lssplay='" + lssplay + '\'' +
                ", hlsplay='" + hlsplay + '\'' +
                ", tisId='" + tisId + '\'' +
                ", liveVideID='" + liveVideID + '\'' +
                '}';
    }
}
