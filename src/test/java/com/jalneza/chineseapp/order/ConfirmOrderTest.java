/*
 * Tests ConfirmOrderActivity, the screen between a course and PayActivity, for commodity 5, whose
 * cost price is 350. Orders (its code is not shown) builds the confirm screen, submits it, and
 * reads stored orders for checks. Each test signs in user 6 first. The screen's fee follows the
 * region buttons and payment-type spinner: 3% gives 10.5 and a 360.5 total, 1% gives 3.5 and
 * 353.5, and transfer gives 0 and 350.0. "Go pay" checks the fields one at a time and shows one
 * toast for the first one missing; no order is stored until all pass.
 */
package com.jalneza.chineseapp.order;

import static com.jalneza.chineseapp.TestSupport.click;
import static com.jalneza.chineseapp.TestSupport.text;
import static com.jalneza.chineseapp.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.courseActivity.CourseDetailsActivity;
import com.jalneza.chineseapp.activity.order.ConfirmOrderActivity;
import com.jalneza.chineseapp.activity.order.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(BackendRunner.class)
public class ConfirmOrderTest {

    /** Buy a paid course, choose region, invoice and statement, agree, and the server keeps the order. */
    @Test
    public void buyFromCourseDetailsCreatesTheOrder() {
        // The returned user row is later checked for the phone typed on the order screen.
        JsonObject user = TestSupport.signIn("6");
        CourseDetailsActivity course = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtra("course_id", "5")).setup().get();
        // The course details load asynchronously, so buying waits until the title is shown.
        TestSupport.waitFor(() -> !text(course, R.id.tv_course_title).isEmpty());
        click(course, R.id.tv_buy);
        Intent buy = shadowOf(course).getNextStartedActivity();
        assertEquals("5", buy.getStringExtra("commodityId"));

