/*
 * Part of the backend stand-in (stubs/server): the course catalogue of data/catalog.json (categories,
 * commodities with their specs, SKU prices, bundles and package items, course outlines, reviews, home
 * banners and sections), each user's favourites (table "favorites") and free enrolments ("enrolments").
 * A commodity costs its preferential price while that is below its list price and its
 * preferentialEndTime (if any) has not passed, else its list price; one whose price comes to 0 is free.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * Registers the catalogue routes, which read the catalogue tables and the favorites and enrolments
 * rows through the shared Store and turn stored picture paths into URLs on the caller's origin.
 * List routes filter commodities and cut one page with Call.slice, and the category filter walks
 * the category tree so subcategories match. quote prices a purchase. For courseType 0 it takes the
 * chosen SKU, which is required when the commodity has SKUs, plus each bundle at bundlePrice; for
 * other types it takes each chosen package item at its own price, and then rounds the sum to
 * cents. Favourites and free enrolments are added only when absent, under the store lock.
 */
public class CatalogApi implements StubServer.Api {
    private static final String[] SUMMARY = {"commodityId", "courseId", "courseName", "courseEnglishName", "introduce",
            "englishIntroduce", "courseType", "lessonType", "price", "preferential"};
    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store;
        server.route("/webRotation/getRotationList", call -> {
            JsonArray out = new JsonArray();
            List<JsonObject> banners = store.rows("banners", b -> true);
            banners.sort(Comparator.comparingInt(b -> b.get("sort").getAsInt()));
            for (JsonObject b : banners) {
                JsonObject o = b.deepCopy();
                o.addProperty("picturePathView", call.url(o.remove("picture").getAsString()));
                out.add(o);
            }
            return out;
        });
        server.route("/app/anonymous/web/showAppIndexCourse", call -> {
            JsonObject user = call.userOrNull();
            JsonArray out = new JsonArray();
            for (JsonElement e : store.table("homeSections")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                JsonArray list = new JsonArray();
                for (JsonElement id : o.getAsJsonArray("commodityIds")) {
                    JsonObject item = summary(call, commodity(store, id.getAsString()), user);
                    item.add("coverURL", item.get("picturePathView"));
                    item.add("fileName", item.get("courseEnglishName"));
                    list.add(item);
                }
                o.add("list", list);
                out.add(o);
            }
            return out;
        });
        server.route("/commodityInfo/selectByLessonType", call -> {
            String level = call.param("lessonType", "");
            return page(call, c -> level.isEmpty() || level.equals(c.get("lessonType").getAsString()), 10);
        });
        server.route("/commodityInfo/searchListAll", call -> {
            String word = call.param("keyword", call.param("courseName", "")).trim().toLowerCase(Locale.ROOT);
            return page(call, c -> c.get("courseName").getAsString().toLowerCase(Locale.ROOT).contains(word)
                    || c.get("courseEnglishName").getAsString().toLowerCase(Locale.ROOT).contains(word), 10);
        });
        server.route("/courseCategoryInfo/selectListRecursion", call -> store.table("categories").deepCopy());
        server.route("/commodityInfo/selectListByCommodityInfoCenterVo", call -> {
            String cc = opt(call, "orgCcId");
            String level = call.param("lessonType", "");
            return page(call, c -> (cc == null || within(store.table("categories"), cc, c.get("ccId").getAsString(), false))
                    && (level.isEmpty() || level.equals(c.get("lessonType").getAsString())), 10);
        });
        server.route("/commodityInfo/selectByCommodityId", call ->
                details(call, commodity(store, call.required("commodityId")), call.userOrNull()));
        server.route("/commodityInfo/selectBySku", this::skuPrice);
        server.route("/catalog/getKnowledgePoints", call -> {
            JsonObject course = store.find("catalogCourses", "courseId", call.required("courseId"));
            if (course == null) {
                throw new StubServer.ApiError(404, "no such course");
            }
            JsonObject o = new JsonObject();
            o.add("courseId", course.get("courseId"));
            o.add("name", course.get("courseEnglishName"));
            o.add("nodes", course.get("nodes").deepCopy());
            return o;
        });
        server.route("/mallCommentInfo/selectCommentListbByCommodity", this::comments);
        server.route("/commodityInfo/addMyFavorite", call -> {
            JsonObject user = call.user();
            String id = commodity(store, call.required("commodityId")).get("commodityId").getAsString();
            synchronized (store) {
                if (favorite(user, id) == null) {
                    JsonObject row = new JsonObject();
                    row.add("userId", user.get("id"));
                    row.addProperty("commodityId", id);
                    row.addProperty("createTime", System.currentTimeMillis());
                    store.insert("favorites", row);
                }
            }
            return null;
        });
        server.route("/commodityInfo/deleteMyFavorite", call -> {
            JsonObject user = call.user();
            synchronized (store) {
                JsonObject row = favorite(user, call.required("commodityId"));
                if (row != null) {
                    store.remove("favorites", row);
                }
            }
            return null;
        });
        server.route("/commodityInfo/selectMyFavorite", call -> {
            JsonObject user = call.user();
            List<JsonObject> rows = store.rows("favorites", f -> f.get("userId").equals(user.get("id")));
            rows.sort(Comparator.comparingLong((JsonObject f) -> f.get("createTime").getAsLong()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject f : call.slice(rows, 100)) {
                out.add(summary(call, commodity(store, f.get("commodityId").getAsString()), user));
            }
            return out;
        });
        server.route("/mallOrderInfo/synchroMallOrderInfo", call -> {
            JsonObject user = call.user();
            JsonObject c = commodity(store, call.required("commodityId"));
            if (c.get("courseType").getAsInt() != 0 || price(c) != 0) {
                throw new StubServer.ApiError(400, "This course is not free");
            }
            synchronized (store) {
                if (store.rows("enrolments", r -> r.get("userId").equals(user.get("id"))
                        && r.get("commodityId").equals(c.get("commodityId"))).isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.add("userId", user.get("id"));
                    row.add("commodityId", c.get("commodityId"));
                    row.addProperty("createTime", System.currentTimeMillis());
                    store.insert("enrolments", row);
                }
            }
            return null;
        });
        server.route("/commodityInfo/selectCommodityForBuy", call -> {
            JsonObject user = call.user();
            JsonObject c = commodity(store, call.required("commodityId"));
            JsonObject q = quote(call, store, c, opt(call, "skuId"), ids(call, "commbinedCommodityIdList"));
            JsonObject o = summary(call, c, user);
            JsonArray items = q.getAsJsonArray("items");
            JsonArray bought = new JsonArray();
            for (int i = c.get("courseType").getAsInt() == 0 ? 1 : 0; i < items.size(); i++) {
                JsonObject item = view(call, items.get(i).getAsJsonObject());
                if (c.get("courseType").getAsInt() == 0) {
                    item.add("commbinedCommodityId", item.remove("commodityId"));
                    item.add("commbinedCommodityName", item.remove("courseName"));
                    item.add("commbinedCommodityNameEn", item.remove("courseEnglishName"));
                }
                bought.add(item);
            }
            if (c.get("courseType").getAsInt() == 0) {
                o.add("price", items.get(0).getAsJsonObject().get("price"));
                o.add("preferential", items.get(0).getAsJsonObject().get("preferential"));
                o.add("combinedCommodityList", bought);
                o.add("commodityInfoFileVoList", new JsonArray());
            } else {
                o.add("combinedCommodityList", new JsonArray());
                o.add("commodityInfoFileVoList", bought);
            }
            o.add("skuId", q.get("skuId"));
            o.add("totalPrice", q.get("costPrice"));
            return o;
        });
        // The page a course share links to: /app_course_detail in English, /cn/app_course_detail in Chinese.
        for (String path : new String[]{"/app_course_detail", "/cn/app_course_detail"}) {
            boolean zh = path.startsWith("/cn/");
            server.raw(path, (call, exchange) -> {
                JsonObject c = store.find("commodities", "commodityId", call.param("commodityId", ""));
                StubServer.sendText(exchange, c == null ? 404 : 200, "text/html; charset=utf-8", c == null
                        ? StudyApi.page(zh ? "课程不存在" : "No such course", "")
                        : StudyApi.page(MiscApi.esc(c.get(zh ? "courseName" : "courseEnglishName").getAsString()),
                        "<p>" + MiscApi.esc(c.get(zh ? "introduce" : "englishIntroduce").getAsString()) + "</p>"));
            });
        }
    }

