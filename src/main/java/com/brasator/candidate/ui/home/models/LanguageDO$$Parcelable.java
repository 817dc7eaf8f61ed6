/*
 * Moves a LanguageDO through an Android Parcel as an identity key followed by its id and name
 * strings. Parceler's IdentityCollection ensures that an instance repeated in one pass is written
 * once and later only referenced by key. writeToParcel and CREATOR open a new collection per call;
 * the static write and read reuse the caller's.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for LanguageDO: write and read handle the same fields in the same order.
 */
public class LanguageDO$$Parcelable
    implements Parcelable, ParcelWrapper<LanguageDO>
{

  private LanguageDO languageDO$$0;

  public LanguageDO$$Parcelable(LanguageDO languageDO$$2)
  {
    languageDO$$0 = languageDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(languageDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(LanguageDO languageDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    int identity = identityMap$$0.getKey(languageDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      // put assigns the next key to this instance, and that key is written first so read can
      // register the rebuilt object under it.
      parcel$$1.writeInt(identityMap$$0.put(languageDO$$1));
      parcel$$1.writeString(languageDO$$1.id);
      // read takes the two strings back in this same order; swapping them here alone would swap id
      // and name on the other side.
      parcel$$1.writeString(languageDO$$1.name);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public LanguageDO getParcel()
  {
    return languageDO$$0;
  }

  public static final Parcelable.Creator<LanguageDO$$Parcelable> CREATOR = new Parcelable.Creator<LanguageDO$$Parcelable>()
  {

    @Override
    public LanguageDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new LanguageDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public LanguageDO$$Parcelable[] newArray(int size)
    {
      return new LanguageDO$$Parcelable[size];
    }
  }
;

  public static LanguageDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    // A key seen before returns the instance built earlier, so references that were shared stay
    // shared after the round trip.
    if (identityMap$$1.containsKey(reservation)) {
      if (identityMap$$1.isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((LanguageDO) identityMap$$1.get(reservation));
    }
    int key$$0 = identityMap$$1.reserve();
    LanguageDO languageDO$$1 = new LanguageDO();
    identityMap$$1.put(key$$0, languageDO$$1);
    languageDO$$1.id = parcel$$4.readString();
    languageDO$$1.name = parcel$$4.readString();
    identityMap$$1.put(reservation, languageDO$$1);
    return languageDO$$1;
  }

}
