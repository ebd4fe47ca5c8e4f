package com.jalneza.chineseapp.catalog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.TestSupport;

import org.robolectric.Robolectric;

import stubserver.StubServer;

/** What the catalogue tests do as a user does: wait for a list, reach its rows, follow a started screen. */
final class Ui {
    private Ui() {
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static void waitCount(RecyclerView rv, int n) {
        TestSupport.waitFor(() -> count(rv) == n);
    }

    /** The row at position, laid out if the list has not been yet. */
    static View row(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen the activity started last, opened with the intent it was given. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** A copy of a seeded commodity under a new id and name, in category ccId; removed by the caller. */
    static JsonObject copyCommodity(String fromId, String ccId, String name) {
        StubServer server = StubServer.shared();
        JsonObject c = server.store.find("commodities", "commodityId", fromId).deepCopy();
        c.addProperty("commodityId", "t" + server.store.nextId());
        c.addProperty("ccId", ccId);
        c.addProperty("courseName", name);
        c.addProperty("courseEnglishName", name);
        return server.store.insert("commodities", c);
    }

    static void remove(JsonObject... commodities) {
        for (JsonObject c : commodities) {
            StubServer.shared().store.remove("commodities", c);
        }
    }
}
