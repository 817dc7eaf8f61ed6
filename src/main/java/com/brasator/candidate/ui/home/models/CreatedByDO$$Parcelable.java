/*
 * Parceler wrapper for CreatedByDO that writes an identity int and then, the first time an
 * instance appears in a pass, its id, name and type strings. read mirrors this: a known key
 * returns the instance built earlier, and a new key builds one from the three strings. CREATOR
 * rebuilds a wrapper from a parcel, and getParcel returns the wrapped object.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CreatedByDO: write and read handle the same fields in the same order.
 */
public class CreatedByDO$$Parcelable
    implements Parcelable, ParcelWrapper<CreatedByDO>
{

  private CreatedByDO createdByDO$$0;

  public CreatedByDO$$Parcelable(CreatedByDO createdByDO$$2)
  {
    createdByDO$$0 = createdByDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    // Identity keys live only as long as this IdentityCollection, so they are not shared across
    // separate writeToParcel calls.
    write(createdByDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(CreatedByDO createdByDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    int identity = identityMap$$0.getKey(createdByDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      // put records the object and returns the key written here; a later write of the same
      // instance in this pass takes the branch above.
      parcel$$1.writeInt(identityMap$$0.put(createdByDO$$1));
      parcel$$1.writeString(createdByDO$$1.id);
      parcel$$1.writeString(createdByDO$$1.name);
      parcel$$1.writeString(createdByDO$$1.type);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public CreatedByDO getParcel()
  {
    return createdByDO$$0;
  }

  public static final Parcelable.Creator<CreatedByDO$$Parcelable> CREATOR = new Parcelable.Creator<CreatedByDO$$Parcelable>()
  {

    @Override
    public CreatedByDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new CreatedByDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public CreatedByDO$$Parcelable[] newArray(int size)
    {
      return new CreatedByDO$$Parcelable[size];
    }
  }
;

  public static CreatedByDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    if (identityMap$$1.containsKey(reservation)) {
      if (identityMap$$1.isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((CreatedByDO) identityMap$$1.get(reservation));
    }
    int key$$0 = identityMap$$1.reserve();
    CreatedByDO createdByDO$$1 = new CreatedByDO();
    identityMap$$1.put(key$$0, createdByDO$$1);
    // Strings are read in the order write sent them, id, name, type; reordering only one side
    // would put each value into the wrong field.
    createdByDO$$1.id = parcel$$4.readString();
    createdByDO$$1.name = parcel$$4.readString();
    createdByDO$$1.type = parcel$$4.readString();
    identityMap$$1.put(reservation, createdByDO$$1);
    return createdByDO$$1;
  }

}
