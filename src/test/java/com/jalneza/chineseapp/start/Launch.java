package com.jalneza.chineseapp.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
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
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** A returning user's start: consent already given. */
    static ActivityController<MainActivity> consented() {
        SharedPreferencesUtils.saveFristCome(RuntimeEnvironment.getApplication(), 1);
        return app();
    }

    /** ButterKnife ignores a second click until the main looper has run. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View meTab(MainActivity activity) {
        click(activity.findViewById(R.id.tv_tab_me));
        return activity.getSupportFragmentManager().findFragmentByTag("main_tab3").getView();
    }

    static android.app.Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the shown TextViews under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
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

    /** GET from the stub server: status and body. */
    static String get(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        if (conn.getResponseCode() != 200) {
            throw new IOException(url + " answered " + conn.getResponseCode());
        }
        try (InputStream in = conn.getInputStream()) {
            return new String(bytes(in), "UTF-8");
        }
    }

    static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
