package com.brasator.candidate.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.dashboard.DashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the home page shows the candidate's cards from the server; a card's action calls its endpoint once. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void homeShowsApplicationsAndMatchingJobs() {
        server.loginAs("u-core-1");
        DashboardActivity a = TestServer.launch(DashboardActivity.class);
        TestServer.waitFor(() -> JobsScreens.shows(a, "Delivery Boy"));
        TestServer.waitFor(() -> JobsScreens.shows(a, "Field Sales Executive"));
        assertEquals(1, JobsScreens.requests(server, "GET api/v5/candidate/c-core-1/find_jobs/"));
    }

    @Test
    public void goingForAnInterviewCallsTheServerOnceAndStaysHome() {
        server.loginAs("u-core-1");
        DashboardActivity a = TestServer.launch(DashboardActivity.class);
        TestServer.waitFor(() -> JobsScreens.shows(a, "Store Sales Associate"));
        JobsScreens.inRow(a, "Store Sales Associate", com.brasator.candidate.R.id.bt_going).performClick();
        TestServer.waitFor(() -> JobsScreens.requests(server, "PATCH api/v4/application/5002/going_for_interview/") > 0);
        TestServer.idle();
        assertEquals(1, JobsScreens.requests(server, "PATCH api/v4/application/5002/going_for_interview/"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
