/*
 * Course contents page whose only behaviour here is handing its layout id to BaseImmersionFragment
 * through getLayoutId.
 */
package com.jalneza.chineseapp.fragment.homeCourseFragment;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.interfaceCustom.IActivityFragmentCallBack;

/**
 * 课程目录Fragment
 */

public class ContentsFragment extends BaseImmersionFragment {

    private IActivityFragmentCallBack iActivityFragmentCallBack;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single_course_contents;
    }
}
