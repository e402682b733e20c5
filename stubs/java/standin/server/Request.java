// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One call as the endpoints see it: the path without leading '/', and the parameters of the
 * query string, a JSON or form body, and multipart text fields, merged (the body wins).
 */
public final class Request {
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?im)^content-type:\\s*(.+)$");

    private final String method;
    private final String path;
    private final Headers headers;
    private final byte[] body;
    private final Store store;
    private final JsonObject params = new JsonObject();
    private final List<Part> parts = new ArrayList<>();

    /** A multipart part; filename is null for a plain field. */
    public record Part(String name, String filename, String contentType, byte[] bytes) {
    }

    Request(String method, URI uri, Headers headers, byte[] body, Store store) throws ApiError {
        this.method = method;
        this.path = uri.getPath().replaceFirst("^/+", "");
        this.headers = headers;
        this.body = body;
        this.store = store;
        addForm(uri.getRawQuery(), false);
        String type = headers.getFirst("Content-Type") == null ? "" : headers.getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.toLowerCase().startsWith("multipart/")) {
            readParts(type.replaceFirst("(?i).*boundary=\"?([^\";]+).*", "$1"));
        } else if (type.toLowerCase().contains("x-www-form-urlencoded")) {
            addForm(text, true);
        } else if (text.startsWith("{")) {
            try {
                JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            } catch (RuntimeException e) {
                throw ApiError.failed("请求体不是合法的JSON");
            }
        }
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    public JsonObject params() {
        return params;
    }

    public byte[] body() {
        return body;
    }

    public List<Part> parts() {
        return parts;
    }

    public Part part(String name) {
        return parts.stream().filter(p -> p.name().equals(name)).findFirst().orElse(null);
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The login token the app sends in header authToken ("" when none). */
    public String token() {
        String token = header("authToken");
        return token == null ? "" : token.trim();
    }

    /** The logged-in doctor's row (live), or 401 when the token is unknown. */
    public JsonObject doctor() throws ApiError {
        JsonObject session = store.find("sessions", "token", token());
        JsonObject doctor = session == null ? null : store.get("doctors", Store.text(session.get("doctorId")));
        if (doctor == null) {
            throw new ApiError(ApiError.TOKEN, "登录已失效，请重新登录");
        }
        return doctor;
    }

    public String doctorId() throws ApiError {
        return Store.text(doctor().get("id"));
    }

    /** True when the parameter is present and not null or "". */
    public boolean has(String name) {
        String value = str(name);
        return value != null && !value.isEmpty();
    }

    /** The parameter as text, or null. */
    public String str(String name) {
        return Store.text(params.get(name));
    }

    public String str(String name, String fallback) {
        return has(name) ? str(name) : fallback;
    }

    /** The parameter as text; refuses the call when it is missing or "". */
    public String required(String name) throws ApiError {
        if (!has(name)) {
            throw ApiError.failed("缺少参数 " + name);
        }
        return str(name);
    }

    /** The parameter as an int (accepts 1, 1.0 and "1"), or fallback when absent or not a number. */
    public int integer(String name, int fallback) {
        try {
            return has(name) ? (int) Double.parseDouble(str(name)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void addForm(String form, boolean plusIsSpace) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq), plusIsSpace);
            if (!key.isEmpty()) {
                params.add(key, new JsonPrimitive(eq < 0 ? "" : decode(pair.substring(eq + 1), plusIsSpace)));
            }
        }
    }

    private static String decode(String s, boolean plusIsSpace) {
        try {
            return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Splits a multipart body; text fields also become parameters. */
    private void readParts(String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int split = indexOf(body, blank, start);
            if (next < 0 || split < 0 || split > next) {
                return;
            }
            String head = new String(body, start, split - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, split + blank.length, Math.max(split + blank.length, next - 2));
            Matcher name = NAME.matcher(head);
            Matcher file = FILENAME.matcher(head);
            Matcher type = TYPE.matcher(head);
            Part part = new Part(name.find() ? name.group(1) : "", file.find() ? file.group(1) : null,
                    type.find() ? type.group(1).trim() : null, content);
            parts.add(part);
            if (part.filename() == null) {
                params.addProperty(part.name(), new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
