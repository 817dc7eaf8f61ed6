/*
 * Registers the sign-in, sign-up, OTP, password, mail-link, social, type-change and place routes
 * on the ApiServer, all working on shared JSON collections. Users are found by mobile (with or
 * without a leading "+91") or by email through userByName. Each new OTP marks the user's earlier
 * OTPs used. checkOtp and useCode accept only an unused matching record and mark it used, so each
 * code works once. A successful check ends in token, which takes the access token from
 * ApiServer.login and adds a random refresh token. Errors the app must tell apart come back
 * through typed, which adds a "type" field to the body. The place routes answer from the seeded
 * "places" collection, and geocode returns every place, nearest first by squared latitude and
 * longitude difference.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * The API server's endpoints for sign-in and sign-up, OTP, passwords, social sign-in and places.
 * Users live in "users" (fields as RecognizeUserDO / UserDO name them, plus the server-only
 * "password"); each candidate user has a record in "candidates" whose "user" is the user's id.
 * Sent OTPs go to "otps" and are printed by the SMS stand-in; sent e-mails go to "emails" with
 * their link code, printed by the mail stand-in. Social tokens the providers would vouch for are
 * the records of "social_tokens" (token, provider, email or mobile, names).
 */
final class AuthRoutes {
    private static final String P = "api/v4/";
    private static final Random RANDOM = new Random();

    private AuthRoutes() {
    }

