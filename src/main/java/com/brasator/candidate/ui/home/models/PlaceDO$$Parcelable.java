/*
 * Moves a PlaceDO through an Android Parcel as an identity key followed by four strings: place id,
 * formatted address, short formatted address and location. Parceler's IdentityCollection lets a
 * place shared by several objects written in one pass, such as locations, be written once and
 * afterwards only referenced by key. LocationDO$$Parcelable also calls the static write and read,
 * passing its own collection.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for PlaceDO: write and read handle the same fields in the same order.
 */
public class PlaceDO$$Parcelable
    implements Parcelable, ParcelWrapper<PlaceDO>
{

  private PlaceDO placeDO$$0;

  public PlaceDO$$Parcelable(PlaceDO placeDO$$2)
  {
    placeDO$$0 = placeDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(placeDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(PlaceDO placeDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    // A place already in this pass's collection is represented by its key alone, so nothing else
    // for it follows in the stream.
    int identity = identityMap$$0.getKey(placeDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(placeDO$$1));
      parcel$$1.writeString(placeDO$$1.placeId);
      parcel$$1.writeString(placeDO$$1.formattedAddress);
      parcel$$1.writeString(placeDO$$1.shortFormattedAddress);
      parcel$$1.writeString(placeDO$$1.location);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public PlaceDO getParcel()
  {
    return placeDO$$0;
  }

  public static final Parcelable.Creator<PlaceDO$$Parcelable> CREATOR = new Parcelable.Creator<PlaceDO$$Parcelable>()
  {

    @Override
    public PlaceDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new PlaceDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public PlaceDO$$Parcelable[] newArray(int size)
    {
      return new PlaceDO$$Parcelable[size];
    }
  }
;

  public static PlaceDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    // An existing key returns the instance read earlier, which is how two locations that shared a
    // place in one pass still share one after reading.
    if (identityMap$$1.containsKey(reservation)) {
      if (identityMap$$1.isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((PlaceDO) identityMap$$1.get(reservation));
    }
    int key$$0 = identityMap$$1.reserve();
    PlaceDO placeDO$$1 = new PlaceDO();
    identityMap$$1.put(key$$0, placeDO$$1);
    placeDO$$1.placeId = parcel$$4.readString();
    placeDO$$1.formattedAddress = parcel$$4.readString();
    placeDO$$1.shortFormattedAddress = parcel$$4.readString();
    // location stays the raw string from the stream; nothing here parses it.
    placeDO$$1.location = parcel$$4.readString();
    // Storing the object under the stream key last marks it as complete for later lookups.
    identityMap$$1.put(reservation, placeDO$$1);
    return placeDO$$1;
  }

}
