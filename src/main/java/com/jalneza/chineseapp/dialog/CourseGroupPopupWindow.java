/*
 * Shows a drop-down popup listing combined commodity entries in a vertical RecyclerView. The
 * constructor builds the popup through init, which inflates the layout, wires the adapter and sets
 * the size and touch behavior. Item clicks from the adapter are forwarded with their position to
 * the caller's listener. showPopupWindon opens or closes the popup against an anchor view.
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
import com.jalneza.chineseapp.adapter.courseAdapter.CourseGroupAdapter;
import com.jalneza.chineseapp.entity.courseContent.CombinedCommodityEntity;

import java.util.List;

public class CourseGroupPopupWindow extends PopupWindow {
    private Context context;
    private int width;
    private CourseGroupAdapter courseGroupAdapter;
    View view;
    private RecyclerView recyclerView;
    /**
     * The list given to the constructor; init hands it to the adapter as its data.
     */
    private List<CombinedCommodityEntity> listS;

    private ViewOnItemClickListener viewOnItemClickListener;

    public CourseGroupPopupWindow(Context context, int mWidth, List<CombinedCommodityEntity> listS, ViewOnItemClickListener viewOnItemClickListener) {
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
        // The layout manager and adapter are set up only while no adapter exists yet.
        if (courseGroupAdapter == null) {
            courseGroupAdapter = new CourseGroupAdapter(context, new CourseGroupAdapter.ViewOnClickListener() {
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
        // A non-null background, even a transparent one, together with outside touch lets a tap
        // outside the popup dismiss it; being focusable lets the back key close it too.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setFocusable(true);
        setOutsideTouchable(true);


    }

    public void showPopupWindon(View view) {
        if (!isShowing()) {
            // The x offset is the anchor's layout-param width: a width of 300 px places the popup
            // 300 px right of the anchor's left edge, while MATCH_PARENT (-1) or WRAP_CONTENT (-2)
            // shift it by only 1 or 2 px to the left.
            showAsDropDown(view, view.getLayoutParams().width, 0);
        } else {
            // A second call while open closes it, so one button can toggle the popup.
            dismiss();
        }
    }


    /**
     * pos is the position the adapter reports for the clicked row.
     */
    public interface ViewOnItemClickListener {
        void onitemClick(View view, int pos);
    }
}
