/*
 * Carries a JobSearchPreferenceDO across an Android Parcel using the same identity-keyed layout as
 * the other preference wrappers. The static write emits an instance key and then lookingForJob, id
 * and availability. The static read consumes them in that same order and rebuilds the object with
 * its no-argument constructor. Both directions share one IdentityCollection per top-level call, so
 * an instance met twice is written once and read back as one object.
 */
package com.brasator.candidate.ui.settings.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class JobSearchPreferenceDO$$Parcelable
    implements Parcelable, ParcelWrapper<JobSearchPreferenceDO>
{

    /**
     * Instance held for writeToParcel and handed back by getParcel.
     */
    private JobSearchPreferenceDO jobSearchPreferenceDO$$0;
    public final static Parcelable.Creator<JobSearchPreferenceDO$$Parcelable> CREATOR = new Parcelable.Creator<JobSearchPreferenceDO$$Parcelable>() {


        @SuppressWarnings({
            "unchecked",
            "all"
        })
        public JobSearchPreferenceDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // The map starts empty, so the first key read is always new and leads to a fresh
            // object.
            return new JobSearchPreferenceDO$$Parcelable(JobSearchPreferenceDO$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        public JobSearchPreferenceDO$$Parcelable[] newArray(int size) {
            return new JobSearchPreferenceDO$$Parcelable[size] ;
        }

    }
    ;

    public JobSearchPreferenceDO$$Parcelable(JobSearchPreferenceDO jobSearchPreferenceDO$$2) {
        jobSearchPreferenceDO$$0 = jobSearchPreferenceDO$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(jobSearchPreferenceDO$$0, parcel$$0, flags, new IdentityCollection());
    }

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public static void write(JobSearchPreferenceDO jobSearchPreferenceDO$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A result of -1 means the object is not yet known to this pass.
        int identity$$0 = identityMap$$0 .getKey(jobSearchPreferenceDO$$1);
        if (identity$$0 != (-1)) {
            // Only the existing key is written, with no fields, for a repeat of an object already
            // written.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The key returned by put precedes the fields so read can register the instance under
            // it.
            parcel$$1 .writeInt(identityMap$$0 .put(jobSearchPreferenceDO$$1));
            // For the nullable Boolean, -1 stands for null. Otherwise 1 is written, then 1 for
            // true or 0 for false.
            if (((JobSearchPreferenceDO) jobSearchPreferenceDO$$1).lookingForJob == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((JobSearchPreferenceDO) jobSearchPreferenceDO$$1).lookingForJob?1 :0);
            }
            parcel$$1 .writeString(((JobSearchPreferenceDO) jobSearchPreferenceDO$$1).id);
            // The Integer uses a separate marker, so any stored value round-trips. For example,
            // availability 3 writes 1 then 3, null writes -1, and a stored -1 writes 1 then -1 and
            // still reads back as -1.
            if (((JobSearchPreferenceDO) jobSearchPreferenceDO$$1).availability == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((JobSearchPreferenceDO) jobSearchPreferenceDO$$1).availability);
            }
        }
    }

    public int describeContents() {
        return  0;
    }

    public JobSearchPreferenceDO getParcel() {
        return jobSearchPreferenceDO$$0;
    }

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public static JobSearchPreferenceDO read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // A known key returns the instance already built rather than reading any fields.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((JobSearchPreferenceDO) identityMap$$1 .get(identity$$1));
        } else {
            // The instance is reserved and stored before its fields are filled, so a
            // self-reference inside the parcel can find it.
            int key$$0 = identityMap$$1 .reserve();
            JobSearchPreferenceDO jobSearchPreferenceDO$$2 = new JobSearchPreferenceDO();
            identityMap$$1 .put(key$$0, jobSearchPreferenceDO$$2);
            Boolean boolean$$0;
            // A negative marker means null. Otherwise the following int decides, and only 1 maps
            // to true.
            if (parcel$$2 .readInt() < 0) {
                boolean$$0 = null;
            } else {
                boolean$$0 = parcel$$2 .readInt()==1?true:false;
            }
            ((JobSearchPreferenceDO) jobSearchPreferenceDO$$2).lookingForJob = boolean$$0;
            ((JobSearchPreferenceDO) jobSearchPreferenceDO$$2).id = parcel$$2 .readString();
            Integer int$$0;
            // The marker is checked first, and the value int is read only when the marker is not
            // negative, keeping the read position in step with write.
            if (parcel$$2 .readInt() < 0) {
                int$$0 = null;
            } else {
                int$$0 = parcel$$2 .readInt();
            }
            ((JobSearchPreferenceDO) jobSearchPreferenceDO$$2).availability = int$$0;
            // Registers the parcel's own key so later references to it in the same parcel return
            // this object.
            identityMap$$1 .put(identity$$1, jobSearchPreferenceDO$$2);
            return jobSearchPreferenceDO$$2;
        }
    }

}
