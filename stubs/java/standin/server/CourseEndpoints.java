// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

/**
 * Course endpoints.
 */
final class CourseEndpoints {
    private CourseEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
