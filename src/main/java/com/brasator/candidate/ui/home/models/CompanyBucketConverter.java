/*
 * Parcels a list of CompaniesBucketDO for Parceler; CompaniesFinalAggDO uses it for its buckets
 * field.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

/**
 * Converter class for List<CompaniesBucketDO>
 */
public class CompanyBucketConverter extends ArrayListParcelConverter<CompaniesBucketDO> {

    @Override
    public void itemToParcel(CompaniesBucketDO cbdo, Parcel arrayListParcel) {
        arrayListParcel.writeParcelable(Parcels.wrap(cbdo), 0);
    }

    @Override
    public CompaniesBucketDO itemFromParcel(Parcel arrayListParcel) {
        // Reading with CompaniesBucketDO's class loader lets the wrapped Parcelable class be
        // found, and unwrap then returns the bucket inside it.
        return Parcels.unwrap(arrayListParcel.readParcelable(CompaniesBucketDO.class.getClassLoader()));
    }
}
