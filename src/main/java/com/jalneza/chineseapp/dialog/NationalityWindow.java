/*
 * Shows a drop-down popup listing nationalities in a RecyclerView and reports the tapped entry's
 * position, code and name to the caller's ViewOnItemClickListener. The constructor stores the list
 * and width, then calls init, which inflates the layout, wires the adapter and sets size and
 * dismiss behaviour. showPopupWindon then toggles the popup under an anchor view.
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
import com.jalneza.chineseapp.adapter.courseAdapter.NationalityAdapter;
import com.jalneza.chineseapp.entity.loginEntity.NationalityEntity;

import java.util.List;

public class NationalityWindow extends PopupWindow {
    View view;
    private Context context;
    private NationalityAdapter nationalityAdapter;
    private RecyclerView recyclerView;
    private List<NationalityEntity> listS;
    private ViewOnItemClickListener viewOnItemClickListener;
    private int width;

    public NationalityWindow(Context context,int width, List<NationalityEntity> list,ViewOnItemClickListener viewOnItemClickListener) {
        super(context);
        this.context = context;
        this.listS = list;
        this.width = width;
        this.viewOnItemClickListener = viewOnItemClickListener;
        init();
    }

    public void init(){
        view = View.inflate(context, R.layout.course_popupwindow,null);
        setContentView(view);
        recyclerView = view.findViewById(R.id.rv_popup);
        if (nationalityAdapter == null){
            // Adapter clicks are relayed to the caller's listener with the same four arguments.
            nationalityAdapter = new NationalityAdapter(context, new NationalityAdapter.ViewOnClickListener() {
                @Override
                public void viewOnClick(View view, int position,String ccode, String sname) {
                    viewOnItemClickListener.onitemClick(view,position,ccode,sname);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(nationalityAdapter);
        }
        nationalityAdapter.setDataList(listS);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets a tap outside the popup dismiss it, and the
        // transparent background leaves the layout's own look visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void showPopupWindon(View view){
        if (!isShowing()){
            // Each call flips the state, and a popup that is showing is dismissed. The x offset is
            // the anchor's layout-params width, so with a width of 200 the popup starts 200 px
            // right of the anchor's left edge; MATCH_PARENT or WRAP_CONTENT give -1 or -2.
            showAsDropDown(view,view.getLayoutParams().width,0);
        }else {
            dismiss();
        }
    }

    public interface ViewOnItemClickListener{
        void onitemClick(View view,int position,String ccode, String sname);
    }

}
