// Stand-in for com.google.android.gms.maps.model.LatLng (the served play-services-maps 17+ is
// androidx-only).
package com.google.android.gms.maps.model;

/**
 * Clamps latitude to [-90, 90] and wraps longitude into [-180, 180), so 190 gives ((10 % 360) +
 * 360) % 360 - 180 = -170.
 */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0D, Math.min(90.0D, latitude));
        double lng = longitude;
        if (-180.0D <= lng && lng < 180.0D) {
            this.longitude = lng;
        } else {
            this.longitude = ((lng - 180.0D) % 360.0D + 360.0D) % 360.0D - 180.0D;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) {
            return false;
        }
        LatLng other = (LatLng) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.valueOf(latitude).hashCode() * 31 + Double.valueOf(longitude).hashCode();
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
