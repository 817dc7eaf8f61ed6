/*
 * Serializes a FreshnessDO into a Parcel as an identity key, its nested FreshnessFinalAggDO, and a
 * nullable docCount, and rebuilds it in that same order. The nested write and read receive this
 * wrapper's IdentityCollection, so keys are numbered across parent and child together. A repeated
 * instance is written as its key alone and read back as the already built object.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FreshnessDO$$Parcelable
    implements Parcelable, ParcelWrapper<FreshnessDO>
{

    private FreshnessDO freshnessDO;

    /**
     * createFromParcel begins each top-level read with an empty IdentityCollection.
     */
    public static final Creator<FreshnessDO$$Parcelable> CREATOR = new Creator<FreshnessDO$$Parcelable>() {


        public FreshnessDO$$Parcelable createFromParcel(Parcel parcel) {
            return new FreshnessDO$$Parcelable(FreshnessDO$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FreshnessDO$$Parcelable[] newArray(int size) {
            return new FreshnessDO$$Parcelable[size] ;
        }

    };

    public FreshnessDO$$Parcelable(FreshnessDO freshnessDO) {
        super();
        this.freshnessDO = freshnessDO;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        FreshnessDO$$Parcelable.write(freshnessDO, parcel, flags, new IdentityCollection());
    }

    public static void write(FreshnessDO freshnessDO, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Any key other than -1 means this instance was already emitted with this map, so the bare
        // key stands in for it.
        int $$key = identityMap.getKey(freshnessDO);
        if ($$key != -1) {
            parcel.writeInt($$key);
            return ;
        }
        // Writing the key before the nested object keeps read able to register the parent before
        // the child is built.
        parcel.writeInt(identityMap.put(freshnessDO));
        // The child is written inline with the same identity map, so its key follows the parent's.
        FreshnessFinalAggDO$$Parcelable.write(freshnessDO.finalAggDO, parcel, flags, identityMap);
        // -1 alone encodes a null docCount; 1 followed by the double encodes a value, e.g. 7.0
        // gives 1 then 7.0.
        if (freshnessDO.docCount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(freshnessDO.docCount);
        }
    }

    public int describeContents() {
        return  0;
    }

    public FreshnessDO getParcel() {
        return freshnessDO;
    }

    public static FreshnessDO read(Parcel parcel, IdentityCollection identityMap) {
        FreshnessDO freshnessDO;
        int $$id = parcel.readInt();
        if (identityMap.containsKey($$id)) {
            // A reserved id without a built instance signals an unresolvable instance loop, and
            // reading throws.
            if(identityMap.isReserved($$id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FreshnessDO) identityMap.get($$id) );
        }
        // The parent is stored at a reserved slot before the child is read, so the child's reading
        // can resolve a reference back to it.
        int $$reservation = identityMap.reserve();
        freshnessDO = new FreshnessDO();
        identityMap.put($$reservation, freshnessDO);

        // The nested object is read before docCount because write emits it first.
        freshnessDO.finalAggDO = FreshnessFinalAggDO$$Parcelable.read(parcel, identityMap);


        if (parcel.readInt() < 0) {
            freshnessDO.docCount = null;
        } else {
            freshnessDO.docCount = (Double.valueOf(parcel.readDouble()));
        }

        // Registers the parent under its parcel id so later repeats of that id return it.
        identityMap.put($$id, freshnessDO);


        return  freshnessDO;
    }

}
