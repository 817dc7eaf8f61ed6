/*
 * Carries a LocationTagsDO through an Android Parcel by writing an identity key and then its
 * hierarchy list, which read consumes in the same order. The IdentityCollection threaded through
 * write and read makes an instance seen twice in one pass come back as one object. Only
 * hierArchies is stored; regions is never written, so it is null after a round trip.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocationTagsDO$$Parcelable
    implements Parcelable, ParcelWrapper<LocationTagsDO>
{

    private LocationTagsDO locationTagsDO$$0;
    public static final android.os.Parcelable.Creator<LocationTagsDO$$Parcelable> CREATOR = new Creator<LocationTagsDO$$Parcelable>() {


        public LocationTagsDO$$Parcelable createFromParcel(Parcel parcel) {
            return new LocationTagsDO$$Parcelable(LocationTagsDO$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public LocationTagsDO$$Parcelable[] newArray(int size) {
            return new LocationTagsDO$$Parcelable[size] ;
        }

    }
    ;

    public LocationTagsDO$$Parcelable(LocationTagsDO locationTagsDO) {
        locationTagsDO$$0 = locationTagsDO;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(locationTagsDO$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(LocationTagsDO locationTagsDO, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means not yet written in this pass; otherwise only the existing key goes out.
        int identity = identityMap .getKey(locationTagsDO);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(locationTagsDO));
            // The list is handed to HierachyConverter, the converter named on the field, which
            // writes each element as its own Parcelable.
            List list;
            list = locationTagsDO .hierArchies;
            (new HierachyConverter()).toParcel(list, parcel);
        }
    }

    public int describeContents() {
        return 0;
    }

    public LocationTagsDO getParcel() {
        return locationTagsDO$$0;
    }

    public static LocationTagsDO read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved key belongs to an object still being built, so reaching it again means a
            // reference loop and reading stops with an exception.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LocationTagsDO) identityMap .get(identity));
        } else {
            int key = identityMap .reserve();
            LocationTagsDO locationTagsDO = new LocationTagsDO();
            // Registered before the list is read, so the map already holds this instance while its
            // elements are read.
            identityMap .put(key, locationTagsDO);
            List hierArchies;
            // Reads back the list written by the same converter class.
            hierArchies = (List)(new HierachyConverter()).fromParcel(parcel);
            locationTagsDO .hierArchies = hierArchies;
            identityMap .put(identity, locationTagsDO);
            return locationTagsDO;
        }
    }

}
