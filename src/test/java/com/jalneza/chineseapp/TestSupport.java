package com.jalneza.chineseapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Lets the main looper run while a request to the stub server is on its way. */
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
}
