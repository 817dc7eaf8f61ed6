/*
 * Parcels a JobsList the same way as the other wrappers. write stores an identity key, then next,
 * then the jobs list through JobDOConverter, then totalCount. read restores the fields in that
 * order and reuses an instance already seen under the same key within one IdentityCollection.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class JobsList$$Parcelable
    implements Parcelable, ParcelWrapper<JobsList>
{

    private JobsList jobsList$$0;
    public final static JobsList$$Parcelable.Creator<JobsList$$Parcelable> CREATOR = new JobsList$$Parcelable.Creator<JobsList$$Parcelable>() {


        public JobsList$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new JobsList$$Parcelable(JobsList$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public JobsList$$Parcelable[] newArray(int size) {
            return new JobsList$$Parcelable[size] ;
        }

    }
    ;

    public JobsList$$Parcelable(JobsList jobsList$$2) {
        jobsList$$0 = jobsList$$2;
    }

    public void writeToParcel(Parcel parcel$$3, int flags) {
        JobsList$$Parcelable.write(jobsList$$0, parcel$$3, flags, new IdentityCollection());
    }

    /**
     * The first time an object is seen, a new key and its fields are written; a repeat writes only
     * the existing key.
     */
    public static void write(JobsList jobsList$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(jobsList$$1);
        if (identity$$0 != (- 1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(jobsList$$1));
            parcel$$1 .writeString(jobsList$$1 .next);
            new JobDOConverter() .toParcel(jobsList$$1 .jobs, parcel$$1);
            // totalCount is a primitive int written as is, so it needs no null marker; next may be
            // null because writeString accepts null.
            parcel$$1 .writeInt(jobsList$$1 .totalCount);
        }
    }

    public JobsList getParcel() {
        return jobsList$$0;
    }

    public static JobsList read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$5 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((JobsList) identityMap$$2 .get(identity$$2));
        }
        int key$$2 = identityMap$$2 .reserve();
        JobsList jobsList$$3 = new JobsList();
        // Registered before its fields are read, so nested reads that share identityMap$$2 can
        // resolve a back-reference to it.
        identityMap$$2 .put(key$$2, jobsList$$3);
        jobsList$$3 .next = parcel$$5 .readString();
        // The converter reads its own item count and items from the stream; the cast only restates
        // the list type.
        jobsList$$3 .jobs = (List<JobDO> ) new JobDOConverter() .fromParcel(parcel$$5);
        jobsList$$3 .totalCount = parcel$$5 .readInt();
        identityMap$$2 .put(identity$$2, jobsList$$3);
        return jobsList$$3;
    }

    public int describeContents() {
        return  0;
    }

}
