/*
 * Takes course 103's papers on ExamActivity and ExamOneActivity against the stub server, then
 * checks what was handed in by reading back the user's results rows. Helpers choose an option by
 * its text, press Next, type into a fill-in blank after firing its ClickableSpan, open a paper by
 * testPaperId and collect the recorded answers by question id. Multi-part answers are checked in
 * their joined form, with #&&&# after each part. The tests also cover going back with Up, a
 * question's video list, and the paper list's score and marking toast.
 */
package com.jalneza.chineseapp.study;

import static com.jalneza.chineseapp.TestSupport.click;
import static com.jalneza.chineseapp.TestSupport.type;
import static com.jalneza.chineseapp.study.Study.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.exam.ExamActivity;
import com.jalneza.chineseapp.activity.exam.ExamOneActivity;
import com.jalneza.chineseapp.activity.myStudyActivity.MyCourseDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(BackendRunner.class)
public class ExamTest {
    private static void choose(Activity exam, int list, String option) {
        // await waits for the option's text inside the given list, then tap presses it.
        Study.tap(await(exam.findViewById(list), option));
    }

    private static void next(Activity exam) {
        click(exam.findViewById(R.id.tv_next));
    }

    /** Types into the blank of the fill-in question that the user taps (blank 0 is selected first). */
    private static void fill(Activity exam, int blank, String text) {
        // The fill-in view holds the question text at child 0 and the editor at child 1.
        ViewGroup view = exam.findViewById(R.id.fbv_wenti6);
        TextView shown = (TextView) view.getChildAt(0);
        ((Spanned) shown.getText()).getSpans(0, shown.length(), ClickableSpan.class)[blank].onClick(shown);
        ((EditText) view.getChildAt(1)).setText(text);
    }