    /** The commodity of that id, else code 404. */
    static JsonObject commodity(Store store, String id) throws StubServer.ApiError {
        JsonObject c = id == null ? null : store.find("commodities", "commodityId", id);
        if (c == null) {
            throw new StubServer.ApiError(404, "no such course: " + id);
        }
        return c;
    }

    static double num(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsDouble();
    }

    /** Whether the preferential price is in force: below the list price and its end time not passed. */
    static boolean discounted(JsonObject c) {
        JsonElement p = c.get("preferential");
        return p != null && !p.isJsonNull() && p.getAsDouble() < num(c, "price")
                && (!c.has("preferentialEndTime") || endTime(c) > System.currentTimeMillis());
    }

    /** preferentialEndTime ("yyyy-MM-dd HH:mm:ss", Beijing time) in epoch ms. */
    private static long endTime(JsonObject c) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            return f.parse(c.get("preferentialEndTime").getAsString()).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the commodity costs on its own. */
    static double price(JsonObject c) {
        return discounted(c) ? num(c, "preferential") : num(c, "price");
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A parameter, or null when it is missing, empty or JSON null. */
    static String opt(Call call, String name) {
        String v = call.param(name);
        return v == null || v.trim().isEmpty() || v.equals("null") ? null : v.trim();
    }

    /** The ids of a JSON array parameter: plain values, or objects holding "commodityId". */
    static List<String> ids(Call call, String name) {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        JsonElement v = call.json != null && call.json.isJsonObject() ? call.json.getAsJsonObject().get(name) : null;
        if (v != null && v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) {
                JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get("commodityId") : e;
                if (id != null && !id.isJsonNull()) {
                    out.add(id.getAsString());
                }
            }
        }
        return new ArrayList<>(out);
    }

