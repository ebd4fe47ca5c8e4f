package com.jalneza.chineseapp;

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
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Lets the main looper run while a request to the stub server is on its way; taps, types and reads as a user does. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * A new user in the stub server's state, signed in as LoginActivity leaves the app (the login
     * job itself has its own test); nationality may be "" for a user who has not set it.
     */
    public static JsonObject signIn(String nationality) {
        StubServer server = StubServer.shared();
        String id = String.valueOf(server.store.nextId());
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("userName", "user" + id + "@example.com");
        user.addProperty("email", "user" + id + "@example.com");
        user.addProperty("nickName", "User " + id);
        user.addProperty("passportFirstName", "Test");
        user.addProperty("passportLastName", "User" + id);
        user.addProperty("nationality", nationality);
        server.store.insert("users", user);
        String token = server.store.login(user);
        android.content.Context c = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.saveU_Token(c, token);
        SharedPreferencesUtils.saveuId(c, id);
        SharedPreferencesUtils.saveU_UserName(c, user.get("userName").getAsString());
        SharedPreferencesUtils.saveU_Email(c, user.get("email").getAsString());
        SharedPreferencesUtils.saveU_Nationality(c, nationality);
        SharedPreferencesUtils.saveU_PassportFirstName(c, "Test");
        SharedPreferencesUtils.saveU_PassportLastName(c, "User" + id);
        return user;
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the stub server");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A user's tap: ButterKnife ignores a second click until the main looper has run, so it is idled on both sides. */
    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen the given one started last, checked to be of that type, created and shown. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The last intent the screen started (for a result or not). */
    public static Intent next(Activity from) {
        ShadowActivity.IntentForResult forResult = shadowOf(from).getNextStartedActivityForResult();
        Intent intent = forResult != null ? forResult.intent : shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    /** A request to the stub server: GET when body is null, else a POST of body as type; token (if any) as "Authentication". */
    public static HttpURLConnection send(String url, String type, String body, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (token != null) {
            c.setRequestProperty("Authentication", token);
        }
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return c;
    }

    /** A JSON request to the stub server (GET when body is null); answers its envelope with "status" (the HTTP status) added. */
    public static JsonObject post(String url, JsonObject body, String token) throws IOException {
        HttpURLConnection c = send(url, "application/json", body == null ? null : body.toString(), token);
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            o.addProperty("status", status);
            return o;
        }
    }

    /** The same as the signed-in user. */
    public static JsonObject post(String url, JsonObject body) throws IOException {
        return post(url, body, SharedPreferencesUtils.getU_Token());
    }
}
