/*
 * A Volley request that decodes the response body as UTF-8 JSON into an instance of a given class
 * with Gson, then hands it to a listener. Every constructor ends up in the five-argument one,
 * which stores the listener, a new Gson and the target class, and tags the request with the
 * listener. Header and parameter maps replace Volley's defaults only when they were supplied. For
 * GET requests the parameters are appended to the URL rather than sent in a body.
 */
package com.jalneza.chineseapp.utils;

import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class GsonRequest<T> extends Request<T> {
    private final Gson mGson;
    private final Class<T> mClass;
    private Response.Listener<T> mListener;
    private Map<String, String> mHeaders;
    private Map<String, String> mParams;
    private Map<String, Object> mParam;
    private byte[] mFileByte;
    private String mAuthorization;

    public GsonRequest(String url, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(Method.GET, url, clazz, listener, errorListener);
    }
    /**
     * This POST form turns off response caching and sets Volley's default timeout, retry count and
     * backoff explicitly.
     */
    public GsonRequest(String url, Class<T> clazz, Map<String,Object> param, byte[] fileByte, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(Method.POST, url, clazz, listener, errorListener);
        mParam = param;
        mFileByte = fileByte;
        mListener = listener;
        setShouldCache(false);
        setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // With no header map, Volley's default headers are used.
        return mHeaders != null ? mHeaders : super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {

        return mParams != null ? mParams : super.getParams();
    }

    /**
     * A GET has no body, so its parameters go in the query string.
     */
    @Override
    public String getUrl() {
        if (getMethod() != Method.GET || mParams == null) {
            return super.getUrl();
        }
        Uri.Builder builder = Uri.parse(super.getUrl()).buildUpon();
        for (Map.Entry<String, String> param : mParams.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }

    /**
     * Stores the params used by getParams and getUrl, and the headers returned by getHeaders.
     */
    public GsonRequest(int method, Map<String, String> params, Map<String, String> header, String url, Class<T> clazz, Response.Listener listener, Response.ErrorListener errorListener) {
        this(method, url, clazz, listener, errorListener);
        mParams = params;
        mHeaders = header;
    }

    public GsonRequest(int method, String url, Class<T> clazz, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
        mGson = new Gson();
        mClass = clazz;
        // Tagging with the listener lets a caller cancel every request sharing that listener
        // through RequestQueue.cancelAll(tag).
        setTag(listener);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            // A failure to decode as UTF-8 returns null instead of a Response. Gson parse errors
            // are not caught here.
            String jsonString = new String(networkResponse.data, "utf-8");
            return Response.success(mGson.fromJson(jsonString, mClass), HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void deliverResponse(T response) {
        // Receives the object produced by parseNetworkResponse.
        mListener.onResponse(response);
    }

}
