/*
 * Writes a JobForFemalesDO to a Parcel and reads it back. Its nested finalAggDO is delegated to
 * JobForFemalesFinalAggDO$$Parcelable with the same IdentityCollection, so shared instances become
 * back-reference keys. docCount follows as a nullable double. write and read must keep the same
 * field order.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class JobForFemalesDO$$Parcelable implements Parcelable, ParcelWrapper<JobForFemalesDO> {

	private JobForFemalesDO jobForFemalesDO$$0;

	public JobForFemalesDO$$Parcelable(JobForFemalesDO jobForFemalesDO$$0) {
		this.jobForFemalesDO$$0 = jobForFemalesDO$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(jobForFemalesDO$$0, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * The layout is the identity key, then the nested aggregate, then docCount. An instance
	 * already in the map writes only its key.
	 */
	public static void write(JobForFemalesDO jobForFemalesDO$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(jobForFemalesDO$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(jobForFemalesDO$$1));
			JobForFemalesFinalAggDO$$Parcelable.write(jobForFemalesDO$$1.finalAggDO, parcel$$1, flags, identityMap$$0);
			// A null docCount writes -1; otherwise it writes 1 followed by the double. For
			// example, 12.0 becomes 1 then 12.0.
			if (jobForFemalesDO$$1.docCount == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeDouble(jobForFemalesDO$$1.docCount);
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public JobForFemalesDO getParcel() {
		return jobForFemalesDO$$0;
	}

	public static final Parcelable.Creator<JobForFemalesDO$$Parcelable> CREATOR = new Parcelable.Creator<JobForFemalesDO$$Parcelable>() {
		@Override
		public JobForFemalesDO$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new JobForFemalesDO$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public JobForFemalesDO$$Parcelable[] newArray(int size) {
			return new JobForFemalesDO$$Parcelable[size];
		}
	};

	/**
	 * The instance is placed under a reserved key before the nested aggregate is read. A reference
	 * back to it during that read therefore raises the loop error instead of recursing.
	 */
	public static JobForFemalesDO read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$3.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((JobForFemalesDO) identityMap$$1.get(identity$$1));
		} else {
			int key$$0 = identityMap$$1.reserve();
			JobForFemalesDO jobForFemalesDO$$2 = new JobForFemalesDO();
			identityMap$$1.put(key$$0, jobForFemalesDO$$2);
			jobForFemalesDO$$2.finalAggDO = JobForFemalesFinalAggDO$$Parcelable.read(parcel$$3, identityMap$$1);
			int int$$0 = parcel$$3.readInt();
			// A negative marker means null; otherwise the next double is read.
			jobForFemalesDO$$2.docCount = int$$0 < 0 ? null : parcel$$3.readDouble();
			identityMap$$1.put(identity$$1, jobForFemalesDO$$2);
			return jobForFemalesDO$$2;
		}
	}

}