    /** Opens a paper by its testPaperId (extra of both exam screens) and waits for its title. */
    private static <T extends Activity> T paper(Class<T> screen, String id, String title) {
        T exam = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("testPaperId", id)).setup().get();
        await(exam, title);
        return exam;
    }

    /** The answers the server recorded for the user's hand-in of a paper, by question id. */
    private static Map<String, String> handedIn(JsonObject user, String paper, JsonObject[] result) {
        // Hand-in is asynchronous, so this waits for a results row for the paper before reading
        // it.
        TestSupport.waitFor(() -> Study.rows(user, "results").stream().anyMatch(r -> r.get("testPaperId").getAsString().equals(paper)));
        // The one-slot array hands the whole row back to the caller for its score and status.
        result[0] = Study.rows(user, "results").stream().filter(r -> r.get("testPaperId").getAsString().equals(paper)).findFirst().get();
        Map<String, String> out = new HashMap<>();
        // A question id that appears twice keeps its last answer, since put overwrites.
        for (JsonElement e : result[0].getAsJsonArray("answers")) {
            out.put(e.getAsJsonObject().get("questionId").getAsString(), e.getAsJsonObject().get("giveAnswer").getAsString());
        }
        return out;
    }

    /**
     * A unit test opened from the outline (catalog id, course id) is loaded through beginStudy,
     * answered question by question and handed in; the server scores all but the short answer.
     */
    @Test
    public void aUnitTestFromTheOutlineIsAnsweredAndHandedIn() throws Exception {
        JsonObject user = TestSupport.signIn("6");
        Study.enrolFree("3");
        // The outline opens the test with a catalog id and a course id, not a testPaperId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class)
                .putExtra("id", "103-1-t").putExtra("courseid", "103");
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, intent).setup().get();
        await(exam, "Unit test: Unit 1 Initials and finals");
        choose(exam, R.id.rv_options3, "mother");
        next(exam);
        choose(exam, R.id.rv_options3, "马");
        next(exam);
        click(exam.findViewById(R.id.tv_yes));
        next(exam);
        click(exam.findViewById(R.id.tv_yes));
        next(exam);
        fill(exam, 0, "爸爸");
        next(exam);
        type(exam, R.id.et_daan5, "我爱妈妈。");
        // On the last question, Next reads as the submit text.
        assertEquals(exam.getString(R.string.submit), ((TextView) exam.findViewById(R.id.tv_next)).getText().toString());
        next(exam);
        TestSupport.waitFor(exam::isFinishing);
        assertEquals(exam.getString(R.string.exam_tv5), ShadowToast.getTextOfLatestToast());
        JsonObject[] result = new JsonObject[1];
        // The outline's catalog 103-1-t is handed in under paper 103-T1.
        Map<String, String> a = handedIn(user, "103-T1", result);
        assertEquals("mother", a.get("10301"));
        assertEquals("马", a.get("10302"));
        // True/false answers are sent as the strings 正确 and 错误.
        assertEquals("正确", a.get("10303"));
        assertEquals("正确", a.get("10304"));
        // On this screen a single-blank answer still ends with the #&&&# separator.
        assertEquals("爸爸" + "#&&&#", a.get("10305"));
        assertEquals("我爱妈妈。", a.get("10306"));
        assertEquals(70, result[0].get("score").getAsInt());
        assertEquals(2, result[0].get("status").getAsInt());
        assertTrue(Study.rows(user, "progress").stream().anyMatch(p -> p.get("catalogId").getAsString().equals("103-1-t")));
    }

    /**
     * The final exam, entered from the paper list, holds every question type; each answer goes out
     * in its own format (two multiple-choice and two fill-in questions keep their own answers), and
     * the paper list then shows the score and that the teacher is marking.
     */
    @Test
    public void theFinalExamFromThePaperListTakesEveryQuestionType() throws Exception {
        JsonObject user = TestSupport.signIn("6");
        Study.enrolFree("3");
        MyCourseDetailsActivity page = Study.studyPage("103", "3").get();
        Study.tap(await(page, "Exams"));
        View papers = page.findViewById(R.id.rv_announcement_list);
        View row = Study.row(await(papers, "Final exam: Pinyin and Pronunciation"), R.id.tv_enter);
        click(row.findViewById(R.id.tv_enter));
        Intent asked = TestSupport.next(page);
        // The paper list passes the final exam's testPaperId, 103-F.
        assertEquals("103-F", asked.getStringExtra("testPaperId"));
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, asked).setup().get();
        await(exam, "Final exam: Pinyin and Pronunciation");
        choose(exam, R.id.rv_options3, "father");
        next(exam);
        choose(exam, R.id.rv_options8, "妈");
        choose(exam, R.id.rv_options8, "八");
        next(exam);
        choose(exam, R.id.rv_options8, "马");
        choose(exam, R.id.rv_options8, "爸爸");
        next(exam);
        click(exam.findViewById(R.id.tv_no));
        next(exam);
        fill(exam, 0, "妈");
        fill(exam, 1, "马");
        next(exam);
        fill(exam, 0, "八");
        next(exam);
        View questions = exam.findViewById(R.id.rv_question);
        // Each matching item's row holds its own option list, so the letter is tapped inside that
        // row.
        String[][] pairs = {{"妈", "A"}, {"马", "B"}, {"八", "A"}};
        for (String[] pair : pairs) {
            View sub = Study.row(await(questions, pair[0]), R.id.rv_pipei_question_option);
            click(await(sub, pair[1]));
        }
        next(exam);
        type(exam, R.id.et_daan5, "过年的时候。");
        next(exam);
        TestSupport.waitFor(exam::isFinishing);

        JsonObject[] result = new JsonObject[1];
        Map<String, String> a = handedIn(user, "103-F", result);
        assertEquals("father", a.get("10307"));
        assertEquals("妈#&&&#八#&&&#", a.get("10308"));
        assertEquals("马#&&&#爸爸#&&&#", a.get("10309"));
        assertEquals("错误", a.get("10310"));
        assertEquals("妈#&&&#马#&&&#", a.get("10311"));
        assertEquals("八#&&&#", a.get("10312"));
        // Matching answers are sent as option texts in item order: A, B, A gives mother, horse,
        // mother.
        assertEquals("mother#&&&#horse#&&&#mother#&&&#", a.get("10316"));
        assertEquals("过年的时候。", a.get("10317"));
        // all right but the true/false question (10) and one of three matches (30 -> 20)
        assertEquals(70, result[0].get("score").getAsInt());

        // A fresh course page reloads the paper list, which now shows the score.
        MyCourseDetailsActivity again = Study.studyPage("103", "3").get();
        Study.tap(await(again, "Exams"));
        View list = again.findViewById(R.id.rv_announcement_list);
        View paper = Study.row(await(list, "Score: 70/100"), R.id.tv_enter);
        click(paper.findViewById(R.id.tv_enter));
        // Entering a paper still being marked shows this toast instead of opening it.
        assertEquals("老师正在批改", ShadowToast.getTextOfLatestToast());
    }

    /** The matching question, left with Next, returned to with Up and left again, is handed in as on a straight pass. */
    @Test
    public void aMatchingQuestionScoresOnASecondPass() throws Exception {
        JsonObject user = TestSupport.signIn("6");
        Study.enrolFree("3");
        ExamActivity exam = paper(ExamActivity.class, "103-F", "Final exam: Pinyin and Pronunciation");
        // Six presses skip to the seventh question, the matching one, leaving the earlier
        // questions unanswered.
        for (int i = 0; i < 6; i++) {
            next(exam);
        }
        for (String[] pair : new String[][]{{"妈", "A"}, {"马", "B"}, {"八", "C"}}) {
            click(await(Study.row(await(exam.findViewById(R.id.rv_question), pair[0]), R.id.rv_pipei_question_option), pair[1]));
        }
        next(exam);
        // Up returns to the matching question, and the next two presses leave it and hand in
        // without changing any choice.
        click(exam.findViewById(R.id.tv_up));
        next(exam);
        next(exam);
        assertEquals("mother#&&&#horse#&&&#eight#&&&#", handedIn(user, "103-F", new JsonObject[1]).get("10316"));
    }

    /** A question's video strip shows its video again when the user comes back to the question. */
    @Test
    public void aQuestionsVideoShowsAgainOnReturn() throws Exception {
        TestSupport.signIn("6");
        Study.enrolFree("3");
        ExamActivity exam = paper(ExamActivity.class, "103-F", "Final exam: Pinyin and Pronunciation");
        RecyclerView videos = exam.findViewById(R.id.rv_video3);
        // The first question of 103-F has one video in its strip.
        assertEquals(1, videos.getAdapter().getItemCount());
        next(exam);
        click(exam.findViewById(R.id.tv_up));
        // After Up the strip is shown again with its one video, not emptied.
        assertTrue(videos.isShown());
        assertEquals(1, videos.getAdapter().getItemCount());
    }

    /** ExamOneActivity (extra testPaperId) takes the older form of a paper and hands it in under its id. */
    @Test
    public void theOlderExamScreenTakesAndHandsInAPaper() throws Exception {
        JsonObject user = TestSupport.signIn("6");
        Study.enrolFree("3");
        ExamOneActivity exam = paper(ExamOneActivity.class, "103-T1", "Unit test: Unit 1 Initials and finals");
        choose(exam, R.id.rv_options3, "mother");
        next(exam);
        choose(exam, R.id.rv_options3, "八");
        next(exam);
        click(exam.findViewById(R.id.tv_yes));
        next(exam);
        click(exam.findViewById(R.id.tv_no));
        next(exam);
        fill(exam, 0, "爸爸");
        next(exam);
        type(exam, R.id.et_daan5, "妈妈好。");
        next(exam);
        TestSupport.waitFor(exam::isFinishing);
        JsonObject[] result = new JsonObject[1];
        Map<String, String> a = handedIn(user, "103-T1", result);
        assertEquals("mother", a.get("10301"));
        assertEquals("八", a.get("10302"));
        assertEquals("正确", a.get("10303"));
        assertEquals("错误", a.get("10304"));
        // Unlike ExamActivity, this screen sends a single blank without a trailing separator.
        assertEquals("爸爸", a.get("10305"));
        assertEquals("妈妈好。", a.get("10306"));
        assertEquals(60, result[0].get("score").getAsInt());
    }

    /**
     * On the older screen a skipped question goes in empty (none takes the previous choice), a
     * true/false question starts unmarked, and a true/false answer changed after Up counts.
     */
    @Test
    public void theOlderExamScreenHandsInExactlyWhatWasChosen() throws Exception {
        JsonObject user = TestSupport.signIn("6");
        Study.enrolFree("3");
        ExamOneActivity exam = paper(ExamOneActivity.class, "103-T1", "Unit test: Unit 1 Initials and finals");
        // Question 1 is passed with no choice, so its answer must go in empty.
        next(exam);
        choose(exam, R.id.rv_options3, "马");
        next(exam);
        click(exam.findViewById(R.id.tv_yes));
        next(exam);
        // On question 4, Yes is still black, meaning unmarked, rather than carrying question 3's
        // Yes.
        assertEquals(exam.getColor(R.color.black), ((TextView) exam.findViewById(R.id.tv_yes)).getCurrentTextColor());
        click(exam.findViewById(R.id.tv_up));
        // Up returns to question 3, where No replaces Yes; the hand-in shows 错误.
        click(exam.findViewById(R.id.tv_no));
        // Four presses move from question 3 to the last one and hand in.
        for (int i = 0; i < 4; i++) {
            next(exam);
        }
        Map<String, String> a = handedIn(user, "103-T1", new JsonObject[1]);
        assertEquals("", a.get("10301"));
        assertEquals("马", a.get("10302"));
        assertEquals("错误", a.get("10303"));
        // Question 4 was never answered, so it goes in empty.
        assertEquals("", a.get("10304"));
    }
}
