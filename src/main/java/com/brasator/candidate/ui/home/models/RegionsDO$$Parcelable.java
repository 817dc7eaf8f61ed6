/*
 * Parcels a RegionsDO together with its nested RegionsFinalAggDO. The write and read methods share
 * one IdentityCollection and pass it into RegionsFinalAggDO$$Parcelable, so an object reachable
 * twice in the tree is written once and rebuilt as one instance. On the parcel the nested
 * aggregate comes first, then docCount behind a null flag, and read follows the same order.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * <pre>
 *     com.brasator.candidate.ui.home.models.RegionsDO$$Parcelable
 * </pre>
 */
public class RegionsDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.RegionsDO> {

  /**
   * The wrapped object returned by getParcel.
   */
  private RegionsDO regionsDO$$0;

  public RegionsDO$$Parcelable(RegionsDO regionsDO$$2) {
    regionsDO$$0 = regionsDO$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Starts a fresh IdentityCollection for this top-level write; the nested write reuses it.
    write(regionsDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brasator.candidate.ui.home.models.RegionsDO regionsDO$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
    // -1 from getKey means the object is new to this collection; otherwise only its key is
    // written.
    int identity$$0 = identityCollection$$0.getKey(regionsDO$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(regionsDO$$1));
      // Passing the same collection and flags keeps nested keys consistent with the ones written
      // here. The nested writer puts its own key ahead of its fields.
      RegionsFinalAggDO$$Parcelable.write(regionsDO$$1.finalAggDO, parcel$$1, flags, identityCollection$$0);
      // -1 marks null; 1 comes before the double.
      if (regionsDO$$1.docCount == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeDouble(regionsDO$$1.docCount);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.brasator.candidate.ui.home.models.RegionsDO getParcel() {
    return regionsDO$$0;
  }

  public static final Creator<RegionsDO$$Parcelable> CREATOR = new Creator<RegionsDO$$Parcelable>() {
    @Override
    public com.brasator.candidate.ui.home.models.RegionsDO$$Parcelable createFromParcel(Parcel parcel$$0) {
      // A fresh collection for each top-level read matches the fresh one that writeToParcel uses.
      return new com.brasator.candidate.ui.home.models.RegionsDO$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public com.brasator.candidate.ui.home.models.RegionsDO$$Parcelable[] newArray(int size) {
      return new RegionsDO$$Parcelable[size];
    }
  };

  public static com.brasator.candidate.ui.home.models.RegionsDO read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A known key returns the earlier instance. A key that is only reserved means the object is
    // still being built, so reading throws.
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brasator.candidate.ui.home.models.RegionsDO) identityCollection$$1.get(identity$$1);
    } else {
      // Registered under a reserved key before the nested read, and under the parcel key once
      // docCount is set.
      int key$$3 = identityCollection$$1.reserve();
      com.brasator.candidate.ui.home.models.RegionsDO regionsDO$$3 = new com.brasator.candidate.ui.home.models.RegionsDO();
      identityCollection$$1.put(key$$3, regionsDO$$3);
      RegionsFinalAggDO finalAggDO$$0 = RegionsFinalAggDO$$Parcelable.read(parcel$$1, identityCollection$$1);
      regionsDO$$3.finalAggDO = finalAggDO$$0;
      Double double$$0;
      // A negative flag reads as null, matching the -1 from write. A docCount of 3.0 arrives as
      // flag 1 and then 3.0.
      if (parcel$$1.readInt() < 0) {
        double$$0 = null;
      } else {
        double$$0 = parcel$$1.readDouble();
      }
      regionsDO$$3.docCount = double$$0;
      identityCollection$$1.put(identity$$1, regionsDO$$3);
      return regionsDO$$3;
    }
  }

}
