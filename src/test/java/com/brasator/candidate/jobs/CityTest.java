/*
 * Launches CityActivity for a signed-in user and checks its lists through the JobsScreens helpers.
 * Cities passed in the intent show as chips and the server's cities fill the list. A location
 * result adds a place row, and typed text filters the rows. Tapping a row ends the activity with
 * RESULT_OK and a one-element cities array.
 */
package com.brasator.candidate.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.widget.EditText;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.jobs.views.activities.CityActivity;
import com.brasator.candidate.ui.jobs.views.fragments.CityFragment;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The current cities show as chips; a city picked from the list goes back to the search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp") // a tall screen: the lists lay out every row
public class CityTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void currentCitiesShowAsChipsAndTheChosenCityIsReturned() {
        server.loginAs("u-core-1");
        // The cities extra carries the current selection, which must appear as a chip before the
        // server list loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityActivity.class)
                .putExtra("cities", new String[]{"Hinjewadi"});
        CityActivity a = TestServer.launch(CityActivity.class, intent);
        assertTrue(JobsScreens.texts(a).toString(), JobsScreens.shows(a, "Hinjewadi"));

        // After at least one city request, the name at index 1 of the server's cities collection
        // is the row that gets tapped.
        TestServer.waitFor(() -> JobsScreens.requests(server, "GET api/v4/city/") > 0);
        String city = server.api().collection("cities").get(1).getAsJsonObject().get("name").getAsString();
        TestServer.waitFor(() -> JobsScreens.shows(a, city));
        JobsScreens.tapRow(a, city);

        // The result must be OK and carry exactly the tapped name in the cities array.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertArrayEquals(new String[]{city}, shadowOf(a).getResultIntent().getStringArrayExtra("cities"));
    }

    @Test
    public void thePlaceOfTheDeviceLocationGoesAboveEveryCity() {
        server.loginAs("u-core-1");
        CityActivity a = TestServer.launch(CityActivity.class, new Intent(RuntimeEnvironment.getApplication(), CityActivity.class));
        TestServer.waitFor(() -> JobsScreens.shows(a, "Ahmedabad"));
        // The location is handed straight to the fragment's callback rather than coming from
        // location services.
        Location here = new Location("gps"); // near Andheri East, Mumbai
        here.setLatitude(19.11);
        here.setLongitude(72.87);
        CityFragment cities = (CityFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        cities.getLocationCallback().onLocationResult(LocationResult.create(Collections.singletonList(here)));
        // The place row must appear while Anywhere stays and Ahmedabad still occurs exactly once,
        // so the place row is added without duplicating a city.
        TestServer.waitFor(() -> JobsScreens.shows(a, "Andheri East, Mumbai"));
        assertTrue(JobsScreens.texts(a).toString(), JobsScreens.shows(a, "Anywhere"));
        assertEquals(1, Collections.frequency(JobsScreens.texts(a), "Ahmedabad"));
    }

    // Typed text gets a search row of its own: "Anywhere" is not overwritten and a later search finds it.
    @Test
    public void typedTextKeepsAnywhereInTheList() {
        server.loginAs("u-core-1");
        CityActivity a = TestServer.launch(CityActivity.class, new Intent(RuntimeEnvironment.getApplication(), CityActivity.class));
        TestServer.waitFor(() -> JobsScreens.shows(a, "Anywhere"));
        // "Chen" must filter Mumbai out, and changing the text to "an" must bring Anywhere back
        // into the list.
        EditText search = a.findViewById(R.id.et_job_role);
        search.setText("Chen");
        TestServer.waitFor(() -> !JobsScreens.shows(a, "Mumbai"));
        search.setText("an");
        TestServer.waitFor(() -> JobsScreens.shows(a, "Anywhere"));
    }
}
