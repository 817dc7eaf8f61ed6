/*
 * Parcels an InterviewDO and rebuilds it, using the same identity scheme as the other generated
 * wrappers. The static write puts out a flat run of values: strings directly, nullable numbers and
 * Booleans behind a marker int, and the nested slot, duration, created-by and location objects
 * through their own wrappers' static write. Those wrappers share one IdentityCollection, so an
 * instance met twice in one parcel is stored once. read walks the stream in the same field order,
 * so any change to one side must be mirrored on the other.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InterviewDO$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.InterviewDO>
{

    /**
     * The wrapped interview, set by the constructor and returned by getParcel.
     */
    private com.brasator.candidate.ui.home.models.InterviewDO interviewDO$$0;

    public InterviewDO$$Parcelable(com.brasator.candidate.ui.home.models.InterviewDO interviewDO$$2) {
        interviewDO$$0 = interviewDO$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags$$0) {
        write(interviewDO$$0, parcel$$3, flags$$0, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.home.models.InterviewDO interviewDO$$1, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$0) {
        // A key other than -1 means this interview is already in the stream; only the key is
        // written.
        int identity$$0 = identityMap$$0.getKey(interviewDO$$1);
        if (identity$$0 != -1) {
            parcel$$4 .writeInt(identity$$0);
        } else {
            parcel$$4 .writeInt(identityMap$$0 .put(interviewDO$$1));
            // A nullable Boolean takes a marker int, -1 for null or 1 when set, and then 1 or 0
            // for the value.
            if (interviewDO$$1 .isGoingForInterview == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                parcel$$4 .writeInt(((interviewDO$$1 .isGoingForInterview)?1:0));
            }
            // writeString accepts null itself, so the string fields need no marker.
            parcel$$4 .writeString(interviewDO$$1 .attendanceByCandidate);
            parcel$$4 .writeString(interviewDO$$1 .created);
            parcel$$4 .writeString(interviewDO$$1 .goingForInterview);
            // Nested objects use their wrapper's static write with the same flags and identity
            // map, which keeps keys unique across the whole parcel.
            com.brasator.candidate.ui.home.models.InterviewSlotDO$$Parcelable.write(interviewDO$$1 .slot, parcel$$4, flags$$1, identityMap$$0);
            parcel$$4 .writeString(interviewDO$$1 .attendanceByEmployer);
            if (interviewDO$$1 .roundFeedback == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                // roundFeedback, roundNumber and id are Longs, so they use writeLong after the
                // marker, and read uses readLong at the same position.
                parcel$$4 .writeLong(interviewDO$$1 .roundFeedback);
            }
            parcel$$4 .writeString(interviewDO$$1 .attendanceByPartner);
            com.brasator.candidate.ui.home.models.DurationDO$$Parcelable.write(interviewDO$$1 .duration, parcel$$4, flags$$1, identityMap$$0);
            if (interviewDO$$1 .roundNumber == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                parcel$$4 .writeLong(interviewDO$$1 .roundNumber);
            }
            if (interviewDO$$1 .isFinalInterviewRound == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                parcel$$4 .writeInt(((interviewDO$$1 .isFinalInterviewRound)?1:0));
            }
            com.brasator.candidate.ui.home.models.CreatedByDO$$Parcelable.write(interviewDO$$1 .createdBy, parcel$$4, flags$$1, identityMap$$0);
            if (interviewDO$$1 .slotId == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                // slotId is a Double, unlike the Long id, so it is written with writeDouble and
                // must be read back with readDouble.
                parcel$$4 .writeDouble(interviewDO$$1 .slotId);
            }
            com.brasator.candidate.ui.home.models.LocationDO$$Parcelable.write(interviewDO$$1 .location, parcel$$4, flags$$1, identityMap$$0);
            if (interviewDO$$1 .id == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                parcel$$4 .writeLong(interviewDO$$1 .id);
            }
            parcel$$4 .writeString(interviewDO$$1 .attendanceByPrimaryAgency);
            parcel$$4 .writeString(interviewDO$$1 .attendance);
            parcel$$4 .writeString(interviewDO$$1 .createdById);
        }
    }

    @Override
    public com.brasator.candidate.ui.home.models.InterviewDO getParcel() {
        return interviewDO$$0;
    }

    public static final Parcelable.Creator<InterviewDO$$Parcelable> CREATOR = new Creator<InterviewDO$$Parcelable>() {


        @Override
        public InterviewDO$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new InterviewDO$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public InterviewDO$$Parcelable[] newArray(int size) {
            return new InterviewDO$$Parcelable[size];
        }
    };

    public static com.brasator.candidate.ui.home.models.InterviewDO read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        // The first int is always the identity key written by write, whether or not full fields
        // follow.
        int identity$$1 = parcel$$1 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.brasator.candidate.ui.home.models.InterviewDO) identityMap$$1 .get(identity$$1));
        }
        // The instance is registered under a reserved key before any field is read, so nested
        // reads that refer back to it resolve instead of recursing.
        int key$$1 = identityMap$$1 .reserve();
        com.brasator.candidate.ui.home.models.InterviewDO interviewDO$$3 = new com.brasator.candidate.ui.home.models.InterviewDO();
        identityMap$$1 .put(key$$1, interviewDO$$3);
        // If the marker is -1, the value int is never read and the result is null; for marker 1
        // followed by 0 the result is false, and only a value of 1 gives true.
        interviewDO$$3 .isGoingForInterview = ((parcel$$1 .readInt()<0)?null:parcel$$1 .readInt()==1);
        interviewDO$$3 .attendanceByCandidate = parcel$$1 .readString();
        interviewDO$$3 .created = parcel$$1 .readString();
        interviewDO$$3 .goingForInterview = parcel$$1 .readString();
        // Each nested read consumes exactly what the matching nested write produced; reordering
        // any line here against write would misalign every field after it.
        interviewDO$$3 .slot = com.brasator.candidate.ui.home.models.InterviewSlotDO$$Parcelable.read(parcel$$1, identityMap$$1);
        interviewDO$$3 .attendanceByEmployer = parcel$$1 .readString();
        interviewDO$$3 .roundFeedback = ((parcel$$1 .readInt()<0)?null:parcel$$1 .readLong());
        interviewDO$$3 .attendanceByPartner = parcel$$1 .readString();
        interviewDO$$3 .duration = com.brasator.candidate.ui.home.models.DurationDO$$Parcelable.read(parcel$$1, identityMap$$1);
        interviewDO$$3 .roundNumber = ((parcel$$1 .readInt()<0)?null:parcel$$1 .readLong());
        interviewDO$$3 .isFinalInterviewRound = ((parcel$$1 .readInt()<0)?null:parcel$$1 .readInt()==1);
        interviewDO$$3 .createdBy = com.brasator.candidate.ui.home.models.CreatedByDO$$Parcelable.read(parcel$$1, identityMap$$1);
        interviewDO$$3 .slotId = ((parcel$$1 .readInt()<0)?null:parcel$$1 .readDouble());
        interviewDO$$3 .location = com.brasator.candidate.ui.home.models.LocationDO$$Parcelable.read(parcel$$1, identityMap$$1);
        interviewDO$$3 .id = ((parcel$$1 .readInt()<0)?null:parcel$$1 .readLong());
        interviewDO$$3 .attendanceByPrimaryAgency = parcel$$1 .readString();
        interviewDO$$3 .attendance = parcel$$1 .readString();
        interviewDO$$3 .createdById = parcel$$1 .readString();
        // Binds the stream's key to the finished object so later back references in the same
        // parcel get this instance.
        identityMap$$1 .put(identity$$1, interviewDO$$3);
        return interviewDO$$3;
    }
}
