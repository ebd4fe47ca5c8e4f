/*
 * Shows a centered, full-width dialog whose picture depends on the language saved in
 * SharedPreferencesUtils, English or any other value, with one close icon. A click on that icon is
 * handed to the caller's ButtonListener.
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

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.Locale;

public class AppointmentComplateDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ButtonListener buttonListener;

    private ImageView iv_appointment_dialog,iv_close;

    public AppointmentComplateDialog(Context context,ButtonListener buttonListener) {
        super(context, R.style.dialog1);
        this.context = context;
        this.buttonListener = buttonListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setContentView(R.layout.dialog_appointment_three);
        WindowManager.LayoutParams attriblutes = window.getAttributes();
        attriblutes.gravity = Gravity.CENTER;
        window.setAttributes(attriblutes);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        iv_appointment_dialog = findViewById(R.id.iv_appointment_dialog);
        iv_close = findViewById(R.id.iv_close);
        // Only the close icon gets a click listener, so taps on the picture reach no callback.
        iv_close.setOnClickListener(this);

        // Locale.ENGLISH.getLanguage() is "en". Any other stored value, including other language
        // codes, selects the second image. equals is called on the stored value, so it must not be
        // null here.
        if (SharedPreferencesUtils.getU_Language().equals(Locale.ENGLISH.getLanguage())){
            iv_appointment_dialog.setImageResource(R.drawable.appointment_img10);
        }else{
            iv_appointment_dialog.setImageResource(R.drawable.appointment_img11);
        }
    }

    @Override
    public void onClick(View view) {
        // Passes the clicked view on without dismissing; the listener decides whether to close.
        buttonListener.onclick(view);
    }

    public interface ButtonListener{
        void onclick(View view);
    }
}
