/*
 * Moves a SlotDateDO through a Parcel as an identity int, then the slotDateStart string, then the
 * selected flag as 1 or 0. An instance already written in the same IdentityCollection is reduced
 * to its identity int and read back as that same object. read consumes the values in exactly the
 * order write produced them.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SlotDateDO$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.SlotDateDO>
{

  private com.brasator.candidate.ui.home.models.SlotDateDO slotDateDO$$0;

  public SlotDateDO$$Parcelable(com.brasator.candidate.ui.home.models.SlotDateDO slotDateDO$$2)
  {
    slotDateDO$$0 = slotDateDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    // A new IdentityCollection is used per top-level write, so keys are numbered fresh for each
    // parcel.
    write(slotDateDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brasator.candidate.ui.home.models.SlotDateDO slotDateDO$$2, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    int identity = identityMap$$0.getKey(slotDateDO$$2);
    // When the instance was already written, only its key is written, and read returns the object
    // it built earlier.
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(slotDateDO$$2));
      parcel$$1 .writeString(slotDateDO$$2 .slotDateStart);
      // selected is a primitive, so it has no null marker: true writes 1 and false writes 0.
      parcel$$1 .writeInt(slotDateDO$$2 .selected ? 1 : 0);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public com.brasator.candidate.ui.home.models.SlotDateDO getParcel()
  {
    return slotDateDO$$0;
  }

  public static final Parcelable.Creator<com.brasator.candidate.ui.home.models.SlotDateDO$$Parcelable> CREATOR = new Parcelable.Creator<com.brasator.candidate.ui.home.models.SlotDateDO$$Parcelable>()
  {

    @Override
    public com.brasator.candidate.ui.home.models.SlotDateDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      // A fresh collection keeps the read keys in step with writeToParcel.
      return new com.brasator.candidate.ui.home.models.SlotDateDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.brasator.candidate.ui.home.models.SlotDateDO$$Parcelable[] newArray(int size)
    {
      return new com.brasator.candidate.ui.home.models.SlotDateDO$$Parcelable[size];
    }
  }
;

  public static com.brasator.candidate.ui.home.models.SlotDateDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4 .readInt();
    if (identityMap$$1 .containsKey(reservation)) {
      if (identityMap$$1 .isReserved(reservation)) {
        // A still-reserved key points to an instance that is not yet complete, so reading cannot
        // continue.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.brasator.candidate.ui.home.models.SlotDateDO) identityMap$$1 .get(reservation));
    }
    int key$$0 = identityMap$$1 .reserve();
    com.brasator.candidate.ui.home.models.SlotDateDO slotDateDO$$1 = new com.brasator.candidate.ui.home.models.SlotDateDO();
    // The instance is registered before its fields are read, so a back-reference can resolve to
    // it.
    identityMap$$1 .put(key$$0, slotDateDO$$1);
    slotDateDO$$1 .slotDateStart = parcel$$4 .readString();
    // Only 1 reads as selected, and any other int gives false.
    slotDateDO$$1 .selected = parcel$$4 .readInt()==1;
    // The instance is stored under the key read from the parcel.
    identityMap$$1 .put(reservation, slotDateDO$$1);
    return slotDateDO$$1;
  }

}
