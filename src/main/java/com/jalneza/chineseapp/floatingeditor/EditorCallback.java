package com.jalneza.chineseapp.floatingeditor;

import android.view.ViewGroup;

/**
 * 软键盘回调
 */
public interface EditorCallback {
    /**
     * 当编辑器显示到视图上时回调
     * @param parent 如果是Activity返回的DecorView，如果是Fragment返回的是宿主的Activity的DecorView
     */
    void onAttached(ViewGroup parent);

    /**
     * 当点击发送按钮时回调
     * @param text 编辑框的输入的文本
     */
    void onSubmit(String text);

    /**
     * 当点击取消按钮时回调
     */
    void onCancel();
}
