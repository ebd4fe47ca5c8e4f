/*
 * Shows a centered, full-width dialog with an enter button and a close icon. Clicks on both go
 * through the same onClick to the caller's ButtonListener.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jalneza.chineseapp.R;

public class AppointmentNoCancelDialog extends Dialog implements View.OnClickListener{

    private TextView tv_enter;

    private Context context;
    private ButtonListener buttonListener;
    /**
     * Shares onClick with tv_enter, so the listener must compare view.getId() to tell a close from
     * an enter.
     */
    private ImageView iv_close;

    public AppointmentNoCancelDialog(Context context,ButtonListener buttonListener) {
        super(context, R.style.dialog1);
        this.context = context;
        this.buttonListener = buttonListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setContentView(R.layout.dialog_appointment_two);
        WindowManager.LayoutParams attriblutes = window.getAttributes();
        attriblutes.gravity = Gravity.CENTER;
        window.setAttributes(attriblutes);
        // The window size is fixed here, in onCreate: full width, with the height taken from the
        // layout.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        tv_enter = findViewById(R.id.tv_enter);
        tv_enter.setOnClickListener(this);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // No dismiss happens here; the listener owns closing the dialog for both buttons.
        buttonListener.onclick(view);
    }

    public interface ButtonListener{
        void onclick(View view);
    }
}
