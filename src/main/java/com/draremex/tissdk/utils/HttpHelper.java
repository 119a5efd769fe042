/*
 * Owns one shared Volley RequestQueue and adds requests to it, with or without a tag. The queue is
 * built and started on first use, with a disk cache under the app cache directory in "volley" and
 * a HurlStack network. A tag lets CancelPendingRequest drop every queued request that carries it.
 */
package com.draremex.tissdk.utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class HttpHelper {

    private static final String TAG = "HttpHelper";
    private static HttpHelper mInstance;
    private Context mContext;
    private RequestQueue mRequestQueue;

    public HttpHelper(){

    }


    public HttpHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Stores only the application context, so the singleton never holds a shorter-lived context
     * such as an Activity. Later calls swap the stored context, but a queue that already exists
     * keeps the cache directory it was built with.
     */
    public static synchronized HttpHelper getInstance(Context context){
        if ( mInstance == null ){
            mInstance = new HttpHelper(context.getApplicationContext());
        }else{
            mInstance.SetContext(context.getApplicationContext());
        }

        return mInstance;
    }

    /**
     * Needs a non-null mContext on the first call, because the cache directory comes from it; the
     * no-argument constructor leaves it null. start() launches the cache and network dispatcher
     * threads, and without it queued requests would never run.
     */
    public RequestQueue getRequestQueue(){

        if ( mRequestQueue == null ){
            synchronized (HttpHelper.class){
                if ( mRequestQueue == null ){
                    // What Volley.newRequestQueue builds, without its pre-Gingerbread branch that needs the
                    // legacy Apache HTTP classes.
                    mRequestQueue = new RequestQueue(new DiskBasedCache(new File(mContext.getCacheDir(), "volley")),
                            new BasicNetwork(new HurlStack()));
                    mRequestQueue.start();
                }

            }
        }
        return mRequestQueue;
    }

    public <T> void AddToRequestQueue(Request<T> req){
        VolleyLog.d("add to request queue %s", req.getUrl());
        getRequestQueue().add(req);
    }

    public <T> void AddToRequestQueueWithTag(Request<T> req, String tag ){
        req.setTag(tag);
        VolleyLog.d("add to request queue %s", req.getUrl());
        getRequestQueue().add(req);
    }

    /**
     * Does nothing if the queue was never created, since nothing could have been queued; otherwise
     * cancels every request whose tag equals tag.
     */
    public void CancelPendingRequest(Object tag){
        if ( mRequestQueue != null ){
            mRequestQueue.cancelAll(tag);
        }
    }

    protected void SetContext(Context context){
        this.mContext = context;
    }


}
