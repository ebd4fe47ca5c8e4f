/*
 * Checks the My Live Classes page reached from the study tab. Courses 103 and 110 are joined free,
 * and the test waits for the live list. The classify filter then moves it between upcoming,
 * live-now and finished classes, and the test checks what entering a class does in each state.
 */
package com.jalneza.chineseapp.study;

import static com.jalneza.chineseapp.TestSupport.click;
import static com.jalneza.chineseapp.study.Study.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

@RunWith(BackendRunner.class)
public class MyLiveTest {
    /**
     * The live page lists upcoming classes first; the filter shows those on now, and entering one
     * opens its classroom (stuUrl) outside the app. Course 103's class starts in two hours, 110's
     * began ten minutes before the server started.
     */
    @Test
    public void liveClassesAreListedByStateAndEntered() throws Exception {
        TestSupport.signIn("6");
        Study.enrolFree("3");
        Study.enrolFree("10");
        MainActivity main = Study.studyTab();
        Study.tap(await(main, "My Live Classes"));
        RecyclerView rv = main.findViewById(R.id.rv_live);
        // Only 103's class is upcoming; 110's has already begun, so the first list holds one row.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Type "1", loaded first, is the fourth entry of the filter.
        assertEquals(main.getResources().getStringArray(R.array.my_study_list3)[3],
                ((TextView) main.findViewById(R.id.tv_live_classify)).getHint().toString());
        await(rv, "Pinyin and Pronunciation");
        Study.tap(await(rv, "Live class: questions and answers"));
        // An upcoming class cannot be entered. The tap gives the live_tv9 toast and starts
        // nothing, which the next line checks.
        TestSupport.waitFor(() -> main.getString(R.string.live_tv9).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());

        click(main.findViewById(R.id.tv_live_classify));
        click(Study.inDialog("Live now"));
        // Live now replaces the list with 110's class alone.
        await(rv, "Chinese Festivals and Customs");
        assertEquals(1, rv.getAdapter().getItemCount());
        Study.tap(await(rv, "Live class: questions and answers"));
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Entering a class that is on now hands its classroom URL to a viewer outside the app with
        // ACTION_VIEW.
        assertTrue(intent.getDataString(), intent.getDataString().endsWith("/classroom/index.html?room=LIVE-110-1-l"));

        click(main.findViewById(R.id.tv_live_classify));
        click(Study.inDialog("Finished"));
        // No class has finished, so the empty hint shows and the list is hidden.
        TestSupport.waitFor(() -> main.findViewById(R.id.tv_no_data_hint).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rv.getVisibility());
    }
}
