/*
 * Registers the application, interview, job-slot and playlist routes on the ApiServer, and first
 * rewrites the relative seed dates in "applications" and "job_slots" into real timestamps. Reads
 * return a deep copy of each stored application without its "user" field, with the job attached
 * and, when the query asks, the start of the earliest slot for that job that has not ended and is
 * not deleted. Stage actions and interview scheduling change the stored application object in
 * place and stamp "modified". List routes parse an optional "filter" query into JSON and keep only
 * the records that matches accepts. In matches, "eq" ignores case, and the ordering operators
 * compare as numbers when both sides parse, else as text.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The API server's endpoints for applications and their actions, interviews, job slots and video playlists.
 * Applications ("applications": id, user, job_id, stage, state, created, modified, interview, selection) keep
 * their stage: each action moves it, so the next read shows the new state. Each list entry and single read is
 * a search hit {"_index", "_type", "_id", "_source"} whose source carries the job (from "jobs") and, when
 * asked for, the job's next open slot (recent_slot / future_slot from "job_slots").
 */
final class ApplicationsRoutes {
    private static final String TIME = "yyyy-MM-dd'T'HH:mm:ss";

    private ApplicationsRoutes() {
    }

    static void register(ApiServer s) {
        resolveDates(s.collection("applications"));
        resolveDates(s.collection("job_slots"));
        s.route("GET", "api/v4/application/?", call -> {
            JsonObject user = call.requireUser();
            List<JsonObject> hits = new ArrayList<>();
            JsonObject filter = parseFilter(call.query.get("filter"));
            for (JsonObject app : mine(s, user)) {
                JsonObject source = source(s, app, call.query);
                if (filter == null || matches(source, filter)) {
                    hits.add(source);
                }
            }
            String order = call.query.getOrDefault("order_by", "-modified");
            boolean desc = order.startsWith("-");
            String key = desc ? order.substring(1) : order;
            Comparator<JsonObject> by = Comparator.comparing(o -> text(value(o, key)));
            hits.sort(desc ? by.reversed() : by);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject source : hits) {
                out.add(hit("application", source));
            }
            return s.page(call, "objects", out);
        });
        s.route("GET", "api/v4/application/(\\w+)/?", call ->
                hit("application", source(s, own(s, call), call.query)));

        action(s, "agree_to_join", "SEL", app -> app.addProperty("stage", "ATJ"));
        action(s, "disagree_to_join", "SEL", app -> app.addProperty("stage", "DNATJ"));
        action(s, "not_interested", null, app -> app.addProperty("stage", "NI"));
        action(s, "to_be_scheduled_for_interview", null, app -> {
            app.addProperty("stage", "TBSI");
            app.remove("interview");
        });
        action(s, "going_for_interview", "SFI", app -> interview(app).addProperty("going_for_interview", "JI_Y"));
        action(s, "not_going_for_interview", "SFI", app -> interview(app).addProperty("going_for_interview", "JI_N"));
        action(s, "mark_present_by_candidate", "SFI", app -> interview(app).addProperty("attendance_by_candidate", "P"));
        action(s, "mark_absent_by_candidate", "SFI", app -> interview(app).addProperty("attendance_by_candidate", "A"));

        s.route("PATCH", "api/v4/interview/(\\w+)/sms_details/?", call -> {
            JsonObject user = call.requireUser();
            for (JsonObject app : mine(s, user)) {
                JsonObject interview = app.has("interview") && app.get("interview").isJsonObject()
                        ? app.getAsJsonObject("interview") : null;
                if (interview != null && call.arg(1).equals(text(interview.get("id")))) {
                    int sent = interview.has("sms_sent") ? interview.get("sms_sent").getAsInt() : 0;
                    interview.addProperty("sms_sent", sent + 1);
                    JsonObject out = new JsonObject();
                    out.addProperty("detail", "SMS sent.");
                    return out;
                }
            }
            throw new ApiServer.Fail(404, "Not found.");
        });

