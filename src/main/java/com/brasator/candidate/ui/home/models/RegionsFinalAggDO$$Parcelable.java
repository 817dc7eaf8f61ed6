/*
 * Parcels a RegionsFinalAggDO, including its list of region buckets. The write and read methods
 * share an IdentityCollection and must keep the same order: the identity key, sumOtherDocCount,
 * docCountErrorUpperBound, then the bucket list through RegionBucketConverter. That order differs
 * from the declaration order in RegionsFinalAggDO; only these two methods define it.
 * RegionsDO$$Parcelable calls the static write and read with its own collection when this object
 * is nested.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * <pre>
 *     com.brasator.candidate.ui.home.models.RegionsFinalAggDO$$Parcelable
 * </pre>
 */
public class RegionsFinalAggDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.RegionsFinalAggDO> {

  /**
   * Wrapped instance returned by getParcel.
   */
  private RegionsFinalAggDO regionsFinalAggDO$$0;

  public RegionsFinalAggDO$$Parcelable(RegionsFinalAggDO regionsFinalAggDO$$2) {
    regionsFinalAggDO$$0 = regionsFinalAggDO$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(regionsFinalAggDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brasator.candidate.ui.home.models.RegionsFinalAggDO regionsFinalAggDO$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
    // -1 from getKey means this is the first time the collection sees the object; a repeated
    // object is written as its key alone.
    int identity$$0 = identityCollection$$0.getKey(regionsFinalAggDO$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(regionsFinalAggDO$$1));
      // Each nullable Double is a flag int followed, only when present, by the value: -1 for null,
      // or 1 plus the double.
      if (regionsFinalAggDO$$1.sumOtherDocCount == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeDouble(regionsFinalAggDO$$1.sumOtherDocCount);
      }
      if (regionsFinalAggDO$$1.docCountErrorUpperBound == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeDouble(regionsFinalAggDO$$1.docCountErrorUpperBound);
      }
      // Buckets go last, through RegionBucketConverter, which wraps each element as a separate
      // Parcelable. Each element's writeToParcel starts its own IdentityCollection, so bucket
      // identities are not shared with this collection.
      new RegionBucketConverter().toParcel(regionsFinalAggDO$$1.bucketDOs, parcel$$1);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.brasator.candidate.ui.home.models.RegionsFinalAggDO getParcel() {
    return regionsFinalAggDO$$0;
  }

  public static final Creator<RegionsFinalAggDO$$Parcelable> CREATOR = new Creator<RegionsFinalAggDO$$Parcelable>() {
    @Override
    public com.brasator.candidate.ui.home.models.RegionsFinalAggDO$$Parcelable createFromParcel(Parcel parcel$$0) {
      // A new collection for each top-level read.
      return new com.brasator.candidate.ui.home.models.RegionsFinalAggDO$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public com.brasator.candidate.ui.home.models.RegionsFinalAggDO$$Parcelable[] newArray(int size) {
      return new RegionsFinalAggDO$$Parcelable[size];
    }
  };

  public static com.brasator.candidate.ui.home.models.RegionsFinalAggDO read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A known key returns the earlier instance. A key that is still only reserved means the object
    // is mid-construction, and reading stops.
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brasator.candidate.ui.home.models.RegionsFinalAggDO) identityCollection$$1.get(identity$$1);
    } else {
      // Registered under a reserved key before the fields are read, and under the parcel key at
      // the end.
      int key$$3 = identityCollection$$1.reserve();
      com.brasator.candidate.ui.home.models.RegionsFinalAggDO regionsFinalAggDO$$3 = new com.brasator.candidate.ui.home.models.RegionsFinalAggDO();
      identityCollection$$1.put(key$$3, regionsFinalAggDO$$3);
      Double double$$0;
      // The first flag belongs to sumOtherDocCount and the second to docCountErrorUpperBound, as
      // written. Reading them in the other order would swap the two values. A flag below zero
      // means null.
      if (parcel$$1.readInt() < 0) {
        double$$0 = null;
      } else {
        double$$0 = parcel$$1.readDouble();
      }
      regionsFinalAggDO$$3.sumOtherDocCount = double$$0;
      Double double$$1;
      if (parcel$$1.readInt() < 0) {
        double$$1 = null;
      } else {
        double$$1 = parcel$$1.readDouble();
      }
      regionsFinalAggDO$$3.docCountErrorUpperBound = double$$1;
      // The bucket list is read last, matching write.
      List<RegionsBucketDO> list$$0 = new RegionBucketConverter().fromParcel(parcel$$1);
      regionsFinalAggDO$$3.bucketDOs = list$$0;
      identityCollection$$1.put(identity$$1, regionsFinalAggDO$$3);
      return regionsFinalAggDO$$3;
    }
  }

}
