/*
 * Parcels lists of SpecializationDO one item at a time. Each element is written as
 * Parcels.wrap(item) and read back by unwrapping readParcelable with SpecializationDO's class
 * loader.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class SpecializationConverter  extends ArrayListParcelConverter<SpecializationDO> {

    public void itemToParcel(SpecializationDO input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input), 0);
    }

    public SpecializationDO itemFromParcel(Parcel parcel) {
        return Parcels.unwrap(parcel.readParcelable(SpecializationDO.class.getClassLoader()));
    }


}
