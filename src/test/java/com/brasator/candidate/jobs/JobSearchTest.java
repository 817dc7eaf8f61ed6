/*
 * Robolectric tests of JobSearchActivity and the screens it starts. The search helpers log in,
 * wrap a RecentSearchDO of keywords and places with Parceler, and launch the activity with it.
 * openKeywords and searchAgain change the keywords by answering the keyword screen's request
 * through the shadow, and openSlot adds a slot record on the server. Screens started for a result,
 * such as keywords, filters and the industry picker, are launched from the captured intent, and
 * their result intent is passed back with receiveResult. Checks read row titles and badges, the
 * request log and server collections, and one test calls JobSearchUseCase directly.
 */
package com.brasator.candidate.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.MultiTagsActivity;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.applications.views.activities.FixInterviewActivity;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobListDO;
import com.brasator.candidate.ui.home.models.RecentSearchDO;
import com.brasator.candidate.ui.home.presenters.JobSearchUseCase;
import com.brasator.candidate.ui.home.views.activities.FilterActivity;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;
import com.brasator.candidate.ui.jobs.views.activities.JobSearchActivity;
import com.brasator.candidate.ui.jobs.views.activities.KeywordSearchActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Headers;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Search results for keywords and places, paging, quick filters, the filter screen, empty state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp") // a tall screen: the lists lay out every row
public class JobSearchTest {

    /**
     * JUnit makes a new instance for each test, so the records a test edits belong to its own
     * server.
     */
    @Rule
    public final TestServer server = new TestServer();

    /**
     * The single-keyword form wraps the keyword in a one-element list; the locations pass through
     * unchanged.
     */
    private JobSearchActivity search(String keyword, String... locations) {
        return search(Collections.singletonList(keyword), locations);
    }

