/*
 * Toggles the language switch on the Me tab and follows the restart it causes. Switching saves the
 * new language, and after a short delay every open activity finishes, including a separate
 * AboutUsActivity, and MainActivity is started again. The test builds that restarted MainActivity
 * and checks its Chinese labels and checked switch. It then switches back and checks the English
 * label.
 */
package com.jalneza.chineseapp.start;

import static com.jalneza.chineseapp.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.about.AboutUsActivity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;

@RunWith(BackendRunner.class)
public class LanguageTest {
    @Test
    public void switchEmptiesTheStackAndRestartsMainInTheOtherLanguage() {
        MainActivity main = Launch.consented().get();
        View me = Launch.meTab(main);
        // An extra activity on the stack shows that the switch finishes more than the activity it
        // was tapped in.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        SwitchButton sb = me.findViewById(R.id.sb_language);
        assertFalse(sb.isChecked());

        click(sb);
        assertEquals("zh", SharedPreferencesUtils.getU_Language());
        // Advancing the main looper by 500 ms lets the delayed work behind the switch run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(main.isFinishing());
        assertTrue(about.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        // The restarted MainActivity is built from the intent the old one started.
        MainActivity zh = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("首页", ((TextView) zh.findViewById(R.id.tv_tab_home)).getText().toString());
        View meZh = Launch.meTab(zh);
        assertEquals("我的", ((TextView) zh.findViewById(R.id.tv_tab_me)).getText().toString());
        assertTrue(((SwitchButton) meZh.findViewById(R.id.sb_language)).isChecked());
        assertEquals("关于我们", ((TextView) meZh.findViewById(R.id.tv_about)).getText().toString());

        // And back to English.
        click(meZh.findViewById(R.id.sb_language));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("en", SharedPreferencesUtils.getU_Language());
        // The intent for the English restart comes from the Chinese instance, since that is where
        // the switch was tapped.
        MainActivity en = Robolectric.buildActivity(MainActivity.class, shadowOf(zh).getNextStartedActivity()).setup().get();
        assertEquals("Home", ((TextView) en.findViewById(R.id.tv_tab_home)).getText().toString());
    }
}
