/*
 * Drives an application's tracker screen through the applications list. openTracker logs in, opens
 * CustomApplicationsActivity filtered to one stage, clicks the first shown row header, checks that
 * the started intent targets ApplicationTrackerActivity and launches it with that intent. Each
 * test then polls with waitFor for on-screen texts and for the call-to-action buttons in
 * R.id.ll_cta, clicks one, and polls the server's application record until the stage or the
 * interview attendance changes.
 */
package com.brasator.candidate.applications;

import static com.brasator.candidate.applications.AppScreens.click;
import static com.brasator.candidate.applications.AppScreens.showsText;
import static com.brasator.candidate.applications.AppScreens.waitShown;
import static com.brasator.candidate.support.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.applications.views.activities.ApplicationTrackerActivity;
import com.brasator.candidate.ui.applications.views.activities.CustomApplicationsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** An application's tracker, opened from its row, with the actions of its stage. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class ApplicationTrackerTest {

    @Rule
    public final TestServer server = new TestServer();

    /**
     * The stage goes in as the "stage" extra. waitShown returns the first shown header in view
     * order, so if several rows share the stage, the tracker opens for the first one.
     */
    private ApplicationTrackerActivity openTracker(String stage) {
        server.loginAs("u-core-1");
        Intent list = new Intent(RuntimeEnvironment.getApplication(), CustomApplicationsActivity.class).putExtra("stage", stage);
        CustomApplicationsActivity a = TestServer.launch(CustomApplicationsActivity.class, list);
        click(waitShown(a.getWindow().getDecorView(), R.id.ahv_header));
        // The assertion stops the test here if the header click started some other screen.
        Intent track = TestServer.nextStarted(a);
        assertEquals(ApplicationTrackerActivity.class.getName(), track.getComponent().getClassName());
        return TestServer.launch(ApplicationTrackerActivity.class, track);
    }

    /**
     * Matches only direct children of ll_cta and only their exact full text, without checking
     * visibility. It returns null when nothing matches, which the waitFor conditions read as "not
     * there yet".
     */
    private static View cta(View root, String text) {
        ViewGroup ctas = root.findViewById(R.id.ll_cta);
        for (int i = 0; i < ctas.getChildCount(); i++) {
            View v = ctas.getChildAt(i);
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void theTrackerShowsTheTimelineAndItsAcceptOfferActs() {
        ApplicationTrackerActivity t = openTracker("SEL");
        View root = t.getWindow().getDecorView();
        // Both the stage label and the button must be present in the same poll before the test
        // goes on.
        waitFor(() -> showsText(root, "Selected") && cta(root, "Accept offer") != null);
        assertTrue(cta(root, "Decline") != null);

        click(cta(root, "Accept offer"));
        // The test expects the opened "SEL" row to be application 5001 and polls until its stored
        // stage becomes "ATJ".
        waitFor(() -> "ATJ".equals(server.record("applications", "5001").get("stage").getAsString()));
        // an accepted offer is marked on the timeline and leaves the tracker no actions
        waitFor(() -> showsText(root, "Offer Accepted") && ((ViewGroup) root.findViewById(R.id.ll_cta)).getChildCount() == 0);
    }

    @Test
    public void aPastInterviewAsksForAttendanceAndRecordsPresence() {
        // Here the "SFI" row is expected to be application 5006.
        ApplicationTrackerActivity t = openTracker("SFI");
        View root = t.getWindow().getDecorView();
        waitFor(() -> cta(root, "I was present") != null && cta(root, "I was absent") != null);
        click(cta(root, "I was present"));
        // Waits for the field to exist first, since Gson's get returns null for a missing member
        // and getAsString would then throw.
        waitFor(() -> server.record("applications", "5006").getAsJsonObject("interview").has("attendance_by_candidate"));
        assertEquals("P", server.record("applications", "5006").getAsJsonObject("interview").get("attendance_by_candidate").getAsString());
    }
}
