/*
 * Shows a drop-down popup listing course detail entries through a CourseGroup1Adapter. The
 * constructor stores the list, the width and the listener, then calls init to inflate the layout,
 * set up the list and set the size. Row clicks are passed with their position to the caller's
 * listener. showPopupWindon opens or closes the popup against an anchor view.
 */
package com.jalneza.chineseapp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.adapter.courseAdapter.CourseGroup1Adapter;
import com.jalneza.chineseapp.entity.courseContent.CourseDetailsEntity;

import java.util.List;

public class CoursePopupWindow extends PopupWindow {
    private Context context;
    private int width;
    private CourseGroup1Adapter courseGroupAdapter;
    View view;
    private RecyclerView recyclerView;
    /**
     * Course entries given at construction and passed to the adapter in init.
     */
    private List<CourseDetailsEntity> listS;

    private ViewOnItemClickListener viewOnItemClickListener;

    public CoursePopupWindow(Context context, int mWidth, List<CourseDetailsEntity> listS, ViewOnItemClickListener viewOnItemClickListener) {
        super(context);
        this.context = context;
        this.listS = listS;
        this.width = mWidth;
        this.viewOnItemClickListener = viewOnItemClickListener;
        init();
    }

    public void init() {
        view = View.inflate(context, R.layout.course_popupwindow, null);
        setContentView(view);

        recyclerView = view.findViewById(R.id.rv_popup);
        // The adapter and a vertical LinearLayoutManager are set up only while no adapter exists
        // yet.
        if (courseGroupAdapter == null) {
            courseGroupAdapter = new CourseGroup1Adapter(context, new CourseGroup1Adapter.ViewOnClickListener() {
                @Override
                public void viewOnClick(View view, int position) {
                    viewOnItemClickListener.onitemClick(view, position);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(courseGroupAdapter);
        }
        // Runs on every init call, so the adapter always shows the list held in listS.
        courseGroupAdapter.setDataList(listS);

        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width comes from the constructor's mWidth and the height wraps the rows. The
        // transparent background plus outside touch lets a tap outside the popup close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setFocusable(true);
        setOutsideTouchable(true);


    }

    public void showPopupWindon(View view) {
        if (!isShowing()) {
            // The popup opens below the anchor, shifted right by the anchor's layout-param width:
            // 250 px gives a 250 px shift, and a negative MATCH_PARENT or WRAP_CONTENT value
            // shifts it 1 or 2 px left.
            showAsDropDown(view, view.getLayoutParams().width, 0);
        } else {
            // Calling again while shown dismisses it, so one button toggles the popup.
            dismiss();
        }
    }


    public interface ViewOnItemClickListener {
        /**
         * pos is the position the adapter reports for the clicked row.
         */
        void onitemClick(View view, int pos);
    }
}
