package apiserver;

/** The API server's endpoints for user preferences, email, mobile and password changes. */
final class SettingsRoutes {
    private SettingsRoutes() {
    }

    static void register(ApiServer s) {
    }
}
