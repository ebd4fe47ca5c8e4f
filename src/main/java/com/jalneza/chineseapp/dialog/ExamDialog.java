/*
 * Shows a centred exam result dialog. The type chosen at construction picks one of three images. A
 * code string is shown in a text view unless it is "0". The back view's click goes to the
 * ViewOnclickListener.
 */
package com.jalneza.chineseapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalneza.chineseapp.R;

public class ExamDialog extends Dialog {
    private Context context;
    private ViewOnclickListener viewOnclickListener;
    private TextView go_back;
    private ImageView iv_img1;
    private int type;
    private TextView tv_code;
    private String code;

    public ExamDialog(Context context, int type, String code, ViewOnclickListener viewOnclickListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.viewOnclickListener = viewOnclickListener;
        this.type = type;
        this.code = code;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setContentView(R.layout.dialog6);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        go_back = findViewById(R.id.go_back);
        iv_img1 = findViewById(R.id.iv_img1);
        tv_code = findViewById(R.id.tv_code);
        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewOnclickListener.onclick(v);
            }
        });
        // Types 1 and 2 have their own images; every other value, such as 0 or 3, falls to
        // exam_img3.
        if (type == 1){
            iv_img1.setImageDrawable(context.getResources().getDrawable(R.drawable.exam_img1));
        }else if (type == 2){
            iv_img1.setImageDrawable(context.getResources().getDrawable(R.drawable.exam_img2));
        }else {
            iv_img1.setImageDrawable(context.getResources().getDrawable(R.drawable.exam_img3));
        }
        // code must not be null, because equals is called on it. "0" means no code, and tv_code
        // keeps the visibility the layout gives it; any other value, for example "A12", makes it
        // VISIBLE with that text.
        if (!code.equals("0")){
            tv_code.setVisibility(View.VISIBLE);
            tv_code.setText(code);
        }

    }

    public interface ViewOnclickListener {
        void onclick(View view);
    }

}
