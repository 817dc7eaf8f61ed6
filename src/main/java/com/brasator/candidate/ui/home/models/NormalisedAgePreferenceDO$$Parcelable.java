/*
 * Sends a NormalisedAgePreferenceDO through an Android Parcel and back. Each of its two nullable
 * Integer bounds is encoded as a marker int, followed by the value only when present. An
 * IdentityCollection maps instances to integer keys, so one already written in a pass is sent as
 * its key alone. writeToParcel and CREATOR begin with a fresh collection; the static write and
 * read work inside a caller's.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for NormalisedAgePreferenceDO: write and read handle the same fields in the same order.
 */
public class NormalisedAgePreferenceDO$$Parcelable
    implements Parcelable, ParcelWrapper<NormalisedAgePreferenceDO>
{

  private NormalisedAgePreferenceDO normalisedAgePreferenceDO$$0;

  public NormalisedAgePreferenceDO$$Parcelable(NormalisedAgePreferenceDO normalisedAgePreferenceDO$$2)
  {
    normalisedAgePreferenceDO$$0 = normalisedAgePreferenceDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(normalisedAgePreferenceDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(NormalisedAgePreferenceDO normalisedAgePreferenceDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    int identity = identityMap$$0.getKey(normalisedAgePreferenceDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(normalisedAgePreferenceDO$$1));
      // With lower null and upper 30, the record after the identity key is -1, 1, 30: three ints,
      // not four.
      if (normalisedAgePreferenceDO$$1.lower == null) {
          parcel$$1.writeInt(-1);
      } else {
          parcel$$1.writeInt(1);
          parcel$$1.writeInt(normalisedAgePreferenceDO$$1.lower);
      }
      if (normalisedAgePreferenceDO$$1.upper == null) {
          parcel$$1.writeInt(-1);
      } else {
          parcel$$1.writeInt(1);
          parcel$$1.writeInt(normalisedAgePreferenceDO$$1.upper);
      }
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public NormalisedAgePreferenceDO getParcel()
  {
    return normalisedAgePreferenceDO$$0;
  }

  public static final Parcelable.Creator<NormalisedAgePreferenceDO$$Parcelable> CREATOR = new Parcelable.Creator<NormalisedAgePreferenceDO$$Parcelable>()
  {

    @Override
    public NormalisedAgePreferenceDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new NormalisedAgePreferenceDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public NormalisedAgePreferenceDO$$Parcelable[] newArray(int size)
    {
      return new NormalisedAgePreferenceDO$$Parcelable[size];
    }
  }
;

  public static NormalisedAgePreferenceDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    if (identityMap$$1.containsKey(reservation)) {
      if (identityMap$$1.isReserved(reservation)) {
        // The key exists but is only reserved, so the instance it names has not finished building
        // and cannot be returned.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((NormalisedAgePreferenceDO) identityMap$$1.get(reservation));
    }
    int key$$0 = identityMap$$1.reserve();
    NormalisedAgePreferenceDO normalisedAgePreferenceDO$$1 = new NormalisedAgePreferenceDO();
    identityMap$$1.put(key$$0, normalisedAgePreferenceDO$$1);
    // The ternary reads the marker before deciding whether to read a value. In the -1, 1, 30 case,
    // lower becomes null and the next readInt sees upper's marker 1, then 30.
    normalisedAgePreferenceDO$$1.lower = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
    normalisedAgePreferenceDO$$1.upper = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
    // The completed instance is stored under the key taken from the stream, so later references in
    // the same pass resolve to it.
    identityMap$$1.put(reservation, normalisedAgePreferenceDO$$1);
    return normalisedAgePreferenceDO$$1;
  }

}
