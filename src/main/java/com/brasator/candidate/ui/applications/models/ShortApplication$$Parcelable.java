/*
 * Parceler wrapper that writes a ShortApplication's five string fields into an Android Parcel and
 * rebuilds them. An IdentityCollection keeps one object per identity key, so an object reached
 * twice is written once and comes back as a single shared instance.
 */
package com.brasator.candidate.ui.applications.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShortApplication$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.applications.models.ShortApplication>
{

    private com.brasator.candidate.ui.applications.models.ShortApplication shortApplication$$0;

    public ShortApplication$$Parcelable(com.brasator.candidate.ui.applications.models.ShortApplication shortApplication$$2) {
        shortApplication$$0 = shortApplication$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags$$0) {
        // Each top-level write starts a fresh IdentityCollection, so keys are only shared within
        // one parcel.
        write(shortApplication$$0, parcel$$3, flags$$0, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.applications.models.ShortApplication shortApplication$$1, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not written yet in this parcel.
        int identity$$0 = identityMap$$0.getKey(shortApplication$$1);
        if (identity$$0 != -1) {
            // An object already written is stored as its key alone. For example, the same instance
            // written twice gives key k plus five strings the first time and just k the second
            // time.
            parcel$$4 .writeInt(identity$$0);
        } else {
            parcel$$4 .writeInt(identityMap$$0 .put(shortApplication$$1));
            // The fields are written in the order id, jobId, company, jobTitle, interviewType, and
            // read must follow the same order.
            parcel$$4 .writeString(shortApplication$$1 .id);
            parcel$$4 .writeString(shortApplication$$1 .jobId);
            parcel$$4 .writeString(shortApplication$$1 .company);
            parcel$$4 .writeString(shortApplication$$1 .jobTitle);
            parcel$$4 .writeString(shortApplication$$1 .interviewType);
        }
    }

    @Override
    public com.brasator.candidate.ui.applications.models.ShortApplication getParcel() {
        return shortApplication$$0;
    }

    public static final Parcelable.Creator<ShortApplication$$Parcelable> CREATOR = new Creator<ShortApplication$$Parcelable>() {


        @Override
        public ShortApplication$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Reading also starts a fresh IdentityCollection, matching the one used in
            // writeToParcel.
            return new ShortApplication$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ShortApplication$$Parcelable[] newArray(int size) {
            return new ShortApplication$$Parcelable[size];
        }
    };

    public static com.brasator.candidate.ui.applications.models.ShortApplication read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$1 .readInt();
        // A key seen before returns the instance already built, keeping shared references shared.
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key that is only reserved belongs to an object still being built, so it is an
            // instance loop that cannot be resolved.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.brasator.candidate.ui.applications.models.ShortApplication) identityMap$$1 .get(identity$$1));
        }
        // The slot is reserved and the empty object registered before any field is read, so a
        // nested reference back to it is detected.
        int key$$1 = identityMap$$1 .reserve();
        com.brasator.candidate.ui.applications.models.ShortApplication shortApplication$$3 = new com.brasator.candidate.ui.applications.models.ShortApplication();
        identityMap$$1 .put(key$$1, shortApplication$$3);
        shortApplication$$3 .id = parcel$$1 .readString();
        shortApplication$$3 .jobId = parcel$$1 .readString();
        shortApplication$$3 .company = parcel$$1 .readString();
        shortApplication$$3 .jobTitle = parcel$$1 .readString();
        shortApplication$$3 .interviewType = parcel$$1 .readString();
        // The object is also registered under the key read from the parcel, so later occurrences
        // of that key resolve to it.
        identityMap$$1 .put(identity$$1, shortApplication$$3);
        return shortApplication$$3;
    }
}
