package com.draremex.tissdk;

import android.content.Context;

import com.draremex.tissdk.Callback.TISCallback;
import com.draremex.tissdk.Controler.TisGroupController;
import com.draremex.tissdk.Controler.TisGroupImpl;
import com.draremex.tissdk.Controler.TisMsgImpl;
import com.draremex.tissdk.utils.TisHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point of the TIS SDK for one live chat instance. InitTIS signs every request with the
 * access id and key and asks for the instance's info; once that answers, the message connection is
 * opened and messages of the instance's topic arrive as service message 32. Results go to the
 * callback given to RegisterTISCallback.
 */
public class TISApi {

    private TisMsgImpl msgController;
    private TisGroupController groupController;
    private String userName = "";
    private String userImage = "";

    public void InitTIS(Context context, String accessId, String accessKey, String instId) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TisHelper.HttpRequest.SetContext(appContext);
        TisHelper.HttpRequest.getInstance().Init(accessId, accessKey, instId);
        msgController = new TisMsgImpl(appContext);
        groupController = new TisGroupImpl();
        // The answer arrives on the main thread after the caller has registered its callback.
        msgController.getInstInfo(instId, null);
    }

    public void RegisterTISCallback(TISCallback callback) {
        msgController.SetTISCallback(callback);
        ((TisGroupImpl) groupController).SetTISCallback(callback);
    }

    /**
     * The sender name put on each message sent.
     */
    public void SetUseName(String name) {
        userName = name;
    }

    /**
     * The sender avatar address put on each message sent.
     */
    public void SetUserImage(String image) {
        userImage = image;
    }

    public void getGroups(String authorize, int skip, int limit, String extra) {
        groupController.getGroups(authorize, skip, limit, extra);
    }

    /**
     * Sends a chat message to topic. body and extra are URL-encoded, as readers decode them; a null
     * extra is left out. The result comes back as message 11 (sent) or 12 (failed) with tag.
     */
    public void SendMessage(String topic, long time, int v, String to, String body, String extra, String tag) {
        JSONObject content = new JSONObject();
        try {
            content.put("v", v);
            content.put("to", to);
            content.put("name", userName);
            content.put("image", userImage);
            content.put("time", time);
            content.put("body", URLEncoder.encode(body, "UTF-8"));
            if (extra != null) {
                content.put("extra", URLEncoder.encode(extra, "UTF-8"));
            }
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        msgController.addTisMsg(topic, time, content, tag);
    }

    /**
     * Closes the message connection.
     */
    public void Quit() {
        if (msgController == null) {
            return;
        }
        try {
            msgController.DisconnectDMS();
        } catch (IllegalStateException e) {
            // The instance info never answered, so no connection was opened.
        }
    }
}
