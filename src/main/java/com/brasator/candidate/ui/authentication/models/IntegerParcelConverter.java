/*
 * Parceler list converter whose elements are written and read as plain ints, one per item, with
 * the base class handling the list itself.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;

import org.parceler.converter.ArrayListParcelConverter;

public class IntegerParcelConverter extends ArrayListParcelConverter<Integer> {

	@Override
	public void itemToParcel(Integer input, Parcel parcel) {
		parcel.writeInt(input);
	}

	@Override
	public Integer itemFromParcel(Parcel input) {
		return input.readInt();
	}
}
