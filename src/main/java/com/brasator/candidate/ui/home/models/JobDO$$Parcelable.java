/*
 * Parcels a JobDO and rebuilds it with Parceler's identity-keyed scheme. write emits a key, then
 * the highlight flag, the highlight texts via their wrapper, the index, id and type strings, and
 * the JobSourceDO via its wrapper. read consumes them in the same order. The index, id, source and
 * type fields are declared in BaseDO, and only highlightView and highlightTexts come from JobDO
 * itself.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class JobDO$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.JobDO>
{

    /**
     * The wrapped job, returned as-is by getParcel.
     */
    private com.brasator.candidate.ui.home.models.JobDO jobDO$$0;

    public JobDO$$Parcelable(com.brasator.candidate.ui.home.models.JobDO jobDO$$2) {
        jobDO$$0 = jobDO$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags$$0) {
        write(jobDO$$0, parcel$$3, flags$$0, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.home.models.JobDO jobDO$$1, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$0) {
        // A key other than -1 means this job was already written in this pass, so only the key
        // goes out.
        int identity$$0 = identityMap$$0.getKey(jobDO$$1);
        if (identity$$0 != -1) {
            parcel$$4 .writeInt(identity$$0);
        } else {
            parcel$$4 .writeInt(identityMap$$0 .put(jobDO$$1));
            // highlightView is a primitive boolean, so it needs no null marker: it is a single 1
            // or 0.
            parcel$$4 .writeInt(((jobDO$$1 .highlightView)?1:0));
            // Highlight texts and the source share this identity map, so an object repeated within
            // the parcel is written once.
            com.brasator.candidate.ui.home.models.TextHighlightsDO$$Parcelable.write(jobDO$$1 .highlightTexts, parcel$$4, flags$$1, identityMap$$0);
            parcel$$4 .writeString(jobDO$$1 .index);
            parcel$$4 .writeString(jobDO$$1 .id);
            com.brasator.candidate.ui.home.models.JobSourceDO$$Parcelable.write(jobDO$$1 .source, parcel$$4, flags$$1, identityMap$$0);
            parcel$$4 .writeString(jobDO$$1 .type);
        }
    }

    @Override
    public com.brasator.candidate.ui.home.models.JobDO getParcel() {
        return jobDO$$0;
    }

    public static final Parcelable.Creator<JobDO$$Parcelable> CREATOR = new Creator<JobDO$$Parcelable>() {


        @Override
        public JobDO$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new JobDO$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public JobDO$$Parcelable[] newArray(int size) {
            return new JobDO$$Parcelable[size];
        }
    };

    public static com.brasator.candidate.ui.home.models.JobDO read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        // The first int is the identity key; a key seen before returns the stored job.
        int identity$$1 = parcel$$1 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.brasator.candidate.ui.home.models.JobDO) identityMap$$1 .get(identity$$1));
        }
        // The job is reserved and stored before its fields are read so nested back references
        // resolve to it.
        int key$$1 = identityMap$$1 .reserve();
        com.brasator.candidate.ui.home.models.JobDO jobDO$$3 = new com.brasator.candidate.ui.home.models.JobDO();
        identityMap$$1 .put(key$$1, jobDO$$3);
        // Only an int of exactly 1 gives true; 0 or any other value gives false.
        jobDO$$3 .highlightView = (parcel$$1 .readInt())==1;
        jobDO$$3 .highlightTexts = com.brasator.candidate.ui.home.models.TextHighlightsDO$$Parcelable.read(parcel$$1, identityMap$$1);
        jobDO$$3 .index = parcel$$1 .readString();
        jobDO$$3 .id = parcel$$1 .readString();
        jobDO$$3 .source = com.brasator.candidate.ui.home.models.JobSourceDO$$Parcelable.read(parcel$$1, identityMap$$1);
        jobDO$$3 .type = parcel$$1 .readString();
        // Binds the stream's key to this job for later references in the same parcel.
        identityMap$$1 .put(identity$$1, jobDO$$3);
        return jobDO$$3;
    }
}
