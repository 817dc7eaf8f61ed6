// Stand-in for com.google.android.gms.maps.model.MarkerOptions (maps stand-in, see GoogleMap).
package com.google.android.gms.maps.model;

/**
 * Records marker settings, but unlike the real class, flat has no getter and reaches no marker.
 */
public final class MarkerOptions {

    private LatLng position;
    private boolean draggable;
    private String title;
    private boolean flat;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public String getTitle() {
        return title;
    }
}
