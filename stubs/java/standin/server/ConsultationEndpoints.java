// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

/**
 * Consultation endpoints.
 */
final class ConsultationEndpoints {
    private ConsultationEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
