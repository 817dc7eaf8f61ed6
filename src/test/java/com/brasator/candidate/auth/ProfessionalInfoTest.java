/*
 * Tests the professional info form shown after sign-in, and the screens it opens.
 * openProfessionalInfo logs in as u-auth-4, stores "register Details" as false and waits for the
 * ProfessionalInfo screen. Helpers then fill answers: the job role by handing back an activity
 * result, the experience through the app's own picker dialog, and the location by calling
 * saveLocation directly. Submit tests read candidate c-auth-4 and user u-auth-4 back from the
 * server, while validation tests check field errors, the disabled continue button and that no
 * PATCH was sent. The last tests drive JobRoleActivity and LocationPickerActivity on their own,
 * posting locations into the picker's private view model and its geocoder.
 */
package com.brasator.candidate.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.authentication.models.Location;
import com.brasator.candidate.ui.authentication.viewmodel.LocationViewModel;
import com.brasator.candidate.ui.authentication.views.activities.JobRoleActivity;
import com.brasator.candidate.ui.authentication.views.activities.LocationPickerActivity;
import com.brasator.candidate.ui.dashboard.DashboardActivity;
import com.brasator.candidate.ui.newAuth2.views.fragments.ProfessionalInfo;
import com.brasator.candidate.ui.resume.ResumeUploadActivity;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Professional info after sign-up (gender, job role, experience, salary, location,
 * WhatsApp), submitted to the candidate record; and the job role list it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfessionalInfoTest {

    /**
     * Supplies the test server behind login, the candidate and user records, the uploaded resumes
     * and the request log.
     */
    @Rule
    public final TestServer server = new TestServer();

    /**
     * The app's own preference store, where the "register Details" flag is both written by the
     * test and checked after a submit.
     */
    private static SharedPrefService prefs() {
        return CandidateApp.component().getSharedPrefService();
    }

    private static AuthScreens openProfessionalInfo(TestServer server) {
        server.loginAs("u-auth-4");
        // With the flag false, signing in lands on the professional info screen; a successful
        // submit sets it to true.
        prefs().storeValue("register Details", false);
        AuthScreens app = AuthScreens.launch();
        app.waitFor(ProfessionalInfo.class);
        return app;
    }

    /**
     * The job role activity is never run: its result, with id and name, is handed back directly to
     * the request it was started with.
     */
    private static void pickJobRole(AuthScreens app, long id, String name) {
        app.click(R.id.et_job_role);
        ShadowActivity shadow = shadowOf(app.activity());
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        // Guards that the field opens JobRoleActivity, so the faked result goes to the right
        // request.
        assertEquals(JobRoleActivity.class.getName(), started.intent.getComponent().getClassName());
        shadow.receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra(JobRoleActivity.JOB_ROLE_ID, id).putExtra(JobRoleActivity.JOB_ROLE, name));
        // Lets onActivityResult and the field update run before the caller reads the field.
        TestServer.idle();
    }

    private static void pickExperience(AuthScreens app, int years, int months) {
        // The experience field is reached after choosing experienced, and tapping it opens the
        // years/months dialog.
        app.click(R.id.rb_experienced).click(R.id.et_experience);
        DialogFragment dialog = null;
        // The dialog is found by its np_years picker among all the activity's fragments; if
        // several match, the last one is used.
        for (Fragment f : app.activity().getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.np_years) != null) {
                dialog = (DialogFragment) f;
            }
        }
        ((NumberPicker) dialog.getView().findViewById(R.id.np_years)).setValue(years);
        ((NumberPicker) dialog.getView().findViewById(R.id.np_months)).setValue(months);
        // Confirming with bt_select writes the chosen years and months into the experience field.
        dialog.getView().findViewById(R.id.bt_select).performClick();
        TestServer.idle();
    }

    @Test
    public void submitPatchesTheCandidateAndOpensTheDashboard() {
        AuthScreens app = openProfessionalInfo(server);
        ProfessionalInfo screen = (ProfessionalInfo) app.screen();

        // sp_gender is typed into as text; "Male" is stored on the user as "M".
        app.type(R.id.sp_gender, "Male");
        pickJobRole(app, 6L, "Driver");
        assertEquals("Driver", app.text(R.id.et_job_role));
        pickExperience(app, 2, 3);
        assertEquals("2 years 3 months", app.text(R.id.et_experience));
        ((Spinner) app.view(R.id.sp_format_current_salary)).setSelection(1);
        // Together with format index 1 chosen just above, this is stored as current_salary 25000
        // and current_salary_format 1.
        app.type(R.id.et_current_salary, "25000");
        // The location picker is skipped: its result extras are passed straight to saveLocation.
        screen.saveLocation(new Intent().putExtra("placeIdResult", "pl-andheri").putExtra("place", "Andheri East, Mumbai"));
        app.click(R.id.rb_whatsapp_yes).click(R.id.bt_continue);

        app.waitForSignedIn();
        // After submit, the sign-in activity starts the dashboard and finishes.
        assertEquals(DashboardActivity.class.getName(), TestServer.nextStarted(app.activity()).getComponent().getClassName());
        assertTrue(prefs().retrieveValue("register Details", false));

        JsonObject candidate = server.record("candidates", "c-auth-4");
        assertEquals(6, candidate.getAsJsonArray("functional_areas_list").get(0).getAsInt());
        // Experience is stored in months: 2 years 3 months gives 2 * 12 + 3 = 27.
        assertEquals(27, candidate.get("total_experience_user").getAsInt());
        assertEquals(25000, candidate.getAsJsonObject("salary_info").get("current_salary").getAsInt());
        assertEquals(1, candidate.getAsJsonObject("salary_info").get("current_salary_format").getAsInt());
        // The place text from saveLocation becomes the address's short_formatted_address.
        assertEquals("Andheri East, Mumbai", candidate.getAsJsonObject("address").getAsJsonObject("place").get("short_formatted_address").getAsString());
        JsonObject user = server.record("users", "u-auth-4");
        assertEquals("M", user.get("gender").getAsString());
        assertTrue(user.get("whatsapp_subscribed").getAsBoolean());
    }

    /** Picks the file on the resume screen: its "from device" choice, then the system picker returns the file. */
    private static void pick(ResumeUploadActivity upload, File file) {
        // Choosing "from device" starts the system file picker for a result.
        upload.findViewById(R.id.rl_upload_from_device).performClick();
        TestServer.idle();
        ShadowActivity.IntentForResult picker = shadowOf(upload).getNextStartedActivityForResult();
        // The picker's answer is sent back with its own request code and the file's Uri.
        shadowOf(upload).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        TestServer.idle();
    }

    // A resume picked on the resume screen (which refuses a picture) is uploaded on submit, before the
    // candidate is patched, and the candidate is read back with it.
    @Test
    public void pickedResumeIsUploadedOnSubmit() throws Exception {
        // Storage permissions are granted up front so the device option reaches the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        File resume = File.createTempFile("arjun-resume", ".pdf");
        // The temp file holds a PDF header and a .pdf name, which the screen accepts as a resume.
        Files.write(resume.toPath(), "%PDF-1.4 resume".getBytes(StandardCharsets.UTF_8));
        AuthScreens app = openProfessionalInfo(server);
        app.type(R.id.sp_gender, "Male");
        pickJobRole(app, 7L, "Telecaller");
        ((ProfessionalInfo) app.screen()).saveLocation(new Intent().putExtra("placeIdResult", "pl-saket").putExtra("place", "Saket, New Delhi"));

        app.click(R.id.et_resume);
        ShadowActivity shadow = shadowOf(app.activity());
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(ResumeUploadActivity.class.getName(), started.intent.getComponent().getClassName());
        ResumeUploadActivity upload = TestServer.launch(ResumeUploadActivity.class, started.intent);
        // A PNG is refused, with the warning shown on the upload screen.
        pick(upload, new File("src/test/resources/photo.png"));
        TextView shown = upload.findViewById(R.id.tv_warning_info);
        assertEquals("Not a valid resume. Please submit in docx, doc or pdf formats only.", shown.getText().toString());
        pick(upload, resume);
        // Once accepted, the warning text is replaced by the file's name.
        assertEquals(resume.getName(), shown.getText().toString());
        upload.onBackPressed();
        // Going back finishes the upload screen; its result is passed to the professional info
        // screen's pending request.
        shadow.receiveResult(started.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        TestServer.idle();
        assertEquals(resume.getName(), app.text(R.id.et_resume));

        app.click(R.id.rb_whatsapp_no).click(R.id.bt_continue);
        app.waitForSignedIn();
        // The first resume stored for the user must have the picked file's name, and its path is
        // what the candidate's resume field holds.
        JsonObject uploaded = server.api().where("resumes", "user", "u-auth-4").get(0);
        assertEquals(resume.getName(), uploaded.get("name").getAsString());
        assertEquals(uploaded.get("path"), server.record("candidates", "c-auth-4").get("resume"));
        assertEquals("pl-saket", server.record("candidates", "c-auth-4").getAsJsonObject("address").get("place_id").getAsString());
    }

    // A monthly salary outside 5,000-100,000 is flagged on the field and blocks the submit; a salary too long
    // for an int is flagged as over the limit like any other high salary.
    @Test
    public void salaryOutOfRangeDisablesContinue() {
        AuthScreens app = openProfessionalInfo(server);
        // Only experienced candidates are asked for a salary, so experience is chosen first.
        pickExperience(app, 1, 0);
        ((Spinner) app.view(R.id.sp_format_current_salary)).setSelection(1);
        // 4000 is under the 5000 minimum and is flagged as too low.
        app.type(R.id.et_current_salary, "4000");
        EditText salary = app.view(R.id.et_current_salary);
        assertEquals("Salary must be above 5000", String.valueOf(salary.getError()));
        assertTrue(!app.view(R.id.bt_continue).isEnabled());
        // 250000000000 does not fit in an int, yet it gets the same "below 100000" error as any
        // high salary.
        app.type(R.id.et_current_salary, "250000000000");
        assertEquals("Salary must be below 100000", String.valueOf(salary.getError()));
        assertTrue(!app.view(R.id.bt_continue).isEnabled());
    }

    // Switching to fresher clears an out-of-range salary, and the form can then be submitted.
    @Test
    public void fresherAfterAnOutOfRangeSalaryCanSubmit() {
        AuthScreens app = openProfessionalInfo(server);
        app.type(R.id.sp_gender, "Female");
        pickJobRole(app, 7L, "Telecaller");
        pickExperience(app, 1, 0);
        ((Spinner) app.view(R.id.sp_format_current_salary)).setSelection(1);
        app.type(R.id.et_current_salary, "4000");
        assertTrue(!app.view(R.id.bt_continue).isEnabled());
        // Switching to fresher drops the salary check, which re-enables continue even though 4000
        // is still in the field.
        app.click(R.id.rb_fresher);
        assertTrue(app.view(R.id.bt_continue).isEnabled());
        ((ProfessionalInfo) app.screen()).saveLocation(new Intent().putExtra("placeIdResult", "pl-saket").putExtra("place", "Saket, New Delhi"));
        app.click(R.id.rb_whatsapp_no).click(R.id.bt_continue);

        app.waitForSignedIn();
        // The submit went through: the candidate now holds the chosen place id.
        assertEquals("pl-saket", server.record("candidates", "c-auth-4").getAsJsonObject("address").get("place_id").getAsString());
    }

    @Test
    public void missingAnswersAreShownAndNothingIsSent() {
        AuthScreens app = openProfessionalInfo(server);
        // Continue with no answers at all shows errors and sends nothing.
        app.click(R.id.bt_continue);
        TextInputLayout jobRole = app.view(R.id.til_job_role);
        TextInputLayout whatsApp = app.view(R.id.til_whatsapp_subscribe);
        // The job role error comes from a string resource, while the WhatsApp error is a fixed
        // text.
        assertEquals(app.activity().getString(R.string.job_role_empty_error), String.valueOf(jobRole.getError()));
        assertEquals("This field is required", String.valueOf(whatsApp.getError()));
        // The candidate PATCH was never requested, with or without a query.
        assertTrue(!AuthScreens.called(server.api(), "PATCH api/v4/candidate/c-auth-4/"));
    }

    // The job role list comes from the local database (the app's asset database), filters as the
    // user types, and returns the pick.
    @Test
    public void jobRoleListFiltersAndReturnsThePick() {
        // Launched without a login, since the roles come from the local database.
        JobRoleActivity activity = TestServer.launch(JobRoleActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_job_role);
        // The database lists nine job roles.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 9);

        ((EditText) activity.findViewById(R.id.et_search)).setText("dri");
        // "dri" narrows the list to one role, Driver.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        // A manual measure and layout creates the row view so it can be clicked.
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        TestServer.idle();

        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The pick returns id 6 and name "Driver", the values the submit test hands back through
        // pickJobRole.
        assertEquals(6L, shadow.getResultIntent().getLongExtra(JobRoleActivity.JOB_ROLE_ID, -1));
        assertEquals("Driver", shadow.getResultIntent().getStringExtra(JobRoleActivity.JOB_ROLE));
    }

    // The location picker's place search: the picked suggestion's place goes back to the caller.
    @Test
    public void locationPickerSearchReturnsThePlace() {
        server.loginAs("u-auth-4");
        LocationPickerActivity activity = TestServer.launch(LocationPickerActivity.class);
        SearchView search = activity.findViewById(R.id.search);
        // Setting the query without submitting only asks for suggestions.
        search.setQuery("andheri", false);
        // A single suggestion comes back for "andheri".
        TestServer.waitFor(() -> search.getSuggestionsAdapter().getCount() == 1);
        AutoCompleteTextView field = search.findViewById(
                search.getResources().getIdentifier("search_src_text", "id", "android"));
        // The platform search field is looked up by its android id, and its item listener is
        // called for position 0 as if the suggestion were tapped.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Picking the suggestion makes the picker fetch that place's details.
        TestServer.waitFor(() -> AuthScreens.called(server.api(), "GET api/v4/place/details/"));
        TestServer.idle();

        // Setting the location finishes with the place id and the full address as result extras.
        activity.findViewById(R.id.bt_set_location).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("pl-andheri", result.getStringExtra(LocationPickerActivity.PLACE_ID_RESULT));
        assertEquals("Andheri East, Mumbai, Maharashtra, India", result.getStringExtra(LocationPickerActivity.PLACE));
    }

    // Opened with a place id: details that come before the map is ready move the map once it is.
    @Test
    public void locationPickerPlaceBeforeTheMapMovesTheCameraLater() {
        server.loginAs("u-auth-4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationPickerActivity.class)
                .putExtra(LocationPickerActivity.PLACE_ID, "pl-saket");
        // The activity is only created and started, not resumed, so the map is not yet ready when
        // the place is posted.
        LocationPickerActivity activity = Robolectric.buildActivity(LocationPickerActivity.class, intent).create().start().get();
        Location saket = new Location();
        saket.setLat(28.5245);
        saket.setLng(77.2066);
        // A place is posted to the private view model's location LiveData, as if its details had
        // arrived.
        ReflectionHelpers.<LocationViewModel>getField(activity, "viewModel").getLocationLiveData().setValue(saket);
        TestServer.idle();
        SupportMapFragment map = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
        // Once the map is ready, its camera is moved to the posted latitude.
        assertEquals(28.5245, map.getMap().getCameraPosition().target.latitude, 1e-6);
    }

    // Where the map stops, the geocoder is asked off the main thread, and its address line is shown.
    @Test
    public void locationPickerLooksTheAddressUpOffTheMainThread() {
        server.loginAs("u-auth-4");
        LocationPickerActivity activity = TestServer.launch(LocationPickerActivity.class);
        // Records the thread on which the geocoder reads its prepared result.
        AtomicReference<Thread> lookup = new AtomicReference<>();
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, "Saket, New Delhi");
        // The shadow geocoder hands back this list, and its subList call marks the thread that did
        // the lookup.
        shadowOf(activity.geocoder).setFromLocation(new ArrayList<Address>(Collections.singletonList(address)) {
            @Override
            public List<Address> subList(int from, int to) { // taken by the geocoder's lookup
                lookup.set(Thread.currentThread());
                return super.subList(from, to);
            }
        });
        Location saket = new Location();
        saket.setLat(28.5245);
        saket.setLng(77.2066);
        // A location posted to the view model makes the picker look up its address.
        ReflectionHelpers.<LocationViewModel>getField(activity, "viewModel").getLocationLiveData().setValue(saket);
        TextView shown = activity.findViewById(R.id.tv_location);
        // The first address line from the geocoder is shown in tv_location.
        TestServer.waitFor(() -> "Saket, New Delhi".equals(shown.getText().toString()));
        // The lookup ran on some thread other than the main looper's.
        assertNotEquals(Looper.getMainLooper().getThread(), lookup.get());
    }
}
