/*
 * Parcels lists of ShiftDO one item at a time. Each item is wrapped with Parcels.wrap on write and
 * unwrapped after readParcelable on read, using ShiftDO's class loader.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class ShiftConverter  extends ArrayListParcelConverter<ShiftDO> {

    public void itemToParcel(ShiftDO input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input), 0);
    }

    public ShiftDO itemFromParcel(Parcel parcel) {
        return Parcels.unwrap(parcel.readParcelable(ShiftDO.class.getClassLoader()));
    }
}
