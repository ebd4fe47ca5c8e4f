/* Stand-in for MagicIndicator, which the registry does not serve: a page's title in a tab row,
 * told when its page is selected or left. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
