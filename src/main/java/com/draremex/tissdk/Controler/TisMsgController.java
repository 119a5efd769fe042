/*
 * Declares message and face requests, all returning void so results come back through a callback.
 * Only addTisMsg, getFaces, getInstInfo and getTisHistoryMsgs take a tag that can tell their
 * answers apart.
 */
package com.draremex.tissdk.Controler;

import org.json.JSONObject;

/**
 * Message and face requests of a TIS instance.
 */
public interface TisMsgController {
    void addFace(JSONObject body);

    void addTisMsg(String topic, long time, JSONObject context, String tag);

    void delFace(int id);

    void getFaces(String filter, String tag);

    void getInstInfo(String inst_id, String tag);

    void getTisHistoryMsgs(String source, int skip, int latest, String tag);

    void getTisPendingMsgs(String topic, int skip, int latest);

    void setFace(int id, JSONObject body);

    void setTisMsgDelete(int id);

    void setTisMsgPass(int id);
}
