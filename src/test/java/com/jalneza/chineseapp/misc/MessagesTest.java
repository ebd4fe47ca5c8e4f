/*
 * Tests the message screen opened from the Home tab's message icon. Three messages for signed-in
 * user 6 are inserted straight into the shared StubServer store, two in "system" and one in
 * "course". Each tab click then reloads the RecyclerView with that category's messages. The
 * JsonObject returned by insert is the stored row itself: changing it changes the server's data,
 * and the server's later changes show through it.
 */
package com.jalneza.chineseapp.misc;

import static com.jalneza.chineseapp.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.my.MyMessageActivity;
import com.jalneza.chineseapp.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** The user's messages from the Home tab's message icon: one tab per category. */
@RunWith(BackendRunner.class)
public class MessagesTest {
    /**
     * The single stub server that BackendRunner's app talks to. Rows inserted here are what the
     * screens fetch.
     */
    private final StubServer server = StubServer.shared();

    /**
     * Stores one unread message for the user and returns the stored row. The id is "m" plus the
     * store's next id, so repeated calls do not collide.
     */
    private JsonObject message(JsonObject user, String category, String content, long time) {
        JsonObject m = new JsonObject();
        m.addProperty("messageId", "m" + server.store.nextId());
        m.add("userId", user.get("id"));
        m.addProperty("categoryId", category);
        m.addProperty("content", content);
        m.addProperty("createTime", time);
        m.addProperty("read", false);
        return server.store.insert("messages", m);
    }

    /**
     * Trims the row's text, so padding or line breaks around the rendered HTML do not affect
     * comparisons.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString().trim();
    }

    /**
     * Gives the resource id of the left compound drawable on the message text (index 0 is the
     * start/left slot), which is the row's read-state icon.
     */
    private static int icon(View row) {
        return shadowOf(((TextView) row.findViewById(R.id.tv_content)).getCompoundDrawables()[0]).getCreatedFromResId();
    }

    @Test
    public void eachTabListsItsCategoryWithTimeTextAndReadState() {
        JsonObject user = TestSupport.signIn("6");
        // Marked read after insertion by editing the stored row. Setting it on the returned object
        // is enough because that object is the server's row.
        JsonObject old = message(user, "system", "<p>Your password was <b>changed</b>.</p>", 1652000000000L);
        old.addProperty("read", true);
        JsonObject fresh = message(user, "system", "<p>Welcome!</p>", 1653000000000L);
        message(user, "course", "<p>A new lesson is out.</p>", 1652400000000L);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.iv_message));
        Intent i = shadowOf(main).getNextStartedActivity();
        MyMessageActivity a = Robolectric.buildActivity(MyMessageActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_message);
        // Only the two system messages are listed at first. The course message stays out until its
        // tab is chosen.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        View first = Ui.row(a, rv, 0);
        // The newer message comes first. Its expected time is createTime in seconds (1653000000000
        // ms / 1000 = 1653000000) passed through the same Util.stampToDate the app uses.
        assertEquals(Util.stampToDate(1653000000L), text(first, R.id.tv_time));
        assertEquals("Welcome!", text(first, R.id.tv_content));
        // The first row was unread when inserted and shows message_img7. The second was already
        // read and shows message_img8.
        assertEquals(R.drawable.message_img7, icon(first));
        View second = Ui.row(a, rv, 1);
        // HTML tags are stripped from the content: "<p>Your password was <b>changed</b>.</p>" is
        // shown as plain text.
        assertEquals("Your password was changed.", text(second, R.id.tv_content));
        assertEquals(R.drawable.message_img8, icon(second));
        // Listing them marks them read on the server.
        assertTrue(fresh.get("read").getAsBoolean());

        // The second tab swaps the same RecyclerView's data to the course category, so the count
        // drops to one.
        click(a.findViewById(R.id.tv_message2));
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("A new lesson is out.", text(Ui.row(a, rv, 0), R.id.tv_content));

        // A category without messages shows the hint instead of the list.
        click(a.findViewById(R.id.tv_message3));
        // The wait is on the hint's visibility because the empty result arrives asynchronously.
        // The list is then expected to be hidden.
        TestSupport.waitFor(() -> a.findViewById(R.id.tv_message_hint).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rv.getVisibility());
    }
}
