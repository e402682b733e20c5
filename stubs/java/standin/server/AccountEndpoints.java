// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Login and account endpoints: SMS codes, login, register, passwords, bound phone,
 * logout, device record; the doctor's profile, certification and audit status, notice settings; the
 * doctor's practice offices (work settings, default office), the institution list and applications to
 * join. Collections: doctors, sessions, smsCodes (mobile + type: "" public codes, "account" codes sent
 * to a logged-in doctor's own phone), terminalDevices, doctorAuthLogs (type 1 registration, 2
 * qualification; status 0 passed, 1 pending, 2 refused + reason), organs, doctorOffices and
 * officeApplications (applyStatus 0 pending, 1 passed, 2 refused + applyRemark). The office list itself
 * and the doctors' home pages are served by GoodsEndpoints.
 */
public final class AccountEndpoints {
    static final String CODES = "smsCodes";
    static final String SESSIONS = "sessions";
    static final String AUTH_LOGS = "doctorAuthLogs";
    static final String APPLICATIONS = "officeApplications";
    private static final String ACCOUNT = "account";
    private static final String[] PICS = {"upIdCardPic", "downIdCardPic", "certificatePic", "innerCertificatePic",
            "practicePic", "innerPracticePic"};

    private AccountEndpoints() {
    }

    public static void register(BackendServer server) {
        Store store = server.store();
        server.open("biz/medic/v1/doctors/verification/code", req -> sendCode(store, req));
        server.open("biz/medic/v1/doctors/login", req -> login(store, req));
        server.open("biz/medic/v1/doctors/regist", req -> regist(store, req));
        server.open("biz/medic/v1/doctors/password", req -> forgotPassword(store, req));
        server.on("biz/sys/v1/terminalDevices", req -> recordDevice(store, req));
        server.on("biz/general/v1/users/loginPassword", req -> setPassword(store, req));
        server.on("biz/general/v1/users/verificationCode", req -> issueCode(store, req.required("phone"), ""));
        server.on("biz/medic/v1/doctors/account/verification/code", req -> issueCode(store, mobileOf(req.doctor()), ACCOUNT));
        server.on("biz/medic/v1/doctors/account/password", req -> changePassword(store, req));
        server.on("biz/medic/v1/doctors/account/mobile/verification", req -> verifyMobile(store, req));
        server.on("biz/medic/v1/doctors/account/mobile/modify", req -> modifyMobile(store, req));
        server.on("biz/medic/v1/doctors/logout", req -> logout(store, req));
        // profile, certification, card, notice
        server.on("biz/medic/v1/doctors/account/info", req -> user(store, req.doctor()));
        server.on("biz/medic/v1/doctors/account/info/base", req -> saveBaseInfo(store, req));
        server.on("biz/medic/v1/doctors/account/info/base/modify", req -> modifyBaseInfo(store, req));
        server.on("biz/medic/v1/doctorAuthLogs/submit", req -> submitAuth(store, req));
        server.on("biz/medic/v1/doctorAuthLogs/updateQualification", req -> updateQualification(store, req));
        server.on("biz/medic/v1/doctorAuthLogs/findUnDesenAuthInfo/unReflushToken", req -> user(store, req.doctor()));
        server.on("biz/medic/v1/doctors/account/pic", req -> qualification(store, req));
        server.on("biz/medic/v1/doctors/account/card", req -> GoodsEndpoints.details(store, req.doctor()));
        server.on("biz/medic/v1/doctors/account/notice", req -> notice(store, req));
        server.on("biz/medic/v1/doctors/account/notice/close", req -> closeNotice(req));
        // offices, institutions, applications (the doctor's offices are in GoodsEndpoints)
        server.on("biz/medic/v1/doctor/offices", req -> office(store, req));
        server.on("biz/medic/v1/doctor/offices/account/service/acquiesce", req -> setDefaultOffice(store, req));
        server.on("biz/institution/v1/instOffices/es/page", req -> Page.of(req, organs(store, req)));
        server.on("biz/medic/v1/doctors/account/office/apply", req -> apply(store, req));
        server.on("biz/medic/v1/doctors/account/office/page", req -> Page.of(req, applications(store, req)));
    }

