/*
 * Carries a BenefitsDO across Android Parcels. The wrapper holds one instance, writeToParcel hands
 * it to the static write, and CREATOR rebuilds it through the static read. write and read keep one
 * fixed field order, so any field that is added or moved must change in both. An
 * IdentityCollection, new for each top-level write or read, maps each instance to an int identity,
 * so an object already written in the same pass is sent as its identity alone. Each nullable
 * Boolean or Double is preceded by an int marker: -1 for null, 1 for a value.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BenefitsDO$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.BenefitsDO>
{

    private com.brasator.candidate.ui.home.models.BenefitsDO benefitsDO$$0;
    /**
     * Android uses this to rebuild the wrapper. Each createFromParcel starts an empty
     * IdentityCollection, just as writeToParcel does, so identities only need to agree within one
     * parcel.
     */
    public final static Parcelable.Creator<BenefitsDO$$Parcelable> CREATOR = new Creator<BenefitsDO$$Parcelable>() {


        public BenefitsDO$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new BenefitsDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        // Supplies typed arrays of wrappers, as the Parcelable.Creator contract requires; every
        // slot starts null.
        public BenefitsDO$$Parcelable[] newArray(int size) {
            return new BenefitsDO$$Parcelable[size] ;
        }

    }
    ;

    public BenefitsDO$$Parcelable(com.brasator.candidate.ui.home.models.BenefitsDO benefitsDO$$2) {
        benefitsDO$$0 = benefitsDO$$2;
    }

    /**
     * Zero flags that the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(benefitsDO$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.home.models.BenefitsDO benefitsDO$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet seen in this pass. Otherwise only its identity
        // is written, and the reader resolves it from its own map.
        int identity$$0 = identityMap$$0 .getKey(benefitsDO$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put assigns the identity that is written ahead of the fields, and read takes it as
            // its first int.
            parcel$$1 .writeInt(identityMap$$0 .put(benefitsDO$$1));
            parcel$$1 .writeString(benefitsDO$$1 .incentiveDescription);
            parcel$$1 .writeString(benefitsDO$$1 .otherReimbursementsDetails);
            parcel$$1 .writeString(benefitsDO$$1 .travelReimbursementsDetails);
            // A Boolean becomes two ints. For example, Boolean.FALSE writes 1 then 0, while null
            // writes only -1, so read may consume the second int only when the first is not
            // negative.
            if (benefitsDO$$1 .incentive == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((benefitsDO$$1 .incentive?1 :0)));
            }
            if (benefitsDO$$1 .pf == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((benefitsDO$$1 .pf?1 :0)));
            }
            if (benefitsDO$$1 .travelReimbursements == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((benefitsDO$$1 .travelReimbursements?1 :0)));
            }
            if (benefitsDO$$1 .id == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(benefitsDO$$1 .id);
            }
            if (benefitsDO$$1 .otherReimbursements == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((benefitsDO$$1 .otherReimbursements?1 :0)));
            }
            // This string sits between two Booleans here and in read, and the two positions must
            // stay matched.
            parcel$$1 .writeString(benefitsDO$$1 .mobileReimbursementsDetails);
            if (benefitsDO$$1 .mobileReimbursements == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((benefitsDO$$1 .mobileReimbursements?1 :0)));
            }
        }
    }

    /**
     * Returns the wrapped instance, either as given to the constructor or as rebuilt by CREATOR.
     */
    public com.brasator.candidate.ui.home.models.BenefitsDO getParcel() {
        return benefitsDO$$0;
    }

    public static com.brasator.candidate.ui.home.models.BenefitsDO read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        // The first int is the identity from write. A known identity returns the instance already
        // built in this pass, and no fields are read for it.
        int identity$$1 = parcel$$4 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved identity is treated as an instance loop, and the read aborts with
            // ParcelerRuntimeException.
            if (identityMap$$1 .isReserved((identity$$1))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.brasator.candidate.ui.home.models.BenefitsDO) identityMap$$1 .get(identity$$1));
        }
        // The new instance is registered under a reserved key before its fields are read, and
        // registered again under the parcel's identity once it is filled.
        int key$$2 = identityMap$$1 .reserve();
        com.brasator.candidate.ui.home.models.BenefitsDO benefitsDO$$3 = new com.brasator.candidate.ui.home.models.BenefitsDO();
        identityMap$$1 .put(key$$2, benefitsDO$$3);
        benefitsDO$$3 .incentiveDescription = parcel$$4 .readString();
        benefitsDO$$3 .otherReimbursementsDetails = parcel$$4 .readString();
        benefitsDO$$3 .travelReimbursementsDetails = parcel$$4 .readString();
        // The marker is read first. Marker 1 followed by 1 gives true; marker -1 gives null and
        // consumes no second int.
        benefitsDO$$3 .incentive = ((parcel$$4 .readInt()<0)?null:((parcel$$4 .readInt()==1?true:false)));
        benefitsDO$$3 .pf = ((parcel$$4 .readInt()<0)?null:((parcel$$4 .readInt()==1?true:false)));
        benefitsDO$$3 .travelReimbursements = ((parcel$$4 .readInt()<0)?null:((parcel$$4 .readInt()==1?true:false)));
        // A negative marker gives null; otherwise the next value is read as the double that write
        // stored.
        benefitsDO$$3 .id = ((parcel$$4 .readInt()<0)?null:parcel$$4 .readDouble());
        benefitsDO$$3 .otherReimbursements = ((parcel$$4 .readInt()<0)?null:((parcel$$4 .readInt()==1?true:false)));
        benefitsDO$$3 .mobileReimbursementsDetails = parcel$$4 .readString();
        benefitsDO$$3 .mobileReimbursements = ((parcel$$4 .readInt()<0)?null:((parcel$$4 .readInt()==1?true:false)));
        identityMap$$1 .put(identity$$1, benefitsDO$$3);
        return benefitsDO$$3;
    }

}
