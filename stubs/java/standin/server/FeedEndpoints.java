// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Dynamics feed: posts, praise (one row per user and article: 1 dynamic, 2 dynamic comment,
 * 3 course comment), comments and replies (source 1 dynamic, 3 course), share records, and the
 * interactions on a doctor's posts ("dynamicMessages", written when someone else comments on a post or
 * replies to a comment). Every count is counted from those rows. Authors are doctors or "genlUsers".
 * A post the stand-in accepts is approved at once (status 0, examineTime = now).
 */
final class FeedEndpoints {
    static final String DYNAMICS = "dynamics";
    static final String COMMENTS = "dynamicComments";
    static final String REPLIES = "dynamicCommentReplies";
    static final String ZANS = "dynamicZans";
    static final String SHARES = "dynamicShares";
    static final String MESSAGES = "dynamicMessages";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] LEVELS = {"", "需要重写", "需要努力", "一般", "优秀"};

    private FeedEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store();
        PatientEndpoints.resolveDays(store, DYNAMICS, COMMENTS, REPLIES, ZANS, SHARES, MESSAGES);
        server.on("biz/assistant/v1/dynamics/es/page", req -> list(store, req, false));
        server.on("biz/assistant/v1/dynamics/es/my/page", req -> list(store, req, true));
        server.on("biz/assistant/v1/dynamics", req -> bean(store, req.doctorId(), visible(store, req.doctorId(), idParam(req))));
        server.on("biz/assistant/v1/dynamics/views", req -> view(store, req));
        server.on("biz/assistant/v1/dynamics/add", req -> add(store, req));
        server.on("biz/assistant/v1/dynamics/delete", req -> delete(store, req));
        server.on("biz/assistant/v1/dynamics/share", req -> poster(store, req));
        server.on("biz/assistant/v1/dynamics/share/count", req -> share(store, req));
        server.on("biz/assistant/v1/dynamics/new/message/count", req -> messageCount(store, req));
        server.on("biz/assistant/v1/dynamics/new/message", req -> messages(store, req));
        server.on("biz/assistant/v1/dynamicZans", req -> praise(store, req));
        server.on("biz/assistant/v1/dynamicComments", req -> comment(store, req));
        server.on("biz/assistant/v1/dynamicComments/reply", req -> reply(store, req));
        server.on("biz/assistant/v1/dynamicComments/user", req -> deleteComment(store, req));
        server.on("biz/assistant/v1/dynamicComments/user/page", req -> comments(store, req));
    }

    /** Page<DynamicBean>: approved posts of all (or all of mine), params[keyword] in text, author or type; sort[f]=0 descending. */
    static Object list(Store store, Request req, boolean mine) throws ApiError {
        String me = req.doctorId();
        String keyword = req.str("params[keyword]", "").trim();
        List<JsonObject> rows = store.list(DYNAMICS).stream()
                .filter(d -> mine ? me.equals(text(d, "userId")) : Store.num(d, "status") == 0)
                .map(d -> bean(store, me, d))
                .filter(b -> keyword.isEmpty() || Arrays.asList("content", "userName", "dynamicTypeName").stream()
                        .anyMatch(f -> Objects.toString(text(b, f), "").contains(keyword)))
                .sorted(order(req)).toList();
        // My empty list answers 1007 (the screen's "publish your first" view); an empty search answers an empty page.
        return mine && keyword.isEmpty() ? Page.of(req, rows) : Page.slice(req, rows);
    }

    private static Comparator<JsonObject> order(Request req) {
        String key = req.params().keySet().stream().filter(k -> k.startsWith("sort[") && k.endsWith("]"))
                .findFirst().orElse("sort[examineTime]");
        String field = key.substring(5, key.length() - 1);
        Comparator<JsonObject> byTime = Comparator.comparing(b -> Objects.toString(text(b, "examineTime"), text(b, "createTime")));
        Comparator<JsonObject> by = List.of("zans", "views", "comments").contains(field)
                ? Comparator.comparingInt(b -> Store.num(b, field)) : byTime;
        return ("1".equals(req.str(key)) ? by : by.reversed()).thenComparing(byTime.reversed());
    }

    /** Counts one more view; answers the DynamicBean. */
    static Object view(Store store, Request req) throws ApiError {
        JsonObject row = visible(store, req.doctorId(), idParam(req));
        row.addProperty("views", Store.num(row, "views") + 1);
        return bean(store, req.doctorId(), row);
    }

    /** Content (1..3000), images "a,b" (up to 9), experts [{expertId}] (up to 3 known doctors); answers the new id. */
    static Object add(Store store, Request req) throws ApiError {
        String content = req.str("content", "").trim();
        if (content.isEmpty()) {
            throw ApiError.failed("内容不能为空");
        }
        if (content.length() > 3000) {
            throw ApiError.failed("字数限制3000字");
        }
        List<String> images = Arrays.stream(req.str("images", "").split(",")).map(String::trim).filter(s -> !s.isEmpty()).toList();
        if (images.size() > 9) {
            throw ApiError.failed("最多上传9张图片");
        }
        Set<String> expertIds = new LinkedHashSet<>();
        for (JsonElement e : array(req, "experts")) {
            String id = e.isJsonObject() ? text(e.getAsJsonObject(), "expertId") : null;
            if (id == null || store.get("doctors", id) == null) {
                throw ApiError.failed("关联的医生不存在");
            }
            expertIds.add(id);
        }
        if (expertIds.size() > 3) {
            throw ApiError.failed("最多关联3位医生");
        }
        JsonArray contrasts = array(req, "contrasts");
        String type = req.str("dynamicTypeId", String.valueOf(req.integer("dynamicType", 0)));
        type = store.get("dynamicTypes", type) == null ? "4" : type;
        if (type.equals("2") && contrasts.isEmpty()) {
            throw ApiError.failed("请上传术前术后对比图片");
        }
        JsonArray experts = new JsonArray();
        expertIds.forEach(id -> {
            JsonObject expert = new JsonObject();
            expert.addProperty("expertId", id);
            experts.add(expert);
        });
        JsonObject row = new JsonObject();
        row.addProperty("userId", req.doctorId());
        row.addProperty("dynamicType", Integer.parseInt(type));
        row.addProperty("dynamicTypeId", type);
        row.addProperty("status", 0);
        row.addProperty("content", content);
        row.addProperty("images", String.join(",", images));
        row.add("contrasts", contrasts);
        row.add("experts", experts);
        row.addProperty("views", 0);
        row.addProperty("createTime", Store.now());
        row.addProperty("examineTime", Store.now());
        row.addProperty("modifyTime", Store.now());
        return text(store.insert(DYNAMICS, row), "id");
    }

    /** Deletes my post with its comments, replies, praise, shares and messages; answers the id. */
    static Object delete(Store store, Request req) throws ApiError {
        String id = req.required("id");
        JsonObject row = store.get(DYNAMICS, id);
        if (row == null) {
            throw new ApiError(ApiError.NO_DATA, "动态不存在或已删除");
        }
        if (!req.doctorId().equals(text(row, "userId"))) {
            throw ApiError.failed("只能删除自己的动态");
        }
        for (JsonObject c : store.findAll(COMMENTS, "dynamicId", id)) {
            removeComment(store, c);
        }
        removePraise(store, 1, id);
        store.remove(SHARES, "dynamicId", id);
        store.remove(MESSAGES, "dynamicId", id);
        store.remove(DYNAMICS, "id", id);
        return id;
    }

    /** Records a share of the post; answers ShareResultBean {count} (all shares of it, as text). */
    static Object share(Store store, Request req) throws ApiError {
        String id = text(visible(store, req.doctorId(), req.required("id")), "id");
        JsonObject row = new JsonObject();
        row.addProperty("dynamicId", id);
        row.addProperty("userId", req.doctorId());
        row.addProperty("createTime", Store.now());
        store.insert(SHARES, row);
        return count(store.findAll(SHARES, "dynamicId", id).size());
    }

    /** PicResultBean {image}: a base64 PNG poster drawn from the post (its text length, its uploaded photos, a code of id + sharer). */
    static Object poster(Store store, Request req) throws ApiError {
        JsonObject row = visible(store, req.doctorId(), req.required("id"));
        BufferedImage img = new BufferedImage(360, 560, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 360, 560);
        g.setColor(new Color(0x2F80ED));
        g.fillRect(0, 0, 360, 64);
        String content = Objects.toString(text(row, "content"), "");
        int lines = Math.min(6, (content.length() + 17) / 18);
        g.setColor(new Color(0x999999));
        for (int i = 0; i < lines; i++) {
            int rest = i == lines - 1 && content.length() % 18 != 0 ? content.length() % 18 : 18;
            g.fillRect(24, 88 + i * 20, rest * 17, 10);
        }
        List<String> images = Arrays.stream(Objects.toString(text(row, "images"), "").split(",")).filter(s -> !s.isBlank()).limit(9).toList();
        for (int i = 0; i < images.size(); i++) {
            int x = 24 + (i % 3) * 106;
            int y = 220 + (i / 3) * 90;
            BufferedImage photo = photo(store, images.get(i));
            if (photo != null) {
                g.drawImage(photo, x, y, 100, 84, null);
            } else {
                g.setColor(new Color(0xDDDDDD));
                g.fillRect(x, y, 100, 84);
            }
        }
        int seed = (text(row, "id") + ":" + req.doctorId()).hashCode();
        g.setColor(Color.BLACK);
        for (int i = 0; i < 21 * 21; i++) {
            if (((seed >>> (i % 31)) ^ (i * 7)) % 3 == 0) {
                g.fillRect(250 + (i % 21) * 4, 470 + (i / 21) * 4, 4, 4);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw ApiError.failed("生成分享图片失败");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("image", Base64.getEncoder().encodeToString(out.toByteArray()));
        return reply;
    }

    private static BufferedImage photo(Store store, String url) {
        Handler.Raw file = store.file(url);
        try {
            return file == null ? null : ImageIO.read(new ByteArrayInputStream(file.bytes()));
        } catch (IOException e) {
            return null;
        }
    }

    /** DynamicMessageCountBean {count}: my unread interactions. */
    static Object messageCount(Store store, Request req) throws ApiError {
        JsonObject reply = new JsonObject();
        reply.addProperty("count", myMessages(store, req.doctorId()).stream().filter(m -> !bool(m, "read")).count());
        return reply;
    }

    /** DynamicMessageListBean data:[DynamicMessageBean], newest first; reading them marks them read. */
    static Object messages(Store store, Request req) throws ApiError {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : myMessages(store, req.doctorId())) {
            JsonObject dynamic = store.get(DYNAMICS, text(m, "dynamicId"));
            JsonObject b = new JsonObject();
            for (String f : new String[]{"id", "type", "dynamicId", "content", "createTime"}) {
                b.add(f, m.get(f));
            }
            b.addProperty("commentUserName", name(store, text(m, "fromUserId")));
            b.addProperty("createTimeFormat", ago(text(m, "createTime")));
            b.add("dynamicContent", dynamic.get("content"));
            b.addProperty("dynamicImage", firstImage(dynamic));
            rows.add(b);
            m.addProperty("read", true);
        }
        return Page.array(rows);
    }

    private static List<JsonObject> myMessages(Store store, String me) {
        return store.findAll(MESSAGES, "toUserId", me).stream()
                .filter(m -> store.get(DYNAMICS, text(m, "dynamicId")) != null)
                .sorted(Comparator.comparing((JsonObject m) -> text(m, "createTime")).reversed()).toList();
    }

    /** Praise toggles (either verb) my like of the article; answers PraiseResultBean {count} after the change. */
    static Object praise(Store store, Request req) throws ApiError {
        String me = req.doctorId();
        int type = req.integer("articleType", 1);
        String id = req.required("articleId");
        if (type == 1) {
            visible(store, me, id);
        } else if (type == 2 || type == 3) {
            JsonObject c = store.get(COMMENTS, id);
            if (c == null || Store.num(c, "source") != (type == 2 ? 1 : 3)) {
                throw ApiError.failed("评论不存在或已删除");
            }
        } else {
            throw ApiError.failed("不支持的点赞类型");
        }
        JsonObject mine = praiseRows(store, type, id).stream().filter(z -> me.equals(text(z, "userId"))).findFirst().orElse(null);
        if (mine != null) {
            store.remove(ZANS, "id", text(mine, "id"));
        } else {
            JsonObject row = new JsonObject();
            row.addProperty("userId", me);
            row.addProperty("articleType", type);
            row.addProperty("articleId", id);
            row.addProperty("createTime", Store.now());
            store.insert(ZANS, row);
        }
        return count(praiseRows(store, type, id).size());
    }

    /** A comment {source 1 + dynamicId | source 3 + courseId, content}; tells the post's author; answers the new id. */
    static Object comment(Store store, Request req) throws ApiError {
        String me = req.doctorId();
        String content = content(req);
        JsonObject row = new JsonObject();
        int source = req.integer("source", 1);
        row.addProperty("source", source);
        JsonObject dynamic = null;
        if (source == 3) {
            row.addProperty("courseId", text(CourseEndpoints.course(store, req.required("courseId")), "id"));
        } else {
            dynamic = visible(store, me, req.required("dynamicId"));
            row.add("dynamicId", dynamic.get("id"));
        }
        row.addProperty("userId", me);
        row.addProperty("content", content);
        row.addProperty("createTime", Store.now());
        store.insert(COMMENTS, row);
        if (dynamic != null) {
            notify(store, text(dynamic, "userId"), me, 1, row, null);
        }
        return text(row, "id");
    }

    /** A reply {commentId (a comment, or a reply under it), content}; tells the one replied to; answers CommentReplyBean. */
    static Object reply(Store store, Request req) throws ApiError {
        String me = req.doctorId();
        String target = req.required("commentId");
        JsonObject toReply = store.get(REPLIES, target);
        JsonObject comment = store.get(COMMENTS, toReply == null ? target : text(toReply, "commentId"));
        if (comment == null) {
            throw ApiError.failed("评论不存在或已删除");
        }
        String content = content(req);
        JsonObject row = new JsonObject();
        row.add("commentId", comment.get("id"));
        if (toReply != null) {
            row.add("replyToId", toReply.get("id"));
        }
        row.addProperty("userId", me);
        row.addProperty("content", content);
        row.addProperty("createTime", Store.now());
        store.insert(REPLIES, row);
        notify(store, text(toReply != null ? toReply : comment, "userId"), me, 2, comment, row);
        return replyBean(store, me, row, comment);
    }

    /** Deletes a comment (mine, or on my post or course) with its replies, or one such reply; answers the id. */
    static Object deleteComment(Store store, Request req) throws ApiError {
        String me = req.doctorId();
        String id = req.required("id");
        JsonObject comment = store.get(COMMENTS, id);
        JsonObject reply = comment == null ? store.get(REPLIES, id) : null;
        JsonObject parent = reply == null ? comment : store.get(COMMENTS, text(reply, "commentId"));
        if (parent == null) {
            throw ApiError.failed("评论不存在或已删除");
        }
        if (!me.equals(text(comment != null ? comment : reply, "userId")) && !me.equals(targetOwner(store, parent))) {
            throw ApiError.failed("只能删除自己的评论");
        }
        if (comment != null) {
            removeComment(store, comment);
        } else {
            store.remove(REPLIES, "id", id);
            store.remove(MESSAGES, "replyId", id);
        }
        return id;
    }

    /** Page<CommentBean>: the comments of params[dynamicId] or params[courseId], newest first, replies oldest first. */
    static Object comments(Store store, Request req) throws ApiError {
        String me = req.doctorId();
        List<JsonObject> rows;
        if (req.has("params[courseId]")) {
            rows = store.findAll(COMMENTS, "courseId", text(CourseEndpoints.course(store, req.str("params[courseId]")), "id"));
        } else {
            rows = store.findAll(COMMENTS, "dynamicId", text(visible(store, me, req.required("params[dynamicId]")), "id"));
        }
        // An empty page, not 1007: both screens show "no comments" from an empty first page.
        return Page.slice(req, rows.stream().sorted(Comparator.comparing((JsonObject c) -> text(c, "createTime")).reversed())
                .map(c -> commentBean(store, me, c)).toList());
    }

    /** The post as DynamicBean: author, type and level names, counts from rows, my praise, tagged doctors, times formatted. */
    static JsonObject bean(Store store, String me, JsonObject row) {
        JsonObject b = row.deepCopy();
        String id = text(row, "id");
        JsonObject author = person(store, text(row, "userId"));
        b.addProperty("userName", text(author, "name"));
        b.addProperty("formatUserName", text(author, "name"));
        b.addProperty("userHeadImgUrl", text(author, "avatar"));
        JsonObject type = store.get("dynamicTypes", text(row, "dynamicTypeId"));
        b.addProperty("dynamicTypeName", type == null ? "" : text(type, "name"));
        b.addProperty("levelName", LEVELS[Math.max(0, Math.min(4, Store.num(row, "level")))]);
        int zans = praiseRows(store, 1, id).size();
        int comments = store.findAll(COMMENTS, "dynamicId", id).size();
        int shares = store.findAll(SHARES, "dynamicId", id).size();
        b.addProperty("zans", zans);
        b.addProperty("comments", comments);
        b.addProperty("shares", shares);
        b.addProperty("fabulous", liked(store, me, 1, id));
        b.add("formatZans", count(zans).get("count"));
        b.add("formatComments", count(comments).get("count"));
        b.add("formatShare", count(shares).get("count"));
        b.add("formatViews", count(Store.num(row, "views")).get("count"));
        JsonArray experts = new JsonArray();
        for (JsonElement e : row.has("experts") ? row.getAsJsonArray("experts") : new JsonArray()) {
            JsonObject doctor = store.get("doctors", text(e.getAsJsonObject(), "expertId"));
            if (doctor != null) {
                JsonObject expert = new JsonObject();
                expert.add("expertId", doctor.get("id"));
                expert.add("expertName", doctor.get("name"));
                expert.add("expertTitle", doctor.get("degreeName"));
                expert.add("expertHeadImgUrl", doctor.get("avatar"));
                experts.add(expert);
            }
        }
        b.add("experts", experts);
        b.addProperty("createTimeFormated", ago(text(row, "createTime")));
        b.addProperty("examineTimeFormated", ago(text(row, "examineTime")));
        b.addProperty("detailExamineTimeFormated", full(Objects.toString(text(row, "examineTime"), text(row, "createTime"))));
        return b;
    }

    /** A comment as CommentBean (also the course comments). */
    static JsonObject commentBean(Store store, String me, JsonObject c) {
        JsonObject b = c.deepCopy();
        String id = text(c, "id");
        JsonObject author = person(store, text(c, "userId"));
        b.add("genlUserId", c.get("userId"));
        b.addProperty("genlUserName", text(author, "name"));
        b.addProperty("formatGenlUserName", text(author, "name"));
        b.addProperty("username", text(author, "name"));
        b.addProperty("genlUserAvatar", text(author, "avatar"));
        int type = Store.num(c, "source") == 3 ? 3 : 2;
        b.add("formatZans", count(praiseRows(store, type, id).size()).get("count"));
        b.addProperty("fabulous", liked(store, me, type, id));
        b.addProperty("deletable", me.equals(text(c, "userId")) || me.equals(targetOwner(store, c)));
        b.addProperty("status", 0);
        b.addProperty("detailCreateTimeFormated", ago(text(c, "createTime")));
        JsonObject dynamic = store.get(DYNAMICS, text(c, "dynamicId"));
        if (dynamic != null) {
            b.add("dynamicContent", dynamic.get("content"));
        }
        JsonArray replies = new JsonArray();
        store.findAll(REPLIES, "commentId", id).stream().sorted(Comparator.comparing((JsonObject r) -> text(r, "createTime")))
                .forEach(r -> replies.add(replyBean(store, me, r, c)));
        b.add("replies", replies);
        return b;
    }

    private static JsonObject replyBean(Store store, String me, JsonObject r, JsonObject comment) {
        JsonObject b = r.deepCopy();
        JsonObject author = person(store, text(r, "userId"));
        b.add("genlUserId", r.get("userId"));
        b.addProperty("genlUserName", text(author, "name"));
        b.addProperty("formatGenlUserName", text(author, "name"));
        b.addProperty("genlUserAvatar", text(author, "avatar"));
        b.add("dynamicId", comment.get("dynamicId"));
        b.addProperty("deletable", me.equals(text(r, "userId")) || me.equals(targetOwner(store, comment)));
        b.addProperty("fabulous", false);
        b.add("modifyTime", r.get("createTime"));
        return b;
    }

    /** The post (by id) a viewer may see: approved, or the viewer's own; else 1007. */
    static JsonObject visible(Store store, String me, String id) throws ApiError {
        JsonObject row = id == null ? null : store.get(DYNAMICS, id);
        if (row == null || (Store.num(row, "status") != 0 && !me.equals(text(row, "userId")))) {
            throw new ApiError(ApiError.NO_DATA, "动态不存在或已删除");
        }
        return row;
    }

    /** The "id" parameter, or a bare query key ("dynamics?7101", "detail?7701"). */
    static String idParam(Request req) {
        if (req.has("id")) {
            return req.str("id");
        }
        return req.params().entrySet().stream()
                .filter(e -> "".equals(Store.text(e.getValue())) && !e.getKey().contains("["))
                .map(e -> e.getKey()).findFirst().orElse(null);
    }

    /** Who owns the thing a comment is under: the post's author or the course's doctor. */
    private static String targetOwner(Store store, JsonObject comment) {
        JsonObject dynamic = store.get(DYNAMICS, text(comment, "dynamicId"));
        JsonObject course = store.get(CourseEndpoints.COURSES, text(comment, "courseId"));
        return dynamic != null ? text(dynamic, "userId") : course != null ? text(course, "doctorId") : null;
    }

    private static void notify(Store store, String to, String from, int type, JsonObject comment, JsonObject reply) {
        if (to == null || to.equals(from) || text(comment, "dynamicId") == null) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("toUserId", to);
        m.addProperty("fromUserId", from);
        m.addProperty("type", type);
        m.add("dynamicId", comment.get("dynamicId"));
        m.add("commentId", comment.get("id"));
        if (reply != null) {
            m.add("replyId", reply.get("id"));
        }
        m.add("content", (reply != null ? reply : comment).get("content"));
        m.addProperty("read", false);
        m.addProperty("createTime", Store.now());
        store.insert(MESSAGES, m);
    }

    private static void removeComment(Store store, JsonObject c) {
        String id = text(c, "id");
        store.remove(REPLIES, "commentId", id);
        removePraise(store, Store.num(c, "source") == 3 ? 3 : 2, id);
        store.remove(MESSAGES, "commentId", id);
        store.remove(COMMENTS, "id", id);
    }

    private static void removePraise(Store store, int type, String id) {
        praiseRows(store, type, id).forEach(z -> store.remove(ZANS, "id", text(z, "id")));
    }

    private static List<JsonObject> praiseRows(Store store, int type, String id) {
        return store.findAll(ZANS, "articleId", id).stream().filter(z -> Store.num(z, "articleType") == type).toList();
    }

    private static boolean liked(Store store, String me, int type, String id) {
        return praiseRows(store, type, id).stream().anyMatch(z -> me.equals(text(z, "userId")));
    }

    private static String content(Request req) throws ApiError {
        String content = req.str("content", "").trim();
        if (content.isEmpty()) {
            throw ApiError.failed("评论内容不能为空");
        }
        if (content.length() > 500) {
            throw ApiError.failed("评论字数不能超过500字");
        }
        return content;
    }

    /** A doctor or a general user by id (name, avatar); an empty object when unknown. */
    static JsonObject person(Store store, String id) {
        JsonObject p = store.get("doctors", id);
        p = p != null ? p : store.get("genlUsers", id);
        return p != null ? p : new JsonObject();
    }

    private static String name(Store store, String id) {
        return text(person(store, id), "name");
    }

    private static String firstImage(JsonObject dynamic) {
        if (dynamic.has("contrasts") && dynamic.getAsJsonArray("contrasts").size() > 0) {
            return text(dynamic.getAsJsonArray("contrasts").get(0).getAsJsonObject(), "imgUp");
        }
        String images = Objects.toString(text(dynamic, "images"), "");
        return images.isEmpty() ? "" : images.split(",")[0];
    }

    /** {count: "n"} as PraiseResultBean / ShareResultBean read it (10000 and up as "1.2万"). */
    private static JsonObject count(int n) {
        JsonObject reply = new JsonObject();
        reply.addProperty("count", n < 10000 ? String.valueOf(n) : String.format("%.1f万", n / 10000.0));
        return reply;
    }

    private static JsonArray array(Request req, String name) {
        JsonElement e = req.params().get(name);
        if (e != null && e.isJsonPrimitive()) {
            try {
                e = JsonParser.parseString(e.getAsString());
            } catch (RuntimeException ignored) {
                e = null;
            }
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A list time: 刚刚 / n分钟前 / n小时前 / 昨天 HH:mm / MM-dd HH:mm / yyyy-MM-dd. */
    static String ago(String time) {
        if (time == null || time.length() < 19) {
            return "";
        }
        LocalDateTime at = LocalDateTime.parse(time.substring(0, 19), TIME);
        LocalDateTime now = LocalDateTime.now();
        long minutes = Duration.between(at, now).toMinutes();
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (at.toLocalDate().equals(now.toLocalDate())) {
            return minutes / 60 + "小时前";
        } else if (at.toLocalDate().equals(now.toLocalDate().minusDays(1))) {
            return "昨天 " + time.substring(11, 16);
        }
        return at.getYear() == now.getYear() ? time.substring(5, 16) : time.substring(0, 10);
    }

    /** A detail time: yyyy-MM-dd HH:mm. */
    static String full(String time) {
        return time == null || time.length() < 16 ? "" : time.substring(0, 16);
    }

    static String text(JsonObject row, String field) {
        return row == null ? null : Store.text(row.get(field));
    }


    private static boolean bool(JsonObject row, String field) {
        return "true".equals(text(row, field));
    }
}
