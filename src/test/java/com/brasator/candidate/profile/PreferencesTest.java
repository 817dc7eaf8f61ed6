/*
 * Edits the preferences section through EditPreferencesActivity and its multi-select screens, then
 * checks the expectation object on candidate c-core-1 and the values on the profile cards. Each
 * test picks rows by their text in R.id.rv_city and confirms with R.id.bt_search. It then returns
 * the picks to the edit screen and submits it.
 */
package com.brasator.candidate.profile;

import static org.junit.Assert.assertEquals;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.MultiSelectActivity;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.profile.views.activites.CandidateProfileActivity;
import com.brasator.candidate.ui.profile.views.activites.EditPreferencesActivity;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Preferred cities picked in the multi-select screen are saved and shown. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void preferredCitiesAreSavedAndShown() {
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.clickIn(profile, R.id.v_preferences, R.id.iv_edit);
        Screens.Opened<EditPreferencesActivity> edit = Screens.opened(profile, EditPreferencesActivity.class);

        Screens.click(edit.screen, R.id.et_location);
        // The city list is started for result after the click, so the test waits for it before
        // looking it up.
        TestServer.waitFor(() -> org.robolectric.Shadows.shadowOf(edit.screen).peekNextStartedActivityForResult() != null);
        Screens.Opened<MultiSelectActivity> cities = Screens.opened(edit.screen, MultiSelectActivity.class);
        Screens.clickRow(cities.screen, R.id.rv_city, "Pune");
        Screens.clickRow(cities.screen, R.id.rv_city, "Mumbai");
        Screens.click(cities.screen, R.id.bt_search);
        cities.returnResult();
        // Picking Pune then Mumbai gives "Mumbai, Pune", latest first. The field joins them with a
        // comma and a space, while the profile card asserted below uses a bare comma.
        assertEquals("Mumbai, Pune", Screens.text(edit.screen, R.id.et_location));

        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();

        JsonArray saved = server.record("candidates", "c-core-1").getAsJsonObject("expectation")
                .getAsJsonArray("preferred_locations");
        // Two cities are saved under expectation.preferred_locations.
        assertEquals(2, saved.size());
        assertEquals("Mumbai,Pune", Screens.text(profile.findViewById(R.id.cv_preferred_location), R.id.tv_value));
    }

    @Test
    public void aJobTypePickedWithoutSavedPreferencesIsSavedAndShown() {
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.clickIn(profile, R.id.v_preferences, R.id.iv_edit);
        Screens.Opened<EditPreferencesActivity> edit = Screens.opened(profile, EditPreferencesActivity.class);

        Screens.click(edit.screen, R.id.et_job_type);
        Screens.Opened<MultiSelectActivity> jobTypes = Screens.opened(edit.screen, MultiSelectActivity.class);
        Screens.clickRow(jobTypes.screen, R.id.rv_city, "Permanent");
        Screens.click(jobTypes.screen, R.id.bt_search);
        jobTypes.returnResult();
        assertEquals("Permanent", Screens.text(edit.screen, R.id.et_job_type));

        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();

        JsonArray saved = server.record("candidates", "c-core-1").getAsJsonObject("expectation")
                .getAsJsonArray("contract_types");
        assertEquals(1, saved.size());
        // The job type is saved as the code PERM, while the field and the profile card show the
        // name Permanent.
        assertEquals("PERM", saved.get(0).getAsString());
        assertEquals("Permanent", Screens.text(profile.findViewById(R.id.cv_job_type), R.id.tv_value));
    }
}
