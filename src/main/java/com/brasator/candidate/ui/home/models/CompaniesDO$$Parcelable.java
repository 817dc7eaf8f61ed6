/*
 * Carries a CompaniesDO across Android Parcels by writing an identity int, then the nested
 * CompaniesFinalAggDO, then docCount. The nested object goes through the static write and read of
 * CompaniesFinalAggDO$$Parcelable with the same IdentityCollection. Identities therefore stay
 * consistent across both classes in one pass, and a shared aggregation is written only once.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompaniesDO$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.CompaniesDO>
{

    private com.brasator.candidate.ui.home.models.CompaniesDO companiesDO$$0;
    public final static Parcelable.Creator<CompaniesDO$$Parcelable> CREATOR = new Creator<CompaniesDO$$Parcelable>() {


        public CompaniesDO$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new CompaniesDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public CompaniesDO$$Parcelable[] newArray(int size) {
            return new CompaniesDO$$Parcelable[size] ;
        }

    }
    ;

    public CompaniesDO$$Parcelable(com.brasator.candidate.ui.home.models.CompaniesDO companiesDO$$2) {
        companiesDO$$0 = companiesDO$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(companiesDO$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.home.models.CompaniesDO companiesDO$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 from getKey means this instance has not yet been written in this pass.
        int identity$$0 = identityMap$$0 .getKey(companiesDO$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(companiesDO$$1));
            // Passing the same identity map lets the nested write emit only an identity for an
            // aggregation already written in this pass.
            com.brasator.candidate.ui.home.models.CompaniesFinalAggDO$$Parcelable.write(companiesDO$$1 .finalAggDO, parcel$$1, flags, identityMap$$0);
            // docCount comes after the nested object: -1 for null, otherwise 1 and then the
            // double.
            if (companiesDO$$1 .docCount == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(companiesDO$$1 .docCount);
            }
        }
    }

    public com.brasator.candidate.ui.home.models.CompaniesDO getParcel() {
        return companiesDO$$0;
    }

    public static com.brasator.candidate.ui.home.models.CompaniesDO read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved identity is treated as an instance loop, and reading stops.
            if (identityMap$$1 .isReserved((identity$$1))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.brasator.candidate.ui.home.models.CompaniesDO) identityMap$$1 .get(identity$$1));
        }
        // The instance is registered before the nested read, and the nested read's identity
        // lookups use this same map.
        int key$$2 = identityMap$$1 .reserve();
        com.brasator.candidate.ui.home.models.CompaniesDO companiesDO$$3 = new com.brasator.candidate.ui.home.models.CompaniesDO();
        identityMap$$1 .put(key$$2, companiesDO$$3);
        // Must be read before docCount to mirror write's order; any mismatch would misread every
        // later value.
        companiesDO$$3 .finalAggDO = com.brasator.candidate.ui.home.models.CompaniesFinalAggDO$$Parcelable.read(parcel$$4, identityMap$$1);
        companiesDO$$3 .docCount = ((parcel$$4 .readInt()<0)?null:parcel$$4 .readDouble());
        identityMap$$1 .put(identity$$1, companiesDO$$3);
        return companiesDO$$3;
    }

}
