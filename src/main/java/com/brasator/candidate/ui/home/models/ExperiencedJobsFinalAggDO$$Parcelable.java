/*
 * Copies an ExperiencedJobsFinalAggDO through an Android Parcel. Its layout is an identity int,
 * then the buckets list written by ExperienceBucketConverter, then docCount behind a null marker.
 * Each bucket is wrapped on its own by the converter, so buckets do not share this object's
 * IdentityCollection.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExperiencedJobsFinalAggDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.ExperiencedJobsFinalAggDO> {

private com.brasator.candidate.ui.home.models.ExperiencedJobsFinalAggDO experiencedJobsFinalAggDO$$0;

public ExperiencedJobsFinalAggDO$$Parcelable(com.brasator.candidate.ui.home.models.ExperiencedJobsFinalAggDO experiencedJobsFinalAggDO$$2) {
    this.experiencedJobsFinalAggDO$$0 = experiencedJobsFinalAggDO$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A fresh collection per top-level write, so identities restart for each parcel.
    write(experiencedJobsFinalAggDO$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
}

public static void write(com.brasator.candidate.ui.home.models.ExperiencedJobsFinalAggDO experiencedJobsFinalAggDO$$1, android.os.Parcel parcel$$1, int parcelableFlags, org.parceler.IdentityCollection identityMap$$0) {
    // A result of -1 from getKey means the object has not been written to this parcel yet.
    int identity$$0 = identityMap$$0.getKey(experiencedJobsFinalAggDO$$1);
    if (identity$$0 != -1) {
    // A repeat writes only the identity and no fields.
    parcel$$1.writeInt(identity$$0);
    } else {
    parcel$$1.writeInt(identityMap$$0.put(experiencedJobsFinalAggDO$$1));
    // The converter writes each bucket as a separate Parcelable whose own writeToParcel starts a
    // new collection, so a bucket repeated in the list is written in full each time.
    new com.brasator.candidate.ui.home.models.ExperienceBucketConverter().toParcel(experiencedJobsFinalAggDO$$1.buckets, parcel$$1);
    // A null docCount writes -1; otherwise 1 and then the double.
    if (experiencedJobsFinalAggDO$$1.docCount == null) {
    parcel$$1.writeInt(-1);
    } else {
    parcel$$1.writeInt(1);
    parcel$$1.writeDouble(experiencedJobsFinalAggDO$$1.docCount);
    }
    }
}

@Override
public com.brasator.candidate.ui.home.models.ExperiencedJobsFinalAggDO getParcel() {
    return experiencedJobsFinalAggDO$$0;
}

public static final Parcelable.Creator<ExperiencedJobsFinalAggDO$$Parcelable> CREATOR = new Parcelable.Creator<ExperiencedJobsFinalAggDO$$Parcelable>() {
    @Override
    public ExperiencedJobsFinalAggDO$$Parcelable createFromParcel(Parcel parcel$$3) {
        // Uses a fresh collection, matching writeToParcel.
        return new ExperiencedJobsFinalAggDO$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public ExperiencedJobsFinalAggDO$$Parcelable[] newArray(int size) {
        return new ExperiencedJobsFinalAggDO$$Parcelable[size];
    }
};

public static com.brasator.candidate.ui.home.models.ExperiencedJobsFinalAggDO read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    // An identity already read returns the earlier instance and reads no fields.
    if (identityMap$$1.containsKey(identity$$1)) {
        // A reserved identity is still being built, so reading stops with an exception.
        if (identityMap$$1.isReserved(identity$$1)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (com.brasator.candidate.ui.home.models.ExperiencedJobsFinalAggDO) identityMap$$1.get(identity$$1);
    } else {
        // The empty instance is stored under a reserved slot before the buckets are read.
        int reservation$$0 = identityMap$$1.reserve();
        com.brasator.candidate.ui.home.models.ExperiencedJobsFinalAggDO experiencedJobsFinalAggDO$$3 = new com.brasator.candidate.ui.home.models.ExperiencedJobsFinalAggDO();
        identityMap$$1.put(reservation$$0, experiencedJobsFinalAggDO$$3);
        // The buckets must be read before docCount because write puts them first.
        experiencedJobsFinalAggDO$$3.buckets = new com.brasator.candidate.ui.home.models.ExperienceBucketConverter().fromParcel(parcel$$4);
        // Reads the marker first, then a double only if the marker is not negative.
        experiencedJobsFinalAggDO$$3.docCount = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
        // Maps the written identity to the finished object.
        identityMap$$1.put(identity$$1, experiencedJobsFinalAggDO$$3);
        return experiencedJobsFinalAggDO$$3;
    }
}

@Override
public int describeContents() {
    return 0;
}
}
