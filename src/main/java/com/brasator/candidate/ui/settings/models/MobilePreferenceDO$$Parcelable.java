/*
 * Moves a MobilePreferenceDO through an Android Parcel. The static write first emits an identity
 * key, then, for a new object, promoSmsSubscribed, smsSubscribed and id, in that order. The static
 * read consumes the key and the fields in the same sequence to rebuild the object. The Parcelable
 * entry points writeToParcel and CREATOR.createFromParcel each wrap one call with a fresh
 * IdentityCollection, which lets a shared instance be written once and restored as a single
 * object.
 */
package com.brasator.candidate.ui.settings.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobilePreferenceDO$$Parcelable
    implements Parcelable, ParcelWrapper<MobilePreferenceDO>
{

    /**
     * Wrapped instance, assigned in the constructor and exposed through getParcel.
     */
    private MobilePreferenceDO mobilePreferenceDO$$0;
    public final static Parcelable.Creator<MobilePreferenceDO$$Parcelable> CREATOR = new Parcelable.Creator<MobilePreferenceDO$$Parcelable>() {


        @SuppressWarnings({
            "unchecked",
            "all"
        })
        public MobilePreferenceDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // A fresh identity map per parcel keeps key numbering local to this one read.
            return new MobilePreferenceDO$$Parcelable(MobilePreferenceDO$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        public MobilePreferenceDO$$Parcelable[] newArray(int size) {
            return new MobilePreferenceDO$$Parcelable[size] ;
        }

    }
    ;

    public MobilePreferenceDO$$Parcelable(MobilePreferenceDO mobilePreferenceDO$$2) {
        mobilePreferenceDO$$0 = mobilePreferenceDO$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(mobilePreferenceDO$$0, parcel$$0, flags, new IdentityCollection());
    }

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public static void write(MobilePreferenceDO mobilePreferenceDO$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not yet written in this pass.
        int identity$$0 = identityMap$$0 .getKey(mobilePreferenceDO$$1);
        if (identity$$0 != (-1)) {
            // A repeated object costs one int: its key, with no fields after it.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The new key is written first so read can tie the instance to it.
            parcel$$1 .writeInt(identityMap$$0 .put(mobilePreferenceDO$$1));
            // Each nullable Boolean is written as -1 when null, or as 1 then 1 or 0. For example,
            // true writes 1 then 1.
            if (((MobilePreferenceDO) mobilePreferenceDO$$1).promoSmsSubscribed == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((MobilePreferenceDO) mobilePreferenceDO$$1).promoSmsSubscribed?1 :0);
            }
            if (((MobilePreferenceDO) mobilePreferenceDO$$1).smsSubscribed == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((MobilePreferenceDO) mobilePreferenceDO$$1).smsSubscribed?1 :0);
            }
            // Unlike the other preference wrappers, id comes last here, so read must take it after
            // both Booleans.
            parcel$$1 .writeString(((MobilePreferenceDO) mobilePreferenceDO$$1).id);
        }
    }

    public int describeContents() {
        return  0;
    }

    public MobilePreferenceDO getParcel() {
        return mobilePreferenceDO$$0;
    }

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public static MobilePreferenceDO read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // A key already mapped returns the earlier instance and reads nothing more.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                // A reserved key means the object is still being built, so unparcelling stops with
                // an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((MobilePreferenceDO) identityMap$$1 .get(identity$$1));
        } else {
            // The instance is stored under a reserved key before its fields are read, so a nested
            // reference to it would resolve to the same object.
            int key$$0 = identityMap$$1 .reserve();
            MobilePreferenceDO mobilePreferenceDO$$2 = new MobilePreferenceDO();
            identityMap$$1 .put(key$$0, mobilePreferenceDO$$2);
            Boolean boolean$$0;
            // A negative marker gives null and consumes only one int. Otherwise a second int is
            // read, and only 1 means true.
            if (parcel$$2 .readInt() < 0) {
                boolean$$0 = null;
            } else {
                boolean$$0 = parcel$$2 .readInt()==1?true:false;
            }
            ((MobilePreferenceDO) mobilePreferenceDO$$2).promoSmsSubscribed = boolean$$0;
            Boolean boolean$$1;
            if (parcel$$2 .readInt() < 0) {
                boolean$$1 = null;
            } else {
                boolean$$1 = parcel$$2 .readInt()==1?true:false;
            }
            ((MobilePreferenceDO) mobilePreferenceDO$$2).smsSubscribed = boolean$$1;
            ((MobilePreferenceDO) mobilePreferenceDO$$2).id = parcel$$2 .readString();
            // Maps the parcel's key to the finished instance for later references within the same
            // parcel.
            identityMap$$1 .put(identity$$1, mobilePreferenceDO$$2);
            return mobilePreferenceDO$$2;
        }
    }

}