    private static boolean has(JsonObject c, String list, String id) {
        for (JsonElement e : c.getAsJsonArray(list)) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Whether category ccId is the category wanted or lies under it. */
    private static boolean within(JsonArray nodes, String wanted, String ccId, boolean inside) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            boolean in = inside || n.get("ccId").getAsString().equals(wanted);
            if (in && n.get("ccId").getAsString().equals(ccId)
                    || n.has("children") && within(n.getAsJsonArray("children"), wanted, ccId, in)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject favorite(JsonObject user, String commodityId) {
        List<JsonObject> rows = store.rows("favorites", f -> f.get("userId").equals(user.get("id"))
                && f.get("commodityId").getAsString().equals(commodityId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** One page of the commodities that match: {total, list}. */
    private JsonObject page(Call call, Predicate<JsonObject> filter, int defaultSize) {
        JsonObject user = call.userOrNull();
        List<JsonObject> rows = store.rows("commodities", filter);
        JsonArray list = new JsonArray();
        for (JsonObject c : call.slice(rows, defaultSize)) {
            list.add(summary(call, c, user));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", rows.size());
        o.add("list", list);
        return o;
    }

    /** A commodity as lists show it (the fields of HomeCourseEntity and CourseDetailsEntity). */
    static JsonObject summary(Call call, JsonObject c, JsonObject user) {
        JsonObject o = new JsonObject();
        for (String f : SUMMARY) {
            o.add(f, c.has(f) ? c.get(f) : JsonNull.INSTANCE);
        }
        String picture = call.url(c.get("picture").getAsString());
        o.addProperty("picturePath", picture);
        o.addProperty("picturePathView", picture);
        String id = c.get("commodityId").getAsString();
        o.addProperty("isFavorite", user != null && !call.server.store.rows("favorites", f ->
                f.get("userId").equals(user.get("id")) && f.get("commodityId").getAsString().equals(id)).isEmpty() ? 1 : 0);
        return o;
    }

    /** An item of a quote or an order as CourseDetailsEntity reads it. */
    static JsonObject view(Call call, JsonObject item) {
        JsonObject o = item.deepCopy();
        String picture = call.url(o.remove("picture").getAsString());
        o.addProperty("picturePath", picture);
        o.addProperty("picturePathView", picture);
        return o;
    }

    private static String attribute(JsonObject c, JsonObject sku, String field, boolean names) {
        StringBuilder sb = new StringBuilder(names ? "" : "{");
        JsonArray specs = c.getAsJsonArray("skuSpecVoList");
        JsonArray options = sku.getAsJsonArray("options");
        for (int i = 0; i < options.size(); i++) {
            JsonObject spec = specs.get(i).getAsJsonObject();
            for (JsonElement e : spec.getAsJsonArray("specOptionVoList")) {
                JsonObject opt = e.getAsJsonObject();
                if (opt.get("skuSpecOptionId").getAsString().equals(options.get(i).getAsString())) {
                    sb.append(i > 0 ? (names ? " / " : ",") : "").append(names ? opt.get(field).getAsString()
                            : spec.get("skuSpecId").getAsString() + ":" + opt.get("skuSpecOptionId").getAsString());
                }
            }
        }
        return sb.append(names ? "" : "}").toString();
    }

    private JsonObject details(Call call, JsonObject c, JsonObject user) throws StubServer.ApiError {
        JsonObject o = summary(call, c, user);
        o.add("courseIntroduce", c.get("courseIntroduce"));
        o.add("courseEnglishIntroduce", c.get("courseEnglishIntroduce"));
        o.addProperty("preferentialBeginTime", "");
        o.addProperty("preferentialEndTime", c.has("preferentialEndTime") ? c.get("preferentialEndTime").getAsString() : "");
        o.add("skuSpecVoList", c.get("skuSpecVoList").deepCopy());
        JsonArray prices = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.add("skuId", sku.get("skuId"));
            p.addProperty("attributeId", attribute(c, sku, null, false));
            p.addProperty("attributeName", attribute(c, sku, "specOptionName", true));
            p.addProperty("attributeNameEn", attribute(c, sku, "specOptionNameEn", true));
            p.add("courseId", c.get("courseId"));
            p.add("price", sku.get("price"));
            p.add("preferentialPrice", sku.get("preferentialPrice"));
            p.addProperty("isDefault", prices.size() == 0);
            prices.add(p);
        }
        o.add("skuPriceVoList", prices);
        JsonArray bundles = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("bundles")) {
            JsonObject b = commodity(store, id.getAsString());
            JsonObject p = new JsonObject();
            p.add("commbinedCommodityId", b.get("commodityId"));
            p.add("commbinedCommodityName", b.get("courseName"));
            p.add("commbinedCommodityNameEn", b.get("courseEnglishName"));
            p.add("introduce", b.get("introduce"));
            p.add("englishIntroduce", b.get("englishIntroduce"));
            p.addProperty("picturePathView", call.url(b.get("picture").getAsString()));
            p.add("price", b.get("price"));
            p.add("preferential", c.get("bundlePrice"));
            bundles.add(p);
        }
        o.add("combinedCommodityList", bundles);
        JsonArray items = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("items")) {
            items.add(summary(call, commodity(store, id.getAsString()), user));
        }
        o.add("commodityInfoFileVoList", items);
        o.add("auditionVideoVo", JsonNull.INSTANCE);
        o.add("auditionVideoStrList", new JsonArray());
        o.addProperty("totalPrice", price(c));
        return o;
    }

    /** selectBySku: the SKU of the chosen options and its prices with 1..n bundles. */
    private Object skuPrice(Call call) throws StubServer.ApiError {
        JsonObject c = commodity(store, call.required("commodityId"));
        List<String> chosen = ids(call, "idList");
        JsonObject sku = null;
        for (JsonElement e : c.getAsJsonArray("skus")) {
            List<String> options = new ArrayList<>();
            e.getAsJsonObject().getAsJsonArray("options").forEach(x -> options.add(x.getAsString()));
            if (options.equals(chosen)) {
                sku = e.getAsJsonObject();
            }
        }
        JsonObject o = new JsonObject();
        o.add("courseId", c.get("courseId"));
        JsonArray list = new JsonArray();
        if (sku != null || c.getAsJsonArray("skus").size() == 0) {
            String skuId = sku == null ? null : sku.get("skuId").getAsString();
            double base = sku == null ? price(c) : skuPay(c, sku);
            o.addProperty("skuId", skuId);
            o.addProperty("price", sku == null ? num(c, "price") : num(sku, "price"));
            o.addProperty("preferential", base);
            for (int n = 1; n <= c.getAsJsonArray("bundles").size(); n++) {
                JsonObject p = new JsonObject();
                p.addProperty("combinedCommodityPriceId", n);
                p.add("commodityId", c.get("commodityId"));
                p.addProperty("skuId", skuId);
                p.addProperty("combinedCommoditNum", n);
                p.addProperty("price", round(base + n * num(c, "bundlePrice")));
                p.addProperty("attributeName", sku == null ? "" : attribute(c, sku, "specOptionName", true));
                p.addProperty("attributeNameEn", sku == null ? "" : attribute(c, sku, "specOptionNameEn", true));
                list.add(p);
            }
        } else {
            o.add("skuId", JsonNull.INSTANCE);
        }
        o.add("skuCombinedPriceVoList", list);
        return o;
    }

    private static double skuPay(JsonObject c, JsonObject sku) {
        return discounted(c) ? num(sku, "preferentialPrice") : num(sku, "price");
    }

    private static JsonObject item(JsonObject c, double listPrice, double pay) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"commodityId", "courseId", "courseName", "courseEnglishName", "introduce",
                "englishIntroduce", "picture"}) {
            o.add(f, c.get(f));
        }
        o.addProperty("price", listPrice);
        o.addProperty("preferential", round(pay));
        return o;
    }