        ConfirmOrderActivity a = Orders.confirm(buy);
        // Before rb_pay2 is chosen the total is 350 plus the 3% fee: 350 + 10.5 = 360.5.
        assertEquals("¥360.5", text(a, R.id.tv_all_price));
        click(a, R.id.rb_pay2);
        type(a, R.id.et_tel, "13800000000");
        click(a, R.id.rb_invoice_yes);
        click(a, R.id.rb_invoice_organization);
        type(a, R.id.et_invoice_name, "Acme Ltd");
        type(a, R.id.et_invoice_num, "TX-42");
        click(a, R.id.rb_bill_yes);
        type(a, R.id.et_bill_name, "Acme Accounts");
        type(a, R.id.et_bill_address, "1 Main Street");
        Intent pay = Orders.submit(a);

        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // Choosing rb_pay2 sends region "1" to PayActivity, along with the payment type value
        // checked next.
        assertEquals("1", pay.getStringExtra("area"));
        assertEquals("6", pay.getStringExtra("paytype"));
        JsonObject order = Orders.order(pay.getStringExtra("order_id"));
        assertEquals(user.get("id"), order.get("userId"));
        assertEquals(0, order.get("paymentStatus").getAsInt());
        assertEquals("5", order.getAsJsonArray("items").get(0).getAsJsonObject().get("commodityId").getAsString());
        // The stored amounts follow the 1% fee: 350 + 3.5 = 353.5.
        assertEquals(350.0, order.get("costPrice").getAsDouble(), 0);
        assertEquals(3.5, order.get("bankFee").getAsDouble(), 0);
        assertEquals(353.5, order.get("total").getAsDouble(), 0);
        assertEquals(1, order.get("isBill").getAsInt());
        assertEquals(1, order.get("isStatement").getAsInt());
        assertEquals("Acme Accounts", order.get("name").getAsString());
        assertEquals("1 Main Street", order.get("stateAddress").getAsString());
        JsonObject invoice = order.getAsJsonObject("mallPaymentInvoice");
        assertEquals(1, invoice.get("invoice").getAsInt());
        assertEquals("Acme Ltd", invoice.get("companyName").getAsString());
        assertEquals("TX-42", invoice.get("taxpayerNumber").getAsString());
        assertEquals("General VAT", invoice.get("type").getAsString());
        // The phone is saved on the user row asynchronously, so the test waits for it to appear.
        TestSupport.waitFor(() -> user.has("phone"));
        assertEquals("13800000000", user.get("phone").getAsString());
    }

    /** The intent CourseDetailsActivity sends for commodity 5 (350 after its discount, no options). */
    static Intent newOrder() {
        // Uses an empty combined-commodity list, so commodity 5 is ordered alone.
        return new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("commodityId", "5").putStringArrayListExtra("commbinedCommodityIdList", new ArrayList<>());
    }

    /** Online: 3% fee outside the mainland (rb_pay1, region 2), 1% in it (rb_pay2, region 1); transfer: none. */
    @Test
    public void feeFollowsRegionAndPaymentType() {
        TestSupport.signIn("6");
        ConfirmOrderActivity a = Orders.confirm(newOrder());
        // The screen opens with the 3% fee: 350 × 0.03 = 10.5.
        assertEquals("¥10.5", text(a, R.id.tv_bankfee));
        assertEquals("¥360.5", text(a, R.id.tv_all_price));
        click(a, R.id.rb_pay2);
        assertEquals("¥3.5", text(a, R.id.tv_bankfee));
        assertEquals("¥353.5", text(a, R.id.tv_all_price));
        click(a, R.id.rb_pay1);
        assertEquals("¥360.5", text(a, R.id.tv_all_price));
        ((Spinner) a.findViewById(R.id.sp_pay_type)).setSelection(1);
        // Changing the spinner reaches the screen through its selection listener, so the test
        // waits for the fee-free total.
        TestSupport.waitFor(() -> text(a, R.id.tv_all_price).equals("¥350.0"));
        click(a, R.id.rb_pay2);
        // Under transfer the region no longer matters: rb_pay2 still gives a zero fee.
        assertEquals("¥0.0", text(a, R.id.tv_bankfee));
        assertEquals("¥350.0", text(a, R.id.tv_all_price));
    }

    /** Go pay checks the phone, then the invoice fields (organisation or individual), then the statement's. */
    @Test
    public void invoiceAndStatementFieldsAreChecked() {
        JsonObject user = TestSupport.signIn("6");
        ConfirmOrderActivity a = Orders.confirm(newOrder());
        int orders = Orders.ordersOf(user);
        click(a, R.id.rb_invoice_yes);
        click(a, R.id.rb_bill_yes);
        // Each step types "x" into one field (0 means none) and clicks "go pay". The expected
        // toast names the next empty field, so typing the phone moves the message from
        // my_order_tv38 to my_order_tv39, and so on.
        int[][] steps = {{0, R.string.my_order_tv38}, {R.id.et_tel, R.string.my_order_tv39},
                {R.id.et_invoice_name, R.string.my_order_tv40}, {R.id.et_invoice_num, R.string.my_order_tv41},
                {R.id.et_bill_name, R.string.my_order_tv42}};
        for (int[] step : steps) {
            if (step[0] != 0) {
                type(a, step[0], "x");
            }
            click(a, R.id.tv_go_pay);
            assertEquals(a.getString(step[1]), ShadowToast.getTextOfLatestToast());
        }
        // For an individual invoice the name and number fields give different messages
        // (my_order_tv43 and my_order_tv47) from those for an organisation.
        click(a, R.id.rb_invoice_individual);
        type(a, R.id.et_invoice_name, "");
        click(a, R.id.tv_go_pay);
        assertEquals(a.getString(R.string.my_order_tv43), ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_invoice_name, "Li Lei");
        type(a, R.id.et_invoice_num, "");
        click(a, R.id.tv_go_pay);
        assertEquals(a.getString(R.string.my_order_tv47), ShadowToast.getTextOfLatestToast());
        // None of the rejected attempts stored an order.
        assertEquals(orders, Orders.ordersOf(user));
        type(a, R.id.et_invoice_num, "ID-7");
        type(a, R.id.et_bill_address, "2 Side Road");
        Orders.submit(a);
        // With every field filled, one submit adds exactly one order for the user.
        assertEquals(orders + 1, Orders.ordersOf(user));
    }
}
