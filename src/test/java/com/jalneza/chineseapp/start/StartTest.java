/*
 * Checks MainActivity's tab handling. The start lands on the home fragment tagged main_tab0, and
 * each other tab's fragment is added under "main_tab" plus its index only when first picked,
 * hiding the tab left. Going back to tabs already added shows the same instances, and studyReloads
 * counts the study tab's reload broadcasts from Robolectric's record of sent broadcasts.
 */
package com.jalneza.chineseapp.start;

import static com.jalneza.chineseapp.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.fragment.mainFragment.ClassifyFragment;
import com.jalneza.chineseapp.fragment.mainFragment.HomeFragment;
import com.jalneza.chineseapp.fragment.mainFragment.MeFragment;
import com.jalneza.chineseapp.fragment.mainFragment.MyStudyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(BackendRunner.class)
public class StartTest {
    @Test
    public void launcherStartsTheAppOnHomeAndTheBottomBarAddsEachTabWhenFirstPicked() {
        MainActivity activity = Launch.consented().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof ChineseAppLication);
        // The application class is the manifest's ChineseAppLication, and its request object
        // already exists after start.
        assertNotNull(ChineseAppLication.ChineseRequest());
        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("main_tab0") instanceof HomeFragment);
        assertTrue(fm.findFragmentByTag("main_tab0").isVisible());
        // No tab other than home is added at start.
        assertNull(fm.findFragmentByTag("main_tab1"));
        assertTrue(activity.findViewById(R.id.tv_tab_home).isSelected());
        assertEquals("Home", ((TextView) activity.findViewById(R.id.tv_tab_home)).getText().toString());

        // Index 0 is unused, since home is already shown and the loop starts at 1.
        Class<?>[] kinds = {null, ClassifyFragment.class, MyStudyFragment.class, MeFragment.class};
        int[] tabs = {0, R.id.tv_tab_classify, R.id.tv_tab_study, R.id.tv_tab_me};
        for (int i = 1; i < 4; i++) {
            click(activity.findViewById(tabs[i]));
            Fragment shown = fm.findFragmentByTag("main_tab" + i);
            assertTrue(kinds[i].isInstance(shown));
            assertTrue(shown.isVisible());
            // Tabs are picked in order, so the tab just left is always index i - 1.
            assertTrue(fm.findFragmentByTag("main_tab" + (i - 1)).isHidden());
            assertTrue(activity.findViewById(tabs[i]).isSelected());
        }
        Fragment study = fm.findFragmentByTag("main_tab2");
        // Back to a tab already added: shown again, not added twice; the study tab's visibility
        // callback sends its reload broadcast each time it is shown.
        click(activity.findViewById(R.id.tv_tab_home));
        assertTrue(fm.findFragmentByTag("main_tab0").isVisible());
        assertTrue(fm.findFragmentByTag("main_tab3").isHidden());
        // The count is 1 here: the first visit to study (i = 2) sent one, and showing home sent
        // none.
        assertEquals(1, studyReloads());
        click(activity.findViewById(R.id.tv_tab_study));
        assertEquals(2, studyReloads());
        // Same instance: the fragment was shown again, not recreated.
        assertSame(study, fm.findFragmentByTag("main_tab2"));
        assertFalse(activity.isFinishing());
    }

    private static long studyReloads() {
        // Counts every broadcast the application has sent with the study reload action since the
        // test began.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "android.studyFragment.update".equals(i.getAction())).count();
    }
}
