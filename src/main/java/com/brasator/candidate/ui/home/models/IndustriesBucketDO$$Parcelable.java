/*
 * Writes an IndustriesBucketDO into an Android Parcel and reads it back. A shared
 * IdentityCollection lets an instance already handled in the same pass travel only as its integer
 * key. The public constructor and CREATOR wrap a single object with a fresh collection; the static
 * write and read carry a caller's collection through nested objects. The field order is fixed on
 * both sides: identity key, key string, count marker, count.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for IndustriesBucketDO: write and read handle the same fields in the same order.
 */
public class IndustriesBucketDO$$Parcelable
    implements Parcelable, ParcelWrapper<IndustriesBucketDO>
{

  private IndustriesBucketDO industriesBucketDO$$0;

  public IndustriesBucketDO$$Parcelable(IndustriesBucketDO industriesBucketDO$$2)
  {
    industriesBucketDO$$0 = industriesBucketDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(industriesBucketDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(IndustriesBucketDO industriesBucketDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    // A result of -1 means this instance has not been written yet in the current pass; otherwise
    // only its key is sent.
    int identity = identityMap$$0.getKey(industriesBucketDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(industriesBucketDO$$1));
      parcel$$1.writeString(industriesBucketDO$$1.key);
      // The nullable count costs one int for null (marker -1) and two ints otherwise, for example
      // 1 then 17.
      if (industriesBucketDO$$1.docCount == null) {
          parcel$$1.writeInt(-1);
      } else {
          parcel$$1.writeInt(1);
          parcel$$1.writeInt(industriesBucketDO$$1.docCount);
      }
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public IndustriesBucketDO getParcel()
  {
    return industriesBucketDO$$0;
  }

  public static final Parcelable.Creator<IndustriesBucketDO$$Parcelable> CREATOR = new Parcelable.Creator<IndustriesBucketDO$$Parcelable>()
  {

    @Override
    public IndustriesBucketDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      // Android calls this to rebuild the wrapper, and each call starts its own identity
      // collection.
      return new IndustriesBucketDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public IndustriesBucketDO$$Parcelable[] newArray(int size)
    {
      return new IndustriesBucketDO$$Parcelable[size];
    }
  }
;

  public static IndustriesBucketDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    if (identityMap$$1.containsKey(reservation)) {
      if (identityMap$$1.isReserved(reservation)) {
        // Reaching a reserved but unfilled key means the stream refers back to an object that is
        // still being read.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((IndustriesBucketDO) identityMap$$1.get(reservation));
    }
    int key$$0 = identityMap$$1.reserve();
    IndustriesBucketDO industriesBucketDO$$1 = new IndustriesBucketDO();
    identityMap$$1.put(key$$0, industriesBucketDO$$1);
    industriesBucketDO$$1.key = parcel$$4.readString();
    // The marker is read first, and only a non-negative marker consumes the count; marker -1
    // leaves docCount null and reads nothing more.
    industriesBucketDO$$1.docCount = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
    identityMap$$1.put(reservation, industriesBucketDO$$1);
    return industriesBucketDO$$1;
  }

}
