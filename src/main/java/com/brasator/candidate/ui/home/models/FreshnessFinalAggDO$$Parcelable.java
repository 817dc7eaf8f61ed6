/*
 * Carries a FreshnessFinalAggDO through a Parcel as an identity key followed by its bucket list.
 * The list is written and read by FreshnessBucketConverter rather than inline field by field. Each
 * element goes through Parcels.wrap and its own wrapper's writeToParcel, which starts a fresh
 * IdentityCollection. Identity sharing therefore covers this object and its parent but not the
 * list items.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FreshnessFinalAggDO$$Parcelable
    implements Parcelable, ParcelWrapper<FreshnessFinalAggDO>
{

    private FreshnessFinalAggDO freshnessFinalAggDO;

    /**
     * A fresh IdentityCollection per createFromParcel keeps key matching inside a single top-level
     * parcel.
     */
    public static final Creator<FreshnessFinalAggDO$$Parcelable> CREATOR = new Creator<FreshnessFinalAggDO$$Parcelable>() {


        public FreshnessFinalAggDO$$Parcelable createFromParcel(Parcel parcel) {
            return new FreshnessFinalAggDO$$Parcelable(FreshnessFinalAggDO$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FreshnessFinalAggDO$$Parcelable[] newArray(int size) {
            return new FreshnessFinalAggDO$$Parcelable[size] ;
        }

    };

    public FreshnessFinalAggDO$$Parcelable(FreshnessFinalAggDO freshnessFinalAggDO) {
        super();
        this.freshnessFinalAggDO = freshnessFinalAggDO;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        FreshnessFinalAggDO$$Parcelable.write(freshnessFinalAggDO, parcel, flags, new IdentityCollection());
    }

    public static void write(FreshnessFinalAggDO freshnessFinalAggDO, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks an instance not yet written with this map; any other key is written alone and
        // the list is skipped.
        int $$key = identityMap.getKey(freshnessFinalAggDO);
        if ($$key != -1) {
            parcel.writeInt($$key);
            return ;
        }
        // The key is written before the list so read can register this object before the buckets
        // are read.
        parcel.writeInt(identityMap.put(freshnessFinalAggDO));
        (new FreshnessBucketConverter()).toParcel(freshnessFinalAggDO.bucketDOs, parcel);
    }

    public int describeContents() {
        return  0;
    }

    public FreshnessFinalAggDO getParcel() {
        return freshnessFinalAggDO;
    }

    public static FreshnessFinalAggDO read(Parcel parcel, IdentityCollection identityMap) {
        FreshnessFinalAggDO freshnessFinalAggDO;
        int $$id = parcel.readInt();
        if (identityMap.containsKey($$id)) {
            // A reserved id with no finished instance means an instance loop was found, so reading
            // stops.
            if(identityMap.isReserved($$id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FreshnessFinalAggDO) identityMap.get($$id) );
        }
        // The empty instance sits in a reserved slot before the list is read, so a back-reference
        // resolves to it.
        int $$reservation = identityMap.reserve();
        freshnessFinalAggDO = new FreshnessFinalAggDO();
        identityMap.put($$reservation, freshnessFinalAggDO);

        // fromParcel is cast to List<FreshnessBucketDO> to fit the field type; the items come back
        // through Parcels.unwrap in the converter.
        freshnessFinalAggDO.bucketDOs = ((List<FreshnessBucketDO>) (new FreshnessBucketConverter()).fromParcel(parcel) );


        // Registering under the parcel id lets later occurrences of that id return this instance.
        identityMap.put($$id, freshnessFinalAggDO);


        return  freshnessFinalAggDO;
    }

}