    /**
     * What buying commodity c with that SKU and those bundles (courseType 0) or package items (other
     * types) comes to: {skuId, items: [{commodityId, courseId, names, introduces, picture, price (list),
     * preferential (charged)}], costPrice (the sum charged)}. For courseType 0 the first item is c itself.
     */
    static JsonObject quote(Call call, Store store, JsonObject c, String skuId, List<String> ids)
            throws StubServer.ApiError {
        JsonArray items = new JsonArray();
        JsonObject sku = null;
        if (c.get("courseType").getAsInt() == 0) {
            for (JsonElement e : c.getAsJsonArray("skus")) {
                if (e.getAsJsonObject().get("skuId").getAsString().equals(skuId)) {
                    sku = e.getAsJsonObject();
                }
            }
            if (sku == null && c.getAsJsonArray("skus").size() > 0) {
                throw new StubServer.ApiError(400, "Choose the course options first");
            }
            items.add(sku == null ? item(c, num(c, "price"), price(c)) : item(c, num(sku, "price"), skuPay(c, sku)));
            for (String id : ids) {
                if (!has(c, "bundles", id)) {
                    throw new StubServer.ApiError(400, "not a bundle of this course: " + id);
                }
                JsonObject b = commodity(store, id);
                items.add(item(b, num(b, "price"), num(c, "bundlePrice")));
            }
        } else {
            if (ids.isEmpty()) {
                throw new StubServer.ApiError(400, "Choose at least one course");
            }
            for (String id : ids) {
                if (!has(c, "items", id)) {
                    throw new StubServer.ApiError(400, "not a course of this package: " + id);
                }
                JsonObject b = commodity(store, id);
                items.add(item(b, num(b, "price"), price(b)));
            }
        }
        double sum = 0;
        for (JsonElement e : items) {
            sum += num(e.getAsJsonObject(), "preferential");
        }
        JsonObject q = new JsonObject();
        q.add("skuId", sku == null ? JsonNull.INSTANCE : sku.get("skuId"));
        q.add("items", items);
        q.addProperty("costPrice", round(sum));
        return q;
    }

    private Object comments(Call call) {
        String id = call.param("commodityId", "");
        List<JsonObject> rows = store.rows("reviews", r -> r.get("commodityId").getAsString().equals(id));
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("creatTime").getAsString()).reversed());
        double sum = 0;
        for (JsonObject r : rows) {
            sum += r.get("xingCount").getAsDouble();
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : call.slice(rows, 10)) {
            JsonObject o = r.deepCopy();
            String head = o.get("headerUrl").getAsString();
            o.addProperty("headerUrl", head.startsWith("/") ? call.url(head) : head);
            list.add(o);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("total", rows.size());
        pageInfo.add("list", list);
        JsonObject o = new JsonObject();
        o.addProperty("compositeScore", rows.isEmpty() ? 0 : Math.round(sum / rows.size() * 10) / 10.0);
        o.add("mallCommentAndReplyVoPageInfo", pageInfo);
        return o;
    }
}
