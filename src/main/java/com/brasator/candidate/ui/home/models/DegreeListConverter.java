/*
 * Parcels a list of DegreeDO for Parceler. Each item is written as its own wrapped Parcelable with
 * flags 0 and is unwrapped when read back.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

/**
 * Converter for ArrayList<DegreeDO>
 */
public class DegreeListConverter extends ArrayListParcelConverter<DegreeDO> {

    @Override
    public void itemToParcel(DegreeDO cldo, Parcel arrayListParcel) {
        arrayListParcel.writeParcelable(Parcels.wrap(cldo), 0);
    }

    @Override
    public DegreeDO itemFromParcel(Parcel arrayListParcel) {
        return Parcels.unwrap(arrayListParcel.readParcelable(DegreeDO.class.getClassLoader()));
    }
}
