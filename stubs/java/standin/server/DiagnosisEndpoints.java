// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

/**
 * Diagnosis endpoints.
 */
final class DiagnosisEndpoints {
    private DiagnosisEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
