/*
 * Tests course discussions against the stub server's discussions and replies tables. It publishes
 * a topic from the course page and checks the reloaded list, and refuses blank topics. It replies
 * to a thread and then to a reply through FloatEditorActivity, and checks how a teacher with no
 * user row is named in a reply line. Each test first signs in as user 6 and enrols free in course
 * 3. Screens are started from the intents the app fires or built directly with the extras they
 * read, and titles and texts carry System.nanoTime so runs on the shared server stay apart.
 */
package com.jalneza.chineseapp.study;

import static com.jalneza.chineseapp.TestSupport.click;
import static com.jalneza.chineseapp.TestSupport.type;
import static com.jalneza.chineseapp.study.Study.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.myStudyActivity.DiscussDetailsActivity;
import com.jalneza.chineseapp.activity.myStudyActivity.MyCourseDetailsActivity;
import com.jalneza.chineseapp.activity.myStudyActivity.PublishDiscussActivity;
import com.jalneza.chineseapp.floatingeditor.FloatEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(BackendRunner.class)
public class DiscussionTest {
    private static List<JsonObject> threads(String title) {
        // Matches on discussTitle alone, so callers pass titles made unique with nanoTime.
        return Study.server().store.rows("discussions", t -> t.get("discussTitle").getAsString().equals(title));
    }

    /** The discussion page lists the course's topics; a new topic is posted and the list reloads. */
    @Test
    public void aTopicIsPublishedAndTheListReloads() throws Exception {
        TestSupport.signIn("6");
        Study.enrolFree("3");
        MyCourseDetailsActivity page = Study.studyPage("103", "3").get();
        // await waits until the Discussion tab shows the seeded topic before the test goes on.
        Study.tap(await(page, "Discussion"));
        View list = page.findViewById(R.id.rv_discuss);
        await(list, "Unit 1 Initials and finals");
        click(page.findViewById(R.id.iv_publish_discuss));
        // The page's start request is taken here and run by hand below, with the course id it
        // passes checked first.
        Intent asked = TestSupport.next(page);
        assertEquals("103", asked.getStringExtra("course_id"));
        PublishDiscussActivity publish = Robolectric.buildActivity(PublishDiscussActivity.class, asked).setup().get();
        String title = "Tone pairs " + System.nanoTime();
        type(publish, R.id.et_title, title);
        type(publish, R.id.et_content, "Which pairs of tones are hardest?");
        click(publish.findViewById(R.id.iv_send));
        TestSupport.waitFor(publish::isFinishing);
        // The publish screen finishes with result code 1 once the server has stored the topic.
        assertEquals(1, shadowOf(publish).getResultCode());
        JsonObject t = threads(title).get(0);
        assertEquals("103", t.get("courseId").getAsString());
        assertEquals("Which pairs of tones are hardest?", t.get("discussContent").getAsString());
        // Handing the publish result back to the page is what makes it reload the list with the
        // new topic.
        shadowOf(page).receiveResult(asked, 1, shadowOf(publish).getResultIntent());
        Study.tap(await(list, title));
        Intent thread = TestSupport.next(page);
        assertEquals(DiscussDetailsActivity.class.getName(), thread.getComponent().getClassName());
        // Tapping the new topic opens its details with the resourceId the server gave the row.
        assertEquals(t.get("resourceId").getAsString(), thread.getStringExtra("resource_id"));
    }

