package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The API server's endpoints for referral campaigns, wallets, referrals and uploaded contacts.
 * Collections (stubs/data/refer.json): "referral_campaigns" (the jobs open for referral),
 * "referral_accounts" (one wallet per candidate, field "candidate"), "referral_transactions"
 * (credits and withdrawals of an account, field "account"), "referrals" (field "referrer", the
 * candidate who referred) and "contacts" (phone-book contacts uploaded by a candidate, field
 * "owner").
 */
final class ReferRoutes {
    /** The date format of "modified", the same the app sends in its modified-since filter. */
    static final String DATE = "yyyy-MM-dd'T'HH:mm:ss";
    /** A wallet can be redeemed from this balance on, and never down to zero. */
    static final int MIN_REDEEM_BALANCE = 500;

    private ReferRoutes() {
    }

    static void register(ApiServer s) {
        // each wallet's id is the candidate's referral_account_id, as the app reads it after sign-in
        for (JsonElement e : s.collection("referral_accounts")) {
            JsonObject account = e.getAsJsonObject();
            JsonObject candidate = s.find("candidates", str(account, "candidate"));
            if (candidate != null) {
                JsonObject source = candidate.has("source") && candidate.get("source").isJsonObject()
                        ? candidate.getAsJsonObject("source") : candidate;
                source.addProperty("referral_account_id", str(account, "id"));
            }
        }

        s.route("GET", "api/v4/candidate/([^/]+)/visible_campaigns/", call -> {
            call.requireUser();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.collection("referral_campaigns")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.has("visible") || c.get("visible").getAsBoolean()) {
                    out.add(campaign(c));
                }
            }
            return page(s, call, out);
        });

        s.route("GET", "api/v4/referral_account/([^/]+)/", call -> {
            JsonObject account = ownAccount(s, call, call.arg(1));
            JsonObject out = account.deepCopy();
            out.add("candidate", CoreRoutes.candidateDO(s, s.require("candidates", str(account, "candidate"))));
            return out;
        });

        s.route("GET", "api/v4/referral_transaction_requests/", call -> {
            JsonObject account = accountOf(s, candidateOf(s, call.requireUser()));
            List<JsonObject> out = new ArrayList<>();
            if (account != null) {
                for (JsonObject t : s.where("referral_transactions", "account", str(account, "id"))) {
                    out.add(0, t);
                }
            }
            return page(s, call, out);
        });

        s.route("POST", "api/v4/referral_account/([^/]+)/withdrawal_request/", call -> {
            JsonObject account = ownAccount(s, call, call.arg(1));
            JsonObject body = call.json();
            String mobile = body.has("mobile") ? body.get("mobile").getAsString() : "";
            int amount = body.has("withdrawal_amount") ? body.get("withdrawal_amount").getAsInt() : 0;
            int balance = account.get("current_balance").getAsInt();
            if (!mobile.matches("[7-9][0-9]{9,}")) {
                throw new ApiServer.Fail(400, "Enter a valid wallet number.");
            }
            if (amount <= 0 || balance < MIN_REDEEM_BALANCE || amount >= balance) {
                throw new ApiServer.Fail(400, "You are not eligible for redeeming points yet.");
            }
            account.addProperty("current_balance", balance - amount);
            account.addProperty("points_redeemed", account.get("points_redeemed").getAsInt() + amount);
            JsonObject txn = new JsonObject();
            txn.addProperty("account", str(account, "id"));
            txn.addProperty("txn_type", "WD");
            txn.addProperty("request_type", "W");
            txn.addProperty("credit_amount", 0);
            txn.addProperty("debit_amount", amount);
            txn.addProperty("status", "P");
            txn.addProperty("mobile", mobile);
            txn.addProperty("created", now());
            s.insert("referral_transactions", txn);
            JsonObject out = new JsonObject();
            out.addProperty("id", str(txn, "id"));
            out.addProperty("mobile", mobile);
            out.addProperty("withdrawal_amount", amount);
            return new ApiServer.Reply(201, out);
        });

        s.route("GET", "api/v4/candidate/([^/]+)/referrals/", call -> {
            call.requireUser();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : s.where("referrals", "referrer", call.arg(1))) {
                if (matches(r, call.query.get("filter"))) {
                    out.add(r);
                }
            }
            if ("-modified".equals(call.query.get("order_by"))) {
                out.sort((a, b) -> str(b, "modified").compareTo(str(a, "modified")));
            }
            return page(s, call, out);
        });

        s.route("POST", "api/v4/candidate/([^/]+)/refer_on_job/", call -> {
            call.requireUser();
            JsonObject body = call.json();
            String mobile = str(body, "mobile");
            String firstName = str(body, "first_name");
            if (mobile.isEmpty() || firstName.isEmpty()) {
                throw new ApiServer.Fail(400, "Name and mobile are required.");
            }
            JsonObject campaign = s.find("referral_campaigns", str(body, "campaign"));
            if (campaign == null) {
                throw new ApiServer.Fail(400, "Pick a job to refer on.");
            }
            for (JsonObject r : s.where("referrals", "campaign_id", str(campaign, "id"))) {
                if (mobile.equals(str(r.getAsJsonObject("referee"), "mobile"))) {
                    throw new ApiServer.Fail(409, "This person is already referred for this job.");
                }
            }
            JsonObject referee = new JsonObject();
            for (String k : new String[]{"first_name", "last_name", "email", "mobile"}) {
                referee.add(k, body.has(k) ? body.get(k) : JsonNull.INSTANCE);
            }
            JsonObject referral = new JsonObject();
            referral.addProperty("referrer", call.arg(1));
            referral.addProperty("campaign_id", str(campaign, "id"));
            referral.add("campaign", campaign(campaign));
            referral.add("referee", referee);
            referral.addProperty("referred_anonymously", false);
            referral.add("application", JsonNull.INSTANCE);
            referral.add("earned_rewards", JsonNull.INSTANCE);
            referral.addProperty("modified", now());
            s.insert("referrals", referral);
            return new ApiServer.Reply(201, body);
        });

        s.route("GET", "api/v4/candidate/([^/]+)/contacts/", call -> {
            call.requireUser();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.where("contacts", "owner", call.arg(1))) {
                if (matches(c, call.query.get("filter"))) {
                    out.add(c);
                }
            }
            return page(s, call, out);
        });

        s.route("PUT", "api/v4/candidate/upload_contact_details/", call -> {
            String owner = str(candidateOf(s, call.requireUser()), "id");
            JsonArray uploaded = new JsonParser().parse(call.text()).getAsJsonArray();
            int count = 0;
            for (JsonElement e : uploaded) {
                saveContact(s, owner, e.getAsJsonObject());
                count++;
            }
            JsonObject out = new JsonObject();
            out.addProperty("uploaded", count);
            return out;
        });
    }

    /** Adds the phone-book contact, or refreshes the one with the same name. */
    private static void saveContact(ApiServer s, String owner, JsonObject upload) {
        String first = str(upload, "first_name");
        String last = str(upload, "last_name");
        if (first.isEmpty() && last.isEmpty()) {
            first = str(upload, "display_name");
        }
        JsonObject contact = null;
        for (JsonObject c : s.where("contacts", "owner", owner)) {
            if (first.equals(str(c, "first_name")) && last.equals(str(c, "last_name"))) {
                contact = c;
            }
        }
        if (contact == null) {
            contact = new JsonObject();
            contact.addProperty("owner", owner);
            s.insert("contacts", contact);
            contact.addProperty("uploaded_contact_id", "u" + str(contact, "id"));
        }
        contact.addProperty("first_name", first);
        contact.addProperty("last_name", last);
        contact.addProperty("source", "CB");
        JsonArray details = new JsonArray();
        String shown = null;
        for (String[] kind : new String[][]{{"phone_numbers", "M", "mobile"}, {"emails", "E", "email"}}) {
            if (!upload.has(kind[0])) {
                continue;
            }
            for (JsonElement v : upload.getAsJsonArray(kind[0])) {
                String value = v.getAsString().trim();
                if (kind[1].equals("M")) {
                    value = value.replaceAll("[^0-9]", "");
                    value = value.length() > 10 ? value.substring(value.length() - 10) : value;
                }
                if (value.isEmpty()) {
                    continue;
                }
                JsonObject detail = new JsonObject();
                detail.addProperty("id", str(contact, "id") + "-" + kind[1] + details.size());
                detail.addProperty("contact_type", kind[1]);
                detail.addProperty("contact", value);
                detail.add("linked_account", linkedAccount(s, kind[2], value));
                details.add(detail);
                shown = shown == null ? value : shown;
            }
        }
        contact.addProperty("contact", shown);
        contact.add("contact_details", details);
        contact.addProperty("modified", now());
    }

    /** The app user holding this mobile or email, as the contact detail's linked account. */
    private static JsonElement linkedAccount(ApiServer s, String field, String value) {
        List<JsonObject> users = s.where("users", field, value);
        if (users.isEmpty()) {
            return JsonNull.INSTANCE;
        }
        JsonObject user = users.get(0);
        JsonObject account = new JsonObject();
        account.addProperty("id", str(user, "id"));
        account.addProperty("first_name", str(user, "first_name"));
        account.addProperty("last_name", str(user, "last_name"));
        account.addProperty("user_type", user.has("user_type") ? str(user, "user_type") : "C");
        return account;
    }

    /** The candidate record of the signed-in user. */
    static JsonObject candidateOf(ApiServer s, JsonObject user) {
        for (String field : new String[]{"user", "user_id"}) {
            List<JsonObject> found = s.where("candidates", field, str(user, "id"));
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        for (String field : new String[]{"candidate", "candidate_id"}) {
            if (user.has(field) && s.find("candidates", str(user, field)) != null) {
                return s.find("candidates", str(user, field));
            }
        }
        JsonObject candidate = s.find("candidates", str(user, "id"));
        if (candidate == null) {
            throw new ApiServer.Fail(404, "No candidate for this user.");
        }
        return candidate;
    }

    private static JsonObject accountOf(ApiServer s, JsonObject candidate) {
        List<JsonObject> found = s.where("referral_accounts", "candidate", str(candidate, "id"));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The wallet of the path, which must be the signed-in candidate's own. */
    private static JsonObject ownAccount(ApiServer s, ApiServer.Call call, String id) {
        JsonObject candidate = candidateOf(s, call.requireUser());
        JsonObject account = s.require("referral_accounts", id);
        if (!str(candidate, "id").equals(str(account, "candidate"))) {
            throw new ApiServer.Fail(403, "Not your wallet.");
        }
        return account;
    }

    /** The campaign as the app reads it (ReferredJobDO / CampaignDO). */
    private static JsonObject campaign(JsonObject c) {
        JsonObject out = new JsonObject();
        out.add("id", c.get("id"));
        out.add("job", c.get("job"));
        out.add("rewards", c.get("rewards"));
        return out;
    }

    /** A page of items whose meta also carries the "count" the app's MetaDO reads. */
    private static JsonObject page(ApiServer s, ApiServer.Call call, List<JsonObject> items) {
        JsonObject out = s.page(call, "objects", items);
        out.getAsJsonObject("meta").addProperty("count", items.size());
        return out;
    }

    /**
     * Whether the record passes the app's filter, e.g. {"and":{"modified":{"gte":"2020-01-01T00:00:00"}}}
     * or {"and":{"id":{"eq":"12"}}}; no filter passes every record.
     */
    static boolean matches(JsonObject record, String filter) {
        if (filter == null || filter.isEmpty()) {
            return true;
        }
        JsonObject f = new JsonParser().parse(filter).getAsJsonObject();
        for (Map.Entry<String, JsonElement> group : f.entrySet()) {
            for (Map.Entry<String, JsonElement> st : group.getValue().getAsJsonObject().entrySet()) {
                String actual = str(record, st.getKey());
                for (Map.Entry<String, JsonElement> op : st.getValue().getAsJsonObject().entrySet()) {
                    String want = op.getValue().getAsString();
                    int cmp = actual.compareTo(want);
                    boolean ok;
                    switch (op.getKey()) {
                        case "eq": ok = actual.equals(want); break;
                        case "neq": ok = !actual.equals(want); break;
                        case "gte": ok = cmp >= 0; break;
                        case "gt": ok = cmp > 0; break;
                        case "lte": ok = cmp <= 0; break;
                        case "lt": ok = cmp < 0; break;
                        default: throw new ApiServer.Fail(400, "Unknown filter operator " + op.getKey());
                    }
                    if (!ok) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? "" : o.get(field).getAsString();
    }

    static String now() {
        return new SimpleDateFormat(DATE, Locale.US).format(new Date());
    }
}
