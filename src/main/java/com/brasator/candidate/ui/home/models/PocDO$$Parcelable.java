/*
 * Writes a PocDO into an Android Parcel as an identity key followed by its name and contact
 * strings, and rebuilds it in the same order. Parceler's IdentityCollection lets an instance seen
 * twice in one pass travel once and then only as a key. writeToParcel and CREATOR each use a fresh
 * collection.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for PocDO: write and read handle the same fields in the same order.
 */
public class PocDO$$Parcelable
    implements Parcelable, ParcelWrapper<PocDO>
{

  private PocDO pocDO$$0;

  public PocDO$$Parcelable(PocDO pocDO$$2)
  {
    pocDO$$0 = pocDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(pocDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(PocDO pocDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    // A known instance gets only its key; a new one gets a fresh key from put, followed by its
    // fields.
    int identity = identityMap$$0.getKey(pocDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(pocDO$$1));
      parcel$$1.writeString(pocDO$$1.name);
      parcel$$1.writeString(pocDO$$1.contact);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public PocDO getParcel()
  {
    return pocDO$$0;
  }

  public static final Parcelable.Creator<PocDO$$Parcelable> CREATOR = new Parcelable.Creator<PocDO$$Parcelable>()
  {

    @Override
    public PocDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new PocDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public PocDO$$Parcelable[] newArray(int size)
    {
      return new PocDO$$Parcelable[size];
    }
  }
;

  public static PocDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    if (identityMap$$1.containsKey(reservation)) {
      if (identityMap$$1.isReserved(reservation)) {
        // A key that is reserved but still empty names an object under construction, so returning
        // it is refused with an exception.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((PocDO) identityMap$$1.get(reservation));
    }
    int key$$0 = identityMap$$1.reserve();
    PocDO pocDO$$1 = new PocDO();
    identityMap$$1.put(key$$0, pocDO$$1);
    pocDO$$1.name = parcel$$4.readString();
    pocDO$$1.contact = parcel$$4.readString();
    // Registering the object under the stream key lets a later reference to the same key return
    // this object instead of reading it again.
    identityMap$$1.put(reservation, pocDO$$1);
    return pocDO$$1;
  }

}
