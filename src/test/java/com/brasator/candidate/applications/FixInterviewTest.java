/*
 * Robolectric tests for fixing an interview. Each test logs in, opens the applications list for
 * stage TBSI, taps the fix-interview button on application 5003's row and launches the interview
 * screen from the intent that tap started. It then waits for places, dates and slices to load,
 * submits, and reads the stored application back from the test server to check its stage, slot_id
 * and interview start time. openFromRow keeps the list activity in a field, so a test can check
 * the applications page after the fix screen has finished.
 */
package com.brasator.candidate.applications;

import static com.brasator.candidate.applications.AppScreens.click;
import static com.brasator.candidate.applications.AppScreens.rows;
import static com.brasator.candidate.applications.AppScreens.showsText;
import static com.brasator.candidate.applications.AppScreens.waitAdvancing;
import static com.brasator.candidate.applications.AppScreens.waitShown;
import static com.brasator.candidate.support.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.applications.models.ShortApplication;
import com.brasator.candidate.ui.applications.views.activities.CustomApplicationsActivity;
import com.brasator.candidate.ui.applications.views.activities.FixInterviewActivity;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Fixing an interview from an application's row: place, date, time slice, schedule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class FixInterviewTest {

    /**
     * Supplies the test server that each test logs in against and whose application records are
     * read back after a submit.
     */
    @Rule
    public final TestServer server = new TestServer();

    /**
     * Set by openFromRow; the first test reads it after the fix screen finishes, to see the list
     * react to the update.
     */
    private CustomApplicationsActivity list;

    /**
     * Same flow with nothing changed on the server between the list showing and the tap.
     */
    private FixInterviewActivity openFromRow() {
        return openFromRow(() -> { });
    }

    /** Opens the list, runs what happens on the server meanwhile, then taps the row's fix-interview button. */
    private FixInterviewActivity openFromRow(Runnable meanwhile) {
        server.loginAs("u-core-1");
        // The "stage" extra limits the list to TBSI applications, and the row for 5003 must appear
        // among them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomApplicationsActivity.class).putExtra("stage", "TBSI");
        CustomApplicationsActivity a = TestServer.launch(CustomApplicationsActivity.class, intent);
        list = a;
        // Waiting until the button is shown means the list's data has arrived, so any server
        // change made in meanwhile only affects what the fix screen fetches.
        View fixButton = waitShown(a.getWindow().getDecorView(), R.id.bt_fix_interview);
        meanwhile.run();
        click(fixButton);
        // The tap only records the started intent; the interview screen is launched explicitly
        // from it below.
        Intent fix = TestServer.nextStarted(a);
        ShortApplication app = Parcels.unwrap(fix.getParcelableExtra("applicationSource"));
        // Pins the row to application 5003, the record every test later reads from the server.
        assertEquals("5003", app.getId());
        return TestServer.launch(FixInterviewActivity.class, fix);
    }

    @Test
    public void schedulingTheChosenSliceFixesTheInterviewAndReturnsTheApplication() {
        FixInterviewActivity f = openFromRow();
        View root = f.getWindow().getDecorView();
        RadioGroup places = (RadioGroup) waitShown(root, R.id.rg_location);
        // The server offers this job two interview places, one radio button each.
        waitFor(() -> places.getChildCount() == 2);
        assertTrue(showsText(root, "Telecaller"));
        RecyclerView dates = root.findViewById(R.id.rv_dates);
        RecyclerView slices = root.findViewById(R.id.rv_slices);
        waitFor(() -> rows(dates) == 2 && rows(slices) == 2);
        // each date cell is as wide as its content, so both dates are laid out side by side
        waitFor(() -> dates.getChildCount() == 2);
        // the first date is selected: its texts sit on the selected background
        View date = dates.getChildAt(0).findViewById(R.id.tv_date);
        // The selected state is read as the colour of the date cell's parent background; the cast
        // assumes that background is a plain ColorDrawable.
        assertEquals(f.getResources().getColor(R.color.tangerineExtraLight), ((ColorDrawable) ((View) date.getParent()).getBackground()).getColor());

        // Nothing is picked, so the defaults are booked: the first place, its first date and first
        // slice (slot 302 at 10:00).
        click(root.findViewById(R.id.bt_submit));
        waitAdvancing(f::isFinishing);

        JsonObject app = server.record("applications", "5003");
        // Fixing the interview moves the application from TBSI to SFI.
        assertEquals("SFI", app.get("stage").getAsString());
        assertEquals(302, app.getAsJsonObject("interview").get("slot_id").getAsInt());
        // Only the time of day is compared, so the test does not depend on which calendar date the
        // slot falls on.
        assertTrue(app.getAsJsonObject("interview").getAsJsonObject("duration").get("lower").getAsString().endsWith("T10:00:00"));
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());
        // The result intent carries the updated application back to the list, already at stage
        // SFI.
        ApplicationSourceDO result = Parcels.unwrap(shadowOf(f).getResultIntent().getParcelableExtra("applicationSource"));
        assertEquals("SFI", result.getStage());
        // the application-updated event reaches the applications page: the row now offers SMS details
        waitFor(() -> !AppScreens.shown(list.getWindow().getDecorView(), R.id.bt_sms_details).isEmpty());
    }

    @Test
    public void aDateChosenBeforeVisitingAnotherPlaceStaysTheDateBooked() {
        FixInterviewActivity f = openFromRow();
        View root = f.getWindow().getDecorView();
        RadioGroup places = (RadioGroup) waitShown(root, R.id.rg_location);
        waitFor(() -> places.getChildCount() == 2);
        RecyclerView dates = root.findViewById(R.id.rv_dates);
        waitFor(() -> rows(dates) == 2 && dates.getChildCount() == 2);
        // Chooses a date other than the default, so a lost choice would show up as the default
        // slot being booked.
        click(dates.getChildAt(1)); // the second date, at the first place
        // the other place, then the first again: its second date is still the one chosen
        assertTrue(((TextView) places.getChildAt(1)).getText().toString().contains("Bengaluru"));
        click(places.getChildAt(1));
        click(places.getChildAt(0));
        ViewGroup place = root.findViewById(R.id.fm_container);
        // fm_container holds a single place's content; one child with two slice rows means the
        // first place's content is back in place of the other's.
        waitAdvancing(() -> place.getChildCount() == 1 && rows(place.findViewById(R.id.rv_slices)) == 2);

        click(root.findViewById(R.id.bt_submit));
        waitAdvancing(f::isFinishing);
        JsonObject app = server.record("applications", "5003");
        // Slot 303 at 14:00, not the default 302 at 10:00, proves the second date chosen before
        // the switch was kept.
        assertEquals(303, app.getAsJsonObject("interview").get("slot_id").getAsInt());
        assertTrue(app.getAsJsonObject("interview").getAsJsonObject("duration").get("lower").getAsString().endsWith("T14:00:00"));
    }

    @Test
    public void aJobWithoutOpenSlotsShowsTheNoSlotsMessage() {
        // the row still offers the slots it was read with; they are taken before the screen opens
        FixInterviewActivity f = openFromRow(() -> server.api().collection("job_slots").forEach(e -> e.getAsJsonObject().addProperty("is_deleted", true)));
        View root = f.getWindow().getDecorView();
        // With no open slots, the screen shows the no-slots message and hides the submit button.
        waitFor(() -> root.findViewById(R.id.tv_no_slots).isShown());
        assertTrue(!root.findViewById(R.id.bt_submit).isShown());
    }
}
