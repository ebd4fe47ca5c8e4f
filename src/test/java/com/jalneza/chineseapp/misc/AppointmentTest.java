/*
 * Drives the one-to-one booking screen against the stub server's appointment tables. A user picks
 * a day on the seven-day strip, a free slot and a time zone, then submits the form and lands on
 * the booked view, where the lesson can be entered or cancelled. The helpers share the activity in
 * field a, so open must run before pickDay, book or shown. Test slots are written straight into
 * the store, and bookings are read back to check status, classroom and zone.
 */
package com.jalneza.chineseapp.misc;

import static com.jalneza.chineseapp.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.appointment.AppointmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import stubserver.StubServer;

/** The one-to-one booking screen (a manifest entry point: nothing in the app starts it). */
@RunWith(BackendRunner.class)
public class AppointmentTest {
    /**
     * Slot dates and times in the store are built from the clock in this zone.
     */
    private static final ZoneId BEIJING = ZoneId.of("Asia/Shanghai");
    private final StubServer server = StubServer.shared();
    /**
     * Set by open and read by every other instance helper. Each open replaces it with a new
     * activity.
     */
    private AppointmentActivity a;

    private AppointmentActivity open() {
        a = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        RecyclerView week = a.findViewById(R.id.rv_week);
        // The screen counts as ready once all seven days are bound and no dialog is still showing.
        TestSupport.waitFor(() -> week.getAdapter() != null && week.getAdapter().getItemCount() == 7 && !loading());
        return a;
    }

    private static boolean loading() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    private boolean shown(int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Picks a day of the week strip and waits for its free slots; answers how many there are. */
    private int pickDay(int day) {
        click(Ui.row(a, a.findViewById(R.id.rv_week), day));
        TestSupport.waitFor(() -> !loading());
        RecyclerView slots = a.findViewById(R.id.rv_time);
        // When the slot grid is hidden, 0 is returned even if its adapter still holds rows from an
        // earlier day.
        return shown(R.id.rv_time) ? slots.getAdapter().getItemCount() : 0;
    }

    /** Books the slot at this row of the grid with the names the screen fills in. */
    private void book(int slot) {
        click(Ui.row(a, a.findViewById(R.id.rv_time), slot));
        // Next must be enabled once a slot is chosen. layout2 is the form step, and its submit
        // button sends the booking.
        assertTrue(a.findViewById(R.id.tv_next).isEnabled());
        click(a.findViewById(R.id.tv_next));
        assertTrue(shown(R.id.layout2));
        click(a.findViewById(R.id.tv_submit));
    }

    private List<JsonObject> bookings(JsonObject user) {
        String id = user.get("id").getAsString();
        // The tests read these rows again after later server calls, relying on them being the
        // store's live objects.
        return server.store.rows("appointmentStudents", b -> b.get("userId").getAsString().equals(id));
    }

    @Test
    public void booksASlotEntersTheClassroomAndCancels() {
        JsonObject user = TestSupport.signIn("6");
        open();
        assertTrue(shown(R.id.layout1));
        int day = 1;
        // Starts at index 1 and moves on one day at a time until a day has a free slot.
        while (pickDay(day) == 0) {
            day++;
        }
        // The slot's text is kept before the zone changes. Its first five characters are the HH:mm
        // later matched against the slot's htime.
        String time = ((TextView) Ui.row(a, a.findViewById(R.id.rv_time), 0)).getText().toString();
        click(a.findViewById(R.id.tv_timezone));
        ListView zones = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_time);
        zones.performItemClick(zones.getAdapter().getView(1, null, zones), 1, 1);
        assertTrue(((TextView) a.findViewById(R.id.tv_timezone)).getText().toString().endsWith(" Asia/Tokyo"));
        book(0);
        TestSupport.waitFor(() -> shown(R.id.layout5));
        assertEquals("Test", ((TextView) a.findViewById(R.id.tv_name5)).getText().toString());
        JsonObject b = bookings(user).get(0);
        // Status 4 with a classroomId is a booked lesson. The cancel below must set status 2 and
        // drop the classroom.
        assertEquals("4", b.get("status").getAsString());
        assertTrue(b.has("classroomId"));
        assertEquals("Asia/Tokyo", b.get("studentTimeZone").getAsString());
        JsonObject slot = server.store.find("appointmentSlots", "appointmentManagerId", b.get("appointmentManagerId").getAsString());
        assertEquals(time.substring(0, 5), slot.get("htime").getAsString());

        click(a.findViewById(R.id.tv_enter5));
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent room = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, room.getAction());
        // Entering opens a view intent whose URL ends with the classroom page and the booking's
        // classroomId as the room.
        assertTrue(room.getDataString(), room.getDataString().endsWith("/classroom/index.html?room=" + b.get("classroomId").getAsString()));

