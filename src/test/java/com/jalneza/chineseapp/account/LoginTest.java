/*
 * Drives the login screen as a user would, against the stub server. One test reaches the screen
 * from the main screen's Me tab, signs in, then checks the stored session and the header the main
 * screen shows afterwards. The other test checks the toasts for a missing email, a missing
 * password and a wrong password, and that no token is stored.
 */
package com.jalneza.chineseapp.account;

import static com.jalneza.chineseapp.TestSupport.click;
import static com.jalneza.chineseapp.TestSupport.follow;
import static com.jalneza.chineseapp.TestSupport.text;
import static com.jalneza.chineseapp.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.login.LoginActivity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(BackendRunner.class)
public class LoginTest {

    /** Me tab → log-in row → LoginActivity → the header shows the signed-in user. */
    @Test
    public void logInFromTheMeTabShowsTheProfileHeader() throws Exception {
        String email = Ui.newEmail("login");
        Ui.register(email, "Secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_tab_me);
        // Before sign-in the Me tab shows the log-in row; after sign-in this row is hidden and the
        // profile row and log-out button are shown instead.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_view2).getVisibility());
        click(main, R.id.rl_view2);
        LoginActivity login = follow(main, LoginActivity.class);
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, "Secret123");
        click(login, R.id.tv_login);
        // The login reply comes back asynchronously; the screen finishing is taken as the sign
        // that a successful reply was handled.
        TestSupport.waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(login).getResultCode());
        assertFalse(SharedPreferencesUtils.getU_Token().isEmpty());
        assertEquals(email, SharedPreferencesUtils.getU_Email());
        // No field typed here holds "Reg", so the test expects it among the account data stored on
        // sign-in.
        assertEquals("Reg", SharedPreferencesUtils.getU_PassportFirstName());

        Ui.back(main, login);
        // The header fills in asynchronously, so the test waits for the name to read "Reg" before
        // it checks which rows are visible.
        TestSupport.waitFor(() -> text(main, R.id.tv_nickname).equals("Reg"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_view1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_view2).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login_out).getVisibility());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordKeepTheUserOut() throws Exception {
        String email = Ui.newEmail("wrongpw");
        Ui.register(email, "Secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty the email check fires first. The empty-field checks stop before
        // any request is sent, so their toasts are read at once.
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.register_tv5), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_email, email);
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.login_password_empty), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, "Secret124");
        click(login, R.id.tv_login);
        // This toast appears only after the request returns, so the test waits for it instead of
        // reading it at once.
        TestSupport.waitFor(() -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A failed login leaves the stored token empty.
        assertEquals("", SharedPreferencesUtils.getU_Token());
    }
}
