/*
 * Copies an ExperienceBucketDO through an Android Parcel. Its layout is an identity int, then
 * name, then docCount and key, each behind a null marker. Static write and read take a shared
 * IdentityCollection, so a bucket met twice in one parcel is written once.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExperienceBucketDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.ExperienceBucketDO> {

private com.brasator.candidate.ui.home.models.ExperienceBucketDO experienceBucketDO$$0;

public ExperienceBucketDO$$Parcelable(com.brasator.candidate.ui.home.models.ExperienceBucketDO experienceBucketDO$$2) {
    this.experienceBucketDO$$0 = experienceBucketDO$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(experienceBucketDO$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
}

public static void write(com.brasator.candidate.ui.home.models.ExperienceBucketDO experienceBucketDO$$1, android.os.Parcel parcel$$1, int parcelableFlags, org.parceler.IdentityCollection identityMap$$0) {
    // A result of -1 from getKey means the bucket is new to this parcel.
    int identity$$0 = identityMap$$0.getKey(experienceBucketDO$$1);
    if (identity$$0 != -1) {
    // A repeated bucket writes only its identity.
    parcel$$1.writeInt(identity$$0);
    } else {
    parcel$$1.writeInt(identityMap$$0.put(experienceBucketDO$$1));
    parcel$$1.writeString(experienceBucketDO$$1.name);
    // Integer fields use a marker: docCount 5 writes 1 then 5, and null writes only -1.
    if (experienceBucketDO$$1.docCount == null) {
    parcel$$1.writeInt(-1);
    } else {
    parcel$$1.writeInt(1);
    // Unboxes the Integer, which cannot be null here because of the check above.
    parcel$$1.writeInt(experienceBucketDO$$1.docCount);
    }
    if (experienceBucketDO$$1.key == null) {
    parcel$$1.writeInt(-1);
    } else {
    parcel$$1.writeInt(1);
    parcel$$1.writeInt(experienceBucketDO$$1.key);
    }
    }
}

@Override
public com.brasator.candidate.ui.home.models.ExperienceBucketDO getParcel() {
    return experienceBucketDO$$0;
}

public static final Parcelable.Creator<ExperienceBucketDO$$Parcelable> CREATOR = new Parcelable.Creator<ExperienceBucketDO$$Parcelable>() {
    @Override
    public ExperienceBucketDO$$Parcelable createFromParcel(Parcel parcel$$3) {
        // Uses a fresh collection, matching the fresh one made by writeToParcel.
        return new ExperienceBucketDO$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public ExperienceBucketDO$$Parcelable[] newArray(int size) {
        return new ExperienceBucketDO$$Parcelable[size];
    }
};

public static com.brasator.candidate.ui.home.models.ExperienceBucketDO read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
        // A reserved identity marks a bucket still under construction, so reading stops with an
        // exception.
        if (identityMap$$1.isReserved(identity$$1)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (com.brasator.candidate.ui.home.models.ExperienceBucketDO) identityMap$$1.get(identity$$1);
    } else {
        // The new instance is stored under a reserved slot before its fields are read.
        int reservation$$0 = identityMap$$1.reserve();
        com.brasator.candidate.ui.home.models.ExperienceBucketDO experienceBucketDO$$3 = new com.brasator.candidate.ui.home.models.ExperienceBucketDO();
        identityMap$$1.put(reservation$$0, experienceBucketDO$$3);
        experienceBucketDO$$3.name = parcel$$4.readString();
        // Reads the marker and then, only if it is not negative, the value. The order name,
        // docCount, key must match write.
        experienceBucketDO$$3.docCount = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
        experienceBucketDO$$3.key = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
        // Maps the written identity to the finished bucket so later references return it.
        identityMap$$1.put(identity$$1, experienceBucketDO$$3);
        return experienceBucketDO$$3;
    }
}

@Override
public int describeContents() {
    // Returns 0 because no file descriptors are written into the parcel.
    return 0;
}
}
