/*
 * Shows a drop-down list of spec options in a popup. init is run from the constructor and inflates
 * the popup layout, attaches a CourseOptionGroupAdapter over the given list, and sets the popup's
 * size and touch behavior. A tap on a row reaches the caller's listener with the row's position
 * and the name the adapter reports. showPopupWindon toggles the popup against the view passed in.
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
import com.jalneza.chineseapp.adapter.courseAdapter.CourseOptionGroupAdapter;
import com.jalneza.chineseapp.entity.courseContent.SpecOptionVoListEntity;

import java.util.List;

public class CourseOptionPopupWindow extends PopupWindow {
    private Context context;
    private int width;
    private CourseOptionGroupAdapter courseGroupAdapter;
    View view;
    private RecyclerView recyclerView;
    /**
     * Option entries supplied at construction; they become the adapter's data in init.
     */
    private List<SpecOptionVoListEntity> listS;

    private ViewOnItemClickListener viewOnItemClickListener;

    public CourseOptionPopupWindow(Context context, int mWidth, List<SpecOptionVoListEntity> listS, ViewOnItemClickListener viewOnItemClickListener) {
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
        // The adapter and layout manager are set up only while no adapter exists yet.
        if (courseGroupAdapter == null) {
            courseGroupAdapter = new CourseOptionGroupAdapter(context, new CourseOptionGroupAdapter.ViewOnClickListener() {
                @Override
                public void viewOnClick(View view, int position, String name) {
                    // Adds the name the adapter supplies for the row, so the caller needs no
                    // lookup of its own.
                    viewOnItemClickListener.onitemClick(view, position, name);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(courseGroupAdapter);
        }
        // Runs on every init call, so the adapter always shows the list held in listS.
        courseGroupAdapter.setDataList(listS);

        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background keeps the popup see-through around its rows and, together with
        // outside touch, lets a tap outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void showPopupWindon(View view) {
        if (!isShowing()) {
            // Offsets the popup to the right by the anchor's layout-param width: a 200 px anchor
            // puts it 200 px right of the anchor's left edge, and negative MATCH_PARENT or
            // WRAP_CONTENT values shift it slightly left.
            showAsDropDown(view, view.getLayoutParams().width, 0);
        } else {
            // Calling again while the popup is visible closes it instead of showing it twice.
            dismiss();
        }
    }


    public interface ViewOnItemClickListener {
        /**
         * value carries the name that the adapter reports for the clicked option.
         */
        void onitemClick(View view, int pos, String value);
    }
}
