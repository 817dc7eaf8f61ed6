/*
 * Parcel wrapper for ScoreDO whose only field, a nested ScoreDescriptionDO, is delegated to that
 * type's own static write and read. The same identity map is passed down, so both objects share
 * one numbering and a repeated instance is written once as a key.
 */
package com.brasator.candidate.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScoreDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.base.models.ScoreDO> {

    private com.brasator.candidate.base.models.ScoreDO scoreDO$$0;

    public ScoreDO$$Parcelable(com.brasator.candidate.base.models.ScoreDO scoreDO$$2) {
        scoreDO$$0 = scoreDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(scoreDO$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.base.models.ScoreDO scoreDO$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written in this pass. Otherwise only its key is
        // written.
        int identity$$0 = identityMap$$0.getKey(scoreDO$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(scoreDO$$1));
            // Passes the same flags and identity map on, so the nested description gets its
            // identity in this same numbering pass.
            ScoreDescriptionDO$$Parcelable.write(scoreDO$$1.scoreDescriptionDO, parcel$$1, flags, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.brasator.candidate.base.models.ScoreDO getParcel() {
        return scoreDO$$0;
    }

    public static final Creator<com.brasator.candidate.base.models.ScoreDO$$Parcelable> CREATOR = new Creator<com.brasator.candidate.base.models.ScoreDO$$Parcelable>() {

        @Override
        public com.brasator.candidate.base.models.ScoreDO$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.brasator.candidate.base.models.ScoreDO$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.brasator.candidate.base.models.ScoreDO$$Parcelable[] newArray(int size) {
            return new com.brasator.candidate.base.models.ScoreDO$$Parcelable[size];
        }
    };

    public static com.brasator.candidate.base.models.ScoreDO read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A still-reserved identity cannot produce a finished ScoreDO, so reading stops with
            // ParcelerRuntimeException.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brasator.candidate.base.models.ScoreDO) identityMap$$1.get(identity$$1);
        } else {
            // The ScoreDO is stored under a reserved key before its description is read, so the
            // nested read runs with this instance already registered.
            int key$$0 = identityMap$$1.reserve();
            com.brasator.candidate.base.models.ScoreDO scoreDO$$3 = new com.brasator.candidate.base.models.ScoreDO();
            identityMap$$1.put(key$$0, scoreDO$$3);
            // Matches the write order: after the ScoreDO identity comes the nested description
            // block with its own identity.
            scoreDO$$3.scoreDescriptionDO = ScoreDescriptionDO$$Parcelable.read(parcel$$3, identityMap$$1);
            // Registering under the identity taken from the Parcel lets later back-references with
            // that number resolve to this instance.
            identityMap$$1.put(identity$$1, scoreDO$$3);
            return scoreDO$$3;
        }
    }
}
