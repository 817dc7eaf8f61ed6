package apiserver;

/** The API server's endpoints for referral campaigns, wallets, referrals and uploaded contacts. */
final class ReferRoutes {
    private ReferRoutes() {
    }

    static void register(ApiServer s) {
    }
}
