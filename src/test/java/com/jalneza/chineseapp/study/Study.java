package com.jalneza.chineseapp.study;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.myStudyActivity.MyCourseDetailsActivity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/** What the study tests do as a user does, and the courses they give a fresh user. */
final class Study {
    private Study() {
    }

    static StubServer server() {
        return StubServer.shared();
    }

    /** Free enrolment through the server's own endpoint, as the course page asks for it. */
    static void enrolFree(String commodityId) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("commodityId", commodityId);
        assertEquals(200, TestSupport.post(URLS.AddFreeCourseURL, body).get("code").getAsInt());
    }

    /** A course the user paid for (what a test does when it sets an order paid) or a custom course of a school. */
    static void give(JsonObject user, String table, String commodityId) {
        JsonObject row = new JsonObject();
        row.add("userId", user.get("id"));
        row.addProperty("commodityId", commodityId);
        row.addProperty("createTime", System.currentTimeMillis());
        server().store.insert(table, row);
    }

    /** The app started past its first-launch consent, on the My Study tab. */
    static MainActivity studyTab() {
        SharedPreferencesUtils.saveFristCome(RuntimeEnvironment.getApplication(), 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.tv_tab_study));
        return main;
    }

    /** The study page of a course, as MyCourseFragment opens it. */
    static ActivityController<MyCourseDetailsActivity> studyPage(String courseId, String commodityId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseDetailsActivity.class)
                .putExtra("course_id", courseId).putExtra("commodityid", commodityId)
                .putExtra("name", "Course " + courseId).putExtra("img_url", "");
        return Robolectric.buildActivity(MyCourseDetailsActivity.class, intent).setup();
    }

    /** Taps a row the way a finger does: the nearest view holding the text that reacts to a tap. */
    static void tap(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        TestSupport.click(v);
    }

    /** The nearest view around v that holds a view of that id (the row of a list). */
    static View row(View v, int id) {
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The shown view whose text is the given one, anywhere under root (null if none). */
    static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Waits until a view with that text is on screen, then answers it. */
    static TextView await(Activity a, String text) {
        return await(a.getWindow().getDecorView(), text);
    }

    /** The row with that text in the dialog shown last. */
    static TextView inDialog(String text) {
        return await(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Waits until a view with that text is shown under scope (the window laid out tall), then answers it. */
    static TextView await(View scope, String text) {
        View root = scope.getRootView();
        TestSupport.waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 4000);
            return find(scope, text) != null;
        });
        return find(scope, text);
    }

    /** The user's rows of a table of the server's state. */
    static List<JsonObject> rows(JsonObject user, String table) {
        return server().store.rows(table, r -> r.get("userId").getAsString().equals(user.get("id").getAsString()));
    }
}
