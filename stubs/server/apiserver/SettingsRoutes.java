package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The API server's endpoints for user preferences, email, mobile and password changes.
 * Change requests are kept in the collections "email_changes" and "mobile_changes"; the OTP of a mobile change
 * is "sent" by printing it to the log, as the SMS gateway would.
 */
final class SettingsRoutes {
    /** The user fields the app may change with PATCH api/v4/user/{id}/. */
    private static final String[] USER_FIELDS = {"promo_email_subscribed", "email_subscribed", "promo_sms_subscribed",
            "sms_subscribed", "whatsapp_subscribed", "first_name", "last_name", "date_of_birth", "preferred_language",
            "gender"};

    private SettingsRoutes() {
    }

    static void register(ApiServer s) {
        // Preferences (EmailPreferenceDO, MobilePreferenceDO, UserDO with whatsapp_subscribed) -> UserDO
        s.route("PATCH", "api/v4/user/([^/]+)/", call -> {
            JsonObject user = ownUser(s, call);
            JsonObject patch = call.json();
            for (String field : USER_FIELDS) {
                if (patch.has(field) && !patch.get(field).isJsonNull()) {
                    user.add(field, patch.get(field));
                }
            }
            // Core details the user signed in without (the sign-in's update-details page): only
            // a missing e-mail or mobile is set here; a change goes through the change calls.
            for (String field : new String[] {"email", "mobile"}) {
                if (patch.has(field) && !patch.get(field).isJsonNull()
                        && (!user.has(field) || user.get(field).isJsonNull())) {
                    user.add(field, patch.get(field));
                }
            }
            return publicUser(user);
        });

        // ActivateEmailDO{new_email} -> EmailChangeDO{id}; the user must be signed in
        s.route("POST", "api/v4/user/([^/]+)/initiate_email_change/",
                call -> emailChange(s, ownUser(s, call), call.json(), true));
        // the same for a user whose current email is not verified; the app sends no token here
        s.route("POST", "api/v4/user/([^/]+)/initiate_unverified_email_change/",
                call -> emailChange(s, s.require("users", call.arg(1)), call.json(), false));

        // {old_password, new_password} -> EmailChangeDO{id}; a wrong old password is a 400 with its message
        s.route("POST", "api/v4/user/([^/]+)/change_password/", call -> {
            JsonObject user = ownUser(s, call);
            JsonObject body = call.json();
            String oldPassword = text(body, "old_password");
            String newPassword = text(body, "new_password");
            if (newPassword == null || newPassword.length() < 6) {
                throw new ApiServer.Fail(400, "New password should be at least 6 characters");
            }
            if (oldPassword == null || !oldPassword.equals(text(user, "password"))) {
                throw new ApiServer.Fail(400, "Current password is incorrect");
            }
            user.addProperty("password", newPassword);
            user.addProperty("password_exists", true);
            JsonObject out = new JsonObject();
            out.addProperty("id", user.get("id").getAsString());
            return out;
        });

        // ActivateMobileDO{new_mobile} -> ActivateMobileDO; sends an OTP to the new number (or to the user's own
        // unverified one, which the profile verifies this way)
        s.route("POST", "api/v4/user/([^/]+)/initiate_mobile_change/", call -> {
            JsonObject user = ownUser(s, call);
            String mobile = text(call.json(), "new_mobile");
            if (mobile == null || !mobile.matches("\\d{10}")) {
                throw new ApiServer.Fail(400, "Enter a valid mobile number");
            }
            if (s.where("users", "mobile", mobile).stream().anyMatch(u -> !u.get("id").equals(user.get("id")))) {
                throw new ApiServer.Fail(400, "A user with this mobile already exists");
            }
            // a steps file may set the user's "next_otp" (as for sign-in) so that a scripted run can type it
            String otp = user.has("next_otp") ? user.remove("next_otp").getAsString()
                    : String.valueOf(ThreadLocalRandom.current().nextInt(10000, 100000));
            JsonObject change = new JsonObject();
            change.addProperty("user_id", user.get("id").getAsString());
            change.addProperty("new_mobile", mobile);
            change.addProperty("otp", otp);
            change.addProperty("status", "pending");
            s.insert("mobile_changes", change);
            System.out.println("apiserver SMS to " + mobile + ": your OTP is " + otp);
            JsonObject out = new JsonObject();
            out.addProperty("new_mobile", mobile);
            return out;
        });

        // ActivateMobileDO{new_mobile, otp} -> TokenDO; a wrong OTP is a 400
        s.route("PATCH", "api/v4/user/([^/]+)/verify_mobile_change/", call -> {
            JsonObject user = ownUser(s, call);
            JsonObject body = call.json();
            String mobile = text(body, "new_mobile");
            String otp = text(body, "otp");
            JsonObject pending = null;
            for (JsonObject change : s.where("mobile_changes", "user_id", user.get("id").getAsString())) {
                if ("pending".equals(text(change, "status")) && change.get("new_mobile").getAsString().equals(mobile)) {
                    pending = change;
                }
            }
            if (pending == null) {
                throw new ApiServer.Fail(400, "No mobile change was started for this number");
            }
            if (!pending.get("otp").getAsString().equals(otp)) {
                JsonObject error = ApiServer.error("Invalid OTP");
                error.addProperty("type", "InvalidOTPError");
                return new ApiServer.Reply(400, error);
            }
            pending.addProperty("status", "done");
            user.addProperty("mobile", mobile);
            user.addProperty("mobile_verified", true);
            JsonObject token = new JsonObject();
            token.addProperty("access_token", s.login(user));
            token.addProperty("refresh_token", java.util.UUID.randomUUID().toString().replace("-", ""));
            return token;
        });
    }

    /** The user of the path, who must be the one the token belongs to. */
    private static JsonObject ownUser(ApiServer s, ApiServer.Call call) {
        JsonObject me = call.requireUser();
        if (!me.get("id").getAsString().equals(call.arg(1))) {
            throw new ApiServer.Fail(403, "You do not have permission to perform this action.");
        }
        return me;
    }

    private static Object emailChange(ApiServer s, JsonObject user, JsonObject body, boolean verified) {
        String email = text(body, "new_email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiServer.Fail(400, "Enter a valid email address");
        }
        if (!s.where("users", "email", email).isEmpty()) {
            throw new ApiServer.Fail(400, "A user with this email already exists");
        }
        JsonObject change = new JsonObject();
        change.addProperty("user_id", user.get("id").getAsString());
        change.addProperty("new_email", email);
        change.addProperty("old_email_verified", verified);
        change.addProperty("status", "verification_sent");
        s.insert("email_changes", change);
        // A verified email stays until the link sent to the new one is followed; an unverified one is replaced.
        if (!verified) {
            user.addProperty("email", email);
            user.addProperty("email_verified", false);
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", change.get("id").getAsString());
        return out;
    }

    /** The user record without its password. */
    private static JsonObject publicUser(JsonObject user) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().equals("password")) {
                out.add(e.getKey(), e.getValue());
            }
        }
        return out;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
