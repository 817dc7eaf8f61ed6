// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (maps stand-in, see GoogleMap).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
