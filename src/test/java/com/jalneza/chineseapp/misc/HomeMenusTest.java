/*
 * Tests two Home-tab menus: the open-class list and the word cards. Each test builds MainActivity,
 * taps a menu, and takes the Intent it started from Robolectric's shadow. It then builds the
 * target activity from that Intent, so the screen gets the same extras the menu passed. Row values
 * are checked against the BackendRunner's stub data after Ui.row has scrolled each row into view
 * and laid it out.
 */
package com.jalneza.chineseapp.misc;

import static com.jalneza.chineseapp.TestSupport.click;
import static com.jalneza.chineseapp.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.openClassActivity.OpenClassActivity;
import com.jalneza.chineseapp.activity.wordCardActivity.WordCardsActivity;
import com.jalneza.chineseapp.activity.wordCardActivity.WordDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.ZoneId;

/** Open classes and word cards, from the Home tab's menus. */
@RunWith(BackendRunner.class)
public class HomeMenusTest {

    /**
     * Gives the Intent that tapping the given Home menu started. Assertions on the target screen
     * then start from what MainActivity actually passed, not from a hand-built Intent.
     */
    private static Intent fromHome(int menu) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(menu));
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Gives the drawable resource a Drawable was inflated from, so an ImageView's picture can be
     * compared with an R.drawable id.
     */
    private static int res(android.graphics.drawable.Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    @Test
    public void openClassesAreListedAndATapOpensTheClass() {
        // The list loads asynchronously, so the test waits for all four classes before it reads a
        // row.
        OpenClassActivity a = Robolectric.buildActivity(OpenClassActivity.class, fromHome(R.id.ll_menu3)).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_open_class);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 4);
        View row = Ui.row(a, rv, 0);
        assertEquals("Greetings and introductions", text(row, R.id.tv_class_title));
        assertEquals("Wang Li", text(row, R.id.tv_teacher_name));
        // The expected time is tomorrow's date in the Asia/Shanghai zone followed by " 19:00". The
        // check therefore holds whatever day the test runs.
        assertEquals(LocalDate.now(ZoneId.of("Asia/Shanghai")).plusDays(1) + " 19:00", text(row, R.id.tv_class_time));
        click(row.findViewById(R.id.view_open2));
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Only the scheme and path are fixed, because the host part of the classroom URL is not
        // checked. Passing the URL as the message shows it in full when the check fails.
        assertTrue(open.getDataString(), open.getDataString().startsWith("http://")
                && open.getDataString().endsWith("/classroom/index.html?room=open-oc1"));
    }

    @Test
    public void aWordCardOpensItsDetailsWithItsPictures() {
        // The card list is filled during setup, so the count is asserted directly, without
        // waitFor.
        WordCardsActivity a = Robolectric.buildActivity(WordCardsActivity.class, fromHome(R.id.ll_menu2)).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_word_cards);
        assertEquals(13, rv.getAdapter().getItemCount());
        View row = Ui.row(a, rv, 2);
        assertEquals("to travel", text(row, R.id.tv_card_3));
        click(row.findViewById(R.id.tv_go));
        Intent open = shadowOf(a).getNextStartedActivity();
        WordDetailsActivity d = Robolectric.buildActivity(WordDetailsActivity.class, open).setup().get();
        assertEquals("to travel", text(d.getWindow().getDecorView(), R.id.tv_word_1));
        // The word picture and the illustration come from different card images (card_img3 and
        // card_img16), so each is checked separately.
        assertEquals(R.drawable.card_img3, res(((ImageView) d.findViewById(R.id.iv_word_1)).getDrawable()));
        assertEquals(R.drawable.card_img16, res(((ImageView) d.findViewById(R.id.iv_word_img)).getDrawable()));
        // In English the verb's label shows "Verb." in the verb colours.
        TextView kind = d.findViewById(R.id.tv_text1);
        assertEquals("Verb.", kind.getText().toString());
        assertEquals(d.getColor(R.color.c43), kind.getCurrentTextColor());
    }
}
