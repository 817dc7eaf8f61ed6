/*
 * Moves a JobForMalesDO through an Android Parcel: its nullable docCount and then its nested
 * finalAgg, which it hands to JobForMalesFinalAggDO$$Parcelable with the same IdentityCollection.
 * Sharing that collection means an object reached twice within one write is sent once and read
 * back as one instance. Write and read must visit the fields in the same order, since the parcel
 * carries no field names.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class JobForMalesDO$$Parcelable
    implements Parcelable, ParcelWrapper<JobForMalesDO>
{

    private JobForMalesDO jobForMalesDO;

    public static final Parcelable.Creator<JobForMalesDO$$Parcelable> CREATOR
        = new Creator<JobForMalesDO$$Parcelable>() {
            @Override
            public JobForMalesDO$$Parcelable createFromParcel(Parcel parcel) {
                // A fresh collection per parcel, so identities never carry over from one parcel to
                // another.
                return new JobForMalesDO$$Parcelable(JobForMalesDO$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public JobForMalesDO$$Parcelable[] newArray(int i) {
                return new JobForMalesDO$$Parcelable[i] ;
            }
        };

    public JobForMalesDO$$Parcelable(JobForMalesDO jobForMalesDO$$2) {
        jobForMalesDO = jobForMalesDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(jobForMalesDO, parcel, flags, new IdentityCollection());
    }

    public static void write(JobForMalesDO jobForMalesDO$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(jobForMalesDO$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // First sighting: put records the object, and the key it returns goes out before the
            // fields.
            parcel.writeInt(identityCollection.put(jobForMalesDO$$2));
            if (jobForMalesDO$$2.docCount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(jobForMalesDO$$2.docCount.doubleValue());
            }
            // Passing the same collection and flags lets the nested writer emit just a key if it
            // has already seen that instance.
            JobForMalesFinalAggDO$$Parcelable.write(jobForMalesDO$$2.finalAgg, parcel, flags, identityCollection);
        }
    }

    @Override
    public JobForMalesDO getParcel() {
        return jobForMalesDO;
    }

    public static JobForMalesDO read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                 throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (JobForMalesDO) identityCollection.get(identity);
        } else {
            int key = identityCollection.reserve();
            JobForMalesDO jobForMalesDO$$0 = new JobForMalesDO();
            identityCollection.put(key, jobForMalesDO$$0);
            // Order mirrors write: presence flag, optional double, then the nested block; swapping
            // these lines would misread every later value.
            jobForMalesDO$$0.docCount = parcel.readInt() < 0 ? null : parcel.readDouble();
            jobForMalesDO$$0.finalAgg = JobForMalesFinalAggDO$$Parcelable.read(parcel, identityCollection);
            // After the fields, the instance is also stored under the identity read from the
            // parcel, so later references to that identity resolve to it.
            identityCollection.put(identity, jobForMalesDO$$0);
            return jobForMalesDO$$0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
