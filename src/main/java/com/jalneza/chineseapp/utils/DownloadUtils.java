/*
 * Downloads an APK through the system DownloadManager into the app's external Downloads folder,
 * watches for its completion, and can then open the package installer on it. The three-argument
 * constructor starts the download at once. It stores the file path and download id in fields that
 * the completion receiver and installAPK read later. The receiver is registered for each download
 * and unregistered once a status query shows success, failure or no matching row. The broadcasts
 * "download_loading" and "download_success" are sent when the download is enqueued and when it
 * succeeds.
 */
package com.jalneza.chineseapp.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public class DownloadUtils {

    private Context mContext;
    private DownloadManager downloadManager;
    private long downloadId;
    private String filePath;
    private String name;

    public DownloadUtils(Context mContext) {
        this.mContext = mContext;
    }

    public DownloadUtils(Context mContext, String dPath, String apkName) {

        this.mContext = mContext;
        // The download is enqueued before the name field is assigned, so name is still null while
        // downloadAPK runs.
        downloadAPK(dPath, apkName);
        name = apkName;
    }

    private void downloadAPK(String dPath, String apkName) {

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(dPath));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("eBlcu中文");
        request.setDescription("新版eBlcu中文下载中...");
        request.setVisibleInDownloadsUi(true);

        // Any earlier file with the same name in the app's Downloads folder is deleted before it
        // is set as the destination.
        File apkFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),apkName);
        if (apkFile.exists()) {
            apkFile.delete();
        }
        try {
            Log.e("file--",apkFile.getAbsolutePath()+"--"+apkFile.getCanonicalPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        request.setDestinationUri(Uri.fromFile(apkFile));
        // Remembered so that installAPK can open this file without being given a path.
        filePath = apkFile.getAbsolutePath();
        if (downloadManager == null) {
            downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        // The id is kept in this object for checkStatus and also saved to SharedPreferences, so it
        // outlives this instance.
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
            SharedPreferencesUtils.saveDownLoadApkId(mContext,downloadId);
        }

        //注册广播接受者，监听下载状态
        mContext.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // Sent right after the download is enqueued and the receiver registered.
        Intent intent1 = new Intent();
        intent1.setAction("download_loading");
        mContext.sendBroadcast(intent1);
    }

    /**
     * Ignores the id carried by the completion intent; checkStatus always queries the id stored in
     * downloadId.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };

    /**
     * Looks up the row for downloadId. Success shows a toast, sends "download_success" and
     * unregisters. Failure shows a toast and unregisters. Paused, pending and running leave the
     * receiver registered for the next completion broadcast. If no row is found, for example after
     * the download is removed, it only unregisters. The cursor is closed on every path.
     */
    private void checkStatus() {

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        if(c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));

            switch(status) {

                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    Toast.makeText(mContext,"下载成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.setAction("download_success");
                    mContext.sendBroadcast(intent);
                    mContext.unregisterReceiver(receiver);
                    break;
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(mContext,"下载失败", Toast.LENGTH_SHORT).show();
                    mContext.unregisterReceiver(receiver);
                    break;
            }
        } else {
            mContext.unregisterReceiver(receiver);
        }
        c.close();
    }

    /**
     * Because && binds tighter than ||, filePath is replaced when it is null, or when it is "" and
     * updataFilePath is non-null and equal to "". For example, filePath null with updataFilePath
     * "/x.apk" uses "/x.apk", while filePath "" with "/x.apk" keeps "".
     */
    public void installAPK(String updataFilePath) {

        if (filePath == null || filePath.equals("") && updataFilePath != null && updataFilePath.equals("")){
            filePath = updataFilePath;
        }
        setPermission(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //Android7.0之后获取uri要用contentProvider,fileProvider特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File apkFile = new File(filePath);
            // getUriForFile needs this authority to match a FileProvider registered for the app,
            // and the file must lie under a path that provider exposes.
            Uri uri = FileProvider.getUriForFile(mContext,"com.jalneza.chineseapp.fileProvider",apkFile);
            // Lets the installer activity read the content URI it receives.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }else {
            intent.setDataAndType(Uri.fromFile(new File(filePath)),
                    "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }

    /**
     * Makes the file readable by everyone and writable only by its owner. The boolean results are
     * not checked.
     */
    private void setPermission(String apkPath){
        File apkFile = new File(apkPath);
        apkFile.setReadable(true, false);
        apkFile.setWritable(true, true);
    }
}
