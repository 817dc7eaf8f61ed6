// Stand-in for com.google.android.gms.maps.UiSettings (maps stand-in, see GoogleMap).
package com.google.android.gms.maps;

/**
 * Stores only the zoom-controls flag.
 */
public final class UiSettings {

    private boolean zoomControlsEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
