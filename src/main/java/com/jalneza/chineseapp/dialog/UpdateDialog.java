/*
 * Shows a centered dialog built from the version_update layout and puts the given detail text into
 * its message view. Clicks on the back image, the update text and the exit text all go to the
 * caller's ButtonListener. The type passed to the constructor decides which of the back image and
 * the exit text is shown. Views are looked up and wired in onCreate, so nothing is clickable until
 * the dialog has been created.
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

/**
 * 版本升级
 *
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {
	private Context context;
	private ButtonListener buttonListener;
	private String detail;
	/**
	 * 0：显示返回按钮，其他：显示退出按钮
	 */
	private int type;
	private ImageView iv_bg, iv_update_back;
	private TextView tv_update_message, tv_update, tv_update_exit;

	public UpdateDialog(Context context, String detail, int type, ButtonListener buttonListner) {
		super(context, R.style.dialog);
		this.context = context;
		this.detail = detail;
		this.buttonListener = buttonListner;
		this.type = type;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window dialogWindow = this.getWindow();
		dialogWindow.setContentView(R.layout.version_update);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);
		iv_bg = findViewById(R.id.iv_bg);
		iv_update_back = findViewById(R.id.iv_update_back);
		iv_update_back.setOnClickListener(this);
		tv_update_message = findViewById(R.id.tv_update_message);
		tv_update_message.setText(detail);
		tv_update = findViewById(R.id.tv_update);
		tv_update.setOnClickListener(this);
		tv_update_exit = findViewById(R.id.tv_update_exit);
		tv_update_exit.setOnClickListener(this);
		// With type 0 only the back image is visible, and the exit text is removed from layout;
		// with 1 or -1 it is the other way round.
		if (type == 0){
			iv_update_back.setVisibility(View.VISIBLE);
			tv_update_exit.setVisibility(View.GONE);
		} else {
			iv_update_back.setVisibility(View.GONE);
			tv_update_exit.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View view) {
		// The clicked view is passed on unchanged, so the caller tells the buttons apart by view
		// id; the listener is not null-checked and must be set.
		buttonListener.onclick(view);
	}

	public interface ButtonListener {
		void onclick(View b);
	}
}
