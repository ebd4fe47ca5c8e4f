package com.jalneza.chineseapp.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.url.URLS;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** What the account tests do as a user does: hand back a result, read the mail the server sent. */
final class Ui {
    private static final AtomicInteger SEQ = new AtomicInteger();

    private Ui() {
    }

    /** A fresh e-mail address no other test uses. */
    static String newEmail(String what) {
        return what + System.nanoTime() + "-" + SEQ.incrementAndGet() + "@example.com";
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    static void back(Activity parent, Activity child) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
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
        assertEquals(200, TestSupport.post(URLS.SendCodeURL, send, null).get("code").getAsInt());
        JsonObject reg = new JsonObject();
        reg.addProperty("account", email);
        reg.addProperty("password", password);
        reg.addProperty("verifyCode", mailedCode(email));
        reg.addProperty("passportFirstName", "Reg");
        JsonObject answer = TestSupport.post(URLS.RegisterURL, reg, null);
        assertEquals(200, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data").get("token").getAsString();
    }
}
