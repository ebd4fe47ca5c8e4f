/*
 * Starts MainActivity from the launcher intent, optionally after storing 1 through saveFristCome.
 * It then lets tests reach the Me tab's fragment view, the latest dialog, the visible texts of a
 * view tree and a stub server body. Tests call consented() or app() first, because meTab and texts
 * read the screen that start produced.
 */
package com.jalneza.chineseapp.start;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/** Starts the app as the launcher does and clicks as a user does. */
final class Launch {
    private Launch() {
    }

    /** The manifest's launcher activity, started with the launcher's intent. */
    static ActivityController<MainActivity> app() {
        Context c = RuntimeEnvironment.getApplication();
        Intent intent = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        // setup() runs the activity through create, start and resume and makes it visible, so
        // callers get a resumed, laid-out screen.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** A returning user's start: consent already given. */
    static ActivityController<MainActivity> consented() {
        // Written before app() so the value is already stored when the activity starts.
        SharedPreferencesUtils.saveFristCome(RuntimeEnvironment.getApplication(), 1);
        return app();
    }

    static View meTab(MainActivity activity) {
        TestSupport.click(activity.findViewById(R.id.tv_tab_me));
        // The lookup returns null if the click did not add the fragment tagged main_tab3, and
        // getView() would then throw a NullPointerException.
        return activity.getSupportFragmentManager().findFragmentByTag("main_tab3").getView();
    }

    static android.app.Dialog dialog() {
        // Whatever dialog Robolectric last recorded; callers check its type and isShowing
        // themselves.
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the shown TextViews under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // A hidden or gone view hides its whole subtree, so nothing below it is collected.
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are skipped. For example, a visible layout holding TextViews "A" and "" and
        // a gone TextView "B" yields ["A"].
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** GET from the stub server: the body of a 200 answer. */
    static String get(String url) throws IOException {
        HttpURLConnection conn = TestSupport.send(url, null, null, null);
        // Any status other than 200 becomes an IOException naming the URL and the code, so the
        // test fails here rather than reading an error body.
        if (conn.getResponseCode() != 200) {
            throw new IOException(url + " answered " + conn.getResponseCode());
        }
        try (InputStream in = conn.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
