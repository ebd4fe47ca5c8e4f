/*
 * Drives the My Orders screen end to end against the stub server. Each test signs in user "6" and
 * seeds orders through Orders.create, plus Orders.markPaid where a paid order is needed. It then
 * opens the screen the way a user does and reads or taps rows. openMyOrders and list are the
 * shared path: list switches the ViewPager tab and polls until that tab's RecyclerView shows the
 * expected row count, so clicks never hit an empty or half-loaded list. Follow-on screens are
 * reached by taking the shadow's next started intent and opening it through Orders helpers, and
 * results are checked on screen and in the server's store.
 */
package com.jalneza.chineseapp.order;

import static com.jalneza.chineseapp.TestSupport.click;
import static com.jalneza.chineseapp.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.MainActivity;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.my.MyOrderActivity;
import com.jalneza.chineseapp.activity.my.PaidOrderDetailsActivity;
import com.jalneza.chineseapp.activity.order.ConfirmOrderActivity;
import com.jalneza.chineseapp.activity.order.OrderDetailsActivity;
import com.jalneza.chineseapp.activity.order.PayActivity;
import com.jalneza.chineseapp.fragment.myOrder.AllFragment;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(BackendRunner.class)
public class MyOrdersTest {

    /** Me tab > my orders, as a user gets there. */
    static MyOrderActivity openMyOrders() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_tab_me);
        click(main, R.id.ll_order);
        // Orders.open asserts the intent really targets MyOrderActivity before building it, so a
        // wrong row tapped on the Me tab fails here rather than later.
        return Orders.open(MyOrderActivity.class, shadowOf(main).getNextStartedActivity()).get();
    }

    /**
     * Tab indexes used by the tests: 0 is All (rv_all), 1 is Unpaid (rv_nopay), 2 is Paid
     * (rv_paid); rows is the exact adapter count to wait for, which also lets a caller wait for a
     * list to shrink after a delete.
     */
    static RecyclerView list(MyOrderActivity a, int tab, int id, int rows) {
        ((ViewPager) a.findViewById(R.id.order_viewPager)).setCurrentItem(tab);
        // The view is looked up again on every poll because a tab's page may not exist until the
        // pager has created it; requiring a laid-out child means getChildAt(0) in callers is
        // non-null.
        TestSupport.waitFor(() -> {
            RecyclerView rv = a.findViewById(id);
            return rv != null && rv.getAdapter().getItemCount() == rows && rv.getChildCount() > 0;
        });
        return a.findViewById(id);
    }

    /** All, Unpaid and Paid tabs list the user's orders by payment status; an unpaid one can be deleted. */
    @Test
    public void tabsListOrdersByStatusAndDeleteAnUnpaidOne() {
        TestSupport.signIn("6");
        // Seeds three orders: two unpaid ones (commodities 5 and 9) and one of commodity 6 set
        // paid, so All must show 3 rows, Paid 1 and Unpaid 2.
        String unpaid1 = Orders.create("5", 6, 2);
        String unpaid2 = Orders.create("9", 3, 1);
        Orders.markPaid(Orders.create("6", 6, 1));
        MyOrderActivity a = openMyOrders();
        list(a, 0, R.id.rv_all, 3);
        list(a, 2, R.id.rv_paid, 1);
        RecyclerView unpaid = list(a, 1, R.id.rv_nopay, 2);
        // Deletes the first Unpaid row; the assertions below show that row is unpaid2, the order
        // created last, so the list puts the newest first.
        click(unpaid.getChildAt(0).findViewById(R.id.iv_detele));
        // Waiting for one row confirms the list reloaded after the delete; the store then has no
        // unpaid2, while unpaid1 is still there and still unpaid.
        list(a, 1, R.id.rv_nopay, 1);
        assertNull(Orders.order(unpaid2));
        assertEquals(0, Orders.order(unpaid1).get("paymentStatus").getAsInt());
    }

    /** Go pay on an unpaid order restores its choices in ConfirmOrderActivity and pays it again. */
    @Test
    public void goPayRestoresTheChoicesAndPaysTheSameOrder() {
        JsonObject user = TestSupport.signIn("6");
        // The extra fields ask for an organization invoice of type Special VAT; the checks below
        // expect ConfirmOrderActivity to rebuild each of these choices from the stored order.
        String id = Orders.create("5", 6, 1, "isBill", "1", "invoice", "1", "companyName", "Acme Ltd",
                "taxpayerNumber", "TX-42", "address", "TX-42", "type", "Special VAT");
        MyOrderActivity a = openMyOrders();
        RecyclerView unpaid = list(a, 1, R.id.rv_nopay, 1);
        click(unpaid.getChildAt(0).findViewById(R.id.tv2_go_pay));
        Intent goPay = shadowOf(a).getNextStartedActivity();
        assertEquals(id, goPay.getStringExtra("order_id"));

        ConfirmOrderActivity confirm = Orders.confirm(goPay);
        // Pay type spinner position 0 is the online payment (payType 6); TransferTest selects
        // position 1 to get payType 3.
        assertEquals(0, ((Spinner) confirm.findViewById(R.id.sp_pay_type)).getSelectedItemPosition());
        assertTrue(((RadioButton) confirm.findViewById(R.id.rb_pay2)).isChecked());
        assertTrue(((RadioButton) confirm.findViewById(R.id.rb_invoice_organization)).isChecked());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.rl_individual_options).getVisibility());
        assertEquals("Acme Ltd", text(confirm, R.id.et_invoice_name));
        assertEquals("TX-42", text(confirm, R.id.et_invoice_num));
        assertEquals(1, ((Spinner) confirm.findViewById(R.id.sp_invoice_type)).getSelectedItemPosition());
        assertEquals(View.GONE, confirm.findViewById(R.id.rl_bill_options).getVisibility());
        // Commodity 5 in region 2 shows ¥360.5 including a ¥10.5 fee in paidOrderOpensItsDetails,
        // a ¥350 base, so this region 1 total of ¥353.5 is that base plus ¥3.5.
        assertEquals("¥353.5", text(confirm, R.id.tv_all_price));
        TestSupport.type(confirm, R.id.et_tel, "13800000000");
        Intent pay = Orders.submit(confirm);
        assertEquals(id, pay.getStringExtra("order_id"));
        // The pay intent keeps the order's own id and region; ordersOf still counting one shows
        // that paying again reused the order instead of creating a second one.
        assertEquals("1", pay.getStringExtra("area"));
        assertEquals(1, Orders.ordersOf(user));
        // The invoice type survives the round trip through the confirm screen into the order's
        // mallPaymentInvoice record.
        assertEquals("Special VAT", Orders.order(id).getAsJsonObject("mallPaymentInvoice").get("type").getAsString());
        PayActivity payScreen = Orders.open(PayActivity.class, pay).get();
        // The fields PayActivity hands to the form carry the store's order number, so the gateway
        // is asked to pay this very order.
        assertEquals(Orders.order(id).get("orderNo").getAsString(),
                PayOnlineTest.fieldsHandedToForm(payScreen).get("v_oid").getAsString());
    }

    /**
     * A reopened order shows the hint of its own pay type and region: the card-fee hint for an
     * online payment of region 2, the region-1 transfer hint for a transfer of region 1.
     */
    @Test
    public void goPayShowsTheHintOfTheOrdersPayTypeAndRegion() {
        TestSupport.signIn("6");
        // Each pair is {payType, payRegion} and lines up with hints by index: online in region 2
        // expects my_order_tv34, transfer in region 1 expects my_order_tv33.
        int[][] typeAndRegion = {{6, 2}, {3, 1}};
        int[] hints = {R.string.my_order_tv34, R.string.my_order_tv33};
        for (int i = 0; i < hints.length; i++) {
            Orders.create("5", typeAndRegion[i][0], typeAndRegion[i][1]);
            MyOrderActivity a = openMyOrders();
            // Orders accumulate across iterations, so the Unpaid tab holds i + 1 rows; row 0 is
            // the order just created, whose hint is the one asserted.
            click(list(a, 1, R.id.rv_nopay, i + 1).getChildAt(0).findViewById(R.id.tv2_go_pay));
            ConfirmOrderActivity confirm = Orders.confirm(shadowOf(a).getNextStartedActivity());
            assertEquals(confirm.getString(hints[i]), text(confirm, R.id.tv_pay_hint));
        }
    }

    /** The Paid tab opens a paid order in OrderDetailsActivity. */
    @Test
    public void paidOrderOpensItsDetails() {
        TestSupport.signIn("6");
        String id = Orders.create("5", 6, 2);
        Orders.markPaid(id);
        MyOrderActivity a = openMyOrders();
        click(list(a, 2, R.id.rv_paid, 1).getChildAt(0).findViewById(R.id.rl_item1));
        OrderDetailsActivity details = Orders.open(OrderDetailsActivity.class, shadowOf(a).getNextStartedActivity()).get();
        // The order number is filled in only after the details request returns, so the test waits
        // for it to end with the stored orderNo before reading the other fields.
        TestSupport.waitFor(() -> text(details, R.id.tv_orderD_num).endsWith(Orders.order(id).get("orderNo").getAsString()));
        // Region 2 online payment of commodity 5: ¥360.5 in total, of which ¥10.5 is the bank fee,
        // leaving ¥350 before the fee.
        assertEquals("¥360.5", text(details, R.id.tv_orderD_payAllPrice));
        assertEquals("¥10.5", text(details, R.id.tv_orderD_bankFee));
        assertEquals(details.getString(R.string.order_tv4), text(details, R.id.tv_orderD_payType));
        // Only the yyyy-MM-dd prefix is compared with today's date, since the exact time is not
        // known to the test.
        assertTrue(text(details, R.id.tv_orderD_payTime).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }

    /** PaidOrderDetailsActivity (extra order_id) shows an unpaid order and opens its payment. */
    @Test
    public void paidOrderDetailsScreenOpensThePayment() {
        TestSupport.signIn("6");
        String id = Orders.create("5", 6, 1);
        // Opened directly with an intent carrying order_id rather than from a list row.
        PaidOrderDetailsActivity a = Orders.open(PaidOrderDetailsActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), PaidOrderDetailsActivity.class).putExtra("order_id", id)).get();
        // ll_pay becoming visible is the signal that the unpaid order has loaded; before that the
        // state text may not be set yet.
        TestSupport.waitFor(() -> a.findViewById(R.id.ll_pay).getVisibility() == View.VISIBLE);
        assertEquals(a.getString(R.string.my_order_tv5), text(a, R.id.tv1_state));
        click(a, R.id.tv_go_pay);
        Intent pay = shadowOf(a).getNextStartedActivity();
        // The paytype extra is the order's stored payType, 6 as passed to Orders.create, as a
        // string.
        assertEquals("6", pay.getStringExtra("paytype"));
        PayActivity payScreen = Orders.open(PayActivity.class, pay).get();
        // The signed fields carry the same v_mid that gatewayRefusesAlteredFields expects.
        assertEquals("10010", PayOnlineTest.fieldsHandedToForm(payScreen).get("v_mid").getAsString());
    }

    /** The server refuses to delete a paid order. */
    @Test
    public void deletingAPaidOrderIsRefused() {
        TestSupport.signIn("6");
        String id = Orders.create("5", 6, 1);
        Orders.markPaid(id);
        MyOrderActivity a = openMyOrders();
        // Waiting for the All list makes sure its fragment exists before it is looked up below.
        list(a, 0, R.id.rv_all, 1);
        // AllFragment.deleteOrder is called directly with the order id and the stored user token,
        // so the server receives a delete request for a paid order.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllFragment) {
                ((AllFragment) f).deleteOrder(id, "1", SharedPreferencesUtils.getU_Token());
            }
        }
        // The refusal arrives as a toast once the server replies, and the order stays paid in the
        // store.
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("A paid order can't be deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Orders.order(id).get("paymentStatus").getAsInt());
    }
}
