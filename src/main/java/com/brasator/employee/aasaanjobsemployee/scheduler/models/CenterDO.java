/*
 * Holds the center payloads read from JSON, ignoring unknown fields, and lets callers give each
 * center its distance from a location and then sort the centers nearest first. Call
 * initialiseDistanceFromCurrentLocation before sortByDistance, because the sort reads only the
 * distances that method sets.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import com.brasator.employee.aasaanjobsemployee.core.models.Location;
import com.brasator.employee.aasaanjobsemployee.core.utils.GoogleMapUtil;

import java.util.Collections;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CenterDO extends BaseDO<CenterPayload> {

    public void initialiseDistanceFromCurrentLocation(Location place) {
        // If the location is null or has a zero latitude or longitude, no distance is changed, so
        // each center keeps its earlier value (0.0 on a fresh payload).
        if (place != null && place.getLatitude() != 0.0 && place.getLongitude() != 0.0) {
            for (CenterPayload center : getObjects()) {
                if (center.getLocation() != null && center.getLocation().getLatitude() != 0.0 && center.getLocation().getLongitude() != 0.0) {
                    double distance = GoogleMapUtil.CalculationByDistance(place, center.getLocation());
                    // A computed distance of exactly zero counts as unknown, so that center sorts
                    // last with the sentinel.
                    if (distance!=0.0) {
                        center.setDistanceFromUserLocation(distance);
                    }else{
                        center.setDistanceFromUserLocation(CenterPayload.DISTANCE_NOT_KNOWN);
                    }
                }else{
                    center.setDistanceFromUserLocation(CenterPayload.DISTANCE_NOT_KNOWN);
                }
            }
        }
    }

    public void sortByDistance() {
        // The guard is needed because the comparator is taken from the first element.
        if (getObjects().isEmpty()) {
            return;
        }
        // each payload is its own distance comparator
        Collections.sort(getObjects(), getObjects().get(0));
    }


}
