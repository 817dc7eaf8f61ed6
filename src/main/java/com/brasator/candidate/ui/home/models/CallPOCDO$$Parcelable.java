/*
 * Parceler wrapper that lets a CallPOCDO cross an Android Parcel. write puts an identity int first
 * and then, for an object not yet seen in this pass, its name and contact strings. read takes the
 * same int and either returns the instance already rebuilt under it or builds a new one. Android
 * calls CREATOR to turn parcel data back into a wrapper, and getParcel hands out the wrapped
 * object.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CallPOCDO: write and read handle the same fields in the same order.
 */
public class CallPOCDO$$Parcelable
    implements Parcelable, ParcelWrapper<CallPOCDO>
{

  private CallPOCDO callPOCDO$$0;

  public CallPOCDO$$Parcelable(CallPOCDO callPOCDO$$2)
  {
    callPOCDO$$0 = callPOCDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    // A fresh IdentityCollection for each top-level call means identity keys span only this one
    // parcel write.
    write(callPOCDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(CallPOCDO callPOCDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    int identity = identityMap$$0.getKey(callPOCDO$$1);
    // Already seen in this pass: only its key is written, so a CallPOCDO referenced twice is sent
    // once and read back as one shared object.
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(callPOCDO$$1));
      parcel$$1.writeString(callPOCDO$$1.name);
      parcel$$1.writeString(callPOCDO$$1.contact);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public CallPOCDO getParcel()
  {
    return callPOCDO$$0;
  }

  public static final Parcelable.Creator<CallPOCDO$$Parcelable> CREATOR = new Parcelable.Creator<CallPOCDO$$Parcelable>()
  {

    @Override
    public CallPOCDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new CallPOCDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public CallPOCDO$$Parcelable[] newArray(int size)
    {
      return new CallPOCDO$$Parcelable[size];
    }
  }
;

  public static CallPOCDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    if (identityMap$$1.containsKey(reservation)) {
      if (identityMap$$1.isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // The key is complete, so the earlier instance is returned and no strings are read, matching
      // the key-only branch of write.
      return ((CallPOCDO) identityMap$$1.get(reservation));
    }
    int key$$0 = identityMap$$1.reserve();
    CallPOCDO callPOCDO$$1 = new CallPOCDO();
    identityMap$$1.put(key$$0, callPOCDO$$1);
    callPOCDO$$1.name = parcel$$4.readString();
    callPOCDO$$1.contact = parcel$$4.readString();
    identityMap$$1.put(reservation, callPOCDO$$1);
    return callPOCDO$$1;
  }

}
