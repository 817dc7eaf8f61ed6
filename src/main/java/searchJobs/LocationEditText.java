/*
 * Runs a location search box made of an EditText, a suggestion ListView inside a CardView, a clear
 * icon and, once set, a progress bar and a current-location row. Typing sends an autocomplete
 * request, and the parsed results fill the list. Picking a suggestion fetches the place details,
 * writes the formatted address into the field, saves the place to the local location table and
 * passes its coordinates to SearchLocationClickListener. Tapping the clear icon empties the field
 * and lists saved locations from the database, plus a row that reverse-geocodes the device
 * position. The list holds either the autocomplete adapter or the database adapter, and
 * onItemClick picks its path by which one is set.
 */
package searchJobs;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;

import android.content.Context;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.core.utils.GPSTracker;
import com.brasator.employee.aasaanjobsemployee.db.LocationTableEntity;
import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.FilterWithSpaceAdapter;
import com.brasator.employee.aasaanjobsemployee.utils.LocationListener;
import com.brasator.employee.aasaanjobsemployee.utils.asyncTasks.DownloadTask;
import com.brasator.employee.aasaanjobsemployee.utils.asyncTasks.ParseTask;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationEditText implements TextWatcher, AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * PLACES and PLACES_DETAILS tell DownloadTask and ParseTask which response they handle, and
     * they pick the branch taken in processPlaceResponse's callbacks.
     */
    private static final int PLACES = 0;
    private static final int PLACES_DETAILS = 1;
    /**
     * Column indexes into the location table cursor, read for the coordinates when a saved
     * location is clicked.
     */
    private static final int LATITUDE = 3;
    private static final int LONGITUDE = 4;
    private final ImageView clearText;
    /**
     * Coordinates and place id from the latest place-details response, written in
     * processPlaceResponse.
     */
    private String latitude;
    private String longitude;
    private String placeId;
    ListView listView;
    CardView listViewCard;
    EditText searchJobLocation;
    Context context;
    /**
     * The two adapters the list switches between: searchJobAdapter for saved locations and adapter
     * for autocomplete suggestions.
     */
    private LocationFromDBAdapter searchJobAdapter;
    private FilterWithSpaceAdapter<String> adapter;
    /**
     * Cursor over the whole location table that backs searchJobAdapter. fetchLocationDetails moves
     * it to the clicked row, and loadPreviousSearchResult closes it before opening a new one.
     */
    private Cursor cursor;
    private GPSTracker gps;
    private SearchLocationClickListener searchLocationClickListener;
    private DownloadTask placeDetailsDownloadTask;
    private static final String PLACE_ID = "place_id";
    /**
     * While false, afterTextChanged sends no request; code that sets the text itself turns it off
     * around setText.
     */
    private boolean canSearch = true;
    /**
     * Makes updateLocationUI run once, on the first search or the first display of saved
     * locations.
     */
    private boolean isUIUpdated = false;
    private ParseTask placesParserTask;
    private LinearLayout gpsLayout;
    private View headerView;
    private ProgressBar progressBar;

    public boolean isUIUpdated() {
        return isUIUpdated;
    }

    public void setIsUIUpdated(boolean isUIUpdated) {
        this.isUIUpdated = isUIUpdated;
    }

    public boolean isCanSearch() {
        return canSearch;
    }

    public void setCanSearch(boolean canSearch) {
        this.canSearch = canSearch;
    }

    /**
     * Callbacks to the screen that hosts the box. Coordinates arrive as strings, either taken from
     * JSON or made with String.valueOf.
     */
    public interface SearchLocationClickListener {
        void onLocationClick(String latitude, String longitude);

        void updateLocationUI();

        LayoutInflater getLayoutinflator();
    }

    public SearchLocationClickListener getSearchLocationClickListener() {
        return searchLocationClickListener;
    }

    public void setGpsLayout(LinearLayout gpsLayout) {
        this.gpsLayout = gpsLayout;
    }

    public void setSearchLocationClickListener(SearchLocationClickListener searchLocationClickListener) {
        this.searchLocationClickListener = searchLocationClickListener;
    }

    /**
     * Registers this object as the field's text watcher, the list's item-click listener and the
     * clear icon's click listener. The listener, GPS layout and progress bar still have to be set
     * through their setters before those paths run.
     */
    public LocationEditText(Context context, EditText searchJobLocation, ListView listview, CardView listviewCard, ImageView clearText) {
        this.context = context;
        this.searchJobLocation = searchJobLocation;
        this.listView = listview;
        this.listViewCard = listviewCard;
        this.clearText = clearText;
        searchJobLocation.addTextChangedListener(this);
        listview.setOnItemClickListener(this);
        clearText.setOnClickListener(this);
    }

    /**
     * Swaps the clear icon for the progress bar, then runs the lookup 200 ms later through a
     * Handler on the current thread's looper.
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
        handleProgressbar(View.GONE, View.VISIBLE);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchLocationDetails(parent, position);
            }
        }, 200);
    }

    private void fetchLocationDetails(AdapterView<?> parent, int position) {
        // If the list shows autocomplete suggestions, the clicked row's place id is sent to the
        // place-details URL. Otherwise the list is backed by the cursor, and the coordinates are
        // read straight from it.
        if (listView.getAdapter().equals(adapter)) {
            FilterWithSpaceAdapter adapter = (FilterWithSpaceAdapter) parent.getAdapter();
            placeDetailsDownloadTask = new DownloadTask(context, PLACES_DETAILS, new LocationListener() {
                @Override
                public void onSuccess(String result) {
                    // Progress is restored before parsing, so a later parse failure still leaves
                    // the clear icon visible.
                    handleProgressbar(View.VISIBLE, View.GONE);
                    processPlaceResponse(result, PLACES_DETAILS);
                }

                @Override
                public void onSuccess(List<HashMap<String, String>> result) {
                }

                @Override
                public void onFailure(String errorMessage) {
                    handleProgressbar(View.VISIBLE, View.GONE);
                }
            });
            // setAdapter filled the place id array in row order, so the clicked position indexes
            // it directly.
            String url = UrlConstants.getPlaceDetailsFromPlaceIdUrl(adapter.getPlaceId()[position]);
            placeDetailsDownloadTask.execute(url);
        } else {
            handleProgressbar(View.VISIBLE, View.GONE);
            // Column 1 holds the stored name, the same column LocationFromDBAdapter displays.
            cursor.moveToPosition(position);
            searchJobLocation.setText(cursor.getString(1));
            searchLocationClickListener.onLocationClick(cursor.getString(LATITUDE), cursor.getString(LONGITUDE));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Non-empty text shows the clear icon and, while canSearch is true, sends the text as an
     * autocomplete query. Empty text hides the icon and sends nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {

        if (s.toString().length() > 0) {

            clearText.setVisibility(View.VISIBLE);

            if (canSearch) {

                if (!isUIUpdated) {
                    searchLocationClickListener.updateLocationUI();
                    isUIUpdated = true;
                }

                // The query is percent-encoded: "New Delhi" becomes "New%20Delhi", and reserved
                // characters are escaped too.
                String url = UrlConstants.getAutoCompleteUrl(Uri.encode(s.toString()));
                // A new service and a new request are made on every text change.
                CustomService service = new AasaanServiceImpl(context, new ProfileDO());
                service.getString(new CustomRepoListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The card is shown before parsing; the parse runs on a ParseTask and
                        // fills the list through setAdapter.
                        listViewCard.setVisibility(View.VISIBLE);
                        processPlaceResponse(response, PLACES);
                    }

                    @Override
                    public void onError(Exception error) {
                        // An exception that is null or carries no message leaves the card as it
                        // is.
                        if (error != null && error.getMessage() != null) {
                            listViewCard.setVisibility(View.GONE);
                            error.printStackTrace();
                        }
                    }
                }, url, false);
            }
        } else {
            clearText.setVisibility(View.GONE);
        }
    }

    /**
     * Parses a raw response on a ParseTask. For PLACES_DETAILS the string callback reads the place
     * JSON, and for PLACES the list callback rebuilds the suggestion adapter. Each callback
     * ignores the other type, and failures are dropped.
     */
    private void processPlaceResponse(String response, final int parserType) {
        placesParserTask = new ParseTask(parserType, context, new LocationListener() {
            @Override
            public void onSuccess(String result) {
                if (parserType == PLACES_DETAILS) {
                    try {
                        JSONObject placeObject = new JSONObject(result);
                        // Reads result.place_id and result.geometry.location.lat and lng as
                        // strings. A missing key throws JSONException, which is printed, and
                        // nothing further happens.
                        placeId = placeObject.getJSONObject("result").getString(PLACE_ID);
                        latitude = placeObject.getJSONObject("result").getJSONObject("geometry").getJSONObject("location").getString("lat");
                        longitude = placeObject.getJSONObject("result").getJSONObject("geometry").getJSONObject("location").getString("lng");

                        // Without a listener, only the fields are updated; the text, the database
                        // and the callback are skipped.
                        if (searchLocationClickListener != null) {
                            // Setting the text fires afterTextChanged, so search is paused around
                            // it to avoid an autocomplete request for the address.
                            String address = placeObject.getJSONObject("result").getString("formatted_address");
                            setCanSearch(false);
                            searchJobLocation.setText(address);
                            setCanSearch(true);
                            // The place is saved before the listener is told, using the same JSON
                            // string the parser returned.
                            storeResultInDB(result);
                            searchLocationClickListener.onLocationClick(latitude, longitude);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onSuccess(List<HashMap<String, String>> result) {
                if (parserType == PLACES)
                    setAdapter(result);
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });

        placesParserTask.execute(response);
    }

    /**
     * Inserts the place into the location table only when no row has its place_id, so choosing the
     * same place twice keeps one row. All exceptions are printed and swallowed.
     */
    private void storeResultInDB(String result) {
        try {
            JSONObject placeObject = new JSONObject(result);
            String placeId = placeObject.getJSONObject("result").getString(PLACE_ID);
            Cursor cursor = App.getDaoSession().getDatabase().rawQuery("select * from location where PLACE_ID = ?", new String[]{placeId});
            boolean isNew = cursor.getCount() == 0;
            // The lookup cursor is closed before the insert, since only its count is needed.
            cursor.close();
            if (isNew) {
                App.getDaoSession().getLocationTableEntityDao().insertOrReplace(CommonMethodSUtil.getLocationEntity(placeObject));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds three arrays in the order of result (display text, references and place ids), so row
     * n of the list matches entry n of each. If a NullPointerException, for example from a missing
     * key, is thrown before listView.setAdapter, the list keeps its previous adapter.
     */
    private void setAdapter(List<HashMap<String, String>> result) {
        try {

            String[] data = getDataFromListOfHashMap(result);
            adapter = new FilterWithSpaceAdapter<String>(context, R.layout.location_list_row, R.id.search_job_list_item_1, data);
            adapter.setReferences(getReferencesFromList(result));
            adapter.setplaceId(getPlaceId(result));
            listView.setAdapter(adapter);
            gpsLayout.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * A map without place_id makes toString throw NullPointerException, which setAdapter catches.
     */
    private String[] getPlaceId(List<HashMap<String, String>> result) {
        String[] data = new String[result.size()];
        int c = 0;
        for (HashMap<String, String> j : result) {
            data[c] = j.get(PLACE_ID).toString();
            c++;
        }
        return data;
    }

    /**
     * Keeps at most the first three comma-separated parts of each description and rejoins them
     * with ", ". For example, "Sector 5,Noida,Uttar Pradesh,India" splits into four parts and
     * becomes "Sector 5, Noida, Uttar Pradesh". A description with no comma is kept whole.
     */
    private String[] getDataFromListOfHashMap(List<HashMap<String, String>> result) {
        String[] data = new String[result.size()];
        int c = 0;
        for (HashMap<String, String> j : result) {
            String[] place = j.get("description").toString().split(",");
            switch (place.length) {
                case 1:
                    data[c] = place[0];
                    break;
                case 2:
                    data[c] = place[0] + ", " + place[1];
                    break;
                default:
                    data[c] = place[0] + ", " + place[1] + ", " + place[2];
                    break;
            }
            c++;
        }
        return data;
    }

    /**
     * Same shape as getPlaceId, but for the "reference" key.
     */
    private String[] getReferencesFromList(List<HashMap<String, String>> result) {
        String[] data = new String[result.size()];
        int c = 0;
        for (HashMap<String, String> j : result) {
            data[c] = j.get("reference").toString();
            c++;
        }
        return data;
    }

    /**
     * Shows saved locations. It runs updateLocationUI once, then, if loadAll returns a list,
     * replaces the cursor with a query over the whole location table, binds it to
     * LocationFromDBAdapter and shows the GPS row. The loaded entities serve only as that check;
     * the rows come from the cursor.
     */
    public void loadPreviousSearchResult() {
        if (!isUIUpdated) {
            searchLocationClickListener.updateLocationUI();
            isUIUpdated = true;
        }
        List<LocationTableEntity> entities = App.getDaoSession().getLocationTableEntityDao().loadAll();
        if (entities != null) {
            if (cursor != null) {
                cursor.close();
            }
            cursor = App.getDaoSession().getDatabase().rawQuery("select * from location", null);
            searchJobAdapter = new LocationFromDBAdapter(context, cursor, true, null);
            listView.setAdapter(searchJobAdapter);
            gpsLayout.setVisibility(View.VISIBLE);
            // Clicking the GPS row shows the progress bar and starts the current-location lookup
            // 200 ms later.
            gpsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleProgressbar(View.GONE, View.VISIBLE);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getCurrentLocation();
                        }
                    }, 200);
                }
            });
        }
    }

    /**
     * Called with (GONE, VISIBLE) when work starts and (VISIBLE, GONE) when it ends. progressBar
     * comes from setProgressBar.
     */
    private void handleProgressbar(int clearTextVisibility, int progressVisivility) {
        this.clearText.setVisibility(clearTextVisibility);
        progressBar.setVisibility(progressVisivility);
    }

    /**
     * Builds a new GPSTracker on each call. If no location is available, it shows the tracker's
     * settings prompt and restores the clear icon.
     */
    private void getCurrentLocation() {
        gps = new GPSTracker(context);

        if (gps.canGetLocation()) {

            double latitude = gps.getLatitude();
            double longitude = gps.getLongitude();
            setCurrentLocationName(latitude, longitude);

        } else {
            gps.showSettingsAlert();
            handleProgressbar(View.VISIBLE, View.GONE);
        }
    }

    /**
     * Asks for at most one address and joins all of its lines, each followed by a newline. The
     * progress bar is hidden when an address was found or the lookup threw, but stays when the
     * geocoder returns null. onLocationClick is called in every case, with the coordinates made by
     * String.valueOf; for example, 28.6 becomes "28.6".
     */
    private void setCurrentLocationName(final double latitude, final double longitude) {
        // getFromLocation blocks, so it runs on a worker thread and the results are posted back
        // to the calling looper.
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                StringBuilder strReturnedAddress = new StringBuilder("");
                String addressText = null;
                boolean failed = false;
                try {
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null) {
                        Address returnedAddress = addresses.get(0);

                        // An address with no lines has a maximum index of -1, so the loop is
                        // skipped and the field is set to an empty string.
                        for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                            strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                        }
                        addressText = strReturnedAddress.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    failed = true;
                }
                final String text = addressText;
                final boolean hideProgress = failed || addressText != null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null) {
                            searchJobLocation.setText(text);
                        }
                        if (hideProgress) {
                            handleProgressbar(View.VISIBLE, View.GONE);
                        }
                        searchLocationClickListener.onLocationClick(String.valueOf(latitude), String.valueOf(longitude));
                    }
                });
            }
        }).start();
    }

    /**
     * A click on the clear icon empties the field with search paused, puts focus back on it and
     * lists saved locations.
     */
    @Override
    public void onClick(View v) {
        setCanSearch(false);
        searchJobLocation.setText("");
        searchJobLocation.requestFocus();
        setCanSearch(true);
        loadPreviousSearchResult();
    }

    /**
     * Must be called before any item click or GPS-row click, since handleProgressbar uses the bar.
     */
    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
