/*
 * Parceler wrapper that carries a DegreeDO across an Android Parcel as an identity int followed by
 * its id and name strings. The IdentityCollection passed through write and read lets an instance
 * repeated within one pass go out as its key only and come back as the same object. CREATOR
 * rebuilds the wrapper from parcel data for Android, and getParcel gives the DegreeDO inside.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DegreeDO: write and read handle the same fields in the same order.
 */
public class DegreeDO$$Parcelable
    implements Parcelable, ParcelWrapper<DegreeDO>
{

  private DegreeDO degreeDO$$0;

  public DegreeDO$$Parcelable(DegreeDO degreeDO$$2)
  {
    degreeDO$$0 = degreeDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(degreeDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(DegreeDO degreeDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    int identity = identityMap$$0.getKey(degreeDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(degreeDO$$1));
      parcel$$1.writeString(degreeDO$$1.id);
      parcel$$1.writeString(degreeDO$$1.name);
    }
  }

  @Override
  public int describeContents()
  {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public DegreeDO getParcel()
  {
    return degreeDO$$0;
  }

  public static final Parcelable.Creator<DegreeDO$$Parcelable> CREATOR = new Parcelable.Creator<DegreeDO$$Parcelable>()
  {

    @Override
    public DegreeDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new DegreeDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public DegreeDO$$Parcelable[] newArray(int size)
    {
      return new DegreeDO$$Parcelable[size];
    }
  }
;

  public static DegreeDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    if (identityMap$$1.containsKey(reservation)) {
      // A key that is reserved but unfinished points to an instance still being built; this
      // wrapper cannot resolve that and throws.
      if (identityMap$$1.isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((DegreeDO) identityMap$$1.get(reservation));
    }
    // The new object is stored under a freshly reserved key before its strings are read, and
    // stored again under the parcel's key once it is complete.
    int key$$0 = identityMap$$1.reserve();
    DegreeDO degreeDO$$1 = new DegreeDO();
    identityMap$$1.put(key$$0, degreeDO$$1);
    degreeDO$$1.id = parcel$$4.readString();
    degreeDO$$1.name = parcel$$4.readString();
    identityMap$$1.put(reservation, degreeDO$$1);
    return degreeDO$$1;
  }

}
