package com.jalneza.chineseapp.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.order.ConfirmOrderActivity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** What the order tests share: the server's orders, opening their screens, and setting an order paid (tests only). */
final class Orders {
    private Orders() {
    }

    /** Sets an order paid as only a test may: paymentStatus 1 and one enrolment per item of the order. */
    static void markPaid(String orderId) {
        StubServer server = StubServer.shared();
        synchronized (server.store) {
            JsonObject order = order(orderId);
            order.addProperty("paymentStatus", 1);
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject row = new JsonObject();
                row.add("userId", order.get("userId"));
                row.add("commodityId", e.getAsJsonObject().get("commodityId"));
                row.addProperty("createTime", System.currentTimeMillis());
                server.store.insert("enrolments", row);
            }
        }
    }

    static JsonObject order(String orderId) {
        return StubServer.shared().store.find("orders", "orderId", orderId);
    }

    static int ordersOf(JsonObject user) {
        return StubServer.shared().store.rows("orders", o -> o.get("userId").equals(user.get("id"))).size();
    }

    /**
     * A new order of the signed-in user, made through the server's own CreatMallOrderInfoURL endpoint;
     * fields are name/value pairs added to {commodityId, payType, payRegion}. Answers the order id.
     */
    static String create(String commodityId, int payType, int payRegion, String... fields) {
        JsonObject body = new JsonObject();
        body.addProperty("commodityId", commodityId);
        body.addProperty("payType", String.valueOf(payType));
        body.addProperty("payRegion", String.valueOf(payRegion));
        for (int i = 0; i < fields.length; i += 2) {
            body.addProperty(fields[i], fields[i + 1]);
        }
        JsonObject answer = JsonParser.parseString(post(StubServer.shared().baseUrl()
                + "/mallOrderInfo/creatMallOrderInfo", "application/json", body.toString())).getAsJsonObject();
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data").get("orderId").getAsString();
    }

    /** A POST as the signed-in user; answers the body. */
    static String post(String url, String type, String body) {
        try {
            HttpURLConnection c = TestSupport.send(url, type, body, SharedPreferencesUtils.getU_Token());
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity an intent names, as the system would. */
    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        shadowOf(c.get()).clearNextStartedActivities();
        return c;
    }

    /** ConfirmOrderActivity once its order (new or restored) has loaded. */
    static ConfirmOrderActivity confirm(Intent intent) {
        // As on a device, the screen is laid out (and its spinner has made its first selection)
        // before the reply comes: the local server would otherwise answer within setup().
        RequestQueue queue = ChineseAppLication.ChineseRequest();
        queue.stop();
        ConfirmOrderActivity a = open(ConfirmOrderActivity.class, intent).get();
        shadowOf(Looper.getMainLooper()).idle();
        queue.start();
        RecyclerView lines = a.findViewById(R.id.rv_order);
        TestSupport.waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() > 0);
        return a;
    }

    /** Submits the confirm screen as it stands: go pay, then agree in StudentAgreeDialog. */
    static Intent submit(ConfirmOrderActivity a) {
        TestSupport.click(a, R.id.tv_go_pay);
        Dialog agree = ShadowDialog.getLatestDialog();
        TestSupport.click(agree.findViewById(R.id.tv_confirm_confrimdialog));
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }
}
