/*
 * Exercises the profile's education section end to end. EditEducationActivity is opened from the
 * add button or a row's edit icon, a level is picked from the proficiency spinner, and degree and
 * college come from their suggestion screens before the result returns to the profile. Several
 * tests first write educations straight into the server's candidate record: proficiency_level 4
 * for the graduation and 2 for the 12th, as their comments name them. They check how the form
 * prefills, which entry a chosen level maps to, and when Delete is offered. The last test removes
 * the entry on the server while the form is open, to check a refused edit.
 */
package com.brasator.candidate.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.profile.views.activites.CandidateProfileActivity;
import com.brasator.candidate.ui.profile.views.activites.CollegeSuggestionActivity;
import com.brasator.candidate.ui.profile.views.activites.DegreeSuggestionActivity;
import com.brasator.candidate.ui.profile.views.activites.EditEducationActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Education added with the degree and college suggestion screens, edited and deleted; Delete only for a level on file. */
@RunWith(RobolectricTestRunner.class)
public class EducationTest {

    @Rule
    public final TestServer server = new TestServer();

    private JsonArray educations() {
        JsonObject candidate = server.record("candidates", "c-core-1");
        // A candidate without an educations key reads as an empty array, so the size checks treat
        // it as zero entries.
        return candidate.has("educations") ? candidate.getAsJsonArray("educations") : new JsonArray();
    }

    @Test
    public void addEditAndDeleteAGraduation() {
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);

        // add
        Screens.clickIn(profile, R.id.v_education, R.id.tv_add);
        Screens.Opened<EditEducationActivity> edit = Screens.opened(profile, EditEducationActivity.class);
        assertFalse(Screens.visible(edit.screen, R.id.bt_delete_edu));
        // Clicking opens the spinner, and Screens.choose picks the item by its visible label.
        Screens.click(edit.screen, R.id.sp_proficiency_level);
        Screens.choose("Graduate");
        Screens.click(edit.screen, R.id.et_degree);
        // Typing "com" in the degree suggestion screen and picking "B.Com" returns that choice to
        // the form's degree field.
        Screens.suggest(Screens.opened(edit.screen, DegreeSuggestionActivity.class), "com", "B.Com");
        Screens.click(edit.screen, R.id.et_institute);
        Screens.suggest(Screens.opened(edit.screen, CollegeSuggestionActivity.class), "mumbai", "Mumbai University");
        Screens.type(edit.screen, R.id.et_year_of_passing, "2015");
        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();

        assertEquals(1, educations().size());
        JsonObject saved = educations().get(0).getAsJsonObject();
        assertEquals("B.Com", saved.get("degree").getAsString());
        assertEquals("Mumbai University", saved.get("institute").getAsString());
        assertNotNull(Screens.row(profile, R.id.rv_education, "B.Com"));

        // edit
        Screens.row(profile, R.id.rv_education, "B.Com").findViewById(R.id.iv_edit).performClick();
        TestServer.idle();
        edit = Screens.opened(profile, EditEducationActivity.class);
        // Opened from its row, the form is prefilled from the saved entry.
        assertEquals("B.Com", Screens.text(edit.screen, R.id.et_degree));
        Screens.click(edit.screen, R.id.et_degree);
        Screens.suggest(Screens.opened(edit.screen, DegreeSuggestionActivity.class), "m.com", "M.Com");
        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();

        // Index 0 now holds M.Com, so the edit updated the same entry instead of adding one.
        assertEquals("M.Com", educations().get(0).getAsJsonObject().get("degree").getAsString());
        assertNotNull(Screens.row(profile, R.id.rv_education, "M.Com"));

        // delete
        Screens.row(profile, R.id.rv_education, "M.Com").findViewById(R.id.iv_edit).performClick();
        TestServer.idle();
        edit = Screens.opened(profile, EditEducationActivity.class);
        Screens.assertShown(edit.screen, R.id.bt_delete_edu);
        Screens.click(edit.screen, R.id.bt_delete_edu);
        edit.returnResult();

