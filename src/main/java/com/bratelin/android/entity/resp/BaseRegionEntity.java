/*
 * Wraps a response envelope: a code, a message and an operationTime string around a data list of
 * RegionEntity objects. It implements Serializable, so serializing it also serializes the list and
 * its RegionEntity elements.
 */
package com.bratelin.android.entity.resp;

import java.io.Serializable;
import java.util.List;

public class BaseRegionEntity implements Serializable {

    /**
     * data : [{"address":"string","cityId":1,"code":"string","createDate":"string","id":1,"levelType":1,"name":"string","parentId":1,"provinceId":1,"updateDate":"string","zipCode":"string"}]
     * code : 1
     * message : string
     * operationTime : string
     */

    private String code;
    private String message;
    private String operationTime;
    /**
     * Null until setData runs; every RegionEntity in it must be serializable for this object's
     * serialization to succeed.
     */
    private List<RegionEntity> data;

    /**
     * Returns code as a String even though the sample above shows a number, so comparisons against
     * it are text comparisons.
     */
    public String getCode() {
        return code;
    }

    public List<RegionEntity> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<RegionEntity> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }
}
