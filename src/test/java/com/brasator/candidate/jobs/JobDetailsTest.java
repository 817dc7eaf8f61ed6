/*
 * Robolectric tests of JobDetailsActivity. open builds the launch intent with a job id and a fixed
 * click source, and title reads the job's heading from the collapsing toolbar. Most tests log in
 * first and then wait for the loaded job. They check which action block shows and what a tap does,
 * using the server's applications collection, the shadow's started activity and the result code.
 * Guest tests skip the login. A job id that fails to load drives the error case.
 */
package com.brasator.candidate.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;
import com.brasator.candidate.ui.jobs.views.activities.SelectionCriteriaActivity;
import com.google.gson.JsonObject;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** A job's sections, its selection criteria and its call to action; apply creates the application. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp") // a tall screen: the lists lay out every row
public class JobDetailsTest {

    @Rule
    public final TestServer server = new TestServer();

    private JobDetailsActivity open(String jobId) {
        // jobId selects the seeded job; clickSource is the same in every test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobDetailsActivity.class)
                .putExtra("jobId", jobId).putExtra("clickSource", "Job Search Page");
        return TestServer.launch(JobDetailsActivity.class, intent);
    }

    /** The job title in the collapsing toolbar. */
    private static String title(JobDetailsActivity a) {
        CharSequence title = ((CollapsingToolbarLayout) a.findViewById(R.id.collapsing_toolbar)).getTitle();
        // Null stays null, so checks such as "Delivery Boy".equals(title(a)) are false until the
        // toolbar has a title.
        return title == null ? null : title.toString();
    }

    @Test
    public void showsTheJobAndApplyCreatesTheApplication() {
        server.loginAs("u-core-1");
        JobDetailsActivity a = open("108");
        // Both the title and a row text must appear, which shows the job has loaded, before any
        // button is trusted.
        TestServer.waitFor(() -> "Delivery Boy".equals(title(a)) && JobsScreens.shows(a, "Quick Foods"));
        assertTrue(a.findViewById(R.id.v_apply).isShown());

        a.findViewById(R.id.bt_apply).performClick();
        // Apply creates a server application for job 108. The test waits for it, checks its user,
        // then waits for RESULT_OK.
        TestServer.waitFor(() -> !server.api().where("applications", "job_id", "108").isEmpty());
        JsonObject app = server.api().where("applications", "job_id", "108").get(0);
        assertEquals("u-core-1", app.get("user").getAsString());
        TestServer.waitFor(() -> shadowOf(a).getResultCode() == Activity.RESULT_OK);
    }

    @Test
    public void theSelectionCriteriaListTheJobsChecklist() {
        // There is no login here, so the sections load for a guest.
        JobDetailsActivity a = open("116");
        TestServer.waitFor(() -> JobsScreens.shows(a, "Selection criteria"));
        // a tap on its heading opens the description: its row's WebView (which this host draws at no height) loads it
        JobsScreens.tapRow(a, "Job description");
        RecyclerView rv = a.findViewById(R.id.v_jd).findViewById(R.id.rv_jd);
        RecyclerView.Adapter jd = rv.getAdapter();
        // Position 1 is created and bound straight from the adapter, so the HTML its WebView loads
        // can be read from the shadow without the list laying the row out.
        RecyclerView.ViewHolder row = jd.createViewHolder(rv, jd.getItemViewType(1));
        jd.bindViewHolder(row, 1);
        assertTrue(shadowOf((WebView) row.itemView.findViewById(R.id.tv_desc)).getLastLoadDataWithBaseURL().data.contains("Security Guard needed"));
        JobsScreens.tapRow(a, "Selection criteria");
        Intent criteria = shadowOf(a).getNextStartedActivity();
        // The captured intent is launched as a real activity so the criteria list can be checked
        // on its own screen.
        SelectionCriteriaActivity list = TestServer.launch(SelectionCriteriaActivity.class, criteria);
        TestServer.waitFor(() -> JobsScreens.shows(list, "Police verification"));
    }

    @Test
    public void anApplicationInInterviewShowsItsInterviewActionsInsteadOfApply() {
        server.loginAs("u-core-1");
        JobDetailsActivity a = open("102");
        TestServer.waitFor(() -> "Store Sales Associate".equals(title(a)) && JobsScreens.shows(a, "BlueSky Retail"));
        // its upcoming interview offers withdraw and an SMS of its details
        android.view.View actions = a.findViewById(R.id.v_sfi_upcoming_without_slots);
        TestServer.waitFor(actions::isShown);
        assertTrue(actions.findViewById(R.id.bt_withdraw).isShown());
        assertTrue(actions.findViewById(R.id.bt_sms_details).isShown());
        // The apply block is hidden while an application is in interview.
        assertTrue(!a.findViewById(R.id.v_apply).isShown());
    }

    @Test
    @Config(qualifiers = "+hi")
    public void inHindiTheApplyButtonSaysHindi() {
        server.loginAs("u-core-1");
        JobDetailsActivity a = open("108");
        TestServer.waitFor(() -> a.findViewById(R.id.v_apply).isShown());
        // The +hi qualifier adds the Hindi locale on top of the class's screen qualifiers, so the
        // label comes from the Hindi resources.
        assertEquals("आवेदन करें", ((TextView) a.findViewById(R.id.v_apply).findViewById(R.id.bt_apply)).getText().toString());
    }

    @Test
    public void aGuestWhoAppliesIsSentToSignIn() {
        JobDetailsActivity a = open("108");
        TestServer.waitFor(() -> "Delivery Boy".equals(title(a)) && JobsScreens.shows(a, "Quick Foods"));
        // A guest sees the sign-in view. Apply starts the authentication screen and leaves no
        // application for job 108.
        assertTrue(a.findViewById(R.id.bt_login).isShown());
        a.findViewById(R.id.bt_apply).performClick();
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.api().where("applications", "job_id", "108").isEmpty());
    }

    @Test
    public void aJobThatFailsToLoadSaysSo() {
        JobDetailsActivity a = open("electrician");
        TestServer.waitFor(() -> JobsScreens.shows(a, "Something went wrong"));
        // Exactly one GET is made, so the failure is not retried.
        assertEquals(1, JobsScreens.requests(server, "GET api/v4/job/electrician"));
    }
}
