/*
 * Carries a CompaniesFinalAggDO across Android Parcels: an identity int, sumOtherDocCount,
 * docCountErrorUpperBound, then the bucket list handed to CompanyBucketConverter. The two Doubles
 * use the -1 or 1 marker scheme. A new converter writes and reads the list each time. The
 * converter wraps every bucket as a separate Parcelable, so buckets do not share this class's
 * IdentityCollection.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompaniesFinalAggDO$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.CompaniesFinalAggDO>
{

    private com.brasator.candidate.ui.home.models.CompaniesFinalAggDO companiesFinalAggDO$$0;
    public final static Parcelable.Creator<CompaniesFinalAggDO$$Parcelable> CREATOR = new Creator<CompaniesFinalAggDO$$Parcelable>() {


        public CompaniesFinalAggDO$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new CompaniesFinalAggDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public CompaniesFinalAggDO$$Parcelable[] newArray(int size) {
            return new CompaniesFinalAggDO$$Parcelable[size] ;
        }

    }
    ;

    public CompaniesFinalAggDO$$Parcelable(com.brasator.candidate.ui.home.models.CompaniesFinalAggDO companiesFinalAggDO$$2) {
        companiesFinalAggDO$$0 = companiesFinalAggDO$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(companiesFinalAggDO$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.home.models.CompaniesFinalAggDO companiesFinalAggDO$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // An instance already written in this pass is sent as its identity alone.
        int identity$$0 = identityMap$$0 .getKey(companiesFinalAggDO$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(companiesFinalAggDO$$1));
            // sumOtherDocCount is written before docCountErrorUpperBound, the reverse of the order
            // the fields are declared in. read follows this write order, not the declaration.
            if (companiesFinalAggDO$$1 .sumOtherDocCount == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(companiesFinalAggDO$$1 .sumOtherDocCount);
            }
            if (companiesFinalAggDO$$1 .docCountErrorUpperBound == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(companiesFinalAggDO$$1 .docCountErrorUpperBound);
            }
            // The converter writes the list and sends each bucket through Parcels.wrap. Each
            // wrapped bucket's writeToParcel starts its own IdentityCollection, so a bucket listed
            // twice is written twice.
            new CompanyBucketConverter().toParcel(companiesFinalAggDO$$1 .bucketDOs, parcel$$1);
        }
    }

    public com.brasator.candidate.ui.home.models.CompaniesFinalAggDO getParcel() {
        return companiesFinalAggDO$$0;
    }

    public static com.brasator.candidate.ui.home.models.CompaniesFinalAggDO read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        // The identity int comes first, as in write.
        int identity$$1 = parcel$$4 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved identity is treated as an instance loop and aborts the read.
            if (identityMap$$1 .isReserved((identity$$1))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.brasator.candidate.ui.home.models.CompaniesFinalAggDO) identityMap$$1 .get(identity$$1));
        }
        // The instance is registered before its fields are read, so references met during the read
        // can resolve to it.
        int key$$2 = identityMap$$1 .reserve();
        com.brasator.candidate.ui.home.models.CompaniesFinalAggDO companiesFinalAggDO$$3 = new com.brasator.candidate.ui.home.models.CompaniesFinalAggDO();
        identityMap$$1 .put(key$$2, companiesFinalAggDO$$3);
        companiesFinalAggDO$$3 .sumOtherDocCount = ((parcel$$4 .readInt()<0)?null:parcel$$4 .readDouble());
        companiesFinalAggDO$$3 .docCountErrorUpperBound = ((parcel$$4 .readInt()<0)?null:parcel$$4 .readDouble());
        // fromParcel returns the converter's list, cast to the field's List type. Its items come
        // back as new instances through CompaniesBucketDO$$Parcelable.
        companiesFinalAggDO$$3 .bucketDOs = ((List<com.brasator.candidate.ui.home.models.CompaniesBucketDO> ) new CompanyBucketConverter().fromParcel(parcel$$4));
        identityMap$$1 .put(identity$$1, companiesFinalAggDO$$3);
        return companiesFinalAggDO$$3;
    }

}
