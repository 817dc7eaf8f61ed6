/*
 * Lets Parceler parcel a list of CheckListDO by writing each item as its own wrapped Parcelable
 * and unwrapping it when read. ArrayListParcelConverter supplies the list framing.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

/**
 * Converter for ArrayList<CheckListDO>
 */
public class CheckListConverter extends ArrayListParcelConverter<CheckListDO> {

    @Override
    public void itemToParcel(CheckListDO cldo, Parcel arrayListParcel) {
        arrayListParcel.writeParcelable(Parcels.wrap(cldo), 0);
    }

    @Override
    public CheckListDO itemFromParcel(Parcel arrayListParcel) {
        return Parcels.unwrap(arrayListParcel.readParcelable(CheckListDO.class.getClassLoader()));
    }
}
