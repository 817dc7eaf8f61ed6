/*
 * Writes an OfferDO into a Parcel and reads it back. The layout is an identity key, then the
 * minimum salary, the contract period string, the salary format, the nested salary details and the
 * maximum salary. The one IdentityCollection passed through write and read, including into
 * SalaryDetailsDO's wrapper, lets a shared instance be written once and restored as one object.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OfferDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.OfferDO> {

    /**
     * Each createFromParcel call decodes a full graph using a fresh identity map.
     */
    public static final Parcelable.Creator<OfferDO$$Parcelable> CREATOR = new Parcelable.Creator<OfferDO$$Parcelable>() {
        public OfferDO$$Parcelable createFromParcel(Parcel parcel) {
            return new OfferDO$$Parcelable(OfferDO$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public OfferDO$$Parcelable[] newArray(int size) {
            return new OfferDO$$Parcelable[size];
        }
    };
    private com.brasator.candidate.ui.home.models.OfferDO offerDO$$0;

    public OfferDO$$Parcelable(com.brasator.candidate.ui.home.models.OfferDO offerDO$$2) {
        offerDO$$0 = offerDO$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(offerDO$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.home.models.OfferDO offerDO$$2, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$0) {
        // An offer written earlier in this parcel is stored only as its key, and read later
        // resolves that key to the same instance.
        int identity$$0 = identityCollection$$0.getKey(offerDO$$2);
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            parcel$$0.writeInt(identityCollection$$0.put(offerDO$$2));
            // A boxed Double needs a marker int (-1 for null, 1 for present) because writeDouble
            // cannot hold null.
            if (offerDO$$2.minOfferedSalary == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeDouble(offerDO$$2.minOfferedSalary);
            }
            // No marker is written here, since Parcel.writeString records a null string by itself
            // and readString returns null for it.
            parcel$$0.writeString(offerDO$$2.contactPeriod);
            if (offerDO$$2.salaryFormat == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                // salaryFormat 3 is written as 1 followed by 3, and a missing format as -1 alone.
                parcel$$0.writeInt(offerDO$$2.salaryFormat);
            }
            com.brasator.candidate.ui.home.models.SalaryDetailsDO$$Parcelable.write(offerDO$$2.salaryDetails, parcel$$0, flags, identityCollection$$0);
            if (offerDO$$2.maxOfferedSalary == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeDouble(offerDO$$2.maxOfferedSalary);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.brasator.candidate.ui.home.models.OfferDO getParcel() {
        return offerDO$$0;
    }

    public static com.brasator.candidate.ui.home.models.OfferDO read(Parcel parcel$$0, IdentityCollection identityCollection$$0) {
        int identity$$1 = parcel$$0.readInt();
        if (identityCollection$$0.containsKey(identity$$1)) {
            // A key that is reserved but not yet filled cannot be returned as a finished offer, so
            // reading fails with ParcelerRuntimeException.
            if (identityCollection$$0.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brasator.candidate.ui.home.models.OfferDO) identityCollection$$0.get(identity$$1);
        }
        int reservation$$0 = identityCollection$$0.reserve();
        com.brasator.candidate.ui.home.models.OfferDO offerDO$$1 = new com.brasator.candidate.ui.home.models.OfferDO();
        // Registering the empty offer before its fields lets nested reads that meet it again share
        // it.
        identityCollection$$0.put(reservation$$0, offerDO$$1);
        offerDO$$1.minOfferedSalary = (parcel$$0.readInt() < 0 ? null : parcel$$0.readDouble());
        offerDO$$1.contactPeriod = parcel$$0.readString();
        // Reads follow write's order exactly: min, contract period, format, details, max. Swapping
        // any two desynchronises the rest.
        offerDO$$1.salaryFormat = (parcel$$0.readInt() < 0 ? null : parcel$$0.readInt());
        offerDO$$1.salaryDetails = com.brasator.candidate.ui.home.models.SalaryDetailsDO$$Parcelable.read(parcel$$0, identityCollection$$0);
        offerDO$$1.maxOfferedSalary = (parcel$$0.readInt() < 0 ? null : parcel$$0.readDouble());
        identityCollection$$0.put(identity$$1, offerDO$$1);
        return offerDO$$1;
    }
}
