/*
 * Shows a bottom-anchored, full-width dialog for writing a review with a star rating bar and a
 * text field. Listeners copy the latest rating and text into fields, and a click on submit passes
 * both to the ButtonListener. When the caller's submission succeeds it can call sucess to swap the
 * form panel for a second panel.
 */
package com.jalneza.chineseapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalneza.chineseapp.R;

import per.wsj.library.AndRatingBar;

public class CommentsDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private AndRatingBar write_comment;
    private TextView tv_submit_comment;
    private ButtonListener buttonListener;
    private EditText et_comment;
    /**
     * Stays 0 until the user touches the rating bar.
     */
    private float star;
    /**
     * Stays null until the user types; once typed text is deleted again it becomes an empty
     * string, not null.
     */
    private String comment;
    private RelativeLayout view1, view2;

    public CommentsDialog(Context context, ButtonListener buttonListener) {
        super(context, R.style.NationalityDialog);
        this.context = context;
        this.buttonListener = buttonListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setContentView(R.layout.dialog2);
        WindowManager.LayoutParams attriblutes = window.getAttributes();
        attriblutes.gravity = Gravity.BOTTOM;
        window.setAttributes(attriblutes);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tv_submit_comment = findViewById(R.id.tv_submit_comment);
        tv_submit_comment.setOnClickListener(this);
        write_comment = findViewById(R.id.start);
        et_comment = findViewById(R.id.et_comment);
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Updated on every keystroke, so the field always holds the text shown at the
                // moment of submit.
                comment = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        write_comment.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar simpleRatingBar, float rating) {
                star = rating;
            }
        });

        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
    }


    @Override
    public void onClick(View view) {
        // Values are passed as they are: an untouched form gives star 0 and comment null, and the
        // listener must handle both.
        buttonListener.onclick(view, star, comment);
    }

    public interface ButtonListener {
        void onclick(View view, float star, String comment);
    }

    /**
     * Works only after onCreate has run, because view1 and view2 are looked up there; before that
     * they are null.
     */
    public void sucess() {
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.VISIBLE);
    }

}
