// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Patients, visits and what belongs to a visit. Collections: patients (seed.json),
 * patientRecords (more card fields per patientId), visits (appointment orders, OrderBean-shaped, also
 * read by MoneyEndpoints for the finished consultations), preMedicineInfos, preoperativeSummaries, healthReports,
 * followUpRecords (by visitNumber); reportReviewLogs and reviewComments are written by WorkbenchEndpoints.
 * appointStatus 1 booked, 2 finished, 3 cancelled. reviewStatus 1 waiting, 2 passed, 3 to be changed.
 * Seed times written "{day-3 09:00}" / "{day+1}" are set relative to today when the server starts.
 */
final class PatientEndpoints {
    static final String VISITS = "visits";
    private static final Pattern DAY = Pattern.compile("\\{day([+-]\\d+)(?: (\\d{2}:\\d{2}))?\\}");

    private PatientEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        resolveDays(store, "patientRecords", VISITS, "preMedicineInfos", "preoperativeSummaries", "healthReports", "followUpRecords");
        server.on("biz/general/v1/patients/page/byDoctor", req -> Page.of(req, patients(store, req)));
        server.on("biz/general/v1/patientRecords/visitNumber", req -> card(store, Store.text(visit(store, req).get("patientId"))));
        server.on("biz/general/v1/appointmentRecords/page", req -> Page.of(req, orders(store, req)));
        server.on("biz/general/v1/appointmentRecords/orderNo/detail", req -> arrangement(store, req));
        server.on("biz/general/v1/appointmentRecords/count", req -> count(store, req));
        server.on("biz/general/v1/preMedicineInfo/visitNumber", req -> ofVisit(store, req, "preMedicineInfos"));
        server.on("biz/general/v1/preoperativeSummary/visitNumber", req -> ofVisit(store, req, "preoperativeSummaries"));
        server.on("biz/general/v1/healthReports/visitNumber", req -> healthReport(store, req));
        server.on("biz/general/v1/followUpRecords/visitNumber", req -> followUps(store, req));
    }

    /** MedicCardBean page: the doctor's patients whose name or phone contains params[name]; last seen first. */
    static List<JsonObject> patients(Store store, Request req) throws ApiError {
        String keyword = req.str("params[name]", "").trim();
        return store.findAll("patients", "doctorId", req.doctorId()).stream()
                .filter(p -> contains(p, "name", keyword) || contains(p, "phoneNum", keyword))
                .map(p -> cardOf(store, p))
                .sorted(Comparator.comparing((JsonObject c) -> Objects.toString(Store.text(c.get("maxVisitDate")), "")).reversed())
                .toList();
    }

    /** The patient as MedicCardBean: the row, its patientRecords fields, age/ageMonth from birthday, last finished visit date. */
    static JsonObject card(Store store, String patientId) throws ApiError {
        JsonObject patient = store.get("patients", patientId);
        if (patient == null) {
            throw ApiError.noData();
        }
        return cardOf(store, patient);
    }

    private static JsonObject cardOf(Store store, JsonObject patient) {
        String patientId = Store.text(patient.get("id"));
        JsonObject card = patient.deepCopy();
        JsonObject more = store.find("patientRecords", "patientId", patientId);
        if (more != null) {
            more.entrySet().stream().filter(e -> !e.getKey().equals("id")).forEach(e -> card.add(e.getKey(), e.getValue().deepCopy()));
        }
        String birthday = Store.text(patient.get("birthday"));
        if (birthday != null && birthday.length() >= 10) {
            Period age = Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now());
            card.addProperty("age", String.valueOf(age.getYears()));
            card.addProperty("ageMonth", String.valueOf(age.getMonths()));
        }
        int gender = Store.num(patient, "gender");
        card.addProperty("genderStr", gender == 1 ? "男" : gender == 2 ? "女" : "");
        store.findAll(VISITS, "patientId", patientId).stream().filter(v -> Store.num(v, "appointStatus") == 2)
                .map(v -> Store.text(v.get("visitTime"))).filter(Objects::nonNull).max(String::compareTo)
                .ifPresent(t -> {
                    card.addProperty("maxVisitDate", t.substring(0, 10));
                    card.addProperty("maxVisitTime", t);
                });
        return card;
    }

    /** OrderBean page: the doctor's visits of params[patientId] / params[appointStatus]; latest first. */
    static List<JsonObject> orders(Store store, Request req) throws ApiError {
        String patient = req.str("params[patientId]", "");
        String status = req.str("params[appointStatus]", "");
        return store.findAll(VISITS, "doctorId", req.doctorId()).stream()
                .filter(v -> patient.isEmpty() || patient.equals(Store.text(v.get("patientId"))))
                .filter(v -> status.isEmpty() || status.equals(Store.text(v.get("appointStatus"))))
                .sorted(Comparator.comparing((JsonObject v) -> Objects.toString(Store.text(v.get("visitTime")), "")).reversed())
                .map(v -> order(store, v)).toList();
    }

    /** A visit as OrderBean, with the patient card. */
    static JsonObject order(Store store, JsonObject visit) {
        JsonObject order = visit.deepCopy();
        JsonObject patient = store.get("patients", Objects.toString(Store.text(visit.get("patientId")), ""));
        if (patient != null) {
            JsonObject card = cardOf(store, patient);
            order.add("patient", card);
            order.add("age", card.get("age"));
            order.add("ageMonth", card.get("ageMonth"));
        }
        return order;
    }

    /** ArrangeDetailVOBean of the doctor's visit with this orderNo: arrangement, pre-visit info, preoperative summary. */
    static Object arrangement(Store store, Request req) throws ApiError {
        String doctorId = req.doctorId();
        JsonObject visit = store.findAll(VISITS, "orderNo", req.required("orderNo")).stream()
                .filter(v -> doctorId.equals(Store.text(v.get("doctorId")))).findFirst().orElseThrow(ApiError::noData);
        JsonObject detail = visit.deepCopy();
        String visitNumber = Store.text(visit.get("visitNumber"));
        JsonObject pre = store.find("preMedicineInfos", "visitNumber", visitNumber);
        JsonObject summary = store.find("preoperativeSummaries", "visitNumber", visitNumber);
        detail.add("preMedicineInfo", pre == null ? null : pre.deepCopy());
        detail.add("preoperativeSummary", summary == null ? null : summary.deepCopy());
        JsonObject office = new JsonObject();
        office.add("id", visit.get("officeId"));
        office.add("name", visit.get("officeName"));
        office.add("address", visit.get("officeAddress"));
        JsonArray offices = new JsonArray();
        offices.add(office);
        detail.add("offices", offices);
        return detail;
    }

    /** CountBean: appointments (not cancelled) of params[doctorId], else of the session doctor. */
    static Object count(Store store, Request req) throws ApiError {
        String doctorId = req.has("params[doctorId]") ? req.str("params[doctorId]") : req.doctorId();
        JsonObject count = new JsonObject();
        count.addProperty("count", store.findAll(VISITS, "doctorId", doctorId).stream().filter(v -> Store.num(v, "appointStatus") != 3).count());
        return count;
    }

    /** PreMedicineInfoBean / PreoperativeSummaryBean: the visit's row with the patient card. */
    static Object ofVisit(Store store, Request req, String collection) throws ApiError {
        JsonObject visit = visit(store, req);
        JsonObject row = store.find(collection, "visitNumber", Store.text(visit.get("visitNumber")));
        if (row == null) {
            throw ApiError.noData();
        }
        return withPatient(store, row.deepCopy(), visit);
    }

    /** HealthRecordBean: the visit's report with patient, service, review logs and comments. */
    static Object healthReport(Store store, Request req) throws ApiError {
        JsonObject visit = visit(store, req);
        JsonObject row = store.find("healthReports", "visitNumber", Store.text(visit.get("visitNumber")));
        if (row == null) {
            throw ApiError.noData();
        }
        JsonObject report = withPatient(store, row.deepCopy(), visit);
        report.add("serviceType", visit.get("serviceType"));
        report.add("serviceName", visit.get("serviceName"));
        report.add("visitFinishTime", visit.get("finishTime"));
        report.add("majorDoctorId", visit.get("doctorId"));
        report.add("majorDoctorName", visit.get("doctorName"));
        report.add("reportReviewLogList", reviewLogs(store, 1, Store.text(row.get("id"))));
        report.add("reviewComments", comments(store, 1, Store.text(visit.get("visitNumber"))));
        return report;
    }

    /** FollowUpRecordsListBean (data array): the visit's follow-ups, latest first (the first is the one reviewed). */
    static Object followUps(Store store, Request req) throws ApiError {
        JsonObject visit = visit(store, req);
        String visitNumber = Store.text(visit.get("visitNumber"));
        List<JsonObject> rows = store.findAll("followUpRecords", "visitNumber", visitNumber).stream()
                .sorted(Comparator.comparing((JsonObject r) -> Objects.toString(Store.text(r.get("followTime")), "")).reversed())
                .toList();
        if (req.has("pageNum")) {
            List<JsonObject> page = new ArrayList<>();
            Page.slice(req, rows).getAsJsonArray("list").forEach(e -> page.add(e.getAsJsonObject()));
            rows = page;
        }
        JsonArray comments = comments(store, 2, visitNumber);
        List<JsonObject> records = rows.stream().map(r -> {
            JsonObject record = withPatient(store, r.deepCopy(), visit);
            record.add("reportReviewLogList", reviewLogs(store, 2, Store.text(r.get("id"))));
            record.add("reviewComments", comments.deepCopy());
            return record;
        }).toList();
        return Page.array(records);
    }

    /** The session doctor's visit named by visitNumber (or a visit id in "id"); 1007 when there is none. */
    static JsonObject visit(Store store, Request req) throws ApiError {
        String doctorId = req.doctorId();
        JsonObject visit = req.has("visitNumber") ? store.find(VISITS, "visitNumber", req.str("visitNumber"))
                : req.has("id") ? store.get(VISITS, req.str("id")) : null;
        if (visit == null || !doctorId.equals(Store.text(visit.get("doctorId")))) {
            throw ApiError.noData();
        }
        return visit;
    }

    /** The review log rows (ReportReviewLogListBean) of one report (1) or follow-up (2), latest first and highlighted. */
    static JsonArray reviewLogs(Store store, int reviewType, String reportId) {
        JsonArray logs = new JsonArray();
        store.findAll("reportReviewLogs", "reportId", reportId).stream().filter(l -> Store.num(l, "reviewType") == reviewType)
                .sorted(Comparator.comparing((JsonObject l) -> Objects.toString(Store.text(l.get("reviewTime")), "")).reversed())
                .forEach(l -> {
                    JsonObject log = l.deepCopy();
                    log.addProperty("hightLight", logs.isEmpty());
                    logs.add(log);
                });
        return logs;
    }

    /** The comments (ReviewCommentBean) on a visit's report (1) or follow-ups (2), oldest first, replies nested. */
    static JsonArray comments(Store store, int reviewType, String visitNumber) {
        List<JsonObject> all = store.findAll("reviewComments", "reviewId", visitNumber).stream()
                .filter(c -> Store.num(c, "reviewType") == reviewType)
                .sorted(Comparator.comparing((JsonObject c) -> Objects.toString(Store.text(c.get("createTime")), ""))).toList();
        JsonArray top = new JsonArray();
        all.stream().filter(c -> Store.text(c.get("parentId")) == null).forEach(c -> {
            JsonObject comment = c.deepCopy();
            JsonArray replies = new JsonArray();
            all.stream().filter(r -> Objects.equals(Store.text(r.get("parentId")), Store.text(c.get("id"))))
                    .forEach(r -> replies.add(r.deepCopy()));
            comment.add("reviewComments", replies);
            top.add(comment);
        });
        return top;
    }

    private static JsonObject withPatient(Store store, JsonObject row, JsonObject visit) {
        row.add("patientId", visit.get("patientId"));
        row.add("patientName", visit.get("patientName"));
        JsonObject patient = store.get("patients", Objects.toString(Store.text(visit.get("patientId")), ""));
        row.add("patient", patient == null ? null : cardOf(store, patient));
        return row;
    }

    /** Turns "{day-3 09:00}" into "yyyy-MM-dd 09:00:00" and "{day+1}" into "yyyy-MM-dd", from today, in every text of the rows. */
    static void resolveDays(Store store, String... collections) {
        for (String name : collections) {
            store.list(name).forEach(PatientEndpoints::resolveDays);
        }
    }

    private static void resolveDays(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (String key : List.copyOf(object.keySet())) {
                JsonElement value = object.get(key);
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    object.add(key, new JsonPrimitive(days(value.getAsString())));
                } else {
                    resolveDays(value);
                }
            }
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(PatientEndpoints::resolveDays);
        }
    }

    private static String days(String text) {
        Matcher m = DAY.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String date = LocalDate.now().plusDays(Long.parseLong(m.group(1))).toString();
            m.appendReplacement(out, m.group(2) == null ? date : date + " " + m.group(2) + ":00");
        }
        return m.appendTail(out).toString();
    }

    static boolean contains(JsonObject row, String field, String keyword) {
        String text = Store.text(row.get(field));
        return keyword.isEmpty() || (text != null && text.contains(keyword));
    }

}
