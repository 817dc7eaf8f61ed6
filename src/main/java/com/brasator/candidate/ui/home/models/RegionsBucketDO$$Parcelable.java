/*
 * Moves a RegionsBucketDO through an Android Parcel as a Parcelable wrapper; RegionBucketConverter
 * uses it for each bucket in a list. The static write and read methods share an IdentityCollection
 * and must keep the same order: the identity key, then docCount behind a null flag, then key.
 * writeToParcel and the CREATOR each start a new collection, so identities are shared only within
 * a single call.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * <pre>
 *     com.brasator.candidate.ui.home.models.RegionsBucketDO$$Parcelable
 * </pre>
 */
public class RegionsBucketDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.RegionsBucketDO> {

  /**
   * The wrapped bucket; getParcel returns this reference.
   */
  private RegionsBucketDO regionsBucketDO$$0;

  public RegionsBucketDO$$Parcelable(RegionsBucketDO regionsBucketDO$$2) {
    regionsBucketDO$$0 = regionsBucketDO$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(regionsBucketDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brasator.candidate.ui.home.models.RegionsBucketDO regionsBucketDO$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
    // getKey gives -1 for an object not seen in this collection; put then records it and its
    // fields are written. A repeated object writes only its key.
    int identity$$0 = identityCollection$$0.getKey(regionsBucketDO$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(regionsBucketDO$$1));
      // A nullable Double cannot go through writeDouble alone, so a flag int comes first: -1 for
      // null, or 1 followed by the value. A docCount of 12.0 writes 1 and then 12.0; null writes
      // only -1.
      if (regionsBucketDO$$1.docCount == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeDouble(regionsBucketDO$$1.docCount);
      }
      // writeString also carries null, so key needs no flag.
      parcel$$1.writeString(regionsBucketDO$$1.key);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.brasator.candidate.ui.home.models.RegionsBucketDO getParcel() {
    return regionsBucketDO$$0;
  }

  public static final Creator<RegionsBucketDO$$Parcelable> CREATOR = new Creator<RegionsBucketDO$$Parcelable>() {
    @Override
    public com.brasator.candidate.ui.home.models.RegionsBucketDO$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new RegionsBucketDO$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public com.brasator.candidate.ui.home.models.RegionsBucketDO$$Parcelable[] newArray(int size) {
      return new RegionsBucketDO$$Parcelable[size];
    }
  };

  /**
   * Reads the key first. A key seen before returns the earlier instance. A key that is only
   * reserved means the object is still being built, so ParcelerRuntimeException is thrown.
   */
  public static com.brasator.candidate.ui.home.models.RegionsBucketDO read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brasator.candidate.ui.home.models.RegionsBucketDO) identityCollection$$1.get(identity$$1);
    } else {
      // Registers the new bucket under a reserved key before its fields are read, and under the
      // parcel key afterwards, so later references resolve to this one instance.
      int key$$3 = identityCollection$$1.reserve();
      com.brasator.candidate.ui.home.models.RegionsBucketDO regionsBucketDO$$3 = new com.brasator.candidate.ui.home.models.RegionsBucketDO();
      identityCollection$$1.put(key$$3, regionsBucketDO$$3);
      Double double$$0;
      // Any negative flag means null. A non-negative flag is followed by the double, matching the
      // -1 or 1 that write produces.
      if (parcel$$1.readInt() < 0) {
        double$$0 = null;
      } else {
        double$$0 = parcel$$1.readDouble();
      }
      regionsBucketDO$$3.docCount = double$$0;
      String string$$0 = parcel$$1.readString();
      regionsBucketDO$$3.key = string$$0;
      identityCollection$$1.put(identity$$1, regionsBucketDO$$3);
      return regionsBucketDO$$3;
    }
  }

}
