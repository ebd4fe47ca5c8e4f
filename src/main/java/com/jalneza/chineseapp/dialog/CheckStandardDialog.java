/*
 * Shows a fixed layout as a centered dialog with no buttons or callbacks. Unlike the appointment
 * dialogs, it leaves the window size to the layout and the dialog style.
 */
package com.jalneza.chineseapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jalneza.chineseapp.R;

public class CheckStandardDialog extends Dialog {
    private Context context;

    public CheckStandardDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setContentView(R.layout.dialog3);
        WindowManager.LayoutParams attr = window.getAttributes();
        // Only the gravity is changed; the width and height come from the style and the layout.
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);
    }
}
