package apiserver;

/** The API server's endpoints for job search, suggestions, job details, apply, matching and similar jobs, home cards. */
final class JobsRoutes {
    private JobsRoutes() {
    }

    static void register(ApiServer s) {
    }
}
