/*
 * Shows a centered, full-width confirmation dialog with a yes and a no text button. It has no
 * logic of its own: every click on either button goes to the ButtonListener passed in, which tells
 * them apart by view id and decides whether to dismiss.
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
import android.widget.TextView;

import com.jalneza.chineseapp.R;

public class AppointmentCancelDialog extends Dialog implements View.OnClickListener{

    private TextView tv_yes,tv_no;

    private Context context;
    /**
     * Called for both buttons without a null check, so it must be non-null before either button
     * can be clicked.
     */
    private ButtonListener buttonListener;
    public AppointmentCancelDialog(Context context,ButtonListener buttonListener) {
        super(context, R.style.dialog1);
        this.context = context;
        this.buttonListener = buttonListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setContentView(R.layout.dialog_appointment_one);
        WindowManager.LayoutParams attriblutes = window.getAttributes();
        attriblutes.gravity = Gravity.CENTER;
        window.setAttributes(attriblutes);
        // Width fills the screen and height wraps the layout; the size is set after
        // setContentView, inside onCreate, before the dialog is first drawn.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        tv_yes = findViewById(R.id.tv_yes);
        tv_yes.setOnClickListener(this);
        tv_no = findViewById(R.id.tv_no);
        tv_no.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The dialog does not dismiss itself here; closing it is left to the listener.
        buttonListener.onclick(view);
    }

    public interface ButtonListener{
        void onclick(View view);
    }
}
