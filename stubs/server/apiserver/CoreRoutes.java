package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The API server's endpoints for the app version check, the candidate record and the device (GCM) calls. */
final class CoreRoutes {
    private CoreRoutes() {
    }

    static void register(ApiServer s) {
        // The version check: the record of the user type in "app_versions" holds the lowest version
        // code still allowed (min_version_code) and the one users are asked to move to
        // (recommended_version_code).
        s.route("GET", "api/v4/app_version_status/", c -> {
            String userType = c.query.getOrDefault("user_type", "CA");
            JsonObject versions = s.find("app_versions", userType);
            if (versions == null) {
                throw new ApiServer.Fail(404, "No version data for user type " + userType + ".");
            }
            int versionCode = c.intQuery("version_code", 0);
            JsonObject out = new JsonObject();
            out.addProperty("force_update", versionCode < versions.get("min_version_code").getAsInt());
            out.addProperty("recommend_update", versionCode < versions.get("recommended_version_code").getAsInt());
            return out;
        });

        // The signed-in user's candidate record, as a one-item list.
        s.route("GET", "api/v4/candidate/", c -> {
            JsonObject user = c.requireUser();
            List<JsonObject> items = new ArrayList<>();
            JsonObject candidate = candidateOf(s, user);
            if (candidate != null) {
                items.add(candidateDO(s, candidate));
            }
            return s.page(c, "objects", items);
        });

        s.route("GET", "api/v4/candidate/([\\w-]+)/", c -> candidateDO(s, ownCandidate(s, c)));

        // Applies what the profile's edits mean (ProfileRoutes.applyCandidatePatch: a sent "user" or
        // "user_data" object onto the user record, job roles, skill ratings, place), then merges the rest.
        s.route("PATCH", "api/v4/candidate/([\\w-]+)/", c -> {
            JsonObject candidate = ownCandidate(s, c);
            JsonObject rest = ProfileRoutes.applyCandidatePatch(s, candidate, c.json());
            rest.remove("id");
            merge(candidate, rest);
            return candidateDO(s, candidate);
        });

        // Registers the device for push messages with the user.
        s.route("PATCH", "api/v4/user/([\\w-]+)/update_gcm_device/", c -> {
            JsonObject user = c.requireUser();
            if (!user.get("id").getAsString().equals(c.arg(1))) {
                throw new ApiServer.Fail(403, "You do not have permission to perform this action.");
            }
            JsonElement device = c.json().get("gcm_device");
            if (device == null || !device.isJsonObject()) {
                throw new ApiServer.Fail(400, "gcm_device is required.");
            }
            user.add("gcm_device", device);
            JsonObject out = new JsonObject();
            out.addProperty("id", c.arg(1));
            return out;
        });
    }

    /** Copies the patch's fields into the record; an object into an object merges its fields the same way. */
    private static void merge(JsonObject record, JsonObject patch) {
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            JsonElement old = record.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                record.add(e.getKey(), e.getValue());
            }
        }
    }

    /** The candidate record of the user, or null. */
    static JsonObject candidateOf(ApiServer s, JsonObject user) {
        List<JsonObject> found = s.where("candidates", "user", user.get("id").getAsString());
        return found.isEmpty() ? null : found.get(0);
    }

    /** The candidate of the path, which must be the signed-in user's own. */
    private static JsonObject ownCandidate(ApiServer s, ApiServer.Call c) {
        JsonObject user = c.requireUser();
        JsonObject candidate = s.require("candidates", c.arg(1));
        if (!candidate.get("user").getAsString().equals(user.get("id").getAsString())) {
            throw new ApiServer.Fail(403, "You do not have permission to perform this action.");
        }
        return candidate;
    }

    /**
     * The candidate as the app reads it (CandidateDO): {"_id", "_source"}, the source holding the
     * record's fields with the user record (less its password, with its "age" from "date_of_birth") in
     * "user", the lists the app reads (empty when unset) and the profile completion computed from the record.
     */
    static JsonObject candidateDO(ApiServer s, JsonObject candidate) {
        JsonObject source = candidate.deepCopy();
        JsonObject user = s.find("users", candidate.get("user").getAsString());
        if (user != null) {
            JsonObject shown = user.deepCopy();
            shown.remove("password");
            if (shown.has("date_of_birth") && !shown.get("date_of_birth").isJsonNull()) {
                LocalDate born = LocalDate.parse(shown.get("date_of_birth").getAsString(), DateTimeFormatter.ofPattern("y-M-d"));
                shown.addProperty("age", Period.between(born, LocalDate.now()).getYears());
            }
            source.add("user", shown);
        }
        ProfileRoutes.readable(source);
        JsonObject out = new JsonObject();
        out.addProperty("_id", candidate.get("id").getAsString());
        out.add("_source", source);
        return out;
    }
}
