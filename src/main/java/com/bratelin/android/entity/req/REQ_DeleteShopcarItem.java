package com.bratelin.android.entity.req;

import java.util.List;

/**
 * Request body removing cart lines by their ids.
 */
public class REQ_DeleteShopcarItem {

    private List<String> ids;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
