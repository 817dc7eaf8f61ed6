/*
 * Parcels lists of ShortLocationDO from the referandearn models package. Each element is written
 * as a wrapped Parcelable and unwrapped on read with that class's loader, so the write and read
 * for each item must stay paired.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;

import com.brasator.candidate.ui.referandearn.models.ShortLocationDO;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class ShortPlaceConverter  extends ArrayListParcelConverter<ShortLocationDO> {

    public void itemToParcel(ShortLocationDO input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(input), 0);
    }

    public ShortLocationDO itemFromParcel(Parcel parcel) {
        return Parcels.unwrap(parcel.readParcelable(ShortLocationDO.class.getClassLoader()));
    }
}
