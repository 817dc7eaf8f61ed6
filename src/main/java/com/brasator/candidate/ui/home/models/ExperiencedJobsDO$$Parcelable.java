/*
 * Copies an ExperiencedJobsDO through an Android Parcel. Its layout is an identity int, then the
 * nested final-aggregation object written with the same IdentityCollection, then docCount behind a
 * null marker. read must read back in that same order.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExperiencedJobsDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.ExperiencedJobsDO> {

private com.brasator.candidate.ui.home.models.ExperiencedJobsDO experiencedJobsDO$$0;

public ExperiencedJobsDO$$Parcelable(com.brasator.candidate.ui.home.models.ExperiencedJobsDO experiencedJobsDO$$2) {
    this.experiencedJobsDO$$0 = experiencedJobsDO$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A fresh collection per top-level write, so identities restart for each parcel.
    write(experiencedJobsDO$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
}

public static void write(com.brasator.candidate.ui.home.models.ExperiencedJobsDO experiencedJobsDO$$1, android.os.Parcel parcel$$1, int parcelableFlags, org.parceler.IdentityCollection identityMap$$0) {
    // A result of -1 from getKey means the object has not been written to this parcel yet.
    int identity$$0 = identityMap$$0.getKey(experiencedJobsDO$$1);
    if (identity$$0 != -1) {
    // Writes only the identity, because the fields are already in the parcel.
    parcel$$1.writeInt(identity$$0);
    } else {
    parcel$$1.writeInt(identityMap$$0.put(experiencedJobsDO$$1));
    // The nested object comes before docCount, and read follows the same order.
    com.brasator.candidate.ui.home.models.ExperiencedJobsFinalAggDO$$Parcelable.write(experiencedJobsDO$$1.finalAggDO, parcel$$1, parcelableFlags, identityMap$$0);
    // A null docCount writes -1; otherwise it writes 1 and then the double, so 3.0 becomes 1, 3.0.
    if (experiencedJobsDO$$1.docCount == null) {
    parcel$$1.writeInt(-1);
    } else {
    parcel$$1.writeInt(1);
    parcel$$1.writeDouble(experiencedJobsDO$$1.docCount);
    }
    }
}

@Override
public com.brasator.candidate.ui.home.models.ExperiencedJobsDO getParcel() {
    return experiencedJobsDO$$0;
}

public static final Parcelable.Creator<ExperiencedJobsDO$$Parcelable> CREATOR = new Parcelable.Creator<ExperiencedJobsDO$$Parcelable>() {
    @Override
    public ExperiencedJobsDO$$Parcelable createFromParcel(Parcel parcel$$3) {
        // Uses a fresh collection, matching writeToParcel.
        return new ExperiencedJobsDO$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public ExperiencedJobsDO$$Parcelable[] newArray(int size) {
        return new ExperiencedJobsDO$$Parcelable[size];
    }
};

public static com.brasator.candidate.ui.home.models.ExperiencedJobsDO read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    // An identity already read returns the earlier instance and reads no fields.
    if (identityMap$$1.containsKey(identity$$1)) {
        // A reserved identity is still being built, so reading stops with an exception.
        if (identityMap$$1.isReserved(identity$$1)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (com.brasator.candidate.ui.home.models.ExperiencedJobsDO) identityMap$$1.get(identity$$1);
    } else {
        // The empty instance is stored under a reserved slot before the nested read runs.
        int reservation$$0 = identityMap$$1.reserve();
        com.brasator.candidate.ui.home.models.ExperiencedJobsDO experiencedJobsDO$$3 = new com.brasator.candidate.ui.home.models.ExperiencedJobsDO();
        identityMap$$1.put(reservation$$0, experiencedJobsDO$$3);
        experiencedJobsDO$$3.finalAggDO = com.brasator.candidate.ui.home.models.ExperiencedJobsFinalAggDO$$Parcelable.read(parcel$$4, identityMap$$1);
        // Reads the marker first, then a double only if the marker is not negative.
        experiencedJobsDO$$3.docCount = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
        // Maps the written identity to the finished object.
        identityMap$$1.put(identity$$1, experiencedJobsDO$$3);
        return experiencedJobsDO$$3;
    }
}

@Override
public int describeContents() {
    return 0;
}
}