    /** A topic without a title or without a text is not sent. */
    @Test
    public void anEmptyTopicIsRefused() throws Exception {
        TestSupport.signIn("6");
        Study.enrolFree("3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishDiscussActivity.class).putExtra("course_id", "103");
        PublishDiscussActivity publish = Robolectric.buildActivity(PublishDiscussActivity.class, intent).setup().get();
        String text = "Only a text " + System.nanoTime();
        // A title of only spaces is refused like an empty one.
        type(publish, R.id.et_title, "   ");
        type(publish, R.id.et_content, text);
        click(publish.findViewById(R.id.iv_send));
        assertEquals("请填写主题", ShadowToast.getTextOfLatestToast());
        type(publish, R.id.et_title, text);
        type(publish, R.id.et_content, "");
        click(publish.findViewById(R.id.iv_send));
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        // Neither refused attempt reached the server, checked by title and by text.
        assertTrue(threads(text).isEmpty());
        assertTrue(Study.server().store.rows("discussions", d -> d.get("discussContent").getAsString().equals(text)).isEmpty());
    }

    /** A thread is read; the user replies to it, then to a reply, through the floating editor. */
    @Test
    public void aThreadIsReadAndAnsweredThroughTheFloatingEditor() throws Exception {
        JsonObject user = TestSupport.signIn("6");
        Study.enrolFree("3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussDetailsActivity.class)
                .putExtra("resource_id", "D1032").putExtra("user_head", "");
        DiscussDetailsActivity details = Robolectric.buildActivity(DiscussDetailsActivity.class, intent).setup().get();
        await(details, "Unit 2 Tones");
        String first = "Third tone first " + System.nanoTime();
        // tv1 opens the editor for a reply to the thread itself.
        click(details.findViewById(R.id.tv1));
        FloatEditorActivity editor = TestSupport.follow(details, FloatEditorActivity.class);
        type(editor, R.id.et_reply, "  ");
        click(editor.findViewById(R.id.iv_send));
        // A reply of only spaces is not sent, so the editor stays open.
        assertFalse(editor.isFinishing());
        type(editor, R.id.et_reply, first);
        click(editor.findViewById(R.id.iv_send));
        assertTrue(editor.isFinishing());
        View comments = details.findViewById(R.id.rv_discuss_comment);
        View row = Study.row(await(comments, first), R.id.tv_comment_pinglun);
        JsonObject reply = Study.server().store.find("replies", "replyContent", first);
        // A top-level reply is stored with parentDiscussId "0" and replyUserId t0.
        assertEquals("0", reply.get("parentDiscussId").getAsString());
        assertEquals("t0", reply.get("replyUserId").getAsString());

        // The row's own button opens the editor for a reply to this comment.
        click(row.findViewById(R.id.tv_comment_pinglun));
        editor = TestSupport.follow(details, FloatEditorActivity.class);
        String second = "Thanks " + System.nanoTime();
        type(editor, R.id.et_reply, second);
        click(editor.findViewById(R.id.iv_send));
        // The view now reading "1" is the comment's tv_comment_pinglun, its reply count.
        assertEquals(R.id.tv_comment_pinglun, await(comments, "1").getId());
        JsonObject child = Study.server().store.find("replies", "replyContent", second);
        // The child reply points at the first reply's discussId and is addressed to the signed-in
        // user.
        assertEquals(reply.get("discussId").getAsString(), child.get("parentDiscussId").getAsString());
        assertEquals(user.get("id").getAsString(), child.get("replyUserId").getAsString());
        // Replying also records course progress for catalog 103-2-d.
        assertTrue(Study.rows(user, "progress").stream().anyMatch(p -> p.get("catalogId").getAsString().equals("103-2-d")));
    }

    /** A reply to a teacher's comment, the teacher having no user row, names its writer, then the teacher. */
    @Test
    public void aReplyToATeachersCommentShowsTheTeachersName() throws Exception {
        JsonObject user = TestSupport.signIn("6");
        Study.enrolFree("3");
        // The comment goes straight into replies as written by t1, whose name exists only in
        // createUserName.
        JsonObject comment = new JsonObject();
        comment.addProperty("discussId", "R" + Study.server().store.nextId());
        comment.addProperty("resourceId", "D1031");
        comment.addProperty("parentDiscussId", "0");
        comment.addProperty("createUserId", "t1");
        comment.addProperty("createUserName", "Zhao Min");
        comment.addProperty("replyContent", "Mind the initials " + System.nanoTime());
        comment.addProperty("createTime", System.currentTimeMillis());
        Study.server().store.insert("replies", comment);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussDetailsActivity.class)
                .putExtra("resource_id", "D1031").putExtra("user_head", "");
        DiscussDetailsActivity details = Robolectric.buildActivity(DiscussDetailsActivity.class, intent).setup().get();
        View comments = details.findViewById(R.id.rv_discuss_comment);
        View row = Study.row(await(comments, comment.get("replyContent").getAsString()), R.id.tv_comment_pinglun);
        click(row.findViewById(R.id.tv_comment_pinglun));
        FloatEditorActivity editor = TestSupport.follow(details, FloatEditorActivity.class);
        String text = "Thank you " + System.nanoTime();
        type(editor, R.id.et_reply, text);
        click(editor.findViewById(R.id.iv_send));
        // The line names the replying user first, then the teacher taken from createUserName, then
        // the text.
        await(comments, user.get("nickName").getAsString() + " replied to Zhao Min " + text);
    }
}
