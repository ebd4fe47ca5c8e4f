/*
 * Builds its own views in code: a vertical strip of 27 equal-height letter views on the right, and
 * a hidden square overlay in the middle. A touch on the strip maps its y position to a letter
 * index and shows that letter in the overlay; if the index changed, it recolors the strip and
 * calls the listener. Lifting the finger hides the overlay. OnItemScrollUpdateText moves the same
 * highlight from outside, and both paths share the selected index.
 */
package com.jalneza.chineseapp.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * An A-Z (and #) index bar along the right edge. Touching or dragging over it reports the letter
 * under the finger to the listener and shows it large in the middle; the list reports back the
 * letter it shows with OnItemScrollUpdateText, which the bar highlights.
 */
public class SideBarLayout extends RelativeLayout {

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String pinyin);
    }

    /**
     * Order matters: index i is both the i-th child of bar and the letter reported for touches in
     * the i-th slice of the strip.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int NORMAL = Color.GRAY;
    private static final int SELECTED = Color.rgb(0xE6, 0x4A, 0x19);

    private final LinearLayout bar;
    private final TextView overlay;
    private OnSideBarLayoutListener listener;
    /**
     * Index into LETTERS of the highlighted letter, -1 for none; highlight() is the only writer.
     */
    private int selected = -1;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.VERTICAL);
        for (String letter : LETTERS) {
            TextView tv = new TextView(context);
            tv.setText(letter);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv.setTextColor(NORMAL);
            // Height 0 with weight 1 gives each letter an equal share of the strip, which the
            // touch math relies on.
            bar.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        LayoutParams barParams = new LayoutParams(dp(24), LayoutParams.MATCH_PARENT);
        barParams.addRule(ALIGN_PARENT_RIGHT);
        addView(bar, barParams);
        bar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting or cancelling only hides the overlay; the highlighted letter stays.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    overlay.setVisibility(GONE);
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Clearing first makes a new touch always report its letter, even one already
                    // highlighted by list scrolling.
                    highlight(-1);
                }
                // At least 1, so a strip that has no height yet does not divide by zero.
                int h = Math.max(1, v.getHeight());
                // With a height of 540 px, y 100 gives 100 / 540 * 27 = 5, the letter F; y 600,
                // below the strip while dragging, gives 30, which is clamped to 26, '#'.
                int index = (int) (event.getY() / h * LETTERS.length);
                choose(Math.max(0, Math.min(LETTERS.length - 1, index)));
                // Returning true on ACTION_DOWN is what keeps MOVE events coming.
                return true;
            }
        });

        overlay = new TextView(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        overlay.setTextColor(Color.WHITE);
        overlay.setBackgroundColor(0x99000000);
        overlay.setVisibility(GONE);
        LayoutParams overlayParams = new LayoutParams(dp(72), dp(72));
        overlayParams.addRule(CENTER_IN_PARENT);
        addView(overlay, overlayParams);
    }

    /**
     * Adding 0.5 before the cast rounds to nearest: 24 dp at density 1.33 gives 31.92 + 0.5, so 32
     * px.
     */
    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Letter picked on the bar: highlight it, show it large and tell the listener. */
    private void choose(int index) {
        overlay.setText(LETTERS[index]);
        overlay.setVisibility(VISIBLE);
        // The overlay follows every move, but the listener hears only a change of letter, so
        // dragging within one slice calls it once.
        if (index != selected) {
            highlight(index);
            if (listener != null) {
                listener.onSideBarScrollUpdateItem(LETTERS[index]);
            }
        }
    }

    private void highlight(int index) {
        // The old letter returns to gray before the new one is marked, so at most one letter is
        // colored; -1 only clears.
        if (selected >= 0) {
            ((TextView) bar.getChildAt(selected)).setTextColor(NORMAL);
        }
        selected = index;
        if (index >= 0) {
            ((TextView) bar.getChildAt(index)).setTextColor(SELECTED);
        }
    }

    /**
     * Null is allowed; choose() checks for it before calling.
     */
    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    /** Highlights the index letter of the list's first visible entry, without calling the listener. */
    public void OnItemScrollUpdateText(String letter) {
        // A letter not in LETTERS, null included, leaves the highlight as it was.
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equals(letter)) {
                highlight(i);
                return;
            }
        }
    }
}
