/*
 * Shows a centred dialog holding a download progress bar, which the caller advances through
 * setProgress while the dialog is open.
 */
package com.jalneza.chineseapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.jalneza.chineseapp.R;

public class CustomDialog4 extends Dialog {
    private Context context;
    private BGAProgressBar bp_download;

    public CustomDialog4(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setContentView(R.layout.dialog13);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        bp_download = findViewById(R.id.bp_download);
    }

    /**
     * Passes value to the bar with no range check. Call it only after show() has run onCreate,
     * since bp_download is assigned there.
     */
    public void setProgress(int value){
        bp_download.setProgress(value);
    }

}
