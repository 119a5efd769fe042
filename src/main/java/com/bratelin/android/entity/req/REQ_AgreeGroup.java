package com.bratelin.android.entity.req;

/**
 * Request body answering a join request: id is the request's member-group-member id and status
 * the answer.
 */
public class REQ_AgreeGroup {

    private String id;
    private int status;

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
