/*
 * Tests the news and event lists reached from the Home tab, and the article page they open.
 * openList starts UpdateListActivity from a Home menu and waits for its first page. Three helpers
 * stand in for a user's finger on the RecyclerView, since Robolectric draws no frames and runs no
 * scrolling or animation on its own: scrollToEnd drives paging, pull drives the refresh gesture,
 * and text reads a row after scrolling to it. The event test then follows a row into
 * NewsDetailsActivity and checks the loaded WebView URL, its content from the stub server, and a
 * WeChat share through ShareSDK's recorded last share.
 */
package com.jalneza.chineseapp.misc;

import static com.jalneza.chineseapp.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.newsActivity.NewsDetailsActivity;
import com.jalneza.chineseapp.activity.newsActivity.UpdateListActivity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import cn.sharesdk.framework.ShareSDK;

/** News and events from the Home tab's menus: paged list, article page, sharing. */
@RunWith(BackendRunner.class)
public class NewsTest {

    /**
     * Starts the list from the given Home menu and returns once at least one row has arrived, so
     * callers can read the first page.
     */
    private UpdateListActivity openList(int menu) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(menu));
        Intent i = shadowOf(main).getNextStartedActivity();
        UpdateListActivity a = Robolectric.buildActivity(UpdateListActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_update);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return a;
    }

    /** A user's fling to the list's end; the list settles there. */
    private static void scrollToEnd(RecyclerView rv) {
        // Starting from the top and idling first makes the smooth scroll travel the whole list.
        // That reaching of the end is what the list's paging reacts to.
        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rv.smoothScrollToPosition(rv.getAdapter().getItemCount() - 1);
        // Two seconds of main-looper time let the smooth scroll finish and any page request start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A user's pull down on the list top. */
    private static void pull(View v) {
        // All events share one downTime t and use increasing event times, as one continuous
        // gesture needs. The moves run from y=60 to y=630 in steps of 30, 20 moves in all, and the
        // release is at y=650.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 60; y <= 650; y += 30) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 650, 0));
        // The spinner's animation to its place; at its end the frame tells the view, which starts
        // the refresh (Robolectric draws no frames, so both are done here).
        View spinner = ((ViewGroup) v).getChildAt(1);
        Animation anim = spinner.getAnimation();
        // The animation has to be initialized with the spinner's and parent's sizes before
        // getTransformation can step it.
        anim.initialize(spinner.getWidth(), spinner.getHeight(), v.getWidth(), v.getHeight());
        // Each pass advances the looper one 16 ms frame and applies the transformation at the
        // current animation time, until the animation reports it has ended.
        while (!anim.hasEnded()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            anim.getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
        }
        try {
            // View.onAnimationEnd is not public, so it is called by reflection on the spinner to
            // deliver the end that a drawn frame would trigger. A reflection failure becomes an
            // AssertionError so the test fails with the cause.
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(spinner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Scrolls the row into place and idles so its view holder exists before it is read. An
     * unlaid-out row would give a null holder.
     */
    private static String text(RecyclerView rv, int row, int id) {
        rv.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void newsPagesToTheLastPageAndRefreshes() {
        UpdateListActivity a = openList(R.id.ll_menu1);
        assertEquals("News", ((TextView) a.findViewById(R.id.tv_title1)).getText().toString());
        RecyclerView rv = a.findViewById(R.id.rv_update);
        // The first page holds ten news.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("2022-06-15", text(rv, 0, R.id.tv_time_time));
        scrollToEnd(rv);
        // Reaching the end asks for the second page, which brings the total to 12, two more rows.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 12);
        assertEquals("New term of Chinese courses is open", text(rv, 11, R.id.tv_title_news));
        // 12 news make two pages: at the end of the second no further page is asked for.
        scrollToEnd(rv);
        // Waits for the loading dialog to close before reading the toast, so the "no more" message
        // is the latest one.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(a.getString(R.string.no_more), ShadowToast.getTextOfLatestToast());
        assertEquals(12, rv.getAdapter().getItemCount());

        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        pull(a.findViewById(R.id.srl_update_list));
        // After the pull the list is reloaded from the first page, so it shrinks back to ten and
        // the loading dialog is gone.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 10 && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anEventOpensInTheChosenLanguageAndIsShared() throws Exception {
        // The language is saved before any screen opens, so the list, the article title and the
        // article URL all use "zh".
        SharedPreferencesUtils.saveU_Language(RuntimeEnvironment.getApplication(), "zh");
        UpdateListActivity list = openList(R.id.ll_menu4);
        assertEquals("活动", ((TextView) list.findViewById(R.id.tv_title1)).getText().toString());
        RecyclerView rv = list.findViewById(R.id.rv_update);
        String title = text(rv, 0, R.id.tv_title_news);
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.news_view));
        Intent open = shadowOf(list).getNextStartedActivity();
        ActivityController<NewsDetailsActivity> c = Robolectric.buildActivity(NewsDetailsActivity.class, open).setup();
        NewsDetailsActivity a = c.get();
        assertEquals("活动", ((TextView) a.findViewById(R.id.tv_title1)).getText().toString());
        String url = shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
        // The article URL is ShowNewsDetailsURL followed by the news id the list passed in the
        // Intent and the chosen language.
        assertEquals(URLS.ShowNewsDetailsURL + "newsId=" + open.getStringExtra("newsID") + "&lang=zh", url);
        // The URL is fetched for real from the stub server, and the page must carry the list row's
        // title as its heading.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>" + title + "</h2>"));
        }

        // An installed package named com.tencent.mm is registered, so the share dialog's WeChat
        // action finds the app and proceeds to ShareSDK.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(a.getPackageManager()).installPackage(wechat);
        click(a.findViewById(R.id.iv_title1_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_shared_wx));
        // ShareSDK records the last share, whose platform, URL and title are checked against the
        // article.
        ShareSDK.Share share = ShareSDK.getLastShare();
        assertEquals("Wechat", share.platform);
        assertEquals(url, share.params.get("url"));
        assertEquals(title, share.params.get("title"));
        // Leaving the article closes only the article.
        c.pause().stop().destroy();
        assertTrue(a.isDestroyed());
    }
}
