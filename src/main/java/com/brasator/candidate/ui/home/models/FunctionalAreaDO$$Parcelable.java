/*
 * Flattens a FunctionalAreaDO into an Android Parcel and rebuilds it. Parceler's
 * IdentityCollection maps each instance to an integer key, so an instance met twice in one pass is
 * sent once and then only as its key. writeToParcel and CREATOR each begin a fresh collection,
 * while the static write and read let other wrappers share one collection across nested objects.
 * read must take values in exactly the order write emits them: identity key, id marker, id, name.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for FunctionalAreaDO: write and read handle the same fields in the same order.
 */
public class FunctionalAreaDO$$Parcelable
    implements Parcelable, ParcelWrapper<FunctionalAreaDO>
{

  private FunctionalAreaDO functionalAreaDO$$0;

  public FunctionalAreaDO$$Parcelable(FunctionalAreaDO functionalAreaDO$$2)
  {
    functionalAreaDO$$0 = functionalAreaDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(functionalAreaDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(FunctionalAreaDO functionalAreaDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    // getKey gives -1 for an object not yet seen in this pass.
    int identity = identityMap$$0.getKey(functionalAreaDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(functionalAreaDO$$1));
      // A null Long becomes marker -1; otherwise marker 1 is followed by the long, so read can
      // tell a missing id from 0.
      if (functionalAreaDO$$1.id == null) {
          parcel$$1.writeInt(-1);
      } else {
          parcel$$1.writeInt(1);
          parcel$$1.writeLong(functionalAreaDO$$1.id);
      }
      parcel$$1.writeString(functionalAreaDO$$1.name);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public FunctionalAreaDO getParcel()
  {
    return functionalAreaDO$$0;
  }

  public static final Parcelable.Creator<FunctionalAreaDO$$Parcelable> CREATOR = new Parcelable.Creator<FunctionalAreaDO$$Parcelable>()
  {

    @Override
    public FunctionalAreaDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new FunctionalAreaDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public FunctionalAreaDO$$Parcelable[] newArray(int size)
    {
      return new FunctionalAreaDO$$Parcelable[size];
    }
  }
;

  public static FunctionalAreaDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    if (identityMap$$1.containsKey(reservation)) {
      // A key that is reserved but not yet filled means the object is still under construction, so
      // the loop cannot be resolved.
      if (identityMap$$1.isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((FunctionalAreaDO) identityMap$$1.get(reservation));
    }
    // The empty instance is stored under a fresh key before its fields are read, then stored again
    // under the stream's key once complete.
    int key$$0 = identityMap$$1.reserve();
    FunctionalAreaDO functionalAreaDO$$1 = new FunctionalAreaDO();
    identityMap$$1.put(key$$0, functionalAreaDO$$1);
    // Any negative marker yields null without reading further; marker 1 followed by 42 gives id
    // 42.
    functionalAreaDO$$1.id = parcel$$4.readInt() < 0 ? null : parcel$$4.readLong();
    functionalAreaDO$$1.name = parcel$$4.readString();
    identityMap$$1.put(reservation, functionalAreaDO$$1);
    return functionalAreaDO$$1;
  }

}
