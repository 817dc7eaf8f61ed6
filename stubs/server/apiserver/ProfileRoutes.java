package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The API server's endpoints for the candidate profile: education, diploma, experience, skills, languages,
 * suggestions, photo upload, e-mail verification. Education, diploma and experience records live in their own collections and are copied into
 * the candidate record ("educations", "diplomas", "work_experience"), so the next candidate read shows them.
 */
final class ProfileRoutes {
    private ProfileRoutes() {
    }

    /** Collection name and the candidate field that embeds its records. */
    private static final String[][] SECTIONS = {
            {"education", "educations", "education"},
            {"diplomas", "diplomas", "diploma"},
            {"work_experience", "work_experience", "experience"},
    };

    static void register(ApiServer s) {
        for (String[] section : SECTIONS) {
            registerSection(s, section[0], section[1], section[2]);
        }

        // photo upload (multipart): the file is kept by name, its path returned; the resume upload is AuthRoutes'
        s.route("PUT", "api/v4/photo_upload/", c -> upload(s, c, "photos"));
        // the uploaded files at the url the upload returned (the profile header loads the photo from it)
        s.route("GET", "media/(.+)", c -> java.util.Base64.getDecoder().decode(s.require("media", c.arg(1)).get("data").getAsString()));

        // look-ups: ?q= (or name / query) filters by name, paged as {"meta", "objects"}
        s.route("GET", "api/v4/skill/related_skills/", c -> relatedSkills(s, c));
        s.route("GET", "api/v4/skill/", c -> s.page(c, "objects", search(s, "skills", "name", c)));
        s.route("GET", "api/v4/language/", c -> s.page(c, "objects", search(s, "languages", "name", c)));
        s.route("GET", "api/v4/city/", c -> s.page(c, "objects", search(s, "cities", "name", c)));
        s.route("GET", "api/v4/functional_area/", c -> s.page(c, "objects", search(s, "functional_areas", "name", c)));
        s.route("GET", "api/v5/suggest/college/", c -> s.page(c, "objects", search(s, "colleges", "name", c)));
        s.route("GET", "api/v5/suggest/company/", c -> s.page(c, "objects", search(s, "companies", "name", c)));
        s.route("GET", "api/v5/suggest/degree/", c -> s.page(c, "objects", search(s, "degrees", "degree", c)));
        s.route("GET", "api/v5/suggest/job_title/", c -> s.page(c, "objects", search(s, "job_titles", "name", c)));

        // e-mail verification of the candidate, named in the path by its id or by the address shown
        s.route("PATCH", "api/v4/candidate/([^/]+)/activate_email/", c -> {
            JsonObject user = c.requireUser();
            String key = java.net.URLDecoder.decode(c.arg(1), "UTF-8");
            JsonObject candidate = key.contains("@") ? candidate(s, c, null) : candidate(s, c, key);
            String email = user.has("email") && !user.get("email").isJsonNull() ? user.get("email").getAsString() : "";
            if (email.isEmpty() || (key.contains("@") && !key.equalsIgnoreCase(email))) {
                throw new ApiServer.Fail(400, "No such email on this account.");
            }
            JsonObject sent = new JsonObject();
            sent.addProperty("user_id", user.get("id").getAsString());
            sent.addProperty("new_email", email);
            s.insert("email_verifications", sent);
            System.out.println("[mail] verification link to " + email);
            JsonObject out = new JsonObject();
            out.addProperty("id", candidate.get("id").getAsString());
            return out;
        });
    }

