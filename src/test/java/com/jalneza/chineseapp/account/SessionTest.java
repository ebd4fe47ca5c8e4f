/*
 * Checks sign-out and token handling against the stub backend. The first test starts signed in,
 * sees the Me tab's signed-in header, logs out and checks that the stored token and user id are
 * cleared and that favourites and orders then lead to login. The second posts straight to
 * authenticated endpoints with a missing, unknown or empty token. The last stores a token the
 * server does not know and checks that the Me tab clears it.
 */
package com.jalneza.chineseapp.account;

import static com.jalneza.chineseapp.TestSupport.click;
import static com.jalneza.chineseapp.TestSupport.follow;
import static com.jalneza.chineseapp.TestSupport.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.login.LoginActivity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(BackendRunner.class)
public class SessionTest {

    /** Me tab of a signed-in user → log out → logged-out header; favourites and orders ask to log in. */
    @Test
    public void logOutShowsTheLoggedOutHeaderAndGatesTheRows() {
        // Signs in before the main screen is built, so the Me tab starts signed in and loads the
        // profile, whose nickname the stub holds as Test.
        TestSupport.signIn("6");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_tab_me);
        TestSupport.waitFor(() -> text(main, R.id.tv_nickname).equals("Test"));
        // rl_view2 is the logged-out entry, hidden while a user is signed in.
        assertEquals(View.GONE, main.findViewById(R.id.rl_view2).getVisibility());

        click(main, R.id.tv_login_out);
        // No wait is needed here: the stored token and user id are already empty when the tap
        // returns.
        assertEquals("", SharedPreferencesUtils.getU_Token());
        assertEquals("", SharedPreferencesUtils.getuId());
        assertEquals(View.GONE, main.findViewById(R.id.rl_view1).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_view2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_login_out).getVisibility());
        // Signed out, both favourites and orders open the login screen instead of their own pages.
        click(main, R.id.ll_collection);
        follow(main, LoginActivity.class);
        click(main, R.id.ll_order);
        follow(main, LoginActivity.class);
    }

    /** Authenticated endpoints refuse a call without a token (HTTP 401) or with an unknown one. */
    @Test
    public void aMissingOrUnknownTokenIsRefused() throws Exception {
        // Refusals carry the HTTP status in a status field, while a success is read from code.
        assertEquals(401, TestSupport.post(URLS.GetUserInfoURL, null, null).get("status").getAsInt());
        assertEquals(401, TestSupport.post(URLS.GetUserInfoURL, null, "no-such-token").get("status").getAsInt());
        JsonObject nick = new JsonObject();
        nick.addProperty("nickName", "x");
        assertEquals(401, TestSupport.post(URLS.SaveUserinfoURL, nick, null).get("status").getAsInt());
        // An empty token string is refused just like a missing one.
        assertEquals(401, TestSupport.post(URLS.UploadUserHeadURL, new JsonObject(), "").get("status").getAsInt());
        String token = Ui.register(Ui.newEmail("token"), "Secret123");
        assertEquals(200, TestSupport.post(URLS.GetUserInfoURL, null, token).get("code").getAsInt());
    }

    /** A token the server no longer knows: the Me tab drops the session and shows the log-in entry. */
    @Test
    public void theMeTabDropsASessionTheServerRefuses() {
        SharedPreferencesUtils.saveU_Token(RuntimeEnvironment.getApplication(), "expired-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_tab_me);
        // The Me tab asks the server for the profile and, when refused, empties the stored token,
        // which is what this wait watches for.
        TestSupport.waitFor(() -> SharedPreferencesUtils.getU_Token().isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_view2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_login_out).getVisibility());
    }
}
