/*
 * Tests the My Study tab of MainActivity against the shared server under BackendRunner. Each test
 * signs a user in and gives them courses through Study: free ones go through the enrolment
 * endpoint, while bought and custom ones are rows written straight into the store. It then opens
 * the tab and waits until count reports the expected list sizes. The tests check the intent a
 * tapped course sends, the reload on coming back to the tab, the filter sheet, the dialog that
 * blocks a course, sign-out on a lapsed token, the progress bar, and the Me tab's course list.
 */
package com.jalneza.chineseapp.study;

import static com.jalneza.chineseapp.TestSupport.click;
import static com.jalneza.chineseapp.study.Study.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.my.MyCourseActvity;
import com.jalneza.chineseapp.activity.my.UserInfoActivity;
import com.jalneza.chineseapp.activity.myStudyActivity.MyCourseDetailsActivity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

@RunWith(BackendRunner.class)
public class MyCourseTest {
    /**
     * Answers -1 while no adapter is set, so a wait for a count of 0 or more keeps going until the
     * fragment has attached one.
     */
    private static int count(MainActivity main, int id) {
        RecyclerView rv = main.findViewById(id);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** My Study lists custom courses above the free and bought ones; a tap opens the study page. */
    @Test
    public void myStudyTabListsMyCoursesAndOpensOne() throws Exception {
        JsonObject user = TestSupport.signIn("6");
        Study.enrolFree("3");
        Study.give(user, "enrolments", "2");
        Study.give(user, "customCourses", "9");
        MainActivity main = Study.studyTab();
        // rv_course1 holds custom courses and rv_course2 holds free and bought ones, so 1 and 2
        // match the custom 9 and the free 3 plus bought 2 given above.
        TestSupport.waitFor(() -> count(main, R.id.rv_course1) == 1 && count(main, R.id.rv_course2) == 2);
        await(main, "Chinese Calligraphy");
        await(main, "Pinyin and Pronunciation");
        // Study.tap climbs from the title text to the first ancestor with a click listener, which
        // is the list row.
        Study.tap(await(main, "General Chinese: Elementary"));
        Intent intent = TestSupport.next(main);
        assertEquals(MyCourseDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The course id is not the commodity id: commodity 2 stands for course 102 in the server's
        // data, as commodity 3 stands for course 103 in the other tests.
        assertEquals("102", intent.getStringExtra("course_id"));
        assertEquals("2", intent.getStringExtra("commodityid"));
        assertEquals("General Chinese: Elementary", intent.getStringExtra("name"));
        assertTrue(intent.getStringExtra("img_url").endsWith("/images/catalog/2.png"));
    }

    /** Coming back to the tab sends the study-update broadcast: the lists load again. */
    @Test
    public void theStudyUpdateBroadcastReloadsTheLists() throws Exception {
        JsonObject user = TestSupport.signIn("6");
        Study.enrolFree("10");
        MainActivity main = Study.studyTab();
        TestSupport.waitFor(() -> count(main, R.id.rv_course2) == 1);
        // This is written straight into the store, so the tab only learns of it if it fetches its
        // lists again.
        Study.give(user, "enrolments", "5");
        // Leaving for the Me tab and returning is what sends the broadcast, and the count moving
        // from 1 to 2 proves a fresh load.
        click(main.findViewById(R.id.tv_tab_me));
        click(main.findViewById(R.id.tv_tab_study));
        TestSupport.waitFor(() -> count(main, R.id.rv_course2) == 2);
        await(main, "HSK 3 Listening");
    }

    /** The filter sheet: custom courses only, then bought ones only (free ones are left out). */
    @Test
    public void theClassifySheetFiltersTheLists() throws Exception {
        JsonObject user = TestSupport.signIn("6");
        Study.enrolFree("3");
        Study.give(user, "enrolments", "8");
        Study.give(user, "customCourses", "6");
        MainActivity main = Study.studyTab();
        TestSupport.waitFor(() -> count(main, R.id.rv_course2) == 2);
        click(main.findViewById(R.id.tv_course_classify));
        click(Study.inDialog("Custom courses"));
        // These checks run right after the tap with no wait, so the choice must switch visibility
        // at once.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rv_course1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rv_course2).getVisibility());
        click(main.findViewById(R.id.tv_course_classify));
        click(Study.inDialog("Purchased courses"));
        // Purchased reloads the second list without free courses: of free 3 and bought 8, only 8
        // stays, so the count is 1.
        TestSupport.waitFor(() -> count(main, R.id.rv_course2) == 1);
        assertEquals(View.GONE, main.findViewById(R.id.rv_course1).getVisibility());
        // The chosen entry's label replaces the classify text.
        assertEquals("Purchased courses", ((android.widget.TextView) main.findViewById(R.id.tv_course_classify)).getText().toString());
        await(main, "Business Chinese: Advanced");
    }

    /** Without a nationality a course does not open: CustomDialog5 leads to the profile instead. */
    @Test
    public void withoutANationalityTheProfileIsAskedFirst() throws Exception {
        TestSupport.signIn("");
        Study.enrolFree("3");
        MainActivity main = Study.studyTab();
        Study.tap(await(main, "Pinyin and Pronunciation"));
        // The tap raises a dialog instead of starting the course page, so no activity has been
        // started yet.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // tv_go must both start UserInfoActivity and dismiss the dialog.
        click(dialog.findViewById(R.id.tv_go));
        assertEquals(UserInfoActivity.class.getName(), TestSupport.next(main).getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    /** An HTTP 401 (the token has lapsed) clears the lists and signs the user out on this device. */
    @Test
    public void aLapsedTokenLogsTheUserOut() throws Exception {
        TestSupport.signIn("6");
        Study.enrolFree("3");
        // Revoking the token on the server first makes the tab's first request meet a 401.
        Study.server().store.logout(SharedPreferencesUtils.getU_Token());
        MainActivity main = Study.studyTab();
        // The wait ends once the app clears its stored token. The user id must be cleared too, and
        // the list must end with an adapter of 0 rows, not -1.
        TestSupport.waitFor(() -> SharedPreferencesUtils.getU_Token().isEmpty());
        assertEquals("", SharedPreferencesUtils.getuId());
        assertEquals(0, count(main, R.id.rv_course2));
    }

    /** Progress: the share of a course's items learnt, as the server writes it ("0.08%" = 8 %). */
    @Test
    public void theProgressBarShowsTheShareOfItemsLearnt() throws Exception {
        TestSupport.signIn("6");
        Study.enrolFree("3");
        JsonObject link = new JsonObject();
        link.addProperty("catalogId", "103-1-r");
        link.addProperty("type", "C");
        // A type C item counts as learnt as soon as it is opened, so this one request makes
        // exactly one item of course 103 learnt.
        assertEquals(200, TestSupport.post(URLS.BeginStudyURL, link).get("code").getAsInt()); // a link opened: learnt
        // Only catalogs with a non-empty type count as items. With 12 such items, one learnt gives
        // round(100 / 12) = 8, the bar's expected value.
        long items = Study.server().store.rows("catalogs", r -> r.get("courseId").getAsString().equals("103")
                && !r.get("type").getAsString().isEmpty()).size();
        MainActivity main = Study.studyTab();
        // Study.row climbs from the title to the row that holds a progress bar, so the bar read is
        // this course's and not another row's.
        ProgressBar bar = Study.row(await(main, "Pinyin and Pronunciation"), R.id.pb_study_progress)
                .findViewById(R.id.pb_study_progress);
        assertEquals(Math.round(100.0 / items), bar.getProgress());
    }

    /** Me tab → my courses row → MyCourseActvity lists custom, free and bought courses together. */
    @Test
    public void theMeTabsCourseRowListsTheSameCourses() throws Exception {
        JsonObject user = TestSupport.signIn("6");
        Study.enrolFree("10");
        Study.give(user, "enrolments", "4");
        Study.give(user, "customCourses", "1");
        MainActivity main = Study.studyTab();
        click(main.findViewById(R.id.tv_tab_me));
        // The Me tab's fragment is looked up by its tag main_tab3, and ll_course is its my courses
        // row.
        click(main.getSupportFragmentManager().findFragmentByTag("main_tab3").getView().findViewById(R.id.ll_course));
        MyCourseActvity courses = TestSupport.follow(main, MyCourseActvity.class);
        RecyclerView rv = courses.findViewById(R.id.rv_mycourse);
        // Three rows: free 10, bought 4 and custom 1, in a single list, unlike the tab's two.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        await(courses, "General Chinese: Beginner");
        await(courses, "Spoken Chinese: Intermediate");
        await(courses, "Chinese Festivals and Customs");
    }
}
