/*
 * Parcels a list of SalariesBucketDO one item at a time. On write each bucket is wrapped with
 * Parcels.wrap, and on read it is unwrapped after readParcelable using the model's class loader.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class SalaryBucketConverter extends ArrayListParcelConverter<SalariesBucketDO>
{
    public void itemToParcel(SalariesBucketDO input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input), 0);
    }

    public SalariesBucketDO itemFromParcel(Parcel parcel) {
        return Parcels.unwrap(parcel.readParcelable(SalariesBucketDO.class.getClassLoader()));
    }
}
