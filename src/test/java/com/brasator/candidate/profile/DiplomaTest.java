/*
 * Walks the profile's diploma section through the real screens. It opens the profile with
 * ProfileViewTest.openProfile, starts EditDiplomaActivity from the section's add button or a row's
 * edit icon, fills it with the Screens helpers and hands its result back with returnResult. After
 * each round trip it checks both the candidate record on the test server and the rows the profile
 * list shows. The second test submits an unnamed diploma to check the error, the open screen and
 * the absence of any POST. It then checks that a later named submit posts exactly once.
 */
package com.brasator.candidate.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TextInputLayout;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.profile.views.activites.CandidateProfileActivity;
import com.brasator.candidate.ui.profile.views.activites.EditDiplomaActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A diploma added, edited and deleted; a diploma without a name is not saved, and once named is saved once. */
@RunWith(RobolectricTestRunner.class)
public class DiplomaTest {

    @Rule
    public final TestServer server = new TestServer();

    private JsonArray diplomas() {
        JsonObject candidate = server.record("candidates", "c-core-1");
        // A candidate with no diplomas key reads as an empty array, so a missing key and an empty
        // list both count as zero.
        return candidate.has("diplomas") ? candidate.getAsJsonArray("diplomas") : new JsonArray();
    }

    @Test
    public void addEditAndDeleteADiploma() {
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);

        Screens.clickIn(profile, R.id.v_diploma_view, R.id.tv_add);
        Screens.Opened<EditDiplomaActivity> edit = Screens.opened(profile, EditDiplomaActivity.class);
        // Delete is hidden for a new diploma; later it is shown for one opened from its row.
        assertFalse(Screens.visible(edit.screen, R.id.bt_delete_diploma));
        Screens.type(edit.screen, R.id.name, "Diploma in Electrical Engineering");
        // The year is typed as text into the year picker and comes back from the server as the
        // integer 2012.
        Screens.type(edit.screen, R.id.np_year_of_passing, "2012");
        Screens.click(edit.screen, R.id.bt_submit);
        // The row checks below depend on the profile having handled this returned result.
        edit.returnResult();

        assertEquals(1, diplomas().size());
        assertEquals(2012, diplomas().get(0).getAsJsonObject().get("year_of_passing").getAsInt());
        assertNotNull(Screens.row(profile, R.id.rv_diploma, "Diploma in Electrical Engineering"));

        // Rows are matched on part of their text, so "Electrical" finds the full diploma name.
        Screens.row(profile, R.id.rv_diploma, "Electrical").findViewById(R.id.iv_edit).performClick();
        // Idling lets the row click finish starting the edit screen before opened() looks for it.
        TestServer.idle();
        edit = Screens.opened(profile, EditDiplomaActivity.class);
        assertEquals("Diploma in Electrical Engineering", Screens.text(edit.screen, R.id.name));
        Screens.type(edit.screen, R.id.name, "Diploma in Civil Engineering");
        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();

        // There is still one entry, so saving an opened diploma updates it rather than adding a
        // second.
        assertEquals(1, diplomas().size());
        assertEquals("Diploma in Civil Engineering", diplomas().get(0).getAsJsonObject().get("name").getAsString());
        assertNotNull(Screens.row(profile, R.id.rv_diploma, "Civil"));
        // The old text must match no row, which catches a list that shows the edited entry beside
        // the stale one.
        assertNull(Screens.row(profile, R.id.rv_diploma, "Electrical"));

        Screens.row(profile, R.id.rv_diploma, "Civil").findViewById(R.id.iv_edit).performClick();
        TestServer.idle();
        edit = Screens.opened(profile, EditDiplomaActivity.class);
        Screens.assertShown(edit.screen, R.id.bt_delete_diploma);
        Screens.click(edit.screen, R.id.bt_delete_diploma);
        edit.returnResult();

        assertEquals(0, diplomas().size());
        assertNull(Screens.row(profile, R.id.rv_diploma, "Civil"));
    }

    @Test
    public void aDiplomaWithoutANameShowsTheErrorAndOnceNamedIsSavedOnce() {
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.clickIn(profile, R.id.v_diploma_view, R.id.tv_add);
        Screens.Opened<EditDiplomaActivity> edit = Screens.opened(profile, EditDiplomaActivity.class);
        Screens.type(edit.screen, R.id.np_year_of_passing, "2012");
        Screens.click(edit.screen, R.id.bt_submit);
        TestServer.idle();

        // The missing-name error is read from the layout with id til_institute, where this screen
        // reports it.
        TextInputLayout name = edit.screen.findViewById(R.id.til_institute);
        assertEquals("This field is required", String.valueOf(name.getError()));
        assertFalse(edit.finished());
        assertEquals(0, diplomas().size());
        // No diploma request went out at all, so the validation runs before any network call.
        assertTrue(server.api().log.stream().noneMatch(l -> l.startsWith("POST api/v4/diploma/")));

        // the refused submit leaves nothing behind: the next one saves once
        Screens.type(edit.screen, R.id.name, "Diploma in Pharmacy");
        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();
        assertEquals(1, diplomas().size());
        // Exactly one POST shows the refused submit left nothing behind to fire along with this
        // one.
        assertEquals(1, server.api().log.stream().filter(l -> l.startsWith("POST api/v4/diploma/")).count());
    }
}
