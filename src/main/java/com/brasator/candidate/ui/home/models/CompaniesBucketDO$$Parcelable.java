/*
 * Carries a CompaniesBucketDO across Android Parcels. writeToParcel and CREATOR delegate to the
 * static write and read, which exchange an identity int, then docCount, then key, in that fixed
 * order. Each top-level pass uses a new IdentityCollection, so an instance met twice in one pass
 * is written once and shared on read.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompaniesBucketDO$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.CompaniesBucketDO>
{

    private com.brasator.candidate.ui.home.models.CompaniesBucketDO companiesBucketDO$$0;
    public final static Parcelable.Creator<CompaniesBucketDO$$Parcelable> CREATOR = new Creator<CompaniesBucketDO$$Parcelable>() {


        public CompaniesBucketDO$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new CompaniesBucketDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public CompaniesBucketDO$$Parcelable[] newArray(int size) {
            return new CompaniesBucketDO$$Parcelable[size] ;
        }

    }
    ;

    public CompaniesBucketDO$$Parcelable(com.brasator.candidate.ui.home.models.CompaniesBucketDO companiesBucketDO$$2) {
        companiesBucketDO$$0 = companiesBucketDO$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(companiesBucketDO$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.home.models.CompaniesBucketDO companiesBucketDO$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 means the instance is unseen in this pass; a repeat writes only its identity.
        int identity$$0 = identityMap$$0 .getKey(companiesBucketDO$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(companiesBucketDO$$1));
            // docCount is a nullable Double: null writes -1 alone, otherwise 1 and then the
            // double, so 12.0 writes 1 then 12.0.
            if (companiesBucketDO$$1 .docCount == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(companiesBucketDO$$1 .docCount);
            }
            // writeString accepts null and readString returns it as null, so key needs no marker.
            parcel$$1 .writeString(companiesBucketDO$$1 .key);
        }
    }

    public com.brasator.candidate.ui.home.models.CompaniesBucketDO getParcel() {
        return companiesBucketDO$$0;
    }

    public static com.brasator.candidate.ui.home.models.CompaniesBucketDO read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved identity counts as an instance loop and stops the read with
            // ParcelerRuntimeException.
            if (identityMap$$1 .isReserved((identity$$1))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A known, unreserved identity returns the instance already rebuilt in this pass.
            return ((com.brasator.candidate.ui.home.models.CompaniesBucketDO) identityMap$$1 .get(identity$$1));
        }
        // The empty instance is registered before any field is read, and registered again under
        // the parcel identity once it is filled.
        int key$$2 = identityMap$$1 .reserve();
        com.brasator.candidate.ui.home.models.CompaniesBucketDO companiesBucketDO$$3 = new com.brasator.candidate.ui.home.models.CompaniesBucketDO();
        identityMap$$1 .put(key$$2, companiesBucketDO$$3);
        // Reads must follow write's order: the marker, the optional double, then key.
        companiesBucketDO$$3 .docCount = ((parcel$$4 .readInt()<0)?null:parcel$$4 .readDouble());
        companiesBucketDO$$3 .key = parcel$$4 .readString();
        identityMap$$1 .put(identity$$1, companiesBucketDO$$3);
        return companiesBucketDO$$3;
    }

}
