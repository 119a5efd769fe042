/*
 * Signs and sends JSON requests for the API. Init stores an access id, a key and an instance id in
 * static fields. SetHeader builds the lines "method\npath\nexpires\n", plus the body MD5 and a
 * newline for POST or PUT with a body, signs them with HMAC-SHA1 and returns the headers.
 * DoRequest then sends a JsonObjectRequest with those headers through the shared HttpHelper queue.
 * SetContext must come before DoRequest, which passes the stored context on to HttpHelper.
 */
package com.draremex.tissdk.utils;

import android.content.Context;
import android.util.Base64;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class TisHelper {


    /**
     * All state except TAG is static, so the object from getInstance is only a handle, and Init on
     * any instance sets the credentials for every caller.
     */
    public static class HttpRequest{

        private String TAG = "";
        private static HttpRequest mInstance = null;
        private final static String HMAC_SHA1 = "HmacSHA1";
        private static String accessId_;
        private static String accessKey_;
        private static String InstId_;

        private static Context mContext ;

        /**
         * Returns the lowercase hex MD5 of the platform-default bytes of strObj, always 32
         * characters. If MD5 is unavailable it returns a copy of the input instead, because
         * resultString is set before the digest.
         */
        protected static String GetMD5Code(String strObj) {
            String resultString = null;
            try {
                resultString = new String(strObj);
                MessageDigest md = MessageDigest.getInstance("MD5");
                resultString = byteToString(md.digest(strObj.getBytes()));
            } catch (NoSuchAlgorithmException ex) {
                ex.printStackTrace();
            }

            return resultString;
        }



        public static void SetContext(Context context) {
            mContext = context;

        }

        /**
         * Each byte is masked to the range 0..255 and padded to two hex digits, so 0x0A becomes
         * "0a" and 0xFF becomes "ff".
         */
        private static String byteToString(byte[] bByte){
            StringBuffer sBuffer = new StringBuffer();
            for (int i = 0; i < bByte.length; i++) {
                int iInt = bByte[i] & 0xFF;
                String iString = Integer.toHexString(iInt);
                if (iString.length() == 1) {
                    sBuffer.append("0").append(iString);
                } else
                    sBuffer.append(iString);
            }

            return sBuffer.toString().toLowerCase();
        }

        public static HttpRequest getInstance() {
            if (mInstance == null) {
                mInstance = new HttpRequest();
            }
            return mInstance;
        }

        public void DoRequest(String method, String url, final Map<String, String>header, JSONObject jsonBody,
                              Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {

            // Maps the method name to Volley's Request.Method codes (0 GET, 1 POST, 2 PUT, 3
            // DELETE). Matching is exact, so "GET", lowercase "post" or any other string all
            // become 0.
            int MethodType = 0;
            if ( method.equals("POST")){
                MethodType = 1;
            }else if (method.equals("DELETE")){
                MethodType = 3;
            }else if ( method.equals("PUT")){
                MethodType = 2;
            }
            // Nothing is queued unless both listeners are non-null, and no error is reported in
            // that case.
            if ( listener != null && errorListener != null) {
                JsonObjectRequest request = new JsonObjectRequest(MethodType, url, jsonBody, listener, errorListener) {
                    // Returns the caller's map as it is, so the headers from SetHeader are what go
                    // out.
                    @Override
                    public Map<String, String> getHeaders() {
                        return header;
                    }
                };

                HttpHelper.getInstance(mContext).AddToRequestQueue(request);
            }
        }
        public String GetInstId() {
            return InstId_;
        }

        public void Init(String accessId, String accessKey, String instId) {
            accessId_ = accessId;
            accessKey_ = accessKey;
            InstId_ = instId;
        }

        /**
         * Time is a number of seconds added to the current epoch seconds. For example, with Time
         * 300 at 1000000 the expires value is 1000300, and a POST to "/v1/tis/faces/auto" with a
         * body signs "POST\n/v1/tis/faces/auto\n1000300\n" followed by the MD5 and "\n".
         */
        public Map<String, String> SetHeader(String path, long Time, String method, JSONObject body) {
            Map<String, String> signMap = new HashMap<>();

            long expires = System.currentTimeMillis() / 1000 + Time;

            String Signature;

            //put or post need body md5
            if (method.equals("POST") || method.equals("PUT")) {
                //add body md5
                if (body != null) {
                    // JsonObjectRequest sends the body as the same toString() text, so this hash
                    // covers what actually goes out.
                    String MD5 = GetMD5Code(body.toString());

                    //method+'\n'+Path+'\n'+expires+'\n'+Md5+'\n'
                    String SignStr = "";
                    SignStr += method;
                    SignStr += "\n";
                    SignStr += path;
                    SignStr += "\n";
                    SignStr += Long.toString(expires);
                    SignStr += "\n";
                    SignStr += MD5;
                    SignStr += "\n";
                    Signature = SignStr;
                } else {
                    String SignStr = "";
                    SignStr += method;
                    SignStr += "\n";
                    SignStr += path;
                    SignStr += "\n";
                    SignStr += Long.toString(expires);
                    SignStr += "\n";
                    Signature = SignStr;
                }
            } else {
                String SignStr = "";
                SignStr += method;
                SignStr += "\n";
                SignStr += path;
                SignStr += "\n";
                SignStr += Long.toString(expires);
                SignStr += "\n";
                Signature = SignStr;
            }

            //set Authorization
            signMap.put("Authorization", "tis "+Sign(Signature));
            signMap.put("Content-Type", "application/json");
            // The value keeps a leading space, giving " 1000300" for the example expires.
            signMap.put("AD-Expire", " "+Long.toString(expires));
            return signMap;
        }

        public void SetInstId(String instId) {
            InstId_ = instId;
        }

        /**
         * Keys HMAC-SHA1 with the access key bytes and Base64-encodes the result without line
         * breaks, returning "accessId:base64". It needs Init first, since a null key throws an
         * uncaught exception; it returns null when the key or algorithm is rejected.
         */
        protected  String Sign(String signature) {

            try {
                SecretKeySpec signingKey = new SecretKeySpec(accessKey_.getBytes(), HMAC_SHA1);
                Mac mac = Mac.getInstance(HMAC_SHA1);
                mac.init(signingKey);
                byte[] rawHmac = mac.doFinal(signature.getBytes());
                String result = new String(Base64.encode(rawHmac, Base64.NO_WRAP));
                result = accessId_+":"+result;
                return result;
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            }catch (NoSuchAlgorithmException e){
                e.printStackTrace();
            }
            return null;

        }


    }

}
