/*
 * Shows a full-width bottom dialog listing category strings in a RecyclerView; the tapped row's
 * view and string go to the ButtonListener given at construction. During onCreate the items array
 * is copied into a list and handed to the adapter, which reports clicks back through this dialog.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.adapter.myStudyAdapter.StudyClassifyDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudyClassifyDialog extends Dialog {
    private Context context;
    private String[] items;
    private ButtonListener buttonOnClickListener;
    /**
     * Filled from items only in onCreate, where items must not be null; an empty array gives an
     * empty list and no rows.
     */
    private List<String> strings = new ArrayList<>();
    private RecyclerView rv_classify;
    private StudyClassifyDialogAdapter studyClassifyDialogAdapter;

    public StudyClassifyDialog(Context context, String[] items,ButtonListener buttonOnClickListener) {
        super(context, R.style.NationalityDialog);
        this.context = context;
        this.buttonOnClickListener = buttonOnClickListener;
        this.items = items;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setContentView(R.layout.study_classify_dialog);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Items are appended in array order, so rows follow the array, and the copy gives the
        // adapter the List it takes.
        for (String item : items) {
            strings.add(item);
        }
        // The adapter's callback passes the row view and its string through unchanged.
        studyClassifyDialogAdapter = new StudyClassifyDialogAdapter(strings, context, new StudyClassifyDialogAdapter.ViewOnclickListener() {
            @Override
            public void onclick(View view, String s) {
                buttonOnClickListener.onclick(view,s);
            }
        });
        rv_classify = findViewById(R.id.rv_classify);
        rv_classify.setLayoutManager(new LinearLayoutManager(context));
        rv_classify.setAdapter(studyClassifyDialogAdapter);


    }

    public interface ButtonListener {
        void onclick(View view,String s);
    }
}
