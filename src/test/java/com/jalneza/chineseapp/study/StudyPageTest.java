/*
 * Tests MyCourseDetailsActivity, the course study page, against the server's store. The first test
 * opens course 103 as a joined user and walks its outline: the video player, a PDF handout, a
 * reading page, a unit test, a discussion and the exams tab. Meanwhile it advances the main
 * looper's clock and reads the page's time reports back from the progress table through learnt.
 * The order of steps matters: pausing the controller is what stops the video and reports its time,
 * and resuming reports the handout and starts timing again. The second test shows the server
 * refusing a course the user has not joined.
 */
package com.jalneza.chineseapp.study;

import static com.jalneza.chineseapp.study.Study.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.exam.ExamActivity;
import com.jalneza.chineseapp.activity.myStudyActivity.DiscussDetailsActivity;
import com.jalneza.chineseapp.activity.myStudyActivity.MyCourseDetailsActivity;
import com.jalneza.chineseapp.url.URLS;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;

@RunWith(BackendRunner.class)
public class StudyPageTest {
    /**
     * True only when the user has a progress row for that item with learnFlag Y; rows with any
     * other flag do not count.
     */
    private static boolean learnt(JsonObject user, String catalogId) {
        for (JsonObject p : Study.rows(user, "progress")) {
            if (p.get("catalogId").getAsString().equals(catalogId) && p.get("learnFlag").getAsString().equals("Y")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Waits until the page starts an activity and consumes that intent, so each call sees the next
     * one.
     */
    private static Intent opened(MyCourseDetailsActivity page) {
        TestSupport.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        return shadowOf(page).getNextStartedActivity();
    }

    /**
     * The study page shows the course, plays its first unlearnt video, and opens each kind of item
     * of the outline; the time spent on a video and on a document is reported and makes them learnt,
     * and a video paused by leaving the page plays and is timed again on return.
     */
    @Test
    public void theStudyPagePlaysAndOpensTheOutlinesItems() throws Exception {
        JsonObject user = TestSupport.signIn("6");
        Study.enrolFree("3");
        ActivityController<MyCourseDetailsActivity> controller = Study.studyPage("103", "3");
        MyCourseDetailsActivity page = controller.get();
        assertEquals("Course 103", ((TextView) page.findViewById(R.id.tv_course_title)).getText().toString());
        JsonObject c = Study.server().store.find("commodities", "commodityId", "3");
        // The expected intro comes from the English field or the other one, following the app's
        // language.
        String intro = c.get(SharedPreferencesUtils.getU_Language().equals("en") ? "englishIntroduce" : "introduce").getAsString();
        await(page, intro);

        AliyunVodPlayerView player = page.findViewById(R.id.video_view);
        // Playback starts by itself on the first unlearnt video. For a fresh user that is
        // vid10311, whose progress row is item 103-1-1-1.
        TestSupport.waitFor(player::isPlaying);
        assertEquals("vid10311", player.getVid());
        assertFalse(player.getPlayAuth().isEmpty());
        assertEquals(View.GONE, page.findViewById(R.id.rl_my_course_back).getVisibility());

        // These 95 seconds on the faked clock become the studyTime checked after the pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(95));
        Study.tap(await(page, "Handout: Lesson 1 Initials"));
        Intent pdf = opened(page);
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        String url = pdf.getDataString();
        // The handout URL is OpenPDFURL followed by the file address. The outer page wraps the
        // file in an iframe, and the address left after cutting the prefix serves the PDF bytes.
        assertTrue(url, url.startsWith(URLS.OpenPDFURL) && url.endsWith("/study/file?catalogId=103-1-1-2"));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes()).contains("<iframe src="));
        }
        try (InputStream in = new URL(url.substring(URLS.OpenPDFURL.length())).openStream()) {
            assertTrue(new String(in.readAllBytes()).startsWith("%PDF-1.4"));
        }
        // Leaving the page stops the player and reports the 95 s, which marks the video learnt;
        // the handout is not learnt yet.
        controller.pause();
        TestSupport.waitFor(() -> learnt(user, "103-1-1-1"));
        assertFalse(player.isPlaying());
        assertFalse(learnt(user, "103-1-1-2"));
        // Coming back reports the handout's time, marks it learnt and restarts the video.
        controller.resume();
        TestSupport.waitFor(() -> learnt(user, "103-1-1-2"));
        List<JsonObject> video = Study.server().store.rows("progress", p -> p.get("userId").equals(user.get("id"))
                && p.get("catalogId").getAsString().equals("103-1-1-1"));
        assertEquals(95, video.get(0).get("studyTime").getAsInt());
        assertTrue(player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        Study.tap(await(page, "Video: Lesson 2 Finals"));
        TestSupport.waitFor(() -> "vid10312".equals(player.getVid()) && player.isPlaying());
        // Switching to video 2 reports the first video's further 30 s, so its row reaches 95 + 30
        // = 125.
        TestSupport.waitFor(() -> video.get(0).get("studyTime").getAsInt() == 125);

        Study.tap(await(page, "Reading: word list"));
        // A reading item opens the server's study page for 103-1-r.
        assertTrue(opened(page).getDataString().endsWith("/study/page?catalogId=103-1-r"));

        Study.tap(await(page, "Unit test: Unit 1 Initials and finals"));
        Intent exam = opened(page);
        assertEquals(ExamActivity.class.getName(), exam.getComponent().getClassName());
        // ExamActivity gets the item id and the course id as separate extras.
        assertEquals("103-1-t", exam.getStringExtra("id"));
        assertEquals("103", exam.getStringExtra("courseid"));

        Study.tap(await(page, "Discussion: Unit 1 Initials and finals"));
        Intent discussion = opened(page);
        assertEquals(DiscussDetailsActivity.class.getName(), discussion.getComponent().getClassName());
        assertEquals("D1031", discussion.getStringExtra("resource_id"));

        // The Exams tab lists both the unit test and the final exam of the course.
        Study.tap(await(page, "Exams"));
        View list = page.findViewById(R.id.rv_announcement_list);
        await(list, "Unit test: Unit 1 Initials and finals");
        await(list, "Final exam: Pinyin and Pronunciation");
    }

    /** A course the user has not joined is refused by the server: its outline stays empty. */
    @Test
    public void aCourseNotJoinedShowsNoOutline() throws Exception {
        TestSupport.signIn("6");
        MyCourseDetailsActivity page = Study.studyPage("101", "1").get();
        // The refusal shows only as a toast, and the outline's first unit title must never appear.
        TestSupport.waitFor(() -> "You have not joined this course".equals(
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(null, Study.find(page.getWindow().getDecorView(), "Unit 1 Greetings"));
    }
}