        assertEquals(0, educations().size());
        assertNull(Screens.row(profile, R.id.rv_education, "M.Com"));
    }

    // A graduation on file without a year: choosing Graduate shows it with an empty year, and a submit sends none.
    @Test
    public void aGraduationWithoutAYearShowsAndKeepsNoYear() {
        // JsonObject.add replaces any existing educations member, so this seeds exactly one entry:
        // level 4 with no year_of_passing.
        server.record("candidates", "c-core-1").add("educations", new JsonParser().parse("[{\"id\": 11, \"degree\": \"B.Com\","
                + " \"proficiency_level\": 4, \"institute\": \"Mumbai University\"}]"));
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.clickIn(profile, R.id.v_education, R.id.tv_add);
        Screens.Opened<EditEducationActivity> edit = Screens.opened(profile, EditEducationActivity.class);
        Screens.click(edit.screen, R.id.sp_proficiency_level);
        // Choosing Graduate loads the graduation on file into the form, even though the form was
        // opened with Add.
        Screens.choose("Graduate");
        assertEquals("B.Com", Screens.text(edit.screen, R.id.et_degree));
        // A missing year shows as empty text, not as zero.
        assertEquals("", Screens.text(edit.screen, R.id.et_year_of_passing));

        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();
        // After the submit, the stored entry still has no year_of_passing key, so the empty field
        // did not write a value.
        assertFalse(educations().get(0).getAsJsonObject().has("year_of_passing"));
    }

    @Test
    public void aNewPostGraduationHasNoDeleteWhileTheGraduationOnFileHasOne() {
        ProfileViewTest.seedSections(server);
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.clickIn(profile, R.id.v_education, R.id.tv_add);
        Screens.Opened<EditEducationActivity> edit = Screens.opened(profile, EditEducationActivity.class);
        Screens.click(edit.screen, R.id.sp_proficiency_level);
        Screens.choose("Post graduate");
        // Delete follows the chosen level having an entry on file: none for Post graduate here,
        // the seeded one for Graduate below.
        assertFalse(Screens.visible(edit.screen, R.id.bt_delete_edu));

        Screens.click(edit.screen, R.id.sp_proficiency_level);
        Screens.choose("Graduate");
        // Switching back to Graduate in the same form loads the graduation on file; deleting it
        // leaves no education on record.
        Screens.click(edit.screen, R.id.bt_delete_edu);
        edit.returnResult();
        assertEquals(0, educations().size());
    }

    // An education saved without a level comes back to the profile list, which still shows the 12th on file.
    @Test
    public void anEducationSavedWithoutALevelLeavesTheListShowing() {
        server.record("candidates", "c-core-1").add("educations", new JsonParser().parse("[{\"id\": 21, \"stream\": \"Science\","
                + " \"proficiency_level\": 2, \"year_of_passing\": 2011}]"));
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.clickIn(profile, R.id.v_education, R.id.tv_add);
        Screens.Opened<EditEducationActivity> edit = Screens.opened(profile, EditEducationActivity.class);
        // Submitting with no level chosen and nothing filled still returns a result to the
        // profile.
        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();

        // Two entries now exist, so the level-less submit was stored as a new entry beside the
        // 12th.
        assertEquals(2, educations().size());
        assertNotNull(Screens.row(profile, R.id.rv_education, "Science"));
    }

    // With an entry on file that has no level, the form still offers the levels and loads the 12th on file.
    @Test
    public void anEntryWithoutALevelLeavesTheLevelsToChoose() {
        // The second seeded entry has only a year and no proficiency_level.
        server.record("candidates", "c-core-1").add("educations", new JsonParser().parse("[{\"id\": 22, \"stream\": \"Arts\","
                + " \"proficiency_level\": 2, \"year_of_passing\": 2010}, {\"id\": 23, \"year_of_passing\": 2014}]"));
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.clickIn(profile, R.id.v_education, R.id.tv_add);
        Screens.Opened<EditEducationActivity> edit = Screens.opened(profile, EditEducationActivity.class);
        Screens.click(edit.screen, R.id.sp_proficiency_level);
        Screens.choose("12th");
        // Choosing 12th prefills the stream from the level-2 entry, unaffected by the level-less
        // one beside it.
        assertEquals("Arts", Screens.text(edit.screen, R.id.et_stream));
    }

    // A 12th on file, opened and switched to Graduate, is kept: the graduation is saved as a new entry.
    @Test
    public void aSavedTwelfthSwitchedToGraduateStaysBesideTheNewGraduation() {
        server.record("candidates", "c-core-1").add("educations", new JsonParser().parse("[{\"id\": 21, \"stream\": \"Science\","
                + " \"proficiency_level\": 2, \"year_of_passing\": 2011}]"));
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        // The 12th is opened through its row, so the form starts in edit mode for that entry.
        Screens.row(profile, R.id.rv_education, "Science").findViewById(R.id.iv_edit).performClick();
        TestServer.idle();
        Screens.Opened<EditEducationActivity> edit = Screens.opened(profile, EditEducationActivity.class);
        Screens.click(edit.screen, R.id.sp_proficiency_level);
        Screens.choose("Graduate");
        Screens.type(edit.screen, R.id.et_degree, "B.Com");
        Screens.type(edit.screen, R.id.et_institute, "Mumbai University");
        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();

        // Two entries: changing the level while editing saved a new entry and left the original
        // 12th in place.
        assertEquals(2, educations().size());
        assertNotNull(Screens.row(profile, R.id.rv_education, "Science"));
        assertNotNull(Screens.row(profile, R.id.rv_education, "B.Com"));
    }

    @Test
    public void anEditTheServerRefusesKeepsTheScreenOpenAndTheProfileAsItWas() {
        ProfileViewTest.seedSections(server);
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.row(profile, R.id.rv_education, "B.Com").findViewById(R.id.iv_edit).performClick();
        TestServer.idle();
        Screens.Opened<EditEducationActivity> edit = Screens.opened(profile, EditEducationActivity.class);
        // meanwhile the entry is gone on the server
        server.record("candidates", "c-core-1").add("educations", new JsonArray());

        Screens.type(edit.screen, R.id.et_year_of_passing, "2016");
        Screens.click(edit.screen, R.id.bt_submit);
        // The refusal shows as a toast posted asynchronously, so the test waits for it rather than
        // idling once.
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertFalse(edit.finished());
        // The row still shows 2015, not the typed 2016, so the failed save did not update the list
        // from the form.
        assertNotNull(Screens.row(profile, R.id.rv_education, "2015"));
        // The server record stays empty, so the refused update did not recreate the entry.
        assertEquals(0, educations().size());
    }
}
