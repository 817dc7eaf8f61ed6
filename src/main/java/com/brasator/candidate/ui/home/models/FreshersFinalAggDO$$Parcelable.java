/*
 * Writes and reads a FreshersFinalAggDO to and from a Parcel as an int identity key followed by
 * its single docCount value. A shared IdentityCollection turns a repeat of the same instance into
 * a bare key, which read resolves to the object it already built. This wrapper's write and read
 * are also called directly by FresherJobsDO$$Parcelable with that parent's identity map, so the
 * nested object shares key numbering with its parent.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FreshersFinalAggDO$$Parcelable
    implements Parcelable, ParcelWrapper<FreshersFinalAggDO>
{

    private FreshersFinalAggDO freshersFinalAggDO;

    /**
     * createFromParcel builds a fresh IdentityCollection, so identity matching covers only one
     * top-level parcel.
     */
    public static final Creator<FreshersFinalAggDO$$Parcelable> CREATOR = new Creator<FreshersFinalAggDO$$Parcelable>() {


        public FreshersFinalAggDO$$Parcelable createFromParcel(Parcel parcel) {
            return new FreshersFinalAggDO$$Parcelable(FreshersFinalAggDO$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FreshersFinalAggDO$$Parcelable[] newArray(int size) {
            return new FreshersFinalAggDO$$Parcelable[size] ;
        }

    };

    public FreshersFinalAggDO$$Parcelable(FreshersFinalAggDO freshersFinalAggDO) {
        super();
        this.freshersFinalAggDO = freshersFinalAggDO;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        FreshersFinalAggDO$$Parcelable.write(freshersFinalAggDO, parcel, flags, new IdentityCollection());
    }

    public static void write(FreshersFinalAggDO freshersFinalAggDO, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 means this instance was already written under the same map, so
        // only its key is emitted.
        int $$key = identityMap.getKey(freshersFinalAggDO);
        if ($$key != -1) {
            parcel.writeInt($$key);
            return ;
        }
        // put assigns the next key and returns it; writing it first lets read register the object
        // before filling it.
        parcel.writeInt(identityMap.put(freshersFinalAggDO));
        // Null is marked with -1 and no double; a value is marked with 1 followed by the double,
        // so 3.0 writes 1 then 3.0.
        if (freshersFinalAggDO.docCount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(freshersFinalAggDO.docCount);
        }
    }

    public int describeContents() {
        return  0;
    }

    public FreshersFinalAggDO getParcel() {
        return freshersFinalAggDO;
    }

    public static FreshersFinalAggDO read(Parcel parcel, IdentityCollection identityMap) {
        FreshersFinalAggDO freshersFinalAggDO;
        int $$id = parcel.readInt();
        if (identityMap.containsKey($$id)) {
            // A reserved id with no finished instance signals an instance loop that cannot be
            // resolved, so reading fails here.
            if(identityMap.isReserved($$id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FreshersFinalAggDO) identityMap.get($$id) );
        }
        // Reserving and filling a slot before reading fields lets any back-reference found during
        // reading resolve to this instance.
        int $$reservation = identityMap.reserve();
        freshersFinalAggDO = new FreshersFinalAggDO();
        identityMap.put($$reservation, freshersFinalAggDO);

        // A negative flag restores null; otherwise exactly one double follows and is boxed.
        if (parcel.readInt() < 0) {
            freshersFinalAggDO.docCount = null;
        } else {
            freshersFinalAggDO.docCount = (Double.valueOf(parcel.readDouble()));
        }

        // Stores the object under the id read from the parcel so later copies of that id return
        // it.
        identityMap.put($$id, freshersFinalAggDO);


        return  freshersFinalAggDO;
    }

}
