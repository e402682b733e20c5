// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

/** One endpoint. What it returns becomes the envelope's {@code data}. */
@FunctionalInterface
public interface Handler {

    /**
     * Returns a JsonElement, String, Number, Boolean or null (sent as the envelope's data),
     * or a {@link Raw} to send bytes as they are (files, PDFs).
     */
    Object handle(Request req) throws ApiError;

    /** A reply sent without an envelope. */
    record Raw(String contentType, byte[] bytes) {
    }
}
