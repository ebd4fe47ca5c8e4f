/*
 * A Volley JsonObjectRequest that can carry a custom header map. Only the seven-argument
 * constructor stores headers; the other two fall back to Volley's default headers. Responses are
 * still delivered as raw JSONObject to the listener handed to the superclass.
 */
package com.jalneza.chineseapp.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONObject;

public class JsonObjectReq<T> extends JsonObjectRequest{
    private T value;
    private Map<String, String> mHeaders;
    private Class<T> mClass;
    private Gson mGson;
    private Response.Listener<JSONObject> mListener;

    public JsonObjectReq(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    public JsonObjectReq(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }
    /**
     * The class argument is stored but plays no part in parsing; the superclass still produces the
     * JSONObject.
     */
    public JsonObjectReq(int method, String url, JSONObject jsonRequest, Map<String, String> hearder, Class<T> clazz,Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        mHeaders = hearder;
        mListener = listener;
        mClass = clazz;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null map, from either of the first two constructors, defers to Volley's defaults.
        return mHeaders != null ? mHeaders : super.getHeaders();
    }
}
