/*
 * Checks the professional-details form: experience, current and expected salary with their
 * periods, and notice period, as saved on candidate c-core-1 and as shown on the profile. openEdit
 * opens the form from the profile and fills the common values, 3 years and two monthly salaries.
 * Each test then sets the notice period or overrides those values. Results are read from the
 * server record and from edit.from, the profile screen the form was opened from.
 */
package com.brasator.candidate.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.profile.views.activites.CandidateProfileActivity;
import com.brasator.candidate.ui.profile.views.activites.EditProfessionalActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Experience, salaries and notice period saved and shown, the preferences kept; a fresher's expected salary alone; no notice period, nothing saved, then with one saved once. */
@RunWith(RobolectricTestRunner.class)
public class ProfessionalDetailsTest {

    @Rule
    public final TestServer server = new TestServer();

    private Screens.Opened<EditProfessionalActivity> openEdit() {
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.clickIn(profile, R.id.v_professional_details, R.id.iv_edit);
        Screens.Opened<EditProfessionalActivity> edit = Screens.opened(profile, EditProfessionalActivity.class);
        Screens.select(edit.screen, R.id.sp_years, "3");
        Screens.type(edit.screen, R.id.et_current_salary, "20000");
        Screens.select(edit.screen, R.id.sp_format_current_salary, "Monthly");
        Screens.type(edit.screen, R.id.et_expected_salary, "25000");
        Screens.select(edit.screen, R.id.sp_format_expected_salary, "Monthly");
        return edit;
    }

    @Test
    public void theProfessionalDetailsAreSavedAndShown() {
        // A shift of 2 already under expectation must survive the save; the last check confirms
        // this.
        server.record("candidates", "c-core-1").add("expectation", new JsonParser().parse("{\"shifts\": [2]}"));
        Screens.Opened<EditProfessionalActivity> edit = openEdit();
        Screens.select(edit.screen, R.id.sp_notice_period, "1 Month");
        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();

        JsonObject candidate = server.record("candidates", "c-core-1");
        assertEquals(25000, candidate.getAsJsonObject("salary_info").get("expected_salary").getAsInt());
        // The "1 Month" choice is stored as notice_period 4.
        assertEquals(4, candidate.getAsJsonObject("expectation").get("notice_period").getAsInt());
        // 3 years chosen; the 3 months of the record (total_experience 3.0) stay selected.
        assertEquals(39, candidate.get("total_experience_user").getAsInt());
        // The profile card shows the chosen notice period by its label.
        assertEquals("1 Month", Screens.text(edit.from.findViewById(R.id.cv_notice_period), R.id.tv_value));
        assertEquals(2, candidate.getAsJsonObject("expectation").getAsJsonArray("shifts").get(0).getAsInt());
    }

    @Test
    public void aFresherSavesOnlyAnExpectedSalary() {
        Screens.Opened<EditProfessionalActivity> edit = openEdit();
        // Zero years and zero months make a fresher, whose current salary is not saved even though
        // openEdit typed 20000.
        Screens.select(edit.screen, R.id.sp_years, "0");
        Screens.select(edit.screen, R.id.sp_months, "0");
        Screens.select(edit.screen, R.id.sp_notice_period, "Immediately");
        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();

        assertFalse(server.record("candidates", "c-core-1").getAsJsonObject("salary_info").has("current_salary"));
        // An expected 25000 per month shows as "Rs. 25k Monthly".
        assertEquals("Rs. 25k Monthly", Screens.text(edit.from.findViewById(R.id.cv_expected_salary), R.id.tv_value));
        assertEquals("Fresher", Screens.text(edit.from.findViewById(R.id.cv_exp), R.id.tv_value)); // the months stated
    }

    @Test
    public void withoutANoticePeriodNothingIsSavedThenWithOneItIsSavedOnce() {
        Screens.Opened<EditProfessionalActivity> edit = openEdit();
        // openEdit sets no notice period, so this submit is refused with a toast, stays open and
        // sends no PATCH.
        Screens.click(edit.screen, R.id.bt_submit);

        assertEquals("Please enter valid notice period!", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.finished());
        assertTrue(server.api().log.stream().noneMatch(l -> l.startsWith("PATCH api/v4/candidate/")));

        Screens.select(edit.screen, R.id.sp_notice_period, "2 Months");
        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();
        // One PATCH in all, so the refused submit sent nothing then or later.
        assertEquals(1, server.api().log.stream().filter(l -> l.startsWith("PATCH api/v4/candidate/")).count());
    }
}
