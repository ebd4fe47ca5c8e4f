/*
 * Checks the search screen reached from the home search box. A keyword fills the result list, each
 * search is recorded in a history list that is kept between visits, and a tap on a history entry
 * runs that search again. openSearch and search act as a user would, typing into the box and
 * pressing the go button, so the tests pass through the screen's own click handlers.
 */
package com.jalneza.chineseapp.catalog;

import static com.jalneza.chineseapp.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.courseActivity.CourseDetailsActivity;
import com.jalneza.chineseapp.activity.search.SearchActivity;
import com.jalneza.chineseapp.entity.SearchHistoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(BackendRunner.class)
public class SearchTest {
    /**
     * Each call builds a new MainActivity and follows its start of SearchActivity. A second call
     * therefore gives a fresh search screen, which must load the stored history.
     */
    private static SearchActivity openSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.et_goSearch));
        return Ui.follow(main, SearchActivity.class);
    }

    private static void search(SearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        click(search.findViewById(R.id.tv_go_search));
    }

    private static String history(ListView list, int position) {
        // Reads the adapter's item rather than a row view, so it works before the list has laid
        // out its children.
        return ((SearchHistoryEntity) list.getAdapter().getItem(position)).getSearchTitle();
    }

    @Test
    public void keywordFindsCoursesInBothLanguagesAndHistorySearchesAgain() {
        SearchActivity search = openSearch();
        RecyclerView results = search.findViewById(R.id.rv_search);
        ListView history = search.findViewById(R.id.lv_search_history);

        // "hsk" matches the English names of commodities 5, 6 and 7 whatever the case.
        search(search, "hsk");
        Ui.waitCount(results, 3);
        click(Ui.row(results, 0).findViewById(R.id.ll_course));
        Intent course = Ui.started(search);
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("5", course.getStringExtra("course_id"));

        // A Chinese name: 商务汉语 is commodity 8 only.
        search(search, "商务汉语");
        Ui.waitCount(results, 1);
        // History is newest first: the Chinese search sits at 0 and "hsk" has moved to 1.
        assertEquals(2, history.getAdapter().getCount());
        assertEquals("商务汉语", history(history, 0));
        assertEquals("hsk", history(history, 1));

        // The history is kept for the next visit, and a tap on an entry searches it again.
        SearchActivity again = openSearch();
        ListView kept = again.findViewById(R.id.lv_search_history);
        assertEquals("hsk", history(kept, 1));
        // The ListView creates its child rows only once the main looper runs, and getChildAt needs
        // those rows.
        shadowOf(Looper.getMainLooper()).idle();
        click(kept.getChildAt(1).findViewById(R.id.tv_search));
        RecyclerView found = again.findViewById(R.id.rv_search);
        Ui.waitCount(found, 3);
        assertEquals("hsk", ((EditText) again.findViewById(R.id.et_search)).getText().toString());
        // Searching an entry again makes it the newest entry in the history.
        assertEquals("hsk", history(kept, 0));
    }

    @Test
    public void emptyKeywordIsRefused() {
        SearchActivity search = openSearch();
        // A keyword of only spaces counts as empty. The toast must appear, no history entry is
        // added, the results stay empty and no screen is started.
        search(search, "   ");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.search_tv3), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) search.findViewById(R.id.lv_search_history)).getAdapter().getCount());
        TestSupport.waitFor(() -> true);
        assertEquals(0, Ui.count(search.findViewById(R.id.rv_search)));
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
