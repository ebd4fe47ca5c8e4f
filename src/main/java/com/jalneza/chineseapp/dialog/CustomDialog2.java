/*
 * Shows a centred consent dialog whose body text comes from the privacy_tv2 string resource, with
 * three character ranges turned into tappable links. onCreate first picks the link offsets by app
 * language. It then builds a SpannableStringBuilder, attaches one ClickableSpan per range and
 * gives the result to the content TextView with LinkMovementMethod. Each link opens
 * WebViewActivity with a different agreement URL under the "PDFURL" extra. The two button views
 * pass their clicks to the ButtonListener supplied at construction.
 */
package com.jalneza.chineseapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.WebViewActivity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

public class CustomDialog2 extends Dialog implements View.OnClickListener {
    private Context context;
    private ButtonListener buttonListener;
    private TextView tv_dialog11_content,tv_dialog11_tv1,tv_dialog11_tv2;
    /**
     * Start and end character offsets of the three link ranges, with exclusive ends as setSpan
     * takes them; they stay 0 until onCreate sets them.
     */
    private int serviceStart = 0;
    private int serviceEnd = 0;
    private int privacyStart = 0;
    private int privacyEnd = 0;
    private int childPrivacyStart = 0;
    private int childPrivacyEnd = 0;

    public CustomDialog2(Context context,ButtonListener buttonListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.buttonListener = buttonListener;
    }

    public interface ButtonListener {
        void onclick(View view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setContentView(R.layout.dialog11);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        tv_dialog11_content = findViewById(R.id.tv_dialog11_content);
        tv_dialog11_tv1 = findViewById(R.id.tv_dialog11_tv1);
        tv_dialog11_tv2 = findViewById(R.id.tv_dialog11_tv2);
        // 各协议链接在 privacy_tv2 文本中的起止位置
        if (SharedPreferencesUtils.getU_Language().equals("en")){
            serviceStart = 541;
            serviceEnd = 556;
            privacyStart = 560;
            privacyEnd = 574;
            childPrivacyStart = 581;
            childPrivacyEnd = 617;
        }else {
            serviceStart = 143;
            serviceEnd = 151;
            privacyStart = 152;
            privacyEnd = 158;
            childPrivacyStart = 159;
            childPrivacyEnd = 167;
        }
        SpannableStringBuilder s1 = new SpannableStringBuilder();
        s1.append(context.getResources().getString(R.string.privacy_tv2));
        // Each span opens its own URL, and updateDrawState recolors the range with c51 and drops
        // the default underline so the three links look alike.
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("PDFURL", URLS.ServiceAgreementURL);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.c51));// 设置字体的颜色
                ds.setUnderlineText(false);// 去除下划线

            }
        };
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("PDFURL", URLS.PrivacyAgreementURL);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.c51));// 设置字体的颜色
                ds.setUnderlineText(false);// 去除下划线
            }
        };
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("PDFURL", URLS.ChildPrivacyAgreementURL);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.c51));// 设置字体的颜色
                ds.setUnderlineText(false);// 去除下划线
            }
        };

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted at its edges.
        // For English, the service link covers offsets 541 to 555, since 556 is excluded, which is
        // 15 characters.
        s1.setSpan(span, serviceStart, serviceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(span1, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(span2, childPrivacyStart, childPrivacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not deliver taps to ClickableSpans, and
        // BufferType.SPANNABLE keeps the spans in the displayed text.
        tv_dialog11_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_dialog11_content.setText(s1, TextView.BufferType.SPANNABLE);
        // Both buttons share one listener path, so the receiver must tell them apart by the View
        // passed in.
        tv_dialog11_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonListener.onclick(v);
            }
        });
        tv_dialog11_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonListener.onclick(v);
            }
        });

    }

    /**
     * Forwards any view that registers this dialog as its click listener to the same
     * ButtonListener.
     */
    @Override
    public void onClick(View v) {
        buttonListener.onclick(v);
    }
}
