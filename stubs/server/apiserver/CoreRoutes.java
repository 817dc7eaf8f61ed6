package apiserver;

/** The API server's endpoints for the app version check, the candidate record and the device (GCM) calls. */
final class CoreRoutes {
    private CoreRoutes() {
    }

    static void register(ApiServer s) {
    }
}
