/*
 * Serializes a LocationDO and the PlaceDO it holds into one Android Parcel and rebuilds both. The
 * same IdentityCollection is handed down to PlaceDO$$Parcelable, so the nested place joins the
 * same identity bookkeeping. The stream order is identity key, id, address, then the place's own
 * record, and read must follow it exactly.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for LocationDO: write and read handle the same fields in the same order.
 */
public class LocationDO$$Parcelable
    implements Parcelable, ParcelWrapper<LocationDO>
{

  private LocationDO locationDO$$0;

  public LocationDO$$Parcelable(LocationDO locationDO$$2)
  {
    locationDO$$0 = locationDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(locationDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(LocationDO locationDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    int identity = identityMap$$0.getKey(locationDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(locationDO$$1));
      parcel$$1.writeString(locationDO$$1.id);
      parcel$$1.writeString(locationDO$$1.address);
      // Because the shared collection is passed down, a PlaceDO already written in this pass goes
      // out as its key alone.
      PlaceDO$$Parcelable.write(locationDO$$1.place, parcel$$1, flags, identityMap$$0);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public LocationDO getParcel()
  {
    return locationDO$$0;
  }

  public static final Parcelable.Creator<LocationDO$$Parcelable> CREATOR = new Parcelable.Creator<LocationDO$$Parcelable>()
  {

    @Override
    public LocationDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new LocationDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public LocationDO$$Parcelable[] newArray(int size)
    {
      return new LocationDO$$Parcelable[size];
    }
  }
;

  public static LocationDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    // This int is either a new key for a location whose fields follow, or a key already seen
    // earlier in the stream.
    int reservation = parcel$$4.readInt();
    if (identityMap$$1.containsKey(reservation)) {
      if (identityMap$$1.isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((LocationDO) identityMap$$1.get(reservation));
    }
    int key$$0 = identityMap$$1.reserve();
    LocationDO locationDO$$1 = new LocationDO();
    // The fresh instance is stored under a reserved key before its fields are read; it is stored
    // under the stream's key only after the place is in.
    identityMap$$1.put(key$$0, locationDO$$1);
    locationDO$$1.id = parcel$$4.readString();
    locationDO$$1.address = parcel$$4.readString();
    // The place is read at the same position where write put it, after address.
    locationDO$$1.place = PlaceDO$$Parcelable.read(parcel$$4, identityMap$$1);
    identityMap$$1.put(reservation, locationDO$$1);
    return locationDO$$1;
  }

}
