/*
 * Parcels a list of EducationBucketDO for Parceler. Each bucket is written as a separately wrapped
 * Parcelable, read back with that class's loader, and then unwrapped.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

/**
 * Converter class for List<EducationBucketDO>
 */
public class EducationBucketConverter extends ArrayListParcelConverter<EducationBucketDO> {

    @Override
    public void itemToParcel(EducationBucketDO ebdo, Parcel arrayListParcel) {
        arrayListParcel.writeParcelable(Parcels.wrap(ebdo), 0);
    }

    @Override
    public EducationBucketDO itemFromParcel(Parcel arrayListParcel) {
        return Parcels.unwrap(arrayListParcel.readParcelable(EducationBucketDO.class.getClassLoader()));
    }
}
