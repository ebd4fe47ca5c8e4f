package com.jalneza.chineseapp.activity.about;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.base.BaseActivity;

/**
 * 关于我们: the app's name and its installed version.
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.iv_title1_back)
    ImageView iv_title1_back;
    @BindView(R.id.tv_about_version)
    TextView tv_about_version;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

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
    protected void initView() {
        super.initView();
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tv_about_version.setText(getResources().getString(R.string.about_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_title1_back})
    public void viewOnclick(View view) {
        if (view.getId() == R.id.iv_title1_back) {
            finish();
        }
    }
}
