/*
 * Shows a centred confirm dialog whose body text is the confrim_tv2 string. Its cancel and confirm
 * views use the dialog as click listener, so both reach the ButtonListener through onClick.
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

public class StudentAgreeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ButtonListener buttonListener;
    private TextView tv_cancel,tv_confirm,tv_content;

    public StudentAgreeDialog(Context context,ButtonListener buttonListener) {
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
        window.setContentView(R.layout.dialog5);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        tv_cancel = findViewById(R.id.tv_cancel_confrimdialog);
        tv_cancel.setOnClickListener(this);
        tv_confirm = findViewById(R.id.tv_confirm_confrimdialog);
        tv_confirm.setOnClickListener(this);
        tv_content = findViewById(R.id.tv_content);
        // Set from resources after the lookup, replacing whatever text the layout holds.
        tv_content.setText(context.getResources().getString(R.string.confrim_tv2));

    }

    /**
     * Receives both button clicks; the caller tells cancel from confirm by the View and chooses
     * whether to dismiss.
     */
    @Override
    public void onClick(View v) {
        buttonListener.onclick(v);
    }
}
