/*
 * Wraps a WorkExpRequirementsDO so Android can pass it inside a Parcel through Parceler.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and then call the static write
 * or read. write emits an identity int and, for an object seen for the first time, a presence flag
 * and the double. read consumes these in exactly the same order, so the two methods must change
 * together.
 */
package com.brasator.candidate.ui.referandearn.models;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

@SuppressWarnings({"unchecked", "deprecation"})
public class WorkExpRequirementsDO$$Parcelable implements Parcelable, ParcelWrapper<WorkExpRequirementsDO> {

    private WorkExpRequirementsDO workExpRequirementsDO;

    public WorkExpRequirementsDO$$Parcelable(WorkExpRequirementsDO workExpRequirementsDO) {
        this.workExpRequirementsDO = workExpRequirementsDO;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(workExpRequirementsDO, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(WorkExpRequirementsDO workExpRequirementsDO, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet recorded. A known object writes only its id, so
        // shared references come back as one shared instance.
        int identity = identityMap.getKey(workExpRequirementsDO);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(workExpRequirementsDO);
            parcel.writeInt(identity);

            // Null is marked by -1; otherwise a 1 is followed by the value. For example, 2.5
            // writes [id, 1, 2.5] and null writes [id, -1].
            if (workExpRequirementsDO.minExperience == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(workExpRequirementsDO.minExperience);
            }
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public WorkExpRequirementsDO getParcel() {
        return workExpRequirementsDO;
    }

    public static final Creator<WorkExpRequirementsDO$$Parcelable> CREATOR = new Creator<WorkExpRequirementsDO$$Parcelable>() {
        public WorkExpRequirementsDO$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new WorkExpRequirementsDO$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public WorkExpRequirementsDO$$Parcelable[] newArray(int size) {
            return new WorkExpRequirementsDO$$Parcelable[size];
        }
    };

    public static WorkExpRequirementsDO read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already in the map is either finished, and is returned as the same instance,
        // or still reserved, which signals a loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WorkExpRequirementsDO) identityMap.get(identity);
        }

        WorkExpRequirementsDO workExpRequirementsDO = new WorkExpRequirementsDO();
        // The reservation goes in before any fields are read. A nested read that reaches back to
        // this object then hits isReserved and throws instead of recursing.
        int reservation = identityMap.reserve();
        identityMap.put(reservation, workExpRequirementsDO);
        // The flag is read first. Any negative value means null and skips the double entirely.
        workExpRequirementsDO.minExperience = parcel.readInt() < 0
                ? null : parcel.readDouble();
        identityMap.put(identity, workExpRequirementsDO);
        return workExpRequirementsDO;
    }
}
