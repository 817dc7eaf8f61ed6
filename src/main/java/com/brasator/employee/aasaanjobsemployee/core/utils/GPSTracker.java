/*
 * Reads the device's position once, when constructed, from the last fix a location provider kept,
 * and offers a dialog that sends the user to the system location settings. The constructor runs
 * readLocation, which fills the location and canGetLocation fields; the getters only read those
 * fields, so a fresher fix needs a new instance.
 */
package com.brasator.employee.aasaanjobsemployee.core.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * The device's last known position (GPS or network), and the prompt to turn location on.
 */
public class GPSTracker {

    private final Context context;
    /**
     * Stays null when no enabled provider had a last fix or permission was missing; the coordinate
     * getters then return 0.0.
     */
    private Location location;
    /**
     * Set as soon as any provider is enabled, before that provider's fix is read, so it can be
     * true while both coordinates read 0.0.
     */
    private boolean canGetLocation;

    public GPSTracker(Context context) {
        this.context = context;
        readLocation();
    }

    @SuppressWarnings("MissingPermission")
    private void readLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        // GPS is tried before network, and the loop returns at the first non-null fix, so a
        // network fix is used only when GPS is off or has none.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (manager.isProviderEnabled(provider)) {
                    canGetLocation = true;
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null) {
                        location = last;
                        return;
                    }
                }
            } catch (SecurityException e) {
                // no location permission: the position stays unknown
            }
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return location == null ? 0.0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0.0 : location.getLongitude();
    }

    /**
     * Needs a context that can show a dialog; the Settings button starts the system location
     * settings screen through that same context, and Cancel only closes the dialog.
     */
    public void showSettingsAlert() {
        new AlertDialog.Builder(context)
                .setTitle("Location is off")
                .setMessage("Turn on location to find jobs near you.")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
