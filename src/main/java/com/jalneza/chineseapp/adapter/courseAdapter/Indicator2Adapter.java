/*
 * Supplies the tab titles and underline for a MagicIndicator common navigator, one tab per entry
 * of the title array. Each tab is a color-transition title wrapped in a badge container and tagged
 * with its index. All tabs share this adapter as their click listener, which forwards the clicked
 * view to the setTitleOnclick callback so the caller can read the tag and switch pages.
 */
package com.jalneza.chineseapp.adapter.courseAdapter;

import android.content.Context;
import android.view.View;

import com.jalneza.chineseapp.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class Indicator2Adapter extends CommonNavigatorAdapter implements View.OnClickListener {
    private Context context;
    private String[] title;
    private setTitleOnclick titleOnclick;

    public Indicator2Adapter(Context context, String[] title, setTitleOnclick titleOnclick) {
        this.context = context;
        this.title = title;
        this.titleOnclick = titleOnclick;
    }

    @Override
    public int getCount() {
        // The navigator builds one tab per array element, so the title array fixes the tab count
        // and is indexed directly in getTitleView.
        return title.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        // One listener serves every tab, so this index tag is the only link from a clicked view
        // back to its tab.
        simplePagerTitleView.setTag(index);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.c8));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.c7));
        simplePagerTitleView.setText(title[index]);
        // These padding values are raw pixels, not dp.
        simplePagerTitleView.setPadding(40, 0, 40, 0);
        simplePagerTitleView.setOnClickListener(this);

        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the underline at the fixed width set below rather than following the
        // title width; dip2px turns 30 dp into pixels for the screen's density.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(context.getResources().getColor(R.color.c3));
        indicator.setLineWidth(UIUtil.dip2px(context, 30));
        return indicator;
    }

    @Override
    public void onClick(View v) {
        titleOnclick.tOnclick(v);
    }

    public interface setTitleOnclick{
        void tOnclick(View v);
    }
}
