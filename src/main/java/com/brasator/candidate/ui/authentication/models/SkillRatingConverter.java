/*
 * Lets an ArrayList of SkillRatingDO be stored in an Android Parcel. Each item is wrapped with
 * Parcels.wrap and written as a Parcelable, and Parcels.unwrap turns it back into a SkillRatingDO
 * on read.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class SkillRatingConverter extends ArrayListParcelConverter<SkillRatingDO> {
    @Override
    public void itemToParcel(SkillRatingDO input, Parcel parcel) {
        Parcelable skillRatingDO = Parcels.wrap(input);
        parcel.writeParcelable(skillRatingDO, 0);

    }

    @Override
    public SkillRatingDO itemFromParcel(Parcel parcel) {
        // The SkillRatingDO class loader is passed so that the wrapper class for the item can be
        // found while reading.
        Parcelable skillRatingDO = parcel.readParcelable(SkillRatingDO.class.getClassLoader());
        return Parcels.unwrap(skillRatingDO);
    }
}
