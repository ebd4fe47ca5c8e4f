/*
 * Tests the profile screen of a signed-in user against the stub server. One test edits and saves
 * the fields, then reopens the screen to see them read back. Another picks a head picture through
 * the picture selector, has it uploaded, and checks that the saved address serves the same bytes.
 * The last test checks the required-field rule before saving. Each test signs in a new user, so
 * state the server keeps from other tests does not mix in.
 */
package com.jalneza.chineseapp.account;

import static com.jalneza.chineseapp.TestSupport.click;
import static com.jalneza.chineseapp.TestSupport.follow;
import static com.jalneza.chineseapp.TestSupport.text;
import static com.jalneza.chineseapp.TestSupport.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.countries.NationalitySelectActivity;
import com.jalneza.chineseapp.activity.my.MyHeadActivity;
import com.jalneza.chineseapp.activity.my.UserInfoActivity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import stubserver.StubServer;

@RunWith(BackendRunner.class)
public class ProfileTest {

    /** The Me tab of a signed-in user, its header loaded, and the profile screen opened from it. */
    private static UserInfoActivity openProfile(MainActivity main, JsonObject user) {
        click(main, R.id.tv_tab_me);
        // The header's name field is expected to show the passport first name that signIn stores
        // ("Test"), not the nickname.
        TestSupport.waitFor(() -> text(main, R.id.tv_nickname).equals("Test"));
        click(main, R.id.rl_view1);
        UserInfoActivity info = follow(main, UserInfoActivity.class);
        // Fields fill in after a request; waiting for the nickname lets the load finish before the
        // test reads or edits anything.
        TestSupport.waitFor(() -> text(info, R.id.et_nickname).equals(user.get("nickName").getAsString()));
        return info;
    }

    private static void pickBirthday(UserInfoActivity info) {
        click(info, R.id.tv_birthday);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 1 is February and the field later reads
        // "2001-02-03".
        dialog.updateDate(2001, 1, 3);
        // click idles the looper on both sides, so the date-set callback has run before the field
        // is read.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Me → profile: nationality from the picker, fields edited, saved; reopened it shows them. */
    @Test
    public void editedProfileIsSavedAndShownAgain() {
        // An empty nationality makes the picker step needed, since save requires a nationality.
        JsonObject user = TestSupport.signIn("");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserInfoActivity info = openProfile(main, user);
        assertEquals(user.get("email").getAsString(), text(info, R.id.et_email));
        assertEquals("Test", text(info, R.id.et_huzhao_ming));

        // Repeats the tap until a start for a result is recorded; peek leaves that intent in place
        // for follow to take.
        TestSupport.waitFor(() -> { click(info, R.id.tv_nationality); return shadowOf(info).peekNextStartedActivityForResult() != null; });
        NationalitySelectActivity select = follow(info, NationalitySelectActivity.class);
        // Typing filters the list, so Japan is expected at position 0.
        type(select, R.id.et_search, "Japan");
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // Measuring and laying out the list by hand gives it item views; without a layout pass
        // findViewHolderForAdapterPosition has nothing to return for position 0.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.countries_view));
        Ui.back(info, select);
        // The picker hands its choice back as a result, and the profile shows the country's
        // English name.
        assertEquals("Japan", text(info, R.id.tv_nationality));

        type(info, R.id.et_nickname, "Nick");
        type(info, R.id.et_huzhao_xing, "Kim");
        type(info, R.id.et_address, "1 Road");
        type(info, R.id.et_occupation, "Teacher");
        // One tap on this field is expected to select female: the reopened screen shows female and
        // the server stores sex 1.
        click(info, R.id.tv_sex);
        pickBirthday(info);
        assertEquals("2001-02-03", text(info, R.id.tv_birthday));
        click(info, R.id.tv_save);
        TestSupport.waitFor(info::isFinishing);
        // The nationality is saved as an id rather than a name: Japan is stored as "4".
        assertEquals("4", SharedPreferencesUtils.getU_Nationality());
        assertEquals("Kim", SharedPreferencesUtils.getU_PassportLastName());
        Ui.back(main, info);

        click(main, R.id.rl_view1);
        UserInfoActivity again = follow(main, UserInfoActivity.class);
        // The nationality is shown by name but stored as an id, so seeing "Japan" means the
        // reopened screen has loaded the saved user.
        TestSupport.waitFor(() -> text(again, R.id.tv_nationality).equals("Japan"));
        assertEquals("Nick", text(again, R.id.et_nickname));
        assertEquals("Kim", text(again, R.id.et_huzhao_xing));
        assertEquals("1 Road", text(again, R.id.et_address));
        assertEquals("Teacher", text(again, R.id.et_occupation));
        assertEquals("2001-02-03", text(again, R.id.tv_birthday));
        assertEquals(again.getString(R.string.female), text(again, R.id.tv_sex));
        // Reads the server's own record, which the runner shares with the test, not just what the
        // app shows.
        assertEquals(1, StubServer.shared().store.find("users", "id", user.get("id").getAsString()).get("sex").getAsInt());
    }

    /** Profile → head picture → picked file uploaded → its address saved with the profile and served. */
    @Test
    public void aPickedAvatarIsUploadedSavedAndServed() throws Exception {
        // Nationality "6" is already set, so this test needs no picker step.
        JsonObject user = TestSupport.signIn("6");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserInfoActivity info = openProfile(main, user);
        // Occupation and birthday are filled in because save requires them.
        type(info, R.id.et_occupation, "Student");
        pickBirthday(info);

        click(info, R.id.iv_head);
        MyHeadActivity head = follow(info, MyHeadActivity.class);
        // A new user has no head picture, so the head screen receives an empty address.
        assertEquals("", head.getIntent().getStringExtra("headurl"));
        click(head, R.id.iv_title3_img);
        PictureSelectActivity picker = follow(head, PictureSelectActivity.class);
        // The selector asks the system for content; the test answers that request itself with a
        // file it has just written.
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), "a picture".getBytes());
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The selector returns the picked picture under "picture_result"; its bytes are kept to
        // compare with what the server later serves.
        PictureBean picked = shadowOf(picker).getResultIntent().getParcelableExtra("picture_result");
        byte[] bytes = Files.readAllBytes(new File(picked.getPath()).toPath());
        Ui.back(head, picker);

