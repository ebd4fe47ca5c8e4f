/*
 * Part of the backend stand-in (stubs/server): one-to-one lesson bookings in teachers' slots,
 * messages, news, open classes and the old "Chinese language" course pages. Slots and open-class
 * dates are made at start from the weekly patterns in data/misc.json, so they lie ahead of "now".
 * Times are Beijing time, as the app assumes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MiscApi implements StubServer.Api {
    /**
     * Every today and now in this class is taken in this zone, so slot dates and the times
     * compared with them agree whatever the host's default zone is.
     */
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    /**
     * Length of one lesson: it gives the end shown in free-slot labels (a 09:00 slot reads
     * "09:00-09:30") and the moment a booking turns finished.
     */
    private static final int LESSON_MINUTES = 30;
    /**
     * Slots are made for today and the following 44 days.
     */
    private static final int SLOT_DAYS = 45;
    /**
     * Row fields that absolute rewrites into full addresses when their value starts with "/".
     */
    private static final String[] SERVER_PATHS = {"bannerURL", "course_img_url", "course_image", "live_course_image",
            "live_teacher_image", "pictureView", "teacherPhoto", "linkUrl"};

    /**
     * Null until register runs, so every route and helper depends on register having set it.
     */
    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store;
        // Slots exist before the booking routes are added, so no booking request can see an empty
        // slot table.
        makeSlots();
        for (JsonElement e : store.table("openClasses")) {
            JsonObject o = e.getAsJsonObject();
            // Joins today plus inDays with the stored time, as "yyyy-MM-dd" then a space then the
            // time; this is done once at start, so the date does not move on while the server
            // keeps running.
            o.addProperty("openDateTime", LocalDate.now(ZONE).plusDays(o.get("inDays").getAsInt()) + " " + o.get("time").getAsString());
        }
        registerAppointments(server);

        server.route("/messageWeb/getMessageCategory", call -> {
            // Called only for its 401 when there is no valid token.
            call.user();
            JsonArray out = new JsonArray();
            // Each category is listed twice: first all rows with the categoryName field, then all
            // rows again with categoryNameZh, both under the key categoryName; three categories
            // give six entries.
            for (String name : new String[]{"categoryName", "categoryNameZh"}) {
                for (JsonObject c : store.rows("messageCategories", c -> true)) {
                    JsonObject o = new JsonObject();
                    o.add("categoryId", c.get("categoryId"));
                    o.add("categoryName", c.get(name));
                    out.add(o);
                }
            }
            return out;
        });
        server.route("/messageWeb/getMessageByCategoryId", call -> {
            String uid = call.user().get("id").getAsString();
            String category = call.required("categoryId");
            List<JsonObject> mine = store.rows("messages", m -> m.get("userId").getAsString().equals(uid)
                    && m.get("categoryId").getAsString().equals(category));
            // Newest first, by the millisecond createTime.
            mine.sort(Comparator.comparingLong((JsonObject m) -> m.get("createTime").getAsLong()).reversed());
            // page returns deep copies, so the read flag is set on the stored row found again by
            // messageId, and removing userId affects only the copy sent back.
            JsonObject o = page(mine, call.intParam("page", 1), call.intParam("size", 10));
            for (JsonElement m : o.getAsJsonArray("list")) {
                // Only the messages on the returned page are marked read.
                store.find("messages", "messageId", m.getAsJsonObject().get("messageId").getAsString())
                        .addProperty("read", true);
                m.getAsJsonObject().remove("userId");
            }
            return o;
        });

        server.raw("/webNews/getNewsList", (call, exchange) -> {
            // A missing categoryId becomes "", which matches only news rows whose category is
            // empty.
            String category = call.param("categoryId", "");
            List<JsonObject> news = store.rows("news", n -> n.get("categoryId").getAsString().equals(category));
            news.sort(Comparator.comparing((JsonObject n) -> n.get("releaseDate").getAsString()).reversed());
            // The page holds copies, so dropping both content fields here keeps them in the store
            // for the detail page.
            JsonObject page = page(news, call.intParam("page", 1), call.intParam("size", 10));
            for (JsonElement n : page.getAsJsonArray("list")) {
                n.getAsJsonObject().remove("content");
                n.getAsJsonObject().remove("contentEn");
            }
            // This route is raw because total is put on the envelope object itself, beside the
            // list.
            JsonObject o = StubServer.envelope(200, "success", page.get("list"));
            o.add("total", page.get("total"));
            StubServer.send(exchange, 200, o);
        });
        server.raw("/cn/app_news_detail", (call, exchange) -> {
            JsonObject n = store.find("news", "newsId", call.param("newsId", ""));
            // lang "zh" picks the unsuffixed fields; any other value, or none, picks the "En" ones
            // (titleEn, introductionEn, contentEn).
            boolean zh = "zh".equals(call.param("lang"));
            String sfx = zh ? "" : "En";
            // Every field goes through esc, so markup stored in an article's content is shown as
            // text.
            String html = n == null ? "<h2>" + (zh ? "文章不存在" : "No such article") + "</h2>"
                    : "<h2>" + esc(n.get("title" + sfx).getAsString()) + "</h2><p style=\"color:#777\">"
                    + esc(n.get("releaseDate").getAsString()) + " · " + esc(n.get("author").getAsString()) + "</p><p><b>"
                    + esc(n.get("introduction" + sfx).getAsString()) + "</b></p><p>" + esc(n.get("content" + sfx).getAsString()) + "</p>";
            // An unknown newsId still gets a full page, but with HTTP 404.
            StubServer.sendText(exchange, n == null ? 404 : 200, "text/html; charset=utf-8",
                    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                            + "</head><body style=\"font-family:sans-serif;margin:16px\">" + html + "</body></html>");
        });

        server.route("/app/anonymous/web/getOpenClassList", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : store.rows("openClasses", o -> true)) {
                // absolute works on a copy, so dropping inDays and time leaves the stored row
                // intact for the next request.
                JsonObject c = absolute(call, o);
                c.remove("inDays");
                c.remove("time");
                list.add(c);
            }
            // Sorted as text: the ISO date prefix orders days, and within a day times written with
            // equal width ("09:00" before "19:00") keep the order right.
            list.sort(Comparator.comparing((JsonObject o) -> o.get("openDateTime").getAsString()));
            return list;
        });

        // The old course pages: an envelope of their own, {code: "0", datas}.
        server.raw("/chineselanguage/getbanners", (call, exchange) -> old(exchange, all(call, "clBanners")));
        server.raw("/chineselanguage/chineselanguageinfo", (call, exchange) -> {
            JsonObject d = new JsonObject();
            JsonArray lives = new JsonArray();
            for (JsonObject l : store.rows("clLives", l -> true)) {
                JsonObject c = absolute(call, l);
                // Unlike openDateTime, live_time is worked out on each request from today.
                c.addProperty("live_time", LocalDate.now(ZONE).plusDays(l.get("inDays").getAsInt()) + " " + l.get("time").getAsString());
                c.remove("inDays");
                c.remove("time");
                lives.add(c);
            }
            d.add("live_list", lives);
            JsonArray recommended = new JsonArray();
            // Only courses flagged recommend; the image path is joined to the origin without the
            // "/" check that absolute makes.
            for (JsonObject c : store.rows("clCourses", c -> c.get("recommend").getAsBoolean())) {
                JsonObject r = new JsonObject();
                r.add("course_id", c.get("course_id"));
                r.addProperty("course_image", call.url(c.get("course_img_url").getAsString()));
                r.add("course_title", c.get("course_name"));
                r.add("course_introduce", c.get("course_introduce"));
                recommended.add(r);
            }
            d.add("course_recommend_list", recommended);
            d.add("course_classify_list", all(call, "clClassifies"));
            old(exchange, d);
        });
        server.raw("/chineselanguage/coursebycategory", (call, exchange) -> {
            String category = call.param("categoryid", "");
            JsonArray out = new JsonArray();
            // An empty or missing categoryid lists every course.
            for (JsonObject c : store.rows("clCourses", c -> category.isEmpty()
                    || c.get("classify_id").getAsString().equals(category))) {
                JsonObject r = new JsonObject();
                for (String f : new String[]{"course_id", "course_name", "course_introduce", "course_study_num"}) {
                    r.add(f, c.get(f));
                }
                r.addProperty("course_img_url", call.url(c.get("course_img_url").getAsString()));
                out.add(r);
            }
            old(exchange, out);
        });
        server.raw("/course/courseinfobyid", (call, exchange) -> {
            List<JsonObject> courses = store.rows("clCourses", c -> true);
            // Without courseid the first stored course is shown; an unknown id answers code "404"
            // inside an HTTP 200 response.
            JsonObject c = call.param("courseid") == null ? courses.get(0) : store.find("clCourses", "course_id", call.param("courseid"));
            if (c == null) {
                old(exchange, "404", null);
                return;
            }
            JsonObject d = new JsonObject();
            d.add("course_id", c.get("course_id"));
            d.add("course_title", c.get("course_name"));
            for (String f : new String[]{"course_introduction", "preferential", "courselearningstyle_list"}) {
                // Deep copies keep the response from sharing nested objects with the store.
                d.add(f, c.get(f).deepCopy());
            }
            old(exchange, d);
        });
    }

    /** A first message for a new account. */
    static void welcome(Store store, JsonObject user) {
        // The message goes to the "system" category, unread; the nickname is escaped because the
        // content is HTML.
        JsonObject m = new JsonObject();
        m.addProperty("messageId", String.valueOf(store.nextId()));
        m.addProperty("userId", user.get("id").getAsString());
        m.addProperty("categoryId", "system");
        m.addProperty("content", "<p>Welcome to the Chinese course portal, <b>" + esc(user.get("nickName").getAsString())
                + "</b>! 欢迎加入中文课程平台！</p>");
        m.addProperty("createTime", System.currentTimeMillis());
        m.addProperty("read", false);
        store.insert("messages", m);
    }

    // ---- one-to-one lessons ----

    /** Slots of every teacher's weekly pattern, from today for SLOT_DAYS days. */
    private void makeSlots() {
        // weekdays holds ISO day numbers, 1 for Monday to 7 for Sunday, and each listed time on
        // such a day becomes one slot; weekdays [1,3] with two times gives 24 to 28 slots, since
        // 45 days hold six or seven of each weekday.
        LocalDate today = LocalDate.now(ZONE);
        for (JsonObject t : store.rows("teachers", t -> true)) {
            for (int i = 0; i < SLOT_DAYS; i++) {
                LocalDate day = today.plusDays(i);
                // The match is by JSON value, so weekdays must hold numbers; a string "1" would
                // not match the number 1.
                if (!t.getAsJsonArray("weekdays").contains(new JsonPrimitive(day.getDayOfWeek().getValue()))) {
                    continue;
                }
                for (JsonElement time : t.getAsJsonArray("times")) {
                    JsonObject s = new JsonObject();
                    s.addProperty("appointmentManagerId", String.valueOf(store.nextId()));
                    for (String f : new String[]{"userName", "managerName", "managerMessage"}) {
                        s.add(f, t.get(f));
                    }
                    // createTime holds the day in padded ISO form and htime the time; start joins
                    // the two, and the lookups match on these exact strings.
                    s.addProperty("createTime", day.toString());
                    s.add("htime", time);
                    store.insert("appointmentSlots", s);
                }
            }
        }
    }

    private void registerAppointments(StubServer server) {
        server.route("/appointmentManagerInfo/selectTime", call -> {
            call.user();
            // Today in ZONE, which the app uses as the start of its calendar.
            LocalDate today = LocalDate.now(ZONE);
            JsonObject o = new JsonObject();
            o.addProperty("year", today.getYear());
            o.addProperty("month", today.getMonthValue());
            o.addProperty("day", today.getDayOfMonth());
            return o;
        });
        // The caller's bookings (not cancelled) between two dates, with their slots.
        server.route("/appointmentManagerInfo/selectListOrAppointmentManagerInfoByIsAppointment", call -> {
            // Bookings in every state but cancelled, finished ones included.
            String uid = call.user().get("id").getAsString();
            LocalDate from = date(call.required("createTimeStart"));
            LocalDate to = date(call.required("createTimeEnd"));
            JsonArray vo = new JsonArray();
            JsonArray plain = new JsonArray();
            List<JsonObject> bookings = store.rows("appointmentStudents", b -> b.get("userId").getAsString().equals(uid)
                    && !status(b).equals("2"));
            // Ordered by their slot's start; slotOf must find a slot for every booking listed.
            bookings.sort(Comparator.comparing(b -> start(slotOf(b))));
            for (JsonObject b : bookings) {
                JsonObject slot = slotOf(b);
                LocalDate day = LocalDate.parse(slot.get("createTime").getAsString());
                // Both ends of the range are inclusive.
                if (day.isBefore(from) || day.isAfter(to)) {
                    continue;
                }
                // The plain list gets a copy taken before the student list is attached, so only
                // the Vo list carries the booking.
                JsonObject s = slot.deepCopy();
                s.addProperty("isAppointment", "1");
                plain.add(s.deepCopy());
                JsonArray students = new JsonArray();
                students.add(bookingView(b));
                s.add("appointmentStudentInfoVoList", students);
                vo.add(s);
            }
            JsonObject o = new JsonObject();
            o.add("appointmentManagerInfoVoList", vo);
            o.add("appointmentManagerInfoList", plain);
            return o;
        });
        // Free slots of a day, as "HH:mm-HH:mm,teacher".
        server.route("/appointmentManagerInfo/selectSetByNoIsAppointment", call -> {
            call.user();
            // date turns a loose form with unpadded parts into the padded ISO form the slots
            // store, so the string comparison below can match.
            String day = date(call.required("createTime")).toString();
            List<String> free = new ArrayList<>();
            for (JsonObject s : store.rows("appointmentSlots", s -> s.get("createTime").getAsString().equals(day))) {
                // Only slots still ahead of now and not held by a booking count as free.
                if (start(s).isAfter(LocalDateTime.now(ZONE)) && bookingOf(s) == null) {
                    LocalTime t = LocalTime.parse(s.get("htime").getAsString());
                    free.add(t + "-" + t.plusMinutes(LESSON_MINUTES) + "," + s.get("userName").getAsString());
                }
            }
            // Labels begin with a zero-padded HH:mm, so natural string order is order by start
            // time.
            free.sort(null);
            return free;
        });
        server.route("/appointmentStudentInfo/addAppointmentStudentInfo", call -> {
            JsonObject user = call.user();
            String uid = user.get("id").getAsString();
            String day = date(call.required("createTime")).toString();
            // Reparsed so a value such as "09:00:00" becomes "09:00", the form stored in htime.
            String htime = time(call.required("htime"));
            String teacher = call.required("userName");
            // The checks and the insert run under one lock on the store, so two requests for the
            // same slot run one after the other and the second meets the first's booking (409).
            synchronized (store) {
                List<JsonObject> slots = store.rows("appointmentSlots", s -> s.get("createTime").getAsString().equals(day)
                        && s.get("htime").getAsString().equals(htime) && s.get("userName").getAsString().equals(teacher));
                // The checks run in this order, so a missing slot (404) is reported before a past
                // one (400), a taken one (409) or the caller's open booking (409); a booking whose
                // lesson has ended reads "1" and does not block a new one.
                if (slots.isEmpty()) {
                    throw new StubServer.ApiError(404, "The teacher has no lesson at this time");
                } else if (!start(slots.get(0)).isAfter(LocalDateTime.now(ZONE))) {
                    throw new StubServer.ApiError(400, "This time has passed");
                } else if (bookingOf(slots.get(0)) != null) {
                    throw new StubServer.ApiError(409, "This time has just been booked by someone else");
                } else if (!store.rows("appointmentStudents", b -> b.get("userId").getAsString().equals(uid)
                        && status(b).equals("4")).isEmpty()) {
                    throw new StubServer.ApiError(409, "You already have a lesson booked; cancel it first");
                }
                JsonObject b = new JsonObject();
                b.addProperty("appointmentStudentId", String.valueOf(store.nextId()));
                b.add("appointmentManagerId", slots.get(0).get("appointmentManagerId"));
                b.addProperty("userId", uid);
                b.addProperty("studentName", user.get("userName").getAsString());
                b.addProperty("status", "4");
                // The passport names are checked only after the slot checks; if one is missing the
                // call fails with 400 and nothing is inserted.
                b.addProperty("passportFirstName", call.required("passportFirstName"));
                b.addProperty("passportLastName", call.required("passportLastName"));
                // text reads the JSON body only, so these two fields sent as form or query values
                // are ignored.
                b.addProperty("studentMessage", text(call, "studentMessage", ""));
                b.addProperty("studentTimeZone", text(call, "studentTimeZone", ZONE.getId()));
                // LocalDateTime.toString leaves out the seconds when they are zero, so this then
                // gives "yyyy-MM-dd HH:mm" rather than "yyyy-MM-dd HH:mm:ss".
                b.addProperty("studentCreateTime", LocalDateTime.now(ZONE).withNano(0).toString().replace('T', ' '));
                store.insert("appointmentStudents", b);
                JsonObject o = new JsonObject();
                JsonArray list = new JsonArray();
                list.add(bookingView(b));
                o.add("appointmentStudentInfoVoList", list);
                return o;
            }
        });
        // The classroom of a booking ("ClassIn"), entered at a page of this server; it is made in
        // the teacher's classroom account, so a teacher without one cannot have it.
        server.route("/appointmentManagerInfo/createAppointmentClassin", call -> {
            // withSlot also requires appointmentManagerId to match the booking's slot.
            JsonObject b = booking(call, true);
            if (!status(b).equals("4")) {
                throw new StubServer.ApiError(409, "This booking is not open");
            }
            JsonObject teacher = store.find("teachers", "userName", slotOf(b).get("userName").getAsString());
            if (teacher == null || !teacher.has("classinUid")) {
                throw new StubServer.ApiError(503, "The teacher has no classroom account");
            }
            // The classroom id is made once; calling again keeps it.
            if (!b.has("classroomId")) {
                b.addProperty("classroomId", "CI" + store.nextId());
            }
            return null;
        });
        server.route("/appointmentManagerInfo/enterClassinStudent", call -> {
            JsonObject b = booking(call, false);
            // enterClassinStudent works only after createAppointmentClassin has given the booking
            // a classroom.
            if (!status(b).equals("4") || !b.has("classroomId")) {
                throw new StubServer.ApiError(409, "This booking has no classroom");
            }
            // The room page is on this server, at the origin the caller used.
            return call.url("/classroom/index.html?room=" + b.get("classroomId").getAsString());
        });
        // Setting "2" frees the slot for bookingOf and drops the booking from the caller's lists;
        // a booking already finished reads "1" and is refused.
        server.route("/appointmentStudentInfo/updateAppointmentStudentInfoByAppointmentStudentId", call -> {
            JsonObject b = booking(call, false);
            if (!status(b).equals("4")) {
                throw new StubServer.ApiError(409, "This booking can no longer be cancelled");
            }
            b.addProperty("status", "2");
            return null;
        });
        server.route("/appointmentManagerInfo/cancelAppointmentClassin", call -> {
            // A classroom can be removed only once its booking is no longer open, whether
            // cancelled or finished.
            JsonObject b = booking(call, true);
            if (status(b).equals("4")) {
                throw new StubServer.ApiError(409, "Cancel the booking first");
            }
            b.remove("classroomId");
            return null;
        });
    }

    /** The caller's booking named by appointmentStudentId (and appointmentManagerId), else 404. */
    private JsonObject booking(Call call, boolean withSlot) throws StubServer.ApiError {
        // Unknown id, another user's booking and a slot mismatch all give the same 404;
        // appointmentManagerId is required only when withSlot is true.
        JsonObject b = store.find("appointmentStudents", "appointmentStudentId", call.required("appointmentStudentId"));
        if (b == null || !b.get("userId").getAsString().equals(call.user().get("id").getAsString())
                || withSlot && !b.get("appointmentManagerId").getAsString().equals(call.required("appointmentManagerId"))) {
            throw new StubServer.ApiError(404, "No such booking");
        }
        return b;
    }

    private JsonObject slotOf(JsonObject booking) {
        // Null when no slot has that id.
        return store.find("appointmentSlots", "appointmentManagerId", booking.get("appointmentManagerId").getAsString());
    }

    /** The booking that holds a slot (cancelled ones free it), or null. */
    private JsonObject bookingOf(JsonObject slot) {
        String id = slot.get("appointmentManagerId").getAsString();
        // Checks the stored field, not status, so a finished booking (stored "4") still holds its
        // slot.
        List<JsonObject> b = store.rows("appointmentStudents", x -> x.get("appointmentManagerId").getAsString().equals(id)
                && !x.get("status").getAsString().equals("2"));
        return b.isEmpty() ? null : b.get(0);
    }

    private static LocalDateTime start(JsonObject slot) {
        return LocalDate.parse(slot.get("createTime").getAsString()).atTime(LocalTime.parse(slot.get("htime").getAsString()));
    }

    /** "4" booked, "2" cancelled, "1" finished (the lesson's end has passed). */
    private String status(JsonObject booking) {
        String s = booking.get("status").getAsString();
        // For a 10:00 slot the booking still reads "4" at exactly 10:30 and "1" from just after
        // it; the stored value never changes.
        return s.equals("4") && start(slotOf(booking)).plusMinutes(LESSON_MINUTES).isBefore(LocalDateTime.now(ZONE)) ? "1" : s;
    }

    private JsonObject bookingView(JsonObject b) {
        // A copy without the owner and classroom ids, with the derived status in place of the
        // stored one.
        JsonObject o = b.deepCopy();
        o.remove("userId");
        o.remove("classroomId");
        o.addProperty("status", status(b));
        return o;
    }

    /** "2024-3-05" (parts unpadded, the month may run past 12) as a date. */
    private static LocalDate date(String text) throws StubServer.ApiError {
        try {
            String[] p = text.trim().split("[-/ ]");
            // Counting from January 1 lets parts overflow: month 13 gives January of the next year
            // and day 32 of a 31-day month gives the 1st of the next; parts may be split by "-",
            // "/" or a space, and fewer than three parts ends in the 400 below.
            return LocalDate.of(Integer.parseInt(p[0]), 1, 1).plusMonths(Integer.parseInt(p[1]) - 1L)
                    .plusDays(Integer.parseInt(p[2]) - 1L);
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(400, "Bad date: " + text);
        }
    }

    private static String time(String text) throws StubServer.ApiError {
        try {
            // Accepts "HH:mm" or "HH:mm:ss" with two-digit hours; "9:00" gives 400.
            return LocalTime.parse(text.trim()).toString();
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(400, "Bad time: " + text);
        }
    }

    // ---- helpers ----

    /** A JSON string field, with JSON null or absence giving the fallback. */
    private static String text(Call call, String name, String fallback) {
        // Only a JSON object body is read here; form and query values are not.
        JsonElement v = call.json != null && call.json.isJsonObject() ? call.json.getAsJsonObject().get(name) : null;
        return v == null || v.isJsonNull() || v.getAsString().trim().isEmpty() ? fallback : v.getAsString().trim();
    }

    /** {list, total, page, size} of one page (pages count from 1). */
    private static JsonObject page(List<JsonObject> rows, int page, int size) {
        // Page 2 of size 10 over 25 rows copies rows 10 to 19, page 3 rows 20 to 24, and page 4 an
        // empty list; total stays 25 in every case.
        page = Math.max(page, 1);
        size = Math.max(size, 1);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            list.add(rows.get(i).deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", rows.size());
        o.addProperty("page", page);
        o.addProperty("size", size);
        return o;
    }

    /** A copy of a row whose server paths (images, links) are made absolute. */
    private static JsonObject absolute(Call call, JsonObject row) {
        JsonObject o = row.deepCopy();
        for (String f : SERVER_PATHS) {
            // Only present fields starting with "/" are rewritten; other values, full addresses
            // among them, are left as they are.
            if (o.has(f) && o.get(f).getAsString().startsWith("/")) {
                o.addProperty(f, call.url(o.get(f).getAsString()));
            }
        }
        return o;
    }

    private JsonArray all(Call call, String table) {
        JsonArray out = new JsonArray();
        for (JsonObject o : store.rows(table, o -> true)) {
            out.add(absolute(call, o));
        }
        return out;
    }

    private static void old(HttpExchange exchange, JsonElement datas) throws IOException {
        old(exchange, "0", datas);
    }

    /**
     * Always HTTP 200; code "0" means success and any other code carries "no such course".
     */
    private static void old(HttpExchange exchange, String code, JsonElement datas) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", code.equals("0") ? "success" : "no such course");
        o.add("datas", datas);
        StubServer.send(exchange, 200, o);
    }

    static String esc(String s) {
        // The ampersand is replaced first, so the entities that the later replacements add are not
        // escaped a second time.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
