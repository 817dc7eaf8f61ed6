/*
 * Drives the experience section of the profile under Robolectric and checks each outcome in the
 * test server's record for candidate c-core-1. Each test opens the profile through
 * ProfileViewTest.openProfile, then steps through the edit screen and its suggestion screens with
 * the Screens helpers. After each round trip, experiences() reads the saved state back. The three
 * steps of the first test must run in order: the entry edited in the second step is the one added
 * in the first, and the third step deletes it.
 */
package com.brasator.candidate.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.widget.NumberPicker;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.widgets.MonthYearPickerDialog;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.profile.views.activites.CandidateProfileActivity;
import com.brasator.candidate.ui.profile.views.activites.CompanySuggestionActivity;
import com.brasator.candidate.ui.profile.views.activites.EditExperienceActivity;
import com.brasator.candidate.ui.profile.views.activites.JobTitleSuggestionActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import io.reactivex.observers.TestObserver;

/** Work experience added with the job-title and company suggestions, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceTest {

    /**
     * The first test expects exactly one entry after one add, so it relies on this rule's record
     * holding no work experience at the start.
     */
    @Rule
    public final TestServer server = new TestServer();

    /**
     * Reads work_experience from the server's copy of candidate c-core-1. When the key is absent
     * it gives an empty array, so a record never given experience counts as 0 instead of failing
     * on a null array.
     */
    private JsonArray experiences() {
        JsonObject candidate = server.record("candidates", "c-core-1");
        return candidate.has("work_experience") ? candidate.getAsJsonArray("work_experience") : new JsonArray();
    }

    @Test
    public void addEditAndDeleteAJob() {
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);

        Screens.clickIn(profile, R.id.v_experience, R.id.tv_add);
        Screens.Opened<EditExperienceActivity> edit = Screens.opened(profile, EditExperienceActivity.class);
        // On a new entry the delete button is hidden. The third step checks that it is shown once
        // an existing entry is opened.
        assertFalse(Screens.visible(edit.screen, R.id.bt_delete_exp));
        Screens.click(edit.screen, R.id.et_job_title);
        // The title comes from the suggestion screen: the query "sales" is typed there and "Sales
        // Executive" is picked, rather than typed into the field.
        Screens.suggest(Screens.opened(edit.screen, JobTitleSuggestionActivity.class), "sales", "Sales Executive");
        Screens.click(edit.screen, R.id.et_company_name);
        Screens.suggest(Screens.opened(edit.screen, CompanySuggestionActivity.class), "acme", "Acme Retail");
        // The month is typed as "Jan 2018", and the server receives it as 2018-01-01, the first
        // day of that month.
        Screens.type(edit.screen, R.id.et_from, "Jan 2018");
        // Turning on the current-work switch is what makes till_now true in the saved entry.
        Screens.click(edit.screen, R.id.sw_current_work);
        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();

        // Exactly one entry after the first save; a second entry would mean the submit was sent
        // twice.
        assertEquals(1, experiences().size());
        JsonObject saved = experiences().get(0).getAsJsonObject();
        assertEquals("Sales Executive", saved.get("job_title").getAsString());
        assertEquals("Acme Retail", saved.get("company_name").getAsString());
        assertEquals("2018-01-01", saved.get("started_from").getAsString());
        assertTrue(saved.get("till_now").getAsBoolean());
        assertNotNull(Screens.row(profile, R.id.rv_experience, "Sales Executive"));

        // The row is found by its title text, and its edit icon opens the edit screen filled from
        // the saved entry. TestServer.idle() runs before the screen is looked up.
        Screens.row(profile, R.id.rv_experience, "Sales Executive").findViewById(R.id.iv_edit).performClick();
        TestServer.idle();
        edit = Screens.opened(profile, EditExperienceActivity.class);
        assertEquals("Acme Retail", Screens.text(edit.screen, R.id.et_company_name));
        Screens.click(edit.screen, R.id.et_company_name);
        Screens.suggest(Screens.opened(edit.screen, CompanySuggestionActivity.class), "globex", "Globex Logistics");
        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();

        // Still one entry: the edit changes the company on the same entry instead of adding a
        // second one.
        assertEquals(1, experiences().size());
        assertEquals("Globex Logistics", experiences().get(0).getAsJsonObject().get("company_name").getAsString());
        assertNotNull(Screens.row(profile, R.id.rv_experience, "Globex Logistics"));

        // The row is still found by "Sales Executive", because only the company changed.
        Screens.row(profile, R.id.rv_experience, "Sales Executive").findViewById(R.id.iv_edit).performClick();
        TestServer.idle();
        edit = Screens.opened(profile, EditExperienceActivity.class);
        Screens.assertShown(edit.screen, R.id.bt_delete_exp);
        Screens.click(edit.screen, R.id.bt_delete_exp);
        edit.returnResult();

        // The delete leaves an empty array and removes the row from the list.
        assertEquals(0, experiences().size());
        assertNull(Screens.row(profile, R.id.rv_experience, "Sales Executive"));
    }

    @Test
    public void aJobWithoutATitleShowsTheErrorAndIsNotSaved() {
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.clickIn(profile, R.id.v_experience, R.id.tv_add);
        Screens.Opened<EditExperienceActivity> edit = Screens.opened(profile, EditExperienceActivity.class);
        // The job title is left empty while the other fields are filled, so the required-field
        // error can only come from the title.
        Screens.type(edit.screen, R.id.et_company_name, "Acme Retail");
        Screens.type(edit.screen, R.id.et_from, "Jan 2018");
        Screens.click(edit.screen, R.id.sw_current_work);
        Screens.click(edit.screen, R.id.bt_submit);

        TextInputLayout title = edit.screen.findViewById(R.id.til_job_title);
        assertEquals("This field is required", String.valueOf(title.getError()));
        // The screen stays open and nothing is saved, so the count stays at 0.
        assertFalse(edit.finished());
        assertEquals(0, experiences().size());
    }

    @Test
    public void thePickedMonthIsTheOnlyDateTheFromPickerSends() {
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.clickIn(profile, R.id.v_experience, R.id.tv_add);
        Screens.Opened<EditExperienceActivity> edit = Screens.opened(profile, EditExperienceActivity.class);
        // The field starts at Mar 2015. Setting the month wheel to 7 and confirming gives "Jul
        // 2015", so the year is kept from the field.
        Screens.type(edit.screen, R.id.et_from, "Mar 2015");
        Screens.click(edit.screen, R.id.et_from);
        MonthYearPickerDialog picker = (MonthYearPickerDialog) edit.screen.getSupportFragmentManager()
                .findFragmentByTag(MonthYearPickerDialog.class.getName());
        // The observer subscribes before the confirm, so it counts every date the picker
        // publishes; one value is expected for one confirm.
        TestObserver<Date> sent = picker.getPublishSubject().test();
        ((NumberPicker) picker.getDialog().findViewById(R.id.picker_month)).setValue(7);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.idle();

        assertEquals(1, sent.valueCount());
        assertEquals("Jul 2015", Screens.text(edit.screen, R.id.et_from));
    }
}
