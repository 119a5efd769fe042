/*
 * Sends group and package requests to a remote service over Volley and reports each outcome
 * through one stored TISCallback. Each public method builds a relative route from the Routes
 * singleton and prefixes the host to get the URL. It then asks the HttpRequest singleton for
 * headers computed from that route, the HTTP method, 3600L and the body, and passes URL, headers,
 * body and two listeners to DoRequest. The listeners forward the response JSON or the error text
 * with an integer code naming the operation and outcome: -1/0 add, 1/2 set, 3/4 delete, 5/6
 * groups, 7/8 packages, 9/10 package by id. Call SetTISCallback before results are needed, because
 * a null callback means results are only logged.
 */
package com.draremex.tissdk.Controler;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.draremex.tissdk.Callback.TISCallback;
import com.draremex.tissdk.Route.Routes;
import com.draremex.tissdk.utils.TisHelper.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONObject;

public class TisGroupImpl implements TisGroupController {
    /**
     * Replaces the callback. Listeners read mCallback when they fire, not when the request is
     * issued, so setting it while requests are pending sends their results to the new callback.
     */
    public void SetTISCallback(TISCallback cb) {
        mCallback = cb;
    }

    @Override
    public void addGroup(JSONObject strPostForm) {
        String strRoute = Routes.getInstance().GetAddGroupRoute();
        String strGroupUrl = Routes.getInstance().GetHost() + strRoute;
        Log.i("addGroup", strGroupUrl);
        // Headers are derived from the relative route rather than the full URL, and from the same
        // JSON object that is sent as the body, so both must stay in step. Every method here
        // passes the same 3600L value.
        Map<String, String> objHeaders = HttpRequest.getInstance().SetHeader(strRoute, 3600L, "POST", strPostForm);
        Listener<JSONObject> successListener = new Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.i("addGroup_response", response.toString());
                if (mCallback != null) {
                    // -1 marks add success; the response JSON is passed on re-serialized as a
                    // string, and add has no extra tag, so null is sent.
                    mCallback.OnGroupMessage(-1, response.toString(), null);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("addGroup_error", error.toString());
                if (mCallback != null) {
                    try {
                        // Uses the server's response body when one arrived, otherwise the Volley
                        // error's own text.
                        String errorString = errorBody(error);
                        mCallback.OnGroupMessage(0, errorString, null);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        HttpRequest.getInstance().DoRequest("POST", strGroupUrl, objHeaders, strPostForm, successListener, errorListener);
    }

    @Override
    public void delGroup(int nGroupId) {
        // The id is appended with no separator, so the route string from Routes must already end
        // where the id belongs; for id 42 the route is that string followed by "42".
        String strRoute = Routes.getInstance().GetDelGroupByGroupIdRoute() + Integer.toString(nGroupId);
        String strGroupUrl = Routes.getInstance().GetHost() + strRoute;
        // Only the relative route is logged here, unlike addGroup which logs the full URL.
        Log.i("delGroup", strRoute);
        // DELETE carries no body, so null goes to both the header builder and DoRequest.
        Map<String, String> objHeaders = HttpRequest.getInstance().SetHeader(strRoute, 3600L, "DELETE", null);
        Listener<JSONObject> successListener = new Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.i("delGroup_response", response.toString());
                if (mCallback != null) {
                    mCallback.OnGroupMessage(3, response.toString(), null);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("delGroup_error", error.toString());
                if (mCallback != null) {
                    try {
                        String errorString = errorBody(error);
                        mCallback.OnGroupMessage(4, errorString, null);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

        };
        HttpRequest.getInstance().DoRequest("DELETE", strGroupUrl, objHeaders, null, successListener, errorListener);
    }

    @Override
    public void getGroups(String strAuthorize, final int nSkip, final int Limit, final String extra) {
        // Paging goes in the query string; for nSkip 0 and Limit 20 the route gets
        // "/?skip=0&&num=20" appended, and that whole string, query included, feeds the header
        // builder.
        String strRoute = Routes.getInstance().GetGainGroupRoute() + "/?skip=" + Integer.toString(nSkip) + "&&num=" + Integer.toString(Limit);
        Log.i("getGroups", strRoute);
        String strGroupUrl = Routes.getInstance().GetHost() + strRoute;
        Map<String, String> objHeaders = HttpRequest.getInstance().SetHeader(strRoute, 3600L, "GET", null);
        Listener<JSONObject> successListener = new Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.i("getGroups_response", response.toString());
                if (mCallback != null) {
                    // extra is echoed back unchanged with both outcomes so the caller can tell
                    // which request a result belongs to.
                    mCallback.OnGroupMessage(5, response.toString(), extra);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("getGroups_error", error.toString());
                if (mCallback != null) {
                    try {
                        String errorString = errorBody(error);
                        mCallback.OnGroupMessage(6, errorString, extra);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

        };
        HttpRequest.getInstance().DoRequest("GET", strGroupUrl, objHeaders, null, successListener, errorListener);
    }

    @Override
    public void getPackages(int nSkip, int Limit, final String extra) {
        // Same paging query format as getGroups; extra is captured final so the listeners can
        // return it.
        String strRoute = Routes.getInstance().GetGainPackagesRoute() + "/?skip=" + Integer.toString(nSkip) + "&&num=" + Integer.toString(Limit);
        Log.i("getPackages", strRoute);
        String strGroupUrl = Routes.getInstance().GetHost() + strRoute;
        Map<String, String> objHeaders = HttpRequest.getInstance().SetHeader(strRoute, 3600L, "GET", null);
        Listener<JSONObject> successListener = new Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.i("getPackages_response", response.toString());
                if (mCallback != null) {
                    mCallback.OnGroupMessage(7, response.toString(), extra);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("getPackages_error", error.toString());
                if (mCallback != null) {
                    try {
                        String errorString = errorBody(error);
                        mCallback.OnGroupMessage(8, errorString, extra);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

        };
        HttpRequest.getInstance().DoRequest("GET", strGroupUrl, objHeaders, null, successListener, errorListener);
    }


    @Override
    public void setGroup(int groupId, JSONObject strPostForm) {
        // As in delGroup, the id is appended directly with no "/" between route and id.
        String strRoute = Routes.getInstance().GetSetGroupRoute() + Integer.toString(groupId);
        String strGroupUrl = Routes.getInstance().GetHost() + strRoute;
        // Log output for setGroup appears under the addGroup tags, so filter by code rather than
        // tag when tracing it.
        Log.i("addGroup", strGroupUrl);
        // As in addGroup, the form is passed both to the header builder and as the request body.
        Map<String, String> objHeaders = HttpRequest.getInstance().SetHeader(strRoute, 3600L, "POST", strPostForm);
        Listener<JSONObject> successListener = new Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.i("addGroup_response", response.toString());
                if (mCallback != null) {
                    // Codes 1 and 2 separate set results from add results, which share the same
                    // log tags.
                    mCallback.OnGroupMessage(1, response.toString(), null);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("addGroup_error", error.toString());
                if (mCallback != null) {
                    try {
                        String errorString = errorBody(error);
                        mCallback.OnGroupMessage(2, errorString, null);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        HttpRequest.getInstance().DoRequest("POST", strGroupUrl, objHeaders, strPostForm, successListener, errorListener);
    }

    @Override
    public void getPackageById(int groupId, final String extra) {
        // Unlike delGroup and setGroup, a "/" is inserted before the id; groupId 7 gives route +
        // "/7".
        String strRoute = Routes.getInstance().GetGainPackagesByIdRoute() + "/" + Integer.toString(groupId);
        Log.i("getPackageById", strRoute);
        String strGroupUrl = Routes.getInstance().GetHost() + strRoute;
        Map<String, String> objHeaders = HttpRequest.getInstance().SetHeader(strRoute, 3600L, "GET", null);
        Listener<JSONObject> successListener = new Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.i("getPackageById_response", response.toString());
                if (mCallback != null) {
                    mCallback.OnGroupMessage(9, response.toString(), extra);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("getPackageById_error", error.toString());
                // Here the error body is decoded and logged before the callback check, so the text
                // reaches the log even with no callback set.
                try {
                    String errorString = errorBody(error);
                    Log.i("getPackageById_error", errorString);
                    if (mCallback != null) {
                        mCallback.OnGroupMessage(10, errorString, extra);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

        };
        HttpRequest.getInstance().DoRequest("GET", strGroupUrl, objHeaders, null, successListener, errorListener);
    }


    /**
     * Returns the raw HTTP error body decoded as UTF-8 when the server answered with data. With no
     * response or no data, as when no connection was made, it falls back to the VolleyError's
     * toString. The checked exception comes from the String constructor; Java platforms must
     * support UTF-8.
     */
    static String errorBody(VolleyError error) throws UnsupportedEncodingException {
        if (error.networkResponse == null || error.networkResponse.data == null) {
            return error.toString();
        }
        return new String(error.networkResponse.data, "UTF-8");
    }

    /**
     * Null until SetTISCallback is called; each listener checks it before use.
     */
    private TISCallback mCallback;
}
