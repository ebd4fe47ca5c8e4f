/*
 * Shows a full-width share sheet at the bottom of the screen with its own window animation and
 * four share icons. Each icon's click is passed unchanged to the ViewOnclickListener given at
 * construction. That listener must tell the targets apart by the View it receives, because the
 * dialog does no sharing itself.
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
import android.widget.ImageView;

import com.jalneza.chineseapp.R;

public class SharedDialog extends Dialog {
    private Context context;
    private ViewOnclickListener viewOnclickListener;
    private ImageView iv_shared_wx,iv_shared_wx_m,iv_shared_fb,iv_shared_li;

    public SharedDialog(Context context,ViewOnclickListener viewOnclickListener) {
        super(context, R.style.NationalityDialog);
        this.context = context;
        this.viewOnclickListener = viewOnclickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setContentView(R.layout.dialog7);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // The window animation plays as the window is shown and hidden. setLayout stretches the
        // window to full width at content height, so with BOTTOM gravity it sits across the lower
        // edge.
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The four icons get separate but identical listeners, each carrying its own view to the
        // caller, so adding an icon needs only another lookup and forwarding listener.
        iv_shared_wx = findViewById(R.id.iv_shared_wx);
        iv_shared_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewOnclickListener.onclick(v);
            }
        });
        iv_shared_wx_m = findViewById(R.id.iv_shared_wx_m);
        iv_shared_wx_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewOnclickListener.onclick(v);
            }
        });
        iv_shared_fb = findViewById(R.id.iv_shared_fb);
        iv_shared_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewOnclickListener.onclick(v);
            }
        });
        iv_shared_li = findViewById(R.id.iv_shared_li);
        iv_shared_li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewOnclickListener.onclick(v);
            }
        });
    }

    public interface ViewOnclickListener {
        void onclick(View view);
    }

}
