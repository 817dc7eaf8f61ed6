package com.brasator.candidate.ui.authentication.presenters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.location.Location;
import android.support.v4.app.Fragment;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.authentication.interactors.LocationUseCase;
import com.brasator.candidate.ui.authentication.models.CurrentLocationDO;
import com.brasator.candidate.ui.authentication.views.fragments.LocationView;
import com.google.android.gms.location.LocationServices;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

/**
 * Location page presenter: finds the device's current place (last known fix, then the place at
 * that latitude/longitude) and hands it to the view.
 */
public class LocationPresenter extends BasePresenter<LocationView> {

    private final LocationUseCase useCase;
    private final RxPermissions permissions;
    private String page;

    @Inject
    public LocationPresenter(LocationView view, LocationUseCase useCase, RxPermissions permissions) {
        super(view);
        this.useCase = useCase;
        this.permissions = permissions;
    }

    public void setPage(String page) {
        this.page = page;
    }

    @SuppressLint("MissingPermission")
    public void fetchCurrentLocation() {
        permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .filter(granted -> granted)
                .subscribe(granted -> {
                    view.showProgress();
                    LocationServices.getFusedLocationProviderClient(((Fragment) view).getActivity())
                            .getLastLocation()
                            .addOnSuccessListener(this::fetchPlace)
                            .addOnFailureListener(e -> view.hideProgress());
                }, Analytics::handleError);
    }

    private void fetchPlace(Location location) {
        // No fix known yet: nothing to look up.
        if (location == null) {
            view.hideProgress();
            return;
        }
        useCase.fetchPlaceDetailFromLatLong(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()))
                .subscribe(resultDO -> {
                    view.hideProgress();
                    view.updateLocation(new CurrentLocationDO(resultDO.getFormattedAddress(), resultDO.getPlaceId()));
                }, throwable -> {
                    view.hideProgress();
                    view.showError(throwable);
                });
    }
}
