/*
 * Follows a bank transfer order from the confirm screen to the receipt upload screen and back.
 * Choosing the transfer pay type changes the total, and submitting starts UpLoadImgOrderActivity
 * with the order id. The upload screen refuses to submit until a picture is picked, and the
 * picture is returned as if it came from PictureSelectActivity. After submitting, the bytes the
 * stub server kept under the order's receiptUrl must match the file, and the upload's result then
 * finishes the confirm screen.
 */
package com.jalneza.chineseapp.order;

import static com.jalneza.chineseapp.TestSupport.click;
import static com.jalneza.chineseapp.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalneza.chineseapp.BackendRunner;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.TestSupport;
import com.jalneza.chineseapp.activity.order.ConfirmOrderActivity;
import com.jalneza.chineseapp.activity.order.UpLoadImgOrderActivity;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.StubServer;

@RunWith(BackendRunner.class)
public class TransferTest {

    /** A bank transfer order goes to the receipt upload, which keeps the picture with the order. */
    @Test
    public void transferUploadsTheReceiptWithTheOrder() throws Exception {
        TestSupport.signIn("6");
        ConfirmOrderActivity confirm = Orders.confirm(ConfirmOrderTest.newOrder());
        ((Spinner) confirm.findViewById(R.id.sp_pay_type)).setSelection(1);
        // Spinner position 1 is the transfer; the total to wait for, ¥350.0, has no bank fee,
        // which the store confirms below with payType 3 and a bankFee of 0.
        TestSupport.waitFor(() -> text(confirm, R.id.tv_all_price).equals("¥350.0"));
        TestSupport.type(confirm, R.id.et_tel, "13800000000");
        Intent uploadIntent = Orders.submit(confirm);
        // The upload screen receives the id under "orderID", not "order_id" as the pay screens do.
        String id = uploadIntent.getStringExtra("orderID");
        JsonObject order = Orders.order(id);
        assertEquals(3, order.get("payType").getAsInt());
        assertEquals(0.0, order.get("bankFee").getAsDouble(), 0);
        assertEquals(350.0, order.get("total").getAsDouble(), 0);

        UpLoadImgOrderActivity upload = Orders.open(UpLoadImgOrderActivity.class, uploadIntent).get();
        assertEquals(1, ((RecyclerView) upload.findViewById(R.id.rv_order)).getAdapter().getItemCount());
        assertEquals("¥350.0", text(upload, R.id.tv_all_price));
        click(upload, R.id.tv_submit);
        assertEquals(upload.getString(R.string.upload_order_no_image), ShadowToast.getTextOfLatestToast());

        click(upload, R.id.iv_upload_img);
        Intent pick = shadowOf(upload).getNextStartedActivity();
        assertEquals(PictureSelectActivity.class.getName(), pick.getComponent().getClassName());
        byte[] receipt = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File file = File.createTempFile("receipt", ".png");
        Files.write(file.toPath(), receipt);
        // The picker's answer is simulated with a PictureBean under "picture_result" that points
        // at the temp file.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("picture_result", new PictureBean(file.getPath(), null, false)));
        click(upload, R.id.tv_submit);
        TestSupport.waitFor(upload::isFinishing);
        assertEquals(1, shadowOf(upload).getResultCode());
        assertTrue(order.has("receiptUrl"));
        // The first character of receiptUrl is dropped before resolving it under the store's
        // uploads directory; a URL of /a.png, for instance, would resolve to uploads/a.png.
        Path kept = StubServer.shared().store.uploads.resolve(order.get("receiptUrl").getAsString().substring(1));
        assertArrayEquals(receipt, Files.readAllBytes(kept));

        // Result code 1 from the upload screen is what closes the confirm screen.
        shadowOf(confirm).receiveResult(uploadIntent, 1, new Intent());
        assertTrue(confirm.isFinishing());
    }
}
