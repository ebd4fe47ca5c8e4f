/* Stand-in for MagicIndicator, which the registry does not serve: the mark under the selected
 * page's title, given that title's left and right edges. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageSelected(int titleLeft, int titleRight);
}
