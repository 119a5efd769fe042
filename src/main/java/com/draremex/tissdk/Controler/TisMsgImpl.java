/*
 * Wraps a remote service's face and message HTTP endpoints and an MQTT subscription behind
 * TisMsgController, reporting every outcome through one TISCallback as a numeric code plus text.
 * Each HTTP method builds a route from Routes, prefixes the host to get the URL, asks TisHelper's
 * SetHeader for headers built from that same route, then hands both to DoRequest with a success
 * and an error listener. Most operations have a paired code for success and failure, such as 21/22
 * for addFace and 11/12 for addTisMsg. getInstInfo is the entry point for live messages: it stores
 * the instance id used later by getTisHistoryMsgs, and its response supplies the topic and subkey
 * that drive InitDMS, then ConnectDMS, then SubscribeTopic.
 */
package com.draremex.tissdk.Controler;

import android.content.Context;
import android.util.Log;

import com.dms.mqtt.client.AccountPresenter;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.draremex.tissdk.Callback.TISCallback;
import com.draremex.tissdk.Route.Routes;
import com.draremex.tissdk.utils.TisHelper;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class TisMsgImpl implements TisMsgController {
    /**
     * Receives every result; each listener checks it for null, so calls made before SetTISCallback
     * still run but report nothing.
     */
    private TISCallback mCallback;
    private Context mContext;

    /**
     * Filled from the "subkey" field of a getInstInfo response and read by InitDMS; stays empty
     * until then.
     */
    private String mSubKey = "";
    /**
     * Filled from the "topic" field of a getInstInfo response and read by SubscribeTopic once the
     * MQTT connection succeeds.
     */
    private String mTopic = "";


    public TisMsgImpl(Context context) {
        super();
        mContext = context;
    }

    /**
     * Connection is asynchronous; code 34 is reported both for a listener failure and for an
     * MqttException thrown synchronously by connect, so callers see one failure code either way.
     */
    protected void ConnectDMS() {
        try {
            AccountPresenter.connect(new IMqttActionListener() {

                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    Log.i("connect dms success"," ");
                    // The subscribe request is issued before code 33 is delivered, so the
                    // subscription results 35 or 36 always arrive after the connect report.
                    SubscribeTopic();
                    if (mCallback != null) {
                        mCallback.OnServiceMessage(33,"connect","onSuccess");
                    }
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                    Log.i("failed", throwable.toString());
                    if (mCallback != null) {
                        mCallback.OnServiceMessage(34,"connect","onFailure");
                    }
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
            if (mCallback != null) {
                mCallback.OnServiceMessage(34,"connect","onFailure");
            }
        }
    }

    /**
     * Both listeners are empty and exceptions are only printed, so no disconnect outcome ever
     * reaches mCallback.
     */
    public void DisconnectDMS() {
        try {
            AccountPresenter.disconnect(new IMqttActionListener() {

                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after mSubKey is set, because the current field value is passed here; the same
     * subkey goes in as both string arguments. It registers the message handler first and only
     * then connects, so no arrival can be missed between connecting and handler setup.
     */
    protected void InitDMS() {
        AccountPresenter.init(mContext, mSubKey, mSubKey, new MqttCallback() {
            @Override
            public void connectionLost(Throwable throwable) {
                if (mCallback != null) {
                    // Code 31 carries no detail; the Throwable is dropped.
                    mCallback.OnServiceMessage(31, "connectionLost", "");
                }
            }

            @Override
            public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {
                if (mCallback != null) {
                    // Code 32 forwards the topic name as the second argument and the message as
                    // text, so the payload is expected to be readable as a string.
                    mCallback.OnServiceMessage(32,s,mqttMessage.toString());
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
            }
        });
        ConnectDMS();
    }

    public void SetTISCallback(TISCallback callback) {
        mCallback = callback;
    }

    protected void SubscribeTopic() {
        try {
            if (mTopic != null) {
                // Subscribes to whatever mTopic holds at connect time; a later getInstInfo that
                // changes mTopic only takes effect through a new InitDMS run.
                AccountPresenter.subscribe(mTopic, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken iMqttToken) {
                        Log.i("SubscribeTopic", "onSuccess");
                        if (mCallback != null) {
                            mCallback.OnServiceMessage(35, "SubscribeTopic", "onSuccess");
                        }
                    }

                    @Override
                    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                        Log.i("SubscribeTopic", "onFailure");
                        if (mCallback != null) {
                            mCallback.OnServiceMessage(36, "SubscribeTopic", "onFailure");
                        }
                    }
                });
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addFace(JSONObject body) {
        String Route = Routes.getInstance().GetAddFaceRoute();
        Log.i("addFace", Route);
        String url = Routes.getInstance().GetHost() + Route;
        // No body is passed to SetHeader here even though one is sent by DoRequest; addTisMsg is
        // the only method that passes its body.
        Map<String, String> headers = TisHelper.HttpRequest.getInstance().SetHeader(Route, (long) 3600, "POST", null);
        Response.Listener<JSONObject> Listener_response = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.i("addFace_response", jsonObject.toString());

                if (mCallback != null) {
                    mCallback.OnFaceMessage(21, jsonObject.toString(), null);
                }
            }
        };

        Response.ErrorListener Listener_Error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.i("addFace_error", volleyError.toString());

                if (mCallback != null) {
                    try {
                        // networkResponse.data, when present, is decoded as UTF-8 and forwarded as
                        // the failure payload; otherwise the error text is forwarded. If decoding
                        // throws, the callback is not invoked at all.
                        String jsonStr = TisGroupImpl.errorBody(volleyError);
                        mCallback.OnFaceMessage(22, jsonStr, null);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

            }
        };

        TisHelper.HttpRequest.getInstance().DoRequest("POST", url, headers, body, Listener_response, Listener_Error);
    }

    @Override
    public void addTisMsg(String topic, long time, JSONObject context,final String tag) {
        // The topic is appended raw, so topic "news" gives GetSendMsgRoute() + "news/auto";
        // characters such as "/" or spaces in the topic go into the path unchanged.
        String Route = Routes.getInstance().GetSendMsgRoute() + topic + "/auto";
        String url = Routes.getInstance().GetHost() + Route;
        Log.i("addTisMsg", Route);

        JSONObject body = new JSONObject();
        try {
            body.put("time", time);
            // content is sent as the JSON text of the object, i.e. a string field, not a nested
            // object.
            body.put("content",context.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The same body object is passed to both SetHeader and DoRequest, so the headers are
        // computed from exactly what is sent.
        Map<String, String> headers = TisHelper.HttpRequest.getInstance().SetHeader(Route, (long) 3600, "POST", body);
        Response.Listener<JSONObject> Listener_response = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.i("addTisMsg_response", jsonObject.toString());

                if (mCallback != null) {
                    // The caller's tag is echoed back so concurrent sends can be matched to their
                    // results.
                    mCallback.OnMSGMessage(11, jsonObject.toString(),tag);
                }
            }
        };

        Response.ErrorListener Listener_Error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.i("addTisMsg_response", volleyError.toString());

                if (mCallback != null) {
                    try {
                        String jsonStr = TisGroupImpl.errorBody(volleyError);
                        mCallback.OnMSGMessage(12, jsonStr,tag);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        TisHelper.HttpRequest.getInstance().DoRequest("POST", url, headers, body, Listener_response, Listener_Error);
    }

    @Override
    public void delFace(int id) {
        // The id is appended in decimal, e.g. id 42 gives GetDelFaceRoute() + "42".
        String Route = Routes.getInstance().GetDelFaceRoute() + Integer.toString(id);
        Log.i("delFace", Route);
        String url = Routes.getInstance().GetHost() + Route;
        Map<String, String> headers = TisHelper.HttpRequest.getInstance().SetHeader(Route, (long) 3600, "DELETE", null);
        Response.Listener<JSONObject> Listener_response = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.i("delFace_response", jsonObject.toString());

                if (mCallback != null) {
                    mCallback.OnFaceMessage(27, jsonObject.toString(), null);
                }
            }
        };

        Response.ErrorListener Listener_Error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                Log.i("delFace_error", volleyError.toString());

                if (mCallback != null) {
                    try {
                        String jsonStr = TisGroupImpl.errorBody(volleyError);
                        mCallback.OnFaceMessage(28, jsonStr, null);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

            }
        };

        TisHelper.HttpRequest.getInstance().DoRequest("DELETE", url, headers, null, Listener_response, Listener_Error);
    }

    @Override
    public void getFaces(String filter,final String tag) {
        // The filter is appended after "?" without encoding, e.g. "page=2&size=10" yields
        // "...?page=2&size=10"; an empty filter leaves a trailing "?". The query string is part of
        // the route handed to SetHeader.
        String Route = Routes.getInstance().GetGainFaceRoute() + "?" + filter;
        String url = Routes.getInstance().GetHost() + Route;
        Log.i("getFaces", Route);

        Map<String, String> headers = TisHelper.HttpRequest.getInstance().SetHeader(Route, (long) 3600, "GET", null);
        Response.Listener<JSONObject> Listener_response = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.i("setFace_response", jsonObject.toString());

                if (mCallback != null) {
                    mCallback.OnFaceMessage(25, jsonObject.toString(), tag);
                }
            }
        };

        Response.ErrorListener Listener_Error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                Log.i("setFace_error", volleyError.toString());

                if (mCallback != null) {
                    try {
                        String jsonStr = TisGroupImpl.errorBody(volleyError);
                        mCallback.OnFaceMessage(26, jsonStr,tag);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        TisHelper.HttpRequest.getInstance().DoRequest("GET", url, headers, null, Listener_response, Listener_Error);
    }

    @Override
    public void getInstInfo(String inst_id, final String tag) {
        // inst_id is appended to the route unencoded and also stored in TisHelper, where
        // getTisHistoryMsgs reads it back.
        String Route = Routes.getInstance().GetInstRoute() + inst_id;
        Log.i("getInstInfo", Route);
        String url = Routes.getInstance().GetHost() + Route;
        TisHelper.HttpRequest.getInstance().SetInstId(inst_id);
        // Unlike the other requests, 3500 rather than 3600 is passed to SetHeader here.
        Map<String, String> headers = TisHelper.HttpRequest.getInstance().SetHeader(Route, (long) 3500, "GET", null);
        Response.Listener<JSONObject> Listener_response = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                // The response is parsed for topic and subkey only when a callback is set; without
                // one, MQTT is never started.
                if (mCallback != null) {
                    mCallback.OnMSGMessage(29,jsonObject.toString(),tag);

                    try {
                        // getString throws when a key is missing, so if "topic" is present but
                        // "subkey" is not, mTopic is updated while mSubKey and the MQTT setup are
                        // left as before.
                        mTopic = jsonObject.getString("topic");
                        mSubKey = jsonObject.getString("subkey");
                        // Each successful response runs InitDMS again, starting a fresh init and
                        // connect with the new values.
                        InitDMS();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        Response.ErrorListener Listener_Error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (mCallback != null) {
                    try {
                        String jsonStr = TisGroupImpl.errorBody(volleyError);
                        mCallback.OnMSGMessage(30, jsonStr,tag);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        TisHelper.HttpRequest.getInstance().DoRequest("GET", url, headers, null, Listener_response, Listener_Error);
    }

    @Override
    public void getTisHistoryMsgs(String source, int skip, int latest,final String tag) {
        // Relies on a prior getInstInfo call to have stored the instance id; the route is built
        // from whatever value GetInstId returns at this moment.
        String instid = TisHelper.HttpRequest.getInstance().GetInstId();
        // Example: skip 20 and latest 10 give GetHistoryMsgRoute() + instid +
        // "/history?skip=20&num=10".
        String Route = Routes.getInstance().GetHistoryMsgRoute() + instid + "/history?skip=" + Integer.toString(skip) + "&num=" + Integer.toString(latest);
        Log.i("getTisHistoryMsgs", Route);
        String url = Routes.getInstance().GetHost() + Route;
        Map<String, String> headers = TisHelper.HttpRequest.getInstance().SetHeader(Route, (long) 3600, "GET", null);
        Response.Listener<JSONObject> Listener_response = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.i("HistoryMsgs_response", jsonObject.toString());

                if (mCallback != null) {
                    mCallback.OnMSGMessage(13, jsonObject.toString(),tag);
                }
            }
        };

        Response.ErrorListener Listener_Error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.i("HistoryMsgs_error", volleyError.toString());

                if (mCallback != null) {
                    try {
                        String jsonStr = TisGroupImpl.errorBody(volleyError);
                        mCallback.OnMSGMessage(14, jsonStr,tag);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        TisHelper.HttpRequest.getInstance().DoRequest("GET", url, headers, null, Listener_response, Listener_Error);
    }

    @Override
    public void getTisPendingMsgs(String topic, int skip, int latest) {
        // Example: topic "news", skip 0, latest 5 give GetPendingMsgRoute() +
        // "news/audit?skip=0&num=5".
        String Route = Routes.getInstance().GetPendingMsgRoute() + topic + "/audit?skip=" + Integer.toString(skip) + "&num=" + Integer.toString(latest);
        Log.i("getTisPendingMsgs", Route);
        String url = Routes.getInstance().GetHost() + Route;
        Map<String, String> headers = TisHelper.HttpRequest.getInstance().SetHeader(Route, (long) 3600, "GET", null);
        Response.Listener<JSONObject> Listener_response = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.i("PendingMsgs_response", jsonObject.toString());

                if (mCallback != null) {
                    // No tag is taken by this method, so null is passed where other message
                    // results carry the caller's tag.
                    mCallback.OnMSGMessage(15, jsonObject.toString(), null);
                }
            }
        };

        Response.ErrorListener Listener_Error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.i("PendingMsgs_error", volleyError.toString());

                if (mCallback != null) {
                    try {
                        String jsonStr = TisGroupImpl.errorBody(volleyError);
                        mCallback.OnMSGMessage(16, jsonStr, null);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        TisHelper.HttpRequest.getInstance().DoRequest("GET", url, headers, null, Listener_response, Listener_Error);
    }

    @Override
    public void setFace(int id, JSONObject body) {
        String Route = Routes.getInstance().GetSetFaceRoute() + Integer.toString(id);
        Log.i("setFace", Route);
        String url = Routes.getInstance().GetHost() + Route;
        // The body is sent with PUT but, as in addFace, not passed to SetHeader.
        Map<String, String> headers = TisHelper.HttpRequest.getInstance().SetHeader(Route, (long) 3600, "PUT", null);
        Response.Listener<JSONObject> Listener_response = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.i("setFace_response", jsonObject.toString());

                if (mCallback != null) {
                    mCallback.OnFaceMessage(23, jsonObject.toString(), null);
                }
            }
        };

        Response.ErrorListener Listener_Error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.i("setFace_error", volleyError.toString());

                if (mCallback != null) {
                    try {
                        String jsonStr = TisGroupImpl.errorBody(volleyError);
                        mCallback.OnFaceMessage(24, jsonStr, null);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        TisHelper.HttpRequest.getInstance().DoRequest("PUT", url, headers, body, Listener_response, Listener_Error);
    }

    @Override
    public void setTisMsgDelete(int id) {
        // Shares the "/audit" suffix with setTisMsgPass; the two differ by HTTP method, DELETE
        // here and POST there, and by their codes, 19/20 versus 17/18.
        String Route = Routes.getInstance().GetDelMsgDeleteRoute() + Integer.toString(id) + "/audit";
        Log.i("setTisMsgDelete", Route);
        String url = Routes.getInstance().GetHost() + Route;
        Map<String, String> headers = TisHelper.HttpRequest.getInstance().SetHeader(Route, (long) 3600, "DELETE", null);
        Response.Listener<JSONObject> Listener_response = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.i("TisMsgDelete_response", jsonObject.toString());

                if (mCallback != null) {
                    mCallback.OnMSGMessage(19, jsonObject.toString(), null);
                }
            }
        };

        Response.ErrorListener Listener_Error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.i("TisMsgDelete_error", volleyError.toString());

                if (mCallback != null) {
                    try {
                        String jsonStr = TisGroupImpl.errorBody(volleyError);
                        mCallback.OnMSGMessage(20, jsonStr, null);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        TisHelper.HttpRequest.getInstance().DoRequest("DELETE", url, headers, null, Listener_response, Listener_Error);
    }

    @Override
    public void setTisMsgPass(int id) {
        String Route = Routes.getInstance().GetDelMsgPassRoute() + Integer.toString(id) + "/audit";
        Log.i("setTisMsgPass", Route);
        String url = Routes.getInstance().GetHost() + Route;
        // Sends a POST with no body; null is passed both to SetHeader and to DoRequest.
        Map<String, String> headers = TisHelper.HttpRequest.getInstance().SetHeader(Route, (long) 3600, "POST", null);
        Response.Listener<JSONObject> Listener_response = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {

                Log.i("TisMsgPass_response", jsonObject.toString());
                if (mCallback != null) {
                    mCallback.OnMSGMessage(17,jsonObject.toString(),null);
                }
            }
        };

        Response.ErrorListener Listener_Error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.i("TisMsgPass_error", volleyError.toString());

                if (mCallback != null) {
                    try {
                        String jsonStr = TisGroupImpl.errorBody(volleyError);
                        mCallback.OnMSGMessage(18,jsonStr,null);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        TisHelper.HttpRequest.getInstance().DoRequest("POST", url, headers, null, Listener_response, Listener_Error);
    }
}
