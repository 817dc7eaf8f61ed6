/*
 * Parceler list converter for PreferredLocationDO: each element is wrapped with Parcels.wrap and
 * written as a Parcelable, then unwrapped using PreferredLocationDO's class loader on read.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class PreferredLocationConverter extends ArrayListParcelConverter<PreferredLocationDO> {

	@Override
	public void itemToParcel(PreferredLocationDO locationDO, Parcel parcel) {
		parcel.writeParcelable(Parcels.wrap(locationDO), 0);
	}

	@Override
	public PreferredLocationDO itemFromParcel(Parcel parcel) {
		return Parcels.unwrap(parcel.readParcelable(PreferredLocationDO.class.getClassLoader()));
	}
}
