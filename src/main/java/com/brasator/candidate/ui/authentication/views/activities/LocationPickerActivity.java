/*
 * Lets the user pick a place on a map and returns it to the caller as a place id plus address
 * text. The starting point is the place id passed in the intent or, when there is none, the
 * device's current fix after a location-settings check and a permission request. Whenever the
 * camera stops, the map centre goes to LocationViewModel for place details and is reverse-geocoded
 * into the bound address field. Typed queries feed the view model's autocomplete, and a chosen
 * suggestion loads that place. The view model's live data sets placeId and moves the camera, and
 * sendPlaceIdBack packs the result and finishes.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.SearchView;
import android.widget.SimpleCursorAdapter;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.databinding.ActivityLocationPickerBinding;
import com.brasator.candidate.ui.authentication.di.components.DaggerLocationPickerComponent;
import com.brasator.candidate.ui.authentication.di.modules.LocationPickerModule;
import com.brasator.candidate.ui.authentication.models.PredictionDO;
import com.brasator.candidate.ui.authentication.viewmodel.LocationViewModel;
import com.brasator.candidate.utils.LocationHelper;
import com.brasator.candidate.utils.StringUtils;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.jakewharton.rxbinding2.widget.RxSearchView;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class LocationPickerActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    public static final String PLACE_ID_RESULT = "placeIdResult";
    public static final String PLACE_ID = "placeId";
    public static final String PLACE = "place";
    /**
     * Shown through data binding, which receives this activity via setView. This class sets it
     * only on the main thread from onCameraIdle, and only to non-empty text.
     */
    public final ObservableField<String> address = new ObservableField<>();
    private Location lastLocation;
    @Inject
    public FusedLocationProviderClient fusedLocationClient;
    @Inject
    public Geocoder geocoder;
    /**
     * Request code given to startResolutionForResult and matched again in onActivityResult.
     */
    private final int REQUEST_CHECK_SETTINGS = 2;
    @Inject
    LocationViewModel viewModel;
    @Inject
    RxPermissions rxPermissions;
    private ActivityLocationPickerBinding binding;
    private GoogleMap googleMap;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    /**
     * Place id returned by sendPlaceIdBack; filled by the view model's place live data or by a
     * clicked suggestion, and null until one of them fires.
     */
    private String placeId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes before binding because setViewmodel needs the injected viewModel.
        DaggerLocationPickerComponent.builder().applicationComponent(CandidateApp.component())
                .locationPickerModule(new LocationPickerModule(this)).build().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_picker);
        binding.setView(this);
        binding.setViewmodel(viewModel);
        // Toolbar setup failures are only printed, so the picker still opens.
        try {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null)
                actionBar.setDisplayShowTitleEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initializeMap();

        // This local shadows the placeId field, which only the live-data observer or a suggestion
        // click fills. A non-empty id loads that place; an absent or empty one starts the settings
        // check that leads to a GPS fix.
        String placeId = getIntent().getStringExtra(PLACE_ID);
        if (StringUtils.isEmpty(placeId))
            requestGpsSettingsForGettingFineLocation();
        else
            viewModel.fetchPlaceDetailByPlaceId(placeId);

        setupSearchView();
        viewModel.getPlaceLiveData().observe(this, result -> this.placeId = result);
        viewModel.getLocationLiveData().observe(this, result -> {
            // Null results are ignored, and the camera stays where it is. Before onMapReady there
            // is no map yet; onMapReady moves the camera to the result then.
            if (result == null || googleMap == null)
                return;
            LatLng location = new LatLng(result.getLat(), result.getLng());
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 18.0F));
        });

        Analytics.pageLoad("Location Picker Screen");
    }

    public void initializeMap() {

        // The callback is built before any request so that startLocationUpdates and onDestroy
        // refer to the same object.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                lastLocation = locationResult.getLastLocation();
                // Only the first fix is used, so a later one does not pull the camera away from a
                // place the user has moved to.
                fusedLocationClient.removeLocationUpdates(this);
                LatLng location = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                if (googleMap != null)
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 18.0F));
            }
        };

        try {
            // getMapAsync calls onMapReady later; until then googleMap is null, which is why the
            // location callbacks check it.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    public void requestGpsSettingsForGettingFineLocation() {
        // Kept in a field because startLocationUpdates may run much later, after the settings
        // dialog, and reuses this request.
        locationRequest = LocationHelper.getLocationRequest();

        LocationSettingsRequest locationSettingsRequest = LocationHelper.getLocationSettingsRequest(locationRequest);

        // Begin by checking if the device has the necessary location settings.
        Task<LocationSettingsResponse> task = getSettingsClient().checkLocationSettings(locationSettingsRequest);
        // On success, updates start once permission is granted; on failure,
        // handleLocationRequestException may open a dialog whose answer returns through
        // onActivityResult.
        task.addOnSuccessListener(
                locationSettingsResponse -> startLocationUpdates(locationSettingsResponse));
        task.addOnFailureListener(this::handleLocationRequestException);
    }

    /**
     * Only a ResolvableApiException leads anywhere, by opening the system dialog to change
     * settings. Any other failure, or an error sending the dialog, is dropped and no location
     * updates are requested.
     */
    public void handleLocationRequestException(Exception e) {
        // Location settings are not satisfied, but this can be fixed
        // by showing the user a dialog.
        if (e instanceof ResolvableApiException) {
            try {
                // Show the dialog by calling startResolutionForResult(),
                // and check the result in onActivityResult().
                ResolvableApiException rae = (ResolvableApiException) e;
                rae.startResolutionForResult(LocationPickerActivity.this, REQUEST_CHECK_SETTINGS);
            } catch (IntentSender.SendIntentException sie) {
                // Ignore the error.
                sie.getStackTrace();
            }
        }
    }

    @NonNull
    public SettingsClient getSettingsClient() {
        return LocationServices.getSettingsClient(this);
    }

    public void setupSearchView() {
        // Suggestions show one text column, SUGGEST_COLUMN_TEXT_1 mapped to text1. The adapter
        // starts without a cursor, and onSuggestionClick reads whatever cursor it holds at click
        // time.
        String[] ct = {SearchManager.SUGGEST_COLUMN_TEXT_1};
        int[] to = {android.R.id.text1};
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
                android.R.layout.simple_list_item_1,
                null, ct, to, 0);


        final SearchView search = binding.search;
        search.setSuggestionsAdapter(adapter);
        search.setFocusable(true);
        search.setIconified(false);
        search.requestFocusFromTouch();
        search.setQueryHint(getString(R.string.enter_location));

        // A query is sent after 400 ms without typing, only when it differs from the previous one
        // and has at least two characters; e.g. "Pa" followed by a pause is sent, while "P" alone
        // is dropped. An error ends the stream, after which typing produces no more suggestions.
        RxSearchView.queryTextChanges(search)
                .debounce(400, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .filter(result -> result.length() > 1)
                .switchMap(Observable::just)
                .map(CharSequence::toString)
                .subscribe(viewModel::getPlaceQueryAutoSuggestions, Analytics::handleError);

        search.setOnSuggestionListener(new SearchView.OnSuggestionListener() {

            @Override
            public boolean onSuggestionSelect(int position) {
                // Returning true marks the event as handled, so SearchView does not act on the
                // suggestion itself.
                return true;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                CursorAdapter selectedView = search.getSuggestionsAdapter();

                Cursor cursor = selectedView.getCursor();
                cursor.moveToPosition(position);

                viewModel.markSessionForReset();
                // The clicked row's text is compared by exact equality with the descriptions in
                // viewModel.predictionList. The first match supplies the place id and fills the
                // search box with its description, submitting it; with no match nothing is loaded.
                String selection = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
                for (PredictionDO predictionDO : viewModel.predictionList) {
                    if (predictionDO.getDescription().equals(selection)) {
                        placeId = predictionDO.getPlaceId();
                        viewModel.fetchPlaceDetailByPlaceId(predictionDO.getPlaceId());
                        search.setQuery(predictionDO.getDescription(), true);
                        break;
                    }
                }
                return true;
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates(Object value) {
        // The argument is only logged; callers pass a value just to trigger the request.
        Timber.e("" + value);
        // Updates start only when the permissions are granted; a denial is filtered out and
        // nothing further happens.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .filter(granted -> granted)
                .subscribe(_boolean -> {
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                }, Analytics::handleError);
    }

    @Override
    protected void onDestroy() {
        // Clears the binding, the view-model subscriptions and any location request still waiting
        // for its first fix before the superclass tears the activity down.
        binding.unbind();
        viewModel.clearSubscription();
        fusedLocationClient.removeLocationUpdates(locationCallback);
        super.onDestroy();
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        //To view center selected location
        googleMap.setOnCameraIdleListener(this);
        // Place details that arrived before the map move the camera now.
        com.brasator.candidate.ui.authentication.models.Location place = viewModel.getLocationLiveData().getValue();
        if (place != null)
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(place.getLat(), place.getLng()), 18.0F));
        // setUpMap runs only after googleMap is stored, because its callbacks use it without a
        // null check.
        setUpMap();
    }

    /**
     * Once location permissions are granted, shows the user's location and moves the camera to the last known location.
     */
    @SuppressLint("MissingPermission")
    private void setUpMap() {
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .filter(granted -> granted)
                .subscribe(granted -> {
                    googleMap.setMyLocationEnabled(true);
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(location -> {
                                // getLastLocation gives null when no fix is cached; the camera
                                // then stays put, and the first fix from locationCallback can move
                                // it instead.
                                if (location != null) {
                                    lastLocation = location;
                                    LatLng myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 18.0F));
                                }
                            });
                }, Analytics::handleError);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check for the integer request code originally supplied to startResolutionForResult().
        if (REQUEST_CHECK_SETTINGS == requestCode) {
            // Only an accepted settings dialog starts updates; a cancelled one leaves the map
            // where it is.
            if (RESULT_OK == resultCode)
                startLocationUpdates(true);
        }
    }

    @Override
    public void onCameraIdle() {
        // Runs after every camera stop, including the animateCamera moves made in code, so each of
        // those also triggers a place lookup and a new address.
        LatLng target = googleMap.getCameraPosition().target;
        // Coordinates reach the view model as decimal strings, e.g. a latitude of 12.97 becomes
        // "12.97".
        viewModel.fetchPlaceDetailByLatLong(String.valueOf(target.latitude), String.valueOf(target.longitude));

        // The geocoder may go to the network, so it is asked off the main thread, one lookup at a
        // time in camera order, and the address is set back on the main thread.
        Observable.fromCallable(() -> getFormattedAddressFromLatLong(target))
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addressFromLatLong -> {
                    // An empty result leaves the previous address in place rather than clearing
                    // it.
                    if (addressFromLatLong.isEmpty())
                        Timber.e("Address returned empty");
                    else
                        address.set(addressFromLatLong);
                }, Analytics::handleError);
    }

    public String getFormattedAddressFromLatLong(LatLng latLng) {
        return getFormattedAddressFromLatLong(latLng.latitude, latLng.longitude);
    }

    public String getFormattedAddressFromLatLong(double latitude, double longitude) {
        try {
            // Asks for at most one match and takes its first address line; an empty list, an empty
            // line or any exception all give "".
            List<Address> list = geocoder.getFromLocation(latitude, longitude, 1);
            if (StringUtils.notEmpty(list)) {
                String addressLine = list.get(0).getAddressLine(0);
                if (StringUtils.notEmpty((addressLine)))
                    return addressLine;
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        return "";

    }

    public void sendPlaceIdBack(View view) {
        Intent intent = getIntent();
        // The same id goes out under both PLACE_ID_RESULT and PLACE_ID, with the address text
        // under PLACE. The launching intent is reused as the result, so its original extras come
        // back too, and the id may be null if nothing was resolved.
        intent.putExtra(PLACE_ID_RESULT, this.placeId);
        intent.putExtra(PLACE_ID, this.placeId);
        intent.putExtra(PLACE, getAddressValue());
        setResult(RESULT_OK, intent);
        finish();
    }

    @NotNull
    public String getAddressValue() {

        // Prefers the location text view, then the search query, then "", so the result is never
        // null even if reading a view throws.
        try {

            CharSequence value = binding.tvLocation.getText();
            String text = value.toString();
            if (StringUtils.notEmpty(text))
                return text;

            CharSequence query = binding.search.getQuery();
            String toString = query.toString();
            if (StringUtils.notEmpty(toString))
                return toString;

        } catch (Exception e) {
            Analytics.handleError(e);
        }
        return "";
    }
}
