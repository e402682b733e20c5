// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

/**
 * Patient endpoints.
 */
final class PatientEndpoints {
    private PatientEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
