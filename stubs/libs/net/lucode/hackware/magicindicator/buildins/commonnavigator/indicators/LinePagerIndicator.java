/* Stand-in for MagicIndicator, which the registry does not serve: a line at the bottom, centred
 * under the selected title, as wide as the title (MODE_MATCH_EDGE) or lineWidth (MODE_EXACTLY). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Draws a fixed 3dp line that jumps straight to the selected title's edges, whereas
 * MagicIndicator's own indicator follows the pager's scroll between titles and lets its height be
 * set.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private final float lineHeight;
    private int titleLeft = -1;
    private int titleRight = -1;

    public LinePagerIndicator(Context context) {
        this(context, null);
    }

    public LinePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    /** The line's colour (the first one given). */
    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            paint.setColor(colors[0]);
            invalidate();
        }
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    @Override
    public void onPageSelected(int titleLeft, int titleRight) {
        this.titleLeft = titleLeft;
        this.titleRight = titleRight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleLeft < 0) {
            return;
        }
        float center = (titleLeft + titleRight) / 2f;
        float half = mode == MODE_EXACTLY ? lineWidth / 2f : (titleRight - titleLeft) / 2f;
        canvas.drawRect(center - half, getHeight() - lineHeight, center + half, getHeight(), paint);
    }
}
