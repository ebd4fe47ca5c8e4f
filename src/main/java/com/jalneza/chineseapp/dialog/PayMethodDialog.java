/*
 * Shows a bottom dialog with cancel and complete views. Their clicks go through the dialog, as
 * click listener, to the ButtonListener, and the caller then reads the chosen item with
 * selectItemText and selectItemCode.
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

import java.util.ArrayList;

public class PayMethodDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ArrayList<String> list;
    private ButtonListener buttonListener;
    private TextView tv_cancel, tv_complete;
    /**
     * Both buffers live as long as the dialog and are returned as the same objects on every call,
     * so changes a caller makes to them stay visible.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    private StringBuffer selectCode = new StringBuffer();

    public PayMethodDialog(Context context, ArrayList<String> list, ButtonListener buttonListener) {
        super(context, R.style.NationalityDialog);
        this.context = context;
        this.list = list;
        this.buttonListener = buttonListener;
    }

    public interface ButtonListener {
        void onclick(View view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setContentView(R.layout.nationality_dialog);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_complete = findViewById(R.id.tv_complete);
        tv_complete.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        buttonListener.onclick(v);
    }

    /**
     * On the first call with an empty buffer, the list's first entry becomes the default; later
     * calls return the buffer untouched. An empty list makes list.get(0) throw.
     */
    public StringBuffer selectItemText() {
        if (stringBuffer.length() == 0) {
            stringBuffer.append(list.get(0));
        }
        return stringBuffer;
    }

    public StringBuffer selectItemCode() {
        return selectCode;
    }

}
