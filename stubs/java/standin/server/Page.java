// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** Paging replies as the app's page beans read them. */
public final class Page {
    private Page() {
    }

    /** The page that pageNum/pageSize ask for; an empty list answers 1007 (the screens' empty view). */
    public static JsonObject of(Request req, List<JsonObject> rows) throws ApiError {
        if (rows.isEmpty()) {
            throw ApiError.noData();
        }
        return slice(req, rows);
    }

    /** The page that pageNum/pageSize ask for, even when empty. */
    public static JsonObject slice(Request req, List<JsonObject> rows) {
        int num = Math.max(1, req.integer("pageNum", 1));
        int size = Math.max(1, req.integer("pageSize", 10));
        int total = rows.size();
        int pages = (total + size - 1) / size;
        int from = Math.min(total, (num - 1) * size);
        JsonArray list = new JsonArray();
        rows.subList(from, Math.min(total, from + size)).forEach(list::add);
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", num);
        page.addProperty("pageSize", size);
        page.addProperty("size", list.size());
        page.addProperty("total", total);
        page.addProperty("pages", pages);
        page.addProperty("isFirstPage", num == 1);
        page.addProperty("isLastPage", num >= pages);
        page.addProperty("hasPreviousPage", num > 1);
        page.addProperty("hasNextPage", num < pages);
        page.add("list", list);
        return page;
    }

    /** The rows as a JSON array, for beans that read {@code data: [...]}; empty answers 1007. */
    public static JsonArray array(List<JsonObject> rows) throws ApiError {
        if (rows.isEmpty()) {
            throw ApiError.noData();
        }
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
