/*
 * Wraps a PlaceDO for an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, and the static write and read walk the place's three strings and then its
 * optional location. The first int of each record is an identity key. An instance already written
 * is sent as its key alone, and read hands back the object it built earlier for that key. A null
 * location or coordinate travels as an int marker in front of the value.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries a PlaceDO through an Android Parcel. write and read must list fields in the same order
 * with the same encoding.
 */
public class PlaceDO$$Parcelable implements Parcelable, ParcelWrapper<PlaceDO> {

    private PlaceDO placeDO$$0;

    public PlaceDO$$Parcelable(PlaceDO placeDO$$2) {
        placeDO$$0 = placeDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(placeDO$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(PlaceDO placeDO$$3, Parcel parcel$$5, int flags, IdentityCollection identityMap$$2) {
        // getKey gives -1 for an instance not yet in the map. For any other result only the key is
        // written, and every field is skipped.
        int identity$$4 = identityMap$$2.getKey(placeDO$$3);
        if (identity$$4 != -1) {
            parcel$$5.writeInt(identity$$4);
        } else {
            parcel$$5.writeInt(identityMap$$2.put(placeDO$$3));
            parcel$$5.writeString(placeDO$$3.placeId);
            parcel$$5.writeString(placeDO$$3.formattedAddress);
            parcel$$5.writeString(placeDO$$3.shortFormattedAddress);
            // The nested location is written in place: -1 for null, else 1 and its two coordinates.
            if (placeDO$$3.location == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                if (placeDO$$3.location.lat == null) {
                    parcel$$5.writeInt(-1);
                } else {
                    parcel$$5.writeInt(1);
                    parcel$$5.writeDouble(placeDO$$3.location.lat);
                }
                if (placeDO$$3.location.lng == null) {
                    parcel$$5.writeInt(-1);
                } else {
                    parcel$$5.writeInt(1);
                    parcel$$5.writeDouble(placeDO$$3.location.lng);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PlaceDO getParcel() {
        return placeDO$$0;
    }

    public static PlaceDO read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$7 = parcel$$6.readInt();
        if (identityMap$$3.containsKey(identity$$7)) {
            // A key that is still reserved marks an instance loop, which this reader cannot
            // resolve, so it throws instead of returning the instance.
            if (identityMap$$3.isReserved(identity$$7)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PlaceDO) identityMap$$3.get(identity$$7);
        }
        int reservation$$5 = identityMap$$3.reserve();
        PlaceDO placeDO$$4 = new PlaceDO();
        identityMap$$3.put(reservation$$5, placeDO$$4);
        placeDO$$4.placeId = parcel$$6.readString();
        placeDO$$4.formattedAddress = parcel$$6.readString();
        placeDO$$4.shortFormattedAddress = parcel$$6.readString();
        // Any non-negative marker means a location follows. For example, a location with lat 12.5
        // and a null lng was written as 1, 1, 12.5, -1. Reading that builds a Location, reads 1
        // and then 12.5 for lat, and the -1 leaves lng null without reading a double.
        if (parcel$$6.readInt() >= 0) {
            placeDO$$4.location = new Location();
            placeDO$$4.location.lat = (parcel$$6.readInt() < 0)
            ? null
            : parcel$$6.readDouble();
            placeDO$$4.location.lng = (parcel$$6.readInt() < 0)
            ? null
            : parcel$$6.readDouble();
        }
        // Registered under the key read from the parcel, so a later record carrying only this key
        // resolves to this same instance.
        identityMap$$3.put(identity$$7, placeDO$$4);
        return placeDO$$4;
    }

    public static final Creator<PlaceDO$$Parcelable> CREATOR = new Creator<PlaceDO$$Parcelable>() {
        @Override
        public PlaceDO$$Parcelable createFromParcel(Parcel parcel$$7) {
            return new PlaceDO$$Parcelable(read(parcel$$7, new IdentityCollection()));
        }

        @Override
        public PlaceDO$$Parcelable[] newArray(int size) {
            return new PlaceDO$$Parcelable[size];
        }
    };
}
