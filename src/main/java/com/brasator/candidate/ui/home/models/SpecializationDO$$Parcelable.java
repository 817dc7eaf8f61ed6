/*
 * Moves a SpecializationDO through an Android Parcel: writeToParcel and CREATOR call the static
 * write and read, each with a fresh IdentityCollection. read must consume exactly what write
 * produced, in the same order: an int key, then the id and name strings. Both values are strings,
 * so swapping two lines on one side would swap the fields without any error.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SpecializationDO: write and read handle the same fields in the same order.
 */
public class SpecializationDO$$Parcelable
    implements Parcelable, ParcelWrapper<SpecializationDO>
{

  private SpecializationDO specializationDO$$0;

  public SpecializationDO$$Parcelable(SpecializationDO specializationDO$$2)
  {
    specializationDO$$0 = specializationDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(specializationDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(SpecializationDO specializationDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    // getKey yields -1 for an instance not yet written in this pass, so a shared instance is
    // written once and then referenced by its key.
    int identity = identityMap$$0.getKey(specializationDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(specializationDO$$1));
      parcel$$1.writeString(specializationDO$$1.id);
      parcel$$1.writeString(specializationDO$$1.name);
    }
  }

  @Override
  public int describeContents()
  {
    // 0 signals that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public SpecializationDO getParcel()
  {
    return specializationDO$$0;
  }

  /**
   * CREATOR is the static field the platform looks up to rebuild the wrapper from a parcel.
   */
  public static final Parcelable.Creator<SpecializationDO$$Parcelable> CREATOR = new Parcelable.Creator<SpecializationDO$$Parcelable>()
  {

    @Override
    public SpecializationDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new SpecializationDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public SpecializationDO$$Parcelable[] newArray(int size)
    {
      return new SpecializationDO$$Parcelable[size];
    }
  }
;

  public static SpecializationDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    // A known key that is still reserved marks a loop and fails; otherwise the instance read
    // earlier is returned, so shared references stay shared.
    if (identityMap$$1.containsKey(reservation)) {
      if (identityMap$$1.isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((SpecializationDO) identityMap$$1.get(reservation));
    }
    int key$$0 = identityMap$$1.reserve();
    SpecializationDO specializationDO$$1 = new SpecializationDO();
    identityMap$$1.put(key$$0, specializationDO$$1);
    specializationDO$$1.id = parcel$$4.readString();
    specializationDO$$1.name = parcel$$4.readString();
    identityMap$$1.put(reservation, specializationDO$$1);
    return specializationDO$$1;
  }

}
