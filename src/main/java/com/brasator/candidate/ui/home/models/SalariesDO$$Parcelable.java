/*
 * Carries a SalariesDO through an Android Parcel as an identity int, then its nested
 * SalariesFinalAggDO, then a nullable docCount. The nested object goes through
 * SalariesFinalAggDO$$Parcelable's static write and read with the same IdentityCollection, so a
 * shared instance is written once and resolved to one object. read mirrors write step for step, so
 * a change on one side must be made on the other.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalariesDO$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.SalariesDO>
{

  private com.brasator.candidate.ui.home.models.SalariesDO salariesDO$$0;

  public SalariesDO$$Parcelable(com.brasator.candidate.ui.home.models.SalariesDO salariesDO$$2)
  {
    salariesDO$$0 = salariesDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    // Starts a new identity numbering for this top-level parcel.
    write(salariesDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brasator.candidate.ui.home.models.SalariesDO salariesDO$$2, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    // A result of -1 means this instance has not been written yet in this collection.
    int identity = identityMap$$0.getKey(salariesDO$$2);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(salariesDO$$2));
      // The nested aggregate is written inline with the same identity map and flags. It comes
      // before docCount, so read must consume it first.
      com.brasator.candidate.ui.home.models.SalariesFinalAggDO$$Parcelable.write(salariesDO$$2 .finalAggDO, parcel$$1, flags, identityMap$$0);
      // Null writes -1 and nothing else, while a value writes 1 and then the value. For example,
      // docCount 40 writes 1, 40.
      if (salariesDO$$2 .docCount == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(salariesDO$$2 .docCount);
      }
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public com.brasator.candidate.ui.home.models.SalariesDO getParcel()
  {
    return salariesDO$$0;
  }

  public static final Parcelable.Creator<com.brasator.candidate.ui.home.models.SalariesDO$$Parcelable> CREATOR = new Parcelable.Creator<com.brasator.candidate.ui.home.models.SalariesDO$$Parcelable>()
  {

    @Override
    public com.brasator.candidate.ui.home.models.SalariesDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      // A fresh collection matches the numbering that writeToParcel started.
      return new com.brasator.candidate.ui.home.models.SalariesDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.brasator.candidate.ui.home.models.SalariesDO$$Parcelable[] newArray(int size)
    {
      return new com.brasator.candidate.ui.home.models.SalariesDO$$Parcelable[size];
    }
  }
;

  public static com.brasator.candidate.ui.home.models.SalariesDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4 .readInt();
    if (identityMap$$1 .containsKey(reservation)) {
      // A still-reserved key means the instance is only partly built higher up the call stack, so
      // it cannot be handed out.
      if (identityMap$$1 .isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.brasator.candidate.ui.home.models.SalariesDO) identityMap$$1 .get(reservation));
    }
    // The instance is registered before the nested aggregate is read, so any reference back to it
    // resolves.
    int key$$0 = identityMap$$1 .reserve();
    com.brasator.candidate.ui.home.models.SalariesDO salariesDO$$1 = new com.brasator.candidate.ui.home.models.SalariesDO();
    identityMap$$1 .put(key$$0, salariesDO$$1);
    // This consumes exactly the bytes that SalariesFinalAggDO$$Parcelable.write produced,
    // including its own identity int.
    salariesDO$$1 .finalAggDO = com.brasator.candidate.ui.home.models.SalariesFinalAggDO$$Parcelable.read(parcel$$4, identityMap$$1);
    int int$$2 = parcel$$4 .readInt();
    java.lang.Integer integer$$1;
    // A negative marker means null, and otherwise the next int is the count.
    if (int$$2 < 0) {
      integer$$1 = null;
    } else {
      integer$$1 = parcel$$4 .readInt();
    }
    salariesDO$$1 .docCount = integer$$1;
    // The built instance is stored under the key read from the parcel, for later back-references.
    identityMap$$1 .put(reservation, salariesDO$$1);
    return salariesDO$$1;
  }

}
