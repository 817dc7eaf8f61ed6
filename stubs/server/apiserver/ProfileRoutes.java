package apiserver;

/** The API server's endpoints for the candidate profile: education, diploma, experience, skills, languages, suggestions. */
final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register(ApiServer s) {
    }
}
