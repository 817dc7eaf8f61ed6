/*
 * Covers the recommended jobs screen against the test server. A row marked not interested must
 * reach the server's irrelevant_jobs collection and then leave the list. An unreadable job reply
 * must bring an error text. Applying must create an application and switch the row to its applied
 * state, and a refused apply must leave the apply button usable for a second try. The tall-screen
 * qualifier lets the list lay out every row, since the JobsScreens helpers see only shown views.
 */
package com.brasator.candidate.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.matchingjobs.views.activities.MatchingJobsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Recommended jobs; one marked irrelevant leaves the list and the server records it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp") // a tall screen: the lists lay out every row
public class MatchingJobsTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void markingAJobIrrelevantRemovesIt() {
        server.loginAs("u-core-1");
        MatchingJobsActivity a = TestServer.launch(MatchingJobsActivity.class);
        TestServer.waitFor(() -> JobsScreens.shows(a, "Retail Cashier"));
        // Checked before any tap: this title is absent from the list from the start.
        assertFalse(JobsScreens.shows(a, "Store Sales Associate"));

        // inRow climbs from the title's text view until an ancestor holds the button id, so the
        // button pressed is the one in this job's row.
        JobsScreens.inRow(a, "Retail Cashier", R.id.bt_not_interested).performClick();
        TestServer.waitFor(() -> server.api().collection("irrelevant_jobs").size() > 0);
        // The recorded job id is 109, the record the other tests tag as Retail Cashier.
        assertEquals("109", server.api().collection("irrelevant_jobs").get(0).getAsJsonObject().get("job").getAsString());
        // Removal follows the server call, so the test waits rather than checking at once.
        TestServer.waitFor(() -> !JobsScreens.shows(a, "Retail Cashier"));
    }

    @Test
    public void matchingJobsThatFailToLoadSaySo() {
        server.loginAs("u-core-1");
        server.record("jobs", "109").addProperty("expectation", "broken"); // a reply the app can't read
        MatchingJobsActivity a = TestServer.launch(MatchingJobsActivity.class);
        // The screen must show the error text once the load fails.
        TestServer.waitFor(() -> JobsScreens.shows(a, "Something went wrong"));
    }

    @Test
    public void applyingToARecommendedJobCreatesTheApplicationAndMarksTheRow() {
        server.loginAs("u-core-1");
        server.record("jobs", "109").getAsJsonArray("tags").add("walk_in"); // Retail Cashier: walk-in, slot 305
        // Linking slot 305 back to job 109 gives the walk-in row a next slot to show.
        server.record("job_slots", "305").addProperty("job_id", "109");
        server.record("jobs", "110").getAsJsonArray("tags").add("active"); // Inside Sales Telecaller: active, trusted
        MatchingJobsActivity a = TestServer.launch(MatchingJobsActivity.class);
        TestServer.waitFor(() -> JobsScreens.shows(a, "Retail Cashier"));
        // the rows' badges say what they are; the booking holds its next slot
        assertNotNull(JobsScreens.find(JobsScreens.inRow(a, "Retail Cashier", R.id.tv_fresher), "Freshers can apply"));
        assertNotNull(JobsScreens.find(JobsScreens.inRow(a, "Retail Cashier", R.id.rl_book_interview), "Book interview"));
        assertNotNull(JobsScreens.find(JobsScreens.inRow(a, "Retail Cashier", R.id.ll_book_interview), "Next slot"));
        assertTrue(JobsScreens.inRow(a, "Retail Cashier", R.id.tv_next_slot).isShown());
        assertNotNull(JobsScreens.find(JobsScreens.inRow(a, "Inside Sales Telecaller", R.id.rl_trusted), "Trusted"));
        assertNotNull(JobsScreens.find(JobsScreens.inRow(a, "Inside Sales Telecaller", R.id.tv_placement_agency), "Placement agency"));
        assertNotNull(JobsScreens.find(JobsScreens.inRow(a, "Inside Sales Telecaller", R.id.tv_active_trusted), "Active"));
        // This row gets no tag changes here, yet it must still show its own active badge from the
        // seeded data.
        assertNotNull(JobsScreens.find(JobsScreens.inRow(a, "Bike Delivery Partner", R.id.tv_active_exp), "Active"));
        JobsScreens.inRow(a, "Retail Cashier", R.id.bt_apply).performClick();
        // Applying adds a record to applications for job 109, owned by the signed-in user.
        TestServer.waitFor(() -> !server.api().where("applications", "job_id", "109").isEmpty());
        assertEquals("u-core-1", server.api().where("applications", "job_id", "109").get(0).get("user").getAsString());
        // The applied button appears only after the server's reply, hence the wait.
        TestServer.waitFor(() -> JobsScreens.inRow(a, "Retail Cashier", R.id.bt_applied).isShown());
        assertFalse(JobsScreens.inRow(a, "Retail Cashier", R.id.tv_next_slot).isShown()); // applied: no booking, no date
    }

    @Test
    public void anApplyThatFailsLeavesApplyWorking() {
        server.loginAs("u-core-1");
        MatchingJobsActivity a = TestServer.launch(MatchingJobsActivity.class);
        TestServer.waitFor(() -> JobsScreens.shows(a, "Retail Cashier"));
        // The state changes only after the list has loaded, so the row is first shown open and the
        // apply itself is what gets refused.
        server.record("jobs", "109").addProperty("state", "C"); // closed meanwhile: the server refuses the apply
        JobsScreens.inRow(a, "Retail Cashier", R.id.bt_apply).performClick();
        // One apply POST proves the refused request was sent.
        TestServer.waitFor(() -> JobsScreens.requests(server, "POST api/v4/job/109/apply") == 1);
        // No screen change marks the refusal, so the test waits a fixed second of wall-clock time.
        // The condition turns true only once that deadline has passed.
        long settled = System.currentTimeMillis() + 1000;
        TestServer.waitFor(() -> System.currentTimeMillis() > settled); // the refusal reaches the screen
        server.record("jobs", "109").addProperty("state", "O"); // open again: a second tap applies
        // The button is looked up again through inRow. An application is created only if the
        // refusal left the button working.
        JobsScreens.inRow(a, "Retail Cashier", R.id.bt_apply).performClick();
        TestServer.waitFor(() -> !server.api().where("applications", "job_id", "109").isEmpty());
    }
}
