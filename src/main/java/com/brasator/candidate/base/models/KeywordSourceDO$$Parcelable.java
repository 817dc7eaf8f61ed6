package com.brasator.candidate.base.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for KeywordSourceDO: write and read handle the same fields in the same order.
 */
public class KeywordSourceDO$$Parcelable
    implements Parcelable, ParcelWrapper<KeywordSourceDO>
{

  private KeywordSourceDO keywordSourceDO$$0;

  public KeywordSourceDO$$Parcelable(KeywordSourceDO keywordSourceDO$$2)
  {
    keywordSourceDO$$0 = keywordSourceDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(keywordSourceDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(KeywordSourceDO keywordSourceDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    int identity = identityMap$$0.getKey(keywordSourceDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(keywordSourceDO$$1));
      parcel$$1.writeString(keywordSourceDO$$1.entityName);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public KeywordSourceDO getParcel()
  {
    return keywordSourceDO$$0;
  }

  public static final Parcelable.Creator<KeywordSourceDO$$Parcelable> CREATOR = new Parcelable.Creator<KeywordSourceDO$$Parcelable>()
  {

    @Override
    public KeywordSourceDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new KeywordSourceDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public KeywordSourceDO$$Parcelable[] newArray(int size)
    {
      return new KeywordSourceDO$$Parcelable[size];
    }
  }
;

  public static KeywordSourceDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    if (identityMap$$1.containsKey(reservation)) {
      if (identityMap$$1.isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((KeywordSourceDO) identityMap$$1.get(reservation));
    }
    int key$$0 = identityMap$$1.reserve();
    KeywordSourceDO keywordSourceDO$$1 = new KeywordSourceDO();
    identityMap$$1.put(key$$0, keywordSourceDO$$1);
    keywordSourceDO$$1.entityName = parcel$$4.readString();
    identityMap$$1.put(reservation, keywordSourceDO$$1);
    return keywordSourceDO$$1;
  }

}
