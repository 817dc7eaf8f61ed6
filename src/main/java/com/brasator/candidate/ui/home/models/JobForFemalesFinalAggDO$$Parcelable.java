/*
 * Wraps a JobForFemalesFinalAggDO so Android can pass it in a Parcel, writing and reading its one
 * nullable docCount. writeToParcel and CREATOR each start a fresh IdentityCollection and delegate
 * to the static write and read, which other wrappers can call with a shared collection. Each
 * object goes out as an identity int, followed by its fields only the first time that collection
 * sees it.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class JobForFemalesFinalAggDO$$Parcelable
    implements Parcelable, ParcelWrapper<JobForFemalesFinalAggDO>
{

    /**
     * The wrapped instance, returned as is by getParcel.
     */
    private JobForFemalesFinalAggDO jobForFemalesFinalAggDO;

    public static final Parcelable.Creator<JobForFemalesFinalAggDO$$Parcelable> CREATOR
        = new Creator<JobForFemalesFinalAggDO$$Parcelable>() {
            @Override
            public JobForFemalesFinalAggDO$$Parcelable createFromParcel(Parcel parcel) {
                return new JobForFemalesFinalAggDO$$Parcelable(JobForFemalesFinalAggDO$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public JobForFemalesFinalAggDO$$Parcelable[] newArray(int i) {
                return new JobForFemalesFinalAggDO$$Parcelable[i] ;
            }
        };

    public JobForFemalesFinalAggDO$$Parcelable(JobForFemalesFinalAggDO jobForFemalesFinalAggDO$$2) {
        jobForFemalesFinalAggDO = jobForFemalesFinalAggDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(jobForFemalesFinalAggDO, parcel, flags, new IdentityCollection());
    }

    public static void write(JobForFemalesFinalAggDO jobForFemalesFinalAggDO$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey answers -1 for an object not yet written in this collection, so a repeat writes
        // only its earlier key.
        int identity = identityCollection.getKey(jobForFemalesFinalAggDO$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(jobForFemalesFinalAggDO$$2));
            // A null docCount is sent as a -1 marker with no double; a value such as 3.0 goes out
            // as 1 then 3.0.
            if (jobForFemalesFinalAggDO$$2.docCount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(jobForFemalesFinalAggDO$$2.docCount.doubleValue());
            }
        }
    }

    @Override
    public JobForFemalesFinalAggDO getParcel() {
        return jobForFemalesFinalAggDO;
    }

    public static JobForFemalesFinalAggDO read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known identity means this object was already read from the same parcel; a
        // still-reserved one cannot be handed back, so reading stops.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                 throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (JobForFemalesFinalAggDO) identityCollection.get(identity);
        } else {
            // The new instance is registered before its field is read, so its slot exists while
            // docCount is filled in.
            int key = identityCollection.reserve();
            JobForFemalesFinalAggDO jobForFemalesFinalAggDO$$0 = new JobForFemalesFinalAggDO();
            identityCollection.put(key, jobForFemalesFinalAggDO$$0);
            // Reads the flag first and the double only when the flag is non-negative, matching the
            // order write used.
            jobForFemalesFinalAggDO$$0.docCount = parcel.readInt() < 0 ? null : parcel.readDouble();
            identityCollection.put(identity, jobForFemalesFinalAggDO$$0);
            return jobForFemalesFinalAggDO$$0;
        }
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }
}
