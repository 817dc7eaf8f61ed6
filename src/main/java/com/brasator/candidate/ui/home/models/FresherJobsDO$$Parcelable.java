/*
 * Lets a FresherJobsDO travel through an Android Parcel by writing an identity key, then its
 * nested FreshersFinalAggDO, then docCount, while read consumes the same values in the same order.
 * One IdentityCollection is passed down through the nested write and read calls. It maps each
 * instance to an int key, so an instance already written appears again only as its key and is
 * rebuilt as the same reference. Any field added to write must be added to read at the matching
 * position, or every later value is misread.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FresherJobsDO$$Parcelable
    implements Parcelable, ParcelWrapper<FresherJobsDO>
{

    private FresherJobsDO fresherJobsDO;

    /**
     * Each top-level unparcel starts with an empty IdentityCollection, so keys from one parcel
     * never resolve against objects from another.
     */
    public static final Creator<FresherJobsDO$$Parcelable> CREATOR = new Creator<FresherJobsDO$$Parcelable>() {


        public FresherJobsDO$$Parcelable createFromParcel(Parcel parcel) {
            return new FresherJobsDO$$Parcelable(FresherJobsDO$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FresherJobsDO$$Parcelable[] newArray(int size) {
            return new FresherJobsDO$$Parcelable[size] ;
        }

    };

    public FresherJobsDO$$Parcelable(FresherJobsDO fresherJobsDO) {
        super();
        this.fresherJobsDO = fresherJobsDO;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        FresherJobsDO$$Parcelable.write(fresherJobsDO, parcel, flags, new IdentityCollection());
    }

    public static void write(FresherJobsDO fresherJobsDO, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for an instance not yet written with this map; otherwise only its key
        // is written and its fields are skipped.
        int $$key = identityMap.getKey(fresherJobsDO);
        if ($$key != -1) {
            parcel.writeInt($$key);
            return ;
        }
        // The key goes out before any field, so read can register the object before it reads
        // nested values that may point back to it.
        parcel.writeInt(identityMap.put(fresherJobsDO));
        FreshersFinalAggDO$$Parcelable.write(fresherJobsDO.finalAggDO, parcel, flags, identityMap);
        // docCount is written as a flag plus a value: -1 for null, or 1 followed by the double,
        // e.g. 12.0 becomes 1 then 12.0.
        if (fresherJobsDO.docCount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(fresherJobsDO.docCount);
        }
    }

    public int describeContents() {
        return  0;
    }

    public FresherJobsDO getParcel() {
        return fresherJobsDO;
    }

    public static FresherJobsDO read(Parcel parcel, IdentityCollection identityMap) {
        FresherJobsDO fresherJobsDO;
        int $$id = parcel.readInt();
        if (identityMap.containsKey($$id)) {
            // An id that is reserved but has no instance yet means the object is still being
            // built, and deserialization stops with this exception.
            if(identityMap.isReserved($$id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FresherJobsDO) identityMap.get($$id) );
        }
        // The empty instance is stored at a reserved slot before its fields are read, so a nested
        // back-reference to it finds the same object.
        int $$reservation = identityMap.reserve();
        fresherJobsDO = new FresherJobsDO();
        identityMap.put($$reservation, fresherJobsDO);

        fresherJobsDO.finalAggDO = FreshersFinalAggDO$$Parcelable.read(parcel, identityMap);


        // Any negative flag means null, matching the -1 written for a null docCount.
        if (parcel.readInt() < 0) {
            fresherJobsDO.docCount = null;
        } else {
            fresherJobsDO.docCount = (Double.valueOf(parcel.readDouble()));
        }

        // Registering under the id from the parcel lets later occurrences of that id return this
        // exact instance.
        identityMap.put($$id, fresherJobsDO);


        return  fresherJobsDO;
    }

}
