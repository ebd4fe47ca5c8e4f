/*
 * Exercises the course detail screen against the stub backend: opening from a home card, option
 * and bundle pricing, package courses, sharing, the adviser link and the logged-out gates. open
 * starts the screen with a commodity id in the course_id extra and waits until resultCourse is
 * loaded, so views are filled before any assertion runs. pick taps a row of the latest popup,
 * which serves option lists, bundle lists and package course lists alike. Tests that need special
 * SKUs copy a commodity into the shared stub store and remove it in finally, so later tests see
 * the store unchanged.
 */
package com.jalneza.chineseapp.catalog;

import static com.jalneza.chineseapp.TestSupport.click;
import static com.jalneza.chineseapp.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.ShareSDK;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.courseActivity.CourseDetailsActivity;
import com.jalneza.chineseapp.activity.login.LoginActivity;
import com.jalneza.chineseapp.activity.order.ConfirmOrderActivity;
import com.jalneza.chineseapp.url.URLS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import stubserver.StubServer;

@RunWith(BackendRunner.class)
public class CourseDetailsTest {
    static CourseDetailsActivity open(String commodityId) {
        CourseDetailsActivity a = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtra("course_id", commodityId)).setup().get();
        TestSupport.waitFor(() -> a.resultCourse() != null);
        return a;
    }

    /** Taps a row of the drop-down the last tap opened (options, bundles or courses). */
    static void pick(int position) {
        // The latest popup window on the application is taken to be the one the last tap opened.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = popup.findViewById(R.id.rv_popup);
        View row = Ui.row(rows, position);
        // Option rows carry tv_spinner4, while bundle and course rows carry view_item; whichever
        // one the row has is tapped.
        View target = row.findViewById(R.id.tv_spinner4) != null ? row.findViewById(R.id.tv_spinner4) : row.findViewById(R.id.view_item);
        click(target);
    }

    @Test
    public void courseFromAHomeCardShowsOfferCountdownSpecsAndItsThreePages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView ggc = main.findViewById(R.id.rv_ggc);
        Ui.waitCount(ggc, 4);
        // The first card opens commodity 1, the one whose reviews are counted below.
        click(Ui.row(ggc, 0).findViewById(R.id.view_style1));
        CourseDetailsActivity course = Ui.follow(main, CourseDetailsActivity.class);
        TestSupport.waitFor(() -> course.resultCourse() != null);

        assertEquals("General Chinese: Beginner", text(course.getWindow().getDecorView(), R.id.tv_course_title));
        assertEquals("¥999.0", text(course.getWindow().getDecorView(), R.id.tv_nowPrice));
        assertEquals("¥1200.0", text(course.getWindow().getDecorView(), R.id.tv_priceCost));
        assertEquals("1/1", text(course.getWindow().getDecorView(), R.id.tv_banner_num));
        assertEquals("Class type", text(course.getWindow().getDecorView(), R.id.tv_option1));
        assertEquals("One-to-one", text(course.getWindow().getDecorView(), R.id.tv_spinner1));
        assertEquals("20 lessons", text(course.getWindow().getDecorView(), R.id.tv_spinner2));
        assertEquals(View.VISIBLE, course.findViewById(R.id.ll_activity).getVisibility());
        // The offer countdown ticks on the main looper, so one simulated second must change its
        // text.
        String left = text(course.getWindow().getDecorView(), R.id.tv_countDown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(left, text(course.getWindow().getDecorView(), R.id.tv_countDown));

        ViewPager pages = course.findViewById(R.id.vp_course);
        // The course has three pages: introduction, contents and reviews.
        assertEquals(3, pages.getAdapter().getCount());
        TestSupport.waitFor(() -> text(pages, R.id.tv_introduce).startsWith("Listening, speaking"));
        pages.setCurrentItem(1);
        TestSupport.waitFor(() -> Ui.count(pages.findViewById(R.id.rv_course_content_list)) == 2);
        pages.setCurrentItem(2);
        // The expected review count is read from the stub store rather than fixed, so it follows
        // the seeded data.
        int reviews = StubServer.shared().store.rows("reviews", r -> r.get("commodityId").getAsString().equals("1")).size();
        TestSupport.waitFor(() -> Ui.count(pages.findViewById(R.id.recycler_view1)) == reviews);
        // The score is shown as one digit, a point and one digit, in brackets.
        assertTrue(text(pages, R.id.tv_score).matches("\\(\\d\\.\\d\\)"));
    }

    @Test
    public void chosenOptionsFindTheirSkuAndBundlesArePricedByTheServer() {
        // Signs in so that buy opens the order screen rather than login.
        TestSupport.signIn("6");
        CourseDetailsActivity course = open("1");
        View root = course.getWindow().getDecorView();
        click(course.findViewById(R.id.tv_spinner1));
        pick(1);   // Small group, 20 lessons: SKU 3
        assertEquals("¥699.0", text(root, R.id.tv_nowPrice));
        assertEquals("¥800.0", text(root, R.id.tv_priceCost));
        click(course.findViewById(R.id.tv_course_package));
        pick(0);   // bundle: HSK 3 Listening at 150
        // The bundle price comes from the server, hence the wait: the SKU's 699 plus the bundle's
        // 150 gives 849.
        TestSupport.waitFor(() -> text(root, R.id.tv_nowPrice).equals("¥849.0"));

        click(course.findViewById(R.id.tv_buy));
        Intent order = Ui.started(course);
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("commodityId"));
        assertEquals("3", order.getStringExtra("skuId"));
        // The order carries the commodity, the chosen SKU and the ids of the ticked bundles in
        // commbinedCommodityIdList.
        assertEquals(Arrays.asList("5"), order.getStringArrayListExtra("commbinedCommodityIdList"));
    }

    @Test
    public void untickingTheBundlesShowsTheChosenOptionsPrice() {
        CourseDetailsActivity course = open("1");
        View root = course.getWindow().getDecorView();
        click(course.findViewById(R.id.tv_spinner1));
        pick(1);   // Small group, 20 lessons: SKU 3
        click(course.findViewById(R.id.tv_course_package));
        pick(0);
        TestSupport.waitFor(() -> text(root, R.id.tv_nowPrice).equals("¥849.0"));
        // Tapping the same bundle row again unticks it, and the price goes straight back to the
        // SKU's 699 and 800 with no wait.
        pick(0);
        assertEquals("¥699.0", text(root, R.id.tv_nowPrice));
        assertEquals("¥800.0", text(root, R.id.tv_priceCost));
    }

    @Test
    public void changingAnOptionWithABundleTickedKeepsTheBundleInThePrice() {
        CourseDetailsActivity course = open("1");
        View root = course.getWindow().getDecorView();
        click(course.findViewById(R.id.tv_course_package));
        pick(0);
        // With the default options, the bundle raises 999 to 1149. After switching to small group,
        // the bundle is priced again: 699 plus 150 gives 849.
        TestSupport.waitFor(() -> text(root, R.id.tv_nowPrice).equals("¥1149.0"));
        click(course.findViewById(R.id.tv_course_package));   // closes the bundle list
        click(course.findViewById(R.id.tv_spinner1));
        pick(1);
        TestSupport.waitFor(() -> text(root, R.id.tv_nowPrice).equals("¥849.0"));
    }

    @Test
    public void optionsWithoutASkuKeepThePriceAndABundleThenHasNone() {
        // A course like commodity 1 that is not sold as small group with 40 lessons.
        JsonObject c = Ui.copyCommodity("1", "99", "No small 40");
        // Removing this SKU from the copy leaves the option pair chosen below without a SKU.
        JsonArray skus = c.getAsJsonArray("skus");
        skus.remove(3);
        try {
            CourseDetailsActivity course = open(c.get("commodityId").getAsString());
            View root = course.getWindow().getDecorView();
            click(course.findViewById(R.id.tv_spinner1));
            pick(1);
            click(course.findViewById(R.id.tv_spinner2));
            pick(1);
            // An option pair with no SKU leaves the last price shown, 699 from the first pick.
            assertEquals("¥699.0", text(root, R.id.tv_nowPrice));
            click(course.findViewById(R.id.tv_course_package));
            pick(0);
            // With a bundle ticked on an option pair that has no SKU, the price reads 暂无价格 and buy
            // can no longer be tapped.
            TestSupport.waitFor(() -> text(root, R.id.tv_nowPrice).equals("暂无价格"));
            assertFalse(course.findViewById(R.id.tv_buy).isClickable());
            pick(0);   // no bundle: the course's own price again, and it can be bought
            // Unticking shows 999, the course's own price, rather than the 699 from the earlier
            // pick.
            assertEquals("¥999.0", text(root, R.id.tv_nowPrice));
            assertTrue(course.findViewById(R.id.tv_buy).isClickable());
        } finally {
            Ui.remove(c);
        }
    }

    @Test
    public void packageCoursePicksAreSummed() {
        CourseDetailsActivity course = open("7");
        View root = course.getWindow().getDecorView();
        // The package course's first course is preselected and named on the package view.
        assertEquals("HSK 3 Listening", text(root, R.id.tv_course_package));
        click(course.findViewById(R.id.tv_course_package));
        // Ticking the second course sums both into 800 and 900. Unticking the first leaves the
        // second alone at 450 and 500, so the first cost 350 and 400. The label then keeps a
        // leading comma.
        pick(1);
        assertEquals("¥800.0", text(root, R.id.tv_nowPrice));
        assertEquals("¥900.0", text(root, R.id.tv_priceCost));
        pick(0);
        assertEquals("¥450.0", text(root, R.id.tv_nowPrice));
        assertEquals("¥500.0", text(root, R.id.tv_priceCost));
        assertEquals(",HSK 3 Reading and Writing", text(root, R.id.tv_course_package));
    }

    @Test
    public void shareSendsTheCourseLinkAndAdviserOpensTheChat() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Makes the package manager report the chat app as installed before the share dialog
        // opens.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        CourseDetailsActivity course = open("4");
        click(course.findViewById(R.id.iv_shared));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_shared_wx));
        // ShareSDK records the last share it was asked for, with its platform name and parameters.
        ShareSDK.Share share = ShareSDK.getLastShare();
        assertEquals("Wechat", share.platform);
        assertEquals(URLS.Shared_Course_EN_URL + "4", share.params.get("url"));
        assertEquals("Spoken Chinese: Intermediate", share.params.get("title"));
        // The stub server also serves the shared link: a known course gives a page with its title
        // and subtitle, and an unknown id gives 404.
        HttpURLConnection page = TestSupport.send(URLS.Shared_Course_EN_URL + "4", null, null, null);
        assertEquals(200, page.getResponseCode());
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8)
                .contains("<h2>Spoken Chinese: Intermediate</h2><p>Talk naturally and fluently</p>"));
        assertEquals(404, TestSupport.send(URLS.Shared_Course_EN_URL + "999", null, null, null).getResponseCode());

        click(course.findViewById(R.id.tv_course_adviser));
        // The adviser opens the live chat address with ACTION_VIEW.
        Intent chat = Ui.started(course);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals(Uri.parse(URLS.live800), chat.getData());
    }

    @Test
    public void loggedOutFavouriteAndBuyOpenLogin() {
        CourseDetailsActivity course = open("2");
        click(course.findViewById(R.id.iv_collect));
        // Logged out, tapping favourite starts nothing at once; the login screen opens only after
        // a delay, which two simulated seconds cover.
        assertEquals(null, Ui.started(course));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), Ui.started(course).getComponent().getClassName());
        // Buy opens the login screen at once, with no delay.
        click(course.findViewById(R.id.tv_buy));
        assertEquals(LoginActivity.class.getName(), Ui.started(course).getComponent().getClassName());
    }
}