    /**
     * What a candidate PATCH from the profile's edit screens means beyond copying fields (for CoreRoutes'
     * PATCH api/v4/candidate/{id}/ to call before it copies the rest): "user_data" (personal edit) is the
     * user's fields, with "photo_url" the new photo; "functional_areas_list" (job roles) are functional area
     * ids, read back as "functional_areas" objects; "skill_ratings" carry "skill_id", read back with their
     * "skill" and an "id"; the "address" "place_id" is the picked location, read back with its "place". Returns the
     * patch less what it applied.
     */
    public static JsonObject applyCandidatePatch(ApiServer s, JsonObject candidate, JsonObject patch) {
        JsonObject rest = patch.deepCopy();
        for (String key : new String[]{"user_data", "user"}) {
            JsonElement u = rest.remove(key);
            if (u != null && u.isJsonObject()) {
                JsonObject fields = u.getAsJsonObject().deepCopy();
                fields.remove("id");
                fields.remove("password");
                JsonElement photo = fields.remove("photo_url");
                for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                    if (!e.getValue().isJsonNull()) {
                        s.require("users", userOf(candidate)).add(e.getKey(), e.getValue());
                    }
                }
                if (photo != null && !photo.isJsonNull()) {
                    String path = photo.getAsString();
                    s.require("users", userOf(candidate)).addProperty("photo",
                            path.startsWith("http") ? path : s.baseUrl() + "media/" + path);
                }
            }
        }
        // "resume_url" (the path that resume_upload/ gave) is the resume the candidate is read back with
        JsonElement resumeUrl = rest.get("resume_url");
        if (resumeUrl != null) {
            candidate.add("resume", resumeUrl);
        }
        // "total_experience_user" (the months the candidate states) is the total experience read back
        JsonElement experience = rest.get("total_experience_user");
        if (experience != null) {
            candidate.add("total_experience", experience);
        }
        JsonElement roles = rest.remove("functional_areas_list");
        if (roles != null && roles.isJsonArray()) {
            JsonArray areas = new JsonArray();
            for (JsonElement id : roles.getAsJsonArray()) {
                JsonObject area = s.require("functional_areas", String.valueOf(id.getAsLong()));
                JsonObject shown = new JsonObject();
                shown.addProperty("id", id.getAsLong());
                shown.add("name", area.get("name"));
                areas.add(shown);
            }
            candidate.add("functional_areas_list", roles);
            candidate.add("functional_areas", areas);
        }
        JsonElement ratings = rest.remove("skill_ratings");
        if (ratings != null && ratings.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement r : ratings.getAsJsonArray()) {
                JsonObject rating = r.getAsJsonObject().deepCopy();
                if (!rating.has("id") || rating.get("id").isJsonNull()) {
                    rating.addProperty("id", Long.parseLong(s.insert("skill_ratings", new JsonObject()).get("id").getAsString()));
                }
                if (rating.has("skill_id") && !rating.get("skill_id").isJsonNull()) {
                    JsonObject skill = s.require("skills", String.valueOf(rating.get("skill_id").getAsLong()));
                    JsonObject shown = new JsonObject();
                    shown.addProperty("id", skill.get("id").getAsLong());
                    shown.add("name", skill.get("name"));
                    rating.add("skill", shown);
                }
                out.add(rating);
            }
            candidate.add("skill_ratings", out);
        }
        JsonElement address = rest.get("address");
        JsonElement placeId = address != null && address.isJsonObject() ? address.getAsJsonObject().get("place_id") : null;
        if (placeId != null && !placeId.isJsonNull()) {
            JsonObject place = s.find("places", placeId.getAsString());
            JsonObject shown = new JsonObject();
            shown.addProperty("place_id", placeId.getAsString());
            if (place != null) {
                shown.add("formatted_address", place.get("formatted_address"));
                shown.add("short_formatted_address", place.get("short_formatted_address"));
            }
            address.getAsJsonObject().add("place", shown);
        }
        return rest;
    }

    /** The candidate's list fields (CandidateSourceDO's lists), which the app reads as lists. */
    private static final String[] LISTS = {"languages_known", "educations", "functional_areas", "work_experience",
            "diplomas", "functional_areas_list", "skill_ratings"};

    /**
     * Readies a candidate read (the "_source" with its "user"): unset lists become empty lists, and
     * "profile_completion" is the share, in percent, of the ten parts of the profile that are filled: name and
     * gender, date of birth, photo, resume, education, experience (or none, for a fresher), skills, languages,
     * job roles, preferences. A "salary_info" is read back with both formats, one never given being 0
     * (annually), as a stored salary info has them (sign-up gives only the current salary, a fresher only
     * the expected one).
     */
    static void readable(JsonObject source) {
        for (String list : LISTS) {
            embedded(source, list);
        }
        JsonElement salary = source.get("salary_info");
        if (salary != null && salary.isJsonObject()) {
            for (String format : new String[]{"current_salary_format", "expected_salary_format"}) {
                if (!filled(salary.getAsJsonObject(), format)) {
                    salary.getAsJsonObject().addProperty(format, 0);
                }
            }
        }
        JsonObject user = source.has("user") && source.get("user").isJsonObject() ? source.getAsJsonObject("user") : new JsonObject();
        boolean fresher = source.has("is_experienced") && !source.get("is_experienced").isJsonNull()
                && !source.get("is_experienced").getAsBoolean();
        boolean[] parts = {
                filled(user, "first_name") && filled(user, "gender"),
                filled(user, "date_of_birth"),
                filled(user, "photo") || filled(source, "photo"),
                filled(source, "resume") || filled(source, "resume_url"),
                source.getAsJsonArray("educations").size() > 0,
                source.getAsJsonArray("work_experience").size() > 0 || fresher,
                source.getAsJsonArray("skill_ratings").size() > 0,
                source.getAsJsonArray("languages_known").size() > 0,
                source.getAsJsonArray("functional_areas").size() > 0,
                filled(source, "expectation"),
        };
        int done = 0;
        for (boolean part : parts) {
            done += part ? 1 : 0;
        }
        source.addProperty("profile_completion", done * 100.0 / parts.length);
    }

    private static boolean filled(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    private static void registerSection(ApiServer s, String collection, String field, String name) {
        String base = "api/v4/(?:candidate/([\\w-]+)/)?" + name + "/";
        s.route("POST", base, c -> {
            JsonObject candidate = candidate(s, c, c.arg(1));
            JsonObject record = s.insert(collection, c.json());
            record.addProperty("candidate", candidate.get("id").getAsString());
            embedded(candidate, field).add(record.deepCopy());
            return new ApiServer.Reply(201, record);
        });
        for (String method : new String[]{"PUT", "PATCH"}) {
            s.route(method, base + "([\\w-]+)/", c -> {
                JsonObject candidate = candidate(s, c, c.arg(1));
                JsonObject record = owned(s, collection, candidate, c.arg(2));
                JsonObject patch = c.json();
                patch.remove("id");
                ApiServer.merge(record, patch);
                replace(embedded(candidate, field), record);
                return record;
            });
        }
        s.route("GET", base + "([\\w-]+)/", c -> owned(s, collection, candidate(s, c, c.arg(1)), c.arg(2)));
        // The app's network layer sends a delete without its headers (RetrofitManager.delete takes only the
        // URL): without a token, the record named by its id is the one deleted, from the candidate that holds it.
        s.route("DELETE", base + "([\\w-]+)/", c -> {
            JsonObject candidate = c.user() != null ? candidate(s, c, c.arg(1)) : holder(s, collection, field, c.arg(2));
            JsonObject record = owned(s, collection, candidate, c.arg(2));
            s.collection(collection).remove(record);
            JsonArray list = embedded(candidate, field);
            for (int i = list.size() - 1; i >= 0; i--) {
                if (sameId(list.get(i), record)) {
                    list.remove(i);
                }
            }
            return new ApiServer.Reply(204, null);
        });
    }

    /** The candidate of the path, which must belong to the caller, or the caller's own candidate. */
    private static JsonObject candidate(ApiServer s, ApiServer.Call c, String candidateId) {
        JsonObject user = c.requireUser();
        String userId = user.get("id").getAsString();
        if (candidateId != null) {
            JsonObject candidate = s.require("candidates", candidateId);
            if (!userId.equals(userOf(candidate))) {
                throw new ApiServer.Fail(403, "Not your profile.");
            }
            return candidate;
        }
        for (JsonElement e : s.collection("candidates")) {
            if (userId.equals(userOf(e.getAsJsonObject()))) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiServer.Fail(404, "No candidate for this user.");
    }

    /** The candidate whose section (collection, or its embedded field) holds the record of the id. */
    private static JsonObject holder(ApiServer s, String collection, String field, String id) {
        JsonObject record = s.find(collection, id);
        if (record != null && record.has("candidate")) {
            return s.require("candidates", record.get("candidate").getAsString());
        }
        for (JsonElement e : s.collection("candidates")) {
            JsonElement list = e.getAsJsonObject().get(field);
            for (JsonElement r : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                if (r.isJsonObject() && r.getAsJsonObject().has("id") && r.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new ApiServer.Fail(404, "Not found.");
    }

    /** The user id a candidate record points at ("user" as an id or an object, or "user_id"). */
    private static String userOf(JsonObject candidate) {
        for (String key : new String[]{"user", "user_data", "user_id"}) {
            JsonElement u = candidate.get(key);
            if (u == null || u.isJsonNull()) {
                continue;
            }
            if (u.isJsonObject()) {
                if (u.getAsJsonObject().has("id")) {
                    return u.getAsJsonObject().get("id").getAsString();
                }
            } else {
                return u.getAsString();
            }
        }
        return null;
    }

    private static JsonObject owned(ApiServer s, String collection, JsonObject candidate, String id) {
        JsonObject record = s.find(collection, id);
        if (record == null) {
            // a record seeded inside the candidate only
            for (JsonElement e : embeddedOrEmpty(candidate, collection)) {
                if (e.getAsJsonObject().has("id") && e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    record = e.getAsJsonObject().deepCopy();
                    record.addProperty("candidate", candidate.get("id").getAsString());
                    s.collection(collection).add(record);
                    return record;
                }
            }
            throw new ApiServer.Fail(404, "Not found.");
        }
        if (!record.has("candidate") || !record.get("candidate").getAsString().equals(candidate.get("id").getAsString())) {
            throw new ApiServer.Fail(404, "Not found.");
        }
        return record;
    }

    private static JsonArray embeddedOrEmpty(JsonObject candidate, String collection) {
        for (String[] section : SECTIONS) {
            if (section[0].equals(collection)) {
                return embedded(candidate, section[1]);
            }
        }
        return new JsonArray();
    }

    private static JsonArray embedded(JsonObject candidate, String field) {
        JsonElement list = candidate.get(field);
        if (list == null || !list.isJsonArray()) {
            candidate.add(field, new JsonArray());
        }
        return candidate.getAsJsonArray(field);
    }

    private static void replace(JsonArray list, JsonObject record) {
        for (int i = 0; i < list.size(); i++) {
            if (sameId(list.get(i), record)) {
                list.set(i, record.deepCopy());
                return;
            }
        }
        list.add(record.deepCopy());
    }

    private static boolean sameId(JsonElement e, JsonObject record) {
        return e.isJsonObject() && e.getAsJsonObject().has("id")
                && e.getAsJsonObject().get("id").getAsString().equals(record.get("id").getAsString());
    }

    /** Records whose field contains the query text (case-insensitive); all of them without a query. */
    private static List<JsonObject> search(ApiServer s, String collection, String field, ApiServer.Call c) {
        String q = c.query.getOrDefault("q", c.query.getOrDefault("name", c.query.getOrDefault("query", "")));
        q = q.trim().toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.collection(collection)) {
            JsonObject o = e.getAsJsonObject();
            String value = o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString().toLowerCase() : "";
            if (q.isEmpty() || value.contains(q)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The skills listed as "related" by the skills whose names are in the query (comma-separated). */
    private static Object relatedSkills(ApiServer s, ApiServer.Call c) {
        String q = c.query.getOrDefault("q", c.query.getOrDefault("skills", c.query.getOrDefault("name", "")));
        List<String> asked = new ArrayList<>();
        for (String part : q.split(",")) {
            if (!part.trim().isEmpty()) {
                asked.add(part.trim().toLowerCase());
            }
        }
        List<String> related = new ArrayList<>();
        for (JsonElement e : s.collection("skills")) {
            JsonObject skill = e.getAsJsonObject();
            if (asked.contains(skill.get("name").getAsString().toLowerCase()) && skill.has("related")) {
                for (JsonElement r : skill.getAsJsonArray("related")) {
                    String name = r.getAsString().toLowerCase();
                    if (!asked.contains(name) && !related.contains(name)) {
                        related.add(name);
                    }
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.collection("skills")) {
            if (related.contains(e.getAsJsonObject().get("name").getAsString().toLowerCase())) {
                out.add(e.getAsJsonObject());
            }
        }
        return s.page(c, "objects", out);
    }

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]+)\"");

    /** Keeps a multipart upload by its file name and answers with where it lives. */
    /** The content of the multipart body's file part: from its blank line to the next boundary line (the body's first line). */
    private static byte[] part(byte[] raw) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        int start = all.indexOf("\r\n\r\n", Math.max(0, all.indexOf("filename="))) + 4;
        int end = all.indexOf("\r\n" + all.substring(0, Math.max(0, all.indexOf("\r\n"))), start);
        return start < 4 || end < 0 ? raw : java.util.Arrays.copyOfRange(raw, start, end);
    }

    private static Object upload(ApiServer s, ApiServer.Call c, String collection) {
        c.requireUser();
        String head = new String(c.raw, 0, Math.min(c.raw.length, 2048), StandardCharsets.ISO_8859_1);
        Matcher m = FILE_NAME.matcher(head);
        if (c.raw.length == 0) {
            throw new ApiServer.Fail(400, "No file was submitted.");
        }
        String name = m.find() ? m.group(1).replaceAll("[^A-Za-z0-9._-]", "_") : "upload.bin";
        JsonObject file = new JsonObject();
        file.addProperty("size", c.raw.length);
        s.insert(collection, file);
        String path = collection + "/" + file.get("id").getAsString() + "/" + name;
        file.addProperty("path", path);
        file.addProperty("base_url", s.baseUrl() + "media/");
        file.addProperty("url", s.baseUrl() + "media/" + path);
        JsonObject media = new JsonObject();
        media.addProperty("id", path);
        media.addProperty("data", java.util.Base64.getEncoder().encodeToString(part(c.raw)));
        s.collection("media").add(media);
        return file;
    }
}
