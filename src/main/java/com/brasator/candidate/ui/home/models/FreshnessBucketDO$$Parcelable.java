/*
 * Moves a FreshnessBucketDO through a Parcel as an identity key followed by six values in fixed
 * order: fromAsString, toAsString, from, docCount, to and key. Strings are written directly, and
 * each Double is written as a null flag plus an optional double. read mirrors that order exactly,
 * so reordering or adding a field in one method without the other shifts every later value. An
 * IdentityCollection shared with the caller makes a repeated instance come back as the same
 * reference.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FreshnessBucketDO$$Parcelable
    implements Parcelable, ParcelWrapper<FreshnessBucketDO>
{

    private FreshnessBucketDO freshnessBucketDO;

    /**
     * A new IdentityCollection per createFromParcel keeps keys local to one top-level parcel.
     */
    public static final Creator<FreshnessBucketDO$$Parcelable> CREATOR = new Creator<FreshnessBucketDO$$Parcelable>() {


        public FreshnessBucketDO$$Parcelable createFromParcel(Parcel parcel) {
            return new FreshnessBucketDO$$Parcelable(FreshnessBucketDO$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FreshnessBucketDO$$Parcelable[] newArray(int size) {
            return new FreshnessBucketDO$$Parcelable[size] ;
        }

    };

    public FreshnessBucketDO$$Parcelable(FreshnessBucketDO freshnessBucketDO) {
        super();
        this.freshnessBucketDO = freshnessBucketDO;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        FreshnessBucketDO$$Parcelable.write(freshnessBucketDO, parcel, flags, new IdentityCollection());
    }

    public static void write(FreshnessBucketDO freshnessBucketDO, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the instance is new to this map; any other key means it was already written, so
        // only that key is emitted.
        int $$key = identityMap.getKey(freshnessBucketDO);
        if ($$key != -1) {
            parcel.writeInt($$key);
            return ;
        }
        // The key precedes the fields so read can register the instance before it reads anything
        // else.
        parcel.writeInt(identityMap.put(freshnessBucketDO));
        // writeString also handles null strings, so both string forms need no flag.
        parcel.writeString(freshnessBucketDO.fromAsString);
        parcel.writeString(freshnessBucketDO.toAsString);
        // The three Doubles use the same flag scheme. For example, from null, docCount 5.0 and to
        // 10.0 write -1, then 1 and 5.0, then 1 and 10.0.
        if (freshnessBucketDO.from == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(freshnessBucketDO.from);
        }
        if (freshnessBucketDO.docCount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(freshnessBucketDO.docCount);
        }
        if (freshnessBucketDO.to == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(freshnessBucketDO.to);
        }
        // key is written last and read last.
        parcel.writeString(freshnessBucketDO.key);
    }

    public int describeContents() {
        return  0;
    }

    public FreshnessBucketDO getParcel() {
        return freshnessBucketDO;
    }

    public static FreshnessBucketDO read(Parcel parcel, IdentityCollection identityMap) {
        FreshnessBucketDO freshnessBucketDO;
        int $$id = parcel.readInt();
        if (identityMap.containsKey($$id)) {
            // An id that is reserved but not yet filled means the instance loop cannot be
            // resolved, so reading aborts.
            if(identityMap.isReserved($$id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FreshnessBucketDO) identityMap.get($$id) );
        }
        // The empty instance takes a reserved slot before any field is read, so a back-reference
        // during reading resolves to it.
        int $$reservation = identityMap.reserve();
        freshnessBucketDO = new FreshnessBucketDO();
        identityMap.put($$reservation, freshnessBucketDO);

        // The two strings are read first because write sends them before the numeric fields.
        freshnessBucketDO.fromAsString = parcel.readString();


        freshnessBucketDO.toAsString = parcel.readString();


        // Each negative flag restores null and reads no double. This keeps the position aligned
        // for the next field.
        if (parcel.readInt() < 0) {
            freshnessBucketDO.from = null;
        } else {
            freshnessBucketDO.from = (Double.valueOf(parcel.readDouble()));
        }

        if (parcel.readInt() < 0) {
            freshnessBucketDO.docCount = null;
        } else {
            freshnessBucketDO.docCount = (Double.valueOf(parcel.readDouble()));
        }

        if (parcel.readInt() < 0) {
            freshnessBucketDO.to = null;
        } else {
            freshnessBucketDO.to = (Double.valueOf(parcel.readDouble()));
        }

        freshnessBucketDO.key = parcel.readString();


        // Registering under the parcel's id makes any later repeat of that id return this same
        // instance.
        identityMap.put($$id, freshnessBucketDO);


        return  freshnessBucketDO;
    }

}
