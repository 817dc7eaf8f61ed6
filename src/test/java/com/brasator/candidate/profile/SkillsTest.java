package com.brasator.candidate.profile;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.RobolectricTestRunner;

/** Job 10: a skill found by typing and a related suggestion become chips, are saved and shown. */
@RunWith(RobolectricTestRunner.class)
public class SkillsTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void aTypedSkillAndARelatedOneAreSavedAndShown() {
        server.record("candidates", "c-core-1").add("skill_ratings", new JsonArray());
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.clickIn(profile, R.id.v_skills, R.id.iv_edit);
        Screens.Opened<EditSkillActivity> edit = Screens.opened(profile, EditSkillActivity.class);

        Screens.type(edit.screen, R.id.et_skill, "jav");
        TestServer.waitFor(() -> Screens.row(edit.screen, R.id.rv_skills, "Java") != null);
        Screens.clickRow(edit.screen, R.id.rv_skills, "Java");
        TestServer.waitFor(() -> Screens.row(edit.screen, R.id.rv_suggestions, "Kotlin") != null);
        Screens.clickRow(edit.screen, R.id.rv_suggestions, "Kotlin");
        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();

        JsonArray saved = server.record("candidates", "c-core-1").getAsJsonArray("skill_ratings");
        assertEquals(2, saved.size());
        // the newest chip comes first, and the profile joins the names with commas
        assertEquals("Kotlin,Java", Screens.text(profile, R.id.tv_skills));
    }

    @Test
    public void theSkillsOnFileAreChipsAndKeepTheirRatingWhenOneIsAdded() {
        server.record("candidates", "c-core-1").add("skill_ratings", new JsonParser().parse(
                "[{\"id\": 5, \"skill_id\": 1, \"skill\": {\"id\": 1, \"name\": \"Java\"}}]"));
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.clickIn(profile, R.id.v_skills, R.id.iv_edit);
        Screens.Opened<EditSkillActivity> edit = Screens.opened(profile, EditSkillActivity.class);
        TestServer.waitFor(() -> Screens.row(edit.screen, R.id.rv_chips, "Java") != null);

        Screens.type(edit.screen, R.id.et_skill, "exc");
        TestServer.waitFor(() -> Screens.row(edit.screen, R.id.rv_skills, "Excel") != null);
        Screens.clickRow(edit.screen, R.id.rv_skills, "Excel");
        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();

        JsonArray saved = server.record("candidates", "c-core-1").getAsJsonArray("skill_ratings");
        assertEquals(2, saved.size());
        JsonObject java = saved.get(1).getAsJsonObject();
        assertEquals(5, java.get("id").getAsInt());
        assertEquals("Java", java.getAsJsonObject("skill").get("name").getAsString());
        assertEquals("Excel,Java", Screens.text(profile, R.id.tv_skills));
    }
}
