// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * Goods to recommend and their filters, doctors and recommended doctors,
 * a doctor's home page and the doctor's offices (also used by the office screens
 * of AccountEndpoints). Collections: goods, goodsCategorys, recommendedGoods, doctors, recommendedDoctors,
 * organs (institutions) and doctorOffices (doctor x organ: workTime, price in cents, status 1 出诊,
 * isAcquiesce, isFirst). Seed times "{day-3 09:00}" are resolved as in PatientEndpoints.
 */
final class GoodsEndpoints {
    private static final String[] DOCTOR_FIELDS = {"id", "name", "title", "goodat", "isActive", "degree", "gender", "status",
            "degreeName", "avatar", "noticeStatus", "noticeContent", "noticeStartTimeRemark", "noticeEndTimeRemark",
            "isGeneral", "generalStatus", "intro", "wxacode", "deptName"};

    private GoodsEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        PatientEndpoints.resolveDays(store, "goods", "recommendedGoods", "recommendedDoctors");
        server.on("biz/institution/v1/goods/es/page", req -> Page.of(req, goods(store, req)));
        server.on("biz/institution/v1/recommendedGoods/es/page", req -> Page.of(req, recommendedGoods(store, req)));
        server.on("biz/sys/v1/goodsCategorys/list", req -> Page.array(categories(store)));
        server.on("biz/medic/v1/doctors/account/offices", req -> Page.array(offices(store, req.doctorId())));
        server.on("biz/medic/v1/doctor/offices/valid/registerFee/list", req -> Page.array(registerFeeOffices(store, req)));
        server.on("biz/medic/v1/doctors/es/page", req -> Page.of(req, doctors(store, req)));
        server.on("biz/medic/v1/recommendedDoctors/es/page", req -> Page.of(req, recommendedDoctors(store, req)));
        server.on("biz/medic/v1/recommendedDoctors", req -> recommend(store, req));
        server.on("biz/medic/v1/doctors/account/detail/preview", req -> details(store, req.doctor()));
        server.on("biz/medic/v1/doctors/detail", req -> details(store, approved(store, req.str("id", ""))));
    }

    // ---- goods ----

    /** Goods of params goodsOpenState, goodsEnableCalculation, officeId, goodsCategoryId (equal) and goodsName (part), newest first. */
    static List<JsonObject> goods(Store store, Request req) {
        String name = req.str("params[goodsName]", "").trim();
        return MoneyEndpoints.newest(store.list("goods").stream()
                .filter(g -> same(req, "params[goodsOpenState]", g, "goodsOpenState"))
                .filter(g -> same(req, "params[goodsEnableCalculation]", g, "goodsEnableCalculation"))
                .filter(g -> same(req, "params[officeId]", g, "officeId"))
                .filter(g -> same(req, "params[goodsCategoryId]", g, "goodsCategoryId"))
                .filter(g -> MoneyEndpoints.contains(Store.text(g.get("goodsName")), name)), "createTime")
                .stream().map(g -> goodsBean(store, g)).toList();
    }

    /** The goods the doctor recommended whose name or category holds params[keyword], latest recommendation first. */
    static List<JsonObject> recommendedGoods(Store store, Request req) throws ApiError {
        String keyword = req.str("params[keyword]", "").trim();
        return MoneyEndpoints.newest(store.findAll("recommendedGoods", "doctorId", req.doctorId()).stream(), "createTime").stream()
                .map(r -> store.get("goods", Store.text(r.get("goodsId")))).filter(Objects::nonNull)
                .map(g -> goodsBean(store, g))
                .filter(g -> MoneyEndpoints.contains(Store.text(g.get("goodsName")), keyword)
                        || MoneyEndpoints.contains(Store.text(g.get("goodsSecondaryCategoryName")), keyword)).toList();
    }

    /** GoodsSortListBean: data = the categories {id, secondaryCategoryName, firstCategory}. */
    static List<JsonObject> categories(Store store) {
        return store.list("goodsCategorys").stream().map(JsonObject::deepCopy)
                .sorted(Comparator.comparing((JsonObject c) -> Store.num(c, "firstCategory"))
                        .thenComparing(c -> Store.text(c.get("id")))).toList();
    }

    /** A goods row as GoodsBean: its office name, category name, goodsId and yuan price filled in. */
    private static JsonObject goodsBean(Store store, JsonObject row) {
        JsonObject g = row.deepCopy();
        JsonObject organ = store.get("organs", Store.text(g.get("officeId")));
        JsonObject category = store.get("goodsCategorys", Store.text(g.get("goodsCategoryId")));
        g.add("goodsId", g.get("id"));
        g.addProperty("goodsPriceYuan", Store.num(g, "goodsPrice") / 100);
        if (organ != null) {
            g.add("officeName", organ.get("name"));
        }
        if (category != null) {
            g.add("goodsSecondaryCategoryName", category.get("secondaryCategoryName"));
            g.add("goodsFirstCategory", category.get("firstCategory"));
        }
        return g;
    }

    private static boolean same(Request req, String param, JsonObject row, String field) {
        return !req.has(param) || req.str(param).trim().equals(Store.text(row.get(field)));
    }

    // ---- offices ----

    /** RegistOrganListBean: data = the doctor's offices (RegistOfficesBean), the first practice office first. */
    static List<JsonObject> offices(Store store, String doctorId) {
        return store.findAll("doctorOffices", "medicDoctorId", doctorId).stream().map(o -> office(store, o))
                .sorted(Comparator.comparing((JsonObject o) -> -Store.num(o, "isFirst"))
                        .thenComparing(o -> Store.text(o.get("id")))).toList();
    }

    /** DoctorOfficeListBean: data = the doctor's offices open for visits (status 1) with a fee set. */
    static List<JsonObject> registerFeeOffices(Store store, Request req) throws ApiError {
        String doctorId = req.has("doctorId") ? req.str("doctorId") : req.doctorId();
        return offices(store, doctorId).stream()
                .filter(o -> Store.num(o, "status") == 1 && Store.num(o, "price") > 0).toList();
    }

    /** A doctorOffices row with its organ's name, address, city and avatar, in the keys of RegistOfficesBean and DoctorOfficeBean. */
    static JsonObject office(Store store, JsonObject row) {
        JsonObject o = row.deepCopy();
        JsonObject organ = store.get("organs", Store.text(o.get("instOfficeId")));
        if (organ != null) {
            o.add("officeName", organ.get("name"));
            o.add("instOfficeName", organ.get("name"));
            o.add("address", organ.get("address"));
            o.add("officeAddress", organ.get("address"));
            o.add("officeProvince", organ.get("province"));
            o.add("officeCity", organ.get("city"));
            o.add("instOfficeAvatar", organ.get("coverImage"));
        }
        int price = Store.num(o, "price");
        o.addProperty("priceYuan", price / 100f);
        o.addProperty("hadSetPrice", price > 0);
        o.addProperty("exist", organ != null);
        return o;
    }

    // ---- doctors ----

    /** Approved doctors but oneself whose name holds params[name] and whose name, department, title, speciality or hospital holds params[keyword]. */
    static List<JsonObject> doctors(Store store, Request req) throws ApiError {
        String self = req.doctorId();
        String keyword = req.str("params[keyword]", "").trim();
        String name = req.str("params[name]", "").trim();
        return store.list("doctors").stream()
                .filter(d -> !self.equals(Store.text(d.get("id"))) && Store.num(d, "authStatus") == 0)
                .filter(d -> MoneyEndpoints.contains(Store.text(d.get("name")), name))
                .sorted(Comparator.comparing(d -> Store.text(d.get("id"))))
                .map(d -> details(store, d)).filter(d -> matches(d, keyword)).toList();
    }

    /** The doctors this doctor recommended, latest first, narrowed by params[keyword]. */
    static List<JsonObject> recommendedDoctors(Store store, Request req) throws ApiError {
        String keyword = req.str("params[keyword]", "").trim();
        return MoneyEndpoints.newest(store.findAll("recommendedDoctors", "doctorId", req.doctorId()).stream(), "createTime").stream()
                .map(r -> store.get("doctors", Store.text(r.get("recommendedDoctorId")))).filter(Objects::nonNull)
                .map(d -> details(store, d)).filter(d -> matches(d, keyword)).toList();
    }

    /** Records that this doctor recommends doctorId (again: the time is renewed); answers the row id. */
    static Object recommend(Store store, Request req) throws ApiError {
        String me = req.doctorId();
        JsonObject doctor = store.get("doctors", req.required("doctorId"));
        if (doctor == null) {
            throw ApiError.failed("医生不存在");
        }
        String target = Store.text(doctor.get("id"));
        synchronized (store) {
            JsonObject row = store.findAll("recommendedDoctors", "doctorId", me).stream()
                    .filter(r -> target.equals(Store.text(r.get("recommendedDoctorId")))).findFirst().orElse(null);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("doctorId", me);
                row.addProperty("recommendedDoctorId", target);
                store.insert("recommendedDoctors", row);
            }
            row.addProperty("createTime", Store.now());
            return Store.text(row.get("id"));
        }
    }

    /** An approved doctor by id, else 1007. */
    private static JsonObject approved(Store store, String id) throws ApiError {
        JsonObject doctor = store.get("doctors", id);
        if (doctor == null || Store.num(doctor, "authStatus") != 0) {
            throw ApiError.noData();
        }
        return doctor;
    }

    /** DoctorDetailsBean: the public fields, the institutions (OfficeBean) and the first practice office. */
    static JsonObject details(Store store, JsonObject doctor) {
        JsonObject d = new JsonObject();
        for (String field : DOCTOR_FIELDS) {
            if (doctor.has(field)) {
                d.add(field, doctor.get(field).deepCopy());
            }
        }
        List<JsonObject> offices = offices(store, Store.text(doctor.get("id")));
        JsonArray organs = new JsonArray();
        for (JsonObject o : offices) {
            JsonObject organ = store.get("organs", Store.text(o.get("instOfficeId")));
            if (organ != null) {
                JsonObject bean = organ.deepCopy();
                bean.add("isAcquiesce", o.get("isAcquiesce"));
                organs.add(bean);
            }
        }
        d.add("offices", organs);
        if (!offices.isEmpty()) {
            JsonObject o = offices.get(0);
            JsonObject first = new JsonObject();
            for (String field : new String[]{"id", "medicDoctorId", "instOfficeId", "officeName", "officeProvince",
                    "officeCity", "officeAddress", "isFirst", "exist"}) {
                first.add(field, o.get(field));
            }
            d.add("firstPracticeOffice", first);
        }
        return d;
    }

    /** True when keyword is empty or the DoctorDetailsBean's name, department, title, speciality or first hospital holds it. */
    private static boolean matches(JsonObject details, String keyword) {
        JsonObject first = details.has("firstPracticeOffice") ? details.getAsJsonObject("firstPracticeOffice") : new JsonObject();
        return keyword.isEmpty() || Stream.of("name", "deptName", "title", "goodat").anyMatch(f ->
                MoneyEndpoints.contains(Store.text(details.get(f)), keyword)) || MoneyEndpoints.contains(Store.text(first.get("officeName")), keyword);
    }
}
