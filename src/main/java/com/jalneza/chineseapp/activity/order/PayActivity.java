/*
 * Opens a payment page for one order. initView reads the area, order id and pay type from the
 * intent, and initData posts the order id and a pay area to the payment endpoint with the saved
 * token. On a 200 reply the returned payment fields are copied into a fresh PayInfoEntity, turned
 * into JSON and handed to submit() in a bundled form page once that page loads in the WebView. Any
 * other reply, or a network error, shows a toast and closes the screen. Leaving through the back
 * arrow or the back key returns result code 1, with the order's v_oid when one was received.
 */
package com.jalneza.chineseapp.activity.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.entity.pay.PayInfoDataEntity;
import com.jalneza.chineseapp.entity.pay.PayInfoEntity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PayActivity extends BaseActivity {
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.iv_title1_back)
    ImageView iv_title1_back;
    @BindView(R.id.webview)
    WebView mWebView;

    private RequestQueue requestQueue;
    private String order_id;
    private String area;
    private String paytype;
    /**
     * Set as soon as a reply is parsed, whatever its code; both exit paths read v_oid from it, so
     * they check it and its data for null.
     */
    private PayInfoDataEntity payInfoDataEntity;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        super.initView();
        area = getIntent().getStringExtra("area");
        order_id = getIntent().getStringExtra("order_id");
        paytype = getIntent().getStringExtra("paytype");
    }

    @Override
    protected void initData() {
        super.initData();
        requestQueue = ChineseAppLication.ChineseRequest();
        // area must not be null here; "1" selects the pay area "jn", and any other value sends an
        // empty pay area.
        if (area.equals("1")) {//中国大陆
            getPayinfoData(order_id, "jn", SharedPreferencesUtils.getU_Token());
        } else {//不是中国大陆
            getPayinfoData(order_id, "", SharedPreferencesUtils.getU_Token());
        }

    }

    /**
     * Posts {"orderId": ..., "payArea": ...} with the token in the Authentication header. On
     * success it builds the payment JSON and starts the WebView; otherwise it toasts and finishes,
     * so the user is never left on an empty page.
     */
    public void getPayinfoData(String orderID, String payArea, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderID);
        map.put("payArea", payArea);

        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, URLS.PayURL,
                new JSONObject(map),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        payInfoDataEntity = new Gson().fromJson(response.toString(), PayInfoDataEntity.class);
                        if (payInfoDataEntity.getCode() == 200) {


                            setWebView(setPayData(payInfoDataEntity.getData()));

                        } else {
                            Toast.makeText(PayActivity.this, payInfoDataEntity.getMsg(), Toast.LENGTH_LONG).show();
                            // This path closes the screen before any page loads and sets no
                            // result, so the caller receives the default RESULT_CANCELED.
                            finish();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The user sees the error's toString rather than a server message.
                Toast.makeText(PayActivity.this, error.toString(), Toast.LENGTH_LONG).show();
                finish();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Authentication", token);//令牌
                return headers;
            }

        };
        jsonRequest.setTag("pay_info");
        requestQueue.add(jsonRequest);
    }


    //处理支付信息
    public String setPayData(PayInfoEntity payInfoEntity) {
        // Only the fields copied here reach the JSON given to the page, and Gson leaves out any of
        // them that are null.
        PayInfoEntity payInfoEntity1 = new PayInfoEntity();
        payInfoEntity1.v_mid = payInfoEntity.getV_mid();
        payInfoEntity1.v_oid = payInfoEntity.getV_oid();
        payInfoEntity1.v_rcvname = payInfoEntity.v_rcvname;
        payInfoEntity1.v_rcvaddr = payInfoEntity.v_rcvaddr;
        payInfoEntity1.v_amount = payInfoEntity.v_amount;
        payInfoEntity1.v_ymd = payInfoEntity.v_ymd;
        payInfoEntity1.v_orderstatus = payInfoEntity.v_orderstatus;
        payInfoEntity1.v_rcvtel = payInfoEntity.v_rcvtel;
        payInfoEntity1.v_rcvpost = payInfoEntity.v_rcvpost;
        payInfoEntity1.v_ordername = payInfoEntity.v_ordername;
        payInfoEntity1.v_moneytype = payInfoEntity.v_moneytype;
        payInfoEntity1.v_url = payInfoEntity.v_url;
        payInfoEntity1.v_md5info = payInfoEntity.v_md5info;
        payInfoEntity1.v_userref = payInfoEntity.v_userref;
        payInfoEntity1.v_pmode = payInfoEntity.v_pmode;//paytype
        payInfoEntity1.easeRequestURL = payInfoEntity.easeRequestURL;

        // The resulting JSON object text is what setWebView later inlines as the argument of
        // submit().
        return new Gson().toJson(payInfoEntity1);
    }

    /**
     * Configures the WebView with JavaScript on, which the javascript: call depends on. It
     * installs clients that log console output and call submit(data) once the form page has
     * loaded, then loads that page. When data is null nothing is loaded.
     */
    private void setWebView(final String data) {
        //获取secttings
        WebSettings webSettings = mWebView.getSettings();
//        设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
//        设置宽度
        webSettings.setUseWideViewPort(true);
//        开启javascript
        webSettings.setJavaScriptEnabled(true);
//        设置画面的缩放比例
        webSettings.setLoadWithOverviewMode(true);
//        开启dom
        webSettings.setDomStorageEnabled(true);

        webSettings.setSupportZoom(true);//设置支持缩放
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。
        // LOAD_NO_CACHE replaces the cache mode set above, so pages are always fetched from the
        // network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件

        mWebView.setHapticFeedbackEnabled(false);
        //        与js交互
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output goes to the error log as message, "==" and line number,
                // which is where script errors in the form show up.
                Log.e("**--", consoleMessage.message() + "==" + consoleMessage.lineNumber());
                return super.onConsoleMessage(consoleMessage);
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished runs for every page that finishes loading in this WebView, but
                // submit() is called only after form.html.
                if (data != null && "file:///android_asset/web/form.html".equals(url)) {
                    // data is inlined as a JavaScript object literal, so submit receives an
                    // object, not a string; the url check keeps pages reached from the form from
                    // getting the call again.
                    view.loadUrl("javascript:submit(" + data + ")");
                }
                super.onPageFinished(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String request) {

                // Returning the default lets the WebView load every navigation itself, including
                // the ones the form starts.
                return super.shouldOverrideUrlLoading(view, request);
            }


        });
        if (data != null) {
            // The form is loaded only after both clients are installed, so onPageFinished is in
            // place when it finishes.
            mWebView.loadUrl("file:///android_asset/web/form.html");
        }
    }

    /**
     * Sets result code 1, with v_oid as the "vid" extra when a payment reply was received, before
     * finishing; onBackPressed repeats the same steps, so the two must stay in step.
     */
    @OnClick({R.id.iv_title1_back})
    public void viewOnclick(View view) {
        if (view.getId() == R.id.iv_title1_back) {
            Intent intent = new Intent();
            if (payInfoDataEntity != null && payInfoDataEntity.getData() != null) {
                intent.putExtra("vid", payInfoDataEntity.getData().v_oid);
            }
            setResult(1, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        if (payInfoDataEntity != null && payInfoDataEntity.getData() != null) {
            intent.putExtra("vid", payInfoDataEntity.getData().v_oid);
        }
        setResult(1, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Cancelling the "pay_info" request stops a late reply from showing a toast or loading
            // the WebView after the screen is gone.
            requestQueue.cancelAll("pay_info");
        }
    }
}
