/*
 * Lets Parceler store a list of DiplomaDO. Each item is wrapped by Parcels.wrap and written as a
 * Parcelable. On reading, the item is loaded with DiplomaDO's class loader, and Parcels.unwrap
 * returns the model.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class DiplomaConverter extends ArrayListParcelConverter<DiplomaDO> {

    @Override
    public void itemToParcel(DiplomaDO input, Parcel parcel) {
        Parcelable wrappedDiploma = Parcels.wrap(input);
        parcel.writeParcelable(wrappedDiploma, 0);
    }

    @Override
    public DiplomaDO itemFromParcel(Parcel parcel) {
        Parcelable wrappedDiploma = parcel.readParcelable(DiplomaDO.class.getClassLoader());
        return Parcels.unwrap(wrappedDiploma);
    }
}
