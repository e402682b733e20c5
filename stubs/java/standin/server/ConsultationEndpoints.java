// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;

/**
 * General-doctor consultation. Collections: diagnosisGenerals (consultations, InterrogationBean-shaped,
 * doctorId = the general doctor, otherStatus 0 to be diagnosed / 1 completed, doctorComment = the patient's rating),
 * assistAddeds (DiagnosisAddBean per diagnosisGeneralId), diagnosisOpinions (the doctor's diagnosis per consultation:
 * draft true/false, recommendDoctorIds), doctorGeneralExperienceLogs (EmpiricalBean rows), doctorGeneralExamineLogs
 * (applications: examineStatus 0 pending, 1 approved, 2 rejected). Recommended specialists are rows of "doctors" (their
 * search, doctors/es/page, is GoodsEndpoints').
 */
final class ConsultationEndpoints {
    static final String CONSULTS = "diagnosisGenerals";
    static final String ASSISTS = "assistAddeds";
    static final String OPINIONS = "diagnosisOpinions";
    static final String EXPERIENCE = "doctorGeneralExperienceLogs";
    static final String EXAMINES = "doctorGeneralExamineLogs";
    /** Experience a sent diagnosis earns. */
    static final int DIAGNOSIS_EXPERIENCE = 10;

    private ConsultationEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.on("biz/medic/v1/doctorGeneralExamineLogs/apply", req -> apply(store, req));
        server.on("biz/medic/v1/doctorGeneralExamineLogs/status", req -> status(store, req));
        server.on("biz/medic/v1/doctorGenerals/detail", req -> generalInfo(store, req));
        server.on("biz/medic/v1/doctorGeneralExperienceLogs/frontPage", req -> Page.of(req, experienceLogs(store, req)));
        server.on("biz/medic/v1/doctorGeneralExperienceLogs/detail", req -> experienceLog(store, req));
        server.on("biz/general/v1/diagnosisGeneral/doctor/es/page", req -> Page.of(req, consultations(store, req)));
        server.on("biz/general/v1/diagnosisGeneral/doctor/detail", req -> detail(store, consult(store, req, req.str("id"))));
        server.on("biz/general/v1/diagnosisGeneral/doctor", req -> isDraftFetch(req) ? draft(store, req) : saveOpinion(store, req, false));
        server.on("biz/general/v1/diagnosisGeneral/doctor/temporarySave", req -> saveOpinion(store, req, true));
        server.on("biz/general/v1/diagnosisGeneral/doctor/assistAdded", req -> updateAssistAdded(store, req));
        server.on("biz/general/v1/diagnosisGeneral/pdf", req -> pdf(store, req, false));
        server.on("biz/general/v1/diagnosisGeneral/pdf/preview", req -> pdf(store, req, true));
    }

    // ---- applying to be a general doctor (MainPresenter's status) ----

    /** The doctor's latest application, or null. */
    static JsonObject latestExamine(Store store, String doctorId) {
        return store.findAll(EXAMINES, "doctorId", doctorId).stream()
                .max(Comparator.comparing(r -> Objects.toString(Store.text(r.get("createTime")), ""))).orElse(null);
    }

    /**
     * GeneralDoctorStatusBean.status as JobFragment reads it: 1 may apply, 2 under review, 3 approved (from the latest
     * application; without one from the doctor row: generalStatus, else isGeneral 1 = approved).
     */
    static int generalStatus(Store store, JsonObject doctor) {
        JsonObject log = latestExamine(store, Store.text(doctor.get("id")));
        if (log == null) {
            int status = Store.num(doctor, "generalStatus");
            return status != 0 ? status : Store.num(doctor, "isGeneral") == 1 ? 3 : 1;
        }
        int examine = Store.num(log, "examineStatus");
        return examine == 1 ? 3 : examine == 0 ? 2 : 1;
    }

    static Object status(Store store, Request req) throws ApiError {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", generalStatus(store, req.doctor()));
        return reply;
    }

    /** A pending application (refused while one is pending or once approved); answers its id. */
    static Object apply(Store store, Request req) throws ApiError {
        JsonObject doctor = req.doctor();
        String doctorId = req.doctorId();
        int status = generalStatus(store, doctor);
        if (status == 2) {
            throw ApiError.failed("您的申请正在审核中，请耐心等待");
        }
        if (status == 3) {
            throw ApiError.failed("您已是全科医生，无需重复申请");
        }
        JsonObject log = new JsonObject();
        log.addProperty("doctorId", doctorId);
        log.add("doctorName", doctor.get("name"));
        log.add("mobile", doctor.get("mobile"));
        log.addProperty("examineStatus", 0);
        log.addProperty("createTime", Store.now());
        doctor.addProperty("generalStatus", 2);
        return Store.text(store.insert(EXAMINES, log).get("id"));
    }

    // ---- experience value ----

    /** GeneralDoctorInfoBean: experience summed from the logs, diagnosesNum = completed consultations, level from experience. */
    static Object generalInfo(Store store, Request req) throws ApiError {
        JsonObject doctor = req.doctor();
        String doctorId = req.doctorId();
        int experience = store.findAll(EXPERIENCE, "doctorId", doctorId).stream().mapToInt(r -> Store.num(r, "experience")).sum();
        JsonObject info = new JsonObject();
        info.addProperty("id", doctorId);
        info.addProperty("doctorId", doctorId);
        info.add("name", doctor.get("name"));
        info.add("mobile", doctor.get("mobile"));
        info.addProperty("experience", experience);
        info.addProperty("levelName", levelName(experience));
        info.addProperty("diagnosesNum", store.findAll(CONSULTS, "doctorId", doctorId).stream()
                .filter(c -> Store.num(c, "otherStatus") == 1).count());
        info.addProperty("generalStatus", generalStatus(store, doctor));
        JsonObject log = latestExamine(store, doctorId);
        info.addProperty("examineTime", log == null ? null : Store.text(log.get("examineTime")));
        return info;
    }

    static String levelName(int experience) {
        return experience >= 300 ? "高级全科医生" : experience >= 100 ? "中级全科医生" : "初级全科医生";
    }

    /** EmpiricalBean rows of the doctor, newest first. */
    static List<JsonObject> experienceLogs(Store store, Request req) throws ApiError {
        return store.findAll(EXPERIENCE, "doctorId", req.doctorId()).stream()
                .sorted(Comparator.comparing((JsonObject r) -> Objects.toString(Store.text(r.get("createTime")), "")).reversed())
                .map(ConsultationEndpoints::empirical).toList();
    }

    static Object experienceLog(Store store, Request req) throws ApiError {
        JsonObject log = store.get(EXPERIENCE, req.required("experienceLogId"));
        if (log == null || !req.doctorId().equals(Store.text(log.get("doctorId")))) {
            throw ApiError.failed("该经验值记录不存在");
        }
        return empirical(log);
    }

    /** EmpiricalBean has no id: the row id goes out as experienceLogId. */
    static JsonObject empirical(JsonObject log) {
        JsonObject bean = log.deepCopy();
        bean.add("experienceLogId", log.get("id"));
        return bean;
    }

    // ---- consultations ----

    /** The doctor's consultations, newest first, by params[otherStatus] and params[keyword] (patient, phone, order, assistant, problem). */
    static List<JsonObject> consultations(Store store, Request req) throws ApiError {
        String status = req.str("params[otherStatus]", "");
        String keyword = req.str("params[keyword]", "").trim();
        return store.findAll(CONSULTS, "doctorId", req.doctorId()).stream()
                .filter(c -> status.isEmpty() || status.equals(Store.text(c.get("otherStatus"))))
                .filter(c -> keyword.isEmpty() || List.of("patientName", "patientPhone", "orderNo", "assistUserName", "problemsToSolve")
                        .stream().anyMatch(f -> Objects.toString(Store.text(c.get(f)), "").contains(keyword)))
                .sorted(Comparator.comparing((JsonObject c) -> Objects.toString(Store.text(c.get("createTime")), "")).reversed())
                .map(ConsultationEndpoints::listItem).toList();
    }

    /** The consultation as a list row: the stored fields and the patient's age (years, months) from patientBirthday. */
    static JsonObject listItem(JsonObject consult) {
        JsonObject bean = consult.deepCopy();
        bean.remove("doctorComment");
        Period age = age(Store.text(consult.get("patientBirthday")));
        bean.addProperty("patientAge", age.getYears());
        bean.addProperty("patientAgeMonth", age.getMonths());
        return bean;
    }

    /** The consultation of this id assigned to the logged-in doctor. */
    static JsonObject consult(Store store, Request req, String id) throws ApiError {
        JsonObject consult = id == null ? null : store.get(CONSULTS, id);
        if (consult == null || !req.doctorId().equals(Store.text(consult.get("doctorId")))) {
            throw ApiError.failed("该问诊不存在");
        }
        return consult;
    }

    /** InterrogationBean: the row + assistAdded + doctorList[0] (this doctor: status, level, rating, the sent diagnosis). */
    static JsonObject detail(Store store, JsonObject consult) {
        String id = Store.text(consult.get("id"));
        String doctorId = Store.text(consult.get("doctorId"));
        JsonObject bean = listItem(consult);
        JsonObject assist = store.find(ASSISTS, "diagnosisGeneralId", id);
        if (assist != null) {
            bean.add("assistAdded", assist.deepCopy());
            bean.add("assistAddedId", assist.get("id"));
        }
        JsonObject doctor = store.get("doctors", doctorId);
        int experience = store.findAll(EXPERIENCE, "doctorId", doctorId).stream().mapToInt(r -> Store.num(r, "experience")).sum();
        JsonObject entry = new JsonObject();
        entry.add("otherStatus", consult.get("otherStatus"));
        entry.add("doctorName", doctor == null ? null : doctor.get("name"));
        entry.add("doctorAvatar", doctor == null ? null : doctor.get("avatar"));
        entry.addProperty("levelName", levelName(experience));
        entry.add("genlUserName", consult.get("genlUserName"));
        if (consult.has("doctorComment")) {
            JsonObject comment = consult.getAsJsonObject("doctorComment").deepCopy();
            comment.addProperty("diagnosisGeneralId", id);
            entry.add("doctorComment", comment);
        }
        JsonObject opinion = opinion(store, id, doctorId);
        if (opinion != null && !isDraft(opinion)) {
            entry.add("diagnosisResult", result(store, opinion, consult, doctor));
        }
        JsonArray doctorList = new JsonArray();
        doctorList.add(entry);
        bean.add("doctorList", doctorList);
        return bean;
    }

    /** DiagnosisResultBean of an opinion, with the recommended doctors as DoctorDetailsBean. */
    static JsonObject result(Store store, JsonObject opinion, JsonObject consult, JsonObject doctor) {
        JsonObject result = new JsonObject();
        for (String f : List.of("id", "diagnosisGeneralId", "diagnosisAndBasis", "treatmentAdvice", "feeEstimate", "data", "createTime", "doctorId")) {
            result.add(f, opinion.get(f));
        }
        result.add("diagnosisGeneralDoctorId", opinion.get("diagnosisGeneralId"));
        result.add("visitNumber", consult.get("visitNumber"));
        result.add("doctorName", doctor == null ? null : doctor.get("name"));
        result.add("doctorAvatar", doctor == null ? null : doctor.get("avatar"));
        JsonArray recommended = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonObject d : recommended(store, opinion)) {
            recommended.add(GoodsEndpoints.details(store, d));
            names.add(Store.text(d.get("name")));
        }
        result.add("recommendDoctorList", recommended);
        result.addProperty("recommendDoctor", String.join(",", names));
        return result;
    }

    static List<JsonObject> recommended(Store store, JsonObject opinion) {
        List<JsonObject> doctors = new ArrayList<>();
        if (opinion.has("recommendDoctorIds")) {
            opinion.getAsJsonArray("recommendDoctorIds").forEach(e -> {
                JsonObject d = store.get("doctors", Store.text(e));
                if (d != null) {
                    doctors.add(d);
                }
            });
        }
        return doctors;
    }

    static boolean isDraft(JsonObject opinion) {
        return "true".equals(Store.text(opinion.get("draft")));
    }

    static JsonObject opinion(Store store, String consultId, String doctorId) {
        return store.findAll(OPINIONS, "diagnosisGeneralId", consultId).stream()
                .filter(o -> doctorId.equals(Store.text(o.get("doctorId")))).findFirst().orElse(null);
    }

    // ---- writing the diagnosis ----

    /** A call carrying only the id fetches the draft; one with opinion fields sends it (whatever the verb). */
    static boolean isDraftFetch(Request req) {
        return List.of("diagnosisGeneralDoctorId", "diagnosisAndBasis", "treatmentAdvice",
                "feeEstimate", "data", "doctorList").stream().noneMatch(req.params()::has);
    }

    /** InterrogationParams: the saved opinion (draft or sent) of the consultation, or just its id when none. */
    static Object draft(Store store, Request req) throws ApiError {
        JsonObject consult = consult(store, req, req.required("id"));
        JsonObject params = new JsonObject();
        params.add("diagnosisGeneralDoctorId", consult.get("id"));
        JsonObject opinion = opinion(store, Store.text(consult.get("id")), req.doctorId());
        if (opinion != null) {
            for (String f : List.of("id", "diagnosisAndBasis", "treatmentAdvice", "feeEstimate", "data")) {
                params.add(f, opinion.get(f));
            }
            JsonArray doctors = new JsonArray();
            recommended(store, opinion).forEach(d -> {
                JsonObject p = new JsonObject();
                p.add("id", d.get("id"));
                p.add("name", d.get("name"));
                doctors.add(p);
            });
            params.add("doctorList", doctors);
        }
        return params;
    }

    /**
     * Sending or drafting: stores the doctor's opinion of the consultation diagnosisGeneralDoctorId (the app puts the
     * consultation id there). Sending needs the three texts, completes the consultation and adds an experience log.
     */
    static Object saveOpinion(Store store, Request req, boolean draft) throws ApiError {
        String consultId = req.str("diagnosisGeneralDoctorId");
        if (consultId == null && req.has("id")) {
            JsonObject saved = store.get(OPINIONS, req.str("id"));
            consultId = saved == null ? null : Store.text(saved.get("diagnosisGeneralId"));
        }
        JsonObject consult = consult(store, req, consultId);
        if (Store.num(consult, "otherStatus") == 1) {
            throw ApiError.failed("该问诊已完成诊断，不能再修改");
        }
        String diagnosis = req.str("diagnosisAndBasis", "").trim();
        String treatment = req.str("treatmentAdvice", "").trim();
        String fee = req.str("feeEstimate", "").trim();
        if (!draft && (diagnosis.isEmpty() || treatment.isEmpty() || fee.isEmpty())) {
            throw ApiError.failed("请完善问诊信息");
        }
        JsonArray doctorIds = new JsonArray();
        JsonElement list = req.params().get("doctorList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                String id = e.isJsonObject() ? Store.text(e.getAsJsonObject().get("id")) : Store.text(e);
                if (store.get("doctors", id) == null) {
                    throw ApiError.failed("所选专家不存在");
                }
                doctorIds.add(id);
            }
        }
        if (doctorIds.size() > 3) {
            throw ApiError.failed("最多选择3位专家");
        }
        String doctorId = req.doctorId();
        JsonObject opinion = opinion(store, consultId, doctorId);
        if (opinion == null) {
            opinion = new JsonObject();
            opinion.addProperty("diagnosisGeneralId", consultId);
            opinion.addProperty("doctorId", doctorId);
            store.insert(OPINIONS, opinion);
        }
        opinion.addProperty("diagnosisAndBasis", diagnosis);
        opinion.addProperty("treatmentAdvice", treatment);
        opinion.addProperty("feeEstimate", fee);
        opinion.addProperty("data", req.str("data", ""));
        opinion.add("recommendDoctorIds", doctorIds);
        opinion.addProperty("draft", draft);
        opinion.addProperty("createTime", Store.now());
        if (!draft) {
            consult.addProperty("otherStatus", 1);
            consult.addProperty("finishTime", Store.now());
            JsonObject log = new JsonObject();
            log.addProperty("doctorId", doctorId);
            log.addProperty("experience", DIAGNOSIS_EXPERIENCE);
            log.addProperty("type", 1);
            log.addProperty("typeName", "完成会诊");
            log.addProperty("remark", "完成患者" + Store.text(consult.get("patientName")) + "的全科会诊诊断");
            log.add("source", consult.get("orderNo"));
            log.add("assistUserName", consult.get("assistUserName"));
            log.addProperty("createTime", Store.now());
            store.insert(EXPERIENCE, log);
        }
        return Store.text(opinion.get("id"));
    }

    // ---- the assistant-added information ----

    /** Replaces the texts and the four lists of assistAdded id (images of a row kept as its comma-joined data). */
    static Object updateAssistAdded(Store store, Request req) throws ApiError {
        JsonObject assist = store.get(ASSISTS, req.required("id"));
        if (assist == null) {
            throw ApiError.failed("会诊信息不存在");
        }
        JsonObject consult = consult(store, req, Store.text(assist.get("diagnosisGeneralId")));
        if (Store.num(consult, "otherStatus") == 1) {
            throw ApiError.failed("该问诊已完成诊断，不能再更新会诊信息");
        }
        for (String f : List.of("mainSymptom", "coreDemand", "existDisease", "historyDisease")) {
            if (!req.has(f) || req.str(f).isBlank()) {
                throw ApiError.failed("请完善问诊信息");
            }
        }
        for (String f : List.of("mainSymptom", "coreDemand", "existDisease", "historyDisease")) {
            assist.addProperty(f, req.str(f).trim());
        }
        for (String f : List.of("symptomList", "basisList", "examinationList", "treatmentList")) {
            JsonArray rows = new JsonArray();
            JsonElement sent = req.params().get(f);
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement e : sent.getAsJsonArray()) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    JsonElement images = row.remove("imageList");
                    if (!row.has("data") && images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0) {
                        List<String> urls = new ArrayList<>();
                        images.getAsJsonArray().forEach(u -> urls.add(Store.text(u)));
                        row.addProperty("data", String.join(",", urls));
                    }
                    rows.add(row);
                }
            }
            assist.add(f, rows);
        }
        assist.addProperty("modifyTime", Store.now());
        return Store.text(assist.get("id"));
    }

    // ---- the PDF report ----

    /** A one-page PDF of the consultation: patient, problem, and the diagnosis (sent, or for a preview the draft). */
    static Object pdf(Store store, Request req, boolean preview) throws ApiError {
        JsonObject consult = consult(store, req, req.required("id"));
        JsonObject bean = listItem(consult);
        JsonObject doctor = store.get("doctors", Store.text(consult.get("doctorId")));
        JsonObject opinion = opinion(store, Store.text(consult.get("id")), Store.text(consult.get("doctorId")));
        if (opinion != null && !preview && isDraft(opinion)) {
            opinion = null;
        }
        List<String> lines = new ArrayList<>();
        int gender = Store.num(consult, "patientGender");
        lines.add("问诊单号：" + text(consult, "orderNo") + "    问诊时间：" + text(consult, "createTime"));
        lines.add("患者：" + text(consult, "patientName") + "    性别：" + (gender == 1 ? "男" : gender == 2 ? "女" : "未知")
                + "    年龄：" + bean.get("patientAge").getAsInt() + "岁");
        lines.add("医小助：" + text(consult, "assistUserName") + "    全科医生：" + (doctor == null ? "" : text(doctor, "name")));
        lines.add("");
        lines.add("【需要解决的问题】" + text(consult, "problemsToSolve"));
        lines.add("【不适部位】" + text(consult, "uncomfortablePosition"));
        JsonObject assist = store.find(ASSISTS, "diagnosisGeneralId", Store.text(consult.get("id")));
        if (assist != null) {
            lines.add("【主要症状】" + text(assist, "mainSymptom"));
            lines.add("【现病史】" + text(assist, "existDisease"));
            lines.add("【既往史】" + text(assist, "historyDisease"));
        }
        lines.add("");
        if (opinion == null) {
            lines.add("【诊断及依据】尚未填写诊断");
        } else {
            lines.add("【诊断及依据】" + text(opinion, "diagnosisAndBasis"));
            lines.add("【治疗方案】" + text(opinion, "treatmentAdvice"));
            lines.add("【费用预估】" + text(opinion, "feeEstimate"));
            List<String> names = recommended(store, opinion).stream().map(d -> text(d, "name")).toList();
            lines.add("【推荐专家】" + (names.isEmpty() ? "无" : String.join("、", names)));
            lines.add("诊断时间：" + text(opinion, "createTime"));
        }
        String title = "全科医生会诊报告" + (preview ? "（预览）" : "");
        return new Handler.Raw("application/pdf", onePagePdf(title, lines));
    }

    /** A valid one-page A4 PDF: the title and the lines (wrapped, cut at the page end) in STSong-Light (UniGB-UCS2-H). */
    static byte[] onePagePdf(String title, List<String> lines) {
        List<String> wrapped = new ArrayList<>();
        for (String line : lines) {
            StringBuilder part = new StringBuilder();
            double width = 0;
            for (char c : line.toCharArray()) {
                double w = c < 0x80 ? 0.5 : 1;
                if (width + w > 40) {
                    wrapped.add(part.toString());
                    part.setLength(0);
                    width = 0;
                }
                part.append(c);
                width += w;
            }
            wrapped.add(part.toString());
        }
        StringBuilder content = new StringBuilder("BT\n/F1 18 Tf\n50 780 Td\n").append(hex(title)).append(" Tj\n/F1 12 Tf\n18 TL\n0 -12 Td\n");
        for (String line : wrapped.subList(0, Math.min(wrapped.size(), 38))) {
            content.append("T* ").append(hex(line)).append(" Tj\n");
        }
        content.append("ET\n");
        TreeSet<Character> chars = new TreeSet<>();
        (title + String.join("", wrapped)).chars().forEach(c -> chars.add((char) c));
        StringBuilder cmap = new StringBuilder("/CIDInit /ProcSet findresource begin\n12 dict begin\nbegincmap\n"
                + "/CIDSystemInfo << /Registry (Adobe) /Ordering (UCS) /Supplement 0 >> def\n/CMapName /Adobe-Identity-UCS def\n/CMapType 2 def\n"
                + "1 begincodespacerange\n<0000> <FFFF>\nendcodespacerange\n");
        List<Character> all = new ArrayList<>(chars);
        for (int i = 0; i < all.size(); i += 100) {
            List<Character> block = all.subList(i, Math.min(all.size(), i + 100));
            cmap.append(block.size()).append(" beginbfchar\n");
            block.forEach(c -> cmap.append(String.format("<%04X> <%04X>\n", (int) c, (int) c)));
            cmap.append("endbfchar\n");
        }
        cmap.append("endcmap\nCMapName currentdict /CMap defineresource pop\nend\nend\n");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            stream(content.toString()),
            "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] /ToUnicode 7 0 R >>",
            "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >>"
                    + " /FontDescriptor 8 0 R /DW 1000 /W [1 95 500] >>",
            stream(cmap.toString()),
            "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 /Ascent 880"
                    + " /Descent -120 /CapHeight 880 /StemV 93 >>",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        offsets.forEach(o -> tail.append(String.format("%010d 00000 n \n", o)));
        tail.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, tail.toString());
        return out.toByteArray();
    }

    private static String stream(String body) {
        return "<< /Length " + body.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + body + "endstream";
    }

    /** The text as a UCS-2 hex string (characters outside the BMP become '?'). */
    private static String hex(String text) {
        StringBuilder hex = new StringBuilder("<");
        text.chars().forEach(c -> hex.append(String.format("%04X", Character.isSurrogate((char) c) ? '?' : c)));
        return hex.append('>').toString();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    // ---- small helpers ----

    /** Age from a yyyy-MM-dd[...] birthday (zero when absent). */
    static Period age(String birthday) {
        try {
            return birthday == null || birthday.length() < 10 ? Period.ZERO
                    : Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now());
        } catch (RuntimeException e) {
            return Period.ZERO;
        }
    }


    private static String text(JsonObject row, String field) {
        return Objects.toString(Store.text(row.get(field)), "");
    }
}
