// Stand-in for com.google.android.gms.maps.model.Marker (maps stand-in, see GoogleMap).
package com.google.android.gms.maps.model;

/**
 * Keeps only the position, draggability and title, so the flat option is not carried over.
 */
public final class Marker {

    private LatLng position;
    private final boolean draggable;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.draggable = options.isDraggable();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public String getTitle() {
        return title;
    }
}
