/*
 * Checks that buying a zero-price course from the home screen enrols the signed-in user at once.
 * The enrolment row must already be in the stub server's store when the confirmation dialog shows,
 * and accepting that dialog closes the course page.
 */
package com.jalneza.chineseapp.catalog;

import static com.jalneza.chineseapp.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.courseActivity.CourseDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(BackendRunner.class)
public class FreeEnrolmentTest {
    @Test
    public void buyingAFreeCourseEnrolsTheSignedInUser() {
        JsonObject user = TestSupport.signIn("6");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView ggc = main.findViewById(R.id.rv_ggc);
        Ui.waitCount(ggc, 4);
        click(Ui.row(ggc, 2).findViewById(R.id.view_style2));   // Pinyin and Pronunciation, price 0
        CourseDetailsActivity course = Ui.follow(main, CourseDetailsActivity.class);
        // The buy label is checked only once resultCourse is set, that is, after the course
        // details have arrived.
        TestSupport.waitFor(() -> course.resultCourse() != null);
        TextView buy = course.findViewById(R.id.tv_buy);
        assertEquals(course.getString(R.string.order_tv18), buy.getText().toString());

        click(buy);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // Exactly one enrolment for commodity 3 is expected, so a duplicate row for the same
        // purchase fails the test just as a missing one does. This also shows that row 2 of the
        // first section is commodity 3.
        assertEquals(1, StubServer.shared().store.rows("enrolments", r -> r.get("userId").equals(user.get("id"))
                && r.get("commodityId").getAsString().equals("3")).size());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(course.isFinishing());
    }
}
