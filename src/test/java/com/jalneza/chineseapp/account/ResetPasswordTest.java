/*
 * Covers the forgotten-password path from the login screen to the reset screen against the stub
 * backend. openReset types the address, taps forgot password and waits for the reset screen, which
 * receives the address in its email extra. signIn posts credentials straight to the login endpoint
 * and returns the server's code. One test resends a code after the countdown and shows the new
 * password logs in while the old one fails. The other walks the screens' checks in order and shows
 * that a wrong code keeps the old password.
 */
package com.jalneza.chineseapp.account;

import static com.jalneza.chineseapp.TestSupport.click;
import static com.jalneza.chineseapp.TestSupport.follow;
import static com.jalneza.chineseapp.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.login.LoginActivity;
import com.jalneza.chineseapp.activity.login.ResetPasswordActivity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(BackendRunner.class)
public class ResetPasswordTest {

    /**
     * Returns the code field of the login answer; the tests expect 200 for accepted credentials
     * and 403 for refused ones.
     */
    private static int signIn(String email, String password) throws Exception {
        JsonObject o = new JsonObject();
        o.addProperty("account", email);
        o.addProperty("password", password);
        return TestSupport.post(URLS.LoginURL, o, null).get("code").getAsInt();
    }

    /** Opens the reset screen from the login screen's "forgot password" for a registered e-mail. */
    private static ResetPasswordActivity openReset(LoginActivity login, String email) {
        type(login, R.id.et_email, email);
        click(login, R.id.tv_forget_password);
        // The forgot-password tap asks the server about the address first, so the reset screen
        // starts asynchronously and has to be waited for.
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        ResetPasswordActivity reset = follow(login, ResetPasswordActivity.class);
        assertEquals(email, reset.getIntent().getStringExtra("email"));
        return reset;
    }

    /** Forgot password → code mailed; resend after the countdown; code check then new password. */
    @Test
    public void theNewPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        String email = Ui.newEmail("reset");
        Ui.register(email, "Old12345");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ResetPasswordActivity reset = openReset(login, email);

        // The resend link stays unclickable during a countdown. Advancing the clock by 61 seconds
        // runs the countdown out, so it is no longer than that.
        assertFalse(reset.findViewById(R.id.tv_resend_code).isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(reset.findViewById(R.id.tv_resend_code).isClickable());
        // Counting mails before the resend lets the wait tell the new message from the first one.
        int mails = Ui.mails(email);
        click(reset, R.id.tv_resend_code);
        TestSupport.waitFor(() -> Ui.mails(email) > mails);
        // The newest mail holds the resent code, and the first code is never used.
        String second = Ui.mailedCode(email);

        type(reset, R.id.et_code, second);
        type(reset, R.id.et_password, "New12345");
        click(reset, R.id.tv_submit);
        // The reset screen finishes on success, leaving the login screen with the same address
        // still typed.
        TestSupport.waitFor(reset::isFinishing);
        type(login, R.id.et_password, "Old12345");
        click(login, R.id.tv_login);
        TestSupport.waitFor(() -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.et_password, "New12345");
        click(login, R.id.tv_login);
        TestSupport.waitFor(login::isFinishing);
        // A successful login stores a non-empty token.
        assertNotEquals("", SharedPreferencesUtils.getU_Token());
    }

    @Test
    public void theResetScreensChecksAndAWrongCodeKeepTheOldPassword() throws Exception {
        String email = Ui.newEmail("resetrules");
        Ui.register(email, "Old12345");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no address typed, forgot password answers register_tv5 without a server call.
        click(login, R.id.tv_forget_password);
        assertEquals(login.getString(R.string.register_tv5), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_email, Ui.newEmail("nobody"));
        click(login, R.id.tv_forget_password);
        TestSupport.waitFor(() -> "No account with this e-mail".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown address gets the server's refusal and starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        ResetPasswordActivity reset = openReset(login, email);
        String code = Ui.mailedCode(email);
        // The local checks run in order: an empty code gives register_tv4, a code with an empty
        // password gives register_tv6, and a letters-only password gives register_tv12. Only after
        // all three pass is the code sent to the server.
        click(reset, R.id.tv_submit);
        assertEquals(reset.getString(R.string.register_tv4), ShadowToast.getTextOfLatestToast());
        // Sends any code but the mailed one, falling back to 111111 when the mailed code is
        // 000000.
        type(reset, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(reset, R.id.tv_submit);
        assertEquals(reset.getString(R.string.register_tv6), ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_password, "onlyletters");
        click(reset, R.id.tv_submit);
        assertEquals(reset.getString(R.string.register_tv12), ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_password, "New12345");
        click(reset, R.id.tv_submit);
        TestSupport.waitFor(() -> "Wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());
        // Over HTTP the old password still signs in with 200, and the new one is refused with 403.
        assertEquals(200, signIn(email, "Old12345"));
        assertEquals(403, signIn(email, "New12345"));
    }
}
