/*
 * Shows a centred dialog from the dialog12 layout with two tappable text views, continue-exit and
 * know, whose clicks are passed unchanged to the ButtonListener given at construction. The dialog
 * does no work of its own; the caller decides what each click does by looking at the View it
 * receives.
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

public class CustomDialog3 extends Dialog implements View.OnClickListener {
    private Context context;
    private ButtonListener buttonListener;
    private TextView tv_dialog12_content;
    private TextView tv_continue_exit;
    private TextView tv_know;

    public CustomDialog3(Context context,ButtonListener buttonListener) {
        super(context, R.style.dialog);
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
        window.setContentView(R.layout.dialog12);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        // The content view is only looked up; its text is whatever the layout gives it.
        tv_dialog12_content = findViewById(R.id.tv_dialog12_content);
        tv_continue_exit = findViewById(R.id.tv_continue_exit);
        tv_continue_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonListener.onclick(v);
            }
        });
        tv_know = findViewById(R.id.tv_know);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonListener.onclick(v);
            }
        });

    }

    /**
     * Sends to the same listener as the two buttons, for any view registered with this dialog as
     * its click listener.
     */
    @Override
    public void onClick(View v) {
        buttonListener.onclick(v);
    }
}
