package apiserver;

/** The API server's endpoints for applications and their actions, interviews, job slots and video playlists. */
final class ApplicationsRoutes {
    private ApplicationsRoutes() {
    }

    static void register(ApiServer s) {
    }
}