    /** The last code sent to this mobile (type ""), or null; for tests. */
    public static String codeFor(Store store, String mobile) {
        return codeFor(store, mobile, "");
    }

    /** The last code of this type sent to this mobile ("account": to a logged-in doctor's phone), or null; for tests. */
    public static String codeFor(Store store, String mobile, String type) {
        JsonObject row = codeRow(store, mobile, type);
        return row == null ? null : Store.text(row.get("code"));
    }

    /** A new 6-digit code per mobile (+ optional type), kept in "smsCodes" and printed. */
    static Object sendCode(Store store, Request req) throws ApiError {
        return issueCode(store, mobile(req), req.str("type", ""));
    }

    /** A new code for the mobile and type (replacing the last one); answers the mobile. */
    static Object issueCode(Store store, String mobile, String type) {
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        JsonObject row = codeRow(store, mobile, type);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("mobile", mobile);
            row.addProperty("type", type);
            store.insert(CODES, row);
        }
        row.addProperty("code", code);
        row.addProperty("createTime", Store.now());
        System.out.println("[backend] SMS code for " + mobile + (type.isEmpty() ? "" : " (" + type + ")") + ": " + code);
        return mobile;
    }

    /** Login by password or by SMS code; answers LoginBean {isNewUser, nonce, token, user}. */
    static Object login(Store store, Request req) throws ApiError {
        String mobile = mobile(req);
        JsonObject doctor = store.find("doctors", "mobile", mobile);
        if (req.has("code")) {
            checkCode(store, mobile, req.str("type", ""), req.str("code"));
            if (doctor == null) {
                throw ApiError.failed("该手机号尚未注册");
            }
        } else {
            String password = req.required("password");
            if (doctor == null || !password.equals(Store.text(doctor.get("password")))) {
                throw ApiError.failed("账号或密码错误");
            }
        }
        if (req.has("modeSystem")) {
            doctor.addProperty("modeSystem", req.str("modeSystem"));
        }
        return startSession(store, doctor);
    }

    /** Records the device of the logged-in doctor (one row per deviceId); answers the row id. */
    static Object recordDevice(Store store, Request req) throws ApiError {
        JsonObject row = req.params().deepCopy();
        row.remove("id");
        row.addProperty("doctorId", req.doctorId());
        row.addProperty("createTime", Store.now());
        if (req.has("deviceId")) {
            store.remove("terminalDevices", "deviceId", req.str("deviceId"));
        }
        return Store.text(store.insert("terminalDevices", row).get("id"));
    }

    /** Refuses with 6103 unless code is the one last sent to mobile (+ type); a used code is spent. */
    static void checkCode(Store store, String mobile, String type, String code) throws ApiError {
        JsonObject row = codeRow(store, mobile, type);
        if (row == null || !Store.text(row.get("code")).equals(code)) {
            throw new ApiError(ApiError.WRONG_CODE, "验证码输入有误");
        }
        store.remove(CODES, "id", Store.text(row.get("id")));
    }

    /** A new token for the doctor (an older session of the doctor ends) and the LoginBean reply. */
    static JsonObject startSession(Store store, JsonObject doctor) {
        String doctorId = Store.text(doctor.get("id"));
        store.remove(SESSIONS, "doctorId", doctorId);
        JsonObject session = new JsonObject();
        session.addProperty("token", UUID.randomUUID().toString());
        session.addProperty("nonce", UUID.randomUUID().toString());
        session.addProperty("doctorId", doctorId);
        session.addProperty("createTime", Store.now());
        store.insert(SESSIONS, session);
        doctor.addProperty("lastLoginTime", Store.now());
        JsonObject reply = new JsonObject();
        // a new user: one without a login password yet (registered or opened by SMS code)
        reply.addProperty("isNewUser", Store.text(doctor.get("password")) == null);
        reply.add("nonce", session.get("nonce"));
        reply.add("token", session.get("token"));
        reply.add("user", user(store, doctor));
        return reply;
    }

    /** The doctor as UserBean: no password; the app reads "phone" as well as "mobile". */
    static JsonObject user(JsonObject doctor) {
        JsonObject user = doctor.deepCopy();
        user.remove("password");
        if (!user.has("phone")) {
            user.add("phone", user.get("mobile"));
        }
        return user;
    }

    /** The doctor as UserBean with the practice offices (registOffices as RegistOfficesBean) the profile screens list. */
    static JsonObject user(Store store, JsonObject doctor) {
        JsonObject user = user(doctor);
        JsonArray offices = new JsonArray();
        GoodsEndpoints.offices(store, Store.text(doctor.get("id"))).forEach(offices::add);
        user.add("registOffices", offices);
        return user;
    }

    // ---- register, passwords, bound phone, logout ----

    /** A new doctor for a mobile without an account, by SMS code; authStatus 3 = profile still to fill in (Regist1). */
    static Object regist(Store store, Request req) throws ApiError {
        String mobile = mobile(req);
        synchronized (store) {
            if (store.find("doctors", "mobile", mobile) != null) {
                throw ApiError.failed("该手机号已注册，请直接登录");
            }
            checkCode(store, mobile, req.str("type", ""), req.required("code"));
            JsonObject doctor = new JsonObject();
            doctor.addProperty("mobile", mobile);
            doctor.addProperty("authStatus", 3);
            doctor.addProperty("registStep", 1);
            doctor.addProperty("status", 1);
            doctor.addProperty("isActive", 1);
            doctor.addProperty("type", 1);
            doctor.addProperty("isGeneral", 0);
            doctor.addProperty("createTime", Store.now());
            copy(req, doctor, "sysClientAppCode", "modeSystem");
            return startSession(store, store.insert("doctors", doctor));
        }
    }

    /** Forgotten password: a new password for the mobile's doctor, by SMS code; the doctor's sessions end. */
    static Object forgotPassword(Store store, Request req) throws ApiError {
        String mobile = mobile(req);
        String password = password(req);
        JsonObject doctor = store.find("doctors", "mobile", mobile);
        if (doctor == null) {
            throw ApiError.failed("该手机号尚未注册");
        }
        checkCode(store, mobile, req.str("type", ""), req.required("code"));
        doctor.addProperty("password", password);
        store.remove(SESSIONS, "doctorId", Store.text(doctor.get("id")));
        return mobile;
    }

    /**
     * Sets the login password after a code login; id and nonce must be those of the session's login,
     * and a code, when sent, the one last sent to the doctor's phone.
     */
    static Object setPassword(Store store, Request req) throws ApiError {
        JsonObject doctor = req.doctor();
        String id = Store.text(doctor.get("id"));
        if (!id.equals(req.str("id", id)) || !req.str("nonce", "").equals(Store.text(session(store, req).get("nonce")))) {
            throw ApiError.failed("登录信息已过期，请重新登录");
        }
        if (req.has("code")) {
            checkCode(store, mobileOf(doctor), "", req.str("code"));
        }
        doctor.addProperty("password", password(req));
        return id;
    }

    /** A new password for the logged-in doctor, by the code sent to the doctor's own phone. */
    static Object changePassword(Store store, Request req) throws ApiError {
        JsonObject doctor = req.doctor();
        String password = password(req);
        if (req.has("confirmedPassword") && !password.equals(req.str("confirmedPassword"))) {
            throw ApiError.failed("两次输入的密码不一致");
        }
        checkCode(store, mobileOf(doctor), ACCOUNT, req.required("code"));
        doctor.addProperty("password", password);
        return Store.text(doctor.get("id"));
    }

    /** Step 1 of changing the phone: the code sent to the current phone; step 2 is then open to this session. */
    static Object verifyMobile(Store store, Request req) throws ApiError {
        String mobile = mobileOf(req.doctor());
        String sent = req.str("mobile", mobile).trim();
        if (!sent.equals(mobile) && !sent.equals(mask(mobile))) {
            throw ApiError.failed("手机号与当前账号不一致");
        }
        checkCode(store, mobile, ACCOUNT, req.required("code"));
        session(store, req).addProperty("mobileVerified", mobile);
        return mobile;
    }

    /** Step 2: binds the new phone (its code sent to it) after step 1; the next login takes the new phone. */
    static Object modifyMobile(Store store, Request req) throws ApiError {
        JsonObject doctor = req.doctor();
        JsonObject session = session(store, req);
        String old = mobileOf(doctor);
        if (!old.equals(Store.text(session.get("mobileVerified")))) {
            throw ApiError.failed("请先验证原手机号");
        }
        String mobile = mobile(req);
        if (mobile.equals(old)) {
            throw ApiError.failed("新手机号不能与原手机号相同");
        }
        synchronized (store) {
            if (store.find("doctors", "mobile", mobile) != null) {
                throw ApiError.failed("该手机号已被注册");
            }
            checkCode(store, mobile, req.str("type", ""), req.required("code"));
            doctor.addProperty("mobile", mobile);
        }
        if (doctor.has("phone")) {
            doctor.addProperty("phone", mobile);
        }
        session.remove("mobileVerified");
        return mobile;
    }

    /** Logout: ends the session of the token. */
    static Object logout(Store store, Request req) throws ApiError {
        String doctorId = req.doctorId();
        store.remove(SESSIONS, "token", req.token());
        return doctorId;
    }

    // ---- profile, certification, notice ----

    /** Registration step 1 (profile and practice offices); answers LoginBean with the current token. */
    static Object saveBaseInfo(Store store, Request req) throws ApiError {
        JsonObject doctor = req.doctor();
        int status = Store.num(doctor, "authStatus");
        if (status == 0 || status == 1) {
            throw ApiError.failed(status == 0 ? "您的资料已审核通过" : "您的资料正在审核中，请耐心等待");
        }
        JsonElement chosen = req.params().has("registOffices") ? req.params().get("registOffices") : req.params().get("selectAuthOffice");
        if (!req.has("name")) {
            throw ApiError.failed("请填写姓名");
        }
        if (!req.has("avatar")) {
            throw ApiError.failed("请上传头像");
        }
        int degree = req.integer("degree", 0);
        if (degree < 1 || degree > 4) {
            throw ApiError.failed("请选择职称");
        }
        if (chosen == null || !chosen.isJsonArray() || chosen.getAsJsonArray().isEmpty()) {
            throw ApiError.failed("请添加执业点");
        }
        for (JsonElement e : chosen.getAsJsonArray()) {
            if (organOf(store, e.getAsJsonObject()) == null && Store.text(e.getAsJsonObject().get("officeName")) == null) {
                throw ApiError.failed("请填写执业点名称");
            }
        }
        doctor.addProperty("gender", req.integer("gender", 1) == 1 ? 1 : 2);
        doctor.addProperty("degree", degree);
        copy(req, doctor, "name", "degreeName", "title", "intro", "goodat", "avatar");
        doctor.addProperty("registStep", 2);
        setOffices(store, Store.text(doctor.get("id")), chosen.getAsJsonArray());
        return sessionReply(store, req);
    }

    /** Profile edit (avatar, gender, other titles, intro, good-at, the first practice office; the name and title level stay); answers LoginBean. */
    static Object modifyBaseInfo(Store store, Request req) throws ApiError {
        JsonObject doctor = req.doctor();
        if (req.has("gender")) {
            int gender = req.integer("gender", 0);
            if (gender != 1 && gender != 2) {
                throw ApiError.failed("请选择性别");
            }
            doctor.addProperty("gender", gender);
        }
        copy(req, doctor, "avatar", "title", "intro", "goodat");
        JsonElement offices = req.params().get("registOffices");
        if (offices != null && offices.isJsonArray()) {
            for (JsonElement e : offices.getAsJsonArray()) {
                JsonObject row = store.get("doctorOffices", Store.text(e.getAsJsonObject().get("id")));
                if (row != null && req.doctorId().equals(Store.text(row.get("medicDoctorId")))) {
                    row.addProperty("isFirst", Store.num(e.getAsJsonObject(), "isFirst") == 1 ? 1 : 0);
                }
            }
        }
        return sessionReply(store, req);
    }

    /** Registration step 3: ID card and certificate photos, submitted for audit (authStatus 1). */
    static Object submitAuth(Store store, Request req) throws ApiError {
        JsonObject doctor = req.doctor();
        if (Store.num(doctor, "authStatus") == 0) {
            throw ApiError.failed("您的资料已审核通过");
        }
        String idCard = req.str("idCard", req.str("idCode", "")).trim();
        if (!idCard.matches("\\d{15}|\\d{17}[\\dXx]")) {
            throw ApiError.failed("您输入的身份证有误");
        }
        if (!req.has("practiceOffice")) {
            throw ApiError.failed("请填写执业机构");
        }
        for (String pic : PICS) {
            if (!req.has(pic)) {
                throw ApiError.failed("请上传完整的证件照片");
            }
        }
        if (Store.num(doctor, "degree") >= 3 && (!req.has("degreePic") || !req.has("educationPic"))) {
            throw ApiError.failed("您的职称需提供最高学历证，请上传");
        }
        doctor.addProperty("idCard", idCard);
        copy(req, doctor, "practiceOffice", "degreePic", "educationPic");
        copy(req, doctor, PICS);
        doctor.addProperty("authStatus", 1);
        doctor.add("reason", null);
        doctor.add("authRemark", null);
        JsonObject log = auditLog(doctor, 1);
        for (String field : PICS) {
            log.add(field, doctor.get(field));
        }
        log.addProperty("idCard", idCard);
        store.insert(AUTH_LOGS, log);
        return sessionReply(store, req);
    }

    /** Title upgrade (degree, degreeName) with its certificate photos, applied and submitted for audit. */
    static Object updateQualification(Store store, Request req) throws ApiError {
        JsonObject doctor = req.doctor();
        JsonObject last = latestLog(store, Store.text(doctor.get("id")), 2);
        if (last != null && Store.num(last, "status") == 1) {
            throw ApiError.failed("您的资质正在审核中，请勿重复提交");
        }
        int degree = req.integer("degree", 0);
        if (degree < 1 || degree > 4) {
            throw ApiError.failed("请选择职称");
        }
        if (!req.has("degreePic")) {
            throw ApiError.failed("请上传资格证");
        }
        if (degree >= 3 && !req.has("educationPic")) {
            throw ApiError.failed("您的职称需提供最高学历证，请上传");
        }
        doctor.addProperty("degree", degree);
        copy(req, doctor, "degreeName", "degreePic", "educationPic");
        store.insert(AUTH_LOGS, auditLog(doctor, 2));
        return sessionReply(store, req);
    }

    /** The qualification data with the audit status of the last qualification submission (0 passed, 1 pending, 2 refused). */
    static Object qualification(Store store, Request req) throws ApiError {
        JsonObject doctor = req.doctor();
        JsonObject user = user(store, doctor);
        JsonObject log = latestLog(store, Store.text(doctor.get("id")), 2);
        if (log != null) {
            user.add("authStatus", log.get("status"));
            user.add("reason", log.get("reason"));
            user.add("authRemark", log.get("reason"));
            user.add("examineTime", log.get("examineTime"));
        }
        return user;
    }

    /** DoctorNoticeVOBean (the notice and the offices it shows at); a body with notice fields saves them first. */
    static Object notice(Store store, Request req) throws ApiError {
        JsonObject doctor = req.doctor();
        String doctorId = Store.text(doctor.get("id"));
        JsonObject p = req.params();
        if (p.has("noticeStatus") || p.has("noticeContent") || p.has("doctorOffices")) {
            int status = req.integer("noticeStatus", Store.num(doctor, "noticeStatus"));
            if (status != 0 && status != 1) {
                throw ApiError.failed("公告状态有误");
            }
            doctor.addProperty("noticeStatus", status);
            copy(req, doctor, "noticeContent", "noticeStartTimeRemark", "noticeEndTimeRemark");
            if (p.has("doctorOffices") && p.get("doctorOffices").isJsonArray()) {
                for (JsonElement e : p.getAsJsonArray("doctorOffices")) {
                    JsonObject row = store.get("doctorOffices", Store.text(e.getAsJsonObject().get("id")));
                    if (row != null && doctorId.equals(Store.text(row.get("medicDoctorId")))) {
                        row.addProperty("noticeStatus", Store.num(e.getAsJsonObject(), "noticeStatus") == 1 ? 1 : 0);
                    }
                }
            }
            return doctorId;
        }
        JsonObject vo = new JsonObject();
        vo.add("noticeContent", doctor.get("noticeContent"));
        vo.addProperty("noticeStatus", Store.num(doctor, "noticeStatus"));
        vo.add("noticeStartTimeRemark", doctor.get("noticeStartTimeRemark"));
        vo.add("noticeEndTimeRemark", doctor.get("noticeEndTimeRemark"));
        JsonArray offices = new JsonArray();
        GoodsEndpoints.offices(store, doctorId).forEach(offices::add);
        vo.add("doctorOffices", offices);
        return vo;
    }

    /** Switches the notice off. */
    static Object closeNotice(Request req) throws ApiError {
        JsonObject doctor = req.doctor();
        doctor.addProperty("noticeStatus", 0);
        return Store.text(doctor.get("id"));
    }

    // ---- offices, institutions, applications ----

    /** One of the doctor's offices (RegistOfficesBean); a body with settings (workTime, price in cents, status) saves them first. */
    static Object office(Store store, Request req) throws ApiError {
        JsonObject row = ownOffice(store, req);
        JsonObject p = req.params();
        if (p.has("workTime") || p.has("price") || p.has("status")) {
            int status = req.integer("status", Store.num(row, "status")) == 1 ? 1 : 0;
            int price = req.integer("price", Store.num(row, "price"));
            String workTime = p.has("workTime") ? req.str("workTime", "").trim() : Store.text(row.get("workTime"));
            if (price < 0) {
                throw ApiError.failed("挂号价格有误");
            }
            if (status == 1 && price == 0) {
                throw ApiError.failed("请选择挂号价格");
            }
            if (status == 1 && (workTime == null || workTime.isEmpty())) {
                throw ApiError.failed("请选择出诊时间");
            }
            row.addProperty("status", status);
            row.addProperty("price", price);
            row.addProperty("workTime", workTime);
            row.addProperty("modifyTime", Store.now());
        }
        return GoodsEndpoints.office(store, row);
    }

    /** Makes the office the doctor's default (isAcquiesce 1; the others 0). */
    static Object setDefaultOffice(Store store, Request req) throws ApiError {
        JsonObject chosen = ownOffice(store, req);
        for (JsonObject row : store.findAll("doctorOffices", "medicDoctorId", req.doctorId())) {
            row.addProperty("isAcquiesce", row == chosen ? 1 : 0);
        }
        return Store.text(chosen.get("id"));
    }

    /** Institution chooser (OrganListBean page of OrganBean): active organs whose name, region or address holds params[name]. */
    static List<JsonObject> organs(Store store, Request req) {
        String keyword = req.str("params[name]", req.str("params[keyword]", "")).trim();
        return store.list("organs").stream().filter(o -> Store.num(o, "isActive") == 1)
                .filter(o -> List.of("name", "province", "city", "address").stream()
                        .anyMatch(f -> MoneyEndpoints.contains(Store.text(o.get(f)), keyword)))
                .sorted(Comparator.comparing((JsonObject o) -> Store.text(o.get("id")))).map(JsonObject::deepCopy).toList();
    }

    /** An application to join an institution (applyStatus 0 pending); answers its id. */
    static Object apply(Store store, Request req) throws ApiError {
        String doctorId = req.doctorId();
        if (req.integer("agree", 0) != 1) {
            throw ApiError.failed("必须同意入驻协议");
        }
        JsonObject organ = store.get("organs", req.required("instOfficeId"));
        if (organ == null || Store.num(organ, "isActive") != 1) {
            throw ApiError.failed("该机构不存在");
        }
        String organId = Store.text(organ.get("id"));
        synchronized (store) {
            if (store.findAll("doctorOffices", "medicDoctorId", doctorId).stream()
                    .anyMatch(o -> organId.equals(Store.text(o.get("instOfficeId"))))) {
                throw ApiError.failed("您已在该机构执业");
            }
            if (store.findAll(APPLICATIONS, "medicDoctorId", doctorId).stream()
                    .anyMatch(a -> organId.equals(Store.text(a.get("instOfficeId"))) && Store.num(a, "applyStatus") == 0)) {
                throw ApiError.failed("您已申请加入该机构，请等待审核");
            }
            JsonObject row = new JsonObject();
            row.addProperty("applyNumber", "SQ" + Store.now().replaceAll("\\D", "")
                    + String.format("%03d", store.list(APPLICATIONS).size() % 1000));
            row.addProperty("medicDoctorId", doctorId);
            row.addProperty("instOfficeId", organId);
            row.addProperty("applyStatus", 0);
            row.addProperty("createTime", Store.now());
            row.addProperty("modifyTime", Store.now());
            return Store.text(store.insert(APPLICATIONS, row).get("id"));
        }
    }

    /** The doctor's applications (ApplyOfficeBean), newest first, with the institution and the doctor. */
    static List<JsonObject> applications(Store store, Request req) throws ApiError {
        JsonObject doctor = req.doctor();
        return MoneyEndpoints.newest(store.findAll(APPLICATIONS, "medicDoctorId", Store.text(doctor.get("id"))).stream(), "createTime")
                .stream().map(a -> {
                    JsonObject organ = store.get("organs", Store.text(a.get("instOfficeId")));
                    if (organ != null) {
                        a.add("instOfficeName", organ.get("name"));
                        a.add("instOfficeAddress", organ.get("address"));
                        a.add("instOfficeAvatar", organ.get("coverImage"));
                        a.add("instOfficeProvince", organ.get("province"));
                        a.add("instOfficeCity", organ.get("city"));
                    }
                    a.add("medicDoctorName", doctor.get("name"));
                    a.addProperty("medicDoctorGender", Store.num(doctor, "gender") == 1 ? "男" : "女");
                    a.add("medicDoctorMobile", doctor.get("mobile"));
                    a.add("medicDoctorTitle", doctor.get("degreeName"));
                    a.add("doctor", user(doctor));
                    return a;
                }).toList();
    }

    // ---- helpers ----

    /** LoginBean for the current session (the token stays: the app keeps sending the one it has). */
    private static JsonObject sessionReply(Store store, Request req) throws ApiError {
        JsonObject doctor = req.doctor();
        JsonObject session = session(store, req);
        JsonObject reply = new JsonObject();
        reply.addProperty("isNewUser", false);
        reply.add("nonce", session.get("nonce"));
        reply.add("token", session.get("token"));
        reply.add("user", user(store, doctor));
        return reply;
    }

    private static JsonObject session(Store store, Request req) throws ApiError {
        req.doctor();
        return store.find(SESSIONS, "token", req.token());
    }

    /** Replaces the doctor's practice offices by the chosen ones (an organ, or a new unlisted organ from a typed address); kept offices keep their settings. */
    private static void setOffices(Store store, String doctorId, JsonArray chosen) {
        List<String> kept = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : chosen) {
                JsonObject bean = e.getAsJsonObject();
                JsonObject organ = organOf(store, bean);
                if (organ == null) {
                    organ = new JsonObject();
                    organ.add("name", bean.get("officeName"));
                    organ.add("province", bean.get("officeProvince"));
                    organ.add("city", bean.get("officeCity"));
                    organ.add("address", bean.has("officeAddress") ? bean.get("officeAddress") : bean.get("address"));
                    organ.addProperty("isActive", 0);
                    organ.addProperty("createTime", Store.now());
                    store.insert("organs", organ);
                }
                String organId = Store.text(organ.get("id"));
                JsonObject row = store.findAll("doctorOffices", "medicDoctorId", doctorId).stream()
                        .filter(o -> organId.equals(Store.text(o.get("instOfficeId")))).findFirst().orElse(null);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("medicDoctorId", doctorId);
                    row.addProperty("instOfficeId", organId);
                    row.addProperty("workTime", "");
                    row.addProperty("dateEnable", 0);
                    row.addProperty("status", 0);
                    row.addProperty("price", 0);
                    row.addProperty("isAcquiesce", 0);
                    row.addProperty("noticeStatus", 0);
                    store.insert("doctorOffices", row);
                }
                row.addProperty("isFirst", kept.isEmpty() ? 1 : 0);
                kept.add(Store.text(row.get("id")));
            }
            store.findAll("doctorOffices", "medicDoctorId", doctorId).stream().map(o -> Store.text(o.get("id")))
                    .filter(id -> !kept.contains(id)).forEach(id -> store.remove("doctorOffices", "id", id));
            List<JsonObject> rows = store.findAll("doctorOffices", "medicDoctorId", doctorId);
            if (rows.stream().noneMatch(o -> Store.num(o, "isAcquiesce") == 1)) {
                store.get("doctorOffices", kept.get(0)).addProperty("isAcquiesce", 1);
            }
        }
    }

    /** The listed organ a RegistOfficesBean names (instOfficeId, which equals its id), or null. */
    private static JsonObject organOf(Store store, JsonObject bean) {
        String id = Store.text(bean.has("instOfficeId") ? bean.get("instOfficeId") : bean.get("id"));
        return id == null ? null : store.get("organs", id);
    }

    /** The doctor's own doctorOffices row named by param id. */
    private static JsonObject ownOffice(Store store, Request req) throws ApiError {
        JsonObject row = store.get("doctorOffices", req.required("id"));
        if (row == null || !req.doctorId().equals(Store.text(row.get("medicDoctorId")))) {
            throw ApiError.failed("执业点不存在");
        }
        return row;
    }

    /** A pending audit record of the doctor's submitted qualification (type 1 registration, 2 title upgrade). */
    private static JsonObject auditLog(JsonObject doctor, int type) {
        JsonObject log = new JsonObject();
        log.add("doctorId", doctor.get("id"));
        log.addProperty("type", type);
        log.addProperty("status", 1);
        for (String field : new String[]{"degree", "degreeName", "degreePic", "educationPic"}) {
            log.add(field, doctor.get(field));
        }
        log.addProperty("createTime", Store.now());
        return log;
    }

    /** The doctor's latest audit record of the type, or null. */
    private static JsonObject latestLog(Store store, String doctorId, int type) {
        return store.findAll(AUTH_LOGS, "doctorId", doctorId).stream().filter(l -> Store.num(l, "type") == type)
                .reduce((a, b) -> Store.text(b.get("createTime")).compareTo(Store.text(a.get("createTime"))) >= 0 ? b : a)
                .orElse(null);
    }

    /** Copies the request's non-null values of these fields onto the row. */
    private static void copy(Request req, JsonObject row, String... fields) {
        for (String field : fields) {
            JsonElement value = req.params().get(field);
            if (value != null && !value.isJsonNull()) {
                row.add(field, value.deepCopy());
            }
        }
    }

    private static String password(Request req) throws ApiError {
        String password = req.required("password");
        if (password.length() < 6) {
            throw ApiError.failed("密码长度不能少于6位");
        }
        return password;
    }

    private static String mobileOf(JsonObject doctor) {
        return Store.text(doctor.get("mobile"));
    }

    private static String mask(String mobile) {
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    private static String mobile(Request req) throws ApiError {
        String mobile = req.str("mobile", "").trim();
        if (!mobile.matches("1[3-9]\\d{9}")) {
            throw ApiError.failed("手机号码格式错误");
        }
        return mobile;
    }

    private static JsonObject codeRow(Store store, String mobile, String type) {
        return store.findAll(CODES, "mobile", mobile).stream()
                .filter(r -> type.equals(Store.text(r.get("type")))).findFirst().orElse(null);
    }
}
