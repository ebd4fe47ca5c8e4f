/*
 * Part of the backend stand-in (stubs/server): orders and payment. The price of an order comes from
 * the catalogue (CatalogApi.quote), the bank fee from the same rule as the app's Util.priceCount1/2.
 * The PayEase gateway is a plain stand-in (POST /payment/easeGateway): it checks the signed fields and
 * always answers that the payment was not completed, so every order stays unpaid.
 *
 * An order is a row of table "orders" (seeded from data/orders.json):
 *   orderId, orderNo (also the gateway's v_oid), userId, commodityId, courseType, skuId (or null),
 *   items [{commodityId, courseId, courseName, courseEnglishName, introduce, englishIntroduce, picture,
 *          price (list price), preferential (price charged)}] (courseType 0: the course, then its bundles),
 *   costPrice (sum charged), bankFee, total, paymentStatus (0 unpaid, 1 paid), payType (6 online, 3 bank
 *   transfer), payRegion (1 mainland China, 2 elsewhere), payArea (as PayURL was last asked), isBill,
 *   isStatement, receiver, telNum, name, stateAddress, mallPaymentInvoice {invoice, companyName,
 *   taxpayerNumber, address, type}, receiptUrl (transfer receipt, once uploaded), createTime (epoch ms).
 * Nothing here marks an order paid: only a test does (it sets the row's paymentStatus to 1 and inserts
 * into "enrolments" one row {userId, commodityId, createTime} per item of the order).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Registers the order and payment routes on the server; they all share its Store, and every change
 * to an order row here happens under the store's lock. create makes a new unpaid order, or resets
 * the payment choices of an unpaid one. payEase fills in the gateway fields and signs them with
 * sign, and gateway recomputes that signature from the posted fields to choose which page to show.
 * queryPayEase then answers 402 as long as the row stays unpaid. The list and detail routes only
 * read rows, shaping each item through CatalogApi.view.
 */
