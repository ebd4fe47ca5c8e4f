package com.jalneza.chineseapp.catalog;

import static com.jalneza.chineseapp.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.courseActivity.CourseDetailsActivity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(BackendRunner.class)
public class CatalogueTest {
    private static MainActivity openCatalogue() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_tab_classify));
        // The category tree has come and the first category's courses are listed.
        TestSupport.waitFor(() -> Ui.count(main.findViewById(R.id.rv_language)) > 0);
        return main;
    }

    private static void select(Spinner spinner, int position) {
        // As the spinner's own drop-down does; Robolectric's shadow would call the listener at once,
        // with no view.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            spinner.setSelection(position);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String name(RecyclerView rv, int position) {
        return ((TextView) Ui.row(rv, position).findViewById(R.id.tv_title_c1)).getText().toString();
    }

    /** Scrolls the list to its end as a fling does, and lets it come to rest. */
    private static void scrollToEnd(RecyclerView rv) {
        rv.smoothScrollToPosition(Ui.count(rv) - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Pulls the list's refresh layout down from the top and lets go. */
    private static void pullDown(ViewGroup layout, RecyclerView list) {
        // Lets the list be laid out at its top first (frames need the clock to move).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        int before = Ui.count(list);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 1200; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, 1200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The refresh listener is called when the spinner (the layout's last child) has moved into
        // place, at the end of an animation that only drawing ends; Robolectric draws nothing, so
        // unless the list has started over the end is signalled here.
        if (Ui.count(list) == before) {
            ReflectionHelpers.callInstanceMethod(layout.getChildAt(layout.getChildCount() - 1), "onAnimationEnd");
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void languageAndCulturePagesListCoursesByCategoryAndLevel() {
        MainActivity main = openCatalogue();
        RecyclerView language = main.findViewById(R.id.rv_language);
        // The first category of the language tree (General Chinese, 11), all levels.
        assertEquals(2, Ui.count(language));
        select(main.findViewById(R.id.spinner2), 2);   // Elementary
        Ui.waitCount(language, 1);
        assertEquals("General Chinese: Elementary", name(language, 0));
        select(main.findViewById(R.id.spinner1), 2);   // HSK preparation
        Ui.waitCount(language, 3);
        click(Ui.row(language, 2).findViewById(R.id.ll_course));
        assertEquals("7", Ui.started(main).getStringExtra("course_id"));

        ((ViewPager) main.findViewById(R.id.classify_viewPager)).setCurrentItem(1);
        RecyclerView culture = main.findViewById(R.id.rv_culture);
        TestSupport.waitFor(() -> Ui.count(culture) == 1);
        assertEquals("Chinese Calligraphy", name(culture, 0));
        select(main.findViewById(R.id.spinner3), 1);
        TestSupport.waitFor(() -> "Chinese Festivals and Customs".equals(name(culture, 0)));
        click(Ui.row(culture, 0).findViewById(R.id.ll_course));
        assertEquals(CourseDetailsActivity.class.getName(), Ui.started(main).getComponent().getClassName());
    }

    @Test
    public void theCoursesTabKeepsItsPageAcrossTabSwitches() {
        MainActivity main = openCatalogue();
        ViewPager pager = main.findViewById(R.id.classify_viewPager);
        pager.setCurrentItem(1);
        click(main.findViewById(R.id.tv_tab_home));
        click(main.findViewById(R.id.tv_tab_classify));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void levelLabelsMapToLessonTypesInChinese() {
        // Business Chinese (14) holds commodity 8 (level 14); one more course for each other level.
        JsonObject[] added = {Ui.copyCommodity("8", "14", "L11"), Ui.copyCommodity("8", "14", "L12"),
                Ui.copyCommodity("8", "14", "L13")};
        for (int i = 0; i < added.length; i++) {
            added[i].addProperty("lessonType", "1" + (i + 1));
        }
        try {
            SharedPreferencesUtils.saveU_Language(RuntimeEnvironment.getApplication(), "zh");
            MainActivity main = openCatalogue();
            RecyclerView language = main.findViewById(R.id.rv_language);
            Spinner level = main.findViewById(R.id.spinner2);
            select(main.findViewById(R.id.spinner1), 3);
            Ui.waitCount(language, 4);   // 全部: no level filter
            String[] expected = {null, "L11", "L12", "L13", "商务汉语：高级"};
            for (int i = 1; i < expected.length; i++) {
                select(level, i);
                final String want = expected[i];
                TestSupport.waitFor(() -> Ui.count(language) == 1 && want.equals(name(language, 0)));
            }
        } finally {
            Ui.remove(added);
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilTheLast() {
        JsonObject[] added = new JsonObject[11];
        for (int i = 0; i < added.length; i++) {
            added[i] = Ui.copyCommodity("8", "14", "Paging " + i);
        }
        try {
            MainActivity main = openCatalogue();
            RecyclerView language = main.findViewById(R.id.rv_language);
            select(main.findViewById(R.id.spinner1), 3);
            Ui.waitCount(language, 10);
            scrollToEnd(language);
            Ui.waitCount(language, 12);
            scrollToEnd(language);
            assertEquals(main.getString(R.string.no_more), ShadowToast.getTextOfLatestToast());
            TestSupport.waitFor(() -> true);
            assertEquals(12, Ui.count(language));
            // Pulling down from the top reloads the first page.
            language.scrollToPosition(0);
            pullDown(main.findViewById(R.id.srl_language_list), language);
            Ui.waitCount(language, 10);
        } finally {
            Ui.remove(added);
        }
    }
}
