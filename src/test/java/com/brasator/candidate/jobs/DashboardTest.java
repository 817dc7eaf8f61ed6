/*
 * Robolectric tests that drive DashboardActivity against the TestServer rule and read the
 * ViewPager's current item to see which of its four pages shows. Each test logs in a seeded user
 * and launches the activity. Clicks and back presses are followed by TestServer.idle() before the
 * page is asserted, while changes that depend on the server are awaited with waitFor. Started
 * screens are caught through the activity's shadow, and their replies are fed back with
 * receiveResult.
 */
package com.brasator.candidate.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.dashboard.DashboardActivity;
import com.brasator.candidate.ui.jobs.views.activities.KeywordSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The dashboard's four pages, the bottom bar, back between pages, the language restart. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * JUnit builds a new test instance for each method, so each test gets its own TestServer.
     */
    @Rule
    public final TestServer server = new TestServer();

    private DashboardActivity open() {
        server.loginAs("u-core-1");
        return TestServer.launch(DashboardActivity.class);
    }

    /**
     * Page indexes as these tests expect them: 0 is home, 1 is search results, 2 is applications
     * and 3 is more.
     */
    private static int page(DashboardActivity a) {
        return ((ViewPager) a.findViewById(R.id.vp_dashboard)).getCurrentItem();
    }

    @Test
    public void theBottomBarSwitchesPagesAndSearchAsksForKeywordsFirst() {
        DashboardActivity a = open();
        ViewPager pager = a.findViewById(R.id.vp_dashboard);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, page(a));

        a.findViewById(R.id.bottom_tab_applications).performClick();
        TestServer.idle();
        assertEquals(2, page(a));

        a.findViewById(R.id.bottom_tab_search).performClick();
        TestServer.idle();
        // Search first starts the keyword screen for a result, and the page stays at 2 until that
        // result arrives.
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(next);
        assertEquals(KeywordSearchActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(2, page(a));

        Intent keywords = new Intent().putExtra("keywords", new String[]{"Delivery"});
        // Answering with RESULT_OK and one keyword moves the pager to page 1 and sends a search
        // request, both awaited.
        shadowOf(a).receiveResult(next.intent, android.app.Activity.RESULT_OK, keywords);
        TestServer.waitFor(() -> page(a) == 1);
        TestServer.waitFor(() -> JobsScreens.requests(server, "GET api/v5/search/jobs/") > 0);
    }

    @Test
    public void backFromMoreGoesToApplicationsThenHome() {
        DashboardActivity a = open();
        a.findViewById(R.id.bottom_tab_more).performClick();
        TestServer.idle();
        assertEquals(3, page(a));
        // Back goes from page 3 to page 2 and then to page 0, passing over page 1.
        a.onBackPressed();
        TestServer.idle();
        assertEquals(2, page(a));
        a.onBackPressed();
        TestServer.idle();
        assertEquals(0, page(a));
    }

    @Test
    public void aLanguageChangeRestartsTheDashboard() {
        DashboardActivity a = open();
        // The dashboard answers this broadcast by starting a new DashboardActivity.
        a.sendBroadcast(new Intent("Language.changed"));
        TestServer.idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aDateOfTheInterviewsNearYouRunsThatSearch() {
        server.loginAs("u-core-1");
        // The candidate's place: Park Street, Kolkata, where job 102 has an interview slot.
        RuntimeEnvironment.getApplication().getSharedPreferences(TestServer.PREFS, Context.MODE_PRIVATE).edit()
                .putString("candidatePlaceId", "ChIJZ_YISduC-DkRvCxsj-Yw40M").commit();
        DashboardActivity a = TestServer.launch(DashboardActivity.class);
        RecyclerView dates = a.findViewById(R.id.rv_slots);
        // The slot list fills after launch, so the test waits until it is shown and has a row
        // before tapping it.
        TestServer.waitFor(() -> dates.isShown() && dates.getChildCount() > 0);
        dates.getChildAt(0).performClick();
        // The date is read from seeded slot 301, so the check follows whatever date the seed
        // holds.
        String date = server.record("job_slots", "301").get("date").getAsString();
        TestServer.waitFor(() -> page(a) == 1);
        TestServer.waitFor(() -> server.api().log.stream().anyMatch(l -> l.startsWith("GET api/v5/search/jobs/") && l.contains(date)));
    }
}
