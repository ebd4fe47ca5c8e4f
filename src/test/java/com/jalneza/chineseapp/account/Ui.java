package com.jalneza.chineseapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalneza.chineseapp.url.URLS;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** What the account tests do as a user does: tap, type, follow a started screen, hand back its result. */
final class Ui {
    private static final AtomicInteger SEQ = new AtomicInteger();

    private Ui() {
    }

    /** A fresh e-mail address no other test uses. */
    static String newEmail(String what) {
        return what + System.nanoTime() + "-" + SEQ.incrementAndGet() + "@example.com";
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screen the given one started last (for a result when it asked one), created and shown. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult forResult = shadowOf(from).getNextStartedActivityForResult();
        Intent intent = forResult != null ? forResult.intent : shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T child = Robolectric.buildActivity(type, intent).setup().get();
        started.put(child, intent);
        return child;
    }

    private static final java.util.Map<Activity, Intent> started = new java.util.WeakHashMap<>();

    /** Hands the result a finished screen set back to the screen that started it. */
    static void back(Activity parent, Activity child) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, child.isFinishing());
        shadowOf(parent).receiveResult(started.get(child), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many messages the stub server has mailed to this address so far. */
    static int mails(String email) {
        try {
            return (int) Files.readAllLines(StubServer.shared().store.outbox, StandardCharsets.UTF_8).stream()
                    .filter(l -> l.startsWith(email.toLowerCase() + "\t")).count();
        } catch (java.io.IOException e) {
            return 0;
        }
    }

    /** The code of the last message the stub server mailed to this address. */
    static String mailedCode(String email) throws Exception {
        List<String> lines = Files.readAllLines(StubServer.shared().store.outbox, StandardCharsets.UTF_8);
        for (int i = lines.size() - 1; i >= 0; i--) {
            if (lines.get(i).startsWith(email.toLowerCase() + "\t")) {
                Matcher m = Pattern.compile("\\b(\\d{6})\\b").matcher(lines.get(i));
                if (m.find()) {
                    return m.group(1);
                }
            }
        }
        throw new AssertionError("no mail to " + email);
    }

    /** A new account made through the server's own endpoints (code mailed, then registration). */
    static String register(String email, String password) throws Exception {
        JsonObject send = new JsonObject();
        send.addProperty("email", email);
        send.addProperty("type", "1");
        assertEquals(200, post(URLS.SendCodeURL, send, null).get("code").getAsInt());
        JsonObject reg = new JsonObject();
        reg.addProperty("account", email);
        reg.addProperty("password", password);
        reg.addProperty("verifyCode", mailedCode(email));
        reg.addProperty("passportFirstName", "Reg");
        JsonObject answer = post(URLS.RegisterURL, reg, null);
        assertEquals(200, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data").get("token").getAsString();
    }

    /** A JSON request to the stub server; answers its envelope with "status" (the HTTP status) added. */
    static JsonObject post(String url, JsonObject body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(body == null ? "GET" : "POST");
        if (token != null) {
            c.setRequestProperty("Authentication", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            o.addProperty("status", status);
            return o;
        }
    }
}
