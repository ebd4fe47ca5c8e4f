/*
 * Checks the favourite toggle on a course page and the favourites list under the Me tab against
 * the stub server's store. Each test signs in user 6 and makes favourites through the same collect
 * icon. The store rows and the icon's drawable are then read together: isFavourite looks the
 * favourite up in the favorites table, and icon reports which drawable resource the icon was built
 * from.
 */
package com.jalneza.chineseapp.catalog;

import static com.jalneza.chineseapp.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.courseActivity.CourseDetailsActivity;
import com.jalneza.chineseapp.activity.my.MyFavoritesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubserver.StubServer;

@RunWith(BackendRunner.class)
public class FavouritesTest {
    /**
     * True when any favorites row matches both this user and this commodity. The commodity is
     * compared through getAsString, so a stored number 2 matches "2".
     */
    private static boolean isFavourite(JsonObject user, String commodityId) {
        return !StubServer.shared().store.rows("favorites", f -> f.get("userId").equals(user.get("id"))
                && f.get("commodityId").getAsString().equals(commodityId)).isEmpty();
    }

    private static int icon(CourseDetailsActivity course) {
        // Robolectric records the resource a drawable was created from, which lets the test tell
        // the two icon states apart without comparing images.
        return shadowOf(((ImageView) course.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void coursePageIconFollowsAndTogglesTheFavourite() {
        JsonObject user = TestSupport.signIn("6");
        CourseDetailsActivity course = CourseDetailsTest.open("2");
        // course_d_img2 is the plain state and course_d_img4 the favourite one, as the store
        // checks after each click confirm.
        assertEquals(R.drawable.course_d_img2, icon(course));
        click(course.findViewById(R.id.iv_collect));
        TestSupport.waitFor(() -> icon(course) == R.drawable.course_d_img4);
        assertEquals(true, isFavourite(user, "2"));

        // A new instance of the page must show the favourite made on the first one, and a second
        // click removes it from the store.
        CourseDetailsActivity again = CourseDetailsTest.open("2");
        assertEquals(R.drawable.course_d_img4, icon(again));
        click(again.findViewById(R.id.iv_collect));
        TestSupport.waitFor(() -> icon(again) == R.drawable.course_d_img2);
        assertEquals(false, isFavourite(user, "2"));
    }

    @Test
    public void meTabListsFavouritesRemovesOneAndOpensOne() {
        TestSupport.signIn("6");
        // Two favourites made on their course pages: 3 first, then 8.
        for (String id : new String[]{"3", "8"}) {
            CourseDetailsActivity course = CourseDetailsTest.open(id);
            click(course.findViewById(R.id.iv_collect));
            TestSupport.waitFor(() -> icon(course) == R.drawable.course_d_img4);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_tab_me));
        click(main.findViewById(R.id.ll_collection));
        MyFavoritesActivity favourites = Ui.follow(main, MyFavoritesActivity.class);
        RecyclerView list = favourites.findViewById(R.id.rv_favorites);
        Ui.waitCount(list, 2);
        // Course 8 was favourited last yet sits in row 0, so the list puts the newest favourite
        // first. Removing that row leaves course 3, which the final tap opens.
        assertEquals("Business Chinese: Advanced", ((TextView) Ui.row(list, 0).findViewById(R.id.tv_name)).getText().toString());

        click(Ui.row(list, 0).findViewById(R.id.iv_cancel_favorites));
        Ui.waitCount(list, 1);
        click(Ui.row(list, 0).findViewById(R.id.tv_name));
        Intent course = Ui.started(favourites);
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("3", course.getStringExtra("course_id"));
    }
}
