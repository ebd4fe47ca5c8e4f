package com.jalneza.chineseapp.misc;

import static com.jalneza.chineseapp.TestSupport.click;
import static com.jalneza.chineseapp.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hhl.library.FlowTagLayout;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.courseActivity.CourseActivity;
import com.jalneza.chineseapp.activity.courseActivity.GroupCourseActivity;
import com.jalneza.chineseapp.activity.courseActivity.SingleCourseActivity;
import com.jalneza.chineseapp.fragment.homeCourseFragment.CommentsFragment;
import com.jalneza.chineseapp.fragment.homeCourseFragment.ContentsFragment;
import com.jalneza.chineseapp.fragment.homeCourseFragment.CourseFragment1;
import com.jalneza.chineseapp.fragment.liveFragment.LiveIntroduceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The older course screens (manifest entry points) on the old "Chinese language" endpoints. */
@RunWith(BackendRunner.class)
public class OldCoursesTest {

    /** The tab labels an indicator shows. */
    private static List<String> tabs(View v) {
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
        TestSupport.waitFor(() -> courses.getAdapter().getItemCount() == 7 && kinds.getAdapter().getCount() == 3
                && lives.getAdapter().getItemCount() == 2);
        assertEquals("General Chinese 1", text(a, R.id.tv_recomend_title1));
        assertEquals("1280", ((TextView) Ui.row(a, courses, 0).findViewById(R.id.tv_study_num)).getText().toString());
        assertEquals("Tones made easy", ((TextView) Ui.row(a, lives, 0).findViewById(R.id.tv_live_title)).getText().toString());
        click(Ui.row(a, courses, 1).findViewById(R.id.rl_course));
        assertEquals(SingleCourseActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSingleCourseShowsItsPricesTagsAndPages() {
        SingleCourseActivity a = Robolectric.buildActivity(SingleCourseActivity.class, new Intent()).setup().get();
        FlowTagLayout tags = a.findViewById(R.id.fl_course__tag_one);
        TestSupport.waitFor(() -> tags.getChildCount() == 2);
        assertEquals("General Chinese 1", text(a, R.id.tv_course_title));
        assertTrue(text(a, R.id.tv_alone).startsWith("1200"));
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
    }
}
