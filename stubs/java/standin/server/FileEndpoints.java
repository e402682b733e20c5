// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

/** File upload ; the server serves each upload back at its relative url. */
public final class FileEndpoints {
    private FileEndpoints() {
    }

    public static void register(BackendServer server) {
        Store store = server.store();
        server.on("biz/sys/v1/file/upload", req -> upload(store, req));
    }

    /** Multipart part "file" -> stored bytes; answers {url: "upload/yyyyMMdd/<random>.<ext>"}. */
    static Object upload(Store store, Request req) throws ApiError {
        Request.Part part = req.part("file");
        if (part == null || part.filename() == null) {
            throw ApiError.failed("没有上传文件");
        }
        String name = part.filename();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : "";
        String url = "upload/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "/"
                + UUID.randomUUID().toString().replace("-", "") + ext;
        String type = URLConnection.guessContentTypeFromName(name);
        type = type == null ? "application/octet-stream" : type;
        store.putFile(url, new Handler.Raw(type, part.bytes()));
        JsonObject row = new JsonObject();
        row.addProperty("url", url);
        row.addProperty("name", name);
        row.addProperty("size", part.bytes().length);
        row.addProperty("contentType", type);
        row.addProperty("doctorId", req.doctorId());
        row.addProperty("createTime", Store.now());
        store.insert("files", row);
        JsonObject reply = new JsonObject();
        reply.addProperty("url", url);
        return reply;
    }
}
