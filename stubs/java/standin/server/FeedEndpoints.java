// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

/**
 * Feed endpoints.
 */
final class FeedEndpoints {
    private FeedEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
