/*
 * Holds one center read from JSON: two address lines, a phone number under "phoneno" and a
 * location under "place". It also carries a distance that CenterDO fills in. The class is also the
 * Comparator that sorts centers by that distance. compare reads only its two arguments and never
 * the instance it is called on, so any payload can serve as the comparator.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler.models;

import brasator.com.aasaan_http_core.models.BasePayload;

import android.util.Log;

import com.brasator.employee.aasaanjobsemployee.core.models.Location;

import java.io.Serializable;
import java.util.Comparator;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CenterPayload extends BasePayload implements Comparator<CenterPayload>, Serializable {

    @JsonProperty("address2")
    private String address2;
    @JsonProperty("phoneno")
    private String phoneNumber;
    @JsonProperty("address1")
    private String address1;
    @JsonProperty("place")
    private Location location;
    /**
     * Stays 0.0 until CenterDO sets it to a computed distance or to DISTANCE_NOT_KNOWN.
     */
    private double distanceFromUserLocation;
    /**
     * This sentinel marks a distance that could not be computed. Because it is so large, those
     * centers land after every real distance in an ascending sort.
     */
    public static final double DISTANCE_NOT_KNOWN = 999999;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public CenterPayload() {
        super();
    }

    public double getDistanceFromUserLocation() {
        return distanceFromUserLocation;
    }

    public void setDistanceFromUserLocation(double distanceFromUserLocation) {
        this.distanceFromUserLocation = distanceFromUserLocation;
    }

    @Override
    public int compare(CenterPayload lhs, CenterPayload rhs) {
        // This logs both values on every comparison, so one sort of n centers writes many log
        // lines.
        Log.i("distance", lhs.getDistanceFromUserLocation() + " ==" + rhs.getDistanceFromUserLocation());
        // The order is ascending, so 2.5 against 7.0 gives -1 and 7.0 against 2.5 gives 1. If
        // either side is NaN, both == and < are false, so the result is 1.
        return lhs.getDistanceFromUserLocation()== rhs.getDistanceFromUserLocation() ? 0 : lhs.getDistanceFromUserLocation() < rhs.getDistanceFromUserLocation() ? -1 : 1;
    }
}
