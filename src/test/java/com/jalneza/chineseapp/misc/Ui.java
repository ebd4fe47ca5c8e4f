package com.jalneza.chineseapp.misc;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** List rows as a user reaches them, for the tests of this package. */
final class Ui {
    private Ui() {
    }

    /** Lays the screen out at phone size, so list rows exist. */
    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The view of a list's row at position, scrolled into sight. */
    static View row(Activity a, RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        layout(a);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            throw new AssertionError("no row " + position);
        }
        return h.itemView;
    }
}
