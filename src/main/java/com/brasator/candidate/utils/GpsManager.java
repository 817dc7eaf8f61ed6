/*
 * Checks whether both the GPS and the network location providers are on and, if not, lets the
 * caller show a dialog that opens the system location settings. It holds only the Context given at
 * construction, and both methods use it for system services, resources and starting the settings
 * screen.
 */
package com.brasator.candidate.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.brasator.candidate.R;

public class GpsManager {
    private final Context context;
    public GpsManager(Context context) {
        this.context = context;
    }

    public boolean isGpsEnabled() {
        boolean isGpsProviderEnabled = false;
        boolean isNetworkProviderEnabled = false;
        LocationManager locationManager = (LocationManager) context.getSystemService (Context.LOCATION_SERVICE);
        try
        {
            isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // Both providers must be on. A provider whose query threw stays false, so any failure
        // reports location as off.
        return isGpsProviderEnabled && isNetworkProviderEnabled;
    }

    public void showGpsDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(context.getResources().getString(R.string.gps_network_not_enabled));
        // Opens the system location-source settings screen through the stored context.
        dialog.setPositiveButton(context.getResources().getString(R.string.open_location_settings), (paramDialogInterface, paramInt) -> {
            Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(myIntent);
        });
        dialog.setNegativeButton(context.getString(R.string.cancel), (paramDialogInterface, paramInt) -> {

        });
        dialog.show();
    }
}
