/*
 * Tests the older course screens against the stub server's "clCourses" data. CourseActivity loads
 * its course cards, live list, category spinner and banner dots asynchronously, and a card opens
 * SingleCourseActivity. SingleCourseActivity shows prices, learning-style tags and a
 * Contents/Reviews pager, GroupCourseActivity shows three pages, and ContentOneAdapter folds a
 * section row. The tabs and page helpers read pager indicators and current pages without knowing
 * their view classes. One test edits shared store rows and restores them in a finally block, and
 * one holds the store's lock so server replies arrive after the page is destroyed.
 */
package com.jalneza.chineseapp.misc;

import static com.jalneza.chineseapp.TestSupport.click;
import static com.jalneza.chineseapp.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.hhl.library.FlowTagLayout;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.courseActivity.CourseActivity;
import com.jalneza.chineseapp.activity.courseActivity.GroupCourseActivity;
import com.jalneza.chineseapp.activity.courseActivity.SingleCourseActivity;
import com.jalneza.chineseapp.adapter.courseAdapter.ContentOneAdapter;
import com.jalneza.chineseapp.entity.courseContent.ContentOneEntity;
import com.jalneza.chineseapp.fragment.homeCourseFragment.CommentsFragment;
import com.jalneza.chineseapp.fragment.homeCourseFragment.ContentsFragment;
import com.jalneza.chineseapp.fragment.homeCourseFragment.CourseFragment1;
import com.jalneza.chineseapp.fragment.liveFragment.LiveChatFragment;
import com.jalneza.chineseapp.fragment.liveFragment.LiveIntroduceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The older course screens (manifest entry points) on the old "Chinese language" endpoints. */
@RunWith(BackendRunner.class)
public class OldCoursesTest {

