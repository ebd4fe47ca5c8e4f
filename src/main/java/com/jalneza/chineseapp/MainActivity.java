package com.jalneza.chineseapp;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.dialog.CustomDialog2;
import com.jalneza.chineseapp.dialog.CustomDialog4;
import com.jalneza.chineseapp.dialog.UpdateDialog;
import com.jalneza.chineseapp.entity.appUpdateEntity.VersionUpdateEntity;
import com.jalneza.chineseapp.entity.appUpdateEntity.VersionUpdateListEntity;
import com.jalneza.chineseapp.fragment.mainFragment.ClassifyFragment;
import com.jalneza.chineseapp.fragment.mainFragment.HomeFragment;
import com.jalneza.chineseapp.fragment.mainFragment.MeFragment;
import com.jalneza.chineseapp.fragment.mainFragment.MyStudyFragment;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.DownloadUtils;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.json.JSONObject;

import java.io.File;

/**
 * Launcher screen: the four main tabs in one container, switched from the bottom bar. Each tab is
 * added once, on its first selection, and then only shown or hidden, so the fragments keep their
 * state and get their visibility callbacks through onHiddenChanged.
 *
 * On the first launch (first_come unset) it asks for consent to the agreements (CustomDialog2);
 * once consent is given it checks for a newer release, saves new_version (0 optional update,
 * 1 forced, 2 up to date) and version_message for MeFragment, and offers the update. It receives
 * DownloadUtils's "download_loading" (progress dialog) and "download_success" (installer).
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tv_tab_home)
    TextView tv_tab_home;
    @BindView(R.id.tv_tab_classify)
    TextView tv_tab_classify;
    @BindView(R.id.tv_tab_study)
    TextView tv_tab_study;
    @BindView(R.id.tv_tab_me)
    TextView tv_tab_me;

    private Fragment[] fragments;
    private TextView[] tabs;
    private int currentIndex = -1;

    private CustomDialog2 customDialog2;
    private UpdateDialog updateDialog;
    private CustomDialog4 customDialog4;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        tabs = new TextView[]{tv_tab_home, tv_tab_classify, tv_tab_study, tv_tab_me};
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragments = new Fragment[4];
        // After a recreation the fragment manager brings the tabs back itself; reuse them by tag.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = fragmentManager.findFragmentByTag(tabTag(i));
        }
        if (fragments[0] == null) fragments[0] = new HomeFragment();
        if (fragments[1] == null) fragments[1] = new ClassifyFragment();
        if (fragments[2] == null) fragments[2] = new MyStudyFragment();
        if (fragments[3] == null) fragments[3] = new MeFragment();
        showTab(0);
    }

    @Override
    protected void initData() {
        super.initData();
        // 首次进入先征得同意，之后才检查更新
        if (SharedPreferencesUtils.getFristCome() == 0) {
            showPrivacyDialog();
        } else {
            checkUpdate();
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        IntentFilter filter = new IntentFilter();
        filter.addAction("download_loading");
        filter.addAction("download_success");
        // DownloadUtils sends both from this app only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(downloadReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        ChineseAppLication.ChineseRequest().cancelAll("updateRequest");
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    //隐私协议弹窗：同意后记录 first_come，不同意则离开应用
    private void showPrivacyDialog() {
        customDialog2 = new CustomDialog2(this, new CustomDialog2.ButtonListener() {
            @Override
            public void onclick(View view) {
                switch (view.getId()) {
                    case R.id.tv_dialog11_tv1://不同意
                        customDialog2.dismiss();
                        finish();
                        break;
                    case R.id.tv_dialog11_tv2://同意
                        SharedPreferencesUtils.saveFristCome(MainActivity.this, 1);
                        customDialog2.dismiss();
                        checkUpdate();
                        break;
                }
            }
        });
        customDialog2.setCancelable(false);
        customDialog2.show();
    }

    //检查更新：与本应用的版本号比较，保存 new_version（0 可选更新，1 强制更新，2 已是最新）
    private void checkUpdate() {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, URLS.UpdateAppURL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        VersionUpdateListEntity entity = new Gson().fromJson(response.toString(), VersionUpdateListEntity.class);
                        if (!entity.getCode().equals("200") || entity.getData() == null) {
                            return;
                        }
                        VersionUpdateEntity data = entity.getData();
                        int versionCode;
                        try {
                            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                        } catch (PackageManager.NameNotFoundException e) {
                            return;
                        }
                        if (data.getVersionCode() > versionCode) {
                            int newVersion = data.getForceUpdate() == 1 ? 1 : 0;
                            String message = SharedPreferencesUtils.getU_Language().equals("en") ? data.getContentEn() : data.getContent();
                            SharedPreferencesUtils.saveNewVersion(MainActivity.this, newVersion);
                            SharedPreferencesUtils.saveVersionMessage(MainActivity.this, message);
                            showUpdateDialog(message, newVersion);
                        } else {
                            SharedPreferencesUtils.saveNewVersion(MainActivity.this, 2);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        jsonObjectRequest.setTag("updateRequest");
        ChineseAppLication.ChineseRequest().add(jsonObjectRequest);
    }

    //更新提示框：0 可返回，1 强制更新（只能更新或退出）
    private void showUpdateDialog(String message, int flag) {
        if (isFinishing()) {
            return;
        }
        updateDialog = new UpdateDialog(this, message, flag, new UpdateDialog.ButtonListener() {
            @Override
            public void onclick(View view) {
                switch (view.getId()) {
                    case R.id.iv_update_back:
                        updateDialog.dismiss();
                        break;
                    case R.id.tv_update:
                        updateDialog.dismiss();
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.update_tv3), Toast.LENGTH_LONG).show();
                        new DownloadUtils(MainActivity.this, URLS.AppDownLoadURL, URLS.APPUpdateName);
                        break;
                    case R.id.tv_update_exit:
                        updateDialog.dismiss();
                        ChineseAppLication.getInstance().allActivityRemove();
                        break;
                }
            }
        });
        updateDialog.setCancelable(false);
        updateDialog.show();
    }

    //下载广播：开始下载时显示进度，下载完成后安装
    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("download_loading".equals(intent.getAction())) {
                if (customDialog4 == null) {
                    customDialog4 = new CustomDialog4(MainActivity.this);
                }
                customDialog4.show();
                mHandler.removeCallbacks(progressRunnable);
                mHandler.post(progressRunnable);
            } else if ("download_success".equals(intent.getAction())) {
                mHandler.removeCallbacks(progressRunnable);
                if (customDialog4 != null) {
                    customDialog4.dismiss();
                }
                File apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), URLS.APPUpdateName);
                new DownloadUtils(MainActivity.this).installAPK(apkFile.getAbsolutePath());
            }
        }
    };

    // Reads the progress of the download that DownloadUtils saved (download_apkId) twice a second.
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor c = downloadManager.query(new DownloadManager.Query().setFilterById(SharedPreferencesUtils.getDownLoadApkId()));
            if (c != null) {
                try {
                    if (c.moveToFirst()) {
                        long done = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        long total = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        if (total > 0) {
                            customDialog4.setProgress((int) (done * 100 / total));
                        }
                        if (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            customDialog4.dismiss();
                            return;
                        }
                    }
                } finally {
                    c.close();
                }
            }
            mHandler.postDelayed(this, 500);
        }
    };

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_classify, R.id.tv_tab_study, R.id.tv_tab_me})
    public void viewOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                showTab(0);
                break;
            case R.id.tv_tab_classify:
                showTab(1);
                break;
            case R.id.tv_tab_study:
                showTab(2);
                break;
            case R.id.tv_tab_me:
                showTab(3);
                break;
        }
    }

    /**
     * Shows tab index and hides every other added tab. commitNow keeps isAdded() current, so a
     * quick second tap can't add the same fragment twice.
     */
    private void showTab(int index) {
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fl_main, fragments[index], tabTag(index));
        }
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        currentIndex = index;
    }

    private static String tabTag(int index) {
        return "main_tab" + index;
    }
}
