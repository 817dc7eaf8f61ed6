/*
 * Covers the personal-details form reached from the profile's edit button. Each test checks what
 * the form shows from the server's records, what a submit writes to users/u-core-1, and which
 * requests appear in the server's log after a refused submit or a deleted resume pick. The @Before
 * step gives the candidate a resume path and the user a date of birth, so the form has both to
 * show. Location and resume are fed to EditPersonalFragment's saveLocation and saveResume as
 * intents with the extras shown, instead of going through picker screens.
 */
package com.brasator.candidate.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputLayout;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.profile.views.activites.CandidateProfileActivity;
import com.brasator.candidate.ui.profile.views.activites.EditPersonalActivity;
import com.brasator.candidate.ui.profile.views.fragments.EditPersonalFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The personal details edited (name, gender, location) are saved and shown on the profile, and in the form opened again; after a refused submit the next one saves once. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsTest {

    @Rule
    public final TestServer server = new TestServer();

    /**
     * Holds the resume file picked in aPickedResumeThatIsDeletedIsNotUploaded.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void aResumeAndADateOfBirthAreOnFile() {
        // The form shows only the last path part, kiran-cv.pdf.
        server.record("candidates", "c-core-1").addProperty("resume", "media/resumes/7/kiran-cv.pdf");
        // 1994-11-23 appears in the three date spinners as day 23, month November and year 1994.
        server.record("users", "u-core-1").addProperty("date_of_birth", "1994-11-23");
    }

    @Test
    public void theEditedNameIsSavedAndShown() {
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.click(profile, R.id.fab_edit_profile);
        Screens.Opened<EditPersonalActivity> edit = Screens.opened(profile, EditPersonalActivity.class);
        assertEquals("Kiran", Screens.text(edit.screen, R.id.et_first_name));
        assertEquals("kiran-cv.pdf", Screens.text(edit.screen, R.id.tv_resume_path));
        assertEquals("23 November 1994", Screens.text(edit.screen, R.id.sp_dob_day) + " "
                + Screens.text(edit.screen, R.id.sp_dob_month) + " " + Screens.text(edit.screen, R.id.sp_dob_year));

        Screens.type(edit.screen, R.id.et_last_name, "Patel");
        // Female is stored as F. The location is then given straight to the fragment with a place
        // id and the text "Saket, New Delhi, Delhi, India".
        Screens.select(edit.screen, R.id.sp_gender, "Female");
        ((EditPersonalFragment) edit.screen.getSupportFragmentManager().getFragments().get(0))
                .saveLocation(new Intent().putExtra("placeIdResult", "pl-saket").putExtra("place", "Saket, New Delhi, Delhi, India"));
        Screens.click(edit.screen, R.id.bt_submit);
        // After the result returns, the header joins first and last name into "Kiran Patel", and
        // the location shows only the first two comma parts, "Saket, New Delhi".
        edit.returnResult();

        assertEquals("Patel", server.record("users", "u-core-1").get("last_name").getAsString());
        assertEquals("F", server.record("users", "u-core-1").get("gender").getAsString());
        CollapsingToolbarLayout header = profile.findViewById(R.id.collapsing_toolbar);
        assertEquals("Kiran Patel", header.getTitle().toString());
        assertEquals("Saket, New Delhi", Screens.text(profile, R.id.tv_location));
        // opened again, the form shows what was saved
        Screens.click(profile, R.id.fab_edit_profile);
        assertEquals("Patel", Screens.text(Screens.opened(profile, EditPersonalActivity.class).screen, R.id.et_last_name));
    }

    @Test
    public void anEmptyFirstNameShowsItsErrorAndSavesNothingThenTheNameIsSavedOnce() {
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.click(profile, R.id.fab_edit_profile);
        Screens.Opened<EditPersonalActivity> edit = Screens.opened(profile, EditPersonalActivity.class);

        // Clearing the first name makes the submit fail validation.
        Screens.type(edit.screen, R.id.et_first_name, "");
        Screens.click(edit.screen, R.id.bt_submit);

        TextInputLayout firstName = edit.screen.findViewById(R.id.til_first_name);
        assertEquals("This field is required", String.valueOf(firstName.getError()));
        assertFalse(edit.finished());
        assertEquals("Kiran", server.record("users", "u-core-1").get("first_name").getAsString());
        // No PATCH to the candidate endpoint appears in the log, so the refused submit sent
        // nothing and first_name is still Kiran.
        assertTrue(server.api().log.stream().noneMatch(l -> l.startsWith("PATCH api/v4/candidate/")));

        Screens.type(edit.screen, R.id.et_first_name, "Kiran Kumar");
        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();
        assertEquals("Kiran Kumar", server.record("users", "u-core-1").get("first_name").getAsString());
        // Exactly one PATCH after the second submit, so the refused attempt was not sent again
        // along with it.
        assertEquals(1, server.api().log.stream().filter(l -> l.startsWith("PATCH api/v4/candidate/")).count());
    }

    @Test
    public void aPickedResumeThatIsDeletedIsNotUploaded() throws Exception {
        File picked = new File(folder.getRoot(), "new-cv.pdf");
        // Writes a short file with a PDF header into the temporary folder so that it can be
        // picked.
        Files.write(picked.toPath(), "%PDF-1.4".getBytes("UTF-8"));
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        Screens.click(profile, R.id.fab_edit_profile);
        Screens.Opened<EditPersonalActivity> edit = Screens.opened(profile, EditPersonalActivity.class);
        ((EditPersonalFragment) edit.screen.getSupportFragmentManager().getFragments().get(0))
                .saveResume(new Intent().putExtra("resume_file_uri", picked.getAbsolutePath()));
        // The form shows the picked file's name in place of the saved one.
        assertEquals("new-cv.pdf", Screens.text(edit.screen, R.id.tv_resume_path));

        // The pick is deleted before the submit. The log then holds no resume upload PUT, and the
        // candidate keeps the earlier resume path.
        Screens.click(edit.screen, R.id.iv_delete);
        Screens.click(edit.screen, R.id.bt_submit);
        edit.returnResult();

        assertTrue(server.api().log.stream().noneMatch(l -> l.startsWith("PUT api/v4/resume_upload/")));
        assertEquals("media/resumes/7/kiran-cv.pdf", server.record("candidates", "c-core-1").get("resume").getAsString());
    }
}
