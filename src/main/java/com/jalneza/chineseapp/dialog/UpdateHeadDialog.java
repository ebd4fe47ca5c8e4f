/*
 * Shows a dialog from the select_photo layout, anchored to the bottom of the screen and stretched
 * to full width. Clicks on its three text views are all passed to the caller's ButtonListener,
 * which receives the clicked view. Views are found and given listeners in onCreate, so clicks work
 * only once the dialog has been created.
 */
package com.jalneza.chineseapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalneza.chineseapp.R;

/**
 * 更换头像
 *
 */
public class UpdateHeadDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ButtonListener buttonListener;
    private TextView tv_text1, tv_text2, tv_text3;

    public UpdateHeadDialog(Context context, ButtonListener buttonListner) {
        super(context, R.style.dialog);
        this.context = context;
        this.buttonListener = buttonListner;
    }

    @Override
    public void onClick(View view) {
        // The caller identifies which of the three text views was tapped by its view id; the
        // listener must not be null.
        buttonListener.onclick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        dialogWindow.setContentView(R.layout.select_photo);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // BOTTOM gravity together with the MATCH_PARENT width set below gives a full-width panel
        // along the bottom edge, with its height taken from the content.
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        tv_text1 = findViewById(R.id.tv_text1);
        tv_text1.setOnClickListener(this);
        tv_text2 = findViewById(R.id.tv_text2);
        tv_text2.setOnClickListener(this);
        tv_text3 = findViewById(R.id.tv_text3);
        tv_text3.setOnClickListener(this);
    }

    public interface ButtonListener {
        void onclick(View b);
    }
}
