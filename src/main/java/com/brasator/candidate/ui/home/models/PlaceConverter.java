/*
 * Parcels each PlaceDO of an ArrayList one at a time for Parceler's list converter. Each item is
 * wrapped as a Parcelable with Parcels.wrap, and on read it is loaded with PlaceDO's class loader
 * and unwrapped.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class PlaceConverter extends ArrayListParcelConverter<PlaceDO> {
    @Override
    public void itemToParcel(PlaceDO input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input), 0);
    }

    @Override
    public PlaceDO itemFromParcel(Parcel parcel) {
        // The class loader lets Android find the wrapper's CREATOR. This must read back exactly
        // one Parcelable for each item that itemToParcel wrote.
        return Parcels.unwrap(parcel.readParcelable(PlaceDO.class.getClassLoader()));
    }
}
