/*
 * Opens the candidate profile against the test server and checks what it shows: user and candidate
 * fields, seeded sections, the completion figure and employment type names. It also checks the
 * error view and retry when the candidate read fails. The other profile tests share openProfile
 * and seedSections. openProfile logs in as u-core-1, launches the activity and returns once the
 * data view or the error view is visible, so callers find out which one appeared.
 */
package com.brasator.candidate.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.CollapsingToolbarLayout;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.profile.views.activites.CandidateProfileActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My profile shows the candidate's record as the server keeps it; a failed read shows the error view. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewTest {

    @Rule
    public final TestServer server = new TestServer();

    static CandidateProfileActivity openProfile(TestServer server) {
        server.loginAs("u-core-1");
        CandidateProfileActivity profile = TestServer.launch(CandidateProfileActivity.class);
        // Waiting for either view keeps a failed load from hanging the helper; a test expecting
        // data still has to check v_data itself.
        TestServer.waitFor(() -> Screens.visible(profile, R.id.v_data) || Screens.visible(profile, R.id.v_error));
        return profile;
    }

    static void seedSections(TestServer server) {
        // Adds one education, one skill, two languages and one job role to candidate c-core-1.
        // showsTheProfileTheServerKeeps calls it before opening the profile, so the sections have
        // entries to list.
        JsonObject candidate = server.record("candidates", "c-core-1");
        candidate.add("educations", new JsonParser().parse("[{\"id\": 11, \"degree\": \"B.Com\", \"proficiency_level\": 4,"
                + " \"institute\": \"Mumbai University\", \"year_of_passing\": 2015}]"));
        candidate.add("skill_ratings", new JsonParser().parse("[{\"skill_id\": 1, \"skill\": {\"id\": 1, \"name\": \"Java\"}}]"));
        JsonArray languages = new JsonArray();
        languages.add("English");
        languages.add("Hindi");
        candidate.add("languages_known", languages);
        candidate.add("functional_areas", new JsonParser().parse("[{\"id\": 1, \"name\": \"Sales\"}]"));
    }

    @Test
    public void showsTheProfileTheServerKeeps() {
        seedSections(server);
        // A birth date 29 years and 3 days before the run date makes the age exactly 29 on any
        // day, shown with the gender as "29, M".
        server.record("users", "u-core-1").addProperty("date_of_birth", LocalDate.now().minusYears(29).minusDays(3).toString());
        CandidateProfileActivity profile = openProfile(server);

        Screens.assertShown(profile, R.id.v_data);
        assertFalse(Screens.visible(profile, R.id.v_loading));
        CollapsingToolbarLayout header = profile.findViewById(R.id.collapsing_toolbar);
        assertEquals("Kiran Patil", header.getTitle().toString());
        assertEquals("29, M", Screens.text(profile, R.id.tv_gender_age));
        assertEquals("+91-9876511111", Screens.text(profile, R.id.tv_mobile));
        assertEquals("kiran.patil@example.com", Screens.text(profile, R.id.tv_email));
        assertEquals("Java", Screens.text(profile, R.id.tv_skills));
        assertEquals("English,Hindi", Screens.text(profile, R.id.tv_languages));
        assertEquals("Sales", Screens.text(profile, R.id.tv_job_role));
        assertTrue(Screens.row(profile, R.id.rv_education, "B.Com") != null);
        // the server counts 6 of the 10 parts filled: name and gender, date of birth, education, skills, languages, job roles
        TestServer.waitFor(() -> "60% complete".equals(Screens.text(profile, R.id.tv_profile_completion)));
        // The log shows the profile read the candidate from its own endpoint.
        assertTrue(server.api().log.contains("GET api/v4/candidate/c-core-1/"));
    }

    @Test
    public void theEmploymentTypesShowTheirNamesOnAProfileOpenedFirst() {
        // The codes PT and IS appear as their names, in stored order: "Part time,Internship".
        server.record("candidates", "c-core-1").add("expectation", new JsonParser().parse("{\"employment_types\": [\"PT\", \"IS\"]}"));
        CandidateProfileActivity profile = openProfile(server);
        assertEquals("Part time,Internship", Screens.text(profile.findViewById(R.id.cv_employment_type), R.id.tv_value));
    }

    @Test
    public void aFailedReadShowsTheErrorViewAndRetryLoadsAgain() {
        server.loginAs("u-core-1");
        JsonObject candidate = server.record("candidates", "c-core-1");
        // Removing the record makes the read fail, and the same object is kept so the test can put
        // it back before the retry.
        server.api().collection("candidates").remove(candidate);

        CandidateProfileActivity profile = TestServer.launch(CandidateProfileActivity.class);
        TestServer.waitFor(() -> Screens.visible(profile, R.id.v_error));
        assertFalse(Screens.visible(profile, R.id.v_data));

        server.api().collection("candidates").add(candidate);
        // Tapping the error view loads again; with the record back, the data view appears and
        // shows the mobile number.
        Screens.click(profile, R.id.v_error);
        TestServer.waitFor(() -> Screens.visible(profile, R.id.v_data));
        assertEquals("+91-9876511111", Screens.text(profile, R.id.tv_mobile));
    }
}
