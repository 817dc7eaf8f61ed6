/*
 * Wraps an IndustriesFinalAggDO so Android can pass it through a Parcel, and rebuilds it on the
 * receiving side. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to
 * the static write and read methods. Other wrappers can call those two methods with a shared
 * collection, so an object reached twice in one parcel is written only once. The stream holds an
 * identity int, then two nullable doubles, then the bucket list through IndustryBucketConverter,
 * and read must consume them in exactly that order.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IndustriesFinalAggDO$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.IndustriesFinalAggDO>
{

    /**
     * The wrapped model; set by the constructor and returned unchanged by getParcel.
     */
    private com.brasator.candidate.ui.home.models.IndustriesFinalAggDO industriesFinalAggDO$$0;

    public IndustriesFinalAggDO$$Parcelable(com.brasator.candidate.ui.home.models.IndustriesFinalAggDO industriesFinalAggDO$$2) {
        industriesFinalAggDO$$0 = industriesFinalAggDO$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags$$0) {
        write(industriesFinalAggDO$$0, parcel$$3, flags$$0, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.home.models.IndustriesFinalAggDO industriesFinalAggDO$$1, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an object not yet written in this pass; otherwise only its earlier
        // key is written, and read hands back the instance it already built.
        int identity$$0 = identityMap$$0.getKey(industriesFinalAggDO$$1);
        if (identity$$0 != -1) {
            parcel$$4 .writeInt(identity$$0);
        } else {
            // put records the object and returns its new key, which is written ahead of the fields
            // so read can register the instance under the same key.
            parcel$$4 .writeInt(identityMap$$0 .put(industriesFinalAggDO$$1));
            // Each nullable Double is a marker int followed by the value: 12.0 becomes 1 then
            // 12.0, and null becomes just -1 with no double after it.
            if (industriesFinalAggDO$$1 .sumOtherDocCount == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                parcel$$4 .writeDouble(industriesFinalAggDO$$1 .sumOtherDocCount);
            }
            if (industriesFinalAggDO$$1 .docCountErrorUpperBound == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                parcel$$4 .writeDouble(industriesFinalAggDO$$1 .docCountErrorUpperBound);
            }
            (new IndustryBucketConverter()).toParcel(industriesFinalAggDO$$1 .bucketDOs, parcel$$4);
        }
    }

    @Override
    public com.brasator.candidate.ui.home.models.IndustriesFinalAggDO getParcel() {
        return industriesFinalAggDO$$0;
    }

    public static final Parcelable.Creator<IndustriesFinalAggDO$$Parcelable> CREATOR = new Creator<IndustriesFinalAggDO$$Parcelable>() {


        @Override
        public IndustriesFinalAggDO$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new IndustriesFinalAggDO$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public IndustriesFinalAggDO$$Parcelable[] newArray(int size) {
            return new IndustriesFinalAggDO$$Parcelable[size];
        }
    };

    public static com.brasator.candidate.ui.home.models.IndustriesFinalAggDO read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$1 .readInt();
        // A known key means this object was already read, or is being read, earlier in the same
        // parcel.
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key that is still only reserved has no finished object behind it, so reading stops
            // with an exception.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.brasator.candidate.ui.home.models.IndustriesFinalAggDO) identityMap$$1 .get(identity$$1));
        }
        // The empty instance is reserved and stored before its fields are read, so nested reads
        // that point back to it can resolve.
        int key$$1 = identityMap$$1 .reserve();
        com.brasator.candidate.ui.home.models.IndustriesFinalAggDO industriesFinalAggDO$$3 = new com.brasator.candidate.ui.home.models.IndustriesFinalAggDO();
        identityMap$$1 .put(key$$1, industriesFinalAggDO$$3);
        // Mirrors write: a marker below 0 gives null, otherwise the next double is read.
        industriesFinalAggDO$$3 .sumOtherDocCount = ((parcel$$1 .readInt()<0)?null:parcel$$1 .readDouble());
        industriesFinalAggDO$$3 .docCountErrorUpperBound = ((parcel$$1 .readInt()<0)?null:parcel$$1 .readDouble());
        industriesFinalAggDO$$3 .bucketDOs = (List<com.brasator.candidate.ui.home.models.IndustriesBucketDO> ) (new IndustryBucketConverter()).fromParcel(parcel$$1);
        // Also maps the key taken from the stream to the instance, so later references to that key
        // in the same parcel return this object.
        identityMap$$1 .put(identity$$1, industriesFinalAggDO$$3);
        return industriesFinalAggDO$$3;
    }
}
