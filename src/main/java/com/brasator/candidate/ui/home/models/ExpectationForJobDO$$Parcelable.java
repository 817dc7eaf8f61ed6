/*
 * Copies an ExpectationForJobDO into and out of an Android Parcel. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and pass it to the static write and read. Nested wrappers call
 * write and read with the same collection, so an object reached twice is written once and
 * afterwards only as its integer identity. read must consume values in exactly the order write
 * produces them: identity, work-experience requirements, gender preference, degrees,
 * specializations, eight nullable scalars, then the age-preference object.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExpectationForJobDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.ExpectationForJobDO> {

/**
 * Instance returned by getParcel; it is set in the constructor or, for an instance built by
 * CREATOR, by read.
 */
private com.brasator.candidate.ui.home.models.ExpectationForJobDO expectationForJobDO$$0;

public ExpectationForJobDO$$Parcelable(com.brasator.candidate.ui.home.models.ExpectationForJobDO expectationForJobDO$$2) {
    this.expectationForJobDO$$0 = expectationForJobDO$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new collection per top-level write means identities are numbered from scratch for each
    // parcel.
    write(expectationForJobDO$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
}

public static void write(com.brasator.candidate.ui.home.models.ExpectationForJobDO expectationForJobDO$$1, android.os.Parcel parcel$$1, int parcelableFlags, org.parceler.IdentityCollection identityMap$$0) {
    // getKey gives -1 when this collection has not seen the object yet.
    int identity$$0 = identityMap$$0.getKey(expectationForJobDO$$1);
    if (identity$$0 != -1) {
    // Already written earlier in this parcel: only its identity goes out, and the reader resolves
    // it from its own map.
    parcel$$1.writeInt(identity$$0);
    } else {
    // put registers the object and returns its new identity; the identity goes out before any
    // field so read can pair them up.
    parcel$$1.writeInt(identityMap$$0.put(expectationForJobDO$$1));
    com.brasator.candidate.ui.referandearn.models.WorkExpRequirementsDO$$Parcelable.write(expectationForJobDO$$1.workExpRequirementsDO, parcel$$1, parcelableFlags, identityMap$$0);
    parcel$$1.writeString(expectationForJobDO$$1.genderPreference);
    // Both lists are written by their converter classes rather than field by field here, and read
    // uses the same converters.
    new com.brasator.candidate.ui.home.models.DegreeListConverter().toParcel(expectationForJobDO$$1.degreeDOs, parcel$$1);
    new com.brasator.candidate.ui.home.models.SpecializationConverter().toParcel(expectationForJobDO$$1.specializationDOs, parcel$$1);
    // Each boxed scalar is preceded by a marker: -1 for null, otherwise 1 and then the value. For
    // example, isNoticePeriodRequired = false writes 1 then 0, and null writes only -1.
    if (expectationForJobDO$$1.isNoticePeriodRequired == null) {
    parcel$$1.writeInt(-1);
    } else {
    parcel$$1.writeInt(1);
    parcel$$1.writeInt(expectationForJobDO$$1.isNoticePeriodRequired ? 1 : 0);
    }
    if (expectationForJobDO$$1.maxExperience == null) {
    parcel$$1.writeInt(-1);
    } else {
    parcel$$1.writeInt(1);
    parcel$$1.writeDouble(expectationForJobDO$$1.maxExperience);
    }
    if (expectationForJobDO$$1.isGenderPrefMandatory == null) {
    parcel$$1.writeInt(-1);
    } else {
    parcel$$1.writeInt(1);
    parcel$$1.writeInt(expectationForJobDO$$1.isGenderPrefMandatory ? 1 : 0);
    }
    if (expectationForJobDO$$1.proficiencyLevel == null) {
    parcel$$1.writeInt(-1);
    } else {
    parcel$$1.writeInt(1);
    parcel$$1.writeDouble(expectationForJobDO$$1.proficiencyLevel);
    }
    if (expectationForJobDO$$1.minPreferredAge == null) {
    parcel$$1.writeInt(-1);
    } else {
    parcel$$1.writeInt(1);
    parcel$$1.writeDouble(expectationForJobDO$$1.minPreferredAge);
    }
    if (expectationForJobDO$$1.isExpectedSalaryRequired == null) {
    parcel$$1.writeInt(-1);
    } else {
    parcel$$1.writeInt(1);
    parcel$$1.writeInt(expectationForJobDO$$1.isExpectedSalaryRequired ? 1 : 0);
    }
    if (expectationForJobDO$$1.minExperience == null) {
    parcel$$1.writeInt(-1);
    } else {
    parcel$$1.writeInt(1);
    parcel$$1.writeDouble(expectationForJobDO$$1.minExperience);
    }
    if (expectationForJobDO$$1.maxPreferredAge == null) {
    parcel$$1.writeInt(-1);
    } else {
    parcel$$1.writeInt(1);
    parcel$$1.writeDouble(expectationForJobDO$$1.maxPreferredAge);
    }
    // Passes the shared identityMap on, so objects already written through the nested wrappers are
    // not written again.
    com.brasator.candidate.ui.home.models.NormalisedAgePreferenceDO$$Parcelable.write(expectationForJobDO$$1.normalisedAgePreferenceDO, parcel$$1, parcelableFlags, identityMap$$0);
    }
}

@Override
public com.brasator.candidate.ui.home.models.ExpectationForJobDO getParcel() {
    return expectationForJobDO$$0;
}

public static final Parcelable.Creator<ExpectationForJobDO$$Parcelable> CREATOR = new Parcelable.Creator<ExpectationForJobDO$$Parcelable>() {
    @Override
    public ExpectationForJobDO$$Parcelable createFromParcel(Parcel parcel$$3) {
        // A fresh collection per top-level read matches the fresh one used by writeToParcel.
        return new ExpectationForJobDO$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public ExpectationForJobDO$$Parcelable[] newArray(int size) {
        return new ExpectationForJobDO$$Parcelable[size];
    }
};

public static com.brasator.candidate.ui.home.models.ExpectationForJobDO read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    // A known identity means the object was read earlier in this parcel, so the existing instance
    // is returned without reading any more data.
    if (identityMap$$1.containsKey(identity$$1)) {
        // A reserved identity means that object is still being built, so its fields cannot be
        // returned complete.
        if (identityMap$$1.isReserved(identity$$1)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (com.brasator.candidate.ui.home.models.ExpectationForJobDO) identityMap$$1.get(identity$$1);
    } else {
        // Reserves a slot and stores the empty instance in it before any nested object is read.
        // The parcel's own identity is mapped only after every field has been filled.
        int reservation$$0 = identityMap$$1.reserve();
        com.brasator.candidate.ui.home.models.ExpectationForJobDO expectationForJobDO$$3 = new com.brasator.candidate.ui.home.models.ExpectationForJobDO();
        identityMap$$1.put(reservation$$0, expectationForJobDO$$3);
        expectationForJobDO$$3.workExpRequirementsDO = com.brasator.candidate.ui.referandearn.models.WorkExpRequirementsDO$$Parcelable.read(parcel$$4, identityMap$$1);
        expectationForJobDO$$3.genderPreference = parcel$$4.readString();
        expectationForJobDO$$3.degreeDOs = new com.brasator.candidate.ui.home.models.DegreeListConverter().fromParcel(parcel$$4);
        expectationForJobDO$$3.specializationDOs = new com.brasator.candidate.ui.home.models.SpecializationConverter().fromParcel(parcel$$4);
        // The marker readInt runs first, and the second readInt runs only when the marker is not
        // negative; 1 becomes true and any other value false.
        expectationForJobDO$$3.isNoticePeriodRequired = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt() == 1;
        // Same marker check, followed by a readDouble. The order of these lines must match write
        // exactly, or every later value is read from the wrong position.
        expectationForJobDO$$3.maxExperience = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
        expectationForJobDO$$3.isGenderPrefMandatory = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt() == 1;
        expectationForJobDO$$3.proficiencyLevel = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
        expectationForJobDO$$3.minPreferredAge = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
        expectationForJobDO$$3.isExpectedSalaryRequired = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt() == 1;
        expectationForJobDO$$3.minExperience = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
        expectationForJobDO$$3.maxPreferredAge = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
        expectationForJobDO$$3.normalisedAgePreferenceDO = com.brasator.candidate.ui.home.models.NormalisedAgePreferenceDO$$Parcelable.read(parcel$$4, identityMap$$1);
        // Maps the written identity to the finished object, so a later reference to the same
        // identity returns this instance.
        identityMap$$1.put(identity$$1, expectationForJobDO$$3);
        return expectationForJobDO$$3;
    }
}

@Override
public int describeContents() {
    // Returns 0 because no file descriptors are written into the parcel.
    return 0;
}
}
