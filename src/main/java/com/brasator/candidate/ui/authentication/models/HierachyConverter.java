/*
 * Parcel converter for lists of HierarchyDO, used by LocationTagsDO: each element is written as a
 * wrapped Parcelable and unwrapped with HierarchyDO's class loader on read.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class HierachyConverter extends ArrayListParcelConverter<HierarchyDO> {
	public void itemToParcel(HierarchyDO hierarchyDO, Parcel parcel) {
		parcel.writeParcelable(Parcels.wrap(hierarchyDO), 0);
	}

	public HierarchyDO itemFromParcel(Parcel parcel) {
		return (HierarchyDO) Parcels.unwrap(parcel.readParcelable(HierarchyDO.class.getClassLoader()));
	}

}