    /** The tab labels an indicator shows. */
    private static List<String> tabs(View v) {
        // Collects the text of every TextView under v, depth first in child order. A TextView
        // itself gives one label, and a view that is neither gives none.
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(tabs(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private static Object page(FragmentActivity a, int pager) {
        ViewPager p = a.findViewById(pager);
        // Asks the pager's adapter for the item at the current position, so the test can check
        // which fragment class that page is.
        return p.getAdapter().instantiateItem(p, p.getCurrentItem());
    }

    @Test
    public void theChineseCoursePageListsLivesCoursesAndOpensACourse() {
        CourseActivity a = Robolectric.buildActivity(CourseActivity.class).setup().get();
        assertEquals(List.of("Chinese Courses"), tabs(a.findViewById(R.id.course_indicator)));
        assertTrue(page(a, R.id.course_viewPager) instanceof CourseFragment1);
        RecyclerView courses = a.findViewById(R.id.rv_course);
        RecyclerView lives = a.findViewById(R.id.rv1_course_cl);
        Spinner kinds = a.findViewById(R.id.sp_select_course);
        LinearLayout dots = a.findViewById(R.id.course1_instruct);
        // The card list, spinner, live list and banner dots fill from separate responses, so the
        // test waits until all four counts match together.
        TestSupport.waitFor(() -> courses.getAdapter().getItemCount() == 3 && kinds.getAdapter().getCount() == 3
                && lives.getAdapter().getItemCount() == 2 && dots.getChildCount() == 2);
        // Category 1 alone (General Chinese 1 and 2, Chinese Characters); a dot for each banner.
        assertEquals("General Chinese 1", text(a, R.id.tv_recomend_title1));
        assertEquals("1280", ((TextView) Ui.row(a, courses, 0).findViewById(R.id.tv_study_num)).getText().toString());
        assertEquals("Tones made easy", ((TextView) Ui.row(a, lives, 0).findViewById(R.id.tv_live_title)).getText().toString());
        click(Ui.row(a, courses, 1).findViewById(R.id.rl_course));
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(SingleCourseActivity.class.getName(), open.getComponent().getClassName());
        // The card's course opens, with its discounted prices.
        SingleCourseActivity course = Robolectric.buildActivity(SingleCourseActivity.class, open).setup().get();
        // The course page loads its data after setup, so the test waits until the price text is
        // non-empty.
        TestSupport.waitFor(() -> !text(course, R.id.tv_alone).isEmpty());
        assertEquals("General Chinese 2", text(course, R.id.tv_course_title));
        // The second card's course shows 1120 for one-to-one, while the first course shows 1200 in
        // the next test.
        assertEquals("1120\nOne-to-one", text(course, R.id.tv_alone));
    }

    @Test
    public void fewerThanSixRecommendedCoursesLeaveTheOtherSlotsBlank() {
        // Takes every stored course with course_id above 2, which leaves two recommended courses
        // for six recommendation slots.
        List<JsonObject> hidden = StubServer.shared().store.rows("clCourses", c -> c.get("course_id").getAsInt() > 2);
        hidden.forEach(c -> c.addProperty("recommend", false));
        try {
            CourseActivity a = Robolectric.buildActivity(CourseActivity.class).setup().get();
            // Slot two filling shows the recommendations have loaded. Slot three must then stay
            // empty.
            TestSupport.waitFor(() -> !text(a, R.id.tv_recomend_title2).isEmpty());
            assertEquals("General Chinese 2", text(a, R.id.tv_recomend_title2));
            assertEquals("", text(a, R.id.tv_recomend_title3));
        } finally {
            // The store is shared by all tests, so the recommend flags are restored even when an
            // assertion fails.
            hidden.forEach(c -> c.addProperty("recommend", true));
        }
    }

    @Test
    public void leavingTheCoursePageBeforeItsDataArrivesIsQuiet() {
        // The stub server waits for its store, so its answers come after the page has gone.
        synchronized (StubServer.shared().store) {
            // Holding the store's lock makes the stub server's replies wait until the activity has
            // been paused, stopped and destroyed.
            Robolectric.buildActivity(CourseActivity.class).setup().pause().stop().destroy();
        }
        // For 1.5 s the main looper keeps running so late replies reach the destroyed page. The
        // test passes if none of them throws.
        long end = System.currentTimeMillis() + 1_500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aSingleCourseShowsItsPricesTagsAndPages() {
        // An Intent with no extras still shows a course, General Chinese 1.
        SingleCourseActivity a = Robolectric.buildActivity(SingleCourseActivity.class, new Intent()).setup().get();
        FlowTagLayout tags = a.findViewById(R.id.fl_course__tag_one);
        TestSupport.waitFor(() -> tags.getChildCount() == 2);
        assertEquals("General Chinese 1", text(a, R.id.tv_course_title));
        assertEquals("1200\nOne-to-one", text(a, R.id.tv_alone));
        assertEquals("600\nSmall group", text(a, R.id.tv_group));
        // The second tag's first text is its label.
        assertEquals("Small group", tabs(tags.getChildAt(1)).get(0));
        // The course's default learning style (One-to-one) shows selected, the other does not.
        assertTrue(tags.getChildAt(0).findViewById(R.id.tv_tag).isSelected());
        assertFalse(tags.getChildAt(1).findViewById(R.id.tv_tag).isSelected());
        assertEquals(List.of("Contents", "Reviews"), tabs(a.findViewById(R.id.single_course_indicator)));
        ViewPager p = a.findViewById(R.id.single_course_viewPager);
        assertTrue(page(a, R.id.single_course_viewPager) instanceof ContentsFragment);
        p.setCurrentItem(1);
        assertTrue(page(a, R.id.single_course_viewPager) instanceof CommentsFragment);
    }

    @Test
    public void aGroupCourseHasItsThreePages() {
        GroupCourseActivity a = Robolectric.buildActivity(GroupCourseActivity.class).setup().get();
        assertEquals(List.of("Introduction", "Chat", "Questions"), tabs(a.findViewById(R.id.group_course_indicator)));
        assertTrue(page(a, R.id.group_course_viewPager) instanceof LiveIntroduceFragment);
        ((ViewPager) a.findViewById(R.id.group_course_viewPager)).setCurrentItem(1);
        LiveChatFragment chat = (LiveChatFragment) page(a, R.id.group_course_viewPager);
        // The chat page's view holds one text, the layout_live_chat string.
        assertEquals(List.of(a.getString(R.string.layout_live_chat)), tabs(chat.getView()));
    }

    @Test
    public void aSectionRowShowsItsTitleAndFolds() {
        // A bare Activity is enough to give the adapter a context. The row is created and bound by
        // hand, without a RecyclerView.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ContentOneEntity section = new ContentOneEntity();
        section.setTitle("Unit 1");
        section.setContentTwoEntityList(new ArrayList<>());
        ContentOneAdapter adapter = new ContentOneAdapter(a);
        adapter.setDataList(new ArrayList<>(List.of(section)));
        // A FrameLayout is only the parent needed to inflate the row, and view type 0 is the only
        // one used here.
        ContentOneAdapter.ContentViewHolder h = adapter.createViewHolder(new FrameLayout(a), 0);
        adapter.bindViewHolder(h, 0);
        assertEquals("Unit 1", text(h.itemView, R.id.tv_course_one_title));
        h.itemView.findViewById(R.id.ll_course).performClick();
        // Tapping the header sets the section's state, and the nested list of the empty section
        // becomes visible.
        assertTrue(section.isState());
        assertEquals(View.VISIBLE, h.itemView.findViewById(R.id.rv_course_one).getVisibility());
    }
}
