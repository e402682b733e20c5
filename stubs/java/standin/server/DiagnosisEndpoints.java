// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The AI hyperthyroidism assistant. The questionnaire is data: thyroidQuestions (sort, stepId, question,
 * remark, choices [{id, sequence, comment, score, finding, next}], next "" = the last question) and thyroidResultBands
 * ({minScore, result}); a report's result is computed from the score of the answers given. Collections written:
 * thyroidDiagnosisOrders (orderNo reserved by "free"), thyroidDiagnosisNotes (createrId = doctor, answerList,
 * currentQuestionId, hadFinish, diagnosisResult) and diagnosisNotesLogs (corrections of a result).
 */
final class DiagnosisEndpoints {
    static final String QUESTIONS = "thyroidQuestions";
    static final String BANDS = "thyroidResultBands";
    static final String ORDERS = "thyroidDiagnosisOrders";
    static final String NOTES = "thyroidDiagnosisNotes";
    static final String LOGS = "diagnosisNotesLogs";

    private DiagnosisEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        server.on("biz/general/v1/thyroidDiagnosisNotes/diagnosis/search", req -> Page.of(req, search(store, req)));
        server.on("biz/general/v1/thyroidDiagnosisNotes/free", req -> free(store, req));
        server.on("biz/general/v1/thyroidDiagnosisNotes", req -> diagnosisBean(store, note(store, req, req.str("id"))));
        server.on("biz/general/v1/thyroidDiagnosisNotes/firstQuestion", req -> firstQuestion(store, req));
        server.on("biz/general/v1/thyroidDiagnosisNotes/saveAnswer", req -> saveAnswer(store, req));
        server.on("biz/general/v1/thyroidDiagnosisNotes/lastOneQuestion", req -> lastQuestion(store, req));
        server.on("biz/general/v1/thyroidDiagnosisNotes/goOnDiagnosis", req -> goOn(store, req));
        server.on("biz/general/v1/thyroidDiagnosisNotes/modify/result", req -> modifyResult(store, req));
        server.on("biz/general/v1/diagnosisNotesLogs/getModified", req -> Page.array(logs(store, note(store, req, req.str("thyroidDiagnosisNotesId")))));
    }

    // ---- home, list, report ----

    /** The doctor's notes, newest first, whose name, phone, order number or result contains params[keyword]. */
    static List<JsonObject> search(Store store, Request req) throws ApiError {
        String keyword = req.str("params[keyword]", "").trim();
        return store.findAll(NOTES, "createrId", req.doctorId()).stream()
                .filter(n -> keyword.isEmpty() || List.of("name", "phoneNum", "orderNo", "diagnosisResult").stream()
                        .anyMatch(f -> Objects.toString(Store.text(n.get(f)), "").contains(keyword)))
                .sorted(Comparator.comparing((JsonObject n) -> Objects.toString(Store.text(n.get("createTime")), "")).reversed())
                .map(n -> diagnosisBean(store, n)).toList();
    }

    /** DiagnosisFreeBean: a free-use order number (the doctor's unused one if there is one). */
    static Object free(Store store, Request req) throws ApiError {
        String doctorId = req.doctorId();
        JsonObject order = store.findAll(ORDERS, "doctorId", doctorId).stream()
                .filter(o -> store.find(NOTES, "orderNo", Store.text(o.get("orderNo"))) == null).findFirst().orElse(null);
        if (order == null) {
            order = new JsonObject();
            order.addProperty("orderNo", "TD" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)
                    + String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
            order.addProperty("doctorId", doctorId);
            order.addProperty("source", req.str("source", "6"));
            order.addProperty("payAmount", 0);
            order.addProperty("createTime", Store.now());
            store.insert(ORDERS, order);
        }
        JsonObject reply = new JsonObject();
        reply.add("orderNo", order.get("orderNo"));
        return reply;
    }

    /** The doctor's note of this id. */
    static JsonObject note(Store store, Request req, String id) throws ApiError {
        JsonObject note = id == null ? null : store.get(NOTES, id);
        if (note == null || !req.doctorId().equals(Store.text(note.get("createrId")))) {
            throw ApiError.failed("该诊断记录不存在");
        }
        return note;
    }

    /** DiagnosisBean: the note, its age (age, monthAge, ageStr) and its corrections (logList). */
    static JsonObject diagnosisBean(Store store, JsonObject note) {
        JsonObject bean = note.deepCopy();
        bean.remove("currentQuestionId");
        Period age = ConsultationEndpoints.age(Store.text(note.get("birthday")));
        bean.addProperty("age", age.getYears());
        bean.addProperty("monthAge", age.getMonths());
        bean.addProperty("ageStr", age.getYears() > 0 ? age.getYears() + "岁" : age.getMonths() + "个月");
        JsonArray logs = new JsonArray();
        logs(store, note).forEach(logs::add);
        bean.add("logList", logs);
        return bean;
    }

    // ---- the questionnaire ----

    /** Creates the note of orderNo (or restarts it: answers cleared) from the patient details; answers the first question. */
    static Object firstQuestion(Store store, Request req) throws ApiError {
        String doctorId = req.doctorId();
        String name = req.str("name", "").trim();
        int gender = req.integer("gender", 0);
        String birthday = req.str("birthday", "").trim();
        String phone = req.str("phoneNum", "").trim();
        if (name.isEmpty()) {
            throw ApiError.failed("请输入患者姓名");
        }
        if (gender != 1 && gender != 2) {
            throw ApiError.failed("请选择性别");
        }
        if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}.*") || ConsultationEndpoints.age(birthday).isNegative()) {
            throw ApiError.failed("请选择出生日期");
        }
        if (!phone.isEmpty() && !phone.matches("1[3-9]\\d{9}")) {
            throw ApiError.failed("手机号码格式错误");
        }
        String orderNo = req.str("orderNo", "");
        JsonObject note = store.findAll(NOTES, "orderNo", orderNo).stream()
                .filter(n -> doctorId.equals(Store.text(n.get("createrId")))).findFirst().orElse(null);
        if (note == null) {
            JsonObject order = store.findAll(ORDERS, "orderNo", orderNo).stream()
                    .filter(o -> doctorId.equals(Store.text(o.get("doctorId")))).findFirst().orElse(null);
            if (order == null) {
                throw ApiError.failed("诊断订单不存在，请从首页重新开始");
            }
            note = new JsonObject();
            note.addProperty("orderNo", orderNo);
            note.addProperty("createrId", doctorId);
            note.add("source", order.get("source"));
            note.add("payAmount", order.get("payAmount"));
            note.addProperty("appCode", "msop_medic_android");
            note.addProperty("createTime", Store.now());
            store.insert(NOTES, note);
        }
        note.addProperty("name", name);
        note.addProperty("gender", gender);
        note.addProperty("birthday", birthday.substring(0, 10));
        note.addProperty("phoneNum", phone);
        note.addProperty("phoneModel", req.str("phoneModel", ""));
        note.addProperty("thyroidCheckTime", req.str("thyroidCheckTime", ""));
        note.addProperty("checkDataUrl", req.str("checkDataUrl", ""));
        note.add("answerList", new JsonArray());
        note.addProperty("hadFinish", false);
        note.add("diagnosisResult", null);
        note.add("diagnosisTime", null);
        JsonObject first = store.list(QUESTIONS).stream()
                .min(Comparator.comparingInt(q -> Store.num(q, "sort"))).orElseThrow(ApiError::noData);
        note.add("currentQuestionId", first.get("id"));
        return question(store, note, first, null);
    }

    /**
     * Records the choice for the question (a question answered again drops the answers after it) and answers the
     * question the choice leads to; after the last one the note is finished and its result computed.
     */
    static Object saveAnswer(Store store, Request req) throws ApiError {
        JsonObject note = note(store, req, req.str("thyroidDiagnosisNotesId"));
        JsonObject question = store.get(QUESTIONS, req.required("thyroidQuestionId"));
        if (question == null) {
            throw ApiError.failed("题目不存在");
        }
        String questionId = Store.text(question.get("id"));
        JsonObject choice = null;
        for (JsonElement c : question.getAsJsonArray("choices")) {
            JsonObject o = c.getAsJsonObject();
            if (Objects.equals(Store.text(o.get("id")), req.str("id"))
                    || !req.has("id") && Objects.equals(Store.text(o.get("sequence")), req.str("choiceSequence"))) {
                choice = o;
            }
        }
        if (choice == null) {
            throw ApiError.failed("请选择答案");
        }
        JsonArray answers = note.getAsJsonArray("answerList");
        int at = indexOf(answers, questionId);
        if (at < 0 && !questionId.equals(Store.text(note.get("currentQuestionId")))) {
            throw ApiError.failed("请按顺序答题");
        }
        while (at >= 0 && answers.size() > at) {
            answers.remove(answers.size() - 1);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", Store.text(note.get("id")) + String.format("%02d", answers.size() + 1));
        answer.add("thyroidDiagnosisNotesId", note.get("id"));
        answer.addProperty("thyroidQuestionId", questionId);
        answer.add("questionComment", question.get("question"));
        answer.add("choiceId", choice.get("id"));
        answer.add("choiceSequence", choice.get("sequence"));
        answer.add("choiceComment", choice.get("comment"));
        answer.addProperty("createTime", Store.now());
        answers.add(answer);
        JsonObject next = store.get(QUESTIONS, Objects.toString(Store.text(choice.get("next")), ""));
        if (next != null) {
            note.addProperty("hadFinish", false);
            note.add("diagnosisResult", null);
            note.add("currentQuestionId", next.get("id"));
            return question(store, note, next, null);
        }
        note.addProperty("hadFinish", true);
        note.addProperty("diagnosisTime", Store.now());
        note.addProperty("diagnosisResult", result(store, answers));
        note.add("currentQuestionId", null);
        JsonObject done = new JsonObject();
        done.addProperty("finish", true);
        done.add("thyroidDiagnosisNotesId", note.get("id"));
        done.add("littleConclusion", note.get("diagnosisResult"));
        return done;
    }

    /**
     * The question answered before questionId (before none = the last answered one, as from the finish view), with
     * its answer; 6207 at the first one (the app restarts at the details); 1007 for an unknown note.
     */
    static Object lastQuestion(Store store, Request req) throws ApiError {
        JsonObject note = store.get(NOTES, Objects.toString(req.str("thyroidDiagnosisId"), ""));
        if (note == null || !req.doctorId().equals(Store.text(note.get("createrId")))) {
            throw ApiError.noData();
        }
        JsonArray answers = note.getAsJsonArray("answerList");
        int at = indexOf(answers, req.str("questionId"));
        int previous = (at < 0 ? answers.size() : at) - 1;
        if (previous < 0) {
            throw new ApiError(ApiError.RESTART, "已经是第一题，请重新填写基本信息");
        }
        JsonObject answer = answers.get(previous).getAsJsonObject();
        JsonObject question = store.get(QUESTIONS, Store.text(answer.get("thyroidQuestionId")));
        if (question == null) {
            throw new ApiError(ApiError.RESTART, "问卷已更新，请重新开始");
        }
        return question(store, note, question, Store.text(answer.get("choiceSequence")));
    }

    /** Where an unfinished note stands (its current question); 1007 when it has none (the app restarts with orderNo). */
    static Object goOn(Store store, Request req) throws ApiError {
        JsonObject note = note(store, req, req.str("thyroidDiagnosisId"));
        if ("true".equals(Store.text(note.get("hadFinish")))) {
            throw ApiError.failed("该诊断已完成，请查看诊断报告");
        }
        JsonObject question = store.get(QUESTIONS, Objects.toString(Store.text(note.get("currentQuestionId")), ""));
        if (question == null) {
            throw ApiError.noData();
        }
        return question(store, note, question, null);
    }

    /** QuestionBean of a question for the note: its choices as AnswerBean, the chosen sequence, and the score so far. */
    static JsonObject question(Store store, JsonObject note, JsonObject question, String answer) {
        JsonObject bean = new JsonObject();
        bean.add("thyroidDiagnosisNotesId", note.get("id"));
        bean.add("thyroidQuestionId", question.get("id"));
        bean.add("stepId", question.get("stepId"));
        bean.add("question", question.get("question"));
        bean.add("remark", question.get("remark"));
        bean.addProperty("answer", answer);
        bean.addProperty("finish", false);
        JsonArray answers = note.getAsJsonArray("answerList");
        int done = indexOf(answers, Store.text(question.get("id")));
        done = done < 0 ? answers.size() : done;
        bean.addProperty("littleConclusion", done == 0 ? "" : "已回答" + done + "题，当前评分" + score(store, answers, done) + "分");
        JsonArray choices = new JsonArray();
        int sort = Store.num(question, "sort");
        for (JsonElement c : question.getAsJsonArray("choices")) {
            JsonObject choice = c.getAsJsonObject();
            JsonObject next = store.get(QUESTIONS, Objects.toString(Store.text(choice.get("next")), ""));
            JsonObject item = new JsonObject();
            item.add("id", choice.get("id"));
            item.add("sequence", choice.get("sequence"));
            item.add("comment", choice.get("comment"));
            item.add("thyroidQuestionId", question.get("id"));
            item.add("stepId", question.get("stepId"));
            item.add("conclusionQuestionId", next == null ? null : next.get("id"));
            item.addProperty("jump", next != null && Store.num(next, "sort") != sort + 1 ? 1 : 0);
            choices.add(item);
        }
        bean.add("choiceList", choices);
        return bean;
    }

    /** The result text: the band of the total score, the score, and the findings of the choices that scored. */
    static String result(Store store, JsonArray answers) {
        int score = score(store, answers, answers.size());
        List<String> findings = new ArrayList<>();
        for (JsonElement a : answers) {
            JsonObject choice = choice(store, a.getAsJsonObject());
            if (choice != null && Store.num(choice, "score") > 0 && choice.has("finding")) {
                findings.add(Store.text(choice.get("finding")));
            }
        }
        String band = store.list(BANDS).stream().filter(b -> score >= Store.num(b, "minScore"))
                .max(Comparator.comparingInt(b -> Store.num(b, "minScore")))
                .map(b -> Store.text(b.get("result"))).orElse("");
        return band + "（问卷评分" + score + "分；" + (findings.isEmpty() ? "未见明显阳性表现" : "阳性表现：" + String.join("、", findings)) + "）";
    }

    static int score(Store store, JsonArray answers, int count) {
        int score = 0;
        for (int i = 0; i < count && i < answers.size(); i++) {
            JsonObject choice = choice(store, answers.get(i).getAsJsonObject());
            score += choice == null ? 0 : Store.num(choice, "score");
        }
        return score;
    }

    /** The questionnaire choice an answer picked. */
    static JsonObject choice(Store store, JsonObject answer) {
        JsonObject question = store.get(QUESTIONS, Objects.toString(Store.text(answer.get("thyroidQuestionId")), ""));
        if (question == null) {
            return null;
        }
        for (JsonElement c : question.getAsJsonArray("choices")) {
            if (Objects.equals(Store.text(c.getAsJsonObject().get("id")), Store.text(answer.get("choiceId")))) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    static int indexOf(JsonArray answers, String questionId) {
        for (int i = 0; i < answers.size(); i++) {
            if (Objects.equals(Store.text(answers.get(i).getAsJsonObject().get("thyroidQuestionId")), questionId)) {
                return i;
            }
        }
        return -1;
    }

    // ---- correcting a result ----

    /** Replaces a finished note's result with the doctor's text (1-500 characters) and logs the correction. */
    static Object modifyResult(Store store, Request req) throws ApiError {
        JsonObject note = note(store, req, req.str("thyroidDiagnosisNotesId"));
        String text = req.str("diagnosisResult", "").trim();
        if (text.isEmpty()) {
            throw ApiError.failed("请输入修改意见");
        }
        if (text.length() > 500) {
            throw ApiError.failed("修改意见不能超过500字");
        }
        if (!"true".equals(Store.text(note.get("hadFinish")))) {
            throw ApiError.failed("诊断尚未完成，不能修改结果");
        }
        JsonObject doctor = req.doctor();
        JsonObject log = new JsonObject();
        log.add("thyroidDiagnosisNotesId", note.get("id"));
        log.add("beforeResult", note.get("diagnosisResult"));
        log.addProperty("diagnosisResult", text);
        log.add("createrId", doctor.get("id"));
        log.add("createrName", doctor.get("name"));
        log.addProperty("createTime", Store.now());
        store.insert(LOGS, log);
        note.addProperty("diagnosisResult", text);
        return Store.text(log.get("id"));
    }

    /** DiagnosisReviewBean rows: the note's corrections, newest first. */
    static List<JsonObject> logs(Store store, JsonObject note) {
        return store.findAll(LOGS, "thyroidDiagnosisNotesId", Store.text(note.get("id"))).stream()
                .sorted(Comparator.comparing((JsonObject l) -> Objects.toString(Store.text(l.get("createTime")), "")).reversed()
                        .thenComparing((JsonObject l) -> Long.parseLong(Store.text(l.get("id"))), Comparator.reverseOrder()))
                .map(JsonObject::deepCopy).toList();
    }
}
