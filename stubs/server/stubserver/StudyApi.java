/*
 * Part of the backend stand-in (stubs/server): studying (data/study.json). A user's courses are the
 * rows of "enrolments" (free enrolment and paid orders) and of "customCourses" (courses a school set
 * for the user); only they may be studied. A course's outline is the tree of table "catalogs"
 * (parentId "0" = chapter; type "" = chapter or section, else an item: "0" unit test, "1" final exam,
 * "2" video, "3" link, "4" discussion, "5" live class, "6"/"7"/"8" document). Table "progress" keeps
 * each user's learnt items {userId, catalogId, courseId, learnFlag, studyTime (s)}; a course's
 * studySchedule is the share of its items learnt, written "0.43%" (a fraction followed by one sign).
 * A video is learnt once its viewing time is reported, a document once the time read is reported
 * (it counts for the document last begun in that course, table "openDocuments"), a link or a live
 * class once entered, a discussion once the user replies in it, a paper once handed in.
 * Papers ("papers") hold sections of questions; "results" keeps each hand-in, scored where it can be
 * (single, multiple, true/false, fill-in, matching); short answers wait for the teacher (status 2).
 * Discussions are "discussions" (threads) and "replies" (parentDiscussId "0" or the top reply).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

public class StudyApi implements StubServer.Api {
    /** Live classes are set relative to the server's start (offsetMin), and may be entered 10 minutes early. */
    private static final long START = System.currentTimeMillis();
    private static final long EARLY_MS = 10 * 60 * 1000;
    private static final String SEP = "#&&&#";
    private static final String INPUT = "<input disabled=\"\" class=\"addInput\" type=\"text\">";
    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store;
        server.route("/question/selectBatchCourse", call -> courses(call, "customCourses", null));
        server.route("/question/selectStudentCourse", call -> courses(call, "enrolments", call.intParam("type", 0)));
        server.route("/live/getStudentPreLiveRealTime", this::lives);
        server.route("/question/selectCourseCatalog", call -> {
            JsonObject user = call.user();
            String courseId = call.required("courseId");
            access(user, courseId);
            return children(user, courseId, "0");
        });
        server.route("/question/beginStudy", this::beginStudy);
        server.route("/question/recordViewingProgress", call -> {
            JsonObject user = call.user();
            JsonObject row = item(user, call.required("catalogId"));
            if (!row.get("type").getAsString().equals("2")) {
                throw new StubServer.ApiError(400, "Not a video");
            }
            return learn(user, row, call.intParam("viewingTime", 0));
        });
        server.route("/question/recordContextProgress", call -> {
            JsonObject user = call.user();
            String courseId = call.required("courseId");
            JsonObject open = openDocument(user, courseId);
            if (open == null) {
                throw new StubServer.ApiError(400, "No document was opened in this course");
            }
            store.remove("openDocuments", open);
            return learn(user, item(user, open.get("catalogId").getAsString()), call.intParam("studyTime", 0));
        });
        server.route("/discuss/getDiscussList", this::discussions);
        server.route("/discuss/addDiscuss", this::addDiscussion);
        server.route("/discuss/getReplyList", this::thread);
        server.route("/discuss/addReply", this::addReply);
        server.route("/testResult/getCoursePapers", this::coursePapers);
        server.route("/question/getCatalogTestPaperInfo", call -> {
            JsonObject user = call.user();
            JsonObject row = item(user, call.required("catalogId"));
            return paperSummary(user, paper(row.has("testPaperId") ? row.get("testPaperId").getAsString() : null));
        });
        server.route("/app/anonymous/web/showPaperQuestion", call -> {
            JsonObject user = call.param("token") == null ? null : store.userOfToken(call.param("token"));
            if (user == null) {
                throw new StubServer.ApiError(401, "not logged in");
            }
            return paperView(call, user, paper(call.required("testPaperId")), false);
        });
        server.route("/testResultDetail/selectTestPaperInfo", call ->
                paperView(call, call.user(), paper(call.required("testPaperId")), true));
        server.route("/testResultDetail/saveTestResultDetailInfo", this::submit);
        server.raw("/app/anonymous/web/showPdf", (call, ex) -> {
            String pdf = html(call.param("pdfUrl", ""));
            StubServer.sendText(ex, 200, "text/html; charset=utf-8", page("Document / 文档",
                    "<iframe src=\"" + pdf + "\" style=\"width:100%;height:80vh;border:0\"></iframe>"
                            + "<p><a href=\"" + pdf + "\">Open the file / 打开文件</a></p>"));
        });
        server.raw("/study/file", this::documentFile);
        server.raw("/study/page", (call, ex) -> {
            JsonObject row = store.find("catalogs", "id", call.param("catalogId", ""));
            if (row == null || !row.has("text")) {
                StubServer.send(ex, 404, StubServer.envelope(404, "no such page", null));
                return;
            }
            StubServer.sendText(ex, 200, "text/html; charset=utf-8", page(html(row.get("name").getAsString()),
                    "<p>" + html(row.get("text").getAsString()).replace("; ", "<br>") + "</p>"));
        });
    }

    // ---- courses -------------------------------------------------------------------------------

    private static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** Rows of enrolments and custom courses of the user. */
    private List<JsonObject> mine(JsonObject user, String table) {
        return store.rows(table, r -> r.get("userId").getAsString().equals(user.get("id").getAsString()));
    }

    /** Whether the user may study the course: enrolled in it or given it as a custom course. */
    private boolean has(JsonObject user, String courseId) {
        for (String table : new String[]{"enrolments", "customCourses"}) {
            for (JsonObject r : mine(user, table)) {
                JsonObject c = store.find("commodities", "commodityId", r.get("commodityId").getAsString());
                if (c != null && str(c, "courseId").equals(courseId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void access(JsonObject user, String courseId) throws StubServer.ApiError {
        if (!has(user, courseId)) {
            throw new StubServer.ApiError(403, "You have not joined this course");
        }
    }

    /** Custom courses (type null), or enrolled ones that were free (type 1) or bought (type 0): {total, list}. */
    private Object courses(Call call, String table, Integer type) throws StubServer.ApiError {
        JsonObject user = call.user();
        boolean en = call.param("lang", "").startsWith("en");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : mine(user, table)) {
            JsonObject c = CatalogApi.commodity(store, r.get("commodityId").getAsString());
            if (type == null || (CatalogApi.price(c) == 0) == (type == 1)) {
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("createTime").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject r : call.slice(rows, 100)) {
            JsonObject c = CatalogApi.commodity(store, r.get("commodityId").getAsString());
            String courseId = str(c, "courseId");
            int[] done = schedule(user, courseId);
            JsonObject o = new JsonObject();
            o.addProperty("ccName", str(c, en ? "courseEnglishName" : "courseName"));
            o.addProperty("commodityId", str(c, "commodityId"));
            o.addProperty("courseId", courseId);
            o.addProperty("createTime", time(r.get("createTime").getAsLong()));
            o.addProperty("lessonType", str(c, "lessonType"));
            o.addProperty("picturePath", call.url(str(c, "picture")));
            o.addProperty("studySchedule", studySchedule(done));
            o.addProperty("havaStudyClass", String.valueOf(done[0]));
            o.addProperty("totalClass", String.valueOf(done[1]));
            o.addProperty("validity", str(r, "batchName"));
            o.add("childList", new JsonArray());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", rows.size());
        o.add("list", list);
        return o;
    }

    private static String time(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(ms);
    }

    /** {items learnt, items} of a course for the user. */
    private int[] schedule(JsonObject user, String courseId) {
        List<JsonObject> items = store.rows("catalogs", r -> str(r, "courseId").equals(courseId) && !str(r, "type").isEmpty());
        int learnt = 0;
        for (JsonObject r : items) {
            learnt += learnt(user, r) ? 1 : 0;
        }
        return new int[]{learnt, items.size()};
    }

    static String studySchedule(int[] done) {
        BigDecimal share = done[1] == 0 ? BigDecimal.ZERO
                : BigDecimal.valueOf(done[0]).divide(BigDecimal.valueOf(done[1]), 2, RoundingMode.HALF_UP);
        return share.setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    // ---- outline and study ---------------------------------------------------------------------

    private boolean learnt(JsonObject user, JsonObject row) {
        String uid = user.get("id").getAsString(), id = row.get("id").getAsString();
        return !store.rows("progress", p -> p.get("userId").getAsString().equals(uid)
                && p.get("catalogId").getAsString().equals(id) && str(p, "learnFlag").equals("Y")).isEmpty();
    }

    /** An item of a course the user has, else 404 / 403. */
    private JsonObject item(JsonObject user, String catalogId) throws StubServer.ApiError {
        JsonObject row = store.find("catalogs", "id", catalogId);
        if (row == null) {
            throw new StubServer.ApiError(404, "No such lesson");
        }
        access(user, str(row, "courseId"));
        return row;
    }

    private JsonArray children(JsonObject user, String courseId, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject r : store.rows("catalogs", r -> str(r, "courseId").equals(courseId) && str(r, "parentId").equals(parentId))) {
            JsonArray nodes = children(user, courseId, r.get("id").getAsString());
            String type = str(r, "type");
            boolean done = type.isEmpty() ? allLearnt(nodes) : learnt(user, r);
            JsonObject model = new JsonObject();
            model.addProperty("resourceType", type);
            model.addProperty("resourcesId", type.equals("4") ? str(r, "discussId") : r.get("id").getAsString());
            model.addProperty("title", str(r, "name"));
            JsonObject o = new JsonObject();
            o.add("id", r.get("id"));
            o.add("name", r.get("name"));
            o.addProperty("courseDetailId", courseId);
            o.addProperty("learnFlag", done ? "Y" : "N");
            JsonObject result = r.has("testPaperId") ? result(user, r.get("testPaperId").getAsString()) : null;
            o.addProperty("paperStatus", result == null ? "0" : str(result, "status"));
            o.add("resourceModel", model);
            o.add("nodes", nodes);
            out.add(o);
        }
        return out;
    }

    private static boolean allLearnt(JsonArray nodes) {
        for (JsonElement e : nodes) {
            if (!e.getAsJsonObject().get("learnFlag").getAsString().equals("Y")) {
                return false;
            }
        }
        return nodes.size() > 0;
    }

    /** Marks the item learnt for the user and adds the study time; answers {learnFlag, studySchedule}. */
    private JsonObject learn(JsonObject user, JsonObject row, int seconds) {
        String uid = user.get("id").getAsString(), id = row.get("id").getAsString();
        synchronized (store) {
            List<JsonObject> rows = store.rows("progress", p -> p.get("userId").getAsString().equals(uid)
                    && p.get("catalogId").getAsString().equals(id));
            JsonObject p = rows.isEmpty() ? null : rows.get(0);
            if (p == null) {
                p = new JsonObject();
                p.addProperty("userId", uid);
                p.addProperty("catalogId", id);
                p.add("courseId", row.get("courseId"));
                p.addProperty("studyTime", 0);
                store.insert("progress", p);
            }
            p.addProperty("learnFlag", "Y");
            p.addProperty("studyTime", p.get("studyTime").getAsInt() + Math.max(0, seconds));
            p.addProperty("updateTime", System.currentTimeMillis());
        }
        JsonObject o = new JsonObject();
        o.addProperty("learnFlag", "Y");
        o.addProperty("studySchedule", studySchedule(schedule(user, str(row, "courseId"))));
        return o;
    }

    private JsonObject openDocument(JsonObject user, String courseId) {
        List<JsonObject> rows = store.rows("openDocuments", r -> r.get("userId").getAsString().equals(user.get("id").getAsString())
                && r.get("courseId").getAsString().equals(courseId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private long beginTime(JsonObject live) {
        return START + live.get("offsetMin").getAsLong() * 60_000;
    }

    /** What studying an item needs: a paper id, a video, a document, a page or a classroom. */
    private Object beginStudy(Call call) throws StubServer.ApiError {
        JsonObject user = call.user();
        JsonObject row = item(user, call.required("catalogId"));
        String type = str(row, "type"), id = row.get("id").getAsString(), courseId = str(row, "courseId");
        JsonObject d = new JsonObject();
        d.addProperty("courseId", courseId);
        d.addProperty("createTime", time(System.currentTimeMillis()));
        switch (type) {
            case "0":
            case "1":
                d.add("testPaperId", row.get("testPaperId"));
                break;
            case "2":
                if (row.has("videoId")) {
                    JsonObject meta = new JsonObject();
                    meta.add("videoId", row.get("videoId"));
                    meta.add("title", row.get("name"));
                    meta.addProperty("duration", str(row, "duration"));
                    meta.addProperty("status", "Normal");
                    meta.addProperty("coverURL", "");
                    JsonObject auth = new JsonObject();
                    // The play auth is a random UUID recorded with a one-hour expiry in table
                    // playAuths, not a credential issued by a video service, and the video meta
                    // built above always carries status "Normal" and an empty cover URL.
                    auth.addProperty("playAuth", UUID.randomUUID().toString());
                    auth.add("videoId", row.get("videoId"));
                    auth.add("userId", user.get("id"));
                    auth.addProperty("expireTime", System.currentTimeMillis() + 3_600_000);
                    store.insert("playAuths", auth);
                    d.add("videoMeta", meta);
                    d.add("playAuth", auth.get("playAuth"));
                    d.addProperty("requestId", UUID.randomUUID().toString());
                } else {
                    d.addProperty("url", call.url(str(row, "url")));
                }
                break;
            case "3":
                d.addProperty("stuUrl", call.url("/study/page?catalogId=" + id));
                learn(user, row, 0);
                break;
            case "5":
                long now = System.currentTimeMillis(), begin = beginTime(row);
                boolean open = now >= begin - EARLY_MS && now < begin + row.get("minutes").getAsLong() * 60_000;
                d.addProperty("stuUrl", open ? call.url("/classroom/index.html?room=LIVE-" + id) : "");
                d.addProperty("liveUrl", open ? call.url("/classroom/index.html?room=LIVE-" + id) : "");
                if (open) {
                    learn(user, row, 0);
                }
                break;
            case "6":
            case "7":
            case "8":
                d.addProperty("filePath", call.url("/study/file?catalogId=" + id));
                synchronized (store) {
                    JsonObject old = openDocument(user, courseId);
                    if (old != null) {
                        store.remove("openDocuments", old);
                    }
                    JsonObject o = new JsonObject();
                    o.add("userId", user.get("id"));
                    o.addProperty("courseId", courseId);
                    o.addProperty("catalogId", id);
                    o.addProperty("beginTime", System.currentTimeMillis());
                    store.insert("openDocuments", o);
                }
                break;
            default:
                throw new StubServer.ApiError(400, "Nothing to begin here");
        }
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    /** Live classes of the user's courses: type "1" upcoming, "2" on now, "3" finished, "4" all. */
    private Object lives(Call call) throws StubServer.ApiError {
        JsonObject user = call.user();
        String type = call.param("type", "4");
        long now = System.currentTimeMillis();
        List<JsonObject> rows = store.rows("catalogs", r -> str(r, "type").equals("5") && has(user, str(r, "courseId")));
        rows.sort(Comparator.comparingLong(this::beginTime));
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            long begin = beginTime(r), end = begin + r.get("minutes").getAsLong() * 60_000;
            String state = now < begin ? "1" : now < end ? "2" : "3";
            if (!type.equals("4") && !type.equals(state)) {
                continue;
            }
            JsonObject c = store.find("commodities", "courseId", str(r, "courseId"));
            JsonObject o = new JsonObject();
            o.add("catalogId", r.get("id"));
            o.addProperty("beginTime", begin);
            o.add("title", r.get("name"));
            o.addProperty("courseName", c == null ? "" : str(c, "courseEnglishName"));
            o.add("realName", r.get("teacher"));
            o.addProperty("headerUrl", call.url("/images/misc/teacher.png"));
            out.add(o);
        }
        return out;
    }

    // ---- discussions ---------------------------------------------------------------------------

    private static String name(JsonObject user) {
        String nick = str(user, "nickName");
        return nick.isEmpty() ? str(user, "userName") : nick;
    }

    private static String head(Call call, String url) {
        return url.startsWith("/") ? call.url(url) : url.isEmpty() ? call.url("/images/catalog/avatar.png") : url;
    }

    private List<JsonObject> repliesOf(String resourceId) {
        return store.rows("replies", r -> r.get("resourceId").getAsString().equals(resourceId));
    }

    private JsonObject threadView(Call call, JsonObject user, JsonObject t) {
        JsonObject o = t.deepCopy();
        o.addProperty("userHeadUrl", head(call, str(t, "userHeadUrl")));
        o.addProperty("replyCount", String.valueOf(repliesOf(t.get("resourceId").getAsString()).size()));
        o.addProperty("nowUserId", user.get("id").getAsString());
        o.addProperty("modelType", str(t, "catalogId").isEmpty() ? "" : "catalog");
        return o;
    }

    private Object discussions(Call call) throws StubServer.ApiError {
        JsonObject user = call.user();
        String courseId = call.required("courseId");
        access(user, courseId);
        String title = call.param("title", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = store.rows("discussions", t -> str(t, "courseId").equals(courseId)
                && str(t, "discussTitle").toLowerCase(Locale.ROOT).contains(title));
        rows.sort(Comparator.comparingLong((JsonObject t) -> t.get("createTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject t : call.slice(rows, "pageIndex", "pageSize", 20)) {
            out.add(threadView(call, user, t));
        }
        return out;
    }

    private Object addDiscussion(Call call) throws StubServer.ApiError {
        JsonObject user = call.user();
        String courseId = call.required("courseId");
        access(user, courseId);
        String title = call.param("discussTitle", "").trim(), content = call.param("discussContent", "").trim();
        if (title.isEmpty() || content.isEmpty()) {
            throw new StubServer.ApiError(400, title.isEmpty() ? "Please give the topic a title" : "Please write the topic");
        }
        JsonObject t = new JsonObject();
        t.addProperty("resourceId", "D" + store.nextId());
        t.addProperty("courseId", courseId);
        t.addProperty("catalogId", "");
        t.addProperty("discussTitle", title);
        t.addProperty("discussContent", content);
        t.add("createUserId", user.get("id"));
        t.addProperty("createUserName", name(user));
        t.addProperty("userHeadUrl", str(user, "headerUrl"));
        t.addProperty("createTime", System.currentTimeMillis());
        store.insert("discussions", t);
        return null;
    }

    private JsonObject discussion(JsonObject user, String resourceId) throws StubServer.ApiError {
        JsonObject t = resourceId == null ? null : store.find("discussions", "resourceId", resourceId);
        if (t == null) {
            throw new StubServer.ApiError(404, "No such discussion");
        }
        access(user, str(t, "courseId"));
        return t;
    }

    private JsonObject replyView(Call call, JsonObject user, JsonObject r) {
        JsonObject o = r.deepCopy();
        o.addProperty("createUserHeadUrl", head(call, str(r, "createUserHeadUrl")));
        o.addProperty("replyUserHeadUrl", "");
        o.addProperty("nowUserId", user.get("id").getAsString());
        o.add("childList", new JsonArray());
        return o;
    }

    private Object thread(Call call) throws StubServer.ApiError {
        JsonObject user = call.user();
        JsonObject t = discussion(user, call.required("resourceId"));
        List<JsonObject> all = repliesOf(t.get("resourceId").getAsString());
        all.sort(Comparator.comparingLong(r -> r.get("createTime").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject r : all) {
            if (str(r, "parentDiscussId").equals("0")) {
                JsonObject o = replyView(call, user, r);
                for (JsonObject child : all) {
                    if (str(child, "parentDiscussId").equals(str(r, "discussId"))) {
                        o.getAsJsonArray("childList").add(replyView(call, user, child));
                    }
                }
                list.add(o);
            }
        }
        JsonObject o = threadView(call, user, t);
        o.add("replyList", list);
        return o;
    }

    private Object addReply(Call call) throws StubServer.ApiError {
        JsonObject user = call.user();
        JsonObject t = discussion(user, call.required("resourceId"));
        String content = call.param("replyContent", "").trim();
        if (content.isEmpty()) {
            throw new StubServer.ApiError(400, "Please write a reply");
        }
        String parent = call.param("parentDiscussId", "0");
        JsonObject p = store.find("replies", "discussId", parent);
        if (!parent.equals("0")) {
            if (p == null || !str(p, "resourceId").equals(str(t, "resourceId"))) {
                throw new StubServer.ApiError(404, "No such comment");
            }
            parent = str(p, "parentDiscussId").equals("0") ? parent : str(p, "parentDiscussId");
        }
        String to = call.param("replyUserId", str(t, "createUserId"));
        JsonObject toUser = store.find("users", "id", to);
        JsonObject r = new JsonObject();
        r.addProperty("discussId", "R" + store.nextId());
        r.add("resourceId", t.get("resourceId"));
        r.addProperty("parentDiscussId", parent);
        r.add("createUserId", user.get("id"));
        r.addProperty("createUserName", name(user));
        r.addProperty("createUserHeadUrl", str(user, "headerUrl"));
        r.addProperty("replyUserId", to);
        r.addProperty("replyUserName", toUser != null ? name(toUser) : p != null && to.equals(str(p, "createUserId"))
                ? str(p, "createUserName") : to.equals(str(t, "createUserId")) ? str(t, "createUserName") : "");
        r.addProperty("replyContent", content);
        r.addProperty("createTime", System.currentTimeMillis());
        store.insert("replies", r);
        JsonObject row = str(t, "catalogId").isEmpty() ? null : store.find("catalogs", "id", str(t, "catalogId"));
        if (row != null) {
            learn(user, row, 0);
        }
        return null;
    }

    // ---- papers --------------------------------------------------------------------------------

    private JsonObject paper(String testPaperId) throws StubServer.ApiError {
        JsonObject p = testPaperId == null ? null : store.find("papers", "testPaperId", testPaperId);
        if (p == null) {
            throw new StubServer.ApiError(404, "No such paper");
        }
        return p;
    }

    private JsonObject result(JsonObject user, String testPaperId) {
        List<JsonObject> rows = store.rows("results", r -> r.get("userId").getAsString().equals(user.get("id").getAsString())
                && r.get("testPaperId").getAsString().equals(testPaperId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static int maxScore(JsonObject p) {
        int sum = 0;
        for (JsonElement s : p.getAsJsonArray("sections")) {
            sum += s.getAsJsonObject().get("score").getAsInt() * s.getAsJsonObject().getAsJsonArray("questions").size();
        }
        return sum;
    }

    /** {testPaperId, testPaperName, totalScore (the user's score once handed in), status 0/1/2, type}. */
    private JsonObject paperSummary(JsonObject user, JsonObject p) throws StubServer.ApiError {
        access(user, str(p, "courseId"));
        JsonObject r = result(user, p.get("testPaperId").getAsString());
        JsonObject o = new JsonObject();
        o.add("testPaperId", p.get("testPaperId"));
        o.add("testPaperName", p.get("testPaperName"));
        o.addProperty("totalScore", r == null ? "--" : str(r, "score") + "/" + maxScore(p));
        o.addProperty("status", r == null ? 0 : r.get("status").getAsInt());
        o.add("type", p.get("type"));
        return o;
    }

    private Object coursePapers(Call call) throws StubServer.ApiError {
        JsonObject user = call.user();
        String courseId = call.required("courseId");
        access(user, courseId);
        JsonArray out = new JsonArray();
        for (JsonObject chapter : store.rows("catalogs", r -> str(r, "courseId").equals(courseId) && str(r, "parentId").equals("0"))) {
            JsonArray nodes = new JsonArray();
            for (JsonObject p : store.rows("papers", p -> str(p, "catalogId").startsWith(chapter.get("id").getAsString() + "-"))) {
                JsonObject n = new JsonObject();
                n.add("catalogName", p.get("testPaperName"));
                n.add("endTime", p.get("endTime"));
                n.add("studentCourseInfoModel", paperSummary(user, p));
                nodes.add(n);
            }
            if (nodes.size() > 0) {
                JsonObject o = new JsonObject();
                o.add("catalogName", chapter.get("name"));
                o.add("nodes", nodes);
                out.add(o);
            }
        }
        return out;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** A question's body; its images and videos come from its data ("imageList", "videoList": paths on this server). */
    private static JsonObject body(Call call, String html, JsonObject q) {
        JsonObject b = new JsonObject();
        b.addProperty("questionBody", enc(html));
        for (String list : new String[]{"imageList", "videoList", "audioList", "fileList"}) {
            JsonArray urls = new JsonArray();
            if (q.has(list) && (list.equals("imageList") || list.equals("videoList"))) {
                q.getAsJsonArray(list).forEach(u -> urls.add(call.url(u.getAsString())));
            }
            b.add(list, urls);
        }
        return b;
    }

    private static List<String> options(JsonObject q, int type) {
        List<String> out = new ArrayList<>();
        if (type == 3) {
            out.addAll(Arrays.asList("正确", "错误"));
        } else if (q.has("options")) {
            q.getAsJsonArray("options").forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    private static JsonArray optionViews(List<String> texts, int type) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < texts.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("number", type == 3 ? texts.get(i) : String.valueOf((char) ('A' + i)));
            o.addProperty("questionOpt", enc(texts.get(i)));
            out.add(o);
        }
        return out;
    }

    /**
     * A paper without its answers: as ExamActivity reads it (TestPaperDataEntity), or in the older
     * form of ExamOneActivity (ExamListOneEntity), which carries only single choice, true/false,
     * fill-in and short answer (type 16).
     */
    private JsonObject paperView(Call call, JsonObject user, JsonObject p, boolean old) throws StubServer.ApiError {
        access(user, str(p, "courseId"));
        JsonObject r = result(user, p.get("testPaperId").getAsString());
        JsonArray sections = new JsonArray();
        int count = 0;
        for (JsonElement se : p.getAsJsonArray("sections")) {
            JsonObject s = se.getAsJsonObject();
            int type = s.get("questionType").getAsInt();
            if (old && type != 1 && type != 3 && type != 4 && type != 16) {
                continue;
            }
            JsonArray qs = new JsonArray();
            for (JsonElement qe : s.getAsJsonArray("questions")) {
                JsonObject q = qe.getAsJsonObject(), o = new JsonObject();
                String text = "<p>" + q.get("body").getAsString().replace("{blank}", old ? "<input />" : INPUT) + "</p>";
                o.addProperty("questionType", type);
                if (old) {
                    JsonArray opts = new JsonArray();
                    for (String t : options(q, 1)) {
                        JsonObject opt = new JsonObject();
                        opt.addProperty("option", t);
                        opt.addProperty("state", false);
                        opts.add(opt);
                    }
                    o.addProperty("questionId", q.get("questionId").getAsString());
                    o.addProperty("sort", String.valueOf(count + 1));
                    o.addProperty("questionBody", enc(text));
                    o.addProperty("questionOpt", enc(opts.toString()));
                    o.addProperty("userAnswer", "");
                    o.add("testPagerId", p.get("testPaperId"));
                } else {
                    o.add("questionId", q.get("questionId"));
                    o.add("questionTypeName", s.get("questionTypeName"));
                    o.add("questionBody", body(call, text, q));
                    o.add("questionOpt", optionViews(options(q, type), type));
                    JsonArray models = new JsonArray();
                    if (q.has("models")) {
                        for (JsonElement me : q.getAsJsonArray("models")) {
                            JsonObject m = new JsonObject();
                            m.add("questionId", me.getAsJsonObject().get("questionId"));
                            m.addProperty("questionType", type);
                            m.add("questionBody", body(call, me.getAsJsonObject().get("body").getAsString(), me.getAsJsonObject()));
                            m.add("questionOpt", optionViews(options(q, type), type));
                            models.add(m);
                        }
                    }
                    o.add("modelList", models);
                }
                qs.add(o);
                count++;
            }
            JsonObject so = new JsonObject();
            so.addProperty("questionType", type);
            so.add("questionTypeName", s.get("questionTypeName"));
            so.addProperty("questionNumPerType", qs.size());
            so.add("score", s.get("score"));
            so.add(old ? "questionLst" : "questionList", qs);
            sections.add(so);
        }
        JsonObject o = new JsonObject();
        o.add("testPaperName", p.get("testPaperName"));
        o.addProperty("totalNum", count);
        o.addProperty("totalScore", maxScore(p));
        o.addProperty("status", r == null ? 0 : r.get("status").getAsInt());
        o.addProperty("userScore", r == null ? 0 : r.get("score").getAsInt());
        o.add("questionResModelList", sections);
        return o;
    }

    private static List<String> split(String answer) {
        List<String> out = new ArrayList<>();
        for (String s : answer.split(Pattern.quote(SEP))) {
            out.add(s.trim());
        }
        return out;
    }

    private static boolean same(String given, String right) {
        return given != null && given.trim().equalsIgnoreCase(right.trim());
    }

    /** Hands a paper in: each answer is scored where it can be, short answers wait for the teacher. */
    private Object submit(Call call) throws StubServer.ApiError {
        JsonObject user = call.user();
        JsonObject p = paper(call.required("testPaperId"));
        access(user, str(p, "courseId"));
        Map<String, String> given = new HashMap<>();
        JsonElement list = call.json == null ? null : call.json.getAsJsonObject().get("testPaperAnswerLst");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                JsonElement v = a.get("giveAnswer");
                given.put(a.get("questionId").getAsString(),
                        v == null || v.isJsonNull() ? "" : URLDecoder.decode(v.getAsString(), StandardCharsets.UTF_8));
            }
        }
        JsonArray answers = new JsonArray();
        int total = 0;
        boolean marking = false;
        for (JsonElement se : p.getAsJsonArray("sections")) {
            int type = se.getAsJsonObject().get("questionType").getAsInt();
            int score = se.getAsJsonObject().get("score").getAsInt();
            for (JsonElement qe : se.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject q = qe.getAsJsonObject();
                String id = q.get("questionId").getAsString(), a = given.getOrDefault(id, "");
                int got = 0;
                if (type == 1 || type == 3) {
                    got = same(a, q.get("answer").getAsString()) ? score : 0;
                } else if (type == 2) {
                    HashSet<String> right = new HashSet<>();
                    q.getAsJsonArray("answers").forEach(x -> right.add(x.getAsString()));
                    got = new HashSet<>(split(a)).equals(right) ? score : 0;
                } else if (type == 4) {
                    List<String> parts = split(a);
                    JsonArray blanks = q.getAsJsonArray("blanks");
                    int ok = 0;
                    for (int i = 0; i < blanks.size(); i++) {
                        ok += i < parts.size() && same(parts.get(i), blanks.get(i).getAsString()) ? 1 : 0;
                    }
                    got = score * ok / blanks.size();
                } else if (type == 8) {
                    JsonArray models = q.getAsJsonArray("models");
                    int ok = 0;
                    StringBuilder sb = new StringBuilder();
                    for (JsonElement me : models) {
                        JsonObject m = me.getAsJsonObject();
                        String ma = given.getOrDefault(m.get("questionId").getAsString(), "");
                        ok += same(ma, m.get("answer").getAsString()) ? 1 : 0;
                        sb.append(ma).append(SEP);
                    }
                    got = score * ok / models.size();
                    a = sb.toString();
                } else {
                    marking = true;
                }
                JsonObject o = new JsonObject();
                o.addProperty("questionId", id);
                o.addProperty("giveAnswer", a);
                o.addProperty("score", got);
                o.addProperty("isTrue", got == score && type != 5 && type != 16);
                answers.add(o);
                total += got;
            }
        }
        JsonObject r = new JsonObject();
        synchronized (store) {
            if (result(user, p.get("testPaperId").getAsString()) != null) {
                throw new StubServer.ApiError(409, "This paper has already been handed in");
            }
            r.addProperty("resultId", "E" + store.nextId());
            r.add("userId", user.get("id"));
            r.add("testPaperId", p.get("testPaperId"));
            r.add("courseId", p.get("courseId"));
            r.addProperty("score", total);
            r.addProperty("status", marking ? 2 : 1);
            r.add("answers", answers);
            r.addProperty("submitTime", System.currentTimeMillis());
            store.insert("results", r);
        }
        JsonObject row = store.find("catalogs", "id", str(p, "catalogId"));
        if (row != null) {
            learn(user, row, 0);
        }
        JsonObject o = new JsonObject();
        o.add("score", r.get("score"));
        o.add("status", r.get("status"));
        return o;
    }

    // ---- pages and files -----------------------------------------------------------------------

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + title + "</title></head><body style=\"font-family: sans-serif; margin: 16px; line-height: 1.5\"><h2>"
                + title + "</h2>" + body + "</body></html>";
    }

    /** A document item as a one-page PDF holding its title. */
    private void documentFile(Call call, HttpExchange ex) throws java.io.IOException {
        JsonObject row = store.find("catalogs", "id", call.param("catalogId", ""));
        if (row == null || !str(row, "type").matches("[678]")) {
            StubServer.send(ex, 404, StubServer.envelope(404, "no such file", null));
            return;
        }
        String text = str(row, "name").replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        out.writeBytes("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            out.writeBytes(((i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n").getBytes(StandardCharsets.US_ASCII));
        }
        int start = out.size();
        out.writeBytes((xref + "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
        byte[] pdf = out.toByteArray();
        ex.getResponseHeaders().set("Content-Type", "application/pdf");
        ex.sendResponseHeaders(200, pdf.length);
        ex.getResponseBody().write(pdf);
    }
}
