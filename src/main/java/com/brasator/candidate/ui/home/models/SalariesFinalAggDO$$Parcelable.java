/*
 * Writes a SalariesFinalAggDO to a Parcel as an identity int followed by its bucket list, and
 * reads both back in the same order. The list is passed to SalaryBucketConverter, which writes
 * each SalariesBucketDO as its own wrapped Parcelable rather than through this IdentityCollection.
 * The top-level entry points start a fresh collection, while the static methods accept one from an
 * enclosing writer such as SalariesDO$$Parcelable.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalariesFinalAggDO$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.SalariesFinalAggDO>
{

  private com.brasator.candidate.ui.home.models.SalariesFinalAggDO salariesFinalAggDO$$0;

  public SalariesFinalAggDO$$Parcelable(com.brasator.candidate.ui.home.models.SalariesFinalAggDO salariesFinalAggDO$$2)
  {
    salariesFinalAggDO$$0 = salariesFinalAggDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(salariesFinalAggDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brasator.candidate.ui.home.models.SalariesFinalAggDO salariesFinalAggDO$$2, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    int identity = identityMap$$0.getKey(salariesFinalAggDO$$2);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(salariesFinalAggDO$$2));
      // A new converter is created on each call. Each bucket is wrapped separately through
      // Parcels.wrap, so buckets are not matched against identityMap$$0.
      new com.brasator.candidate.ui.home.models.SalaryBucketConverter().toParcel(salariesFinalAggDO$$2 .bucketDOs, parcel$$1);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public com.brasator.candidate.ui.home.models.SalariesFinalAggDO getParcel()
  {
    return salariesFinalAggDO$$0;
  }

  public static final Parcelable.Creator<com.brasator.candidate.ui.home.models.SalariesFinalAggDO$$Parcelable> CREATOR = new Parcelable.Creator<com.brasator.candidate.ui.home.models.SalariesFinalAggDO$$Parcelable>()
  {

    @Override
    public com.brasator.candidate.ui.home.models.SalariesFinalAggDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      // A fresh collection keeps the read keys in step with writeToParcel.
      return new com.brasator.candidate.ui.home.models.SalariesFinalAggDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.brasator.candidate.ui.home.models.SalariesFinalAggDO$$Parcelable[] newArray(int size)
    {
      return new com.brasator.candidate.ui.home.models.SalariesFinalAggDO$$Parcelable[size];
    }
  }
;

  public static com.brasator.candidate.ui.home.models.SalariesFinalAggDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4 .readInt();
    if (identityMap$$1 .containsKey(reservation)) {
      // A key that is still reserved means this instance is not yet complete, so reading cannot
      // continue.
      if (identityMap$$1 .isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.brasator.candidate.ui.home.models.SalariesFinalAggDO) identityMap$$1 .get(reservation));
    }
    int key$$0 = identityMap$$1 .reserve();
    com.brasator.candidate.ui.home.models.SalariesFinalAggDO salariesFinalAggDO$$1 = new com.brasator.candidate.ui.home.models.SalariesFinalAggDO();
    // The instance is registered before the list is read, so back-references inside the read can
    // resolve to it.
    identityMap$$1 .put(key$$0, salariesFinalAggDO$$1);
    // The converter rebuilds the bucket list in the order it was written, and the result is cast
    // to the field's List type.
    salariesFinalAggDO$$1 .bucketDOs = (java.util.List<com.brasator.candidate.ui.home.models.SalariesBucketDO>) new com.brasator.candidate.ui.home.models.SalaryBucketConverter().fromParcel(parcel$$4);
    // The instance is stored under the key read from the parcel.
    identityMap$$1 .put(reservation, salariesFinalAggDO$$1);
    return salariesFinalAggDO$$1;
  }

}
