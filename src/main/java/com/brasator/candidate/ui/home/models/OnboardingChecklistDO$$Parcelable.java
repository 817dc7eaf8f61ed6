/*
 * Parcels an OnboardingChecklistDO, made of nine nullable Boolean flags, through Android's
 * Parcelable. Each flag is written as a marker int and then a 1 or 0 value, so null, false and
 * true all survive a round trip. writeToParcel and CREATOR each open a fresh IdentityCollection,
 * so an instance reached twice in one parcel is written once and read back as one object. write
 * and read must list the flags in the same order: oO, pP, bAO, aBA, iDP, tL, aL, eC, aP.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OnboardingChecklistDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.OnboardingChecklistDO> {

    /**
     * Creator resolves to Parcelable.Creator, which this class inherits through the interface, so
     * this is the same CREATOR type Android looks for.
     */
    public static final OnboardingChecklistDO$$Parcelable.Creator<OnboardingChecklistDO$$Parcelable> CREATOR = new Creator<OnboardingChecklistDO$$Parcelable>() {
        public OnboardingChecklistDO$$Parcelable createFromParcel(Parcel parcel) {
            return new OnboardingChecklistDO$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public OnboardingChecklistDO$$Parcelable[] newArray(int size) {
            return new OnboardingChecklistDO$$Parcelable[size];
        }
    };
    private com.brasator.candidate.ui.home.models.OnboardingChecklistDO onboardingChecklistDO$$0;

    public OnboardingChecklistDO$$Parcelable(com.brasator.candidate.ui.home.models.OnboardingChecklistDO onboardingChecklistDO$$2) {
        onboardingChecklistDO$$0 = onboardingChecklistDO$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(onboardingChecklistDO$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.home.models.OnboardingChecklistDO onboardingChecklistDO$$2, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$0) {
        // getKey gives -1 for an unseen checklist. A repeat writes only its earlier key, one int.
        int identity$$0 = identityCollection$$0.getKey(onboardingChecklistDO$$2);
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            parcel$$0.writeInt(identityCollection$$0.put(onboardingChecklistDO$$2));
            // Encoding per flag: null writes -1; true writes 1 then 1; false writes 1 then 0. With
            // all nine flags set, the parcel holds 19 ints, the key plus 18. With all nine null,
            // it holds 10.
            if (onboardingChecklistDO$$2.oO == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeInt(onboardingChecklistDO$$2.oO ? 1 : 0);
            }
            if (onboardingChecklistDO$$2.pP == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeInt(onboardingChecklistDO$$2.pP ? 1 : 0);
            }
            if (onboardingChecklistDO$$2.bAO == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeInt(onboardingChecklistDO$$2.bAO ? 1 : 0);
            }
            if (onboardingChecklistDO$$2.aBA == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeInt(onboardingChecklistDO$$2.aBA ? 1 : 0);
            }
            if (onboardingChecklistDO$$2.iDP == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeInt(onboardingChecklistDO$$2.iDP ? 1 : 0);
            }
            if (onboardingChecklistDO$$2.tL == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeInt(onboardingChecklistDO$$2.tL ? 1 : 0);
            }
            if (onboardingChecklistDO$$2.aL == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeInt(onboardingChecklistDO$$2.aL ? 1 : 0);
            }
            if (onboardingChecklistDO$$2.eC == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeInt(onboardingChecklistDO$$2.eC ? 1 : 0);
            }
            if (onboardingChecklistDO$$2.aP == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeInt(onboardingChecklistDO$$2.aP ? 1 : 0);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.brasator.candidate.ui.home.models.OnboardingChecklistDO getParcel() {
        return onboardingChecklistDO$$0;
    }

    public static com.brasator.candidate.ui.home.models.OnboardingChecklistDO read(Parcel parcel$$0, IdentityCollection identityCollection$$0) {
        int identity$$1 = parcel$$0.readInt();
        // A key that was seen before returns the earlier instance. If that key is still only
        // reserved, the object is not finished, and reading stops with ParcelerRuntimeException.
        if (identityCollection$$0.containsKey(identity$$1)) {
            if (identityCollection$$0.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brasator.candidate.ui.home.models.OnboardingChecklistDO) identityCollection$$0.get(identity$$1);
        }
        // The reserved slot holds the new checklist while its flags are read, before it is also
        // stored under the sender's key.
        int reservation$$0 = identityCollection$$0.reserve();
        com.brasator.candidate.ui.home.models.OnboardingChecklistDO onboardingChecklistDO$$1 = new com.brasator.candidate.ui.home.models.OnboardingChecklistDO();
        identityCollection$$0.put(reservation$$0, onboardingChecklistDO$$1);
        // A negative marker gives null without reading a value. Otherwise only the value 1 counts
        // as true, and any other int, such as 0 or 2, reads as false.
        onboardingChecklistDO$$1.oO = (parcel$$0.readInt() < 0 ? null : parcel$$0.readInt() == 1);
        onboardingChecklistDO$$1.pP = (parcel$$0.readInt() < 0 ? null : parcel$$0.readInt() == 1);
        onboardingChecklistDO$$1.bAO = (parcel$$0.readInt() < 0 ? null : parcel$$0.readInt() == 1);
        onboardingChecklistDO$$1.aBA = (parcel$$0.readInt() < 0 ? null : parcel$$0.readInt() == 1);
        onboardingChecklistDO$$1.iDP = (parcel$$0.readInt() < 0 ? null : parcel$$0.readInt() == 1);
        onboardingChecklistDO$$1.tL = (parcel$$0.readInt() < 0 ? null : parcel$$0.readInt() == 1);
        onboardingChecklistDO$$1.aL = (parcel$$0.readInt() < 0 ? null : parcel$$0.readInt() == 1);
        onboardingChecklistDO$$1.eC = (parcel$$0.readInt() < 0 ? null : parcel$$0.readInt() == 1);
        onboardingChecklistDO$$1.aP = (parcel$$0.readInt() < 0 ? null : parcel$$0.readInt() == 1);
        // Filing the checklist under the key read from the parcel lets later back-references
        // return this same instance.
        identityCollection$$0.put(identity$$1, onboardingChecklistDO$$1);
        return onboardingChecklistDO$$1;
    }
}