    /**
     * This overload always logs in u-core-1 first, so every search in this class runs as that
     * candidate.
     */
    private JobSearchActivity search(List<String> keywords, String... locations) {
        server.loginAs("u-core-1");
        RecentSearchDO recent = new RecentSearchDO(keywords, Arrays.asList(locations));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobSearchActivity.class)
                .putExtra("recentSearch", Parcels.wrap(recent));
        return TestServer.launch(JobSearchActivity.class, intent);
    }

    @Test
    public void aRecentSearchShowsTheMatchingJobsAndATapOpensDetails() {
        JobSearchActivity a = search("Delivery", "Pune");
        TestServer.waitFor(() -> JobsScreens.shows(a, "Delivery Boy"));
        assertFalse(JobsScreens.shows(a, "Delivery Executive"));
        // The place given in the recent search must appear in a logged search request.
        assertTrue(server.api().log.stream().anyMatch(l -> l.startsWith("GET api/v5/search/jobs/") && l.contains("Pune")));

        JobsScreens.tapRow(a, "Delivery Boy");
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped row passes its job id, 108, to the details screen.
        assertEquals("108", details.getStringExtra("jobId"));
    }

    /** Taps the keyword field: the keyword screen it starts, asked for its result. */
    private static ShadowActivity.IntentForResult openKeywords(JobSearchActivity a) {
        // The click is followed by idle so the started intent is recorded before the shadow is
        // asked for it.
        a.findViewById(R.id.job_role).performClick();
        TestServer.idle();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    private static void searchAgain(JobSearchActivity a, String keyword) {
        // Answering the keyword screen with RESULT_OK and one keyword makes the activity search
        // again; callers still wait for the new rows.
        shadowOf(a).receiveResult(openKeywords(a).intent, Activity.RESULT_OK, new Intent().putExtra("keywords", new String[]{keyword}));
    }

    @Test
    public void aRowShowsItsOwnJobsBadges() {
        server.record("jobs", "113").remove("tags"); // sent without tags: "5 - 10 years" alone decides the fresher badge
        JobSearchActivity a = search("Senior");
        TestServer.waitFor(() -> JobsScreens.shows(a, "Senior Sales Manager"));
        // Without tags, the experience range alone keeps the fresher badge hidden.
        assertFalse(JobsScreens.inRow(a, "Senior Sales Manager", R.id.tv_fresher).isShown());

        // Searching Apex in between fills the list with rows that show the trusted and agency
        // badges, so the next search checks whether a reused row drops them.
        searchApex(a); // a placement agency's trusted jobs take every row
        assertTrue(JobsScreens.inRow(a, "Field Sales Executive", R.id.rl_trusted).isShown());
        // The server record is changed after the first search, and the next search reads the new
        // value.
        server.record("jobs", "113").add("tags", new JsonArray()); // then a job with "tags": [] takes one back
        searchAgain(a, "Senior");
        TestServer.waitFor(() -> JobsScreens.shows(a, "Senior Sales Manager"));
        // None of the three badges may show on this row.
        for (int badge : new int[]{R.id.rl_trusted, R.id.tv_placement_agency, R.id.tv_fresher}) {
            assertFalse(JobsScreens.inRow(a, "Senior Sales Manager", badge).isShown());
        }

        searchApex(a);
        // This repeats the check for a job sent with a null tags value instead of an empty array.
        server.record("jobs", "119").add("tags", JsonNull.INSTANCE); // and a job with "tags": null
        searchAgain(a, "Electrician");
        TestServer.waitFor(() -> JobsScreens.shows(a, "Volt Services"));
        for (int badge : new int[]{R.id.rl_trusted, R.id.tv_placement_agency, R.id.tv_fresher}) {
            assertFalse(JobsScreens.inRow(a, "Volt Services", badge).isShown());
        }
    }

    /** Apex Staffing's three jobs, each trusted and of a placement agency: every row the list keeps shows both badges. */
    private static void searchApex(JobSearchActivity a) {
        searchAgain(a, "Apex");
        // The test waits for all three titles, so the list is complete before the next step.
        TestServer.waitFor(() -> JobsScreens.shows(a, "Field Sales Executive") && JobsScreens.shows(a, "Inside Sales Telecaller")
                && JobsScreens.shows(a, "Accountant"));
    }

    @Test
    public void aSearchThatFailsSaysSo() {
        server.record("jobs", "103").addProperty("expectation", "broken"); // a reply the app can't read
        JobSearchActivity a = search("Telecaller");
        // The error text replaces the results.
        TestServer.waitFor(() -> JobsScreens.shows(a, "Something went wrong"));
    }

    @Test
    public void twoKeywordsReopenAsTwoChipsAndOneComesOff() {
        JobSearchActivity a = search(Arrays.asList("Front Desk", "Telecaller"));
        TestServer.waitFor(() -> JobsScreens.shows(a, "Front Desk Executive") && JobsScreens.shows(a, "Inside Sales Telecaller"));
        ShadowActivity.IntentForResult next = openKeywords(a);
        // Both keywords reach the keyword screen in the order they were searched.
        assertArrayEquals(new String[]{"Front Desk", "Telecaller"}, next.intent.getStringArrayExtra("keywords"));

        // The keyword screen is launched from the captured intent, so it opens with both chips.
        KeywordSearchActivity keywords = TestServer.launch(KeywordSearchActivity.class, next.intent);
        JobsScreens.tapRow(keywords, "Front Desk"); // a tap on a chip takes it off
        keywords.findViewById(R.id.bt_search).performClick();
        // After one chip is removed, only the other keyword is returned.
        assertArrayEquals(new String[]{"Telecaller"}, shadowOf(keywords).getResultIntent().getStringArrayExtra("keywords"));
        // The keyword screen's own result intent is passed back unchanged, and the field then
        // shows only the keyword that is left.
        shadowOf(a).receiveResult(next.intent, Activity.RESULT_OK, shadowOf(keywords).getResultIntent());
        TestServer.waitFor(() -> !JobsScreens.shows(a, "Front Desk Executive") && JobsScreens.shows(a, "Inside Sales Telecaller"));
        assertEquals("Telecaller", ((TextView) a.findViewById(R.id.job_role)).getText().toString());
    }

    @Test
    public void theWalkInQuickFilterKeepsOnlyWalkInJobs() throws Exception {
        JobSearchActivity a = search("Telecaller");
        TestServer.waitFor(() -> JobsScreens.shows(a, "Inside Sales Telecaller"));
        a.findViewById(R.id.bt_walk_in).performClick();
        // The walk-in filter narrows the current search, so one row drops out and another stays.
        TestServer.waitFor(() -> !JobsScreens.shows(a, "Inside Sales Telecaller") && JobsScreens.shows(a, "Nova Telecom"));
        String call = server.lastRequest("GET api/v5/search/jobs/"); // the last search call
        // The last request must carry both the approval filter and a slot child filter. It is also
        // the assertion message, so a failure prints it.
        assertTrue(call, call.contains("\"client_approval_required\":{\"eq\":\"false\"}") && call.contains("child_filter={\"type\":\"slot\""));
        RecyclerView jobs = a.findViewById(R.id.rv_jobs);
        List<String> titles = new ArrayList<>();
        // Only laid-out children are read; the tall screen keeps every row laid out.
        for (int i = 0; i < jobs.getChildCount(); i++) {
            TextView title = jobs.getChildAt(i).findViewById(R.id.tv_job_title);
            if (title != null) { // not the disclaimer below the rows
                titles.add(title.getText().toString());
            }
        }
        assertEquals(Collections.singletonList("Telecaller"), titles); // job 103, the walk-in with open slots
    }

    @Test
    public void theFilterScreenAppliesAGenderFilter() {
        JobSearchActivity a = search("Sales");
        TestServer.waitFor(() -> JobsScreens.shows(a, "Field Sales Executive"));
        // the search controls show their labels
        assertEquals("Location", ((TextView) a.findViewById(R.id.location)).getHint().toString());
        // These labels come from the search controls, not from the rows.
        assertTrue(JobsScreens.texts(a).containsAll(Arrays.asList("Filters", "Add location", "Walk-in", "Fresher")));
        // the rows' badges say what they are; a row with no booking shows no slot date
        assertNotNull(JobsScreens.find(JobsScreens.inRow(a, "Store Sales Associate", R.id.ll_active), "Active"));
        assertNotNull(JobsScreens.find(JobsScreens.inRow(a, "Field Sales Executive", R.id.rl_trusted), "Trusted"));
        JobsScreens.inRow(a, "Field Sales Executive", R.id.rl_trusted).performClick(); // its tooltip shows
        // The tooltip counts as shown when it is the latest popup window and that window is
        // showing.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertNotNull(JobsScreens.find(JobsScreens.inRow(a, "Field Sales Executive", R.id.tv_placement_agency), "Placement agency"));
        // An applied job shows no next-slot date.
        assertFalse(JobsScreens.inRow(a, "Store Sales Associate", R.id.tv_next_slot).isShown()); // applied: no booking
        a.findViewById(R.id.bt_filter).performClick();
        TestServer.idle();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), started.intent.getComponent().getClassName());

        // Qualifiers change during the test: the filter screen opens at phone height so that
        // Submit must be scrolled into view, and the tall height returns for the industry list.
        RuntimeEnvironment.setQualifiers("+h731dp"); // a phone's height: Submit is below the sections
        FilterActivity filter = TestServer.launch(FilterActivity.class, started.intent);
        // each section is headed by its name, with its clear action, above its choices
        List<String> texts = JobsScreens.texts(filter);
        int experience = texts.indexOf("Experience");
        // The heading, its clear action and its first choice must be adjacent in text order, so
        // Experience at index 7 gives items 7, 8 and 9.
        assertEquals(Arrays.asList("Experience", "Clear", "For freshers"), texts.subList(experience, experience + 3));
        assertTrue(JobsScreens.shows(filter, "Graduate")); // the education section, from the server's aggregation
        filter.findViewById(R.id.rb_female).performClick();
        filter.findViewById(R.id.et_company).performClick();
        TestServer.idle();
        // The company field starts the industry picker for a result; idle makes sure that start is
        // recorded first.
        ShadowActivity.IntentForResult picker = shadowOf(filter).getNextStartedActivityForResult();
        RuntimeEnvironment.setQualifiers("+h4000dp"); // the whole industry list
        MultiTagsActivity industries = TestServer.launch(MultiTagsActivity.class, picker.intent);
        JobsScreens.tapRow(industries, "Retail / Wholesale"); // a name of the app's own industry list
        industries.findViewById(R.id.bt_submit).performClick();
        // The picker's result goes back into the filter screen, which is still open.
        shadowOf(filter).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(industries).getResultIntent());
        RuntimeEnvironment.setQualifiers("+h731dp");
        View submit = filter.findViewById(R.id.bt_submit);
        // The parents are asked to scroll Submit into view. After idle, getGlobalVisibleRect
        // returns true only if part of it is on screen.
        submit.requestRectangleOnScreen(new Rect(0, 0, submit.getWidth(), submit.getHeight()), true);
        TestServer.idle();
        assertTrue(submit.getGlobalVisibleRect(new Rect()));
        submit.performClick();
        TestServer.idle();
        RuntimeEnvironment.setQualifiers("+h4000dp");
        // Submit closes the filter screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());

        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // With the filter applied, one job stays and two are dropped, and a logged request must
        // name gender_preference.
        TestServer.waitFor(() -> JobsScreens.shows(a, "Store Sales Associate") && !JobsScreens.shows(a, "Field Sales Executive")
                && !JobsScreens.shows(a, "Inside Sales Telecaller"));
        assertTrue(server.api().log.stream().anyMatch(l -> l.contains("gender_preference")));
    }

    @Test
    public void anEmploymentTypeChosenInTheFiltersIsTickedWhenTheyReopen() {
        JobSearchActivity a = search("Sales");
        TestServer.waitFor(() -> JobsScreens.shows(a, "Field Sales Executive"));
        a.findViewById(R.id.bt_filter).performClick();
        TestServer.idle();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        FilterActivity filter = TestServer.launch(FilterActivity.class, started.intent);
        // Part time is ticked through the checkbox in its row.
        JobsScreens.inRow(filter, "Part time", R.id.checkbox).performClick();
        TestServer.idle();
        filter.findViewById(R.id.bt_submit).performClick();
        TestServer.idle();
        // The filter result goes back to the search, and idle lets it run before the filters
        // reopen.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        TestServer.idle();

        a.findViewById(R.id.bt_filter).performClick();
        TestServer.idle();
        // Reopening the filters from the new intent shows Part time ticked and Full time not.
        FilterActivity again = TestServer.launch(FilterActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        assertTrue(((CheckBox) JobsScreens.inRow(again, "Part time", R.id.checkbox)).isChecked());
        assertFalse(((CheckBox) JobsScreens.inRow(again, "Full time", R.id.checkbox)).isChecked());
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp") // a phone screen: the first page of results fills it
    public void scrollingToTheEndOfTheResultsLoadsTheNextPage() {
        JobSearchActivity a = search(""); // no keyword: every open job
        RecyclerView jobs = a.findViewById(R.id.rv_jobs);
        TestServer.waitFor(() -> JobsScreens.shows(a, "Delivery Boy"));
        // The scroll happens inside the condition, so each retry scrolls again and reaches the new
        // end once more rows arrive.
        TestServer.waitFor(() -> {
            jobs.scrollBy(0, 100000);
            return JobsScreens.shows(a, "Store Assistant"); // among the oldest open jobs, on the second page
        });
    }

    @Test
    public void resultsWhoseFiltersWereNotRelaxedAreKept() {
        JobListDO page = new JobListDO();
        page.setObjects(new ArrayList<>(Collections.singletonList(new JobDO())));
        // The reply has one job and FALL_BACK set to Off. getResultsOrEmpty must return that same
        // Response object, which assertSame checks by identity.
        Response<JobListDO> reply = Response.success(page, Headers.of(JobSearchUseCase.FALL_BACK, "Off"));
        assertSame(reply, new JobSearchUseCase(null, null, null, null).getResultsOrEmpty(reply));
    }

    @Test
    public void aSearchWithNoResultShowsTheEmptyState() {
        JobSearchActivity a = search("Astronaut");
        // The empty view shows and no delivery job is listed.
        TestServer.waitFor(() -> a.findViewById(R.id.v_no_jobs).isShown());
        assertFalse(JobsScreens.shows(a, "Delivery"));
    }

    /** Gives the job an open interview slot (a copy of slot 305). */
    private void openSlot(String jobId) {
        // deepCopy leaves slot 305 as it is. The new id puts a 3 before the job id, so job 112
        // gets slot 3112.
        JsonObject slot = server.record("job_slots", "305").deepCopy();
        slot.addProperty("id", "3" + jobId);
        slot.addProperty("job_id", jobId);
        server.api().collection("job_slots").add(slot);
    }

    @Test
    public void bookingFromTheListAppliesAndOpensInterviewBooking() {
        // The slot is added before launch so the search reply includes it.
        openSlot("112");
        JobSearchActivity a = search("Front Desk");
        TestServer.waitFor(() -> JobsScreens.shows(a, "Front Desk Executive"));
        // the seed as the row reads it: experience in months, the walk_in tag shows the booking button
        assertTrue(((TextView) JobsScreens.inRow(a, "Front Desk Executive", R.id.tv_exp)).getText().toString().matches("1 +- 3 +years *"));
        assertNotNull(JobsScreens.find(JobsScreens.inRow(a, "Front Desk Executive", R.id.rl_book_interview), "Book interview"));
        assertNotNull(JobsScreens.find(JobsScreens.inRow(a, "Front Desk Executive", R.id.ll_book_interview), "Next slot"));
        // Booking creates the application for job 112, and only then does FixInterviewActivity
        // start.
        JobsScreens.inRow(a, "Front Desk Executive", R.id.rl_book_interview).performClick();
        TestServer.waitFor(() -> !server.api().where("applications", "job_id", "112").isEmpty());
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(FixInterviewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCandidateWithoutAVerifiedMobileCannotApplyFromTheList() {
        openSlot("112");
        // The user record is changed before launch, so the list reads the unverified mobile.
        server.record("users", "u-core-1").addProperty("mobile_verified", false);
        JobSearchActivity a = search("Front Desk");
        TestServer.waitFor(() -> JobsScreens.shows(a, "Front Desk Executive"));
        JobsScreens.inRow(a, "Front Desk Executive", R.id.rl_book_interview).performClick();
        // The toast text must equal the mobile_not_verified string. No application is created and
        // no screen starts.
        TestServer.waitFor(() -> a.getString(R.string.mobile_not_verified).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.api().where("applications", "job_id", "112").isEmpty());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
