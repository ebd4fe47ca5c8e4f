/*
 * Bundles four resource ids, for the layout and its cancel, submit and input views, as
 * package-private fields set in the constructor; being Serializable, it can be put in a Bundle or
 * Intent.
 */
package com.jalneza.chineseapp.floatingeditor;

import java.io.Serializable;

/**
 * 软键盘数据
 */
@SuppressWarnings("ALL")
public class EditorHolder implements Serializable {
    /**
     * 布局Id
     */
    int layoutResId;
    /**
     * 取消的Id
     */
    int cancelViewId;
    /**
     * 提交的Id
     */
    int submitViewId;
    /**
     * 输入框的Id
     */
    int editTextId;

    public EditorHolder(int layoutResId, int cancelViewId, int submitViewId, int editTextId) {
        this.layoutResId = layoutResId;
        this.cancelViewId = cancelViewId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
    }
}
