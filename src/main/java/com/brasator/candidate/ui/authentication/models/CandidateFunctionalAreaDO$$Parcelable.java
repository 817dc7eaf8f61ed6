/*
 * Parceler wrapper that writes a CandidateFunctionalAreaDO's nullable id and its name into an
 * Android Parcel and rebuilds them. Objects are tracked by identity key, so an instance met twice
 * in one parcel is written once and read back as one shared object.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries a CandidateFunctionalAreaDO through an Android Parcel. write and read must list fields in the same order
 * with the same encoding.
 */
public class CandidateFunctionalAreaDO$$Parcelable implements Parcelable, ParcelWrapper<CandidateFunctionalAreaDO> {

    private CandidateFunctionalAreaDO candidateFunctionalAreaDO$$0;

    public CandidateFunctionalAreaDO$$Parcelable(CandidateFunctionalAreaDO candidateFunctionalAreaDO$$2) {
        candidateFunctionalAreaDO$$0 = candidateFunctionalAreaDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        // A fresh IdentityCollection per top-level write keeps identity keys local to this parcel.
        write(candidateFunctionalAreaDO$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(CandidateFunctionalAreaDO candidateFunctionalAreaDO$$3, Parcel parcel$$5, int flags, IdentityCollection identityMap$$2) {
        // getKey gives -1 for an object not yet written. Anything else means only its key is
        // written.
        int identity$$4 = identityMap$$2.getKey(candidateFunctionalAreaDO$$3);
        if (identity$$4 != -1) {
            parcel$$5.writeInt(identity$$4);
        } else {
            parcel$$5.writeInt(identityMap$$2.put(candidateFunctionalAreaDO$$3));
            // The nullable Integer is encoded as a marker int followed by the value. For example,
            // id 7 writes 1 then 7, and a null id writes only -1.
            if (candidateFunctionalAreaDO$$3.id == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeInt(candidateFunctionalAreaDO$$3.id);
            }
            // name follows the id, and read expects the same order.
            parcel$$5.writeString(candidateFunctionalAreaDO$$3.name);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CandidateFunctionalAreaDO getParcel() {
        return candidateFunctionalAreaDO$$0;
    }

    public static CandidateFunctionalAreaDO read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$7 = parcel$$6.readInt();
        // A known key returns the instance already rebuilt, so shared references stay shared.
        if (identityMap$$3.containsKey(identity$$7)) {
            // A reserved key means the object is still being built, which is treated as an
            // instance loop.
            if (identityMap$$3.isReserved(identity$$7)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CandidateFunctionalAreaDO) identityMap$$3.get(identity$$7);
        }
        // The empty object is reserved and registered before its fields are read, so a reference
        // back to it can be detected.
        int reservation$$5 = identityMap$$3.reserve();
        CandidateFunctionalAreaDO candidateFunctionalAreaDO$$4 = new CandidateFunctionalAreaDO();
        identityMap$$3.put(reservation$$5, candidateFunctionalAreaDO$$4);
        // The first readInt is the marker. If it is negative, the id is null and the value slot is
        // never read. Otherwise the second readInt is the value, mirroring write.
        candidateFunctionalAreaDO$$4.id = (parcel$$6.readInt() < 0)
            ? null
            : parcel$$6.readInt();
        candidateFunctionalAreaDO$$4.name = parcel$$6.readString();
        // Registering under the parcel's key lets later occurrences of that key return this
        // object.
        identityMap$$3.put(identity$$7, candidateFunctionalAreaDO$$4);
        return candidateFunctionalAreaDO$$4;
    }

    public static final Creator<CandidateFunctionalAreaDO$$Parcelable> CREATOR = new Creator<CandidateFunctionalAreaDO$$Parcelable>() {
        @Override
        public CandidateFunctionalAreaDO$$Parcelable createFromParcel(Parcel parcel$$7) {
            // Each createFromParcel starts its own IdentityCollection, matching writeToParcel.
            return new CandidateFunctionalAreaDO$$Parcelable(read(parcel$$7, new IdentityCollection()));
        }

        @Override
        public CandidateFunctionalAreaDO$$Parcelable[] newArray(int size) {
            return new CandidateFunctionalAreaDO$$Parcelable[size];
        }
    };
}
