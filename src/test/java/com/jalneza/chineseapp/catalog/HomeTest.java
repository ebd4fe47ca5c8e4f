/*
 * Drives the home tab of MainActivity against the stub server. It waits for every section to fill,
 * then checks that each row, banner, shortcut and menu tile starts the right screen with the right
 * extras, and that a section row's favourite icon toggles the store's favorites. Started screens
 * are taken off Robolectric's queue one click at a time, so each check consumes the intent its own
 * click produced. Without a signed-in user, the icon must lead to login instead.
 */
package com.jalneza.chineseapp.catalog;

import static com.jalneza.chineseapp.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.courseActivity.CourseDetailsActivity;
import com.jalneza.chineseapp.activity.login.LoginActivity;
import com.jalneza.chineseapp.activity.my.MyMessageActivity;
import com.jalneza.chineseapp.activity.newsActivity.UpdateListActivity;
import com.jalneza.chineseapp.activity.openClassActivity.OpenClassActivity;
import com.jalneza.chineseapp.activity.search.SearchActivity;
import com.jalneza.chineseapp.activity.wordCardActivity.WordCardsActivity;
import com.jalneza.chineseapp.customView.MyAdGallery;
import com.jalneza.chineseapp.url.URLS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubserver.StubServer;

@RunWith(BackendRunner.class)
public class HomeTest {
    /**
     * Counts rather than tests for presence, so a duplicate favourite row shows up as 2 instead of
     * passing.
     */
    private static int favourites(JsonObject user, String commodityId) {
        return StubServer.shared().store.rows("favorites", f -> f.get("userId").equals(user.get("id"))
                && f.get("commodityId").getAsString().equals(commodityId)).size();
    }

    private static int icon(RecyclerView list, int position) {
        ImageView icon = Ui.row(list, position).findViewById(R.id.iv_home_course_style2_collect);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeTabFillsBannerVideoRecommendationsAndSectionsAndOpensCourses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView ggc = main.findViewById(R.id.rv_ggc);
        RecyclerView cct = main.findViewById(R.id.rv_cct);
        RecyclerView beginners = main.findViewById(R.id.rv_recommend1);
        LinearLayout dots = main.findViewById(R.id.ovalLayout);
        // Waits on all sections at once, including three children in the dot layout under the
        // banner.
        TestSupport.waitFor(() -> Ui.count(ggc) == 4 && Ui.count(cct) == 2 && dots.getChildCount() == 3
                && Ui.count(beginners) > 0);
        // Level 11 (beginner): commodities 1, 3, 9 and 10 in the seed data.
        assertEquals(StubServer.shared().store.rows("commodities", c -> c.get("lessonType").getAsString().equals("11")).size(),
                Ui.count(beginners));
        assertEquals(URLS.about_url, ((JzvdStd) main.findViewById(R.id.home_iv_about)).jzDataSource.getCurrentUrl());

        // Row 1 of the first section is commodity 2 and row 0 of the beginners list is commodity
        // 1. Both start the course page with the id as a string extra.
        click(Ui.row(ggc, 1).findViewById(R.id.view_style2));
        Intent course = Ui.started(main);
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("2", course.getStringExtra("course_id"));
        click(Ui.row(beginners, 0).findViewById(R.id.ll_course));
        assertEquals("1", Ui.started(main).getStringExtra("course_id"));

        // The first banner advertises commodity 1.
        MyAdGallery gallery = main.findViewById(R.id.gallery);
        // The selected banner is clicked through the gallery's item-click path, as a tap on it
        // would be.
        gallery.performItemClick(gallery.getSelectedView(), gallery.getSelectedItemPosition(), 0);
        assertEquals("1", Ui.started(main).getStringExtra("course_id"));

        click(main.findViewById(R.id.et_goSearch));
        assertEquals(SearchActivity.class.getName(), Ui.started(main).getComponent().getClassName());
        click(main.findViewById(R.id.iv_message));
        assertEquals(MyMessageActivity.class.getName(), Ui.started(main).getComponent().getClassName());
        // menus and screens are parallel arrays. Tiles 1 and 4 both open UpdateListActivity and
        // differ only in news_type.
        int[] menus = {R.id.ll_menu1, R.id.ll_menu2, R.id.ll_menu3, R.id.ll_menu4};
        Class<?>[] screens = {UpdateListActivity.class, WordCardsActivity.class, OpenClassActivity.class, UpdateListActivity.class};
        for (int i = 0; i < menus.length; i++) {
            click(main.findViewById(menus[i]));
            Intent screen = Ui.started(main);
            assertEquals(screens[i].getName(), screen.getComponent().getClassName());
            // i % 3 == 0 picks indexes 0 and 3, the two UpdateListActivity tiles. Tile 1 must pass
            // news_type 0 and tile 4 news_type 2, and the default of -1 makes a missing extra
            // fail.
            if (i % 3 == 0) {
                assertEquals(i == 0 ? 0 : 2, screen.getIntExtra("news_type", -1));
            }
        }
    }

    @Test
    public void favouriteIconOfASectionCourseAddsAndRemovesIt() {
        JsonObject user = TestSupport.signIn("6");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView hsk = main.findViewById(R.id.rv_obc);
        Ui.waitCount(hsk, 3);
        // Row 1 of the HSK section is commodity 5; its icon follows the server's answer.
        click(Ui.row(hsk, 1).findViewById(R.id.iv_home_course_style2_collect));
        // home_collect1 is the favourite state and home_collect2 the plain one. The store count is
        // checked only after the icon has changed.
        TestSupport.waitFor(() -> icon(hsk, 1) == R.drawable.home_collect1);
        assertEquals(1, favourites(user, "5"));
        click(Ui.row(hsk, 1).findViewById(R.id.iv_home_course_style2_collect));
        TestSupport.waitFor(() -> icon(hsk, 1) == R.drawable.home_collect2);
        assertEquals(0, favourites(user, "5"));
    }

    @Test
    public void loggedOutFavouriteOnHomeOpensLogin() {
        // No user is signed in, so tapping the icon must start LoginActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView hsk = main.findViewById(R.id.rv_obc);
        Ui.waitCount(hsk, 3);
        click(Ui.row(hsk, 1).findViewById(R.id.iv_home_course_style2_collect));
        assertEquals(LoginActivity.class.getName(), Ui.started(main).getComponent().getClassName());
    }
}
