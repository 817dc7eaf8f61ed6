package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The API server's endpoints for job search, keyword suggestions, job details, apply, matching and similar
 * jobs, marking a recommendation irrelevant, interviews near the candidate, referral tracking, auto-login and
 * the job checklist. Jobs ("jobs") are stored as the app reads a job's source; lists answer with search hits
 * {"_index", "_type", "_id", "_source"}. Applications are the "applications" collection of the applications
 * part (user, job_id, stage, ...); slots are its "job_slots". Dates in the seed may be written relative to
 * today as "{{+3d 10:00}}", "{{-2d}}" or "{{+1d date}}".
 */
final class JobsRoutes {
    private static final String TIME = "yyyy-MM-dd'T'HH:mm:ss";

    private JobsRoutes() {
    }

    static void register(ApiServer s) {
        resolveDates(s.collection("jobs"));

        s.route("GET", "api/v5/search/jobs/?", call -> {
            JsonObject user = call.user();
            JsonObject query = parse(call.query.get("query"));
            List<String> terms = split(query == null ? null : str(query, "terms"));
            List<String> locations = split(query == null ? null : str(query, "locations"));
            JsonObject filter = parse(call.query.get("filter"));
            JsonObject childFilter = parse(call.query.get("child_filter"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject job : openJobs(s)) {
                if (matchesTerms(job, terms) && matchesLocations(job, locations)
                        && (filter == null || matches(job, filter))
                        && (childFilter == null || hasSlot(s, job, childFilter))) {
                    found.add(job);
                }
            }
            sort(found, call.query.get("order_by"));
            JsonObject out = s.page(call, "objects", hits(s, user, found, call.query));
            if ("true".equals(call.query.get("show_aggs"))) {
                out.add("aggregations", aggregations(found));
            }
            return out;
        });

        s.route("GET", "api/v5/suggest/keyword/?", call -> {
            String q = call.query.getOrDefault("q", "").replaceAll(",\\s*$", "").trim().toLowerCase(Locale.ROOT);
            Map<String, JsonObject> names = new LinkedHashMap<>();
            List<String> words = new ArrayList<>();
            for (JsonElement e : s.collection("keywords")) {
                words.add(str(e.getAsJsonObject(), "name"));
            }
            for (JsonObject job : openJobs(s)) {
                words.add(str(job, "title"));
                words.add(str(value(job, "functional_area.name")));
            }
            for (String w : words) {
                if (w != null && !q.isEmpty() && w.toLowerCase(Locale.ROOT).contains(q) && !names.containsKey(w.toLowerCase(Locale.ROOT))) {
                    JsonObject k = new JsonObject();
                    k.addProperty("name", w);
                    k.addProperty("auto_complete_text", q);
                    names.put(w.toLowerCase(Locale.ROOT), k);
                }
            }
            return s.page(call, "objects", new ArrayList<>(names.values()));
        });

        s.route("GET", "api/v4/job/([^/]+)/?", call -> {
            JsonObject job = s.require("jobs", call.arg(1));
            return hit("job", source(s, call.user(), job, call.query));
        });

        s.route("POST", "api/v4/job/([^/]+)/apply/?", call -> {
            JsonObject user = call.requireUser();
            if (!bool(user, "mobile_verified")) {
                throw new ApiServer.Fail(403, "Verify your mobile number to apply.");
            }
            JsonObject job = s.require("jobs", call.arg(1));
            if (!"O".equals(str(job, "state"))) {
                throw new ApiServer.Fail(400, "This job is closed.");
            }
            if (application(s, user, str(job, "id")) != null) {
                throw new ApiServer.Fail(400, "You have already applied to this job.");
            }
            JsonObject app = new JsonObject();
            app.addProperty("user", str(user, "id"));
            app.addProperty("job_id", str(job, "id"));
            app.addProperty("stage", bool(job, "client_approval_required") ? "CAP" : "TBSI");
            app.addProperty("state", "A_A");
            app.addProperty("created", now());
            app.addProperty("modified", now());
            app.add("screen_status", null);
            s.insert("applications", app);
            JsonObject out = app.deepCopy();
            out.remove("user");
            out.add("job", source(s, user, job, call.query));
            return hit("application", out);
        });

        s.route("GET", "api/v5/job/([^/]+)/personalized_similar_jobs/?", call -> {
            JsonObject job = s.require("jobs", call.arg(1));
            String area = str(value(job, "functional_area.name"));
            List<JsonObject> similar = new ArrayList<>();
            for (JsonObject other : openJobs(s)) {
                if (!str(other, "id").equals(str(job, "id")) && area != null
                        && area.equalsIgnoreCase(str(value(other, "functional_area.name")))) {
                    similar.add(other);
                }
            }
            return s.page(call, "objects", hits(s, call.user(), similar, call.query));
        });

        s.route("GET", "api/v5/candidate/([^/]+)/find_jobs/?", call -> {
            JsonObject user = call.requireUser();
            List<JsonObject> jobs = new ArrayList<>();
            for (JsonObject job : openJobs(s)) {
                if (application(s, user, str(job, "id")) == null && !irrelevant(s, call.arg(1), str(job, "id"))) {
                    jobs.add(job);
                }
            }
            List<JsonObject> out = hits(s, user, jobs, call.query);
            for (int i = 0; i < out.size(); i++) {
                JsonObject description = new JsonObject();
                description.addProperty("total_score", 1.0 - i / 100.0);
                description.addProperty("uuid", "reco-" + call.arg(1) + "-" + str(out.get(i), "_id"));
                JsonObject score = new JsonObject();
                score.add("description", description);
                out.get(i).add("_score", score);
            }
            return s.page(call, "objects", out);
        });

        s.route("POST", "api/v5/reco/mark-irrelavant/?", call -> {
            call.requireUser();
            JsonObject body = call.json();
            if (str(body, "job") == null) {
                throw new ApiServer.Fail(400, "job is required.");
            }
            s.require("jobs", str(body, "job"));
            s.insert("irrelevant_jobs", body.deepCopy());
            return body;
        });

        s.route("GET", "api/v4/nearby_jobs/?", call -> {
            String now = now();
            JsonObject filter = parse(call.query.get("filter"));
            String placeId = call.query.get("place_id");
            List<JsonObject> slots = new ArrayList<>();
            for (JsonElement e : s.collection("job_slots")) {
                JsonObject slot = e.getAsJsonObject();
                JsonObject job = s.find("jobs", str(slot, "job_id"));
                if (job == null || !"O".equals(str(job, "state")) || bool(slot, "is_deleted")
                        || str(slot, "end_dt") == null || str(slot, "end_dt").compareTo(now) < 0
                        || (filter != null && !matches(slot, filter))
                        || (placeId != null && !placeId.isEmpty() && !hasPlace(job, placeId))) {
                    continue;
                }
                slots.add(slot);
            }
            slots.sort(Comparator.comparing(o -> str(o, "end_dt")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject slot : slots) {
                out.add(hit("job_slot", slot));
            }
            return s.page(call, "objects", out);
        });

        s.route("POST", "api/v4/track_referral/?", call -> {
            JsonObject user = call.user();
            JsonObject record = call.json();
            record.addProperty("user", user == null ? null : str(user, "id"));
            record.addProperty("created", now());
            s.insert("referral_shares", record);
            return new JsonObject();
        });

        s.route("GET", "api/v4/track_referral/?", call -> {
            JsonObject user = call.user();
            int jd = 0;
            int jl = 0;
            for (JsonElement e : s.collection("referral_shares")) {
                JsonObject share = e.getAsJsonObject();
                if (user != null && str(user, "id").equals(str(share, "user"))) {
                    if ("JD".equals(str(share, "link_type"))) {
                        jd++;
                    } else {
                        jl++;
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("JD", jd);
            out.addProperty("JL", jl);
            return out;
        });

        s.route("POST", "api/v4/auto_login/?", call -> {
            JsonObject body = call.json();
            String username = str(body, "username");
            String hashcode = str(body, "hashcode");
            for (JsonElement e : s.collection("auto_login_links")) {
                JsonObject link = e.getAsJsonObject();
                JsonObject user = s.find("users", str(link, "user"));
                if (user != null && hashcode != null && hashcode.equals(str(link, "hashcode"))
                        && username != null && (username.equals(str(user, "mobile")) || username.equalsIgnoreCase(str(user, "email")))) {
                    JsonObject token = new JsonObject();
                    token.addProperty("access_token", s.login(user));
                    token.addProperty("refresh_token", java.util.UUID.randomUUID().toString().replace("-", ""));
                    token.addProperty("token_type", "Bearer");
                    return token;
                }
            }
            throw new ApiServer.Fail(401, "Invalid link.");
        });

        s.route("GET", "web_api/get_job_checklist/([^/]+)/?", call -> {
            JsonObject job = s.require("jobs", call.arg(1));
            JsonObject out = new JsonObject();
            out.add("checklist", job.has("checklist") ? job.get("checklist") : new JsonArray());
            return out;
        });
    }

    /** Open jobs, newest first. */
    private static List<JsonObject> openJobs(ApiServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.collection("jobs")) {
            JsonObject job = e.getAsJsonObject();
            if ("O".equals(str(job, "state"))) {
                out.add(job);
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "created"))).reversed());
        return out;
    }

    private static void sort(List<JsonObject> jobs, String orderBy) {
        if (orderBy == null || orderBy.isEmpty()) {
            return;
        }
        boolean desc = orderBy.startsWith("-");
        String key = desc ? orderBy.substring(1) : orderBy;
        Comparator<JsonObject> by = Comparator.comparing(o -> String.valueOf(str(value(o, key))));
        jobs.sort(desc ? by.reversed() : by);
    }

    private static boolean matchesTerms(JsonObject job, List<String> terms) {
        if (terms.isEmpty()) {
            return true;
        }
        String text = (str(job, "title") + " " + str(value(job, "functional_area.name")) + " "
                + str(value(job, "organization.popular_name"))).toLowerCase(Locale.ROOT);
        for (String term : terms) {
            if (text.contains(term.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesLocations(JsonObject job, List<String> locations) {
        if (locations.isEmpty()) {
            return true;
        }
        for (String location : locations) {
            if ("anywhere".equalsIgnoreCase(location)) {
                return true;
            }
            for (JsonElement p : array(job, "places")) {
                String place = (str(p.getAsJsonObject(), "formatted_address") + " "
                        + str(p.getAsJsonObject(), "short_formatted_address")).toLowerCase(Locale.ROOT);
                if (place.contains(location.toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hasPlace(JsonObject job, String placeId) {
        for (JsonElement p : array(job, "places")) {
            if (placeId.equals(str(p.getAsJsonObject(), "place_id"))) {
                return true;
            }
        }
        return false;
    }

    /** The child filter {"type": "slot", "filter": {...}}: the job has a slot that matches it. */
    private static boolean hasSlot(ApiServer s, JsonObject job, JsonObject childFilter) {
        JsonObject filter = childFilter.has("filter") ? childFilter.getAsJsonObject("filter") : null;
        for (JsonElement e : s.collection("job_slots")) {
            JsonObject slot = e.getAsJsonObject();
            if (str(job, "id").equals(str(slot, "job_id")) && !bool(slot, "is_deleted")
                    && (filter == null || matches(slot, filter))) {
                return true;
            }
        }
        return false;
    }

    /** Hits of the jobs, each source as the user sees it. */
    private static List<JsonObject> hits(ApiServer s, JsonObject user, List<JsonObject> jobs, Map<String, String> query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject job : jobs) {
            out.add(hit("job", source(s, user, job, query)));
        }
        return out;
    }

    /** The job with "applied" for the user and, when asked for, its next open slot. */
    private static JsonObject source(ApiServer s, JsonObject user, JsonObject job, Map<String, String> query) {
        JsonObject out = job.deepCopy();
        out.addProperty("applied", user != null && application(s, user, str(job, "id")) != null);
        if ("true".equals(query.get("recent_slots")) || "true".equals(query.get("future_slots"))) {
            String next = null;
            String now = now();
            for (JsonElement e : s.collection("job_slots")) {
                JsonObject slot = e.getAsJsonObject();
                if (str(job, "id").equals(str(slot, "job_id")) && str(slot, "end_dt") != null
                        && str(slot, "end_dt").compareTo(now) >= 0 && (next == null || str(slot, "start_dt").compareTo(next) < 0)) {
                    next = str(slot, "start_dt");
                }
            }
            out.addProperty("recent_slot", next);
        }
        return out;
    }

    private static JsonObject application(ApiServer s, JsonObject user, String jobId) {
        for (JsonElement e : s.collection("applications")) {
            JsonObject app = e.getAsJsonObject();
            if (str(user, "id").equals(str(app, "user")) && jobId.equals(str(app, "job_id"))) {
                return app;
            }
        }
        return null;
    }

    private static boolean irrelevant(ApiServer s, String candidateId, String jobId) {
        for (JsonElement e : s.collection("irrelevant_jobs")) {
            JsonObject o = e.getAsJsonObject();
            if (jobId.equals(str(o, "job")) && (str(o, "candidate") == null || candidateId.equals(str(o, "candidate")))) {
                return true;
            }
        }
        return false;
    }

    /** Salary buckets, industries and education levels of the jobs found, as the filter screen reads them. */
    private static JsonObject aggregations(List<JsonObject> jobs) {
        int[][] ranges = {{0, 10000}, {10000, 20000}, {20000, 30000}, {30000, 50000}};
        JsonArray salaryBuckets = new JsonArray();
        for (int[] range : ranges) {
            int count = 0;
            for (JsonObject job : jobs) {
                JsonElement min = value(job, "offer.salary_details.min_salary");
                if (min != null && !min.isJsonNull() && min.getAsDouble() >= range[0] && min.getAsDouble() < range[1]) {
                    count++;
                }
            }
            JsonObject b = new JsonObject();
            b.addProperty("from", range[0]);
            b.addProperty("to", range[1]);
            b.addProperty("doc_count", count);
            salaryBuckets.add(b);
        }
        JsonObject out = new JsonObject();
        out.add("salaries", agg(salaryBuckets, jobs.size()));
        out.add("industries", agg(buckets(jobs, "organization.industry.name"), jobs.size()));
        out.add("education", agg(buckets(jobs, "expectation.proficiency_level"), jobs.size()));
        return out;
    }

    /** One bucket {"key", "doc_count"} for each value at the path, in the order first met. */
    private static JsonArray buckets(List<JsonObject> jobs, String path) {
        Map<JsonElement, Integer> counts = new LinkedHashMap<>();
        for (JsonObject job : jobs) {
            JsonElement v = value(job, path);
            if (v != null && !v.isJsonNull()) {
                counts.merge(v, 1, Integer::sum);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<JsonElement, Integer> e : counts.entrySet()) {
            JsonObject b = new JsonObject();
            b.add("key", e.getKey());
            b.addProperty("doc_count", e.getValue());
            out.add(b);
        }
        return out;
    }

    private static JsonObject agg(JsonArray buckets, int count) {
        JsonObject finalAgg = new JsonObject();
        finalAgg.add("buckets", buckets);
        JsonObject out = new JsonObject();
        out.addProperty("doc_count", count);
        out.add("final_agg", finalAgg);
        return out;
    }

    /** Whether the record passes the filter {"and"|"or": {path: {op: value}}}. */
    static boolean matches(JsonObject record, JsonObject filter) {
        for (Map.Entry<String, JsonElement> joiner : filter.entrySet()) {
            boolean and = !"or".equals(joiner.getKey());
            if (!joiner.getValue().isJsonObject()) {
                continue;
            }
            boolean any = false;
            boolean all = true;
            for (Map.Entry<String, JsonElement> statement : joiner.getValue().getAsJsonObject().entrySet()) {
                boolean ok;
                if ("and".equals(statement.getKey()) || "or".equals(statement.getKey())) {
                    JsonObject nested = new JsonObject();
                    nested.add(statement.getKey(), statement.getValue());
                    ok = matches(record, nested);
                } else {
                    ok = true;
                    for (Map.Entry<String, JsonElement> op : statement.getValue().getAsJsonObject().entrySet()) {
                        ok &= test(value(record, statement.getKey()), op.getKey(), op.getValue());
                    }
                }
                any |= ok;
                all &= ok;
            }
            if (and ? !all : !any) {
                return false;
            }
        }
        return true;
    }

    private static boolean test(JsonElement actual, String op, JsonElement expected) {
        switch (op) {
            case "exists":
                return actual != null && !actual.isJsonNull();
            case "missing":
                return actual == null || actual.isJsonNull();
            case "inq":
            case "nin": {
                boolean in = false;
                for (JsonElement e : expected.getAsJsonArray()) {
                    in |= equal(actual, e);
                }
                return "inq".equals(op) == in;
            }
            case "between": {
                JsonArray bounds = expected.getAsJsonArray();
                return (bounds.get(0).isJsonNull() || compare(actual, bounds.get(0)) >= 0)
                        && (bounds.size() < 2 || bounds.get(1).isJsonNull() || compare(actual, bounds.get(1)) <= 0);
            }
            case "eq":
                return equal(actual, expected);
            case "neq":
                return !equal(actual, expected);
            case "gt":
                return compare(actual, expected) > 0;
            case "gte":
                return compare(actual, expected) >= 0;
            case "lt":
                return compare(actual, expected) < 0;
            case "lte":
                return compare(actual, expected) <= 0;
            default:
                return true;
        }
    }

    private static boolean equal(JsonElement actual, JsonElement expected) {
        if (actual != null && actual.isJsonArray()) {
            for (JsonElement e : actual.getAsJsonArray()) {
                if (equal(e, expected)) {
                    return true;
                }
            }
            return false;
        }
        if (actual == null || actual.isJsonNull()) {
            return expected == null || expected.isJsonNull() || "false".equals(expected.getAsString());
        }
        String a = actual.getAsString();
        String b = expected.getAsString();
        if (isNumber(a) && isNumber(b)) {
            return Double.parseDouble(a) == Double.parseDouble(b);
        }
        return a.equalsIgnoreCase(b);
    }

    /** Numbers by value, anything else as text; a missing value sorts before everything. */
    private static int compare(JsonElement actual, JsonElement expected) {
        if (actual == null || actual.isJsonNull() || !actual.isJsonPrimitive()) {
            return -1;
        }
        String a = actual.getAsString();
        String b = expected.getAsString();
        if (isNumber(a) && isNumber(b)) {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        }
        return a.compareTo(b);
    }

    private static boolean isNumber(String s) {
        return s.matches("-?\\d+(\\.\\d+)?");
    }

    /** The value at the dotted path; through an array, the array of the values of its items. */
    static JsonElement value(JsonElement record, String path) {
        JsonElement cur = record;
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            if (cur == null || cur.isJsonNull()) {
                return null;
            }
            if (cur.isJsonArray()) {
                JsonArray out = new JsonArray();
                String rest = String.join(".", java.util.Arrays.copyOfRange(parts, i, parts.length));
                for (JsonElement e : cur.getAsJsonArray()) {
                    JsonElement v = value(e, rest);
                    if (v != null) {
                        out.add(v);
                    }
                }
                return out;
            }
            if (parts[i].equals("raw") && i == parts.length - 1) {
                return cur;
            }
            if (!cur.isJsonObject()) {
                return null;
            }
            cur = cur.getAsJsonObject().get(parts[i]);
        }
        return cur;
    }

    private static JsonObject hit(String type, JsonObject source) {
        JsonObject hit = new JsonObject();
        hit.addProperty("_index", type);
        hit.addProperty("_type", type);
        hit.add("_id", source.get("id"));
        hit.add("_source", source);
        return hit;
    }

    private static JsonObject parse(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        JsonElement e = new JsonParser().parse(json);
        return e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        if (csv != null) {
            for (String part : csv.split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o == null ? null : str(o.get(key));
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && "true".equalsIgnoreCase(o.get(key).getAsString());
    }

    private static String now() {
        return new SimpleDateFormat(TIME, Locale.US).format(new java.util.Date());
    }

    private static final Pattern RELATIVE = Pattern.compile("\\{\\{([+-]\\d+)d(?: (date|\\d{2}:\\d{2}))?}}");

    /** Replaces "{{+Nd}}", "{{+Nd HH:mm}}" and "{{+Nd date}}" in the records with dates relative to today. */
    private static void resolveDates(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                resolveDates(c);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    Matcher m = RELATIVE.matcher(v.getAsString());
                    if (m.matches()) {
                        Calendar c = Calendar.getInstance();
                        c.add(Calendar.DATE, Integer.parseInt(m.group(1)));
                        String at = m.group(2);
                        if ("date".equals(at)) {
                            f.setValue(new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime())));
                            continue;
                        }
                        if (at != null) {
                            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(at.substring(0, 2)));
                            c.set(Calendar.MINUTE, Integer.parseInt(at.substring(3)));
                            c.set(Calendar.SECOND, 0);
                        }
                        f.setValue(new JsonPrimitive(new SimpleDateFormat(TIME, Locale.US).format(c.getTime())));
                    }
                } else {
                    resolveDates(v);
                }
            }
        }
    }
}
