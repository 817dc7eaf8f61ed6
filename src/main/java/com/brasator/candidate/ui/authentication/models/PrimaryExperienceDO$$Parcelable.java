/*
 * Wraps a PrimaryExperienceDO as an Android Parcelable, using Parceler's IdentityCollection to
 * track which instances have already been written or read. writeToParcel starts a fresh identity
 * map and calls write, which emits an identity key and then the fields. CREATOR calls read with
 * its own fresh map, and read consumes the same ints, doubles and longs in the same order. The
 * nested functional area goes to CandidateFunctionalAreaDO$$Parcelable with the same map, so keys
 * stay consistent across the tree. If the field order in write changes, read must change the same
 * way, or every later value is misread.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PrimaryExperienceDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.authentication.models.PrimaryExperienceDO> {

    /**
     * The wrapped object; set by the constructor, written by writeToParcel and returned unchanged
     * by getParcel.
     */
    private com.brasator.candidate.ui.authentication.models.PrimaryExperienceDO primaryExperienceDO$$0;

    public PrimaryExperienceDO$$Parcelable(com.brasator.candidate.ui.authentication.models.PrimaryExperienceDO primaryExperienceDO$$2) {
        primaryExperienceDO$$0 = primaryExperienceDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(primaryExperienceDO$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.authentication.models.PrimaryExperienceDO primaryExperienceDO$$3, Parcel parcel$$5, int flags, IdentityCollection identityMap$$2) {
        // A key of -1 means this instance has not been written in this pass; any other key is
        // written alone as a back-reference, with no fields after it.
        int identity$$4 = identityMap$$2.getKey(primaryExperienceDO$$3);
        if (identity$$4 != -1) {
            parcel$$5.writeInt(identity$$4);
        } else {
            // put assigns a new key, which goes ahead of the fields, so read sees an unknown key
            // and knows field data follows.
            parcel$$5.writeInt(identityMap$$2.put(primaryExperienceDO$$3));
            // Nullable wrapper fields use a marker int: -1 means null with no value after it, and
            // 1 means the value follows. So duration 2.5 writes 1 then 2.5, and null writes just
            // -1.
            if (primaryExperienceDO$$3.duration == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeDouble(primaryExperienceDO$$3.duration);
            }
            // Passing the shared identity map lets the nested writer number its objects in the
            // same sequence as this one.
            com.brasator.candidate.ui.authentication.models.CandidateFunctionalAreaDO$$Parcelable.write(primaryExperienceDO$$3.functionalArea, parcel$$5, flags, identityMap$$2);
            if (primaryExperienceDO$$3.functionalAreaId == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeLong(primaryExperienceDO$$3.functionalAreaId);
            }
            if (primaryExperienceDO$$3.id == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeDouble(primaryExperienceDO$$3.id);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.brasator.candidate.ui.authentication.models.PrimaryExperienceDO getParcel() {
        return primaryExperienceDO$$0;
    }

    public static com.brasator.candidate.ui.authentication.models.PrimaryExperienceDO read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$7 = parcel$$6.readInt();
        // A known key means the object was already read in this pass; a key that is still only
        // reserved means its construction is unfinished.
        if (identityMap$$3.containsKey(identity$$7)) {
            if (identityMap$$3.isReserved(identity$$7)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brasator.candidate.ui.authentication.models.PrimaryExperienceDO) identityMap$$3.get(identity$$7);
        }
        // The empty instance is stored under a reservation before any field is read, so a nested
        // read that refers back to it hits the reserved check above.
        int reservation$$5 = identityMap$$3.reserve();
        com.brasator.candidate.ui.authentication.models.PrimaryExperienceDO primaryExperienceDO$$4 = new com.brasator.candidate.ui.authentication.models.PrimaryExperienceDO();
        identityMap$$3.put(reservation$$5, primaryExperienceDO$$4);
        // The marker int is consumed first. A negative marker yields null and leaves the stream at
        // the next field; otherwise the double after it is read.
        primaryExperienceDO$$4.duration = (parcel$$6.readInt() < 0)
            ? null
            : parcel$$6.readDouble();
        primaryExperienceDO$$4.functionalArea = com.brasator.candidate.ui.authentication.models.CandidateFunctionalAreaDO$$Parcelable.read(parcel$$6, identityMap$$3);
        primaryExperienceDO$$4.functionalAreaId = (parcel$$6.readInt() < 0)
            ? null
            : parcel$$6.readLong();
        primaryExperienceDO$$4.id = (parcel$$6.readInt() < 0)
            ? null
            : parcel$$6.readDouble();
        // Registering under the stream's own key lets later back-references with that key return
        // this same instance.
        identityMap$$3.put(identity$$7, primaryExperienceDO$$4);
        return primaryExperienceDO$$4;
    }

    public static final Creator<PrimaryExperienceDO$$Parcelable> CREATOR = new Creator<PrimaryExperienceDO$$Parcelable>() {
        @Override
        public PrimaryExperienceDO$$Parcelable createFromParcel(Parcel parcel$$7) {
            // A fresh identity map per top-level read matches the fresh map in writeToParcel, so
            // keys only refer to objects within one parcel.
            return new PrimaryExperienceDO$$Parcelable(read(parcel$$7, new IdentityCollection()));
        }

        @Override
        public PrimaryExperienceDO$$Parcelable[] newArray(int size) {
            return new PrimaryExperienceDO$$Parcelable[size];
        }
    };
}
