/*
 * Keeps a horizontal LinearLayout of TextView tabs inside the scroll view and listens to the bound
 * ViewPager. onPageScrolled records the page and its fractional offset, scrolls the row to keep
 * that tab centred and redraws; onDraw paints the dividers and an underline placed between the
 * current and next tab by that offset. onPageSelected recolours the titles. setViewPager must come
 * after the pager has its adapter, and the tabs are rebuilt when the mode changes, or when
 * indicator padding changes in the scrolling mode.
 */
package com.jalneza.chineseapp.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs bound to a ViewPager: one tab per page, titled by the adapter's page titles. A tap
 * on a tab shows its page; the current tab gets the selected text colour and a line under it that
 * follows the pager's scrolling. Thin dividers separate the tabs.
 */
public class TabPageIndicator extends HorizontalScrollView {

    public enum IndicatorMode {
        /** Tabs share the width equally. */
        MODE_WEIGHT_NOEXPAND_SAME,
        /** Tabs as wide as their titles; the row scrolls when they do not fit. */
        MODE_NOWEIGHT_NOEXPAND_SAME
    }

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private IndicatorMode mode = IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME;
    /**
     * The underline follows currentPosition, the page whose left edge is showing during a scroll.
     * The colours follow selectedPosition, so they change on selection and not mid-swipe.
     */
    private int currentPosition;
    private int selectedPosition;
    /**
     * Fraction from 0 to 1 of the way from currentPosition to the next page.
     */
    private float currentOffset;
    /**
     * dividerPadding and indicatorPadding are in dp and are converted with dp() when used.
     */
    private int dividerPadding;
    private int indicatorPadding;
    private int indicatorHeight;
    private int textColor = Color.DKGRAY;
    private int textColorSelected = Color.BLACK;
    /**
     * Protected so a subclass can change it in its constructor, before setViewPager builds the
     * tabs.
     */
    protected float textSizeSp = 14;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentOffset = positionOffset;
            scrollToTab(position, positionOffset);
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            updateTabColors();
            // Only when the last scroll ended on a page boundary; otherwise onPageScrolled keeps
            // moving the line itself.
            if (currentOffset == 0f) {
                currentPosition = position;
                scrollToTab(position, 0f);
                invalidate();
            }
        }
    };

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // fillViewport lets the weighted tabs stretch to the full width. setWillNotDraw(false) is
        // needed because a ViewGroup skips onDraw by default.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        indicatorPaint.setColor(textColorSelected);
        dividerPaint.setColor(0x1A000000);
        // Half a dp but at least 1 px: at density 3, dp(1) is 3 and 3 / 2 gives 1 px.
        dividerPaint.setStrokeWidth(Math.max(1, dp(1) / 2));
    }

    private int dp(int v) {
        // Rounds to the nearest pixel: 2dp at density 2.75 is 5.5 + 0.5, giving 6.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Binds to a pager that has its adapter, and builds one tab per page. */
    public void setViewPager(ViewPager pager) {
        // Unhooks the old pager so it no longer drives this row.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(pageListener);
        currentPosition = pager.getCurrentItem();
        selectedPosition = currentPosition;
        currentOffset = 0f;
        buildTabs();
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        // A missing pager or adapter leaves the row empty.
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            LinearLayout.LayoutParams lp;
            // Width 0 with weight 1 splits the row equally. The other mode wraps the title and
            // pads each side by 12dp plus half the indicator padding: with padding 8 at density 2,
            // that is 24 + 16 / 2 = 32 px.
            if (mode == IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME) {
                lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            } else {
                int pad = dp(12) + dp(indicatorPadding) / 2;
                tab.setPadding(pad, 0, pad, 0);
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            }
            tabsContainer.addView(tab, lp);
        }
        updateTabColors();
        invalidate();
    }

    private void updateTabColors() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == selectedPosition ? textColorSelected : textColor);
        }
    }

    private void scrollToTab(int position, float offset) {
        // Null when the position has no tab, for example before the tabs are built.
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Puts the tab's centre, shifted by offset times its width, at the centre of the view:
        // left 300, width 100, offset 0.5 and view width 400 give 300 + 50 - 150 = 200. Negative
        // values clamp to 0.
        int x = tab.getLeft() + (int) (offset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, x), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (count == 0) {
            return;
        }
        int height = getHeight();
        // Draws count - 1 dividers, at the right edge of every tab but the last.
        for (int i = 0; i < count - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dp(dividerPadding), tab.getRight(), height - dp(dividerPadding), dividerPaint);
        }
        View current = tabsContainer.getChildAt(Math.min(currentPosition, count - 1));
        float left = current.getLeft();
        float right = current.getRight();
        // Slides both edges toward the next tab: with the current tab at 0 to 100, the next at 100
        // to 200 and offset 0.25, the line spans 25 to 125.
        if (currentOffset > 0f && currentPosition < count - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left += currentOffset * (next.getLeft() - left);
            right += currentOffset * (next.getRight() - right);
        }
        // The cap at a quarter of the width keeps at least half the tab underlined: a 40 px tab
        // with a 16 px padding gets a 10 px inset.
        float inset = Math.min(dp(indicatorPadding), (right - left) / 4);
        if (mode == IndicatorMode.MODE_NOWEIGHT_NOEXPAND_SAME) {
            // In the scrolling mode the fixed 12dp matches the 12dp part of the tab padding, so
            // the line reaches half the indicator padding beyond the title on each side.
            inset = dp(12);
        }
        canvas.drawRect(left + inset, height - indicatorHeight, right - inset, height, indicatorPaint);
    }

    public void setIndicatorMode(IndicatorMode mode) {
        this.mode = mode;
        buildTabs();
    }

    /** Gap, in dp, between the dividers and the top and bottom edges. */
    public void setDividerPadding(int dividerPadding) {
        this.dividerPadding = dividerPadding;
        invalidate();
    }

    /** Inset, in dp, of the line under the current tab from the tab's sides. */
    public void setIndicatorPadding(int indicatorPadding) {
        this.indicatorPadding = indicatorPadding;
        // Only the scrolling mode puts indicatorPadding into the tab padding, so only it needs the
        // rebuild.
        if (mode == IndicatorMode.MODE_NOWEIGHT_NOEXPAND_SAME) {
            buildTabs();
        }
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTabColors();
    }

    public void setTextColorSelected(int color) {
        textColorSelected = color;
        updateTabColors();
    }
}
