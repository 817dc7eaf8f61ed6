/*
 * Writes a JobFilter to an Android Parcel and reads it back as a flat sequence of ints plus three
 * string lists and a nested SlotDateDO. The IdentityCollection is shared with
 * SlotDateDO$$Parcelable, so an instance already written becomes a single back-reference key.
 * write and read must handle fields in exactly the same order. CREATOR rebuilds the wrapper
 * through read, and getParcel hands back the filter.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasator.candidate.ui.authentication.models.StringParcelConverter;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class JobFilter$$Parcelable implements Parcelable, ParcelWrapper<JobFilter> {

	private JobFilter jobFilter$$0;

	public JobFilter$$Parcelable(JobFilter jobFilter$$0) {
		this.jobFilter$$0 = jobFilter$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		// Each top-level write starts with an empty identity map, so keys are only meaningful
		// within this one parcel.
		write(jobFilter$$0, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * The layout is the identity key, then each field in a fixed order. Nullable fields are
	 * written as -1, or as 1 followed by the value. For example, maxSalary null writes -1, and
	 * maxSalary 50000 writes 1 then 50000.
	 */
	public static void write(JobFilter jobFilter$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(jobFilter$$1);
		// A key other than -1 means this instance was already written earlier in the parcel, so
		// only its key is emitted.
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// The new key is written before the fields so that read can register the instance
			// under the same key.
			parcel$$1.writeInt(identityMap$$0.put(jobFilter$$1));
			if (jobFilter$$1.maxSalary == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeInt(((int) jobFilter$$1.maxSalary));
			}
			if (jobFilter$$1.sorter == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeInt(((int) jobFilter$$1.sorter));
			}
			// Primitive booleans have no null marker and are written directly as 1 or 0.
			parcel$$1.writeInt(jobFilter$$1.maleOnlyJobs ? 1 : 0);
			if (jobFilter$$1.minSalary == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeInt(((int) jobFilter$$1.minSalary));
			}
			// slotRange is an int and is always written as is. Its default of -1 is therefore a
			// real value here, not a null marker.
			parcel$$1.writeInt(jobFilter$$1.slotRange);
			if (jobFilter$$1.nonAgencyJobs == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeInt(jobFilter$$1.nonAgencyJobs ? 1 : 0);
			}
			if (jobFilter$$1.minExp == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeInt(((int) jobFilter$$1.minExp));
			}
			new StringParcelConverter().toParcel(jobFilter$$1.companies, parcel$$1);
			parcel$$1.writeInt(jobFilter$$1.femaleOnlyJobs ? 1 : 0);
			new StringParcelConverter().toParcel(jobFilter$$1.industries, parcel$$1);
			if (jobFilter$$1.maxExp == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeInt(((int) jobFilter$$1.maxExp));
			}
			if (jobFilter$$1.trustedJobs == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeInt(jobFilter$$1.trustedJobs ? 1 : 0);
			}
			// Passes the same identity map so that a SlotDateDO shared with another object is
			// written only once.
			SlotDateDO$$Parcelable.write(jobFilter$$1.slotDate, parcel$$1, flags, identityMap$$0);
			if (jobFilter$$1.proficiencyLevel == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeInt(((int) jobFilter$$1.proficiencyLevel));
			}
			new StringParcelConverter().toParcel(jobFilter$$1.employmentTypes, parcel$$1);
			if (jobFilter$$1.directWalkIn == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeInt(jobFilter$$1.directWalkIn ? 1 : 0);
			}
		}
	}

	@Override
	public int describeContents() {
		// The parcel holds no file descriptors, so no content flags are reported.
		return 0;
	}

	@Override
	public JobFilter getParcel() {
		return jobFilter$$0;
	}

	/**
	 * Android looks up this static CREATOR to rebuild the wrapper, and each rebuild gets a fresh
	 * identity map.
	 */
	public static final Parcelable.Creator<JobFilter$$Parcelable> CREATOR = new Parcelable.Creator<JobFilter$$Parcelable>() {
		@Override
		public JobFilter$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new JobFilter$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public JobFilter$$Parcelable[] newArray(int size) {
			return new JobFilter$$Parcelable[size];
		}
	};

	/**
	 * Reads the fields back in the same order write produced them, so any reordering on one side
	 * corrupts every later field.
	 */
	public static JobFilter read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$3.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			// A key that is still only reserved refers to an object whose fields are still being
			// read, so it cannot be returned.
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((JobFilter) identityMap$$1.get(identity$$1));
		} else {
			// The new instance is stored under a reserved key before its fields are read, which
			// lets nested reads detect references back to it.
			int key$$0 = identityMap$$1.reserve();
			JobFilter jobFilter$$2 = new JobFilter();
			identityMap$$1.put(key$$0, jobFilter$$2);
			int int$$0 = parcel$$3.readInt();
			// A negative marker yields null; otherwise the next int is the value.
			jobFilter$$2.maxSalary = int$$0 < 0 ? null : ((int) parcel$$3.readInt());
			int int$$1 = parcel$$3.readInt();
			jobFilter$$2.sorter = int$$1 < 0 ? null : ((int) parcel$$3.readInt());
			int int$$2 = parcel$$3.readInt();
			// Any stored value other than 1 reads back as false.
			jobFilter$$2.maleOnlyJobs = int$$2 == 1 ? true : false;
			int int$$3 = parcel$$3.readInt();
			jobFilter$$2.minSalary = int$$3 < 0 ? null : ((int) parcel$$3.readInt());
			int int$$4 = parcel$$3.readInt();
			jobFilter$$2.slotRange = ((int) int$$4);
			int int$$5 = parcel$$3.readInt();
			jobFilter$$2.nonAgencyJobs = int$$5 < 0 ? null : parcel$$3.readInt() == 1;
			int int$$6 = parcel$$3.readInt();
			jobFilter$$2.minExp = int$$6 < 0 ? null : ((int) parcel$$3.readInt());
			jobFilter$$2.companies = ((List<String> ) new StringParcelConverter().fromParcel(parcel$$3));
			int int$$7 = parcel$$3.readInt();
			jobFilter$$2.femaleOnlyJobs = int$$7 == 1 ? true : false;
			jobFilter$$2.industries = ((List<String> ) new StringParcelConverter().fromParcel(parcel$$3));
			int int$$8 = parcel$$3.readInt();
			jobFilter$$2.maxExp = int$$8 < 0 ? null : ((int) parcel$$3.readInt());
			int int$$9 = parcel$$3.readInt();
			jobFilter$$2.trustedJobs = int$$9 < 0 ? null : parcel$$3.readInt() == 1;
			jobFilter$$2.slotDate = SlotDateDO$$Parcelable.read(parcel$$3, identityMap$$1);
			int int$$10 = parcel$$3.readInt();
			jobFilter$$2.proficiencyLevel = int$$10 < 0 ? null : ((int) parcel$$3.readInt());
			jobFilter$$2.employmentTypes = ((List<String> ) new StringParcelConverter().fromParcel(parcel$$3));
			int int$$11 = parcel$$3.readInt();
			jobFilter$$2.directWalkIn = int$$11 < 0 ? null : parcel$$3.readInt() == 1;
			// The instance is registered under the key read from the parcel, so later
			// back-references to that key return it.
			identityMap$$1.put(identity$$1, jobFilter$$2);
			return jobFilter$$2;
		}
	}

}
