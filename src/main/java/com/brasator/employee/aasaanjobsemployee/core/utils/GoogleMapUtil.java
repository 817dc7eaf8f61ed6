/*
 * Wraps one shared GoogleMap. getInstance binds the map and two marker listeners. After that,
 * drawBeacons places a flat marker at each location, the camera can be animated to a point, and a
 * marker click stores the tapped position and forwards the marker to both listeners. The map is
 * static, so methods that touch it need an earlier getInstance(map, ...) call, and each such call
 * replaces the map and listeners for every holder of the instance. CalculationByDistance is a
 * separate static helper.
 */
package com.brasator.employee.aasaanjobsemployee.core.utils;

import android.util.Log;

import com.brasator.employee.aasaanjobsemployee.core.models.Location;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class GoogleMapUtil implements MapUtil, GoogleMap.OnMarkerClickListener {

    /**
     * Both listeners are called on each marker click, so both must be non-null by then.
     */
    private CustomMarkerOnClickListener listener;
    private CustomMarkerOnClickListener adapterListener;
    private LatLng latLng;

    /**
     * Great-circle distance by the haversine formula with a 6371 km radius, rounded to whole
     * kilometres with DecimalFormat's default half-even rounding: 12.6 km returns 13. Locale.US
     * symbols keep the dot separator, so the parse calls work on any device locale. Only the
     * whole-kilometre value is returned.
     */
    public static int CalculationByDistance(Location StartP, Location EndP) {
        int Radius = 6371;// radius of earth in Km
        double lat1 = StartP.getLatitude();
        double lat2 = EndP.getLatitude();
        double lon1 = StartP.getLongitude();
        double lon2 = EndP.getLongitude();
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        double valueResult = Radius * c;
        double km = valueResult / 1;
        DecimalFormat newFormat = new DecimalFormat("####", DecimalFormatSymbols.getInstance(Locale.US));
        DecimalFormat twoDecimalFormat = new DecimalFormat("####.##", DecimalFormatSymbols.getInstance(Locale.US));
        Float kmInFloat = Float.valueOf(twoDecimalFormat.format(km));
        Integer kmInDec = Integer.valueOf(newFormat.format(km));
        double meter = valueResult % 1000;
        Integer meterInDec = Integer.valueOf(newFormat.format(meter));
        Log.i("Radius Value", "" + valueResult + "   KM  " + kmInDec
                + " Meter   " + meterInDec);
        return kmInDec;
    }

    /**
     * Creates the instance on first use. Every call then rebinds the static map, registers the
     * instance as its marker click listener and replaces both listeners.
     */
    public static GoogleMapUtil getInstance(GoogleMap googleMap, CustomMarkerOnClickListener listener, CustomMarkerOnClickListener adapterListener) {
        if (instance == null) {
            instance = new GoogleMapUtil(googleMap);
        }
        googleMap.setOnMarkerClickListener(instance);
        map = googleMap;
        instance.listener = listener;
        instance.adapterListener = adapterListener;
        return instance;
    }

    /**
     * Returns null until the three-argument getInstance has run.
     */
    public static GoogleMapUtil getInstance() {
        return instance;
    }

    private GoogleMapUtil(GoogleMap googleMap) {
        GoogleMapUtil.map = googleMap;
    }

    private static GoogleMapUtil instance;
    private static GoogleMap map;
    private static final LatLng MUMBAI = new LatLng(19.1, 72.9258);

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public <T extends Location> void drawBeacons(List<T> items) {
        for (T item : items) {
            // A NullPointerException for one item is logged and the loop moves on to the next
            // item.
            try {
                LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions().position(latLng).flat(true);
                map.addMarker(markerOptions);
            } catch (NullPointerException e) {
                Log.e("error", e.toString(), e);
            }
        }
    }

    public void moveCameraToMumbai() {
        moveCameraToLocation(MUMBAI);
    }

    public void moveCameraToLocation(LatLng latLng) {
        int zoom = 15;
        // The comparison is by reference, so only the MUMBAI constant itself gets the wider zoom
        // of 10. Any other point, even one with equal coordinates, gets 15.
        if (latLng == MUMBAI) {
            zoom = 10;
        }
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(zoom)
                .build();
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.e("position", marker.getPosition().latitude + "");
        latLng = marker.getPosition();
        listener.onClick(marker);
        adapterListener.onClick(marker);
        // Returning false lets the map apply its default marker handling, such as centring on the
        // marker and opening its info window.
        return false;
    }

    public interface CustomMarkerOnClickListener {
        void onClick(Marker marker);
    }
}
