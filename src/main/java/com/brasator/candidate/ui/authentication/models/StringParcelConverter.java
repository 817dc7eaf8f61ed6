/*
 * Lets an ArrayList of String be stored in an Android Parcel. Each element is written and read
 * with the Parcel's own string methods, in list order.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;

import org.parceler.converter.ArrayListParcelConverter;

public class StringParcelConverter extends ArrayListParcelConverter<String> {
    @Override
    public void itemToParcel(String input, Parcel parcel) {
        parcel.writeString(input);

    }

    @Override
    public String itemFromParcel(Parcel parcel) {
        return parcel.readString();
    }
}
