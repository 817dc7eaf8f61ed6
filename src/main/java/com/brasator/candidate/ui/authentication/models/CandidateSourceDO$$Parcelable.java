/*
 * Converts a CandidateSourceDO to and from an Android Parcel by writing its parcelled fields in
 * one fixed order and reading them back in exactly the same order. Nested models go through their
 * own $$Parcelable write and read methods, and list fields go through converter classes. All of
 * these share one IdentityCollection, so an object reached twice is written once and is later
 * referenced by its integer key. CREATOR builds a wrapper from a parcel by calling read with a
 * fresh collection, writeToParcel calls write the same way, and getParcel hands back the wrapped
 * model.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CandidateSourceDO$$Parcelable implements Parcelable, ParcelWrapper<CandidateSourceDO> {

    private CandidateSourceDO candidateSourceDO$$0;

    public static final Creator<CandidateSourceDO$$Parcelable> CREATOR
            = new Creator<CandidateSourceDO$$Parcelable>() {
        @Override
        public CandidateSourceDO$$Parcelable createFromParcel(Parcel parcel) {
            return new CandidateSourceDO$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        @Override
        public CandidateSourceDO$$Parcelable[] newArray(int size) {
            return new CandidateSourceDO$$Parcelable[size];
        }
    };

    public CandidateSourceDO$$Parcelable(CandidateSourceDO candidateSourceDO) {
        candidateSourceDO$$0 = candidateSourceDO;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(candidateSourceDO$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CandidateSourceDO candidate, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(candidate);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int newIdentity = identityMap.put(candidate);
            parcel.writeInt(newIdentity);
            parcel.writeString(candidate.resume);
            parcel.writeString(candidate.alternateEmail);
            // Nullable numbers and booleans use a marker int: -1 for null, or 1 followed by the
            // value. For example, totalExperienceUser = 7 writes 1 then 7, while null writes only
            // -1. Read must consume the same number of ints, or every later field shifts.
            if (candidate.totalExperienceUser == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(candidate.totalExperienceUser);
            }
            AddressDO$$Parcelable.write(candidate.address, parcel, flags, identityMap);
            // userData and user are both written with the same identityMap. When setUser has made
            // them the same object, the second write emits only its key, and read restores one
            // shared instance.
            UserDO$$Parcelable.write(candidate.userData, parcel, flags, identityMap);
            if (candidate.profileCompletion == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(candidate.profileCompletion);
            }
            SalaryInfoDO$$Parcelable.write(candidate.salaryInfoDO, parcel, flags, identityMap);
            // A new converter instance is created for each list field; that converter alone
            // decides how the list and its null case are laid out in the parcel.
            new StringParcelConverter().toParcel(candidate.languagesKnown, parcel);
            if (candidate.isExperienced == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // Booleans are stored as 1 or 0 after the marker; read maps only 1 back to true.
                parcel.writeInt(candidate.isExperienced ? 1 : 0);
            }
            new EducationConverter().toParcel(candidate.educations, parcel);
            ExpectationDO$$Parcelable.write(candidate.expectation, parcel, flags, identityMap);
            new FunctionalAreaConverter().toParcel(candidate.functionalAreas, parcel);
            new ExperienceConverter().toParcel(candidate.experiences, parcel);
            parcel.writeString(candidate.resumeUploadedOn);
            parcel.writeString(candidate.resumeUrl);
            if (candidate.totalExperience == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(candidate.totalExperience);
            }
            parcel.writeString(candidate.alternateMobile);
            new DiplomaConverter().toParcel(candidate.diplomas, parcel);
            new IntegerParcelConverter().toParcel(candidate.functionalAreasList, parcel);
            parcel.writeString(candidate.id);
            UserDO$$Parcelable.write(candidate.user, parcel, flags, identityMap);
            if (candidate.isProfiled == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(candidate.isProfiled ? 1 : 0);
            }
            new SkillRatingConverter().toParcel(candidate.skillRatings, parcel);
        }
    }

    @Override
    public CandidateSourceDO getParcel() {
        return candidateSourceDO$$0;
    }

    /**
     * Reads the identity key first, and a key already known returns the instance built earlier, so
     * repeated references come back as one object. For a new key, an empty CandidateSourceDO is
     * bound to a reserved key before any field is read, so nested reads that point back at this
     * candidate find it in the map. Field reads must stay in exactly the order that write uses.
     */
    public static CandidateSourceDO read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key still marked reserved in identityMap is treated as an instance loop, and
            // deserialisation stops with ParcelerRuntimeException instead of returning the object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CandidateSourceDO) identityMap.get(identity);
        } else {
            int reservation = identityMap.reserve();
            CandidateSourceDO candidate = new CandidateSourceDO();
            identityMap.put(reservation, candidate);
            candidate.resume = parcel.readString();
            candidate.alternateEmail = parcel.readString();
            int totalExperienceUserFlag = parcel.readInt();
            // A negative marker means the value was null and nothing follows; otherwise the next
            // int is the value itself.
            Integer totalExperienceUser = totalExperienceUserFlag < 0 ? null : parcel.readInt();
            candidate.totalExperienceUser = totalExperienceUser;
            candidate.address = AddressDO$$Parcelable.read(parcel, identityMap);
            candidate.userData = UserDO$$Parcelable.read(parcel, identityMap);
            int profileCompletionFlag = parcel.readInt();
            Double profileCompletion = profileCompletionFlag < 0 ? null : parcel.readDouble();
            candidate.profileCompletion = profileCompletion;
            candidate.salaryInfoDO = SalaryInfoDO$$Parcelable.read(parcel, identityMap);
            candidate.languagesKnown = (List) new StringParcelConverter().fromParcel(parcel);
            int isExperiencedFlag = parcel.readInt();
            // Any stored int other than 1 reads as false.
            Boolean isExperienced = isExperiencedFlag < 0 ? null : parcel.readInt() == 1;
            candidate.isExperienced = isExperienced;
            candidate.educations = (List) new EducationConverter().fromParcel(parcel);
            candidate.expectation = ExpectationDO$$Parcelable.read(parcel, identityMap);
            candidate.functionalAreas = (List) new FunctionalAreaConverter().fromParcel(parcel);
            candidate.experiences = (List) new ExperienceConverter().fromParcel(parcel);
            candidate.resumeUploadedOn = parcel.readString();
            candidate.resumeUrl = parcel.readString();
            int totalExperienceFlag = parcel.readInt();
            Double totalExperience = totalExperienceFlag < 0 ? null : parcel.readDouble();
            candidate.totalExperience = totalExperience;
            candidate.alternateMobile = parcel.readString();
            candidate.diplomas = (List) new DiplomaConverter().fromParcel(parcel);
            candidate.functionalAreasList = (List) new IntegerParcelConverter().fromParcel(parcel);
            candidate.id = parcel.readString();
            candidate.user = UserDO$$Parcelable.read(parcel, identityMap);
            int isProfiledFlag = parcel.readInt();
            Boolean isProfiled = isProfiledFlag < 0 ? null : parcel.readInt() == 1;
            candidate.isProfiled = isProfiled;
            candidate.skillRatings = (List) new SkillRatingConverter().fromParcel(parcel);
            // Records the finished candidate under the key read from the parcel, which is the key
            // that later references in this payload carry.
            identityMap.put(identity, candidate);
            return candidate;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
