/*
 * Exercises the form that refers one person on a campaign. The intent built by form carries the
 * names, mobile and campaignId as extras, and the screen prefills its fields from them. The refer
 * button checks the input before posting. A successful post is checked in the server's referrals
 * collection, rejected input by the latest toast and the request log, and a repeat referral by the
 * failure dialog, whose button leads to the jobs list.
 */
package com.brasator.candidate.refer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.ContactReferFailureDialog;
import com.brasator.candidate.ui.contacts.activities.ReferActivity;
import com.brasator.candidate.ui.referandearn.ContactReferredDialog;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAJobActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The form to refer one person on a campaign. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ReferTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void theFilledFormIsPostedAndTheReferralConfirmed() {
        server.loginAs("u-refer-1");
        // These are the same extras that the jobs list puts on its intent, so the first-name field
        // arrives already filled in.
        ReferActivity activity = TestServer.launch(ReferActivity.class, form("Amit", "Joshi", "9833311111", "cmp-2"));
        assertEquals("Amit", field(activity, R.id.et_first_name));
        // Email is not among the extras, so the test types it into the field.
        field(activity, R.id.et_email, "amit@example.com");

        activity.findViewById(R.id.bt_refer).performClick();
        // The confirmation dialog shows only after the background post returns, hence waitFor
        // rather than idle.
        TestServer.waitFor(() -> Views.dialog(activity, ContactReferredDialog.class) != null);

        List<JsonObject> saved = server.api().where("referrals", "campaign_id", "cmp-2");
        // The last cmp-2 referral is the one just posted; its referrer is expected to be the
        // candidate seeded for the signed-in user.
        JsonObject referee = saved.get(saved.size() - 1).getAsJsonObject("referee");
        assertEquals("9833311111", referee.get("mobile").getAsString());
        assertEquals("amit@example.com", referee.get("email").getAsString());
        assertEquals("c-refer-1", saved.get(saved.size() - 1).get("referrer").getAsString());

        // The refer-more button on the confirmation dialog closes the form.
        Views.dialogView(Views.dialog(activity, ContactReferredDialog.class)).findViewById(R.id.bt_refer_more).performClick();
        TestServer.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMobileOrNameThatFailsTheRulesIsNotPosted() {
        server.loginAs("u-refer-1");
        // This mobile has ten digits yet is refused as invalid, so the rule checks more than the
        // length; the five-digit number below gets the digit-count message instead.
        ReferActivity activity = TestServer.launch(ReferActivity.class, form("Amit", "Joshi", "6833311111", "cmp-2"));

        activity.findViewById(R.id.bt_refer).performClick();
        TestServer.idle();
        assertEquals("Please enter a valid mobile.", ShadowToast.getTextOfLatestToast());

        field(activity, R.id.et_mobile, "98333");
        activity.findViewById(R.id.bt_refer).performClick();
        TestServer.idle();
        assertEquals("Please check the number of digits.", ShadowToast.getTextOfLatestToast());

        field(activity, R.id.et_mobile, "9833311111");
        // Emptying only the last name is enough to get the name message.
        field(activity, R.id.et_last_name, "");
        activity.findViewById(R.id.bt_refer).performClick();
        TestServer.idle();
        assertEquals("Please enter your name.", ShadowToast.getTextOfLatestToast());

        // None of the three attempts may reach the server, so no refer_on_job request appears in
        // the log.
        assertTrue(server.api().log.stream().noneMatch(l -> l.contains("refer_on_job")));
    }

    @Test
    public void aPersonAlreadyReferredOnTheJobShowsTheFailureDialogWhichLeadsToJobs() {
        server.loginAs("u-refer-1");
        // Pooja Shah (rf-2) is already referred on cmp-2
        ReferActivity activity = TestServer.launch(ReferActivity.class, form("Pooja", "Shah", "9822200002", "cmp-2"));

        activity.findViewById(R.id.bt_refer).performClick();
        TestServer.waitFor(() -> Views.dialog(activity, ContactReferFailureDialog.class) != null);
        // The server refuses the repeat, so cmp-2 still holds only its one seeded referral.
        assertEquals(1, server.api().where("referrals", "campaign_id", "cmp-2").size());
        assertFalse("the screen stays with the dialog", activity.isFinishing());

        ContactReferFailureDialog failure = Views.dialog(activity, ContactReferFailureDialog.class);
        assertNotNull(failure);
        // On the failure dialog the same button id leads to the jobs-to-refer screen instead of
        // closing the form.
        Views.dialogView(failure).findViewById(R.id.bt_refer_more).performClick();
        TestServer.idle();
        Intent next = TestServer.nextStarted(activity);
        assertEquals(ReferAJobActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Package-private so that other tests in this package can build the form's intent.
     */
    static Intent form(String first, String last, String mobile, String campaignId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReferActivity.class);
        intent.putExtra("firstName", first);
        intent.putExtra("lastName", last);
        intent.putExtra("mobile", mobile);
        intent.putExtra("campaignId", campaignId);
        return intent;
    }

    /**
     * Reads what the EditText holds, for checking the prefilled values.
     */
    private static String field(ReferActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets the field's text; the next refer click checks and posts this value.
     */
    private static void field(ReferActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
