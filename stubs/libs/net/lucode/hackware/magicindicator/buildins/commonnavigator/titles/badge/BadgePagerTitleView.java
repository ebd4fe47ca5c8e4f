/* Stand-in for MagicIndicator, which the registry does not serve: a frame around a page title
 * (room for a badge) that passes selection on to the title inside. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private IPagerTitleView inner;

    public BadgePagerTitleView(Context context) {
        this(context, null);
    }

    public BadgePagerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInnerPagerTitleView(IPagerTitleView title) {
        if (inner instanceof View) {
            removeView((View) inner);
        }
        inner = title;
        if (title instanceof View) {
            addView((View) title, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (inner != null) {
            inner.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (inner != null) {
            inner.onDeselected(index, totalCount);
        }
    }
}
