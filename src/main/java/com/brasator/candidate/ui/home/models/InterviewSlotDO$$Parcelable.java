/*
 * Parcels an InterviewSlotDO and rebuilds it, in the same identity-keyed format as the other
 * generated wrappers. write emits a key, the interview type string, the nested PocDO through its
 * own wrapper, and a nullable double id. read takes them back in that order and registers the new
 * instance under the stream's key. InterviewDO$$Parcelable calls the static methods directly,
 * passing its own identity map, so slot objects share key numbering with the rest of the
 * interview.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InterviewSlotDO$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.InterviewSlotDO>
{

    /**
     * The wrapped slot, returned as-is by getParcel.
     */
    private com.brasator.candidate.ui.home.models.InterviewSlotDO interviewSlotDO$$0;

    public InterviewSlotDO$$Parcelable(com.brasator.candidate.ui.home.models.InterviewSlotDO interviewSlotDO$$2) {
        interviewSlotDO$$0 = interviewSlotDO$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags$$0) {
        write(interviewSlotDO$$0, parcel$$3, flags$$0, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.home.models.InterviewSlotDO interviewSlotDO$$1, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$0) {
        // -1 means the slot is new to this parcel; any other key is written alone as a back
        // reference.
        int identity$$0 = identityMap$$0.getKey(interviewSlotDO$$1);
        if (identity$$0 != -1) {
            parcel$$4 .writeInt(identity$$0);
        } else {
            // The fresh key goes first so read can match later references to it.
            parcel$$4 .writeInt(identityMap$$0 .put(interviewSlotDO$$1));
            parcel$$4 .writeString(interviewSlotDO$$1 .interviewType);
            // The poc object shares this identity map, so the same PocDO reached again elsewhere
            // in the parcel is written as a key only.
            com.brasator.candidate.ui.home.models.PocDO$$Parcelable.write(interviewSlotDO$$1 .poc, parcel$$4, flags$$1, identityMap$$0);
            // Marker -1 for a null id; otherwise 1 and then the double, so an id of 7.0 becomes 1,
            // 7.0.
            if (interviewSlotDO$$1 .id == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                parcel$$4 .writeDouble(interviewSlotDO$$1 .id);
            }
        }
    }

    @Override
    public com.brasator.candidate.ui.home.models.InterviewSlotDO getParcel() {
        return interviewSlotDO$$0;
    }

    public static final Parcelable.Creator<InterviewSlotDO$$Parcelable> CREATOR = new Creator<InterviewSlotDO$$Parcelable>() {


        @Override
        public InterviewSlotDO$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new InterviewSlotDO$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public InterviewSlotDO$$Parcelable[] newArray(int size) {
            return new InterviewSlotDO$$Parcelable[size];
        }
    };

    public static com.brasator.candidate.ui.home.models.InterviewSlotDO read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        // The leading int is the identity key, and a known key returns the stored slot without
        // reading any fields.
        int identity$$1 = parcel$$1 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.brasator.candidate.ui.home.models.InterviewSlotDO) identityMap$$1 .get(identity$$1));
        }
        // Reserves a key and stores the empty slot before reading nested data, so a nested
        // reference back to this slot resolves to it.
        int key$$1 = identityMap$$1 .reserve();
        com.brasator.candidate.ui.home.models.InterviewSlotDO interviewSlotDO$$3 = new com.brasator.candidate.ui.home.models.InterviewSlotDO();
        identityMap$$1 .put(key$$1, interviewSlotDO$$3);
        interviewSlotDO$$3 .interviewType = parcel$$1 .readString();
        // Consumes the PocDO block that write placed between the type string and the id.
        interviewSlotDO$$3 .poc = com.brasator.candidate.ui.home.models.PocDO$$Parcelable.read(parcel$$1, identityMap$$1);
        // A negative marker yields null and skips the double entirely.
        interviewSlotDO$$3 .id = ((parcel$$1 .readInt()<0)?null:parcel$$1 .readDouble());
        // Maps the stream's key to the built slot for later back references in the same parcel.
        identityMap$$1 .put(identity$$1, interviewSlotDO$$3);
        return interviewSlotDO$$3;
    }
}
