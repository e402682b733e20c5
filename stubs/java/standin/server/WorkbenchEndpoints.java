// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

/**
 * Workbench endpoints.
 */
final class WorkbenchEndpoints {
    private WorkbenchEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
