// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

/**
 * Goods endpoints.
 */
final class GoodsEndpoints {
    private GoodsEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