    static void register(ApiServer s) {
        s.route("GET", P + "recognize_user/", call -> recognize(s, userByName(s, call.query.get("username"))));

        s.route("POST", P + "login_or_create/", call -> {
            JsonObject body = call.json();
            String mobile = str(body, "mobile");
            String email = str(body, "email");
            JsonObject user = mobile != null ? first(s.where("users", "mobile", mobile)) : null;
            if (user == null && email != null && mobile == null) {
                user = first(s.where("users", "email", email));
            }
            if (user == null) {
                if (mobile == null && email == null) {
                    throw new ApiServer.Fail(400, "A mobile or an email is required.");
                }
                if (email != null && !s.where("users", "email", email).isEmpty()) {
                    return typed(400, "UserAlreadyExists", "A user with this email already exists.");
                }
                user = createUser(s, body);
            }
            if (body.has("send_otp_or_code") && !body.get("send_otp_or_code").isJsonNull()
                    && body.get("send_otp_or_code").getAsBoolean()) {
                sendOtp(s, user, "A");
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", id(user));
            out.addProperty("password_exist", str(user, "password") != null);
            return out;
        });

        s.route("POST", P + "user/([^/]+)/generate_otp/", call -> {
            JsonObject user = s.require("users", call.arg(1));
            String type = str(call.json(), "reset_code_type");
            sendOtp(s, user, type == null ? "L" : type);
            JsonObject out = new JsonObject();
            out.addProperty("reset_code_type", type);
            return out;
        });

        s.route("POST", P + "activate_mobile/", call -> {
            JsonObject body = call.json();
            JsonObject user = otpUser(s, body);
            Object bad = checkOtp(s, user, str(body, "otp"));
            if (bad != null) {
                return bad;
            }
            user.addProperty("mobile_verified", true);
            user.addProperty("is_active", "true");
            return token(s, user);
        });

        s.route("POST", P + "login_via_otp/", call -> {
            JsonObject body = call.json();
            JsonObject user = otpUser(s, body);
            Object bad = checkOtp(s, user, str(body, "otp"));
            if (bad != null) {
                return bad;
            }
            user.addProperty("mobile_verified", true);
            return token(s, user);
        });

        s.route("POST", P + "password_login/", call -> {
            JsonObject body = call.json();
            JsonObject user = userByName(s, str(body, "username"));
            String password = str(body, "password");
            if (user == null || password == null || !password.equals(str(user, "password"))) {
                return typed(401, "InvalidCredentials", "Invalid username or password.");
            }
            return token(s, user);
        });

        s.route("PATCH", P + "user/([^/]+)/send_verification_email/", call -> {
            JsonObject user = s.require("users", call.arg(1));
            mail(s, user, "verify/email");
            JsonObject out = new JsonObject();
            out.addProperty("user_id", id(user));
            out.addProperty("new_email", str(user, "email"));
            return out;
        });

        s.route("PATCH", P + "user/([^/]+)/send_pwd_reset_email/", call -> {
            JsonObject user = s.require("users", call.arg(1));
            return resetMail(s, user);
        });

        s.route("POST", P + "initiate_email_reset_password/", call -> {
            JsonObject user = first(s.where("users", "email", String.valueOf(str(call.json(), "email"))));
            if (user == null) {
                throw new ApiServer.Fail(404, "Not found.");
            }
            return resetMail(s, user);
        });

        s.route("PATCH", P + "user/verify_email/", call -> {
            JsonObject body = call.json();
            JsonObject code = useCode(s, str(body, "username"), str(body, "hash_code"), "verify/email");
            if (code == null) {
                return typed(400, "InvalidHashCode", "The link is invalid or has expired.");
            }
            JsonObject user = s.require("users", str(code, "user_id"));
            user.addProperty("email_verified", true);
            return token(s, user);
        });

        s.route("PATCH", P + "user/reset_password/", call -> {
            JsonObject body = call.json();
            JsonObject code = useCode(s, str(body, "email"), str(body, "hash_code"), "password/reset");
            if (code == null) {
                return typed(400, "InvalidHashCode", "The link is invalid or has expired.");
            }
            String password = str(body, "new_password");
            if (password == null || password.isEmpty()) {
                throw new ApiServer.Fail(400, "A new password is required.");
            }
            JsonObject user = s.require("users", str(code, "user_id"));
            user.addProperty("password", password);
            user.addProperty("email_verified", true);
            return token(s, user);
        });

        s.route("PUT", P + "resume_upload/", call -> {
            JsonObject user = call.requireUser();
            String name = multipartFileName(call.raw);
            if (name == null) {
                throw new ApiServer.Fail(400, "No file was sent.");
            }
            JsonObject resume = new JsonObject();
            resume.addProperty("user", id(user));
            resume.addProperty("name", name);
            resume.addProperty("size", call.raw.length);
            s.insert("resumes", resume);
            String path = "media/resumes/" + id(resume) + "/" + name;
            resume.addProperty("path", path);
            JsonObject candidate = candidateOf(s, user);
            if (candidate != null) {
                candidate.addProperty("resume_url", path);
            }
            return resume;
        });

        s.route("POST", P + "social_oauth/", call -> {
            JsonObject body = call.json();
            JsonObject known = first(s.where("social_tokens", "token", String.valueOf(str(body, "access_token"))));
            if (known == null || !String.valueOf(str(body, "provider")).equals(str(known, "provider"))) {
                return typed(400, "InvalidSocialOauthAccessTokenError", "The provider did not accept the token.");
            }
            JsonObject user = null;
            if (str(known, "email") != null) {
                user = first(s.where("users", "email", str(known, "email")));
            }
            if (user == null && str(known, "mobile") != null) {
                user = first(s.where("users", "mobile", str(known, "mobile")));
            }
            if (user == null) {
                JsonObject fields = new JsonObject();
                fields.addProperty("email", str(known, "email"));
                fields.addProperty("mobile", str(known, "mobile"));
                fields.addProperty("first_name", str(known, "first_name"));
                fields.addProperty("last_name", str(known, "last_name"));
                user = createUser(s, fields);
                user.addProperty("email_verified", str(known, "email") != null);
            }
            addSocial(user, str(known, "provider"));
            return socialToken(s, user);
        });

        s.route("POST", P + "truecaller_oauth/", call -> {
            JsonObject body = call.json();
            JsonObject user = s.find("users", String.valueOf(str(body, "user_id")));
            // The payload is the profile Truecaller signed: its phone number must be the user's.
            String payload = str(body, "payload");
            if (user == null || payload == null || str(user, "mobile") == null
                    || !payload.contains(str(user, "mobile")) || str(body, "signature") == null) {
                return typed(400, "InvalidSocialOauthAccessTokenError", "The Truecaller profile was not accepted.");
            }
            user.addProperty("mobile_verified", true);
            addSocial(user, "truecaller");
            return socialToken(s, user);
        });

        s.route("POST", P + "user/([^/]+)/validate_otp_and_register_user_for_type_change/", call -> {
            JsonObject user = s.require("users", call.arg(1));
            JsonObject body = call.json();
            Object bad = checkOtp(s, user, str(body, "otp"));
            if (bad != null) {
                return bad;
            }
            return typeChange(s, user, str(body, "requested_user_type"));
        });

        s.route("POST", P + "user/([^/]+)/email_only_register_user_for_type_change/", call -> {
            JsonObject user = s.require("users", call.arg(1));
            JsonObject body = call.json();
            if (str(user, "email") == null) {
                throw new ApiServer.Fail(400, "The user has no email.");
            }
            String requested = str(body, "requested_user_type");
            return typeChange(s, user, requested == null ? "CA" : requested);
        });
    
        // Places (LocationDataRepository): Google-style answers over the seeded "places". Its city
        // list (api/v4/city/) is served by ProfileRoutes.

        s.route("GET", P + "place/autocomplete/", call -> {
            String input = String.valueOf(call.query.get("input")).trim().toLowerCase();
            JsonArray predictions = new JsonArray();
            for (JsonObject place : all(s, "places")) {
                String text = String.valueOf(str(place, "formatted_address"));
                if (!input.isEmpty() && (text.toLowerCase().contains(input)
                        || String.valueOf(str(place, "name")).toLowerCase().contains(input))) {
                    JsonObject p = new JsonObject();
                    p.addProperty("description", text);
                    p.addProperty("place_id", str(place, "place_id"));
                    predictions.add(p);
                }
            }
            JsonObject out = new JsonObject();
            out.add("predictions", predictions);
            return out;
        });

        s.route("GET", P + "place/details/", call -> {
            JsonObject place = first(s.where("places", "place_id", String.valueOf(call.query.get("place_id"))));
            if (place == null) {
                throw new ApiServer.Fail(404, "Not found.");
            }
            JsonObject out = new JsonObject();
            out.add("result", place);
            return out;
        });

        s.route("GET", P + "place/geocode/", call -> {
            String[] latlng = String.valueOf(call.query.get("latlng")).split(",");
            if (latlng.length != 2) {
                throw new ApiServer.Fail(400, "latlng must be 'lat,lng'.");
            }
            double lat = Double.parseDouble(latlng[0].trim());
            double lng = Double.parseDouble(latlng[1].trim());
            List<JsonObject> places = all(s, "places");
            places.sort(Comparator.comparingDouble(p -> distance(p, lat, lng)));
            JsonArray results = new JsonArray();
            for (JsonObject p : places) {
                results.add(p);
            }
            JsonObject out = new JsonObject();
            out.add("results", results);
            return out;
        });
    }

    private static List<JsonObject> all(ApiServer s, String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.collection(collection)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static double distance(JsonObject place, double lat, double lng) {
        JsonObject loc = place.getAsJsonObject("geometry").getAsJsonObject("location");
        double dLat = loc.get("lat").getAsDouble() - lat;
        double dLng = loc.get("lng").getAsDouble() - lng;
        return dLat * dLat + dLng * dLng;
    }

    /** The user whose mobile or email is the given name, or null. */
    static JsonObject userByName(ApiServer s, String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        name = name.trim();
        JsonObject user = first(s.where("users", "mobile", name));
        if (user == null && name.startsWith("+91")) {
            user = first(s.where("users", "mobile", name.substring(3)));
        }
        return user != null ? user : first(s.where("users", "email", name));
    }

    private static Object recognize(ApiServer s, JsonObject user) {
        if (user == null) {
            throw new ApiServer.Fail(404, "Not found.");
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", id(user));
        JsonObject candidate = candidateOf(s, user);
        out.addProperty("candidate_id", candidate == null ? null : id(candidate));
        out.addProperty("email", str(user, "email"));
        out.addProperty("mobile", str(user, "mobile"));
        out.addProperty("email_exists", str(user, "email") != null);
        out.addProperty("mobile_exists", str(user, "mobile") != null);
        out.addProperty("email_verified", bool(user, "email_verified"));
        out.addProperty("mobile_verified", bool(user, "mobile_verified"));
        out.addProperty("password_exists", str(user, "password") != null);
        out.add("social_auth", user.has("social_auth") ? user.get("social_auth") : new JsonArray());
        out.addProperty("first_name", str(user, "first_name"));
        out.addProperty("last_name", str(user, "last_name"));
        out.addProperty("user_type", str(user, "user_type") == null ? "CA" : str(user, "user_type"));
        out.addProperty("is_active", str(user, "is_active"));
        out.addProperty("created_by_agency", str(user, "created_by_agency"));
        out.add("user_type_change_request", user.get("user_type_change_request"));
        return out;
    }

    private static JsonObject createUser(ApiServer s, JsonObject fields) {
        JsonObject user = new JsonObject();
        for (String f : new String[]{"first_name", "last_name", "mobile", "email"}) {
            user.addProperty(f, str(fields, f));
        }
        if (str(fields, "password") != null) {
            user.addProperty("password", str(fields, "password"));
        }
        user.addProperty("user_type", "CA");
        user.addProperty("mobile_verified", false);
        user.addProperty("email_verified", false);
        user.addProperty("is_active", "false");
        user.add("social_auth", new JsonArray());
        s.insert("users", user);
        JsonObject candidate = new JsonObject();
        candidate.addProperty("user", id(user));
        candidate.addProperty("is_profiled", false);
        s.insert("candidates", candidate);
        return user;
    }

    /** The candidate record of the user, or null. */
    static JsonObject candidateOf(ApiServer s, JsonObject user) {
        return first(s.where("candidates", "user", id(user)));
    }

    /**
     * Sends a new 5-digit OTP (the SMS stand-in prints it). A user record's "next_otp" field, which
     * a steps file can set, is used as the code once; else the "otp" of the record
     * "sms_gateway/gateway", if a steps file set one, for every code (users created during the
     * run); so a scripted run can type it.
     */
    private static void sendOtp(ApiServer s, JsonObject user, String type) {
        JsonObject gateway = s.find("sms_gateway", "gateway");
        String fixed = gateway != null ? str(gateway, "otp") : null;
        String otp = str(user, "next_otp") != null ? str(user, "next_otp")
                : fixed != null ? fixed : String.valueOf(10000 + RANDOM.nextInt(90000));
        user.remove("next_otp");
        for (JsonObject old : s.where("otps", "user_id", id(user))) {
            old.addProperty("used", true);
        }
        JsonObject record = new JsonObject();
        record.addProperty("user_id", id(user));
        record.addProperty("mobile", str(user, "mobile"));
        record.addProperty("otp", otp);
        record.addProperty("reset_code_type", type);
        record.addProperty("used", false);
        s.insert("otps", record);
        System.out.println("[sms] to " + str(user, "mobile") + ": " + otp + " is your OTP");
    }

    /** The user an OtpDO names, by mobile or by user id. */
    private static JsonObject otpUser(ApiServer s, JsonObject body) {
        JsonObject user = null;
        if (str(body, "mobile") != null) {
            user = first(s.where("users", "mobile", str(body, "mobile")));
        }
        if (user == null && str(body, "user_id") != null) {
            user = s.find("users", str(body, "user_id"));
        }
        if (user == null) {
            throw new ApiServer.Fail(404, "Not found.");
        }
        return user;
    }

    /** Null when the OTP is the last one sent to the user (and marks it used), else a 400 reply. */
    private static Object checkOtp(ApiServer s, JsonObject user, String otp) {
        for (JsonObject record : s.where("otps", "user_id", id(user))) {
            if (!bool(record, "used") && str(record, "otp").equals(otp)) {
                record.addProperty("used", true);
                return null;
            }
        }
        return typed(400, "InvalidOTPError", "Invalid OTP or OTP expired.");
    }

    private static JsonObject resetMail(ApiServer s, JsonObject user) {
        if (str(user, "email") == null) {
            throw new ApiServer.Fail(400, "The user has no email.");
        }
        mail(s, user, "password/reset");
        JsonObject out = new JsonObject();
        out.addProperty("email", str(user, "email"));
        return out;
    }

    /**
     * Sends the user a link (path "verify/email" or "password/reset") with a new code. A user
     * record's "next_mail_code" field, which a steps file can set, is used as the code once.
     */
    private static void mail(ApiServer s, JsonObject user, String path) {
        if (str(user, "email") == null) {
            throw new ApiServer.Fail(400, "The user has no email.");
        }
        String code = str(user, "next_mail_code") != null ? str(user, "next_mail_code")
                : UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        user.remove("next_mail_code");
        JsonObject record = new JsonObject();
        record.addProperty("user_id", id(user));
        record.addProperty("to", str(user, "email"));
        record.addProperty("kind", path);
        record.addProperty("hash_code", code);
        record.addProperty("used", false);
        String link = path + "/?username=" + str(user, "email") + "&hash_code=" + code;
        record.addProperty("link", link);
        s.insert("emails", record);
        System.out.println("[mail] to " + str(user, "email") + ": " + link);
    }

    /** The unused mail code of the kind for the user named by email or mobile, marked used; or null. */
    private static JsonObject useCode(ApiServer s, String username, String hashCode, String kind) {
        JsonObject user = userByName(s, username);
        if (user == null || hashCode == null) {
            return null;
        }
        for (JsonObject record : s.where("emails", "user_id", id(user))) {
            if (kind.equals(str(record, "kind")) && hashCode.equals(str(record, "hash_code")) && !bool(record, "used")) {
                record.addProperty("used", true);
                return record;
            }
        }
        return null;
    }

    private static Object typeChange(ApiServer s, JsonObject user, String requested) {
        JsonObject request = new JsonObject();
        request.addProperty("current_user_type", str(user, "user_type"));
        request.addProperty("requested_user_type", requested == null ? "CA" : requested);
        request.addProperty("stage", "raised");
        s.insert("user_type_change_requests", request);
        request.addProperty("user", id(user));
        user.add("user_type_change_request", request);
        return new JsonObject();
    }

    private static JsonObject token(ApiServer s, JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("access_token", s.login(user));
        out.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        out.addProperty("token_type", "Bearer");
        return out;
    }

    private static JsonObject socialToken(ApiServer s, JsonObject user) {
        JsonObject out = token(s, user);
        out.addProperty("id", id(user));
        out.addProperty("email", str(user, "email"));
        out.addProperty("mobile", str(user, "mobile"));
        out.addProperty("email_exists", str(user, "email") != null);
        out.addProperty("email_verified", bool(user, "email_verified"));
        out.addProperty("first_name", str(user, "first_name"));
        out.addProperty("last_name", str(user, "last_name"));
        out.addProperty("user_type", str(user, "user_type"));
        return out;
    }

    private static void addSocial(JsonObject user, String provider) {
        if (!user.has("social_auth") || !user.get("social_auth").isJsonArray()) {
            user.add("social_auth", new JsonArray());
        }
        JsonArray list = user.getAsJsonArray("social_auth");
        for (JsonElement e : list) {
            if (e.getAsString().equals(provider)) {
                return;
            }
        }
        list.add(provider);
    }

    /** The file name of the first part of a multipart body that has one, or null. */
    private static String multipartFileName(byte[] raw) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int i = text.indexOf("filename=\"");
        if (i < 0) {
            return null;
        }
        int start = i + "filename=\"".length();
        String name = text.substring(start, text.indexOf('"', start));
        return name.isEmpty() ? null : name.replaceAll("[/\\\\]", "_");
    }

    /** A 4xx reply whose body carries the error type the app's ErrorUtils reads. */
    static ApiServer.Reply typed(int status, String type, String detail) {
        JsonObject body = ApiServer.error(detail);
        body.addProperty("type", type);
        return new ApiServer.Reply(status, body);
    }

    private static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    static String id(JsonObject o) {
        return o.get("id").getAsString();
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return v.isEmpty() ? null : v;
    }

    static boolean bool(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
