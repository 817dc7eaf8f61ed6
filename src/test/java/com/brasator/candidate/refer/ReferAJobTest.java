/*
 * Drives the jobs-to-refer screen under Robolectric against the TestServer rule, with each test
 * signing the seeded user in through loginAs before launching. A test finds a refer button or a
 * list row by the text it shows, using Views, and clicks it. It then runs the main looper with
 * idle or waitFor and pops the next started intent from the activity's shadow to check which
 * screen comes next and which campaignId it carries. A contact attached to the launch intent
 * changes where refer leads: to the filled-in refer form instead of the contacts picker. Paging is
 * checked by seeding extra campaigns and scrolling to the end.
 */
package com.brasator.candidate.refer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.contacts.activities.ContactsActivity;
import com.brasator.candidate.ui.contacts.activities.ReferActivity;
import com.brasator.candidate.ui.contacts.data.ContactsData;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAJobActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The jobs to refer, with paging, and where "refer" leads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ReferAJobTest {

    /**
     * The rule's before starts a fresh server and sets the API URL property for every test, and
     * after stops it, so records a test edits do not carry over into the next test.
     */
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void referOnAJobPicksAContactForThatCampaign() {
        server.loginAs("u-refer-1");
        ReferAJobActivity activity = TestServer.launch(ReferAJobActivity.class);
        // waitFor rather than idle, because the list arrives from background calls whose results
        // are posted to the main looper later.
        TestServer.waitFor(() -> Views.text(activity).contains("Telecaller"));

        // withText returns the first visible bt_refer whose own text or parent's text contains the
        // title, so the click lands on that job's card and not simply the first card.
        Views.withText(activity.getWindow().getDecorView(), R.id.bt_refer, "Telecaller").performClick();
        TestServer.idle();

        // getNextStartedActivity removes the intent from the shadow's queue, so a later call
        // returns the intent after it, or null.
        Intent next = TestServer.nextStarted(activity);
        assertEquals(ContactsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cmp-2", next.getStringExtra("campaignId"));
    }

    @Test
    public void aTapOnAJobOpensItsDetailsInReferModeWhoseReferButtonPicksAContact() {
        server.loginAs("u-refer-1");
        ReferAJobActivity activity = TestServer.launch(ReferAJobActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_refer_job);
        TestServer.waitFor(() -> Views.text(list).contains("Telecaller"));

        Views.row(list, "Telecaller").performClick();
        TestServer.idle();

        Intent next = TestServer.nextStarted(activity);
        assertEquals(JobDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cmp-2", next.getStringExtra("campaignId"));
        // Robolectric does not start the next activity on its own, so the test launches the
        // details screen by hand with the intent the list sent.
        JobDetailsActivity details = TestServer.launch(JobDetailsActivity.class, next);
        // the campaign's job (rj-2) has its record: the details load
        TestServer.waitFor(() -> Views.text(details).contains("Bright Call runs customer care"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_share_card).getVisibility());

        // In refer mode the details' apply button reads Refer; pressing it finishes the screen
        // with RESULT_OK instead of applying.
        Views.withText(details.getWindow().getDecorView(), R.id.bt_apply, "Refer").performClick();
        TestServer.idle();
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());

        // Handing that result back to the list is what makes it open the contacts picker, and the
        // same campaign id must survive both hops.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null);
        TestServer.idle();
        Intent contacts = TestServer.nextStarted(activity);
        assertEquals(ContactsActivity.class.getName(), contacts.getComponent().getClassName());
        assertEquals("cmp-2", contacts.getStringExtra("campaignId"));
    }

    @Test
    public void referWithAKnownContactOpensTheReferFormFilledIn() {
        server.loginAs("u-refer-1");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ReferAJobActivity.class);
        // The contact attached here is what switches the refer target from the contacts picker to
        // the refer form.
        intent.putExtra(ReferAJobActivity.CONTACT, new ContactsData("amit@example.com", "9833311111", "Amit", "Joshi"));
        ReferAJobActivity activity = TestServer.launch(ReferAJobActivity.class, intent);
        TestServer.waitFor(() -> Views.text(activity).contains("Store Assistant"));

        Views.withText(activity.getWindow().getDecorView(), R.id.bt_refer, "Store Assistant").performClick();
        TestServer.idle();

        // The form is expected to receive the contact's mobile and first name as extras, alongside
        // the campaign id.
        Intent next = TestServer.nextStarted(activity);
        assertEquals(ReferActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cmp-3", next.getStringExtra("campaignId"));
        assertEquals("9833311111", next.getStringExtra("mobile"));
        assertEquals("Amit", next.getStringExtra("firstName"));
    }

    @Test
    public void theNextPageLoadsAtTheEndOfTheList() {
        // Twenty-five copies of cmp-3, each with a new id and title, push the campaign list past
        // its first page.
        for (int i = 1; i <= 25; i++) {
            JsonObject c = server.record("referral_campaigns", "cmp-3").deepCopy();
            c.addProperty("id", "cmp-p" + i);
            c.getAsJsonObject("job").addProperty("title", "Paged Job " + i);
            server.api().insert("referral_campaigns", c);
        }
        server.loginAs("u-refer-1");
        ReferAJobActivity activity = TestServer.launch(ReferAJobActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_refer_job);
        // An item count above 20 means the first page is in, yet the last paged job must still be
        // missing, since it lies beyond that page.
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 20);
        assertTrue(!contains(list, "Paged Job 25"));

        // Scrolling to the end is what requests the next page; the log check then expects a
        // request to visible_campaigns with offset=20.
        list.scrollBy(0, 100000);
        TestServer.waitFor(() -> contains(list, "Paged Job 25"));
        assertTrue(server.api().log.stream().anyMatch(l -> l.contains("visible_campaigns/") && l.contains("offset=20")));
    }

    /**
     * The helper scrolls first because text and row see only the rows currently attached to the
     * RecyclerView.
     */
    private static boolean contains(RecyclerView list, String text) {
        list.scrollBy(0, 100000);
        return Views.text(list).contains(text);
    }
}
