/*
 * Parcels a list of IndustriesBucketDO for Parceler; the ArrayListParcelConverter base handles the
 * list, and these two methods handle each element. On write, each item is wrapped with
 * Parcels.wrap. On read, it is unwrapped again using the bucket class's class loader.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class IndustryBucketConverter extends ArrayListParcelConverter<IndustriesBucketDO> {

    @Override
    public void itemToParcel(IndustriesBucketDO IndustriesBucketDO, Parcel parcel){
        parcel.writeParcelable(Parcels.wrap(IndustriesBucketDO), 0);
    }

    @Override
    public IndustriesBucketDO itemFromParcel(Parcel parcel) {
        Parcelable parcelable = parcel.readParcelable(IndustriesBucketDO.class.getClassLoader());
        return (IndustriesBucketDO) Parcels.unwrap(parcelable);
    }
}
