/*
 * Shows one news article in a WebView and lets the user share its link to Facebook, WeChat, WeChat
 * Moments or LinkedIn. initView reads the article id, the screen title and the share title and
 * introduction from intent extras. initData builds the article URL from that id and the language
 * stored in SharedPreferencesUtils, then loads it. The more icon rebuilds the same URL and opens a
 * share dialog that is created once and reused; each icon in it checks that the target app is
 * installed before handing parameters to ShareSDK. onDestroy cancels tagged requests and tears
 * down the web view.
 */
package com.jalneza.chineseapp.activity.newsActivity;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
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

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.linkedin.LinkedIn;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.android.volley.RequestQueue;
import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.SharedDialog;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPackageNameUtil;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;
import com.jalneza.chineseapp.utils.Util;

import java.util.HashMap;

public class NewsDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_title1_back)
    ImageView iv_title1_back;//返回
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.iv_title1_more)
    ImageView iv_title1_more;
    @BindView(R.id.webview)
    WebView mWebView;
    /**
     * title fills the title bar, and newsID becomes the newsId query parameter of both the loaded
     * URL and the shared URL.
     */
    private String title;
    private String newsID;
    private RequestQueue requestQueue;
    private int type;

    /**
     * Created on the first tap of the more icon and reused afterwards, so its click handler lives
     * as long as the activity.
     */
    private SharedDialog sharedDialog;//分享弹窗

    //分享数据
    private String news_title, news_introduction;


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
        // Missing extras leave type at 0 and the strings null; string concatenation turns a null
        // newsID into the text "null" in the URL.
        type = getIntent().getIntExtra("type", 0);
        newsID = getIntent().getStringExtra("newsID");
        title = getIntent().getStringExtra("title");

        tv_title1.setText(title);

        // The more icon is made visible because this screen offers sharing through it.
        iv_title1_more.setVisibility(View.VISIBLE);

        news_title = getIntent().getStringExtra("news_title");
        news_introduction = getIntent().getStringExtra("news_introduction");
    }

    @Override
    protected void initData() {
        super.initData();
        // The URL is plain concatenation, e.g. ShowNewsDetailsURL + "newsId=" + id + "&lang=" +
        // language, so ShowNewsDetailsURL must already end with its query separator, and neither
        // value is URL-encoded.
        String url = URLS.ShowNewsDetailsURL + "newsId=" + newsID + "&lang=" + SharedPreferencesUtils.getU_Language();
        setWebView(url);
        Log.e("newsdetails", URLS.ShowNewsDetailsURL + "newsId=" + newsID + "&lang=" + SharedPreferencesUtils.getU_Language());
    }


    /**
     * Configures the web view for the article page, then starts loading URL.
     */
    private void setWebView(String URL) {
        //得到WebView的属性设置
        WebSettings w = mWebView.getSettings();
        //WebView的缓存模式设置,LOAD_CACHE_ELSE_NETWORK(优先读取本地缓存，没有再使用网络)
        w.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Lets the page's viewport meta tag set the layout width instead of the default.
        w.setUseWideViewPort(true);
        // Allows the article page's JavaScript to run.
        w.setJavaScriptEnabled(true);
        mWebView.loadUrl(URL);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }

            // Returning true tells the WebView the app has handled the navigation, so links tapped
            // in the article do not load in this view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

        });
    }


    /**
     * Both title-bar icons arrive here, and the case is chosen by the tapped view's id.
     */
    @OnClick({R.id.iv_title1_back, R.id.iv_title1_more})
    public void viewOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_title1_back:
                finish();
                break;
            case R.id.iv_title1_more:
                // Shares the same address the web view loaded, built the same way as in initData,
                // together with the title and introduction extras.
                initSharedDialog(URLS.ShowNewsDetailsURL + "newsId=" + newsID + "&lang=" + SharedPreferencesUtils.getU_Language(), news_title, news_introduction, "");
                break;
        }
    }

    //分享
    private void initSharedDialog(String share_url, String share_title, String share_content, String share_image_url) {
        // The dialog and its listener are built only on the first call. The listener keeps that
        // call's arguments, so later calls just show it again with the values captured the first
        // time.
        if (sharedDialog == null) {
            sharedDialog = new SharedDialog(this, new SharedDialog.ViewOnclickListener() {
                @Override
                public void onclick(View view) {
                    switch (view.getId()) {
                        case R.id.iv_shared_fb: {
                            // Each branch first checks through Util that the app with the given
                            // package name is present. If it is not, a toast from string resources
                            // appears and the dialog stays open.
                            boolean bn = Util.isWxAppInstalledAndSupported(NewsDetailsActivity.this, SharedPackageNameUtil.fbPackageName);
                            if (bn) {
                                // Facebook receives only the title, as a quote, plus the link; the
                                // introduction text is not sent.
                                Platform.ShareParams sp = new Platform.ShareParams();
                                sp.setQuote(share_title);
                                sp.setUrl(share_url);
                                sp.setShareType(4);
                                Platform facebook = ShareSDK.getPlatform(Facebook.NAME);
                                // The listener is set before share() so that this share's outcome
                                // (success, failure or cancel) is reported by a toast.
                                facebook.setPlatformActionListener(new PlatformActionListener() {
                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        Toast.makeText(NewsDetailsActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap hashMap) {
                                        Toast.makeText(NewsDetailsActivity.this, "Success", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        Toast.makeText(NewsDetailsActivity.this, "Cancel", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                facebook.share(sp);
                                // Dismissed only after the share is handed to ShareSDK; the else
                                // branch leaves the dialog open for another choice.
                                sharedDialog.dismiss();
                            } else {
                                Toast.makeText(NewsDetailsActivity.this, getResources().getString(R.string.shared_tv3), Toast.LENGTH_SHORT).show();
                            }
                            break;
                        }
                        case R.id.iv_shared_wx: {
                            boolean wx = Util.isWxAppInstalledAndSupported(NewsDetailsActivity.this, SharedPackageNameUtil.wxPackageName);
                            if (wx) {
                                // WeChat and Moments send the same parameters (title, text, image
                                // URL and link) and differ only in the platform name passed to
                                // ShareSDK.getPlatform.
                                Platform.ShareParams sp = new Platform.ShareParams();
                                sp.setShareType(4);
                                sp.setTitle(share_title);
                                sp.setText(share_content);
                                sp.setImageUrl(share_image_url);
                                sp.setUrl(share_url);
                                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                                wechat.setPlatformActionListener(new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        Toast.makeText(NewsDetailsActivity.this, "Success", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        Toast.makeText(NewsDetailsActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        Toast.makeText(NewsDetailsActivity.this, "Cancel", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                wechat.share(sp);
                                sharedDialog.dismiss();
                            } else {
                                Toast.makeText(NewsDetailsActivity.this, getResources().getString(R.string.shared_tv1), Toast.LENGTH_SHORT).show();
                            }
                            break;
                        }
                        case R.id.iv_shared_wx_m: {
                            // Moments is checked against the WeChat package, so both WeChat
                            // entries show the same shared_tv1 hint when that app is missing.
                            boolean wechat = Util.isWxAppInstalledAndSupported(NewsDetailsActivity.this, SharedPackageNameUtil.wxPackageName);
                            if (wechat) {
                                Platform.ShareParams sp = new Platform.ShareParams();
                                sp.setShareType(4);
                                sp.setTitle(share_title);
                                sp.setText(share_content);
                                sp.setImageUrl(share_image_url);
                                sp.setUrl(share_url);
                                Platform wxmoments = ShareSDK.getPlatform(WechatMoments.NAME);
                                wxmoments.setPlatformActionListener(new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        Toast.makeText(NewsDetailsActivity.this, "Success", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        Toast.makeText(NewsDetailsActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        Toast.makeText(NewsDetailsActivity.this, "Cancel", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                wxmoments.share(sp);
                                sharedDialog.dismiss();
                            } else {
                                Toast.makeText(NewsDetailsActivity.this, getResources().getString(R.string.shared_tv1), Toast.LENGTH_SHORT).show();
                            }
                            break;
                        }
                        case R.id.iv_shared_li: {
                            boolean li = Util.isWxAppInstalledAndSupported(NewsDetailsActivity.this, SharedPackageNameUtil.liPackageName);
                            if (li) {
                                Platform.ShareParams shareParams = new Platform.ShareParams();
                                // LinkedIn gets plain text with the link appended directly after
                                // the title, with no separator; e.g. title "News" and URL "U" give
                                // "NewsU". The introduction goes in the LinkedIn description.
                                shareParams.setText(share_title + share_url);
                                shareParams.setShareType(Platform.SHARE_TEXT);
                                shareParams.setTitle(share_title);
                                shareParams.setLinkedinDescription(share_content);
                                Platform linkedInPlatform = ShareSDK.getPlatform(LinkedIn.NAME);
                                linkedInPlatform.setPlatformActionListener(new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        Toast.makeText(NewsDetailsActivity.this, "Success", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {
                                        // Unlike the other platforms, this failure toast appends
                                        // the throwable's message.
                                        Toast.makeText(NewsDetailsActivity.this, "Failed" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        Toast.makeText(NewsDetailsActivity.this, "Cancel", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                linkedInPlatform.share(shareParams);
                                sharedDialog.dismiss();
                            } else {
                                Toast.makeText(NewsDetailsActivity.this, getResources().getString(R.string.shared_tv5), Toast.LENGTH_SHORT).show();
                            }
                            break;
                        }
                    }
                }
            });
        }
        // Shown on every call, whether the dialog was just built or reused.
        sharedDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only requests tagged news_details are cancelled, and only when the queue field is set.
        if (requestQueue != null) {
            requestQueue.cancelAll("news_details");
        }

        // clearCache(true) also removes disk-cached files, so the cache-first mode chosen in
        // setWebView cannot reuse them later.
        mWebView.clearCache(true);
        mWebView.removeAllViews();
        // destroy is the last call made on the view, and nulling the field keeps later code from
        // touching the destroyed WebView.
        mWebView.destroy();
        mWebView = null;
    }
}
