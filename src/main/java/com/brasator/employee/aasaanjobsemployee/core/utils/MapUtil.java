/*
 * Map operations the app relies on: drawing markers for a list of locations and moving the camera
 * to Mumbai or to a given point.
 */
package com.brasator.employee.aasaanjobsemployee.core.utils;

import com.brasator.employee.aasaanjobsemployee.core.models.Location;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface MapUtil {

    <T extends Location>void drawBeacons(List<T> items);

    /**
     * Move to Mumbai
     */
    void moveCameraToMumbai();

    void moveCameraToLocation(LatLng latLng);
}
