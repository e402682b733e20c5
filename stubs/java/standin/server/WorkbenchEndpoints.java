// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Workbench (the finished consultations are in MoneyEndpoints), message centre and the main screen's
 * calls (the paths of MainPresenter; the general-doctor status is in ConsultationEndpoints). Collections: messageCenters, messageRecords (per userId), assistants (per doctorId),
 * appVersions (per appCode), reportReviewLogs and reviewComments (written here, read with the reports
 * by PatientEndpoints); reads visits, healthReports, followUpRecords (PatientEndpoints), incomeDetails
 * (MoneyEndpoints) and diagnosisGenerals (ConsultationEndpoints).
 */
final class WorkbenchEndpoints {
    private static final String MESSAGES = "messageCenters";
    private static final String APK = "application/vnd.android.package-archive";

    private WorkbenchEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        PatientEndpoints.resolveDays(store, MESSAGES, "messageRecords", "reportReviewLogs", "reviewComments");
        server.on("biz/medic/v1/myWorkbench/week", req -> today(store, req));
        server.on("biz/medic/v1/myWorkbench/waitHealth/quantity", req -> waiting(store, req, "healthReports").size());
        server.on("biz/medic/v1/myWorkbench/waitFollow/quantity", req -> waiting(store, req, "followUpRecords").size());
        server.on("biz/medic/v1/myWorkbench/healthReport/waitReview", req -> Page.of(req, reportBeans(store, req, "healthReports")));
        server.on("biz/medic/v1/myWorkbench/followRecord/waitReview", req -> Page.of(req, reportBeans(store, req, "followUpRecords")));
        server.on("biz/medic/v1/myWorkbench/healthReport/review", req -> review(store, req, "healthReports", 1));
        server.on("biz/medic/v1/myWorkbench/follow/review", req -> review(store, req, "followUpRecords", 2));
        server.on("biz/medic/v1/reportReviewLogs/comment", req -> comment(store, req));
        server.on("biz/medic/v1/myWorkbench/baseTreat/info", req -> baseTreat(store, req));
        server.on("biz/medic/v1/doctor/schedules/account/interval", req -> schedule(store, req));
        server.on("biz/medic/v1/messageCenters/page", req -> Page.of(req, messages(store, req)));
        server.on("biz/medic/v1/messageCenters/count", req -> unread(store, req));
        server.on("biz/medic/v1/messageCenters/read", req -> markRead(store, req));
        server.on("biz/assistant/v1/messageCenters/read", req -> markRead(store, req));
        server.on("biz/assistant/v1/messageRecords", req -> messageRecord(store, req));
        server.open("biz/sys/v1/appVersions/latest", req -> latestVersion(store, req));
        server.on("biz/medic/v1/doctors/account/nurses", req -> Page.array(nurses(store, req)));
    }

    /** TodayDataBean: today's visits, income and counters of the doctor. */
    static Object today(Store store, Request req) throws ApiError {
        String doctorId = req.doctorId();
        String day = LocalDate.now().toString();
        List<JsonObject> todays = store.findAll(PatientEndpoints.VISITS, "doctorId", doctorId).stream()
                .filter(v -> Store.num(v, "appointStatus") != 3 && start(v).startsWith(day)).toList();
        int unread = unreadCount(store, doctorId);
        JsonObject bean = new JsonObject();
        bean.addProperty("todayTreatment", todays.size());
        bean.addProperty("waitTreatment", todays.stream().filter(v -> Store.num(v, "appointStatus") != 2).count());
        bean.addProperty("diagnosesNum", todays.stream().filter(v -> Store.num(v, "appointStatus") == 2).count());
        bean.addProperty("todayRevenue", store.findAll("incomeDetails", "toUserId", doctorId).stream()
                .filter(r -> Objects.toString(Store.text(r.get("createTime")), "").startsWith(day))
                .mapToInt(r -> Store.num(r, "incomeAmount")).sum());
        bean.addProperty("waitReview", waiting(store, req, "healthReports").size() + waiting(store, req, "followUpRecords").size());
        bean.addProperty("waitDiagnosesNum", waitingDiagnoses(store, doctorId));
        bean.addProperty("waitRead", unread);
        bean.addProperty("isRed", unread > 0);
        bean.addProperty("isEntering", Store.num(req.doctor(), "authStatus") == 0);
        return bean;
    }

    /** General-doctor consultations of the doctor still to be diagnosed (otherStatus 0 of the consultation list). */
    private static long waitingDiagnoses(Store store, String doctorId) {
        return store.findAll(ConsultationEndpoints.CONSULTS, "doctorId", doctorId).stream()
                .filter(r -> Store.num(r, "otherStatus") == 0).count();
    }

    /** The doctor's reports (or follow-ups) waiting for review (reviewStatus 1), latest first. */
    static List<JsonObject> waiting(Store store, Request req, String collection) throws ApiError {
        String doctorId = req.doctorId();
        return store.list(collection).stream().filter(r -> Store.num(r, "reviewStatus") == 1)
                .filter(r -> {
                    JsonObject visit = store.find(PatientEndpoints.VISITS, "visitNumber", Store.text(r.get("visitNumber")));
                    return visit != null && doctorId.equals(Store.text(visit.get("doctorId")));
                })
                .sorted(Comparator.comparing((JsonObject r) -> Objects.toString(Store.text(r.get("createTime")), "")).reversed())
                .toList();
    }

    /** ReportBean rows: title and intro from patient and service; color 1 (grey) for rows from before today. */
    static List<JsonObject> reportBeans(Store store, Request req, String collection) throws ApiError {
        String doctorName = Store.text(req.doctor().get("name"));
        String day = LocalDate.now().toString();
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject row : waiting(store, req, collection)) {
            JsonObject visit = store.find(PatientEndpoints.VISITS, "visitNumber", Store.text(row.get("visitNumber")));
            String title = Store.text(visit.get("patientName")) + "的" + kind(collection, Store.num(visit, "serviceType"));
            String time = Objects.toString(Store.text(row.get("createTime")), "");
            JsonObject bean = new JsonObject();
            bean.add("id", row.get("id"));
            bean.add("reportId", row.get("id"));
            bean.addProperty("reportTitle", title);
            bean.add("visitNumber", row.get("visitNumber"));
            bean.add("reportVisitNumber", row.get("visitNumber"));
            bean.add("reviewRemark", row.get("reviewRemark"));
            bean.add("reviewResult", row.get("reviewResult"));
            bean.add("reviewTime", row.get("reviewTime"));
            bean.addProperty("reviewedDoctor", doctorName);
            bean.addProperty("color", time.startsWith(day) ? 0 : 1);
            bean.addProperty("intro", title + "（" + Store.text(visit.get("serviceName")) + "，" + Store.text(visit.get("officeName")) + "）待审核");
            bean.addProperty("timestamp", time);
            beans.add(bean);
        }
        return beans;
    }

    private static String kind(String collection, int serviceType) {
        if (collection.equals("followUpRecords")) {
            return "随访记录";
        }
        return serviceType == 2 || serviceType == 6 ? "手术报告" : serviceType == 3 ? "检查报告" : "健康报告";
    }

    /** ReviewVOBean {id, visitNumber, reviewResult, remark}: passes or returns a waiting record, logs it. */
    static Object review(Store store, Request req, String collection, int reviewType) throws ApiError {
        JsonObject row = req.has("id") ? store.get(collection, req.str("id")) : null;
        if (row == null && req.has("visitNumber")) {
            row = store.findAll(collection, "visitNumber", req.str("visitNumber")).stream()
                    .filter(r -> Store.num(r, "reviewStatus") == 1).findFirst().orElse(null);
        }
        JsonObject visit = row == null ? null : store.find(PatientEndpoints.VISITS, "visitNumber", Store.text(row.get("visitNumber")));
        if (visit == null || !req.doctorId().equals(Store.text(visit.get("doctorId")))) {
            throw ApiError.failed(reviewType == 1 ? "报告不存在" : "随访记录不存在");
        }
        if (Store.num(row, "reviewStatus") != 1) {
            throw ApiError.failed("该记录已审核，无需重复审核");
        }
        boolean pass = "true".equalsIgnoreCase(req.str("reviewResult")) || "1".equals(req.str("reviewResult"));
        String remark = req.str("remark", "").trim();
        if (!pass && remark.isEmpty()) {
            throw ApiError.failed("请输入修改意见");
        }
        remark = remark.isEmpty() ? "审核通过" : remark;
        String now = Store.now();
        row.addProperty("reviewStatus", pass ? 2 : 3);
        row.addProperty("reviewResult", pass ? "审核通过" : "需修改");
        row.addProperty("reviewRemark", remark);
        row.addProperty("reviewTime", now);
        JsonObject log = new JsonObject();
        log.addProperty("doctorId", req.doctorId());
        log.addProperty("reviewType", reviewType);
        log.add("reportId", row.get("id"));
        log.addProperty("reportTitle", Store.text(visit.get("patientName")) + "的" + kind(collection, Store.num(visit, "serviceType")));
        log.add("reportVisitNumber", row.get("visitNumber"));
        log.add("reviewResult", row.get("reviewResult"));
        log.addProperty("reviewRemark", remark);
        log.addProperty("reviewTime", now);
        log.add("reviewedDoctor", req.doctor().get("name"));
        return Store.text(store.insert("reportReviewLogs", log).get("id"));
    }

    /** ReviewCommentBean {reviewType 1 report / 2 follow-up, reviewId = visitNumber, content}: stores the comment. */
    static Object comment(Store store, Request req) throws ApiError {
        String content = req.str("content", "").trim();
        if (content.isEmpty()) {
            throw ApiError.failed("评论内容不能为空");
        }
        JsonObject visit = store.find(PatientEndpoints.VISITS, "visitNumber", req.str("reviewId", ""));
        if (visit == null || !req.doctorId().equals(Store.text(visit.get("doctorId")))) {
            throw ApiError.failed("评论的记录不存在");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("reviewType", req.integer("reviewType", 1));
        comment.add("reviewId", visit.get("visitNumber"));
        comment.addProperty("type", req.integer("type", 0));
        if (req.has("parentId")) {
            comment.addProperty("parentId", req.str("parentId"));
        }
        comment.addProperty("content", content);
        comment.addProperty("createrId", req.doctorId());
        comment.add("createrName", req.doctor().get("name"));
        comment.addProperty("createTime", Store.now());
        return Store.text(store.insert("reviewComments", comment).get("id"));
    }

    /** BaseTreatVOBean: the visit (by visitNumber) with its patient, office, room and assistant. */
    static Object baseTreat(Store store, Request req) throws ApiError {
        JsonObject visit = PatientEndpoints.visit(store, req);
        JsonObject card = PatientEndpoints.card(store, Store.text(visit.get("patientId")));
        JsonObject bean = new JsonObject();
        for (String field : List.of("gender", "idCode", "menopause", "menopausePeriod", "mensesCycle", "mensesPeriod",
                "lastMenses", "firstMenses", "pregnancyQuantity", "fertilityQuantity")) {
            if (card.has(field)) {
                bean.add(field, card.get(field));
            }
        }
        bean.add("id", visit.get("id"));
        bean.add("visitNumber", visit.get("visitNumber"));
        bean.add("bizType", visit.get("serviceType"));
        bean.add("serviceName", visit.get("serviceName"));
        bean.addProperty("startTime", minutes(start(visit)));
        bean.addProperty("endTime", minutes(Store.text(visit.has("visitRoomEndTime") ? visit.get("visitRoomEndTime") : visit.get("finishTime"))));
        bean.add("genlOrderId", visit.get("orderNo"));
        bean.add("genlPatientName", visit.get("patientName"));
        bean.add("patientId", visit.get("patientId"));
        bean.add("patientName", visit.get("patientName"));
        bean.add("instOfficeId", visit.get("officeId"));
        bean.add("instOfficeName", visit.get("officeName"));
        bean.add("instPlaceInfos", visit.get("visitRoom"));
        bean.add("instPlaceInfosText", visit.get("visitRoom"));
        bean.add("medicDoctorId", visit.get("doctorId"));
        bean.add("medicDoctorName", visit.get("doctorName"));
        bean.add("assistUserName", visit.get("assistUserName"));
        JsonObject assistant = store.get("assistants", Objects.toString(Store.text(visit.get("assistUserId")), ""));
        bean.add("assistUserMobile", assistant == null ? null : assistant.get("mobile"));
        bean.add("patient", card);
        return bean;
    }

    /** DoctorScheduleListBean: the doctor's visits from startTime up to (not incl.) endTime, grouped by office. */
    static Object schedule(Store store, Request req) throws ApiError {
        String from = req.required("startTime").trim();
        String to = req.str("endTime", "").trim();
        String first = from.substring(0, Math.min(10, from.length()));
        String end = to.isEmpty() ? first : to.substring(0, Math.min(10, to.length()));
        Map<String, JsonObject> offices = new LinkedHashMap<>();
        store.findAll(PatientEndpoints.VISITS, "doctorId", req.doctorId()).stream()
                .filter(v -> Store.num(v, "appointStatus") != 3)
                .filter(v -> {
                    String day = start(v).length() >= 10 ? start(v).substring(0, 10) : "";
                    return day.compareTo(first) >= 0 && (day.compareTo(end) < 0 || end.equals(first) && day.equals(first));
                })
                .sorted(Comparator.comparing(WorkbenchEndpoints::start))
                .forEach(v -> {
                    JsonObject office = offices.computeIfAbsent(Objects.toString(Store.text(v.get("officeId")), ""), id -> {
                        JsonObject o = new JsonObject();
                        o.add("instOfficeId", v.get("officeId"));
                        o.add("instOfficeName", v.get("officeName"));
                        o.add("instOfficeAddress", v.get("officeAddress"));
                        o.add("list", new JsonArray());
                        return o;
                    });
                    office.getAsJsonArray("list").add(scheduleItem(v));
                });
        return Page.array(new ArrayList<>(offices.values()));
    }

    private static JsonObject scheduleItem(JsonObject v) {
        JsonObject item = new JsonObject();
        item.add("id", v.get("id"));
        item.add("bizType", v.get("serviceType"));
        item.add("visitNumber", v.get("visitNumber"));
        item.add("genlOrderId", v.get("orderNo"));
        item.add("genlPatientName", v.get("patientName"));
        item.addProperty("startTime", start(v));
        JsonElement end = v.has("visitRoomEndTime") ? v.get("visitRoomEndTime") : v.has("finishTime") ? v.get("finishTime") : v.get("visitTime");
        item.add("endTime", end);
        item.add("instOfficeId", v.get("officeId"));
        item.add("instOfficeName", v.get("officeName"));
        item.add("instPlaceInfos", v.get("visitRoom"));
        item.add("instPlaceInfosText", v.has("visitRoom") ? v.get("visitRoom") : v.get("officeName"));
        item.add("medicDoctorId", v.get("doctorId"));
        item.add("medicDoctorName", v.get("doctorName"));
        item.add("assistUserName", v.get("assistUserName"));
        item.add("createTime", v.get("paymentTime"));
        return item;
    }

    /** When the visit starts: visitRoomStartTime, else visitTime ("" when neither). */
    /** "yyyy-MM-dd HH:mm": BaseTreatVOBean.getEndTimeFormate shows the last five characters as the end time. */
    private static String minutes(String time) {
        return time == null || time.length() < 16 ? time : time.substring(0, 16);
    }

    private static String start(JsonObject visit) {
        String time = Store.text(visit.get("visitRoomStartTime"));
        return Objects.toString(time != null ? time : Store.text(visit.get("visitTime")), "");
    }

    /** MsgTipsBean page: the doctor's messages, latest first, with createTimeFormated. */
    static List<JsonObject> messages(Store store, Request req) throws ApiError {
        String today = LocalDate.now().toString();
        return store.findAll(MESSAGES, "userId", req.doctorId()).stream()
                .sorted(Comparator.comparing((JsonObject m) -> Objects.toString(Store.text(m.get("createTime")), "")).reversed())
                .map(m -> {
                    JsonObject tip = m.deepCopy();
                    String time = Objects.toString(Store.text(m.get("createTime")), "");
                    tip.addProperty("createTimeFormated", time.length() < 16 ? time : time.startsWith(today) ? "今天 " + time.substring(11, 16)
                            : time.startsWith(today.substring(0, 4)) ? time.substring(5, 16) : time.substring(0, 10));
                    return tip;
                }).toList();
    }

    /** UnReadMsgBean {count}: the doctor's messages of params status (default 0, unread). */
    static Object unread(Store store, Request req) throws ApiError {
        String status = req.str("status", "0");
        JsonObject bean = new JsonObject();
        bean.addProperty("count", store.findAll(MESSAGES, "userId", req.doctorId()).stream()
                .filter(m -> status.equals(Store.text(m.get("status")))).count());
        return bean;
    }

    private static int unreadCount(Store store, String doctorId) {
        return (int) store.findAll(MESSAGES, "userId", doctorId).stream().filter(m -> Store.num(m, "status") == 0).count();
    }

    /** Marks the messages in ids (a JSON array or a comma list), or all of the doctor's, read; answers how many changed. */
    static Object markRead(Store store, Request req) throws ApiError {
        List<String> ids = new ArrayList<>();
        JsonElement given = req.params().get("ids");
        if (given != null && given.isJsonArray()) {
            given.getAsJsonArray().forEach(e -> ids.add(Store.text(e)));
        } else if (req.has("ids")) {
            ids.addAll(List.of(req.str("ids").split(",")));
        }
        int changed = 0;
        for (JsonObject m : store.findAll(MESSAGES, "userId", req.doctorId())) {
            if ((ids.isEmpty() || ids.contains(Store.text(m.get("id")))) && Store.num(m, "status") == 0) {
                m.addProperty("status", 1);
                changed++;
            }
        }
        return changed;
    }

    /** MessageRecordBean: the doctor's record of "id" (or of a bare "?123" query). */
    static Object messageRecord(Store store, Request req) throws ApiError {
        String id = req.has("id") ? req.str("id") : req.params().entrySet().stream()
                .filter(e -> "".equals(Store.text(e.getValue()))).map(Map.Entry::getKey).findFirst().orElse("");
        JsonObject record = store.get("messageRecords", id);
        if (record == null || !req.doctorId().equals(Store.text(record.get("userId")))) {
            throw ApiError.noData();
        }
        return record.deepCopy();
    }

    /**
     * UpdateBean: the highest version of appCode; a stored relative upgradeUrl is made absolute on this server,
     * which serves the package there (stand-in bytes, put in the store the first time the version is offered).
     */
    static Object latestVersion(Store store, Request req) throws ApiError {
        String appCode = req.str("appCode", "msop_medic_android");
        JsonObject latest = store.findAll("appVersions", "appCode", appCode).stream()
                .max(Comparator.comparingInt(v -> Store.num(v, "version"))).orElseThrow(ApiError::noData).deepCopy();
        String url = Objects.toString(Store.text(latest.get("upgradeUrl")), "");
        if (!url.isEmpty() && !url.startsWith("http") && store.file(url) == null) {
            store.putFile(url, new Handler.Raw(APK, ("stand-in apk " + Store.text(latest.get("versionText"))).getBytes(StandardCharsets.UTF_8)));
        }
        if (!url.startsWith("http") && req.header("Host") != null) {
            latest.addProperty("upgradeUrl", "http://" + req.header("Host") + "/" + url);
        }
        return latest;
    }

    /** NurseListBean data: the doctor's assistants as UserBean. */
    static List<JsonObject> nurses(Store store, Request req) throws ApiError {
        return store.findAll("assistants", "doctorId", req.doctorId()).stream().map(a -> {
            JsonObject user = a.deepCopy();
            user.add("phone", a.get("mobile"));
            return user;
        }).toList();
    }
}
