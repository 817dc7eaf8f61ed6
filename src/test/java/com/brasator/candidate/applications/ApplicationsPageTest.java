/*
 * Exercises the applications list screen. open logs in as one user and launches
 * CustomApplicationsActivity, optionally filtered by a "stage" extra. Tests click a row's button,
 * use dialog to wait for the DialogFragment that click opens, click its confirm button, then poll
 * both the server record's stage and the screen. Some tests change the server's records before
 * calling open so the list is built from the changed data. dialog relies on find, which searches
 * the activity's fragments, their child fragments and their manager's fragments.
 */
package com.brasator.candidate.applications;

import static com.brasator.candidate.applications.AppScreens.click;
import static com.brasator.candidate.applications.AppScreens.showsText;
import static com.brasator.candidate.applications.AppScreens.shown;
import static com.brasator.candidate.applications.AppScreens.waitShown;
import static com.brasator.candidate.support.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.applications.views.activities.CustomApplicationsActivity;
import com.brasator.candidate.ui.applications.views.fragments.NI_DialogFragment;
import com.brasator.candidate.ui.applications.views.fragments.RejectDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The applications page (CustomApplicationsActivity hosts the same ApplicationsFragment as the dashboard). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class ApplicationsPageTest {

    @Rule
    public final TestServer server = new TestServer();

    /**
     * A null stage adds no extra, so the list is unfiltered.
     */
    private CustomApplicationsActivity open(String stage) {
        server.loginAs("u-core-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomApplicationsActivity.class);
        if (stage != null) {
            intent.putExtra("stage", stage);
        }
        return TestServer.launch(CustomApplicationsActivity.class, intent);
    }

    /**
     * Reads the record again on each call, so a waitFor condition sees the server's later updates.
     */
    private String stage(String applicationId) {
        return server.record("applications", applicationId).get("stage").getAsString();
    }

    @Test
    public void decliningTheOfferAsksFirstThenRecordsDidNotAgree() {
        CustomApplicationsActivity a = open(null);
        View root = a.getWindow().getDecorView();
        // The first shown decline button is expected to belong to application 5001.
        click(waitShown(root, R.id.bt_decline));

        DialogFragment dialog = dialog(a, RejectDialogFragment.class);
        assertTrue(showsText(dialog.getView(), "Delivery Executive"));
        click(dialog.getView().findViewById(R.id.bt_reject_offer));
        // The list, the dialog and the server record are each awaited separately.
        waitFor(() -> "DNATJ".equals(stage("5001")));
        waitFor(() -> showsText(root, "Did not agree to join")); // the new row's header names its stage
        waitFor(() -> !dialog.isAdded()); // and the dialog is gone
    }

    @Test
    public void withdrawingFromTheScheduleRowRecordsNotInterested() {
        CustomApplicationsActivity a = open("TBSI");
        View root = a.getWindow().getDecorView();
        click(waitShown(root, R.id.bt_withdraw));

        DialogFragment dialog = dialog(a, NI_DialogFragment.class);
        // The lookup runs in the dialog's view, not the activity root, so the row's own button
        // with the same id is not the one clicked.
        click(dialog.getView().findViewById(R.id.bt_withdraw));
        // The withdrawn row is expected to be application 5003.
        waitFor(() -> "NI".equals(stage("5003")));
        waitFor(() -> shown(root, R.id.bt_fix_interview).isEmpty());
    }

    @Test
    public void theStageFilterShowsOnlyThatStage() {
        CustomApplicationsActivity a = open("SEL");
        View root = a.getWindow().getDecorView();
        // Waiting for this button first proves the filtered rows have rendered, so the absence
        // checks below cannot pass on a still-empty screen.
        waitShown(root, R.id.bt_accept_offer);
        assertTrue(shown(root, R.id.bt_fix_interview).isEmpty());
        // With the "SEL" filter, exactly one row header is expected to be visible.
        assertEquals(1, shown(root, R.id.ahv_header).size());
        // the row's header can be seen: its stage, not white on the light row, and the tracker link
        TextView header = (TextView) shown(root, R.id.tv_header).get(0);
        assertEquals("Selected", header.getText().toString());
        assertNotEquals(Color.WHITE, header.getCurrentTextColor());
        assertTrue(showsText(root, "Track application"));
    }

    @Test
    public void passingTheLastOfTwoRoundsShowsInterviewDone() {
        // The record is changed before open, so the screen loads round 2 with feedback 1 for
        // application 5002.
        JsonObject interview = server.record("applications", "5002").getAsJsonObject("interview");
        interview.addProperty("round_number", 2);
        interview.addProperty("round_feedback", 1);
        CustomApplicationsActivity a = open("SFI");
        waitFor(() -> showsText(a.getWindow().getDecorView(), "Interview done"));
    }

    @Test
    public void withNoApplicationsTheEmptyStateOffersJobSearch() {
        // Moves every application to another user, so "u-core-1" has none and the empty state
        // shows.
        server.api().collection("applications").forEach(e -> e.getAsJsonObject().addProperty("user", "u-core-2"));
        CustomApplicationsActivity a = open(null);
        View root = a.getWindow().getDecorView();
        click(waitShown(root, R.id.tv_no_applications));

        Intent next = TestServer.nextStarted(a);
        // The target is compared by class name string.
        assertEquals("com.brasator.candidate.ui.jobs.views.activities.JobSearchActivity", next.getComponent().getClassName());
    }

    /**
     * Waits until find returns a fragment of the type whose view exists, then calls find again.
     * The unchecked cast holds because find returns only instances of type, or null.
     */
    @SuppressWarnings("unchecked")
    static <D extends DialogFragment> D dialog(android.support.v4.app.FragmentActivity a, Class<D> type) {
        waitFor(() -> find(a, type) != null && find(a, type).getView() != null);
        return (D) find(a, type);
    }

    /**
     * For each top-level fragment in turn, it checks the fragment itself, then its child
     * fragments, then the fragments of its own manager. It returns the first match and searches
     * only one level deep, giving null when nothing matches.
     */
    private static Fragment find(android.support.v4.app.FragmentActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) {
                    return c;
                }
            }
            if (f.getFragmentManager() != null) {
                for (Fragment c : f.getFragmentManager().getFragments()) {
                    if (type.isInstance(c)) {
                        return c;
                    }
                }
            }
        }
        return null;
    }
}
