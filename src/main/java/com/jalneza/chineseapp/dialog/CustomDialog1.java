/*
 * Shows a centered dialog whose title shows the test paper name of the ExamItemEntity given at
 * construction.
 */
package com.jalneza.chineseapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.announcement.ExamItemEntity;

public class CustomDialog1 extends Dialog {

    /**
     * Must be non-null by the time onCreate runs, since getTestPaperName is called on it without a
     * check.
     */
    private ExamItemEntity announcementEntity;
    private TextView tv_announcement_title, tv_announcement_time, tv_announcement_content;

    private Context context;

    public CustomDialog1(Context context, ExamItemEntity announcementEntity) {
        super(context, R.style.dialog);
        this.context = context;
        this.announcementEntity = announcementEntity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setContentView(R.layout.dialog1);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);


        tv_announcement_title = findViewById(R.id.tv_announcement_title);
        // The title is set once in onCreate; changes to the entity after the dialog is created are
        // not shown.
        tv_announcement_title.setText(announcementEntity.getTestPaperName());

    }
}
