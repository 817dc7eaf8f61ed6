/*
 * Lets a SalariesBucketDO travel inside an Android Parcel by writing its six fields in a fixed
 * order and reading them back in that same order. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and then delegate to the static write and read, which outer wrappers can also
 * call with a shared collection. Each object is preceded by an identity int, so an instance
 * already written to the same collection is stored as that int alone and read back as the same
 * object. Each nullable Integer is preceded by a -1 or 1 marker.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalariesBucketDO$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.SalariesBucketDO>
{

  /**
   * The wrapped model, handed back unchanged by getParcel.
   */
  private com.brasator.candidate.ui.home.models.SalariesBucketDO salariesBucketDO$$0;

  public SalariesBucketDO$$Parcelable(com.brasator.candidate.ui.home.models.SalariesBucketDO salariesBucketDO$$2)
  {
    salariesBucketDO$$0 = salariesBucketDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    // A new IdentityCollection is created for each top-level write, so identity keys are numbered
    // from scratch for every parcel.
    write(salariesBucketDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brasator.candidate.ui.home.models.SalariesBucketDO salariesBucketDO$$2, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    // getKey gives -1 when this instance has not yet been written with this collection.
    int identity = identityMap$$0.getKey(salariesBucketDO$$2);
    if (identity != -1) {
      // This is a back-reference: only the key is written, and read returns the instance it has
      // already built under that key.
      parcel$$1.writeInt(identity);
    } else {
      // put registers the instance and returns its key, which is written first so that read can
      // claim the matching slot before it reads the fields.
      parcel$$1.writeInt(identityMap$$0.put(salariesBucketDO$$2));
      // The order here must match read exactly: fromAsString, toAsString, docCount, from, to, key.
      // Moving a field on only one side shifts every value that follows it.
      parcel$$1 .writeString(salariesBucketDO$$2 .fromAsString);
      parcel$$1 .writeString(salariesBucketDO$$2 .toAsString);
      // A null field writes -1 and nothing else, while a present field writes 1 and then the
      // value. For example, docCount 12 writes 1, 12, and a null docCount writes only -1.
      if (salariesBucketDO$$2 .docCount == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(salariesBucketDO$$2 .docCount);
      }
      if (salariesBucketDO$$2 .from == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(salariesBucketDO$$2 .from);
      }
      if (salariesBucketDO$$2 .to == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(salariesBucketDO$$2 .to);
      }
      parcel$$1 .writeString(salariesBucketDO$$2 .key);
    }
  }

  @Override
  public int describeContents()
  {
    // Nothing here writes file descriptors, so no content flags are reported.
    return 0;
  }

  @Override
  public com.brasator.candidate.ui.home.models.SalariesBucketDO getParcel()
  {
    return salariesBucketDO$$0;
  }

  public static final Parcelable.Creator<com.brasator.candidate.ui.home.models.SalariesBucketDO$$Parcelable> CREATOR = new Parcelable.Creator<com.brasator.candidate.ui.home.models.SalariesBucketDO$$Parcelable>()
  {

    @Override
    public com.brasator.candidate.ui.home.models.SalariesBucketDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      // A fresh collection mirrors writeToParcel, so the keys being read line up with the keys
      // that were written.
      return new com.brasator.candidate.ui.home.models.SalariesBucketDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.brasator.candidate.ui.home.models.SalariesBucketDO$$Parcelable[] newArray(int size)
    {
      return new com.brasator.candidate.ui.home.models.SalariesBucketDO$$Parcelable[size];
    }
  }
;

  public static com.brasator.candidate.ui.home.models.SalariesBucketDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    // The first int is the identity key that write put ahead of the fields.
    int reservation = parcel$$4 .readInt();
    if (identityMap$$1 .containsKey(reservation)) {
      // A key that is still reserved belongs to an instance whose fields are not finished yet, so
      // it cannot be returned and reading stops.
      if (identityMap$$1 .isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.brasator.candidate.ui.home.models.SalariesBucketDO) identityMap$$1 .get(reservation));
    }
    // The new instance is registered before its fields are read, so any nested read that refers
    // back to it can find it.
    int key$$0 = identityMap$$1 .reserve();
    com.brasator.candidate.ui.home.models.SalariesBucketDO salariesBucketDO$$1 = new com.brasator.candidate.ui.home.models.SalariesBucketDO();
    identityMap$$1 .put(key$$0, salariesBucketDO$$1);
    salariesBucketDO$$1 .fromAsString = parcel$$4 .readString();
    salariesBucketDO$$1 .toAsString = parcel$$4 .readString();
    int int$$2 = parcel$$4 .readInt();
    java.lang.Integer integer$$1;
    // Any negative marker becomes null, and otherwise the next int is the value.
    if (int$$2 < 0) {
      integer$$1 = null;
    } else {
      integer$$1 = parcel$$4 .readInt();
    }
    salariesBucketDO$$1 .docCount = integer$$1;
    int int$$3 = parcel$$4 .readInt();
    java.lang.Integer integer$$3;
    if (int$$3 < 0) {
      integer$$3 = null;
    } else {
      integer$$3 = parcel$$4 .readInt();
    }
    salariesBucketDO$$1 .from = integer$$3;
    int int$$4 = parcel$$4 .readInt();
    java.lang.Integer integer$$5;
    if (int$$4 < 0) {
      integer$$5 = null;
    } else {
      integer$$5 = parcel$$4 .readInt();
    }
    salariesBucketDO$$1 .to = integer$$5;
    salariesBucketDO$$1 .key = parcel$$4 .readString();
    // The finished instance is stored under the key read from the parcel, so later back-references
    // resolve to it.
    identityMap$$1 .put(reservation, salariesBucketDO$$1);
    return salariesBucketDO$$1;
  }

}
