/*
 * Carries a ShortLocationDO through an Android Parcel using Parceler. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and hand off to the static write and read. Every object is
 * written as an int identity, and its short address follows only the first time that object is
 * seen. An instance that appears twice therefore comes back as one shared object. getParcel
 * returns the wrapped instance.
 */
package com.brasator.candidate.ui.referandearn.models;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

@SuppressWarnings({"unchecked", "deprecation"})
public class ShortLocationDO$$Parcelable implements Parcelable, ParcelWrapper<ShortLocationDO> {

    private ShortLocationDO shortLocationDO$$0;

    public ShortLocationDO$$Parcelable(ShortLocationDO shortLocationDO$$2) {
        shortLocationDO$$0 = shortLocationDO$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(shortLocationDO$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(ShortLocationDO shortLocationDO$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet recorded in this write.
        int identity$$0 = identityMap$$0.getKey(shortLocationDO$$1);
        if (identity$$0 != -1) {
            // An object already written is sent as its identity alone, without its fields.
            parcel$$1.writeInt(identity$$0);
        } else {
            // put records the object and returns its new identity. That identity is written before
            // the address so that read() can match later references to it.
            parcel$$1.writeInt(identityMap$$0.put(shortLocationDO$$1));
            parcel$$1.writeString(shortLocationDO$$1.shortFormattedAddress);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShortLocationDO getParcel() {
        return shortLocationDO$$0;
    }

    public static ShortLocationDO read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // An identity seen earlier in this read resolves to the object already built for it.
        if (identityMap$$1.containsKey(identity$$1)) {
            // A still-reserved identity means the object is only partly built, and returning it
            // would close a loop.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ShortLocationDO) identityMap$$1.get(identity$$1));
        } else {
            ShortLocationDO shortLocationDO$$4;
            // The new object is first entered under a reserved key, before its field is read.
            int reservation$$0 = identityMap$$1.reserve();
            shortLocationDO$$4 = new ShortLocationDO();
            identityMap$$1.put(reservation$$0, shortLocationDO$$4);
            shortLocationDO$$4.shortFormattedAddress = parcel$$3.readString();
            // The object is then stored under the identity from the parcel, so later occurrences
            // of that identity return this same instance.
            identityMap$$1.put(identity$$1, shortLocationDO$$4);
            return shortLocationDO$$4;
        }
    }

    public static final Creator<ShortLocationDO$$Parcelable> CREATOR = new Creator<ShortLocationDO$$Parcelable>() {

        @Override
        public ShortLocationDO$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Each unparcel starts with an empty identity map, which matches the fresh map that
            // writeToParcel uses.
            return new ShortLocationDO$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public ShortLocationDO$$Parcelable[] newArray(int size) {
            return new ShortLocationDO$$Parcelable[size];
        }
    };
}
