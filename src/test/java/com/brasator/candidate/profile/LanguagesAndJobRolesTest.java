/*
 * Exercises the multi-select screen as opened from two profile sections, languages and job roles.
 * Each test checks both the server record and the comma-joined text the profile shows. Rows are
 * picked by their text in the list R.id.rv_city, confirmed with R.id.bt_search and returned to the
 * profile. The picker helper waits until the profile has started an activity for result before
 * looking the screen up, because the click on the edit icon starts it afterwards.
 */
package com.brasator.candidate.profile;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.MultiSelectActivity;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.profile.views.activites.CandidateProfileActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Languages (at most 3, each shown as a chip) and job roles chosen in the multi-select screen, saved and shown after reloading. */
@RunWith(RobolectricTestRunner.class)
public class LanguagesAndJobRolesTest {

    @Rule
    public final TestServer server = new TestServer();

    private static Screens.Opened<MultiSelectActivity> picker(CandidateProfileActivity profile) {
        // Peeks rather than takes the started activity, so it is still there for Screens.opened.
        TestServer.waitFor(() -> org.robolectric.Shadows.shadowOf(profile).peekNextStartedActivityForResult() != null);
        return Screens.opened(profile, MultiSelectActivity.class);
    }

    @Test
    public void atMostThreeLanguagesAreSavedAndShown() {
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.clickIn(profile, R.id.v_languages, R.id.iv_edit);
        Screens.Opened<MultiSelectActivity> languages = picker(profile);
        // Four languages are clicked; the fourth, Tamil, is refused with the toast checked next,
        // so three stay selected.
        for (String language : new String[]{"English", "Hindi", "Marathi", "Tamil"}) {
            Screens.clickRow(languages.screen, R.id.rv_city, language);
        }
        assertEquals("You can select a maximum of 3 items", ShadowToast.getTextOfLatestToast());
        // each pick shows as a chip as wide as its text, all three side by side
        RecyclerView chips = languages.screen.findViewById(R.id.rv_chips);
        // Measuring at an exact 1080 px width and laying out creates the chip views. The child
        // count of 3 therefore reflects the chips shown, with none for the refused Tamil.
        chips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        chips.layout(0, 0, 1080, chips.getMeasuredHeight());
        assertEquals(3, chips.getChildCount());
        Screens.click(languages.screen, R.id.bt_search);
        languages.returnResult();
        // The profile text changes only after the save, so the test waits for Marathi to appear
        // before reading the server record.
        TestServer.waitFor(() -> Screens.text(profile, R.id.tv_languages).contains("Marathi"));

        assertEquals(3, server.record("candidates", "c-core-1").getAsJsonArray("languages_known").size());
        // the picker puts the latest pick first; the profile lists them comma-separated
        assertEquals("Marathi,Hindi,English", Screens.text(profile, R.id.tv_languages));
    }

    @Test
    public void jobRolesAreSavedAndShownAfterReloading() {
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.clickIn(profile, R.id.v_job_role, R.id.iv_edit);
        Screens.Opened<MultiSelectActivity> roles = picker(profile);
        // Picking Accounts then Telecaller gives "Telecaller,Accounts", latest first, the same
        // order as the languages.
        Screens.clickRow(roles.screen, R.id.rv_city, "Accounts");
        Screens.clickRow(roles.screen, R.id.rv_city, "Telecaller");
        Screens.click(roles.screen, R.id.bt_search);
        roles.returnResult();

        // A second profile opened from the server shows the roles as read back, not the state left
        // in the first screen.
        CandidateProfileActivity reloaded = ProfileViewTest.openProfile(server);
        assertEquals("Telecaller,Accounts", Screens.text(reloaded, R.id.tv_job_role));
    }
}
