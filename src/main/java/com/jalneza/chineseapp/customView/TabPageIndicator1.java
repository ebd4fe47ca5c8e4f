package com.jalneza.chineseapp.customView;

import android.content.Context;
import android.util.AttributeSet;

/** The tab row at the top of the main tabs (courses, my study): a TabPageIndicator with larger titles. */
public class TabPageIndicator1 extends TabPageIndicator {

    public TabPageIndicator1(Context context) {
        this(context, null);
    }

    public TabPageIndicator1(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSizeSp = 16;
    }
}
