/*
 * Parcels a list of LanguagePreferenceDO by wrapping each item with Parcels.wrap and writing it as
 * a Parcelable, then unwrapping it on read with that class's class loader; the list handling comes
 * from ArrayListParcelConverter.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class LanguagePreferenceConverter extends ArrayListParcelConverter<LanguagePreferenceDO> {
    @Override
    public void itemToParcel(LanguagePreferenceDO input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input), 0);
    }

    @Override
    public LanguagePreferenceDO itemFromParcel(Parcel parcel) {
         return Parcels.unwrap(parcel.readParcelable(LanguagePreferenceDO.class.getClassLoader()));
    }
}
