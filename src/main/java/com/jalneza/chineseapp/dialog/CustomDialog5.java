/*
 * Shows a centred message dialog whose text is the title string passed to the constructor, with a
 * single go button whose click is handed to the ButtonListener.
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

public class CustomDialog5 extends Dialog implements View.OnClickListener {
    private Context context;
    private ButtonListener buttonListener;
    private TextView tv_dialog14_content;
    private TextView tv_go;
    /**
     * Stored at construction and shown only when onCreate runs, so changing it later does not
     * alter a dialog already shown.
     */
    private String title;

    public CustomDialog5(Context context, ButtonListener buttonListener,String title) {
        super(context, R.style.dialog);
        this.context = context;
        this.buttonListener = buttonListener;
        this.title = title;
    }

    public interface ButtonListener {
        void onclick(View view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setContentView(R.layout.dialog14);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
     tv_dialog14_content = findViewById(R.id.tv_dialog14_content);
     tv_dialog14_content.setText(title);
        tv_go = findViewById(R.id.tv_go);
      // The go button's click goes to the caller, which decides whether to dismiss; the dialog
      // does not close itself here.
      tv_go.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              buttonListener.onclick(v);
          }
      });
    }

    /**
     * Same forwarding, for any view that uses this dialog as its click listener.
     */
    @Override
    public void onClick(View v) {
        buttonListener.onclick(v);
    }
}
