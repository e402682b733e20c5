// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Video courses: courses by a doctor, their class hours (videoStatus 1 = video ready),
 * and one study record per user and class hour (currentDuration = last position, studyDuration =
 * furthest position, seconds). Learner counts, durations and progress are computed from those rows.
 * Course comments, replies and praise are the feed's (FeedEndpoints, source 3 / articleType 3).
 */
final class CourseEndpoints {
    static final String COURSES = "videoCourses";
    static final String HOURS = "videoClassHours";
    static final String RECORDS = "videoStudyRecords";

    private CourseEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        PatientEndpoints.resolveDays(store, COURSES, HOURS, RECORDS);
        server.on("biz/general/v1/videoCourseRecords/current/doctor/course/page", req -> myCourses(store, req));
        server.on("biz/general/v1/videoCourses/detail", req -> bean(store, req.doctorId(), course(store, FeedEndpoints.idParam(req))));
        server.on("biz/general/v1/videoClassHours/playInfo", req -> playInfo(store, req));
        server.on("biz/general/v1/videoClassHours/study/end", req -> studyEnd(store, req));
    }

    /** Page<CourseBean>: the logged-in doctor's courses, in their sort order. */
    static Object myCourses(Store store, Request req) throws ApiError {
        String me = req.doctorId();
        return Page.of(req, store.findAll(COURSES, "doctorId", me).stream()
                .sorted(Comparator.comparingInt((JsonObject c) -> Store.num(c, "sort"))
                        .thenComparing(c -> FeedEndpoints.text(c, "createTime"), Comparator.reverseOrder()))
                .map(c -> bean(store, me, c)).toList());
    }

    /** PlayInfoBean {videoId, playAuth} for a class hour whose video is ready; counts a view. */
    static Object playInfo(Store store, Request req) throws ApiError {
        JsonObject hour = hour(store, req.required("id"));
        course(store, FeedEndpoints.text(hour, "courseId"));
        if (Store.num(hour, "videoStatus") != 1 || FeedEndpoints.text(hour, "videoId") == null) {
            throw ApiError.failed("视频正在准备中，请稍后再试");
        }
        hour.addProperty("views", Store.num(hour, "views") + 1);
        String expires = LocalDateTime.now().plusHours(2).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        String auth = FeedEndpoints.text(hour, "videoId") + ":" + req.doctorId() + ":" + expires;
        JsonObject reply = new JsonObject();
        reply.add("videoId", hour.get("videoId"));
        reply.addProperty("playAuth", Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8)));
        return reply;
    }

    /** Stores my position (studyProgress, seconds, within the video) for the class hour; answers ProgressBean. */
    static Object studyEnd(Store store, Request req) throws ApiError {
        String me = req.doctorId();
        JsonObject hour = hour(store, req.required("id"));
        int position = req.integer("studyProgress", -1);
        int total = Store.num(hour, "totalDuration");
        if (position < 0) {
            throw ApiError.failed("学习进度不正确");
        }
        position = Math.min(position, total);
        JsonObject record = record(store, me, FeedEndpoints.text(hour, "id"));
        if (record == null) {
            record = new JsonObject();
            record.addProperty("userId", me);
            record.add("courseId", hour.get("courseId"));
            record.add("classHourId", hour.get("id"));
            record.addProperty("studyDuration", 0);
            store.insert(RECORDS, record);
        }
        record.addProperty("currentDuration", position);
        record.addProperty("studyDuration", Math.max(position, Store.num(record, "studyDuration")));
        record.addProperty("modifyTime", Store.now());
        JsonObject reply = new JsonObject();
        reply.add("studyDuration", record.get("studyDuration"));
        reply.addProperty("studyProgress", percent(Store.num(record, "studyDuration"), total));
        return reply;
    }

    /** The course as CourseBean: doctor fields, class hours with my progress, counts, durations and my progress. */
    static JsonObject bean(Store store, String me, JsonObject course) {
        JsonObject b = course.deepCopy();
        String id = FeedEndpoints.text(course, "id");
        JsonObject doctor = FeedEndpoints.person(store, FeedEndpoints.text(course, "doctorId"));
        b.add("doctorName", doctor.get("name"));
        b.add("doctorAvatar", doctor.get("avatar"));
        b.add("doctorDegreeName", doctor.get("degreeName"));
        b.add("doctorDeptName", doctor.get("deptName"));
        b.addProperty("doctorOfficeName", officeName(store, FeedEndpoints.text(course, "doctorId")));
        List<JsonObject> records = store.findAll(RECORDS, "courseId", id);
        JsonArray hours = new JsonArray();
        int total = 0;
        int studied = 0;
        for (JsonObject h : store.findAll(HOURS, "courseId", id).stream()
                .sorted(Comparator.comparingInt((JsonObject h) -> Store.num(h, "sort"))).toList()) {
            String hourId = FeedEndpoints.text(h, "id");
            int length = Store.num(h, "totalDuration");
            JsonObject mine = record(store, me, hourId);
            JsonObject hb = h.deepCopy();
            hb.addProperty("studyNumber", records.stream().filter(r -> hourId.equals(FeedEndpoints.text(r, "classHourId"))).count());
            hb.addProperty("currentDuration", Store.num(mine, "currentDuration"));
            hb.addProperty("currentProgress", percent(Store.num(mine, "currentDuration"), length));
            hb.addProperty("studyDuration", Store.num(mine, "studyDuration"));
            hb.addProperty("studyProgress", percent(Store.num(mine, "studyDuration"), length));
            hours.add(hb);
            total += length;
            studied += Math.min(length, Store.num(mine, "studyDuration"));
        }
        long learners = records.stream().map(r -> FeedEndpoints.text(r, "userId")).distinct().count();
        JsonObject last = records.stream().filter(r -> me.equals(FeedEndpoints.text(r, "userId")))
                .max(Comparator.comparing(r -> Objects.toString(FeedEndpoints.text(r, "modifyTime"), ""))).orElse(null);
        b.add("videoClassHours", hours);
        b.addProperty("totalClassHourCount", hours.size());
        b.addProperty("totalDuration", total);
        b.addProperty("studyNumber", learners);
        b.addProperty("totalNumber", Store.num(course, "initialNumber") + learners);
        b.addProperty("studyClassHourId", FeedEndpoints.text(last, "classHourId"));
        b.addProperty("studyClassDuration", studied);
        b.addProperty("studyProgress", percent(studied, total));
        b.addProperty("hasPay", Store.num(course, "chargesType") == 0);
        b.addProperty("androidPriceYuan", Store.num(course, "androidPrice") / 100);
        return b;
    }

    /** A course row by id, or 1007 "课程不存在". */
    static JsonObject course(Store store, String id) throws ApiError {
        JsonObject course = id == null ? null : store.get(COURSES, id);
        if (course == null) {
            throw new ApiError(ApiError.NO_DATA, "课程不存在");
        }
        return course;
    }

    private static JsonObject hour(Store store, String id) throws ApiError {
        JsonObject hour = store.get(HOURS, id);
        if (hour == null) {
            throw ApiError.failed("课时不存在");
        }
        return hour;
    }

    private static JsonObject record(Store store, String userId, String hourId) {
        return store.findAll(RECORDS, "classHourId", hourId).stream()
                .filter(r -> userId.equals(FeedEndpoints.text(r, "userId"))).findFirst().orElse(null);
    }

    /** The doctor's first practice institution (doctorOffices isFirst=1, else the first) by name. */
    private static String officeName(Store store, String doctorId) {
        return store.findAll("doctorOffices", "medicDoctorId", doctorId).stream()
                .max(Comparator.comparingInt(o -> Store.num(o, "isFirst")))
                .map(o -> store.get("organs", FeedEndpoints.text(o, "instOfficeId")))
                .map(o -> FeedEndpoints.text(o, "name")).orElse("");
    }

    private static int percent(int part, int whole) {
        return whole <= 0 ? 0 : Math.min(100, part * 100 / whole);
    }
}
