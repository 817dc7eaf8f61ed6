/*
 * Moves an ExperienceDO through an Android Parcel. write emits an identity key and then the fields
 * in a fixed order, and read consumes that same sequence to rebuild the object, so the two methods
 * must always be changed together. An IdentityCollection passed through both records each instance
 * already handled in one pass, so an object met twice is written as its key alone and read back as
 * the same instance. The nested functional area goes through CandidateFunctionalAreaDO$$Parcelable
 * with that same map.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExperienceDO$$Parcelable
    implements Parcelable, ParcelWrapper<ExperienceDO>
{

    /**
     * The wrapped object; writeToParcel serializes it and getParcel hands it back.
     */
    private ExperienceDO experienceDO$$0;
    /**
     * Android's creator for this wrapper; each createFromParcel starts a fresh IdentityCollection,
     * so shared-instance tracking covers only one top-level parcel.
     */
    public static final android.os.Parcelable.Creator<ExperienceDO$$Parcelable> CREATOR = new Creator<ExperienceDO$$Parcelable>() {


        public ExperienceDO$$Parcelable createFromParcel(Parcel parcel) {
            return new ExperienceDO$$Parcelable(ExperienceDO$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ExperienceDO$$Parcelable[] newArray(int size) {
            return new ExperienceDO$$Parcelable[size];
        }

    }
    ;

    public ExperienceDO$$Parcelable(ExperienceDO experienceDO) {
        experienceDO$$0 = experienceDO;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new map per call means identities never carry over between separate writes.
        write(experienceDO$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ExperienceDO experienceDO, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 when this instance has not been written yet in this pass.
        int identity = identityMap .getKey(experienceDO);
        if (identity != -1) {
            // Already written: only its key is emitted, and read returns the instance it built for
            // that key.
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(experienceDO));
            // Booleans travel as 1 or 0; read treats only 1 as true.
            parcel .writeInt((experienceDO .tillNow? 1 : 0));
            parcel .writeInt((experienceDO .isDeleted? 1 : 0));
            // A nullable Double needs a marker: null writes just -1, while 5000.0 writes 1
            // followed by the double 5000.0, and read skips readDouble when it sees the negative
            // marker.
            if (experienceDO .salaryDrawn == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeDouble(experienceDO .salaryDrawn);
            }
            // Passes the same identityMap, so a functional area object met elsewhere in this
            // parcel is written only once.
            CandidateFunctionalAreaDO$$Parcelable.write(experienceDO .functionalArea, parcel, flags, identityMap);
            // The six strings follow in this order, which read repeats exactly; reordering either
            // side shifts every later field.
            parcel .writeString(experienceDO .companyName);
            parcel .writeString(experienceDO .workedTill);
            parcel .writeString(experienceDO .jobTitle);
            parcel .writeString(experienceDO .workDescription);
            parcel .writeString(experienceDO .id);
            parcel .writeString(experienceDO .startedFrom);
        }
    }

    public int describeContents() {
        return 0;
    }

    public ExperienceDO getParcel() {
        return experienceDO$$0;
    }

    public static ExperienceDO read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A key seen before is either finished, and its shared instance is returned, or still
        // reserved, meaning that object is still being built.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ExperienceDO) identityMap .get(identity));
        } else {
            // The empty instance goes into the map before any field is read, so it is already
            // registered while nested objects such as functionalArea are read.
            int key = identityMap .reserve();
            ExperienceDO experienceDO = new ExperienceDO();
            identityMap .put(key, experienceDO);
            boolean tillNow;
            boolean isDeleted;
            com.brasator.candidate.ui.authentication.models.CandidateFunctionalAreaDO functionalArea;
            String companyName;
            String workedTill;
            String jobTitle;
            String workDescription;
            String id;
            String startedFrom;
            if (parcel .readInt() == 1) {
                tillNow = true;
            } else {
                tillNow = false;
            }
            experienceDO .tillNow = tillNow;
            if (parcel .readInt() == 1) {
                isDeleted = true;
            } else {
                isDeleted = false;
            }
            experienceDO .isDeleted = isDeleted;
            // Only a negative marker means null; any other marker is followed by the double.
            experienceDO .salaryDrawn = ((parcel .readInt() < 0)? null : parcel .readDouble());
            functionalArea = CandidateFunctionalAreaDO$$Parcelable.read(parcel, identityMap);
            experienceDO .functionalArea = functionalArea;
            companyName = parcel .readString();
            experienceDO .companyName = companyName;
            workedTill = parcel .readString();
            experienceDO .workedTill = workedTill;
            jobTitle = parcel .readString();
            experienceDO .jobTitle = jobTitle;
            workDescription = parcel .readString();
            experienceDO .workDescription = workDescription;
            id = parcel .readString();
            experienceDO .id = id;
            startedFrom = parcel .readString();
            experienceDO .startedFrom = startedFrom;
            // Maps the key read from the parcel to the finished object for later back-references.
            identityMap .put(identity, experienceDO);
            return experienceDO;
        }
    }

}
