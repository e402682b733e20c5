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
 * Login and account endpoints (api.md §2 A, B, C): SMS codes, login, register, passwords, bound phone,
 * logout, device record; the doctor's profile, certification and audit status, notice settings; the
 * doctor's practice offices (work settings, default office), the institution list and applications to
 * join. Collections: doctors, sessions, smsCodes (mobile + type: "" public codes, "account" codes sent
 * to a logged-in doctor's own phone), terminalDevices, doctorAuthLogs (type 1 registration, 2
 * qualification; status 0 passed, 1 pending, 2 refused + reason), organs, doctorOffices and
 * officeApplications (applyStatus 0 pending, 1 passed, 2 refused + applyRemark). The office list itself
 * (C1) and the doctors' home pages are served by GoodsEndpoints.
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
        server.on("biz/medic/v1/doctors/account/verification/code", req -> issueCode(store, mobileOf(req.doctor()), ACCOUNT));
        server.on("biz/medic/v1/doctors/account/password", req -> changePassword(store, req));
        server.on("biz/medic/v1/doctors/account/mobile/verification", req -> verifyMobile(store, req));
        server.on("biz/medic/v1/doctors/account/mobile/modify", req -> modifyMobile(store, req));
        server.on("biz/medic/v1/doctors/logout", req -> logout(store, req));
        // B: profile, certification, card, notice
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
        // C: offices, institutions, applications (C1 and C4 are in GoodsEndpoints)
        server.on("biz/medic/v1/doctor/offices", req -> office(store, req));
        server.on("biz/medic/v1/doctor/offices/account/service/acquiesce", req -> setDefaultOffice(store, req));
        server.on("biz/institution/v1/instOffices/es/page", req -> Page.of(req, organs(store, req)));
        server.on("biz/medic/v1/doctors/account/office/apply", req -> apply(store, req));
        server.on("biz/medic/v1/doctors/account/office/page", req -> Page.of(req, applications(store, req)));
    }

    /** The last code sent to this mobile (type ""), or null; for tests. */
    public static String codeFor(Store store, String mobile) {
        JsonObject row = codeRow(store, mobile, "");
        return row == null ? null : Store.text(row.get("code"));
    }

    /** The last code of this type sent to this mobile ("account": to a logged-in doctor's phone), or null; for tests. */
    public static String codeFor(Store store, String mobile, String type) {
        JsonObject row = codeRow(store, mobile, type);
        return row == null ? null : Store.text(row.get("code"));
    }

    /** A1: a new 6-digit code per mobile (+ optional type), kept in "smsCodes" and printed. */
    static Object sendCode(Store store, Request req) throws ApiError {
        return issueCode(store, mobile(req), req.str("type", ""));
    }

    /** A1/A9: a new code for the mobile and type (replacing the last one); answers the mobile. */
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

    /** A2: login by password or by SMS code; answers LoginBean {isNewUser, nonce, token, user}. */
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

    /** A4: records the device of the logged-in doctor (one row per deviceId); answers the row id. */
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
        boolean firstLogin = Store.text(doctor.get("lastLoginTime")) == null;
        doctor.addProperty("lastLoginTime", Store.now());
        JsonObject reply = new JsonObject();
        reply.addProperty("isNewUser", firstLogin);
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
