package com.brasator.candidate.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for ScoreDescriptionDO: an identity int, then totalScore (a presence int and a double)
 * and uuid.
 */
public class ScoreDescriptionDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.base.models.ScoreDescriptionDO> {

    private com.brasator.candidate.base.models.ScoreDescriptionDO scoreDescriptionDO$$0;

    public ScoreDescriptionDO$$Parcelable(com.brasator.candidate.base.models.ScoreDescriptionDO scoreDescriptionDO$$2) {
        scoreDescriptionDO$$0 = scoreDescriptionDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(scoreDescriptionDO$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.base.models.ScoreDescriptionDO scoreDescriptionDO$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(scoreDescriptionDO$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(scoreDescriptionDO$$1));
            if (scoreDescriptionDO$$1.totalScore == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeDouble(scoreDescriptionDO$$1.totalScore);
            }
            parcel$$1.writeString(scoreDescriptionDO$$1.uuid);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.brasator.candidate.base.models.ScoreDescriptionDO getParcel() {
        return scoreDescriptionDO$$0;
    }

    public static final Creator<com.brasator.candidate.base.models.ScoreDescriptionDO$$Parcelable> CREATOR = new Creator<com.brasator.candidate.base.models.ScoreDescriptionDO$$Parcelable>() {

        @Override
        public com.brasator.candidate.base.models.ScoreDescriptionDO$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.brasator.candidate.base.models.ScoreDescriptionDO$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.brasator.candidate.base.models.ScoreDescriptionDO$$Parcelable[] newArray(int size) {
            return new com.brasator.candidate.base.models.ScoreDescriptionDO$$Parcelable[size];
        }
    };

    public static com.brasator.candidate.base.models.ScoreDescriptionDO read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brasator.candidate.base.models.ScoreDescriptionDO) identityMap$$1.get(identity$$1);
        } else {
            int key$$0 = identityMap$$1.reserve();
            com.brasator.candidate.base.models.ScoreDescriptionDO scoreDescriptionDO$$3 = new com.brasator.candidate.base.models.ScoreDescriptionDO();
            identityMap$$1.put(key$$0, scoreDescriptionDO$$3);
            scoreDescriptionDO$$3.totalScore = parcel$$3.readInt() < 0 ? null : parcel$$3.readDouble();
            scoreDescriptionDO$$3.uuid = parcel$$3.readString();
            identityMap$$1.put(identity$$1, scoreDescriptionDO$$3);
            return scoreDescriptionDO$$3;
        }
    }
}
