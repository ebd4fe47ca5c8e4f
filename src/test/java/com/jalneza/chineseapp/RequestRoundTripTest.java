/*
 * Sends one JSON GET through the app's own request queue to the nationality address. It checks the
 * stub server's reply envelope: code 200, and a first data entry whose esName is "China".
 */
package com.jalneza.chineseapp;

import static org.junit.Assert.assertEquals;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.JsonObjectReq;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(BackendRunner.class)
public class RequestRoundTripTest {
    @Test
    public void jsonRequestReachesTheStubServerAndReadsItsEnvelope() {
        RequestQueue queue = ChineseAppLication.ChineseRequest();
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        queue.add(new JsonObjectReq<>(Request.Method.GET, URLS.GetNationalityURL, null,
                answer::set, error -> { throw new AssertionError(error); }));
        // waitFor keeps idling the main looper so the reply can be delivered, and gives up after
        // ten seconds; an error reply fails the test from the error listener.
        TestSupport.waitFor(() -> answer.get() != null);
        assertEquals(200, answer.get().optInt("code"));
        assertEquals("China", answer.get().optJSONArray("data").optJSONObject(0).optString("esName"));
    }
}
