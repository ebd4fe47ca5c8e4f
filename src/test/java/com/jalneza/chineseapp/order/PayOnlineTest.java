/*
 * Pays an order online through PayActivity's web form without running any page. fieldsHandedToForm
 * waits for the form asset to load, fires onPageFinished itself, and parses the object the app
 * then passes to submit in a javascript: URL. postLikeTheForm replays what the page would post, so
 * the stub gateway receives the exact signed fields. One test follows the full path from the
 * confirm screen to the gateway and back. The other alters a signed field to check that the
 * gateway refuses it.
 */
package com.jalneza.chineseapp.order;

import static com.jalneza.chineseapp.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.order.ConfirmOrderActivity;
import com.jalneza.chineseapp.activity.order.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

@RunWith(BackendRunner.class)
public class PayOnlineTest {
    static final String FORM = "file:///android_asset/web/form.html";

    /** PayActivity once web/form.html has loaded and been handed the signed fields: those fields. */
    static JsonObject fieldsHandedToForm(PayActivity pay) {
        ShadowWebView web = shadowOf((WebView) pay.findViewById(R.id.webview));
        // Robolectric's WebView records loaded URLs but runs no page, so the test waits for the
        // form URL and then calls the client's onPageFinished by hand to make the app load its
        // script.
        TestSupport.waitFor(() -> FORM.equals(web.getLastLoadedUrl()));
        web.getWebViewClient().onPageFinished((WebView) pay.findViewById(R.id.webview), FORM);
        String script = web.getLastLoadedUrl();
        // The last URL is now the script call; stripping the prefix and the final parenthesis
        // leaves the JSON object, e.g. javascript:submit({"v_oid":"A1"}) gives {"v_oid":"A1"}.
        assertTrue(script, script.startsWith("javascript:submit({") && script.endsWith("})"));
        return JsonParser.parseString(script.substring("javascript:submit(".length(), script.length() - 1))
                .getAsJsonObject();
    }

    /** What web/form.html posts: every field but easeRequestURL, as a form, to easeRequestURL. */
    static String postLikeTheForm(JsonObject fields) {
        // Example: {v_mid:"10010", v_amount:"360.50", easeRequestURL:u} posts
        // v_mid=10010&v_amount=360.50 to u; an ampersand is added only before the second and later
        // fields, and each value is encoded with Uri.encode.
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getKey().equals("easeRequestURL")) {
                body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                        .append(Uri.encode(e.getValue().getAsString()));
            }
        }
        return Orders.post(fields.get("easeRequestURL").getAsString(), "application/x-www-form-urlencoded",
                body.toString());
    }

    /** Online payment goes through the form page to the gateway, which leaves the order unpaid. */
    @Test
    public void payOnlineReachesTheGatewayAndTheOrderStaysUnpaid() throws Exception {
        TestSupport.signIn("6");
        ConfirmOrderActivity confirm = Orders.confirm(ConfirmOrderTest.newOrder());
        TestSupport.type(confirm, R.id.et_tel, "13800000000");
        Intent payIntent = Orders.submit(confirm);
        JsonObject order = Orders.order(payIntent.getStringExtra("order_id"));
        PayActivity pay = Orders.open(PayActivity.class, payIntent).get();

        JsonObject fields = fieldsHandedToForm(pay);
        assertEquals(order.get("orderNo").getAsString(), fields.get("v_oid").getAsString());
        // The amount goes to the gateway with two decimals, while the screens show ¥360.5.
        assertEquals("360.50", fields.get("v_amount").getAsString());
        assertEquals("CNY", fields.get("v_moneytype").getAsString());
        // Checks that the shipped page defines submit(fields) and reads fields.easeRequestURL, so
        // postLikeTheForm mirrors what the page itself does.
        try (InputStream in = pay.getAssets().open("web/form.html")) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page.contains("function submit(fields)") && page.contains("fields.easeRequestURL"));
        }
        assertTrue(postLikeTheForm(fields).contains("Payment not completed"));
        assertEquals(0, order.get("paymentStatus").getAsInt());

        // Backing out of PayActivity answers result code 1 with the order number as "vid"; the
        // test hands that result to the confirm screen itself, as the system would.
        click(pay, R.id.iv_title1_back);
        ShadowActivity shadowPay = shadowOf(pay);
        assertEquals(1, shadowPay.getResultCode());
        assertEquals(fields.get("v_oid").getAsString(), shadowPay.getResultIntent().getStringExtra("vid"));
        shadowOf(confirm).receiveResult(payIntent, 1, shadowPay.getResultIntent());
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The payment was not completed: the order is still unpaid.", ShadowToast.getTextOfLatestToast());
        // An unpaid result leaves the confirm screen open with a toast instead of finishing it.
        assertFalse(confirm.isFinishing());
        assertEquals(0, order.get("paymentStatus").getAsInt());
    }

    /** The gateway stand-in refuses fields whose signature does not match, and never marks anything paid. */
    @Test
    public void gatewayRefusesAlteredFields() {
        TestSupport.signIn("6");
        String id = Orders.create("5", 6, 1);
        // PayActivity is opened directly with the area, order_id and paytype extras that the
        // confirm screen would send.
        PayActivity pay = Orders.open(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PayActivity.class).putExtra("area", "1").putExtra("order_id", id).putExtra("paytype", "6")).get();
        JsonObject fields = fieldsHandedToForm(pay);
        assertEquals("10010", fields.get("v_mid").getAsString());
        // Changing the amount after signing makes the signature mismatch, so the gateway must
        // refuse the request and the order must stay unpaid.
        fields.addProperty("v_amount", "0.01");
        assertTrue(postLikeTheForm(fields).contains("Payment request refused"));
        assertEquals(0, Orders.order(id).get("paymentStatus").getAsInt());
    }
}
