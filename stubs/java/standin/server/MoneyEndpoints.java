// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

/**
 * Money endpoints.
 */
final class MoneyEndpoints {
    private MoneyEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
