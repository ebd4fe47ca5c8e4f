/*
 * Base for the app's screens that fixes the startup order: frist runs before the layout is set,
 * then come inflation, ButterKnife binding and status-bar setup, and then the initView, initData
 * and setListener hooks. Each activity registers with the application's list at the end of
 * onCreate and leaves it in onDestroy. Before any of that, attachBaseContext applies the saved
 * interface language to the resources.
 */
package com.jalneza.chineseapp.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.aliyun.player.aliyunplayerbase.util.SharedPreferencesUtils1;
import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.ChineseAppLication;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
    protected Activity mActivity;
    protected String mTag = this.getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 这里要先赋值
        mActivity = this;
        frist();
        setContentView(getLayoutId());
        // Must follow setContentView, since binding looks up views in the inflated layout.
        ButterKnife.bind(this);

        //状态栏导航栏管理
        initImmersionBar();
        // 设置控件
        initView();
        // 请求数据
        initData();
        // 设置监听
        setListener();
        // 管理Activity
        ChineseAppLication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate so the application's list drops destroyed screens.
        ChineseAppLication.getInstance().removeActivity(this);
    }

    /**
     * 返回当前Activity布局id
     */
    protected abstract int getLayoutId();

    /**
     * 在setContentView()之前调用
     */
    protected void frist() {

    }

    protected void initView() {

    }

    /**
     * 状态栏和导航栏管理
     */
    protected void initImmersionBar() {
        // Default styling makes the navigation bar white; subclasses override this for other bars.
        ImmersionBar.with(this).navigationBarColor(R.color.white).init();
    }

    protected void initData() {

    }

    protected void setListener() {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Only "zh" and "en" change the locale; any other stored value leaves the configuration as
        // the system supplied it. The choice is also copied into the player library's own
        // preferences.
        if (SharedPreferencesUtils.getU_Language().equals("zh")) {
            // 切换为中文
            SharedPreferencesUtils1.saveU_Language(BaseActivity.this, "zh");
            conf.locale = Locale.CHINESE;
        } else if (SharedPreferencesUtils.getU_Language().equals("en")) {
            // 切换为英文
            SharedPreferencesUtils1.saveU_Language(BaseActivity.this, "en");
            conf.locale = Locale.ENGLISH;
        }
        // Runs after super.attachBaseContext because getResources needs the base context attached.
        res.updateConfiguration(conf, dm);

    }

    /**
     * 判断是否为特殊机型
     */
    protected boolean isStrangePhone() {
        // Matches a fixed set of device codes, two of which also require a particular
        // manufacturer, with all comparisons ignoring case.
        return "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    }

}
