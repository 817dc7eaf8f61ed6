/*
 * Covers the referrals list and one referral's details screen. A row click starts the details
 * screen with the referral's id, and the details show the job, the mobile and the status. The name
 * is laid out as the collapsing bar's title, and the refer-another button opens contacts for that
 * referral's campaign. A second test removes the joining reward from a seeded record before launch
 * and checks that the row still renders.
 */
package com.brasator.candidate.refer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.contacts.activities.ContactsActivity;
import com.brasator.candidate.ui.referandearn.views.activities.ReferredCandidateActivity;
import com.brasator.candidate.ui.referandearn.views.activities.ReferredCandidateDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** My referrals, and one referral's details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ReferredCandidateTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void aReferralInTheListOpensItsDetails() {
        server.loginAs("u-refer-1");
        ReferredCandidateActivity list = TestServer.launch(ReferredCandidateActivity.class);
        // Waiting for one name and then asserting another confirms that both seeded referrals are
        // listed.
        TestServer.waitFor(() -> Views.text(list).contains("Imran Khan"));
        assertTrue(Views.text(list).contains("Rahul Patil"));

        Views.row(list.findViewById(R.id.rv_referred_candidates), "Rahul Patil").performClick();
        TestServer.idle();
        Intent next = TestServer.nextStarted(list);
        assertEquals(ReferredCandidateDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("rf-1", next.getStringExtra("referId"));

        // Robolectric does not start the next screen itself, so the details are launched with the
        // intent the list sent.
        ReferredCandidateDetailsActivity details = TestServer.launch(ReferredCandidateDetailsActivity.class, next);
        TestServer.waitFor(() -> Views.text(details).contains("Delivery Executive"));
        String shown = Views.text(details);
        assertTrue(shown, shown.contains("+91 9822200001"));
        assertTrue(shown, shown.contains("Qualified lead"));
        // the name is the expanded bar's title, under the mobile and email, which sit below the back arrow
        CollapsingToolbarLayout bar = details.findViewById(R.id.collapsing_toolbar);
        assertEquals("Rahul Patil", bar.getTitle().toString());
        View toolbar = details.findViewById(R.id.toolbar);
        View email = details.findViewById(R.id.tv_email);
        // tv_mobile's top is offset by the top of tv_email's parent, so the check treats both as
        // children of that parent; the mobile row must start at or below the toolbar's bottom.
        assertTrue(details.findViewById(R.id.tv_mobile).getTop() + ((View) email.getParent()).getTop() >= toolbar.getBottom());
        // The space left in the bar below the email must exceed the expanded title's bottom
        // margin, which leaves room for the name under it.
        assertTrue(bar.getHeight() - ((View) email.getParent()).getTop() - email.getBottom() > bar.getExpandedTitleMarginBottom());

        details.findViewById(R.id.bt_refer_another_friend).performClick();
        TestServer.idle();
        Intent friend = TestServer.nextStarted(details);
        assertEquals(ContactsActivity.class.getName(), friend.getComponent().getClassName());
        // The contacts picker must open on the campaign of the referral shown, rf-1.
        assertEquals("cmp-1", friend.getStringExtra("campaignId"));
    }

    // A campaign without joining rewards counts only the qualified-lead reward.
    @Test
    public void aCampaignWithoutJoiningRewardsIsListed() {
        // The record is the server's own object, so removing the key changes what the app will
        // fetch; it has to happen before the launch.
        server.record("referrals", "rf-1").getAsJsonObject("campaign").getAsJsonObject("rewards").remove("joining");
        server.loginAs("u-refer-1");
        ReferredCandidateActivity list = TestServer.launch(ReferredCandidateActivity.class);
        TestServer.waitFor(() -> Views.text(list).contains("Rahul Patil"));
        // Passing the list's text as the message shows the whole screen if the expected reward
        // text is missing.
        assertTrue(Views.text(list), Views.text(list).contains("100 / 100"));
    }
}
