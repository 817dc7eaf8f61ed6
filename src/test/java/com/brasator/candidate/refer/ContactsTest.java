/*
 * Robolectric tests of picking a contact to refer from the locally synced contacts. Before each
 * test the JobManager is reset and the refer user logs in. open() launches the picker with or
 * without a campaign extra, runs the sync it scheduled and waits for the list. With a campaign, a
 * contact without an account goes through a confirm dialog to the referral form with mobile, email
 * and campaign as extras. Without one, that contact goes on to the jobs screen, while an app user
 * goes through a number-choosing dialog, and the job picked there comes back as a result that
 * posts the referral.
 */
package com.brasator.candidate.refer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.contacts.activities.ContactsActivity;
import com.brasator.candidate.ui.contacts.activities.ReferActivity;
import com.brasator.candidate.ui.contacts.dialogues.ChooseExistingContactDialog;
import com.brasator.candidate.ui.contacts.dialogues.SelectContactDialog;
import com.brasator.candidate.ui.referandearn.ContactReferredDialog;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAJobActivity;
import com.evernote.android.job.JobManager;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Pick a contact to refer, from the contacts synced into the local database. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ContactsTest {

    @Rule
    public final TestServer server = new TestServer();

    @Before
    public void signIn() {
        // The reset must precede login and the launch, so the sync is scheduled on a manager
        // created by this test's app.
        ContactJobs.freshJobManager();
        // u-refer-1 uploaded Amit Joshi and Kavya Nair (an app user) earlier: stubs/data/refer.json
        server.loginAs("u-refer-1");
    }

    @Test
    public void aContactWithoutAnAccountIsReferredOnTheCampaignThroughTheForm() {
        ContactsActivity activity = open("cmp-3");
        RecyclerView list = activity.findViewById(R.id.rv_contacts);
        // iv_aj is shown only on rows of contacts who are app users.
        assertEquals(View.GONE, Views.row(list, "Amit Joshi").findViewById(R.id.iv_aj).getVisibility());
        assertEquals(View.VISIBLE, Views.row(list, "Kavya Nair").findViewById(R.id.iv_aj).getVisibility());

        ((EditText) activity.findViewById(R.id.et_search)).setText("Jos");
        // The filter applies after typing, so the test waits for the app user's row to drop out
        // before checking what remains.
        TestServer.waitFor(() -> !Views.text(list).contains("Kavya"));
        assertTrue(Views.text(list).contains("Amit Joshi"));

        Views.row(list, "Amit Joshi").performClick();
        TestServer.waitFor(() -> Views.dialog(activity, SelectContactDialog.class) != null);
        View dialog = Views.dialogView(Views.dialog(activity, SelectContactDialog.class));
        assertTrue(Views.text(dialog).contains("amit.joshi@example.com"));
        dialog.findViewById(R.id.bt_confirm).performClick();
        // Confirming finishes the picker; the test waits for that before reading the intent it
        // started.
        TestServer.waitFor(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReferActivity.class.getName(), next.getComponent().getClassName());
        // The form gets the contact's mobile and email as synced, plus the campaign id passed into
        // the picker.
        assertEquals("9833311111", next.getStringExtra("mobile"));
        assertEquals("amit.joshi@example.com", next.getStringExtra("email"));
        assertEquals("cmp-3", next.getStringExtra("campaignId"));
    }

    @Test
    public void withoutACampaignThePickedContactGoesOnToJobsToRefer() {
        ContactsActivity activity = open(null);
        // bt_add_contact_1 stays hidden when no campaign id is passed.
        assertEquals(View.GONE, activity.findViewById(R.id.bt_add_contact_1).getVisibility());

        Views.row(activity.findViewById(R.id.rv_contacts), "Amit Joshi").performClick();
        TestServer.waitFor(() -> Views.dialog(activity, SelectContactDialog.class) != null);
        Views.dialogView(Views.dialog(activity, SelectContactDialog.class)).findViewById(R.id.bt_confirm).performClick();
        TestServer.waitFor(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReferAJobActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra(ReferAJobActivity.CONTACT));
    }

    @Test
    public void withoutACampaignAnAppUserIsReferredOnTheJobPickedNext() {
        ContactsActivity activity = open(null);
        Views.row(activity.findViewById(R.id.rv_contacts), "Kavya Nair").performClick();
        // An app user opens ChooseExistingContactDialog instead of SelectContactDialog.
        TestServer.waitFor(() -> Views.dialog(activity, ChooseExistingContactDialog.class) != null);
        View dialog = Views.dialogView(Views.dialog(activity, ChooseExistingContactDialog.class));
        // The row is found by the chosen number's text; idle lets the selection settle before
        // sending.
        Views.row(dialog.findViewById(R.id.rv_existing_contact), "9812300002").performClick();
        TestServer.idle();
        dialog.findViewById(R.id.bt_send_referral).performClick();
        // peek is used for the wait because it leaves the intent queued; getNextStartedActivity
        // below then takes it.
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent jobs = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReferAJobActivity.class.getName(), jobs.getComponent().getClassName());
        assertTrue(jobs.hasExtra(ReferAJobActivity.REFERRAL_DO));
        // the job picked there comes back as the result
        shadowOf(activity).receiveResult(jobs, Activity.RESULT_OK, new Intent().putExtra("campaignId", "cmp-3"));
        TestServer.waitFor(() -> Views.dialog(activity, ContactReferredDialog.class) != null);

        // The test expects the new referral as the second one on campaign cmp-3, at index 1, with
        // the chosen number as the referee's mobile.
        JsonObject referral = server.api().where("referrals", "campaign_id", "cmp-3").get(1);
        assertEquals("9812300002", referral.getAsJsonObject("referee").get("mobile").getAsString());
    }

    @Test
    public void importSchedulesTheAddContactsJob() {
        ContactsActivity activity = open("cmp-3");
        // Before import no addContacts request exists; after the click, exactly one is expected.
        assertFalse(JobManager.instance().getAllJobRequestsForTag("addContacts").size() > 0);

        activity.findViewById(R.id.bt_import).performClick();
        TestServer.idle();
        assertEquals(1, JobManager.instance().getAllJobRequestsForTag("addContacts").size());
    }

    /** Opens the picker, whose opening schedules the sync; runs the sync as the system would. */
    private ContactsActivity open(String campaignId) {
        // The intent is built here so the campaign extra can be left out entirely when campaignId
        // is null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class);
        if (campaignId != null) {
            intent.putExtra("campaignId", campaignId);
        }
        ContactsActivity activity = TestServer.launch(ContactsActivity.class, intent);
        ContactJobs.runScheduled("contactsSync");
        RecyclerView list = activity.findViewById(R.id.rv_contacts);
        // The app user's row appearing is the sign the sync has written the list, so callers start
        // with a full list.
        TestServer.waitFor(() -> Views.text(list).contains("Kavya Nair"));
        return activity;
    }
}
