/*
 * Checks the About row on the Me tab: it starts AboutUsActivity, which shows version 1.0.0 and the
 * app's name, and whose back arrow finishes it.
 */
package com.jalneza.chineseapp.start;

import static com.jalneza.chineseapp.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.about.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(BackendRunner.class)
public class AboutTest {
    @Test
    public void aboutRowShowsTheAppsNameAndInstalledVersion() {
        MainActivity main = Launch.consented().get();
        View me = Launch.meTab(main);
        click(me.findViewById(R.id.tv_about));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), opened.getComponent().getClassName());

        // The screen is built from the intent the Me tab actually started, so any extras that
        // intent carries are kept.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, opened).setup().get();
        assertEquals("Version 1.0.0", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
        // The name is searched for among all of the screen's texts rather than in one particular
        // view.
        assertTrue(Launch.texts(about.getWindow().getDecorView()).contains("Chinese Portal"));
        click(about.findViewById(R.id.iv_title1_back));
        assertTrue(about.isFinishing());
    }
}
