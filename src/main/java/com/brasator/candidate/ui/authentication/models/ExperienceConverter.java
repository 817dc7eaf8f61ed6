/*
 * Lets Parceler store an ArrayList of ExperienceDO. Each element is written as a nested Parcelable
 * from Parcels.wrap and read back with Parcels.unwrap using ExperienceDO's class loader.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class ExperienceConverter extends ArrayListParcelConverter<ExperienceDO> {

    @Override
    public void itemToParcel(ExperienceDO input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input), 0);
    }

    @Override
    public ExperienceDO itemFromParcel(Parcel parcel) {
        return Parcels.unwrap(parcel.readParcelable(ExperienceDO.class.getClassLoader()));
    }
}
