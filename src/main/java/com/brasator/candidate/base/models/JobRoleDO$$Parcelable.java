/*
 * Wrapper that carries a JobRoleDO through an Android Parcel using the Parceler runtime.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read methods. These must visit the fields in exactly the same order, because a Parcel stores
 * no field names. Each object is written first as an integer identity: a repeated reference writes
 * only that key, and read returns the instance already registered under it. Every nullable boxed
 * field is preceded by a flag, -1 for null or 1 for present.
 */
package com.brasator.candidate.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasator.candidate.ui.authentication.models.StringParcelConverter;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class JobRoleDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.base.models.JobRoleDO> {

    private com.brasator.candidate.base.models.JobRoleDO jobRoleDO$$0;

    public JobRoleDO$$Parcelable(com.brasator.candidate.base.models.JobRoleDO jobRoleDO$$2) {
        jobRoleDO$$0 = jobRoleDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new identity map per top-level write means identities are numbered only within this
        // one Parcel.
        write(jobRoleDO$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.base.models.JobRoleDO jobRoleDO$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written in this pass. Otherwise only its
        // existing key goes out, so a shared reference is stored once.
        int identity$$0 = identityMap$$0.getKey(jobRoleDO$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new key, which is written ahead of the
            // fields so that read can register the object under the same number.
            parcel$$1.writeInt(identityMap$$0.put(jobRoleDO$$1));
            parcel$$1.writeString(jobRoleDO$$1.image);
            // Boxed Double encoding: -1 alone means null, otherwise 1 followed by the double. read
            // tests readInt() < 0 to decide whether a value follows.
            if (jobRoleDO$$1.vacancies == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeDouble(jobRoleDO$$1.vacancies);
            }
            // The converter writes the synonyms list in its own format, and it must stay at this
            // position so read calls the converter at the matching point.
            new StringParcelConverter().toParcel(jobRoleDO$$1.synonyms, parcel$$1);
            if (jobRoleDO$$1.featuredForJpPlan == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                // A Boolean becomes the presence flag 1 and then 1 for true or 0 for false, so
                // true is written as 1, 1 and null as a single -1.
                parcel$$1.writeInt(jobRoleDO$$1.featuredForJpPlan ? 1 : 0);
            }
            parcel$$1.writeString(jobRoleDO$$1.name);
            if (jobRoleDO$$1.preferredSalaryFormat == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeDouble(jobRoleDO$$1.preferredSalaryFormat);
            }
            if (jobRoleDO$$1.isPopular == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(jobRoleDO$$1.isPopular ? 1 : 0);
            }
            if (jobRoleDO$$1.id == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                // id is a Long, so it uses writeLong, and read must use readLong at this point
                // instead of readDouble.
                parcel$$1.writeLong(jobRoleDO$$1.id);
            }
            parcel$$1.writeString(jobRoleDO$$1.shortName);
            parcel$$1.writeString(jobRoleDO$$1.fullImage);
            if (jobRoleDO$$1.candidateCount == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeDouble(jobRoleDO$$1.candidateCount);
            }
            parcel$$1.writeString(jobRoleDO$$1.slug);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents bitmask is 0.
        return 0;
    }

    @Override
    public com.brasator.candidate.base.models.JobRoleDO getParcel() {
        return jobRoleDO$$0;
    }

    public static final Creator<com.brasator.candidate.base.models.JobRoleDO$$Parcelable> CREATOR = new Creator<com.brasator.candidate.base.models.JobRoleDO$$Parcelable>() {

        @Override
        public com.brasator.candidate.base.models.JobRoleDO$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each unparcel builds a fresh identity map, matching the fresh map used on the write
            // side.
            return new com.brasator.candidate.base.models.JobRoleDO$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.brasator.candidate.base.models.JobRoleDO$$Parcelable[] newArray(int size) {
            return new com.brasator.candidate.base.models.JobRoleDO$$Parcelable[size];
        }
    };

    public static com.brasator.candidate.base.models.JobRoleDO read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known identity means this object was already read earlier in the same Parcel, so the
        // same instance is returned and shared references stay shared.
        if (identityMap$$1.containsKey(identity$$1)) {
            // An identity still marked reserved cannot yield a finished instance, so reading stops
            // with ParcelerRuntimeException.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brasator.candidate.base.models.JobRoleDO) identityMap$$1.get(identity$$1);
        } else {
            // The empty instance is stored under a reserved key before any field is read, so reads
            // of nested objects can refer back to it.
            int key$$0 = identityMap$$1.reserve();
            com.brasator.candidate.base.models.JobRoleDO jobRoleDO$$3 = new com.brasator.candidate.base.models.JobRoleDO();
            identityMap$$1.put(key$$0, jobRoleDO$$3);
            jobRoleDO$$3.image = parcel$$3.readString();
            // The ternary reads the presence flag first, and only a non-negative flag goes on to
            // read the double, which mirrors the layout that write uses.
            jobRoleDO$$3.vacancies = parcel$$3.readInt() < 0 ? null : parcel$$3.readDouble();
            jobRoleDO$$3.synonyms = (List) new StringParcelConverter().fromParcel(parcel$$3);
            // Flag, then value: after a present flag, 1 reads as true and any other int as false.
            jobRoleDO$$3.featuredForJpPlan = parcel$$3.readInt() < 0 ? null : parcel$$3.readInt() == 1;
            jobRoleDO$$3.name = parcel$$3.readString();
            jobRoleDO$$3.preferredSalaryFormat = parcel$$3.readInt() < 0 ? null : parcel$$3.readDouble();
            jobRoleDO$$3.isPopular = parcel$$3.readInt() < 0 ? null : parcel$$3.readInt() == 1;
            jobRoleDO$$3.id = parcel$$3.readInt() < 0 ? null : parcel$$3.readLong();
            jobRoleDO$$3.shortName = parcel$$3.readString();
            jobRoleDO$$3.fullImage = parcel$$3.readString();
            jobRoleDO$$3.candidateCount = parcel$$3.readInt() < 0 ? null : parcel$$3.readDouble();
            jobRoleDO$$3.slug = parcel$$3.readString();
            // Also registering under the identity taken from the Parcel lets later back-references
            // with that number resolve to this instance.
            identityMap$$1.put(identity$$1, jobRoleDO$$3);
            return jobRoleDO$$3;
        }
    }
}
