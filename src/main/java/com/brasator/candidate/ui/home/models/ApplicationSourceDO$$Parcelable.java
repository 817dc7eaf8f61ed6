/*
 * Turns an ApplicationSourceDO and the objects it holds into an Android Parcel and back, using the
 * Parceler runtime. The instance CREATOR and writeToParcel each start a fresh IdentityCollection
 * and call the static read or write. Nested data objects are handled by the matching wrappers'
 * static methods, which receive the same identity map. An object seen twice is therefore written
 * once and restored as one shared instance. write and read walk the fields in the same fixed
 * order, so adding or moving a field means changing both methods at the same position.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasator.candidate.ui.authentication.models.CandidateSourceDO$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a single ApplicationSourceDO so it can travel through Intents and Bundles; getParcel hands
 * back the wrapped object.
 */
public class ApplicationSourceDO$$Parcelable implements Parcelable, ParcelWrapper<ApplicationSourceDO> {

    private ApplicationSourceDO applicationSourceDO$$0;
    /**
     * Android calls this to rebuild wrappers; each createFromParcel gets its own identity map, so
     * back-references never reach across separate parcels.
     */
    public static final Creator<ApplicationSourceDO$$Parcelable> CREATOR = new Creator<ApplicationSourceDO$$Parcelable>() {
        @Override
        public ApplicationSourceDO$$Parcelable createFromParcel(Parcel parcel$$12) {
            return new ApplicationSourceDO$$Parcelable(read(parcel$$12, new IdentityCollection()));
        }

        @Override
        public ApplicationSourceDO$$Parcelable[] newArray(int size) {
            return new ApplicationSourceDO$$Parcelable[size];
        }

    };

    /**
     * Stores the given reference as is; the object is not copied, so later changes to it are what
     * gets written.
     */
    public ApplicationSourceDO$$Parcelable(ApplicationSourceDO applicationSourceDO) {
        this.applicationSourceDO$$0 = applicationSourceDO;
    }

    @Override
    public void writeToParcel(Parcel parcel$$12, int flags) {
        // A new identity map per top-level write means identity keys start fresh for every parcel.
        write(this.applicationSourceDO$$0, parcel$$12, flags, new IdentityCollection());
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public ApplicationSourceDO getParcel() {
        return applicationSourceDO$$0;

    }

    /**
     * Writes an identity int first, then either nothing more (already written) or every field in
     * the order read expects. Nullable Boolean and Double fields use a flag int: -1 for null, or 1
     * followed by the value. For example, isClosureAchieved == true writes 1 then 1, and null
     * writes only -1. Strings go through writeString, which carries null itself.
     */
    public static void write(ApplicationSourceDO ApplicationSourceDO, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(ApplicationSourceDO);
        // This instance was already written under this key, so only a back-reference is emitted
        // and its fields are skipped.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new key, which is written before the
            // fields so the reader can register the object under it.
            parcel.writeInt(identityMap.put(ApplicationSourceDO));
            parcel.writeString(ApplicationSourceDO.recentSlot);
            parcel.writeString(ApplicationSourceDO.created);
            if (ApplicationSourceDO.isClosureAchieved == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(ApplicationSourceDO.isClosureAchieved ? 1 : 0);
            }
            if (ApplicationSourceDO.totalRoundFeedbackMarked == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(ApplicationSourceDO.totalRoundFeedbackMarked);
            }
            parcel.writeString(ApplicationSourceDO.futureSlot);
            if (ApplicationSourceDO.requestedForSlot == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(ApplicationSourceDO.requestedForSlot ? 1 : 0);
            }
            if (ApplicationSourceDO.interviewCreditsDeducted == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(ApplicationSourceDO.interviewCreditsDeducted);
            }
            // Nested objects share identityMap, so an object reachable from several fields is
            // emitted in full only the first time.
            CandidateSourceDO$$Parcelable.write(ApplicationSourceDO.candidate, parcel, flags, identityMap);
            OnboardingChecklistDO$$Parcelable.write(ApplicationSourceDO.onboardingChecklist, parcel, flags, identityMap);
            if (ApplicationSourceDO.candidateIrrelevant == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(ApplicationSourceDO.candidateIrrelevant ? 1 : 0);
            }
            if (ApplicationSourceDO.everInterviewScheduled == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(ApplicationSourceDO.everInterviewScheduled ? 1 : 0);
            }
            parcel.writeString(ApplicationSourceDO.stage);
            if (ApplicationSourceDO.totalInterviewsScheduled == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(ApplicationSourceDO.totalInterviewsScheduled);
            }
            CreatedByDO$$Parcelable.write(ApplicationSourceDO.createdBy, parcel, flags, identityMap);
            SelectionDO$$Parcelable.write(ApplicationSourceDO.selectionDO, parcel, flags, identityMap);
            if (ApplicationSourceDO.commentsCount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(ApplicationSourceDO.commentsCount);
            }
            parcel.writeString(ApplicationSourceDO.screenStatus);
            parcel.writeString(ApplicationSourceDO.modified);
            parcel.writeString(ApplicationSourceDO.state);
            parcel.writeString(ApplicationSourceDO.id);
            JobSourceDO$$Parcelable.write(ApplicationSourceDO.job, parcel, flags, identityMap);
            InterviewDO$$Parcelable.write(ApplicationSourceDO.interview, parcel, flags, identityMap);
            if (ApplicationSourceDO.isOnboarded == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(ApplicationSourceDO.isOnboarded ? 1 : 0);
            }
        }
    }

