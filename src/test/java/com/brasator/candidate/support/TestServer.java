package com.brasator.candidate.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.brasator.candidate.app.MyInstanceIDListenerService;
import com.facebook.internal.FacebookInitProvider;
import com.google.gson.JsonObject;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URLDecoder;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * The shared test helper: a JUnit rule that starts the stand-in API server (fresh data from
 * stubs/data) on a free port for each test and points the app's base URLs at it
 * (DataModule.API_URL_PROPERTY, "candidate.api.url"). The app's graph builds its network objects on first use, so the
 * real CandidateApp that Robolectric creates picks the server up.
 *
 * <pre>
 * &#64;Rule public final TestServer server = new TestServer();
 * ...
 * server.loginAs("u-core-1");
 * SplashActivity a = TestServer.launch(SplashActivity.class);
 * TestServer.waitFor(() -> a.isFinishing());
 * </pre>
 */
public class TestServer extends ExternalResource {

    /** API_URL_PROPERTY. */
    public static final String API_URL_PROPERTY = "candidate.api.url";
    /** The preferences file of SharedPrefManager. */
    public static final String PREFS = "candidatePref";

    private ApiServer api;
    private final boolean down;

    public TestServer() {
        this(false);
    }

    /**
     * down = true: no server runs, and the app is pointed at a closed port (requests fail).
     */
    public TestServer(boolean down) {
        this.down = down;
    }

    @Override
    protected void before() throws Exception {
        // A device creates the manifest's providers at start; Robolectric only on first use, and
        // DataModule's Chuck interceptor needs its provider's URI before that, the sign-in screen
        // the Facebook SDK that its provider initialises.
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.brasator.candidate.chuck.provider");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.brasator.candidate.FacebookInitProvider");
        api = new ApiServer();
        if (down) {
            System.setProperty(API_URL_PROPERTY, "http://127.0.0.1:9/");
        } else {
            api.start();
            System.setProperty(API_URL_PROPERTY, api.baseUrl());
        }
        // Firebase, the host, hands the app its push token (no Firebase project is configured here).
        Robolectric.setupService(MyInstanceIDListenerService.class).onNewToken("test-push-token");
    }

    @Override
    protected void after() {
        api.stop();
        System.clearProperty(API_URL_PROPERTY);
    }

    /** The server: its data (api.data, api.find(...)), its request log (api.log), its tokens. */
    public ApiServer api() {
        return api;
    }

    /** The last request whose "METHOD path?query" starts with the prefix, its query decoded. */
    public String lastRequest(String prefix) throws Exception {
        synchronized (api) {
            return URLDecoder.decode(api.log.stream().filter(l -> l.startsWith(prefix)).reduce((x, y) -> y).get(), "UTF-8");
        }
    }

    /** The server's record, for a test to read or change before the app asks for it. */
    public JsonObject record(String collection, String id) {
        return api.require(collection, id);
    }

    /**
     * Signs the seeded user in as the app's sign-in would leave it: a server token for the user and
     * the preferences the app reads (accessToken, refreshToken, userId, candidateId,
     * referralAccountId, isProfiled, "register Details", mobileVerified, emailVerified).
     */
    public String loginAs(String userId) {
        JsonObject user = api.require("users", userId);
        String token = api.login(user);
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        prefs.putString("accessToken", token);
        prefs.putString("refreshToken", "refresh-" + token);
        prefs.putString("userId", userId);
        prefs.putBoolean("mobileVerified", bool(user, "mobile_verified"));
        prefs.putBoolean("emailVerified", bool(user, "email_verified"));
        List<JsonObject> candidates = api.where("candidates", "user", userId);
        if (!candidates.isEmpty()) {
            JsonObject candidate = candidates.get(0);
            prefs.putString("candidateId", candidate.get("id").getAsString());
            if (candidate.has("referral_account_id")) {
                prefs.putString("referralAccountId", candidate.get("referral_account_id").getAsString());
            }
            prefs.putBoolean("isProfiled", bool(candidate, "is_profiled"));
            prefs.putBoolean("register Details", bool(candidate, "is_profiled"));
        }
        prefs.commit();
        return token;
    }

    /** Starts the activity (created, started, resumed, visible) and runs the main looper. */
    public static <A extends Activity> A launch(Class<A> activityClass) {
        return launch(activityClass, null);
    }

    public static <A extends Activity> A launch(Class<A> activityClass, Intent intent) {
        ActivityController<A> controller = intent == null
                ? Robolectric.buildActivity(activityClass)
                : Robolectric.buildActivity(activityClass, intent);
        A activity = controller.setup().visible().get();
        idle();
        return activity;
    }

    /** Runs what is due on the main looper (results that background calls posted there). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, for up to 20 s (the app's calls run on
     * background threads and post their results to the main looper).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 20 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that the given one started last, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static boolean bool(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsBoolean();
    }
}
