/*
 * Lets the list converter parcel a list of ExperienceBucketDO by calling these two methods once
 * per element. Each item is wrapped with Parcels.wrap and written as its own Parcelable.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class ExperienceBucketConverter extends ArrayListParcelConverter<ExperienceBucketDO> {

    @Override
    public void itemToParcel(ExperienceBucketDO itemToTransfer, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(itemToTransfer), 0);
    }

    @Override
    public ExperienceBucketDO itemFromParcel(Parcel parcel) {
        // ExperienceBucketDO's class loader is used to load the wrapper and its CREATOR; unwrap
        // then returns the bucket inside.
        return Parcels.unwrap(parcel.readParcelable(ExperienceBucketDO.class.getClassLoader()));
    }
}
