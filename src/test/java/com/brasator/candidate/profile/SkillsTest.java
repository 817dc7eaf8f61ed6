/*
 * Robolectric tests of the skills editor reached from the candidate profile. Each test seeds the
 * test server's candidate record with one rated skill, opens the profile, and clicks the edit icon
 * inside the skills section. In the first test, the editor is opened for a result and driven by
 * typing, picking a searched skill and picking a related suggestion. The result is handed back so
 * the profile reloads, and the test checks both the saved ratings and the joined names. The second
 * test rebuilds the editor through a controller so it can be recreated, then waits for the stored
 * skill's chip to reappear.
 */
package com.brasator.candidate.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.profile.views.activites.CandidateProfileActivity;
import com.brasator.candidate.ui.profile.views.activites.EditSkillActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A skill found by typing and a related suggestion become chips, are saved and shown. */
@RunWith(RobolectricTestRunner.class)
public class SkillsTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void aTypedSkillAndARelatedOneAreSavedAndShown() {
        // The seed goes in before the profile opens, because the profile and the editor both read
        // the candidate's ratings from the server when they load.
        server.record("candidates", "c-core-1").add("skill_ratings", new JsonParser().parse(
                "[{\"id\": 5, \"skill_id\": 5, \"skill\": {\"id\": 5, \"name\": \"Excel\"}}]"));
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        // The lookup is scoped to v_skills because sections share ids such as iv_edit, so a plain
        // findViewById could hit another section's icon.
        Screens.clickIn(profile, R.id.v_skills, R.id.iv_edit);
        Screens.Opened<EditSkillActivity> edit = Screens.opened(profile, EditSkillActivity.class);
        // The existing chip comes from a server round trip, so the test waits for its row before
        // typing; typing earlier could race the initial load.
        TestServer.waitFor(() -> Screens.row(edit.screen, R.id.rv_chips, "Excel") != null);

        Screens.type(edit.screen, R.id.et_skill, "jav");
        // Typing "jav" only starts a search, and the matching row appears once the response
        // arrives, hence the wait before clicking.
        TestServer.waitFor(() -> Screens.row(edit.screen, R.id.rv_skills, "Java") != null);
        Screens.clickRow(edit.screen, R.id.rv_skills, "Java");
        // Picking a skill is what loads the related suggestions, so this wait must follow the
        // click above.
        TestServer.waitFor(() -> Screens.row(edit.screen, R.id.rv_suggestions, "Kotlin") != null);
        Screens.clickRow(edit.screen, R.id.rv_suggestions, "Kotlin");
        Screens.click(edit.screen, R.id.bt_submit);
        // This waits for the editor to finish and feeds its result code and intent to the
        // profile's onActivityResult. Without it, tv_skills would still show the old list.
        edit.returnResult();

        JsonArray saved = server.record("candidates", "c-core-1").getAsJsonArray("skill_ratings");
        // Three ratings means the one on file is kept and the two new ones are added. The test
        // expects the one on file at index 2, the last position.
        assertEquals(3, saved.size());
        // the skill on file keeps its rating
        JsonObject excel = saved.get(2).getAsJsonObject();
        assertEquals(5, excel.get("id").getAsInt());
        assertEquals("Excel", excel.getAsJsonObject("skill").get("name").getAsString());
        // the newest chip comes first, and the profile joins the names with commas
        assertEquals("Kotlin,Java,Excel", Screens.text(profile, R.id.tv_skills));
    }

    // The screen recreated by the system (a rotation) still shows the skills on file as chips.
    @Test
    public void theSkillsOnFileShowAfterTheScreenIsRecreated() {
        server.record("candidates", "c-core-1").add("skill_ratings", new JsonParser().parse(
                "[{\"id\": 5, \"skill_id\": 5, \"skill\": {\"id\": 5, \"name\": \"Excel\"}}]"));
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.clickIn(profile, R.id.v_skills, R.id.iv_edit);
        // The editor is built by hand from the intent the profile started, instead of through
        // Screens.opened, so that the ActivityController is at hand for recreate().
        ActivityController<EditSkillActivity> edit = Robolectric.buildActivity(EditSkillActivity.class,
                shadowOf(profile).getNextStartedActivityForResult().intent).setup().visible();
        // recreate() tears down and rebuilds the activity as a configuration change would.
        // edit.get() then returns the new instance, so the wait checks the rebuilt screen.
        edit.recreate();
        TestServer.waitFor(() -> Screens.row(edit.get(), R.id.rv_chips, "Excel") != null);
    }
}