public class OrderApi implements StubServer.Api {
    /** The stand-in merchant's signing key, shared by PayURL and the gateway stand-in. */
    private static final String KEY = "stub-gateway-key";
    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store;
        server.route("/mallOrderInfo/creatMallOrderInfo", this::create);
        server.route("/mallOrderInfo/selectMallOrderInfoVo", call -> {
            JsonObject user = call.user();
            String status = call.param("paymentStatus", "");
            List<JsonObject> rows = store.rows("orders", o -> o.get("userId").equals(user.get("id"))
                    && (status.isEmpty() || o.get("paymentStatus").getAsString().equals(status)));
            Collections.reverse(rows);
            JsonArray list = new JsonArray();
            for (JsonObject o : call.slice(rows, 30)) {
                JsonObject v = new JsonObject();
                for (String f : new String[]{"orderId", "orderNo", "paymentStatus", "payType", "createTime"}) {
                    v.add(f, o.get(f));
                }
                v.addProperty("amount", String.valueOf(o.get("total").getAsDouble()));
                v.add("mallCommodityOrderVoList", items(call, o));
                list.add(v);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", rows.size());
            data.add("list", list);
            return data;
        });
        server.route("/mallOrderInfo/selectMallOrderInfoVoByMallOrderInfo", call -> {
            JsonObject user = call.user();
            JsonArray list = new JsonArray();
            list.add(details(call, user, own(user, call.required("orderId"))));
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        server.route("/mallOrderInfo/updateMallOrderInfoVoByOrderIdAndPay", call -> {
            JsonObject user = call.user();
            synchronized (store) {
                JsonObject order = own(user, call.required("orderId"));
                if (order.get("paymentStatus").getAsInt() == 1) {
                    throw new StubServer.ApiError(400, "A paid order can't be deleted");
                }
                store.remove("orders", order);
            }
            return null;
        });
        server.route("/file/fdfs_upload", call -> {
            JsonObject user = call.user();
            byte[] file = call.files.get("file");
            if (file == null || file.length == 0) {
                throw new StubServer.ApiError(400, "file is required");
            }
            String orderId = call.param("orderId", call.param("orderID", ""));
            JsonObject order = orderId.isEmpty() ? null : own(user, orderId);
            String path = store.saveUpload(call.fileNames.get("file"), file);
            if (order != null) {
                synchronized (store) {
                    order.addProperty("receiptUrl", path);
                }
            }
            return call.url(path);
        });
        server.route("/payment/payEase", call -> {
            JsonObject user = call.user();
            JsonObject order = own(user, call.required("orderId"));
            if (order.get("paymentStatus").getAsInt() == 1) {
                throw new StubServer.ApiError(400, "This order is already paid");
            }
            String area = call.param("payArea", "");
            synchronized (store) {
                order.addProperty("payArea", area);
            }
            JsonObject p = new JsonObject();
            p.addProperty("v_mid", area.equals("jn") ? "10010" : "10020");
            p.add("v_oid", order.get("orderNo"));
            p.addProperty("v_rcvname", text(user, "passportFirstName") + " " + text(user, "passportLastName"));
            p.addProperty("v_rcvaddr", text(order, "stateAddress"));
            p.addProperty("v_amount", String.format("%.2f", order.get("total").getAsDouble()));
            p.addProperty("v_ymd", new SimpleDateFormat("yyyyMMdd").format(new Date(order.get("createTime").getAsLong())));
            p.addProperty("v_orderstatus", "0");
            p.addProperty("v_rcvtel", text(order, "telNum"));
            p.addProperty("v_rcvpost", "");
            p.add("v_ordername", order.getAsJsonArray("items").get(0).getAsJsonObject().get("courseEnglishName"));
            p.addProperty("v_moneytype", "CNY");
            p.addProperty("v_url", call.url("/payment/easeReturn"));
            p.addProperty("v_userref", user.get("id").getAsString());
            p.addProperty("v_pmode", "");
            p.addProperty("v_md5info", sign(p));
            p.addProperty("easeRequestURL", call.url("/payment/easeGateway"));
            return p;
        });
        server.raw("/payment/easeGateway", this::gateway);
        server.route("/payment/queryPayEase", call -> {
            JsonObject user = call.user();
            String orderNo = call.required("orderNo");
            List<JsonObject> rows = store.rows("orders", o -> o.get("userId").equals(user.get("id"))
                    && o.get("orderNo").getAsString().equals(orderNo));
            if (rows.isEmpty()) {
                throw new StubServer.ApiError(404, "no such order");
            }
            if (rows.get(0).get("paymentStatus").getAsInt() != 1) {
                throw new StubServer.ApiError(402, "The payment was not completed: the order is still unpaid.");
            }
            return null;
        });
    }

    /** The bank fee of online payment (payType 6), as Util.priceCount1 (region 1: 1%) and priceCount2 (else: 3%). */
    static double fee(int payType, int payRegion, double price) {
        if (payType != 6) {
            return 0;
        }
        return BigDecimal.valueOf(price).multiply(new BigDecimal(payRegion == 1 ? "0.01" : "0.03"))
                .setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String text(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private JsonObject own(JsonObject user, String orderId) throws StubServer.ApiError {
        JsonObject order = store.find("orders", "orderId", orderId);
        if (order == null || !order.get("userId").equals(user.get("id"))) {
            throw new StubServer.ApiError(404, "no such order");
        }
        return order;
    }

    /** CreatMallOrderInfoURL: a new unpaid order, or new payment choices for an unpaid one (orderId). */
    private Object create(Call call) throws StubServer.ApiError {
        JsonObject user = call.user();
        int payType = call.intParam("payType", 0);
        int region = call.intParam("payRegion", 0);
        if (payType != 6 && payType != 3 || region != 1 && region != 2) {
            throw new StubServer.ApiError(400, "Choose the payment type and region");
        }
        String orderId = CatalogApi.opt(call, "orderId");
        JsonObject order;
        synchronized (store) {
            if (orderId != null) {
                order = own(user, orderId);
                if (order.get("paymentStatus").getAsInt() == 1) {
                    throw new StubServer.ApiError(400, "This order is already paid");
                }
            } else {
                JsonObject c = CatalogApi.commodity(store, call.required("commodityId"));
                JsonObject q = CatalogApi.quote(call, store, c, CatalogApi.opt(call, "skuId"),
                        CatalogApi.ids(call, "commodityList"));
                order = new JsonObject();
                String id = String.valueOf(store.nextId());
                long now = System.currentTimeMillis();
                order.addProperty("orderId", id);
                order.addProperty("orderNo", "CA" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + id);
                order.add("userId", user.get("id"));
                order.add("commodityId", c.get("commodityId"));
                order.add("courseType", c.get("courseType"));
                order.add("skuId", q.get("skuId"));
                order.add("items", q.get("items"));
                order.add("costPrice", q.get("costPrice"));
                order.addProperty("paymentStatus", 0);
                order.addProperty("createTime", now);
                store.insert("orders", order);
            }
            double fee = fee(payType, region, order.get("costPrice").getAsDouble());
            order.addProperty("payType", payType);
            order.addProperty("payRegion", region);
            order.addProperty("bankFee", fee);
            order.addProperty("total", CatalogApi.round(order.get("costPrice").getAsDouble() + fee));
            order.addProperty("isBill", call.intParam("isBill", 0));
            order.addProperty("isStatement", call.intParam("isStatement", 0));
            for (String f : new String[]{"receiver", "telNum", "name", "stateAddress"}) {
                order.addProperty(f, call.param(f, ""));
            }
            JsonObject invoice = new JsonObject();
            invoice.addProperty("invoice", call.intParam("invoice", 0));
            for (String f : new String[]{"companyName", "taxpayerNumber", "address", "type"}) {
                invoice.addProperty(f, call.param(f, ""));
            }
            order.add("mallPaymentInvoice", invoice);
        }
        JsonObject data = new JsonObject();
        data.addProperty("payType", String.valueOf(payType));
        data.add("orderId", order.get("orderId"));
        return data;
    }

    private static JsonArray items(Call call, JsonObject order) {
        JsonArray out = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            out.add(CatalogApi.view(call, e.getAsJsonObject()));
        }
        return out;
    }

    /** An order as OrderDetailsEntity3 reads it. */
    private JsonObject details(Call call, JsonObject user, JsonObject order) throws StubServer.ApiError {
        JsonObject v = new JsonObject();
        for (String f : new String[]{"orderId", "orderNo", "paymentStatus", "createTime", "payType", "payRegion",
                "isBill", "isStatement", "receiver", "telNum", "name", "stateAddress", "costPrice", "bankFee", "total"}) {
            v.add(f, order.get(f));
        }
        v.addProperty("amount", order.get("total").getAsDouble());
        v.add("mallPaymentInvoice", order.get("mallPaymentInvoice").deepCopy());
        v.addProperty("passportFirstName", text(user, "passportFirstName"));
        v.addProperty("passportLastName", text(user, "passportLastName"));
        v.addProperty("receiptUrl", order.has("receiptUrl") ? call.url(order.get("receiptUrl").getAsString()) : null);
        JsonArray snapshots = new JsonArray();
        for (JsonElement e : items(call, order)) {
            JsonObject item = e.getAsJsonObject();
            JsonObject s = new JsonObject();
            s.add("commodityId", item.get("commodityId"));
            s.add("commodityName", item.get("courseName"));
            for (String f : new String[]{"courseEnglishName", "introduce", "englishIntroduce", "picturePathView"}) {
                s.add(f, item.get(f));
            }
            s.add("costPrice", item.get("price"));
            s.add("amount", item.get("preferential"));
            snapshots.add(s);
        }
        v.add("snapshotVos", snapshots);
        JsonObject main = CatalogApi.summary(call, CatalogApi.commodity(store, order.get("commodityId").getAsString()), user);
        boolean single = order.get("courseType").getAsInt() == 0 && order.getAsJsonArray("items").size() == 1;
        main.add("commodityInfoFileVoList", single ? JsonNull.INSTANCE : items(call, order));
        JsonObject line = new JsonObject();
        line.add("commodityInfoFileVo", main);
        JsonArray lines = new JsonArray();
        lines.add(line);
        v.add("mallCommodityOrderVoList", lines);
        return v;
    }

    /** 32 lower-case hex digits of MD5(v_amount + v_moneytype + v_oid + v_mid + v_url + key). */
    private static String sign(JsonObject p) {
        String text = text(p, "v_amount") + text(p, "v_moneytype") + text(p, "v_oid") + text(p, "v_mid")
                + text(p, "v_url") + KEY;
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The gateway stand-in: checks the posted signature and answers that nothing was paid. */
    private void gateway(Call call, HttpExchange exchange) throws java.io.IOException {
        JsonObject p = new JsonObject();
        for (String f : new String[]{"v_amount", "v_moneytype", "v_oid", "v_mid", "v_url"}) {
            p.addProperty(f, call.param(f, ""));
        }
        List<JsonObject> rows = store.rows("orders", o -> o.get("orderNo").getAsString().equals(text(p, "v_oid")));
        String page;
        if (rows.isEmpty() || !sign(p).equals(call.param("v_md5info", ""))) {
            page = "<h2>Payment request refused</h2><p>支付请求无效：订单或签名不符。</p>";
        } else {
            page = "<h2>Payment not completed</h2><p>Order " + text(p, "v_oid") + ", " + text(p, "v_amount") + " "
                    + text(p, "v_moneytype") + ": no payment was made, the order stays unpaid.</p>"
                    + "<p>支付未完成，订单仍为未支付。</p>";
        }
        StubServer.sendText(exchange, 200, "text/html; charset=utf-8",
                "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>PayEase</title></head><body>"
                        + page + "</body></html>");
    }
}
