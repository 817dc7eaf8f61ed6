/*
 * Robolectric tests of the cards on the dashboard's home page. Each test logs in the seeded user,
 * may edit a seeded server record before launch, then launches DashboardActivity and waits for the
 * rows or buttons the server data produces. Card actions are checked by counting matching lines in
 * the server's request log, so a repeated call fails the test. Checks on the server's own records
 * show that the action took effect there.
 */
package com.brasator.candidate.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.dashboard.DashboardActivity;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home page shows the candidate's cards from the server; a card's action calls its endpoint once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp") // a tall screen: the lists lay out every row
public class HomeTest {

    /**
     * JUnit creates a new instance for every test, so each test starts with its own server and
     * request log.
     */
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void homeShowsApplicationsAndMatchingJobs() {
        server.loginAs("u-core-1");
        DashboardActivity a = TestServer.launch(DashboardActivity.class);
        TestServer.waitFor(() -> JobsScreens.shows(a, "Delivery Boy"));
        TestServer.waitFor(() -> JobsScreens.shows(a, "Field Sales Executive"));
        // Exactly one find_jobs call is allowed, so loading the page must not repeat it.
        assertEquals(1, JobsScreens.requests(server, "GET api/v5/candidate/c-core-1/find_jobs/"));
    }

    @Test
    public void goingForAnInterviewCallsTheServerOnceAndStaysHome() {
        server.loginAs("u-core-1");
        // The going / not going buttons show for an interview within the next 24 hours.
        JsonObject duration = server.record("applications", "5002").getAsJsonObject("interview").getAsJsonObject("duration");
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        // The window runs from two to three hours ahead, so a launch at 10:00 gives 12:00 to
        // 13:00. It is formatted without a zone, so it is in the JVM's default time zone.
        duration.addProperty("lower", time.format(new Date(System.currentTimeMillis() + 2 * 3600_000L)));
        duration.addProperty("upper", time.format(new Date(System.currentTimeMillis() + 3 * 3600_000L)));
        DashboardActivity a = TestServer.launch(DashboardActivity.class);
        TestServer.waitFor(() -> a.findViewById(R.id.bt_going) != null && a.findViewById(R.id.bt_going).isShown());
        assertTrue(JobsScreens.texts(a).contains("Interview round 1"));
        a.findViewById(R.id.bt_going).performClick();
        // The test waits for the first PATCH, idles, then counts again so that a second call would
        // be caught.
        TestServer.waitFor(() -> JobsScreens.requests(server, "PATCH api/v4/application/5002/going_for_interview/") > 0);
        TestServer.idle();
        assertEquals(1, JobsScreens.requests(server, "PATCH api/v4/application/5002/going_for_interview/"));
        // No screen is started, so the card stays on home.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void acceptingAShortlistedOfferMovesItToSchedulingAndTheCardLeaves() {
        server.loginAs("u-core-1");
        DashboardActivity a = TestServer.launch(DashboardActivity.class);
        TestServer.waitFor(() -> a.findViewById(R.id.bt_accept) != null && a.findViewById(R.id.bt_accept).isShown());
        a.findViewById(R.id.bt_accept).performClick();
        // The accept tap is confirmed through the stage that the PATCH writes on application
        // 5004's server record.
        TestServer.waitFor(() -> "TBSI".equals(server.record("applications", "5004").get("stage").getAsString()));
        TestServer.waitFor(() -> a.findViewById(R.id.bt_accept) == null || !a.findViewById(R.id.bt_accept).isShown());
        assertEquals(1, JobsScreens.requests(server, "PATCH api/v4/application/5004/to_be_scheduled_for_interview/"));
    }

    @Test
    public void subscribeShowsItsWordAndOpensTheChannel() {
        server.loginAs("u-core-1");
        DashboardActivity a = TestServer.launch(DashboardActivity.class);
        JobsScreens.tapRow(a, "Subscribe");
        // The started intent's data must equal the channel string from resources.
        assertEquals(a.getString(R.string.brasator_youtube_channel), shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void aJobForReferralOpensItsDetailsInReferMode() {
        server.loginAs("u-core-1");
        DashboardActivity a = TestServer.launch(DashboardActivity.class);
        TestServer.waitFor(() -> JobsScreens.shows(a, "Store Assistant"));
        JobsScreens.tapRow(a, "Store Assistant");
        Intent details = shadowOf(a).getNextStartedActivity();
        assertNotNull(details);
        assertEquals(JobDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The referral row passes its job and campaign ids as extras and turns refer mode on.
        assertEquals("rj-3", details.getStringExtra("jobId"));
        assertEquals("cmp-3", details.getStringExtra("campaignId"));
        assertTrue(details.getBooleanExtra("is_refer_mode", false));
    }
}