        // The upload starts once the selector's result is delivered; the head screen finishing
        // marks that it has ended.
        TestSupport.waitFor(head::isFinishing);
        assertEquals(head.getString(R.string.userinfo_tv16), ShadowToast.getTextOfLatestToast());
        // Result code 100 carries the uploaded picture's address under "url".
        assertEquals(100, shadowOf(head).getResultCode());
        String url = shadowOf(head).getResultIntent().getStringExtra("url");
        Ui.back(info, head);
        click(info, R.id.tv_save);
        TestSupport.waitFor(info::isFinishing);
        // Saving the profile stores the uploaded picture's address as headerUrl.
        assertEquals(url, StubServer.shared().store.find("users", "id", user.get("id").getAsString()).get("headerUrl").getAsString());
        try (InputStream in = new URL(url).openStream()) {
            // Fetching that address returns the same bytes the selector handed over.
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /** Save needs every field but the address; each empty one stops it with the same message. */
    @Test
    public void eachRequiredProfileFieldStopsTheSave() {
        TestSupport.signIn("6");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Nationality "6" is expected to appear as "United Kingdom" once the profile has loaded.
        TestSupport.waitFor(() -> text(info, R.id.tv_nationality).equals("United Kingdom"));
        type(info, R.id.et_occupation, "Student");
        pickBirthday(info);
        // The address is left out, as it is the one field that may be empty.
        int[] required = {R.id.et_nickname, R.id.et_huzhao_xing, R.id.et_huzhao_ming, R.id.tv_nationality,
                R.id.et_email, R.id.tv_birthday, R.id.et_occupation};
        for (int id : required) {
            String kept = text(info, id);
            type(info, id, "");
            // Clearing the toast record makes each assertion see the toast from this tap, not one
            // left from an earlier field.
            ShadowToast.reset();
            click(info, R.id.tv_save);
            assertEquals(info.getString(R.string.userinfo_tv17), ShadowToast.getTextOfLatestToast());
            // Restores the field, so in each round exactly one required field is empty.
            type(info, id, kept);
        }
        // No save in the loop went through.
        assertFalse(info.isFinishing());
        type(info, R.id.et_address, "");
        click(info, R.id.tv_save);
        // With every required field filled, an empty address still lets the save finish.
        TestSupport.waitFor(info::isFinishing);
    }
}