        click(a.findViewById(R.id.tv_cancel5));
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.tv_yes));
        TestSupport.waitFor(() -> shown(R.id.layout1) && !shown(R.id.layout5) && !loading());
        // b is the same row object read before the cancel, so these checks see the server's
        // update.
        assertEquals("2", b.get("status").getAsString());
        assertFalse(b.has("classroomId"));
        // The freed slot is offered again.
        pickDay(day);
        RecyclerView slots = a.findViewById(R.id.rv_time);
        boolean back = false;
        for (int i = 0; i < slots.getAdapter().getItemCount(); i++) {
            back |= ((TextView) Ui.row(a, slots, i)).getText().toString().equals(time);
        }
        assertTrue(back);
    }

    /** A slot of a teacher with no classroom account: the booking is made, then rolled back. */
    @Test
    public void aClassroomThatCannotBeMadeRollsTheBookingBack() {
        JsonObject user = TestSupport.signIn("6");
        // nextId keeps the teacher name unique. The teachers row carries nothing but userName.
        String teacher = "t.new" + server.store.nextId();
        LocalDateTime at = LocalDateTime.now(BEIJING).plusDays(1).withHour(23).withMinute(50);
        JsonObject t = new JsonObject();
        t.addProperty("userName", teacher);
        server.store.insert("teachers", t);
        JsonObject slot = new JsonObject();
        slot.addProperty("appointmentManagerId", String.valueOf(server.store.nextId()));
        slot.addProperty("userName", teacher);
        slot.addProperty("createTime", at.toLocalDate().toString());
        slot.addProperty("htime", "23:50");
        server.store.insert("appointmentSlots", slot);

        open();
        int n = pickDay(1);
        int row = -1;
        for (int i = 0; i < n; i++) {
            if (((TextView) Ui.row(a, a.findViewById(R.id.rv_time), i)).getText().toString().startsWith("23:50")) {
                row = i;
            }
        }
        book(row);
        // Waits until the booking row exists with status 2 and the screen is back on the day
        // picker.
        TestSupport.waitFor(() -> !bookings(user).isEmpty() && bookings(user).get(0).get("status").getAsString().equals("2")
                && shown(R.id.layout1) && !loading());
        assertFalse(bookings(user).get(0).has("classroomId"));
        assertFalse(shown(R.id.layout5));
    }

    /** Less than 30 minutes before the lesson the booking can no longer be cancelled, in any zone. */
    @Test
    public void aLessonTooCloseCannotBeCancelled() {
        JsonObject user = TestSupport.signIn("6");
        // The booking is stored directly with status 4, so open goes straight to the booked view
        // without the form.
        LocalDateTime at = LocalDateTime.now(BEIJING).plusMinutes(10);
        JsonObject slot = new JsonObject();
        slot.addProperty("appointmentManagerId", String.valueOf(server.store.nextId()));
        slot.addProperty("userName", "t.wang");
        slot.addProperty("createTime", at.toLocalDate().toString());
        slot.addProperty("htime", at.format(DateTimeFormatter.ofPattern("HH:mm")));
        server.store.insert("appointmentSlots", slot);
        JsonObject b = new JsonObject();
        b.addProperty("appointmentStudentId", String.valueOf(server.store.nextId()));
        b.add("appointmentManagerId", slot.get("appointmentManagerId"));
        b.add("userId", user.get("id"));
        b.addProperty("status", "4");
        b.addProperty("passportFirstName", "Test");
        b.addProperty("passportLastName", "Soon");
        b.addProperty("studentTimeZone", "Europe/London");
        server.store.insert("appointmentStudents", b);

        open();
        TestSupport.waitFor(() -> shown(R.id.layout5));
        click(a.findViewById(R.id.tv_cancel5));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The dialog here has a tv_enter button, and clicking it leaves the booking at status 4.
        assertTrue(d.findViewById(R.id.tv_enter) != null);
        click(d.findViewById(R.id.tv_enter));
        assertEquals("4", b.get("status").getAsString());

        // An hour ahead, for a student in Tokyo, it still can.
        at = at.plusMinutes(50);
        slot.addProperty("createTime", at.toLocalDate().toString());
        slot.addProperty("htime", at.format(DateTimeFormatter.ofPattern("HH:mm")));
        b.addProperty("studentTimeZone", "Asia/Tokyo");
        open();
        TestSupport.waitFor(() -> shown(R.id.layout5));
        click(a.findViewById(R.id.tv_cancel5));
        // Now the dialog offers tv_yes, the confirm used for an allowed cancel.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes) != null);
    }
}
