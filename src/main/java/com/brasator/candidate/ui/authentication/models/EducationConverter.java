/*
 * Lets Parceler store an ArrayList of EducationDO. Each item is wrapped with Parcels.wrap and
 * written as a nested Parcelable, then read back by unwrapping it with EducationDO's class loader.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class EducationConverter extends ArrayListParcelConverter<EducationDO> {

    @Override
    public void itemToParcel(EducationDO input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input), 0);
    }

    @Override
    public EducationDO itemFromParcel(Parcel parcel) {
        return Parcels.unwrap(parcel.readParcelable(EducationDO.class.getClassLoader()));
    }
}
