package com.bratelin.android.entity.resp;

import java.io.Serializable;

/**
 * A goods category. deptID is the category id; an empty id means all goods.
 */
public class GoodsClassfyListEntity implements Serializable {

    private String deptID;
    private String name;

    public String getDeptID() {
        return deptID;
    }

    public String getName() {
        return name;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public void setName(String name) {
        this.name = name;
    }
}