    /**
     * Mirrors write: reads the identity int, then returns a known instance or builds a new one by
     * consuming fields in exactly the order write produced them.
     */
    public static ApplicationSourceDO read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means that object is still being built higher up this same read, so
            // resolving it would close a loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ApplicationSourceDO)identityMap.get(identity);
            }
        } else {
            // A slot is reserved and the still-empty instance is stored under it before any field
            // is read. This lets nested reads that refer back to this object get this instance.
            int key = identityMap.reserve();
            ApplicationSourceDO applicationSourceDO = new ApplicationSourceDO();
            identityMap.put(key, applicationSourceDO);
            applicationSourceDO.recentSlot = parcel.readString();
            applicationSourceDO.created = parcel.readString();
            // The first readInt is the null flag. The second readInt happens only when the flag is
            // not negative, and only 1 gives true. The stream stays aligned with write's
            // one-or-two-int layout.
            applicationSourceDO.isClosureAchieved = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
            // Same flag scheme for Double fields: a negative flag yields null and consumes no
            // double.
            applicationSourceDO.totalRoundFeedbackMarked = parcel.readInt() < 0 ? null : parcel.readDouble();
            applicationSourceDO.futureSlot = parcel.readString();
            applicationSourceDO.requestedForSlot = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
            applicationSourceDO.interviewCreditsDeducted = parcel.readInt() < 0 ? null : parcel.readDouble();
            applicationSourceDO.candidate = CandidateSourceDO$$Parcelable.read(parcel, identityMap);
            applicationSourceDO.onboardingChecklist = OnboardingChecklistDO$$Parcelable.read(parcel, identityMap);
            applicationSourceDO.candidateIrrelevant = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
            applicationSourceDO.everInterviewScheduled = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
            applicationSourceDO.stage = parcel.readString();
            applicationSourceDO.totalInterviewsScheduled = parcel.readInt() < 0 ? null : parcel.readDouble();
            applicationSourceDO.createdBy = CreatedByDO$$Parcelable.read(parcel, identityMap);
            applicationSourceDO.selectionDO = SelectionDO$$Parcelable.read(parcel, identityMap);
            applicationSourceDO.commentsCount = parcel.readInt() < 0 ? null : parcel.readDouble();
            applicationSourceDO.screenStatus = parcel.readString();
            applicationSourceDO.modified = parcel.readString();
            applicationSourceDO.state = parcel.readString();
            applicationSourceDO.id = parcel.readString();
            applicationSourceDO.job = JobSourceDO$$Parcelable.read(parcel, identityMap);
            applicationSourceDO.interview = InterviewDO$$Parcelable.read(parcel, identityMap);
            applicationSourceDO.isOnboarded = parcel.readInt() < 0 ? null : parcel.readInt() == 1; // Get the integer value back and again convert to boolean
            // Registers the finished object under the identity taken from the stream, so later
            // back-references in this parcel resolve to it.
            identityMap.put(identity, applicationSourceDO);
            return applicationSourceDO;
        }
    }
}