        s.route("PATCH", "api/v4/application/(\\w+)/schedule_interview/?", call -> {
            JsonObject app = own(s, call);
            JsonObject body = call.json();
            String slotId = body.has("slot_id") && !body.get("slot_id").isJsonNull() ? body.get("slot_id").getAsString() : null;
            JsonObject slot = slotId == null ? null : s.find("job_slots", slotId);
            JsonObject duration = body.has("duration") && body.get("duration").isJsonObject()
                    ? body.getAsJsonObject("duration") : null;
            if (slot == null || duration == null || !text(slot.get("job_id")).equals(text(app.get("job_id")))) {
                throw new ApiServer.Fail(400, "Choose one of the job's slots.");
            }
            String lower = text(duration.get("lower"));
            String upper = text(duration.get("upper"));
            if (lower.compareTo(text(slot.get("start_dt"))) < 0 || upper.compareTo(text(slot.get("end_dt"))) > 0) {
                throw new ApiServer.Fail(400, "The time is outside the slot.");
            }
            JsonObject previous = app.has("interview") && app.get("interview").isJsonObject()
                    ? app.getAsJsonObject("interview") : null;
            long round = previous != null && previous.has("round_number") ? previous.get("round_number").getAsLong() : 1;
            JsonObject interview = new JsonObject();
            interview.addProperty("id", Long.parseLong(s.insert("interviews", new JsonObject()).get("id").getAsString()));
            interview.addProperty("slot_id", Double.parseDouble(slotId));
            interview.addProperty("round_number", round);
            interview.addProperty("created", now());
            JsonObject d = new JsonObject();
            d.addProperty("lower", lower);
            d.addProperty("upper", upper);
            interview.add("duration", d);
            JsonObject slotOut = new JsonObject();
            slotOut.addProperty("id", Double.parseDouble(slotId));
            slotOut.add("interview_type", slot.get("interview_type"));
            if (slot.has("poc")) {
                slotOut.add("poc", slot.get("poc"));
            }
            interview.add("slot", slotOut);
            if (slot.has("org_slot") && slot.getAsJsonObject("org_slot").has("location")) {
                interview.add("location", slot.getAsJsonObject("org_slot").get("location"));
            }
            app.add("interview", interview);
            app.addProperty("stage", "SFI");
            app.addProperty("modified", now());
            return hit("application", source(s, app, call.query));
        });

        s.route("GET", "api/v4/job_slot/?", call -> {
            call.requireUser();
            String jobId = null;
            String appId = call.query.get("application_id");
            if (appId != null && !appId.isEmpty()) {
                JsonObject app = s.find("applications", appId);
                jobId = app == null ? null : text(app.get("job_id"));
            }
            JsonObject filter = parseFilter(call.query.get("filter"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.collection("job_slots")) {
                JsonObject slot = e.getAsJsonObject();
                if ((jobId == null || jobId.equals(text(slot.get("job_id")))) && (filter == null || matches(slot, filter))) {
                    out.add(slot);
                }
            }
            out.sort(Comparator.comparing(o -> text(o.get("start_dt"))));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject slot : out) {
                hits.add(hit("job_slot", slot));
            }
            return s.page(call, "objects", hits);
        });

        s.route("GET", "api/v4/youtube_playlist_meta/?", call -> {
            JsonObject filter = parseFilter(call.query.get("filter"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.collection("youtube_playlist_meta")) {
                JsonObject video = e.getAsJsonObject();
                if (filter == null || matches(video, filter)) {
                    out.add(video);
                }
            }
            return s.page(call, "objects", out);
        });
    }

    /** A PATCH action on one of the user's applications; when stage is given the application must be in it. */
    private static void action(ApiServer s, String name, String stage, java.util.function.Consumer<JsonObject> change) {
        s.route("PATCH", "api/v4/application/(\\w+)/" + name + "/?", call -> {
            JsonObject app = own(s, call);
            if (stage != null && !stage.equals(text(app.get("stage")))) {
                throw new ApiServer.Fail(400, "Not allowed in stage " + text(app.get("stage")) + ".");
            }
            change.accept(app);
            app.addProperty("modified", now());
            return hit("application", source(s, app, call.query));
        });
    }

    private static JsonObject interview(JsonObject app) {
        if (!app.has("interview") || !app.get("interview").isJsonObject()) {
            throw new ApiServer.Fail(400, "No interview is scheduled.");
        }
        return app.getAsJsonObject("interview");
    }

    private static List<JsonObject> mine(ApiServer s, JsonObject user) {
        return s.where("applications", "user", user.get("id").getAsString());
    }

    /** The application of the path's id, which must be the user's. */
    private static JsonObject own(ApiServer s, ApiServer.Call call) {
        JsonObject user = call.requireUser();
        JsonObject app = s.require("applications", call.arg(1));
        if (!text(app.get("user")).equals(user.get("id").getAsString())) {
            throw new ApiServer.Fail(404, "Not found.");
        }
        return app;
    }

    /** The application as the app reads it: the stored fields, the job, and the next open slot when asked. */
    private static JsonObject source(ApiServer s, JsonObject app, Map<String, String> query) {
        JsonObject out = app.deepCopy();
        out.remove("user");
        JsonObject job = s.find("jobs", text(app.get("job_id")));
        if (job != null) {
            out.add("job", job.deepCopy());
        }
        if ("true".equals(query.get("recent_slots")) || "true".equals(query.get("future_slots"))) {
            String next = null;
            String now = now();
            for (JsonElement e : s.collection("job_slots")) {
                JsonObject slot = e.getAsJsonObject();
                if (text(slot.get("job_id")).equals(text(app.get("job_id"))) && text(slot.get("end_dt")).compareTo(now) >= 0
                        && !"true".equals(text(slot.get("is_deleted")))
                        && (next == null || text(slot.get("start_dt")).compareTo(next) < 0)) {
                    next = text(slot.get("start_dt"));
                }
            }
            if ("true".equals(query.get("recent_slots"))) {
                out.addProperty("recent_slot", next);
            }
            if ("true".equals(query.get("future_slots"))) {
                out.addProperty("future_slot", next);
            }
        }
        return out;
    }

