/*
 * Tests the Me tab's share sheet on a consenting start, opened through the ll_shared row. With the
 * sharing apps' packages installed in Robolectric's package manager, each of the four targets
 * records one ShareSDK share carrying the served app page and closes the sheet. Without those
 * packages, each target shows a not-installed toast, the sheet stays open and nothing is recorded.
 */
package com.jalneza.chineseapp.start;

import static com.jalneza.chineseapp.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;

import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.dialog.SharedDialog;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPackageNameUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.ShareSDK;

@RunWith(BackendRunner.class)
public class ShareTest {
    /**
     * Sheet buttons in the order every parallel array below follows: WeChat, WeChat Moments,
     * Facebook, LinkedIn.
     */
    private static final int[] TARGETS = {R.id.iv_shared_wx, R.id.iv_shared_wx_m, R.id.iv_shared_fb, R.id.iv_shared_li};

    @Test
    public void eachTargetSharesTheServedAppPageWhenItsAppIsInstalled() throws Exception {
        // Three packages serve four targets: both WeChat targets succeed with wxPackageName alone.
        String[] packages = {SharedPackageNameUtil.wxPackageName, SharedPackageNameUtil.fbPackageName, SharedPackageNameUtil.liPackageName};
        for (String p : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = p;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        View me = Launch.meTab(Launch.consented().get());
        String[] platforms = {"Wechat", "WechatMoments", "Facebook", "LinkedIn"};
        // LinkedIn carries the link in its text param, the other three in url.
        String[] linkField = {"url", "url", "url", "text"};
        for (int i = 0; i < 4; i++) {
            // The sheet closes after each share, so it is opened again on every pass.
            click(me.findViewById(R.id.ll_shared));
            Dialog sheet = Launch.dialog();
            assertTrue(sheet instanceof SharedDialog);
            // Counting before and after shows that each click adds exactly one share.
            int before = ShareSDK.getShares().size();
            click(sheet.findViewById(TARGETS[i]));
            assertEquals(before + 1, ShareSDK.getShares().size());
            ShareSDK.Share share = ShareSDK.getLastShare();
            assertEquals(platforms[i], share.platform);
            assertEquals(URLS.SharedAppURL, share.params.get(linkField[i]));
            assertFalse(sheet.isShowing());
            assertEquals("Success", ShadowToast.getTextOfLatestToast());
        }
        // The WeChat targets also get the title and the English share image (Moments shown).
        ShareSDK.Share moments = ShareSDK.getShares().get(ShareSDK.getShares().size() - 3);
        assertEquals("Chinese Portal", moments.params.get("title"));
        assertEquals(URLS.shareAPP_EN_URL, moments.params.get("imageUrl"));
        // The served page itself is fetched to check that it links the APK.
        assertTrue(Launch.get(URLS.SharedAppURL).contains("/js/apk/Portal_Chinese.apk"));
    }

    @Test
    public void aTargetWhoseAppIsMissingSaysSoAndSharesNothing() {
        View me = Launch.meTab(Launch.consented().get());
        click(me.findViewById(R.id.ll_shared));
        Dialog sheet = Launch.dialog();
        String[] said = {"WeChat is not installed", "WeChat is not installed", "Facebook is not installed", "LinkedIn is not installed"};
        // One sheet serves all four clicks, since a refusal leaves it open.
        int before = ShareSDK.getShares().size();
        for (int i = 0; i < 4; i++) {
            click(sheet.findViewById(TARGETS[i]));
            assertEquals(said[i], ShadowToast.getTextOfLatestToast());
            assertTrue(sheet.isShowing());
        }
        // None of the four refused clicks recorded a share.
        assertEquals(before, ShareSDK.getShares().size());
    }
}
