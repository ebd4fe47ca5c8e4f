/*
 * Supplies the live-chat layout to the base immersion fragment and styles the system bars: the
 * status bar's height goes to the view R.id.view, with dark icons and a white navigation bar.
 */
package com.jalneza.chineseapp.fragment.liveFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.base.BaseImmersionFragment;

public class LiveChatFragment extends BaseImmersionFragment {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_chat;
    }

}
