/*
 * Flattens a JobSourceDO into an Android Parcel and rebuilds it, so the object can be passed
 * between Android components. write and read walk the fields in one fixed order. Nested objects go
 * to their own $$Parcelable helpers and lists go to converter classes, all sharing one
 * IdentityCollection, so an object reached twice is written once and restored as the same
 * instance. Nullable boxed values carry a leading int marker, and plain booleans travel as 1 or 0.
 * Any change to the field order in write must be made in read too, or every later field is read
 * from the wrong position.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasator.candidate.ui.authentication.models.StringParcelConverter;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one JobSourceDO so it can be handed to Android APIs that take a Parcelable; getParcel
 * returns the wrapped object as it was given.
 */
public class JobSourceDO$$Parcelable
    implements Parcelable, ParcelWrapper<JobSourceDO>
{

    private JobSourceDO jobSource$$0;
    /**
     * Android calls createFromParcel to rebuild a wrapper; each call starts a fresh
     * IdentityCollection, so identity keys only have meaning within one top-level parcel.
     */
    public final static JobSourceDO$$Parcelable.Creator<JobSourceDO$$Parcelable> CREATOR = new JobSourceDO$$Parcelable.Creator<JobSourceDO$$Parcelable>() {


        public JobSourceDO$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new JobSourceDO$$Parcelable(JobSourceDO$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public JobSourceDO$$Parcelable[] newArray(int size) {
            return new JobSourceDO$$Parcelable[size] ;
        }

    }
    ;

    public JobSourceDO$$Parcelable(JobSourceDO jobSource$$2) {
        jobSource$$0 = jobSource$$2;
    }

    /**
     * Starts a new IdentityCollection, so shared references are detected only among objects
     * written during this one call.
     */
    public void writeToParcel(Parcel parcel$$3, int flags) {
        JobSourceDO$$Parcelable.write(jobSource$$0, parcel$$3, flags, new IdentityCollection());
    }

    /**
     * Writes either a back-reference or a full record. For example, if the same JobSourceDO is
     * reached twice under one IdentityCollection, the first call writes a new key followed by
     * every field, and the second writes only that key.
     */
    public static void write(JobSourceDO jobSource$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(jobSource$$1);
        if (identity$$0 != (- 1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The key from put is written before the fields, so read can register the new instance
            // under it before filling it.
            parcel$$1 .writeInt(identityMap$$0 .put(jobSource$$1));
            // Primitive booleans have no null case and are written as 1 or 0; read treats only 1
            // as true.
            parcel$$1 .writeInt((jobSource$$1 .applied ? 1 : 0));
            parcel$$1 .writeString(jobSource$$1 .dueDate);
            BenefitsDO$$Parcelable.write(jobSource$$1 .benefitsDO, parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeString(jobSource$$1 .closedOn);
            parcel$$1 .writeString(jobSource$$1 .description);
            // Nullable numbers get a marker first: null writes only -1, while a value writes 1 and
            // then the number, so 2.5 writes 1 followed by 2.5.
            if (jobSource$$1 .employerResponseTime == null) {
                parcel$$1 .writeInt((- 1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(jobSource$$1 .employerResponseTime);
            }
            ExpectationForJobDO$$Parcelable.write(jobSource$$1 .expectation, parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeString(jobSource$$1 .video);
            parcel$$1 .writeString(jobSource$$1 .title);
            if (jobSource$$1 .maxInterviewRounds == null) {
                parcel$$1 .writeInt((- 1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(jobSource$$1 .maxInterviewRounds);
            }
            parcel$$1 .writeString(jobSource$$1 .approvedOn);
            OfferDO$$Parcelable.write(jobSource$$1 .offer, parcel$$1, flags, identityMap$$0);
            CallPOCDO$$Parcelable.write(jobSource$$1 .callPOCDO, parcel$$1, flags, identityMap$$0);
            if (jobSource$$1 .clientApprovalRequired == null) {
                parcel$$1 .writeInt((- 1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt((jobSource$$1 .clientApprovalRequired ? 1 : 0));
            }
            parcel$$1 .writeString(jobSource$$1 .modified);
            // Each list is written by its converter class directly into the same parcel stream, at
            // this exact position in the order.
            new ShiftConverter() .toParcel(jobSource$$1 .shifts, parcel$$1);
            if (jobSource$$1 .screenResponseTime == null) {
                parcel$$1 .writeInt((- 1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(jobSource$$1 .screenResponseTime);
            }
            parcel$$1 .writeString(jobSource$$1 .openedOn);
            parcel$$1 .writeString(jobSource$$1 .id);
            parcel$$1 .writeString(jobSource$$1 .state);
            if (jobSource$$1 .isResumeSubscribed == null) {
                parcel$$1 .writeInt((- 1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt((jobSource$$1 .isResumeSubscribed ? 1 : 0));
            }
            PocDO$$Parcelable.write(jobSource$$1 .pointOfContact, parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeString(jobSource$$1 .recentSlot);
            parcel$$1 .writeString(jobSource$$1 .created);
            parcel$$1 .writeInt((jobSource$$1 .isMatching ? 1 : 0));
            new StringParcelConverter() .toParcel(jobSource$$1 .tags, parcel$$1);
            if (jobSource$$1 .vacancies == null) {
                parcel$$1 .writeInt((- 1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(jobSource$$1 .vacancies);
            }
            new PlaceConverter() .toParcel(jobSource$$1 .places, parcel$$1);
            parcel$$1 .writeString(jobSource$$1 .stage);
            parcel$$1 .writeInt((jobSource$$1 .shouldToolTipBeShown ? 1 : 0));
            FunctionalAreaDO$$Parcelable.write(jobSource$$1 .functionalArea, parcel$$1, flags, identityMap$$0);
            OrganizationDO$$Parcelable.write(jobSource$$1 .organization, parcel$$1, flags, identityMap$$0);
            new CheckListConverter() .toParcel(jobSource$$1 .checkListDOs, parcel$$1);
            parcel$$1 .writeString(jobSource$$1 .rejectedOn);
            new LanguagePreferenceConverter() .toParcel(jobSource$$1 .languagePreferenceDOs, parcel$$1);
            parcel$$1 .writeString(jobSource$$1 .pricingPlanType);
        }
    }

    public JobSourceDO getParcel() {
        return jobSource$$0;
    }

    /**
     * Mirrors write: it reads the identity key, then either returns an instance already restored
     * under that key or builds a new one field by field, in the order write used.
     */
    public static JobSourceDO read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$5 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            // If the key is present but still marked reserved, the read throws
            // ParcelerRuntimeException instead of returning an unfinished object.
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((JobSourceDO) identityMap$$2 .get(identity$$2));
        }
        // The new instance is registered before its fields are read, so nested reads that share
        // identityMap$$2 can find it by key.
        int key$$2 = identityMap$$2 .reserve();
        JobSourceDO jobSource$$3 = new JobSourceDO();
        identityMap$$2 .put(key$$2, jobSource$$3);
        jobSource$$3 .applied = (parcel$$5 .readInt() == 1);
        jobSource$$3 .dueDate = parcel$$5 .readString();
        jobSource$$3 .benefitsDO = BenefitsDO$$Parcelable.read(parcel$$5, identityMap$$2);
        jobSource$$3 .closedOn = parcel$$5 .readString();
        jobSource$$3 .description = parcel$$5 .readString();
        // The marker is read first; any negative value means null and no double follows, so the
        // next read starts at the following field.
        int int$$0 = parcel$$5 .readInt();
        jobSource$$3 .employerResponseTime = ((int$$0 < 0) ? null : parcel$$5 .readDouble());
        jobSource$$3 .expectation = ExpectationForJobDO$$Parcelable.read(parcel$$5, identityMap$$2);
        jobSource$$3 .video = parcel$$5 .readString();
        jobSource$$3 .title = parcel$$5 .readString();
        int int$$1 = parcel$$5 .readInt();
        jobSource$$3 .maxInterviewRounds = ((int$$1 < 0) ? null : parcel$$5 .readLong());
        jobSource$$3 .approvedOn = parcel$$5 .readString();
        jobSource$$3 .offer = OfferDO$$Parcelable.read(parcel$$5, identityMap$$2);
        jobSource$$3 .callPOCDO = CallPOCDO$$Parcelable.read(parcel$$5, identityMap$$2);
        int int$$2 = parcel$$5 .readInt();
        // Boolean wrappers use the same marker, followed by a 1 or 0 for the value itself.
        jobSource$$3 .clientApprovalRequired = ((int$$2 < 0) ? null : (parcel$$5 .readInt() == 1));
        jobSource$$3 .modified = parcel$$5 .readString();
        jobSource$$3 .shifts = (List<ShiftDO> ) new ShiftConverter() .fromParcel(parcel$$5);
        int int$$3 = parcel$$5 .readInt();
        jobSource$$3 .screenResponseTime = ((int$$3 < 0) ? null : parcel$$5 .readDouble());
        jobSource$$3 .openedOn = parcel$$5 .readString();
        jobSource$$3 .id = parcel$$5 .readString();
        jobSource$$3 .state = parcel$$5 .readString();
        int int$$4 = parcel$$5 .readInt();
        jobSource$$3 .isResumeSubscribed = ((int$$4 < 0) ? null : (parcel$$5 .readInt() == 1));
        jobSource$$3 .pointOfContact = PocDO$$Parcelable.read(parcel$$5, identityMap$$2);
        jobSource$$3 .recentSlot = parcel$$5 .readString();
        jobSource$$3 .created = parcel$$5 .readString();
        jobSource$$3 .isMatching = (parcel$$5 .readInt() == 1);
        jobSource$$3 .tags = (List<String> ) new StringParcelConverter() .fromParcel(parcel$$5);
        int int$$5 = parcel$$5 .readInt();
        jobSource$$3 .vacancies = ((int$$5 < 0) ? null : parcel$$5 .readDouble());
        jobSource$$3 .places = (List<PlaceDO> ) new PlaceConverter() .fromParcel(parcel$$5);
        jobSource$$3 .stage = parcel$$5 .readString();
        jobSource$$3 .shouldToolTipBeShown = (parcel$$5 .readInt() == 1);
        jobSource$$3 .functionalArea = FunctionalAreaDO$$Parcelable.read(parcel$$5, identityMap$$2);
        jobSource$$3 .organization = OrganizationDO$$Parcelable.read(parcel$$5, identityMap$$2);
        jobSource$$3 .checkListDOs = (List<CheckListDO> ) new CheckListConverter() .fromParcel(parcel$$5);
        jobSource$$3 .rejectedOn = parcel$$5 .readString();
        jobSource$$3 .languagePreferenceDOs = (List<LanguagePreferenceDO> ) new LanguagePreferenceConverter() .fromParcel(parcel$$5);
        jobSource$$3 .pricingPlanType = parcel$$5 .readString();
        // Stores the finished instance under the key taken from the parcel, so later
        // back-references to that key resolve to this object.
        identityMap$$2 .put(identity$$2, jobSource$$3);
        return jobSource$$3;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return  0;
    }

}
