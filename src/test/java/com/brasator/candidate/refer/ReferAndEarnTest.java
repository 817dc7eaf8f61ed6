/*
 * Checks that the refer-and-earn landing page fills its cards from the seeded server data and
 * reloads them once a ContactReferredEvent is posted on RxBus. The new referral goes straight into
 * the server's data, so its name can appear only if the page fetches the referrals again.
 */
package com.brasator.candidate.refer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.referandearn.events.ContactReferredEvent;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAndEarnActivity;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The refer-and-earn landing page and its cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ReferAndEarnTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void landingShowsTheCardsFromTheServerAndReloadsWhenAContactIsReferred() {
        server.loginAs("u-refer-1");
        ReferAndEarnActivity activity = TestServer.launch(ReferAndEarnActivity.class);
        TestServer.waitFor(() -> Views.text(activity).contains("Pick a job from the jobs to refer"));

        String shown = Views.text(activity);
        assertTrue(shown, shown.contains("Delivery Executive"));   // jobs to refer
        assertTrue(shown, shown.contains("1200"));                 // wallet balance
        // The referrals card lists only the two latest, so the older seeded referral must be
        // absent.
        assertTrue(shown, shown.contains("Pooja Shah"));           // the two latest referrals
        assertFalse(shown, shown.contains("Imran Khan"));

        server.api().insert("referrals", referral("Amit", "Joshi"));
        // This event is the only thing that prompts the reload; without it the inserted referral
        // never shows.
        RxBus.get().post(new ContactReferredEvent());

        TestServer.waitFor(() -> Views.text(activity).contains("Amit Joshi"));
    }

    /**
     * The helper copies the seeded rf-2 and removes its id, so the insert does not reuse rf-2's
     * id. It bumps modified so the copy counts among the latest referrals, and puts the given
     * names on the referee.
     */
    private JsonObject referral(String first, String last) {
        JsonObject r = server.record("referrals", "rf-2").deepCopy();
        r.remove("id");
        r.addProperty("modified", "2030-01-01T00:00:00");
        r.getAsJsonObject("referee").addProperty("first_name", first);
        r.getAsJsonObject("referee").addProperty("last_name", last);
        return r;
    }
}