    private static JsonObject hit(String type, JsonObject source) {
        JsonObject hit = new JsonObject();
        hit.addProperty("_index", type);
        hit.addProperty("_type", type);
        hit.add("_id", source.get("id"));
        hit.add("_source", source);
        return hit;
    }

    private static JsonObject parseFilter(String filter) {
        if (filter == null || filter.trim().isEmpty()) {
            return null;
        }
        return new JsonParser().parse(filter).getAsJsonObject();
    }

    /**
     * Evaluates the app's filter JSON: {"and"|"or": {key: {op: value}}} with dotted keys and the
     * operators eq, neq, inq, nin, gt, gte, lt, lte and between ([lower, upper]).
     */
    static boolean matches(JsonObject record, JsonObject filter) {
        for (Map.Entry<String, JsonElement> group : filter.entrySet()) {
            boolean or = group.getKey().equals("or");
            boolean any = false;
            boolean all = true;
            for (Map.Entry<String, JsonElement> st : group.getValue().getAsJsonObject().entrySet()) {
                boolean ok = true;
                if (st.getKey().equals("and") || st.getKey().equals("or")) {
                    JsonObject nested = new JsonObject();
                    nested.add(st.getKey(), st.getValue());
                    ok = matches(record, nested);
                } else {
                    for (Map.Entry<String, JsonElement> op : st.getValue().getAsJsonObject().entrySet()) {
                        ok &= test(value(record, st.getKey()), op.getKey(), op.getValue());
                    }
                }
                any |= ok;
                all &= ok;
            }
            if (or ? !any : !all) {
                return false;
            }
        }
        return true;
    }

    private static boolean test(JsonElement actual, String op, JsonElement expected) {
        String a = text(actual);
        switch (op) {
            case "eq":
                return a.equalsIgnoreCase(text(expected));
            case "neq":
                return !a.equalsIgnoreCase(text(expected));
            case "inq":
            case "nin": {
                boolean in = false;
                for (JsonElement e : expected.getAsJsonArray()) {
                    in |= a.equalsIgnoreCase(text(e));
                }
                return op.equals("inq") == in;
            }
            case "gt":
                return actual != null && compare(a, text(expected)) > 0;
            case "gte":
                return actual != null && compare(a, text(expected)) >= 0;
            case "lt":
                return actual != null && compare(a, text(expected)) < 0;
            case "lte":
                return actual != null && compare(a, text(expected)) <= 0;
            case "between": {
                JsonArray range = expected.getAsJsonArray();
                return actual != null && compare(a, text(range.get(0))) >= 0 && compare(a, text(range.get(1))) <= 0;
            }
            default:
                throw new ApiServer.Fail(400, "Unknown filter operator " + op + ".");
        }
    }

    private static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /** The value at a dotted path ("interview.duration.lower"), or null. */
    private static JsonElement value(JsonObject record, String path) {
        JsonElement cur = record;
        for (String part : path.split("\\.")) {
            if (cur == null || !cur.isJsonObject() || !cur.getAsJsonObject().has(part)) {
                return null;
            }
            cur = cur.getAsJsonObject().get(part);
        }
        return cur;
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            String v = e.getAsString();
            return v.endsWith(".0") && e.getAsJsonPrimitive().isNumber() ? v.substring(0, v.length() - 2) : v;
        }
        return e.toString();
    }

    private static final java.util.regex.Pattern RELATIVE =
            java.util.regex.Pattern.compile("\\{\\{([+-]\\d+)d (date|\\d\\d:\\d\\d)}}");

    /** Seed dates are relative to today, e.g. "{{+3d 10:00}}" or "{{-2d date}}", so that interviews stay upcoming or past. */
    private static void resolveDates(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                resolveDates(item);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                JsonElement v = field.getValue();
                java.util.regex.Matcher m = v.isJsonPrimitive() ? RELATIVE.matcher(v.getAsString()) : null;
                if (m != null && m.matches()) {
                    java.util.Calendar day = java.util.Calendar.getInstance();
                    day.add(java.util.Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1)));
                    String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
                    field.setValue(new com.google.gson.JsonPrimitive(
                            m.group(2).equals("date") ? date : date + "T" + m.group(2) + ":00"));
                } else {
                    resolveDates(v);
                }
            }
        }
    }

    private static String now() {
        return new SimpleDateFormat(TIME, Locale.ENGLISH).format(new Date());
    }
}
