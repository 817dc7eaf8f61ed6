/*
 * Serializes a JobForMalesFinalAggDO, the final_agg block of JobForMalesDO, into an Android Parcel
 * and rebuilds it. JobForMalesDO$$Parcelable calls the static write and read directly with its own
 * IdentityCollection, while CREATOR and writeToParcel start a new one when this type is parcelled
 * alone. The record is an identity int, then, on first sight only, a presence flag and docCount.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class JobForMalesFinalAggDO$$Parcelable
    implements Parcelable, ParcelWrapper<JobForMalesFinalAggDO>
{

    private JobForMalesFinalAggDO jobForMalesFinalAggDO;

    public static final Parcelable.Creator<JobForMalesFinalAggDO$$Parcelable> CREATOR
        = new Creator<JobForMalesFinalAggDO$$Parcelable>() {
            @Override
            public JobForMalesFinalAggDO$$Parcelable createFromParcel(Parcel parcel) {
                return new JobForMalesFinalAggDO$$Parcelable(JobForMalesFinalAggDO$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public JobForMalesFinalAggDO$$Parcelable[] newArray(int i) {
                // Lets Android build typed arrays of this wrapper; newArray(4) gives four null
                // slots.
                return new JobForMalesFinalAggDO$$Parcelable[i] ;
            }
        };

    public JobForMalesFinalAggDO$$Parcelable(JobForMalesFinalAggDO jobForMalesFinalAggDO$$2) {
        jobForMalesFinalAggDO = jobForMalesFinalAggDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(jobForMalesFinalAggDO, parcel, flags, new IdentityCollection());
    }

    public static void write(JobForMalesFinalAggDO jobForMalesFinalAggDO$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(jobForMalesFinalAggDO$$2);
        // Already written in this collection: the key alone stands in for the whole object, and
        // read returns the stored instance.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(jobForMalesFinalAggDO$$2));
            // A null docCount becomes flag -1 and nothing more; 7.5 becomes flag 1 then double
            // 7.5.
            if (jobForMalesFinalAggDO$$2.docCount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(jobForMalesFinalAggDO$$2.docCount.doubleValue());
            }
        }
    }

    @Override
    public JobForMalesFinalAggDO getParcel() {
        return jobForMalesFinalAggDO;
    }

    public static JobForMalesFinalAggDO read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                 // A reserved identity has no finished instance to return, so reading stops with
                 // this exception.
                 throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (JobForMalesFinalAggDO) identityCollection.get(identity);
        } else {
            int key = identityCollection.reserve();
            JobForMalesFinalAggDO jobForMalesFinalAggDO$$0 = new JobForMalesFinalAggDO();
            identityCollection.put(key, jobForMalesFinalAggDO$$0);
            // The ternary reads the flag first; a negative flag skips the double, keeping the
            // parcel position aligned with write.
            jobForMalesFinalAggDO$$0.docCount = parcel.readInt() < 0 ? null : parcel.readDouble();
            identityCollection.put(identity, jobForMalesFinalAggDO$$0);
            return jobForMalesFinalAggDO$$0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
