/*
 * Drives the registration screen through Robolectric against the stub backend that BackendRunner
 * provides, checking both what the screen shows and what the server stores. The helpers tap views,
 * pick rows from choice dialogs and detect the shake animation the form uses to flag a bad field.
 * fill sets every field except the verification code, so each test decides when a code is
 * requested. The end-to-end test reads the code the stub server mailed and then signs in over
 * HTTP; the other tests assert that failed checks leave the screen open and store nothing.
 */
package com.jalneza.chineseapp.account;

import static com.jalneza.chineseapp.TestSupport.click;
import static com.jalneza.chineseapp.TestSupport.follow;
import static com.jalneza.chineseapp.TestSupport.text;
import static com.jalneza.chineseapp.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.WebViewActivity;
import com.jalneza.chineseapp.activity.countries.CountriesRegionsActivity;
import com.jalneza.chineseapp.activity.login.LoginActivity;
import com.jalneza.chineseapp.activity.login.RegisterActivity;
import com.jalneza.chineseapp.url.URLS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(BackendRunner.class)
public class RegisterTest {

    /**
     * Opens the choice dialog behind the tapped view and selects row item. The latest dialog is
     * assumed to be the one just opened, so no other dialog may appear between the tap and the
     * pick. Idling afterwards lets the dialog close and the chosen text reach the view.
     */
    private static void pick(RegisterActivity reg, int id, int item) {
        click(reg, id);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fires the list's item-click listener directly, with no row view, as if row item had been
        // tapped.
        dialog.getListView().performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and tells whether the field was shaken (the shake ends on the next frame). */
    static boolean shakes(Activity a, int tap, int field) {
        // Drains pending frames first, so a shake still running from an earlier tap is not taken
        // for a new one.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(tap).performClick();
        // The animation is read right after the click and before the looper runs again; idling
        // first would let the shake end, and this would report false.
        boolean shaken = a.findViewById(field).getAnimation() != null;
        shadowOf(Looper.getMainLooper()).idle();
        return shaken;
    }

    /** Fills every field of the form but the code, with the agreement ticked. */
    private static void fill(RegisterActivity reg, String email, String password) {
        // The repeat password matches the password, so the mismatch check passes. Source row 0 and
        // interest row 1 are the picks the end-to-end test later reads back as labels.
        type(reg, R.id.et_passport_surname, "Lee");
        type(reg, R.id.et_passport_name, "Ana");
        type(reg, R.id.et_tel_num, "12345678");
        type(reg, R.id.et_email, email);
        type(reg, R.id.et_password, password);
        type(reg, R.id.et_repassword, password);
        pick(reg, R.id.tv_source, 0);
        pick(reg, R.id.tv_interest, 1);
        click(reg, R.id.tv_yinsi);
    }

    /** Me → log in → register: calling code from the country list, choices, agreements, mailed code. */
    @Test
    public void registerFromTheLoginScreenCreatesTheAccount() throws Exception {
        // Starts from the main screen so the route through the Me tab and the login screen is
        // exercised, not only the register screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_tab_me);
        click(main, R.id.rl_view2);
        // Each follow expects the tap just before it to have started the named screen.
        LoginActivity login = follow(main, LoginActivity.class);
        click(login, R.id.tv_register);
        RegisterActivity reg = follow(login, RegisterActivity.class);

        click(reg, R.id.tv_countries_num);
        CountriesRegionsActivity countries = follow(reg, CountriesRegionsActivity.class);
        // Filtering by a prefix leaves China as row 0.
        type(countries, R.id.et_search, "chin");
        RecyclerView list = countries.findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand at a fixed size; without a layout pass no view
        // holder exists for position 0.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("China", ((android.widget.TextView) row.findViewById(R.id.tv_countries_name)).getText().toString());
        click(row.findViewById(R.id.countries_view));
        // The country screen finishes with a result, and Ui.back delivers it to the register
        // screen, which then shows China's calling code.
        Ui.back(reg, countries);
        assertEquals("86", text(reg, R.id.tv_countries_num));

        // Each agreement link opens the web view, passing that document's address in the PDFURL
        // extra.
        click(reg, R.id.tv_yinsi1);
        assertEquals(URLS.PrivacyAgreementURL, follow(reg, WebViewActivity.class).getIntent().getStringExtra("PDFURL"));
        click(reg, R.id.tv_yinsi3);
        assertEquals(URLS.ServiceAgreementURL, follow(reg, WebViewActivity.class).getIntent().getStringExtra("PDFURL"));

        // A fresh address keeps this account apart from those other tests register on the shared
        // stub server.
        String email = Ui.newEmail("Reg");
        fill(reg, email, "Passw0rd");
        assertEquals("Google", text(reg, R.id.tv_source));
        assertEquals("Business Chinese", text(reg, R.id.tv_interest));
        // The send button turning disabled is the sign that the code request went out; mailedCode
        // then reads the latest code mailed to this address.
        click(reg, R.id.tv_send_code);
        TestSupport.waitFor(() -> !reg.findViewById(R.id.tv_send_code).isEnabled());
        type(reg, R.id.et_code, Ui.mailedCode(email));
        click(reg, R.id.tv_register);
        // Registration completes asynchronously, and the screen finishes only on success before
        // showing the register_tv7 toast.
        TestSupport.waitFor(reg::isFinishing);
        assertEquals(reg.getString(R.string.register_tv7), ShadowToast.getTextOfLatestToast());

        // The store is searched by the lowercased address, the same form Ui.mails and
        // Ui.mailedCode match on.
        JsonObject user = StubServer.shared().store.find("users", "userName", email.toLowerCase());
        // The phone is stored as calling code and number joined by a hyphen: 86 and 12345678 give
        // 86-12345678.
        assertEquals("86-12345678", user.get("phone").getAsString());
        assertEquals("Google", user.get("referralSource").getAsString());
        // The interest is stored as a course code, not as the label the screen shows.
        assertEquals("OBC", user.get("interestCourse").getAsString());
        assertEquals("Ana", user.get("passportFirstName").getAsString());
        assertEquals("Lee", user.get("passportLastName").getAsString());
        JsonObject signIn = new JsonObject();
        signIn.addProperty("account", email);
        signIn.addProperty("password", "Passw0rd");
        // Signing in over HTTP with the same password shows the stored account works, not merely
        // that it exists.
        assertEquals(200, TestSupport.post(URLS.LoginURL, signIn, null).get("code").getAsInt());
    }

    /** The form's own checks, in the order the screen runs them: each stops the registration. */
    @Test
    public void eachInputCheckStopsTheRegistration() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Lists the fields in the order the screen validates them. Each tap of register must shake
        // the first field still invalid, and the loop then fixes that field so the next check is
        // reached.
        int[] shaken = {R.id.tv_source, R.id.tv_interest, R.id.et_passport_surname, R.id.et_passport_name,
                R.id.et_tel_num, R.id.et_email, R.id.et_code, R.id.et_password};
        for (int i = 0; i < shaken.length; i++) {
            assertTrue("check " + i, shakes(reg, R.id.tv_register, shaken[i]));
            if (i == 0) {
                pick(reg, R.id.tv_source, 2);
            } else if (i == 1) {
                pick(reg, R.id.tv_interest, 0);
            } else {
                // The same filler serves every remaining field, including the email and the code;
                // the next shake landing on the following field shows that each of these checks
                // accepts it.
                type(reg, shaken[i], "a1b2c3d4");
            }
        }
        // Past the shaken fields, results come as toasts. A letters-only password with an empty
        // repeat gives register_tv11, and matching letters-only passwords give register_tv12.
        type(reg, R.id.et_password, "abcdefgh");
        click(reg, R.id.tv_register);
        assertEquals(reg.getString(R.string.register_tv11), ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_repassword, "abcdefgh");
        click(reg, R.id.tv_register);
        assertEquals(reg.getString(R.string.register_tv12), ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_password, "a1b2c3d4");
        type(reg, R.id.et_repassword, "a1b2c3d4");
        // The agreement is never ticked in this test, and with valid matching passwords the last
        // check answers with login_tv11.
        click(reg, R.id.tv_register);
        assertEquals(reg.getString(R.string.login_tv11), ShadowToast.getTextOfLatestToast());
        // Every check stopped locally, so the screen stays open and starts no other activity.
        assertFalse(reg.isFinishing());
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    @Test
    public void sendingACodeNeedsTheEmailAndBothNamesAndRefusesATakenAccount() throws Exception {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(reg, R.id.tv_send_code);
        // With an empty email, send code answers register_tv5 before checking anything else.
        assertEquals(reg.getString(R.string.register_tv5), ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_email, "x@example.com");
        // With only the email set, the given name is checked next, and after it the surname.
        assertTrue(shakes(reg, R.id.tv_send_code, R.id.et_passport_name));
        type(reg, R.id.et_passport_name, "Ana");
        assertTrue(shakes(reg, R.id.tv_send_code, R.id.et_passport_surname));

        // Registering through the server's endpoints makes this address taken. The mail count is
        // recorded before the screen tries again.
        String taken = Ui.newEmail("taken");
        Ui.register(taken, "Secret123");
        int mails = Ui.mails(taken);
        type(reg, R.id.et_email, taken);
        type(reg, R.id.et_passport_surname, "Lee");
        click(reg, R.id.tv_send_code);
        // The server's refusal arrives asynchronously as a toast.
        TestSupport.waitFor(() -> "This e-mail is already registered".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the send button stays enabled and the address gets no new mail.
        assertTrue(reg.findViewById(R.id.tv_send_code).isEnabled());
        assertEquals(mails, Ui.mails(taken));
    }

    @Test
    public void aWrongCodeCreatesNoAccount() throws Exception {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String email = Ui.newEmail("wrongcode");
        fill(reg, email, "Passw0rd");
        click(reg, R.id.tv_send_code);
        TestSupport.waitFor(() -> !reg.findViewById(R.id.tv_send_code).isEnabled());
        String code = Ui.mailedCode(email);
        // Sends any code but the mailed one: 000000, or 111111 when the mailed code happens to be
        // 000000.
        type(reg, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(reg, R.id.tv_register);
        TestSupport.waitFor(() -> "Wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reg.isFinishing());
        // The wrong code leaves no user stored under the lowercased address.
        assertNull(StubServer.shared().store.find("users", "userName", email.toLowerCase()));
    }
}
