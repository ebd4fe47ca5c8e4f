/*
 * Drives the in-app update flow against the stub server's appVersions table. A newer release opens
 * UpdateDialog at start. The download is asked of DownloadManager, its progress and completion are
 * faked through Robolectric's shadow request, and the finished APK goes to the installer. Forced
 * and up-to-date cases are told apart by the value SharedPreferencesUtils.getNewVersion returns (1
 * and 2, against 0 for an optional offer) and by what the dialog and Me tab show. latestRelease
 * picks the highest versionCode row, so the tests follow whatever the server holds.
 */
package com.jalneza.chineseapp.start;

import static com.jalneza.chineseapp.TestSupport.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.dialog.CustomDialog4;
import com.jalneza.chineseapp.dialog.UpdateDialog;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.StubServer;

@RunWith(BackendRunner.class)
public class UpdateTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void newerReleaseIsOfferedDownloadedFromTheServerAndHandedToTheInstaller() throws Exception {
        MainActivity main = Launch.consented().get();
        // The version check answers asynchronously, so the test waits until the offer dialog
        // appears.
        TestSupport.waitFor(() -> Launch.dialog() instanceof UpdateDialog);
        Dialog offer = Launch.dialog();
        String notes = latestRelease().get("contentEn").getAsString();
        // 0 for this optional update, against 1 for a forced release and 2 for an app already up
        // to date in the tests below.
        assertEquals(0, SharedPreferencesUtils.getNewVersion());
        assertEquals(notes, SharedPreferencesUtils.getVersionMessage());
        assertEquals(notes, ((TextView) offer.findViewById(R.id.tv_update_message)).getText().toString());
        // The back arrow only dismisses the offer; the stored state still drives the Me tab's
        // hint.
        click(offer.findViewById(R.id.iv_update_back));
        assertFalse(offer.isShowing());

        // The Me tab's version row shows the hint and offers the update again.
        View me = Launch.meTab(main);
        assertEquals(View.VISIBLE, me.findViewById(R.id.view_version_hint).getVisibility());
        assertEquals("1.0.0", ((TextView) me.findViewById(R.id.tv_version_num)).getText().toString());
        click(me.findViewById(R.id.tv_version_num));
        // The version row opens a new offer, whose update button starts the download.
        click(Launch.dialog().findViewById(R.id.tv_update));
        assertEquals("Downloading the new version…", ShadowToast.getTextOfLatestToast());

        // DownloadUtils asked the download manager for the server's APK; MainActivity shows progress.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // The request is found by the id the app saved when it enqueued the download.
        DownloadManager.Request request = downloads.getRequest(SharedPreferencesUtils.getDownLoadApkId());
        assertEquals(URLS.AppDownLoadURL, shadowOf(request).getUri().toString());
        assertTrue(Launch.dialog() instanceof CustomDialog4);
        assertTrue(Launch.dialog().isShowing());

        // The system's download manager fetches the file: half, then all of it.
        byte[] apk;
        // The test fetches the APK itself, standing in for the system downloader, and writes it to
        // the request's destination.
        try (InputStream in = new URL(URLS.AppDownLoadURL).openStream()) {
            apk = in.readAllBytes();
        }
        Files.write(new File(shadowOf(request).getDestination().getPath()).toPath(), apk);
        shadowOf(request).setTotalSize(apk.length);
        shadowOf(request).setBytesSoFar(apk.length / 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Half the bytes reported, then 500 ms of main-looper time, should put the bar at 50. For
        // example, 1001 bytes gives 500, which is 49.95 percent and within the delta of 1.
        assertEquals(50, ((ProgressBar) Launch.dialog().findViewById(R.id.bp_download)).getProgress(), 1);
        shadowOf(request).setBytesSoFar(apk.length);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The completion broadcast is what makes the app act on the finished file.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();

        // "download_success": the progress closes and the installer gets the file through the FileProvider.
        assertFalse(Launch.dialog().isShowing());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri uri = install.getData();
        // The installer gets a content URI built from the app's file provider authority and its
        // downloads path, not a file path.
        assertEquals("content://com.jalneza.chineseapp.fileProvider/downloads/" + URLS.APPUpdateName, uri.toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), URLS.APPUpdateName);
        // The installer's file holds exactly the bytes the server served.
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void forcedReleaseSavesOneAndOffersOnlyUpdateOrExit() {
        JsonObject forced = new JsonObject();
        // This row must be the one the app takes as its newest release, since the test expects the
        // forced offer.
        forced.addProperty("versionCode", 1000 + StubServer.shared().store.nextId());
        forced.addProperty("versionName", "9.0.0");
        forced.addProperty("forceUpdate", 1);
        forced.addProperty("content", "必须更新。");
        forced.addProperty("contentEn", "This update is required.");
        StubServer.shared().store.insert("appVersions", forced);
        // finally removes the row so later tests on the shared stub server see only the seeded
        // releases.
        try {
            MainActivity main = Launch.consented().get();
            TestSupport.waitFor(() -> Launch.dialog() instanceof UpdateDialog);
            Dialog offer = Launch.dialog();
            assertEquals(1, SharedPreferencesUtils.getNewVersion());
            assertEquals("This update is required.", SharedPreferencesUtils.getVersionMessage());
            assertEquals(View.GONE, offer.findViewById(R.id.iv_update_back).getVisibility());
            assertEquals(View.VISIBLE, offer.findViewById(R.id.tv_update_exit).getVisibility());
            // Not cancelable, so back cannot dismiss a forced offer; only update or exit remain.
            assertFalse(shadowOf(offer).isCancelable());
            click(offer.findViewById(R.id.tv_update_exit));
            assertTrue(main.isFinishing());
        } finally {
            StubServer.shared().store.remove("appVersions", forced);
        }
    }

    @Test
    public void anAppAsNewAsTheLatestReleaseSavesTwoAndOffersNothing() {
        // A stored 0 is written first, so reaching 2 proves this start's check wrote it.
        SharedPreferencesUtils.saveNewVersion(app, 0);
        // Robolectric's package info gets the latest release's versionCode before the activity
        // starts, so the installed app is as new as the server's newest.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode =
                latestRelease().get("versionCode").getAsInt();
        MainActivity main = Launch.consented().get();
        TestSupport.waitFor(() -> SharedPreferencesUtils.getNewVersion() == 2);
        // No offer dialog appears for an app already at the latest version.
        assertFalse(Launch.dialog() instanceof UpdateDialog);
        View me = Launch.meTab(main);
        assertEquals(View.GONE, me.findViewById(R.id.view_version_hint).getVisibility());
        click(me.findViewById(R.id.tv_version_num));
        assertEquals("You already have the latest version", ShadowToast.getTextOfLatestToast());
    }

    private static JsonObject latestRelease() {
        JsonObject latest = null;
        // Strictly greater keeps the first of equal versionCodes; an empty table fails the test at
        // the assertion.
        for (Object e : StubServer.shared().store.table("appVersions")) {
            JsonObject v = (JsonObject) e;
            if (latest == null || v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) {
                latest = v;
            }
        }
        assertNotNull(latest);
        return latest;
    }
}
