// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * Income, wallet, withdrawals, bank cards, referrers and invites, and the finished
 * consultations of the "mine" screens (read from PatientEndpoints' visits). Money is in cents.
 * Collections: incomeDetails, wallets, walletTxRecords, bankCards, referrers, inviteCodes, inviteRegistLogs;
 * seed times "{day-3 09:00}" are resolved as in PatientEndpoints.
 * Income types: 1 诊疗收入 (bizType 1), 2 平台奖励 (bizType 18), 3 推荐奖励 (bizType 13 goods, 17
 * doctors), 4 会诊收入 (bizType 5). The income tabs (params[type]) 1 会诊收入, 2 推荐奖励, 3 平台账户
 * take the income types below.
 */
final class MoneyEndpoints {
    static final Map<Integer, String> INCOME_TYPES = Map.of(1, "诊疗收入", 2, "平台奖励", 3, "推荐奖励", 4, "会诊收入");
    private static final Map<Integer, List<String>> TAB_TYPES = Map.of(1, List.of("4"), 2, List.of("3"), 3, List.of("1", "2"));
    private static final String[] SERVICES = {"", "明医指导", "手术指导", "检验检查", "术业智攻", "诊疗方案", "医美问诊"};
    private static final int MAX_CARDS = 5;

    private MoneyEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        PatientEndpoints.resolveDays(store, "incomeDetails", "walletTxRecords", "bankCards", "referrers");
        server.on("pay/v1/incomeDetails/mySalary", req -> salary(store, req));
        server.on("pay/v1/incomeDetails/own", req -> own(store, req));
        server.on("pay/v1/incomeDetails/doctor/income/page", req -> Page.of(req, incomes(store, req, tabTypes(req))));
        server.on("pay/v1/incomeDetails/page", req -> Page.of(req, incomes(store, req, null)));
        server.on("pay/v1/incomeDetails", req -> income(store, req));
        server.on("pay/v1/wallets", req -> wallet(store, req.doctorId()).deepCopy());
        server.on("pay/v1/wallets/tx/consent/agree", req -> agree(store, req));
        server.on("pay/v1/walletTxRecords/tx", req -> withdraw(store, req));
        server.on("pay/v1/walletTxRecords/record/all/type", req -> Page.of(req, withdrawals(store, req)));
        server.on("pay/v1/walletTxRecords", req -> withdrawal(store, req));
        server.on("pay/v1/bankCards/getUserBankCard", req -> cards(store, req));
        server.on("pay/v1/bankCards/bind", req -> bind(store, req));
        server.on("pay/v1/bankCards/unbind", req -> unbind(store, req));
        server.on("pay/v1/referrers/page/invitation", req -> Page.of(req, referrers(store, req)));
        server.on("biz/medic/v1/invite/apply", req -> inviteCode(store, req));
        server.on("biz/general/v1/inviteRegistLogs/apply", req -> inviteRegist(store, req));
        server.on("biz/medic/v1/myWorkbench/treatment/page", req -> Page.of(req, treatments(store, req)));
        server.on("biz/medic/v1/myWorkbench/treatment/quantity", req -> quantity(store, req));
    }

    // ---- income ----

    /** The doctor's income rows, newest first, narrowed by dates, incomeType (or the tab's types), bizType, goodsComment, officeId. */
    static List<JsonObject> incomes(Store store, Request req, List<String> types) throws ApiError {
        List<String> incomeTypes = types != null ? types : list(req.str("params[incomeType]"));
        List<String> bizTypes = list(req.str("params[bizType]"));
        String goods = req.str("params[goodsComment]", "").trim();
        String office = req.str("params[officeId]", "");
        return newest(store.findAll("incomeDetails", "toUserId", req.doctorId()).stream()
                .filter(r -> inRange(Store.text(r.get("createTime")), req, "params[startTime]", "params[endTime]"))
                .filter(r -> incomeTypes.isEmpty() || incomeTypes.contains(Store.text(r.get("incomeType"))))
                .filter(r -> bizTypes.isEmpty() || bizTypes.contains(Store.text(r.get("bizType"))))
                .filter(r -> contains(Store.text(r.get("goodsComment")), goods))
                .filter(r -> office.isEmpty() || office.equals(Store.text(r.get("officeId")))), "createTime");
    }

    /** params[type] of the income tabs: 0 (or none) all, else the income types of the tab. */
    private static List<String> tabTypes(Request req) {
        return TAB_TYPES.getOrDefault(req.integer("params[type]", 0), List.of());
    }

    /** IncomeAmountListBean: one sum per income type (those asked for, else 1-4) and their total. */
    static Object salary(Store store, Request req) throws ApiError {
        List<JsonObject> rows = incomes(store, req, null);
        List<String> asked = list(req.str("params[incomeType]"));
        JsonArray list = new JsonArray();
        int total = 0;
        for (int type = 1; type <= 4; type++) {
            if (asked.isEmpty() || asked.contains(String.valueOf(type))) {
                int sum = sum(rows, type);
                list.add(amount(type, INCOME_TYPES.get(type), sum));
                total += sum;
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        reply.addProperty("totalIncome", total);
        return reply;
    }

    /** IncomeAmountBean: the gross income of the range (of params[incomeType] if given). */
    static Object own(Store store, Request req) throws ApiError {
        List<JsonObject> rows = incomes(store, req, null);
        int type = req.integer("params[incomeType]", 0);
        return amount(type, INCOME_TYPES.getOrDefault(type, "全部收入"), sum(rows, 0));
    }

    /** One income row (IncomeBean) of the doctor by id. */
    static Object income(Store store, Request req) throws ApiError {
        JsonObject row = store.get("incomeDetails", idParam(req));
        if (row == null || !req.doctorId().equals(Store.text(row.get("toUserId")))) {
            throw ApiError.noData();
        }
        return row.deepCopy();
    }

    private static int sum(List<JsonObject> rows, int type) {
        return rows.stream().filter(r -> type == 0 || Store.num(r, "incomeType") == type).mapToInt(r -> Store.num(r, "incomeAmount")).sum();
    }

    private static JsonObject amount(int type, String name, int sum) {
        JsonObject bean = new JsonObject();
        bean.addProperty("incomeType", type);
        bean.addProperty("incomeTypeName", name);
        bean.addProperty("incomeAmount", sum);
        return bean;
    }

    // ---- wallet, withdrawals ----

    /** The doctor's wallet row (AccountBalanceBean: money, txMoney, validMoney; plus txAgree); made empty on first use. */
    static JsonObject wallet(Store store, String doctorId) {
        JsonObject wallet = store.find("wallets", "userId", doctorId);
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("userId", doctorId);
            wallet.addProperty("money", 0);
            wallet.addProperty("txMoney", 0);
            wallet.addProperty("validMoney", 0);
            wallet.addProperty("txAgree", 0);
            store.insert("wallets", wallet);
        }
        return wallet;
    }

    /** Records the withdrawal agreement (txAgree) on the wallet. */
    static Object agree(Store store, Request req) throws ApiError {
        JsonObject wallet = wallet(store, req.doctorId());
        wallet.addProperty("txAgree", req.integer("txAgree", 1));
        return Store.text(wallet.get("txAgree"));
    }

    /** Moves txAmount (cents) from validMoney to txMoney and adds an accepting (11) record; answers its id. */
    static Object withdraw(Store store, Request req) throws ApiError {
        JsonObject doctor = req.doctor();
        String doctorId = Store.text(doctor.get("id"));
        JsonObject card = store.get("bankCards", req.str("bankCardId", ""));
        if (card == null || !doctorId.equals(Store.text(card.get("userId")))) {
            throw ApiError.failed("请选择银行卡");
        }
        int amount = req.integer("txAmount", 0);
        if (amount <= 0) {
            throw ApiError.failed("提现金额必须大于0");
        }
        synchronized (store) {
            JsonObject wallet = wallet(store, doctorId);
            if (amount > Store.num(wallet, "validMoney")) {
                throw ApiError.failed("提现金额不能大于可提现金额");
            }
            wallet.addProperty("validMoney", Store.num(wallet, "validMoney") - amount);
            wallet.addProperty("txMoney", Store.num(wallet, "txMoney") + amount);
            String cardNo = Store.text(card.get("cardNo"));
            JsonObject record = new JsonObject();
            record.addProperty("userId", doctorId);
            record.add("userName", doctor.get("name"));
            record.add("userPhone", doctor.get("mobile"));
            record.addProperty("userType", Store.num(doctor, "type"));
            record.add("walletId", wallet.get("id"));
            record.addProperty("recordName", "提现-" + Store.text(card.get("bankName")) + "(" + cardNo.substring(Math.max(0, cardNo.length() - 4)) + ")");
            record.add("name", card.get("name"));
            record.addProperty("bankCard", cardNo);
            record.add("bankName", card.get("bankName"));
            record.add("bankInfo", card.get("bankInfo"));
            record.add("userBankId", card.get("id"));
            record.addProperty("status", 11);
            record.addProperty("operaMoney", amount);
            record.addProperty("surcharge", 0);
            record.addProperty("endMoney", amount);
            record.addProperty("serialNo", "TX" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
            record.addProperty("createrId", doctorId);
            record.add("createrName", doctor.get("name"));
            record.addProperty("createTime", Store.now());
            return Store.text(store.insert("walletTxRecords", record).get("id"));
        }
    }

    /** The doctor's withdrawal records, newest first, by date range and params[status] (comma list). */
    static List<JsonObject> withdrawals(Store store, Request req) throws ApiError {
        List<String> status = list(req.str("params[status]"));
        return newest(store.findAll("walletTxRecords", "userId", req.doctorId()).stream()
                .filter(r -> inRange(Store.text(r.get("createTime")), req, "params[startTime]", "params[endTime]"))
                .filter(r -> status.isEmpty() || status.contains(Store.text(r.get("status")))), "createTime");
    }

    /** One record, from "?id=X" or the bare "?X" of a message's urlData. */
    static Object withdrawal(Store store, Request req) throws ApiError {
        JsonObject row = store.get("walletTxRecords", idParam(req));
        if (row == null || !req.doctorId().equals(Store.text(row.get("userId")))) {
            throw ApiError.noData();
        }
        return row.deepCopy();
    }

    // ---- bank cards ----

    /** BankCardListBean: data = the doctor's cards (an empty array, not 1007: the screens show their own "no card" view). */
    static Object cards(Store store, Request req) throws ApiError {
        JsonArray cards = new JsonArray();
        store.findAll("bankCards", "userId", req.doctorId()).forEach(cards::add);
        return cards;
    }

    /** A new card {name, cardNo, bankName, bankInfo} for the doctor (at most 5, no duplicate number); answers its id. */
    static Object bind(Store store, Request req) throws ApiError {
        String doctorId = req.doctorId();
        String cardNo = req.str("cardNo", "").replaceAll("\\s", "");
        if (!req.has("name") || !cardNo.matches("\\d{4,}") || !req.has("bankName") || !req.has("bankInfo")) {
            throw ApiError.failed("请填写完整的银行卡信息");
        }
        synchronized (store) {
            List<JsonObject> mine = store.findAll("bankCards", "userId", doctorId);
            if (mine.size() >= MAX_CARDS) {
                throw ApiError.failed("最多只能添加5张银行卡");
            }
            if (mine.stream().anyMatch(c -> cardNo.equals(Store.text(c.get("cardNo"))))) {
                throw ApiError.failed("该银行卡已绑定");
            }
            JsonObject card = new JsonObject();
            card.addProperty("userId", doctorId);
            card.addProperty("userType", req.integer("userType", 1));
            card.addProperty("name", req.str("name").trim());
            card.addProperty("cardNo", cardNo);
            card.addProperty("bankName", req.str("bankName").trim());
            card.addProperty("bankInfo", req.str("bankInfo").trim());
            card.addProperty("createTime", Store.now());
            return Store.text(store.insert("bankCards", card).get("id"));
        }
    }

    /** Removes the doctor's card with this id. */
    static Object unbind(Store store, Request req) throws ApiError {
        JsonObject card = store.get("bankCards", req.required("id"));
        if (card == null || !req.doctorId().equals(Store.text(card.get("userId")))) {
            throw ApiError.failed("银行卡不存在");
        }
        store.remove("bankCards", "id", Store.text(card.get("id")));
        return Store.text(card.get("id"));
    }

    // ---- referrers, invites ----

    /** The users the doctor invited (first referrer), of params[userType] (1 doctors, 3 patients), newest first. */
    static List<JsonObject> referrers(Store store, Request req) throws ApiError {
        String userType = req.str("params[userType]", "");
        return newest(store.findAll("referrers", "firstReferrerUserId", req.doctorId()).stream()
                .filter(r -> userType.isEmpty() || userType.equals(Store.text(r.get("userType")))), "registeredTime");
    }

    /** The doctor's own invite code for doctors (made once, then the same). */
    static Object inviteCode(Store store, Request req) throws ApiError {
        String doctorId = req.doctorId();
        synchronized (store) {
            JsonObject row = store.find("inviteCodes", "userId", doctorId);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", doctorId);
                row.addProperty("code", newCode());
                row.addProperty("createTime", Store.now());
                store.insert("inviteCodes", row);
            }
            return Store.text(row.get("code"));
        }
    }

    /** Logs an invitation to the patient app (the sent fields) with a new code; answers the code. */
    static Object inviteRegist(Store store, Request req) throws ApiError {
        JsonObject row = req.params().deepCopy();
        row.remove("id");
        row.addProperty("userId", req.doctorId());
        row.addProperty("code", newCode());
        row.addProperty("createTime", Store.now());
        return Store.text(store.insert("inviteRegistLogs", row).get("code"));
    }

    private static String newCode() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase();
    }

    // ---- finished consultations ----

    /** The doctor's visits of params[appointStatus], finished in the range, of params[serviceType] (comma list); newest first. */
    static List<JsonObject> treatments(Store store, Request req) throws ApiError {
        String status = req.str("params[appointStatus]", "");
        List<String> services = list(req.str("params[serviceType]"));
        return newest(store.findAll("visits", "doctorId", req.doctorId()).stream()
                .filter(r -> status.isEmpty() || status.equals(Store.text(r.get("appointStatus"))))
                .filter(r -> inRange(Store.text(r.get("finishTime")), req, "params[finishTimeStart]", "params[finishTimeEnd]"))
                .filter(r -> services.isEmpty() || services.contains(Store.text(r.get("serviceType")))), "finishTime");
    }

    /** ConsultationQuantityListBean: finished (2) visits in the range counted per service type, and the total. */
    static Object quantity(Store store, Request req) throws ApiError {
        List<JsonObject> done = store.findAll("visits", "doctorId", req.doctorId()).stream()
                .filter(r -> Store.num(r, "appointStatus") == 2)
                .filter(r -> inRange(Store.text(r.get("finishTime")), req, "params[finishTimeStart]", "params[finishTimeEnd]")).toList();
        JsonArray list = new JsonArray();
        for (int type = 1; type < SERVICES.length; type++) {
            final int t = type;
            long count = done.stream().filter(r -> Store.num(r, "serviceType") == t).count();
            if (count > 0) {
                JsonObject bean = new JsonObject();
                bean.addProperty("serviceType", type);
                bean.addProperty("serviceName", SERVICES[type]);
                bean.addProperty("quantity", count);
                list.add(bean);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        reply.addProperty("totalQuantity", done.size());
        return reply;
    }

    // ---- helpers ----

    /** True when time lies within the request's bounds (either may be absent); a bare date bound covers its whole day. */
    static boolean inRange(String time, Request req, String startKey, String endKey) {
        String start = req.str(startKey, "").trim();
        String end = req.str(endKey, "").trim();
        if (start.isEmpty() && end.isEmpty()) {
            return true;
        }
        if (time == null) {
            return false;
        }
        return (start.isEmpty() || time.compareTo(start.length() == 10 ? start + " 00:00:00" : start) >= 0)
                && (end.isEmpty() || time.compareTo(end.length() == 10 ? end + " 23:59:59" : end) <= 0);
    }

    /** Copies of the rows (given in the store's order), newest first by the time field; of two rows with the same time, the later-written first. */
    static List<JsonObject> newest(Stream<JsonObject> rows, String timeField) {
        List<JsonObject> copies = new ArrayList<>(rows.map(JsonObject::deepCopy).toList());
        Collections.reverse(copies);
        copies.sort(Comparator.comparing(
                (JsonObject r) -> Store.text(r.get(timeField)), Comparator.nullsFirst(Comparator.naturalOrder())).reversed());
        return copies;
    }

    /** A comma list parameter as its non-empty items. */
    static List<String> list(String value) {
        return value == null ? List.of() : Arrays.stream(value.split(",")).map(String::trim).filter(s -> !s.isEmpty()).toList();
    }

    /** True when keyword is empty or text contains it. */
    static boolean contains(String text, String keyword) {
        return keyword == null || keyword.isEmpty() || (text != null && text.contains(keyword));
    }

    /** The field as an int (0 when absent). */

    /** "id" of the request, else the bare key of a query such as "?123". */
    private static String idParam(Request req) {
        if (req.has("id")) {
            return req.str("id");
        }
        return req.params().entrySet().stream().filter(e -> "".equals(Store.text(e.getValue())))
                .map(Map.Entry::getKey).findFirst().orElse("");
    }
}
