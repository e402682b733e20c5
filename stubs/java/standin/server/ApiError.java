// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

/** A refused request: becomes an envelope with this result code and message (HTTP stays 200). */
public class ApiError extends Exception {
    public static final int TOKEN = 401;
    public static final int NO_DATA = 1007;
    public static final int WRONG_CODE = 6103;
    public static final int RESTART = 6207;
    /** Any other refusal; the app toasts the message. */
    public static final int FAILED = 9000;

    private static final long serialVersionUID = 1L;

    private final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }

    public static ApiError failed(String message) {
        return new ApiError(FAILED, message);
    }

    public static ApiError noData() {
        return new ApiError(NO_DATA, "暂无数据");
    }
}
