/*
 * Finds the device's current place once and stores it as a short address plus a place id in static
 * fields shared by all instances, then calls the subclass's showLocation.
 * initializeLocationReceiversAndTriggerGps must run first, as it sets the request and callback
 * that later steps use. With the GPS provider on, permissions are asked and fused-location updates
 * are requested; otherwise the location settings are checked, and a resolution dialog may return
 * through onActivityResult. Each fix is reverse-geocoded for the address and sent to the location
 * repository for the place id; updates stop a second after the fix or on stop.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.ui.authentication.models.ResultDO;
import com.brasator.candidate.ui.authentication.presenters.LocationRepository;
import com.brasator.candidate.ui.authentication.views.activities.LocationPickerActivity;
import com.brasator.candidate.utils.IntentUtils;
import com.brasator.candidate.utils.LocationHelper;
import com.brasator.candidate.utils.StringUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.functions.Action;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public abstract class BaseLocationFragment extends BaseFragment implements
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

  /**
   * Shared by all instances because it is static; saveLocation only ever overwrites it with a
   * non-empty value, so an empty result keeps the previous address.
   */
  public static String shortAddress = "";

  /**
   * Same static rules as shortAddress; getLocationPickerIntent passes the current value to the
   * picker.
   */
  public static String placeId = "";

  /**
   * Created lazily by getPermissions; may stay null if no activity is available at that moment.
   */
  public RxPermissions permissions;

  /**
   * Set in initializeLocationReceiversAndTriggerGps and used both for the settings check and for
   * requesting updates.
   */
  private LocationRequest locationRequest;

  /**
   * The same callback instance must be passed to removeLocationUpdates, so it is kept here after
   * initialization.
   */
  private LocationCallback locationCallback;

  /**
   * Built lazily from the activity field by getFusedLocationProviderClient.
   */
  public FusedLocationProviderClient fusedLocationClient;

  public final CompositeSubscription locationSubscriber = new CompositeSubscription();

  /**
   * Request code passed to startResolutionForResult and checked in onActivityResult.
   */
  public static final int REQUEST_LOCATION = 8581;

  /**
   * Called through validateAndRun whenever a save leaves both static values non-empty.
   */
  public abstract void showLocation();

  public abstract void showPlace();

  /**
   * The fields must be set before connecting, because the settings check reads locationRequest and
   * requestLocation reads locationCallback.
   */
  public void initializeLocationReceiversAndTriggerGps() {
    locationRequest = LocationHelper.getLocationRequest();
    locationCallback = getLocationCallback();
    fusedLocationClient = getFusedLocationProviderClient();
    connectToGpsIfAvailableOrRequestIt();
  }

  public void connectToGpsIfAvailableOrRequestIt() {
    // Both checks guard the getActivity calls below; without an attached activity nothing is
    // started.
    if (!activityPresent(this) || getActivity() == null) {
      log("Activity not present!");
      return;
    }

    try {
      // The Google API client is connected first, but its callbacks only log, so the steps below
      // do not wait for it.
      connectToGoogleApi();
      LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
      if (lm == null) {
        Timber.e("Location manager is null! How can that be?");
        return;
      }

      // GPS on means permissions can be requested straight away; GPS off goes through the settings
      // check, which can ask the user to turn it on.
      boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

      if (gps_enabled) {
        checkPermissionsAndRequestLocation();
      } else {
        requestGpsSettingsForGettingFineLocation();
      }

    } catch (Exception e) {
      Analytics.handleError(e);
    }
  }

  @NonNull
  public LocationCallback getLocationCallback(){
    // One fix is enough: the address is saved once the geocoder answers, the place id follows
    // asynchronously, and updates are removed one second after the fix.
    return new LocationCallback() {
      @Override
      public void onLocationResult(LocationResult locationResult) {
        try {
          Timber.e("Location Results are just in:");
          Timber.e(">>" + locationResult);
          Location location = locationResult.getLastLocation();

          logLocation(location);

          final double latitude = location.getLatitude();
          final double longitude = location.getLongitude();

          // The geocoder may go to the network, so it is asked off the main thread and the
          // address is saved back on the main thread.
          Observable.fromCallable(() -> getLocationPlaceAddressFromGeoCoder(latitude, longitude ))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(address -> {
                // The place id is only looked up when geocoding produced an address; it is saved
                // later, when the repository answers.
                if (StringUtils.notEmpty(address)) {
                  getAndSaveLocationPlaceId(latitude, longitude);
                }

                // An empty address leaves the stored address unchanged because saveLocation skips
                // empty values; the call still runs validateAndRun.
                saveLocation("", address);
              }, Analytics::handleError);

          new Handler().postDelayed(() -> unsubscribeFromLocationUpdates(), 1000);
        } catch (Exception ex) {
          Analytics.handleError(ex);
        }
      }
    };
  }

  /**
   * Converts the coordinates to strings for the repository and stores the returned place id with
   * an empty address, so only placeId changes; failures go to handleErrorInPlaceDetailsFetch,
   * which also stops updates.
   */
  private void getAndSaveLocationPlaceId(double latitude, double longitude) {
    String lat = String.valueOf(latitude);
    String longi = String.valueOf(longitude);
    Action1<Throwable> error = e -> this.handleErrorInPlaceDetailsFetch(e);
    getLocationPlaceIdFromLatitudeLongitude(lat, longi).subscribe(
        placeId -> saveLocation(placeId, ""),
        error
    );
  }

  /**
   * Called from onStop, after each fix and on place-id errors; a NullPointerException is only
   * printed, while any other failure is reported to analytics.
   */
  public void unsubscribeFromLocationUpdates() {
    try {
      getFusedLocationProviderClient().removeLocationUpdates(locationCallback);
    } catch (Exception ex) {
      if (ex instanceof NullPointerException) {
        ex.printStackTrace();
      } else {
        Analytics.handleError(ex);
      }
    }
  }

  private void getLocationPlaceAddressFromAPI(String latitude, String longitude) {
    try {
      LocationRepository locationRepository = CandidateApp.component().locationRepository();
      getLocationPlaceIdFromLatitudeLongitude(latitude, longitude)
          .switchMap(locationRepository::getPlaceDetailById)
          .doOnNext(rdo -> Timber.e("Place details Result: " + rdo))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnNext(rdo -> unsubscribeFromLocationUpdates())
          .subscribe(
              this::saveLocation,
              e -> this.handleErrorInPlaceDetailsFetch(e));
    } catch (Exception ex) {
      Analytics.handleError(ex);
    }
  }

  /**
   * Runs on an io thread from the location callback; asks the geocoder for at most one address and
   * returns "" when the list is empty, incomplete or the call throws.
   */
  private String getLocationPlaceAddressFromGeoCoder(final double latitude, final double longitude) {
    String fullAddressToReturn = "";
    try {
      List<Address> list = CandidateApp.component().geoCoder().getFromLocation(latitude, longitude, 1);
      Timber.e("Got list of addresses: \n" + list);

      boolean locationsNotEmpty = addressDataIsValid(list);
      if (locationsNotEmpty) {
        fullAddressToReturn = getAddressFormattedForUI(list.get(0));
      } else {
        // This runs off the main thread, so the message is shown from the main looper.
        new Handler(Looper.getMainLooper()).post(
            () -> showError("Could not autodetect your current location. Please select manually."));
      }

    } catch (Exception ex) {
      Analytics.handleError(ex);
    }

    return fullAddressToReturn;
  }

  /**
   * Joins sub-locality and locality, e.g. "North" and "Springfield" give "North, Springfield";
   * addressDataIsValid has already checked that both are non-empty.
   */
  @NonNull
  private String getAddressFormattedForUI(@NonNull Address address) {
    return address.getSubLocality() + ", " + address.getLocality();
  }

  /**
   * True only when there is a first address and both its locality and sub-locality are non-empty,
   * so getAddressFormattedForUI never joins an empty part.
   */
  private boolean addressDataIsValid(List<Address> list) {
    boolean isValid = true;
    Address zeroth = null;
    if (StringUtils.notEmpty(list)) {
      zeroth = list.get(0);
    }
    if (zeroth == null) {
      return false;
    }
    final String locality = zeroth.getLocality();
    final String subLocality = zeroth.getSubLocality();
    if (!(StringUtils.notEmpty(locality) && StringUtils.notEmpty(subLocality))) {
      isValid = false;
    }

    return isValid;
  }

  /**
   * Takes the first result from the repository, drops it when its place id is empty so nothing is
   * emitted, and delivers the id on the main thread; an empty list makes get(0) throw, which
   * reaches the subscriber's error handler.
   */
  private Observable<String> getLocationPlaceIdFromLatitudeLongitude(String latitude, String longitude) {
    LocationRepository locationRepository = CandidateApp.component().locationRepository();
    return locationRepository.getPlaceIdByLatLong(latitude, longitude)
        .doOnNext(list -> Timber.e("Current Location list Result: " + list))
        .map(list -> list.get(0))
        .filter(rdo -> StringUtils.notEmpty(rdo.getPlaceId()))
        .map(ResultDO::getPlaceId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  private ResultDO fetchClosestLocationLatLongFromList(List<ResultDO> list) {
    ResultDO toReturn = list.get(0);
    if (list.size() > 1) {
      toReturn = list.get(1);
    }
    return toReturn;
  }

  /**
   * Stops location updates before reporting, so a failed lookup does not leave the request
   * running.
   */
  private void handleErrorInPlaceDetailsFetch(Throwable e) {
    unsubscribeFromLocationUpdates();
    Analytics.handleError(e);
  }

  /**
   * The filter passes only granted responses, so requestLocation runs only after permission; a
   * denial shows a message and ends the chain.
   */
  public void checkPermissionsAndRequestLocation() {
    getPermissions().request(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION)
        .filter(this::handlePermissionResponse)
        .subscribe(this::requestLocation, Analytics::handleError);
  }

  /**
   * Creates the client from the activity field on first use and reuses it afterwards.
   */
  @NonNull
  public FusedLocationProviderClient getFusedLocationProviderClient() {
    if (fusedLocationClient == null) {
      fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
    }
    return fusedLocationClient;
  }

  /**
   * Returns its input unchanged so it can serve as the filter predicate, showing a message as a
   * side effect when permission was refused.
   */
  @NotNull
  private Boolean handlePermissionResponse(Boolean response) {
    if (!response) {
      showError("Please provide us location permission to get your current location.");
    }
    return response;
  }

  /**
   * Builds and connects a new client on each call; connection events only reach the logging
   * callbacks in this class.
   */
  public void connectToGoogleApi() {
    if (!activityPresent(this)) {
      return;
    }

    try {
      GoogleApiClient client = new GoogleApiClient.Builder(getActivity())
          .addApi(LocationServices.API)
          .addConnectionCallbacks(this)
          .addOnConnectionFailedListener(this).build();
      client.connect();
    } catch (Exception e) {
      Analytics.handleError(e);
    }
  }

  /**
   * Asks the settings client whether the device meets the needs of locationRequest; the answer
   * arrives in handleGpsSettingResult.
   */
  public void requestGpsSettingsForGettingFineLocation() {
    if (!activityPresent(this) || getActivity() == null) {
      return;
    }

    try {
      LocationSettingsRequest locationSettingsRequest = LocationHelper.getLocationSettingsRequest(locationRequest);
      Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(getActivity())
          .checkLocationSettings(locationSettingsRequest);
      task.addOnCompleteListener(this::handleGpsSettingResult);
    } catch (Exception e) {
      handleException(e);
    }
  }

  /**
   * Prefers the attached activity and falls back to the activity field; returns null when neither
   * is available.
   */
  public RxPermissions getPermissions() {
    if (permissions == null) {
      if (getActivity() != null && activityPresent(this)) {
        permissions = new RxPermissions(getActivity());
      }
      if (permissions == null && activity != null) {
        permissions = new RxPermissions(activity);
      }
    }
    return permissions;
  }

  /**
   * Reached only through the permission filter, so the grant is already known here; a null looper
   * makes the fused client call back on the calling thread's looper.
   */
  @SuppressLint("MissingPermission")
  public void requestLocation(Boolean isPermissionGranted) {
    FusedLocationProviderClient client = getFusedLocationProviderClient();
    client.requestLocationUpdates(locationRequest, locationCallback, null);
  }

  /**
   * getResult inside the logger throws ApiException when the settings are not met, so permissions
   * are requested only on success; otherwise the status code decides whether a dialog can be
   * shown.
   */
  public void handleGpsSettingResult(Task<LocationSettingsResponse> task) {
    try {
      logGpsSettingsResponse(task);
      checkPermissionsAndRequestLocation();
    } catch (ApiException exception) {
      Analytics.handleError(exception);
      switch (exception.getStatusCode()) {
        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
          ResolvableApiException resolvable = (ResolvableApiException) exception;
          requestUserToEnableGps(resolvable);
          break;
        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
          // Location settings are not satisfied. However we have no way to fix the
          // settings so we won't show the dialog.
          Timber.e("SETTINGS_CHANGE_UNAVAILABLE");
          break;
      }
    } catch (Exception e) {
      Analytics.handleError(e);
    }
  }

  /**
   * The user's choice returns through onActivityResult with REQUEST_LOCATION.
   */
  private void requestUserToEnableGps(ResolvableApiException resolvable) {
    try {
      // Show the dialog by calling startResolutionForResult(), and check the
      // result in onActivityResult().
      resolvable.startResolutionForResult(getActivity(), REQUEST_LOCATION);
    } catch (IntentSender.SendIntentException | ClassCastException e1) {
      Analytics.handleError(e1);
    }
  }

  /**
   * Throws ApiException from getResult when the check failed; on success it only logs the BLE and
   * GPS states.
   */
  private void logGpsSettingsResponse(Task<LocationSettingsResponse> task) throws ApiException {
    LocationSettingsResponse response = task.getResult(ApiException.class);
    if (response != null) {
      LocationSettingsStates states = response.getLocationSettingsStates();
      boolean blePresent = states.isBlePresent();
      boolean bleUsable = states.isBleUsable();
      boolean isGpsPresent = states.isGpsPresent();
      boolean isGpsUsable = states.isGpsUsable();

      Timber.e("blePresent: " + blePresent);
      Timber.e("bleUsable: " + bleUsable);
      Timber.e("gpsPresent: " + isGpsPresent);
      Timber.e("gpsUsable: " + isGpsUsable);
    }
  }

  /**
   * Only a RESULT_OK answer to the settings dialog restarts the permission and location request; a
   * refusal leaves things as they are.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == REQUEST_LOCATION) {
      if (resultCode == Activity.RESULT_OK) {
        checkPermissionsAndRequestLocation();
      }
    }
  }

  /**
   * Null-safe logger of latitude, longitude and fix time.
   */
  public void logLocation(Location location) {
    if (location == null) {
      log("Error! Location provided is null");
      return;
    }
    log("Lat: " + location.getLatitude());
    log("Long: " + location.getLongitude());
    log("Time: " + location.getTime());
  }

  @Override
  public void onConnected(@Nullable Bundle bundle) {
    log("onConnected:");
    IntentUtils.logBundleExtras(bundle);
  }

  @Override
  public void onConnectionSuspended(int i) {
    log("onConnectionSuspended: Code == " + i);
  }

  /**
   * Stops updates whenever the fragment is no longer visible, so no fix is delivered in the
   * background.
   */
  @Override
  public void onStop() {
    super.onStop();
    unsubscribeFromLocationUpdates();
  }

  /**
   * Sends a click event of type Locate Me, tagged with the given page source.
   */
  public void locateMeEvent(String source) {
    Analytics.event("Clicks", Analytics.getMap("Type", "Locate Me", "Page", source));
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult result) {
    log("\n\nonConnectionFailed!");
    log("ConnectionResult: " + result);
    log("Error Code: " + result.getErrorCode());
    log("Error message: " + result.getErrorMessage());
    log("Error Resolution Intent: " + result.getResolution());
  }

  /**
   * Returns false for a null place, an empty id or an empty formatted address, and logs both
   * values only when all are present.
   */
  public boolean logPlaceAndValidate(ResultDO place) {
    if (place == null) {
      return false;
    }
    String id = place.getId();
    if (StringUtils.isEmpty(id)) {
      return false;
    }
    String formattedAddress = place.getFormattedAddress();
    if (StringUtils.isEmpty(formattedAddress)) {
      return false;
    }
    try {
      log("Place ID: " + id);
      log("Place Address: " + formattedAddress);
    } catch (Exception e) {
      Analytics.handleError(e);
    }
    return true;
  }

  /**
   * The result reflects only whether both static values are set; an exception thrown by the action
   * is passed to handleException and does not change it.
   */
  public boolean validateAndRun(Action runnable) {
    boolean dataValid = checkLocationDataValid();
    if (dataValid) {
      try {
        runnable.run();
      } catch (Exception e) {
        handleException(e);
      }
    }
    return dataValid;
  }

  /**
   * Turns null statics into "" first so later checks never see null; valid needs both a short
   * address and a place id.
   */
  public boolean checkLocationDataValid() {
    shortAddress = (shortAddress == null) ? "" : shortAddress;
    placeId = (placeId == null) ? "" : placeId;
    boolean valid = true;
    if (StringUtils.isEmpty(shortAddress) || StringUtils.isEmpty(placeId)) {
      valid = false;
      log("Something went wrong, could not access address properly");
    }
    return valid;
  }

  /**
   * Passes the source and the current place id, which may be "", to the picker activity.
   */
  @NonNull
  public Intent getLocationPickerIntent(String source) {
    Intent locationActivityIntent = intent(LocationPickerActivity.class);
    locationActivityIntent.putExtra("Source", source);
    locationActivityIntent.putExtra(LocationPickerActivity.PLACE_ID, placeId);
    return locationActivityIntent;
  }

  /**
   * Reads the picker result keys PLACE_ID_RESULT and PLACE. A read that throws leaves that value
   * "", so the previous static value is kept.
   */
  public boolean saveLocation(Intent data) {
    String placeId = "";
    String shortAddress = "";
    try {
      placeId = data.getStringExtra(LocationPickerActivity.PLACE_ID_RESULT);
    } catch (Exception e) {
      Analytics.handleError(e);
    }
    try {
      shortAddress = data.getStringExtra(LocationPickerActivity.PLACE);
    } catch (Exception e) {
      Analytics.handleError(e);
    }
    return saveLocation(placeId, shortAddress);
  }

  /**
   * Takes the place id and formatted address, using "" for empty ones or for a null place, so
   * those stored values stay unchanged.
   */
  public boolean saveLocation(ResultDO place) {
    String placeId = "";
    String shortAddress = "";

    if (place != null) {
      try {
        placeId = StringUtils.notEmpty(place.getPlaceId()) ? place.getPlaceId() : "";
        shortAddress = StringUtils.notEmpty(place.getFormattedAddress()) ? place.getFormattedAddress() : "";
      } catch (Exception e) {
        Analytics.handleError(e);
      }
    }
    return saveLocation(placeId, shortAddress);
  }

  /**
   * Each argument replaces its static value only when non-empty, so a call with one part, such as
   * ("", address), updates that part alone; returns whether both values are now set.
   */
  public boolean saveLocation(@Nullable String placeId, @Nullable String shortAddress) {
    if (StringUtils.notEmpty(placeId)) {
      BaseLocationFragment.placeId = placeId;
    }
    if (StringUtils.notEmpty(shortAddress)) {
      BaseLocationFragment.shortAddress = shortAddress;
    }
    return validateAndRun(this::showLocation);
  }
}
