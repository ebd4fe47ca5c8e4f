/*
 * Covers the consent dialog shown on first start. The first test checks that each of its three
 * links sits on the right title and opens WebViewActivity on the matching agreement URL. It also
 * checks that the server serves each page, and that agreeing dismisses the dialog, stores the
 * first-come flag as 1 and keeps the dialog from showing on the next start. The second test checks
 * that declining closes the app, keeps the flag at 0 and shows a fresh dialog next time. The third
 * checks the link titles in Chinese.
 */
package com.jalneza.chineseapp.start;

import static com.jalneza.chineseapp.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.WebViewActivity;
import com.jalneza.chineseapp.dialog.CustomDialog2;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(BackendRunner.class)
public class FirstLaunchTest {
    @Test
    public void consentLinksOpenTheServedAgreementsAndAgreeingIsRemembered() throws Exception {
        MainActivity activity = Launch.app().get();
        Dialog consent = Launch.dialog();
        assertTrue(consent.isShowing());
        TextView text = consent.findViewById(R.id.tv_dialog11_content);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // titles, urls and pages line up by index: the text a link covers, the URL it must open
        // and the title the served page must have.
        String[] titles = {"Usage Agreement", "Privacy Policy", "Children's Privacy Protection Policy"};
        String[] urls = {URLS.ServiceAgreementURL, URLS.PrivacyAgreementURL, URLS.ChildPrivacyAgreementURL};
        String[] pages = {"User Service Agreement", "Privacy Policy", "Children's Privacy Statement"};
        assertEquals(3, links.length);
        for (int i = 0; i < 3; i++) {
            Spanned s = (Spanned) text.getText();
            // The text each span covers is read from its own start and end, so a link that sits
            // off its title fails here.
            assertEquals(titles[i], s.subSequence(s.getSpanStart(links[i]), s.getSpanEnd(links[i])).toString());
            links[i].onClick(text);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(urls[i], opened.getStringExtra("PDFURL"));
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
            // The WebView must load the very URL passed in the PDFURL extra.
            assertEquals(urls[i], shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
            // Fetches the page from the server to prove the URL is served with the expected title.
            assertTrue(Launch.get(urls[i]).contains("<title>" + pages[i]));
            click(page.findViewById(R.id.iv_title1_back));
            assertTrue(page.isFinishing());
        }

        click(consent.findViewById(R.id.tv_dialog11_tv2));
        assertFalse(consent.isShowing());
        assertEquals(1, SharedPreferencesUtils.getFristCome());
        assertFalse(activity.isFinishing());
        // The next start asks no more.
        Launch.app();
        // A second start must not show a CustomDialog2; Launch.dialog() may still return the
        // earlier, dismissed one, which is why the check also requires it to be showing.
        assertFalse(Launch.dialog() instanceof CustomDialog2 && Launch.dialog().isShowing());
    }

    @Test
    public void decliningLeavesTheAppAndAsksAgainNextTime() {
        MainActivity activity = Launch.app().get();
        Dialog consent = Launch.dialog();
        click(consent.findViewById(R.id.tv_dialog11_tv1));
        assertTrue(activity.isFinishing());
        assertEquals(0, SharedPreferencesUtils.getFristCome());
        Launch.app();
        // A new dialog instance shows that consent is asked again rather than the old dialog being
        // reused.
        assertNotSame(consent, Launch.dialog());
        assertTrue(Launch.dialog() instanceof CustomDialog2 && Launch.dialog().isShowing());
    }

    @Test
    public void chineseConsentLinksSitOnTheTitles() {
        // The language is saved before launch so that the dialog is built in Chinese.
        SharedPreferencesUtils.saveU_Language(org.robolectric.RuntimeEnvironment.getApplication(), "zh");
        Launch.app();
        TextView text = Launch.dialog().findViewById(R.id.tv_dialog11_content);
        Spanned s = (Spanned) text.getText();
        StringBuilder titles = new StringBuilder();
        // Titles are concatenated in the order getSpans returns the spans.
        for (ClickableSpan link : s.getSpans(0, s.length(), ClickableSpan.class)) {
            titles.append(s.subSequence(s.getSpanStart(link), s.getSpanEnd(link)));
        }
        assertEquals("《用户服务协议》《隐私政策》《儿童隐私政策》", titles.toString());
    }
}
