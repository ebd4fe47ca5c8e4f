/*
 * Shows a bottom-sheet dialog from the live_share_dialog layout that spans the screen width and is
 * as tall as its content. As a View.OnClickListener, it forwards clicks it receives to the
 * ButtonListener given at construction.
 */
package com.jalneza.chineseapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jalneza.chineseapp.R;

public class LiveShareDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ButtonListener buttonListener;

    public LiveShareDialog(Context context,ButtonListener buttonListener) {
        super(context,R.style.NationalityDialog);
        this.context = context;
        this.buttonListener = buttonListener;
    }

    public interface ButtonListener {
        void onclick(View view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setContentView(R.layout.live_share_dialog);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // Full width and content height are set on the window after the content is in place, and
        // together with BOTTOM gravity this pins the dialog across the lower edge of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onClick(View v) {
       buttonListener.onclick(v);
    }
}
