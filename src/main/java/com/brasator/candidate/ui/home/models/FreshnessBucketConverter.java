/*
 * Parcels each FreshnessBucketDO in a list by wrapping it with Parcels.wrap, and restores it with
 * Parcels.unwrap. ArrayListParcelConverter supplies the list-level loop around these per-item
 * calls.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class FreshnessBucketConverter extends ArrayListParcelConverter<FreshnessBucketDO> {
    @Override
    public void itemToParcel(FreshnessBucketDO input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input),0);
    }

    @Override
    public FreshnessBucketDO itemFromParcel(Parcel parcel) {
        // FreshnessBucketDO's class loader is used so the wrapper class can be resolved when
        // reading.
        return Parcels.unwrap(parcel.readParcelable(FreshnessBucketDO.class.getClassLoader()));
    }
}
