/*
 * Parceler wrapper for DurationDO whose two fields, lower and upper, travel as Java-serialized
 * values rather than primitives. write sends an identity int and, for an instance new to the pass,
 * lower then upper. read reuses an instance already rebuilt under a known key, or makes a new one
 * and casts each value back to java.util.Date. CREATOR and getParcel connect this to Android's
 * Parcelable machinery.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DurationDO: write and read handle the same fields in the same order.
 */
public class DurationDO$$Parcelable
    implements Parcelable, ParcelWrapper<DurationDO>
{

  private DurationDO durationDO$$0;

  public DurationDO$$Parcelable(DurationDO durationDO$$2)
  {
    durationDO$$0 = durationDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(durationDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(DurationDO durationDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    int identity = identityMap$$0.getKey(durationDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(durationDO$$1));
      // writeSerializable puts the class name and the object's serialized form into the parcel;
      // lower goes first, and read expects it first.
      parcel$$1.writeSerializable(durationDO$$1.lower);
      parcel$$1.writeSerializable(durationDO$$1.upper);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public DurationDO getParcel()
  {
    return durationDO$$0;
  }

  public static final Parcelable.Creator<DurationDO$$Parcelable> CREATOR = new Parcelable.Creator<DurationDO$$Parcelable>()
  {

    @Override
    public DurationDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new DurationDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public DurationDO$$Parcelable[] newArray(int size)
    {
      return new DurationDO$$Parcelable[size];
    }
  }
;

  public static DurationDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    if (identityMap$$1.containsKey(reservation)) {
      if (identityMap$$1.isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((DurationDO) identityMap$$1.get(reservation));
    }
    int key$$0 = identityMap$$1.reserve();
    DurationDO durationDO$$1 = new DurationDO();
    identityMap$$1.put(key$$0, durationDO$$1);
    // readSerializable returns Object, so the cast to Date throws ClassCastException if the parcel
    // holds another type at this spot, as it would if write and read fell out of step.
    durationDO$$1.lower = (java.util.Date) parcel$$4.readSerializable();
    durationDO$$1.upper = (java.util.Date) parcel$$4.readSerializable();
    identityMap$$1.put(reservation, durationDO$$1);
    return durationDO$$1;
  }

}
