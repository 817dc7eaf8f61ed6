/*
 * Moves a ShiftDO through an Android Parcel: writeToParcel and CREATOR call the static write and
 * read, each with its own IdentityCollection. read must take exactly what write put, in the same
 * order: an int key, then the start time string, then the end time string.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ShiftDO: write and read handle the same fields in the same order.
 */
public class ShiftDO$$Parcelable
    implements Parcelable, ParcelWrapper<ShiftDO>
{

  private ShiftDO shiftDO$$0;

  public ShiftDO$$Parcelable(ShiftDO shiftDO$$2)
  {
    shiftDO$$0 = shiftDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(shiftDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ShiftDO shiftDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    // -1 means this shift was not yet written in this pass; a shift already written is sent as its
    // key alone.
    int identity = identityMap$$0.getKey(shiftDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      // The key comes first so that read can tell a new object from a back-reference.
      parcel$$1.writeInt(identityMap$$0.put(shiftDO$$1));
      parcel$$1.writeString(shiftDO$$1.workStartTime);
      parcel$$1.writeString(shiftDO$$1.workEndTime);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public ShiftDO getParcel()
  {
    return shiftDO$$0;
  }

  public static final Parcelable.Creator<ShiftDO$$Parcelable> CREATOR = new Parcelable.Creator<ShiftDO$$Parcelable>()
  {

    @Override
    public ShiftDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new ShiftDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public ShiftDO$$Parcelable[] newArray(int size)
    {
      return new ShiftDO$$Parcelable[size];
    }
  }
;

  public static ShiftDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    // A reserved key means the object is still being built, which is a loop; any other known key
    // returns the instance read earlier.
    if (identityMap$$1.containsKey(reservation)) {
      if (identityMap$$1.isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ShiftDO) identityMap$$1.get(reservation));
    }
    // The object is registered under a reserved key before its strings are read, and that is what
    // lets a loop be detected.
    int key$$0 = identityMap$$1.reserve();
    ShiftDO shiftDO$$1 = new ShiftDO();
    identityMap$$1.put(key$$0, shiftDO$$1);
    shiftDO$$1.workStartTime = parcel$$4.readString();
    shiftDO$$1.workEndTime = parcel$$4.readString();
    identityMap$$1.put(reservation, shiftDO$$1);
    return shiftDO$$1;
  }

}
