package com.brasator.candidate.base.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for KeywordDO: write and read handle the same fields in the same order.
 */
public class KeywordDO$$Parcelable
    implements Parcelable, ParcelWrapper<KeywordDO>
{

  private KeywordDO keywordDO$$0;

  public KeywordDO$$Parcelable(KeywordDO keywordDO$$2)
  {
    keywordDO$$0 = keywordDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(keywordDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(KeywordDO keywordDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    int identity = identityMap$$0.getKey(keywordDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(keywordDO$$1));
      parcel$$1.writeString(keywordDO$$1.keywordId);
      parcel$$1.writeString(keywordDO$$1.text);
      KeywordSourceDO$$Parcelable.write(keywordDO$$1.source, parcel$$1, flags, identityMap$$0);
      parcel$$1.writeInt(keywordDO$$1.checked ? 1 : 0);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public KeywordDO getParcel()
  {
    return keywordDO$$0;
  }

  public static final Parcelable.Creator<KeywordDO$$Parcelable> CREATOR = new Parcelable.Creator<KeywordDO$$Parcelable>()
  {

    @Override
    public KeywordDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new KeywordDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public KeywordDO$$Parcelable[] newArray(int size)
    {
      return new KeywordDO$$Parcelable[size];
    }
  }
;

  public static KeywordDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    if (identityMap$$1.containsKey(reservation)) {
      if (identityMap$$1.isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((KeywordDO) identityMap$$1.get(reservation));
    }
    int key$$0 = identityMap$$1.reserve();
    KeywordDO keywordDO$$1 = new KeywordDO();
    identityMap$$1.put(key$$0, keywordDO$$1);
    keywordDO$$1.keywordId = parcel$$4.readString();
    keywordDO$$1.text = parcel$$4.readString();
    keywordDO$$1.source = KeywordSourceDO$$Parcelable.read(parcel$$4, identityMap$$1);
    keywordDO$$1.checked = parcel$$4.readInt() == 1;
    identityMap$$1.put(reservation, keywordDO$$1);
    return keywordDO$$1;
  }

}
