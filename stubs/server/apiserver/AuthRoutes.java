package apiserver;

/** The API server's endpoints for sign-in and sign-up, OTP, passwords, social sign-in and places. */
final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(ApiServer s) {
    }
}
