/*
 * Lets Parceler carry a list of CandidateFunctionalAreaDO: the ArrayList base handles the list,
 * and each item is wrapped as a Parcelable and written, then read back with that class's loader.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class FunctionalAreaConverter extends ArrayListParcelConverter<CandidateFunctionalAreaDO> {
	public void itemToParcel(CandidateFunctionalAreaDO areaDO, Parcel parcel) {
		parcel.writeParcelable(Parcels.wrap(areaDO), 0);
	}

	public CandidateFunctionalAreaDO itemFromParcel(Parcel parcel) {
		return Parcels.unwrap(parcel.readParcelable(CandidateFunctionalAreaDO.class.getClassLoader()));
	}
}
