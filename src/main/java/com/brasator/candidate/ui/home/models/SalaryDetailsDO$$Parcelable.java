/*
 * Carries a SalaryDetailsDO through an Android Parcel as an identity int followed by six fields in
 * a fixed order: maxSalary, pfEsic, salarySlab, variablePay, minSalary and travelAllowance. Each
 * Double and Boolean gets a -1 or 1 presence marker, while salarySlab is written as a plain
 * string. The static read reverses write exactly, and writeToParcel and the CREATOR each start
 * their own IdentityCollection, so a repeated instance within one parcel comes back as one object.
 * The model's fields are package-private, and this class reaches them directly because it is in
 * the same package.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalaryDetailsDO$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.SalaryDetailsDO>
{

  private com.brasator.candidate.ui.home.models.SalaryDetailsDO salaryDetailsDO$$0;

  public SalaryDetailsDO$$Parcelable(com.brasator.candidate.ui.home.models.SalaryDetailsDO salaryDetailsDO$$2)
  {
    salaryDetailsDO$$0 = salaryDetailsDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(salaryDetailsDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brasator.candidate.ui.home.models.SalaryDetailsDO salaryDetailsDO$$2, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    // A result of -1 means the instance is new to this collection, so all its fields are written.
    int identity = identityMap$$0.getKey(salaryDetailsDO$$2);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(salaryDetailsDO$$2));
      // A maxSalary of 550000.0 writes 1 and then the double, and a null maxSalary writes only -1.
      if (salaryDetailsDO$$2 .maxSalary == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeDouble(salaryDetailsDO$$2 .maxSalary);
      }
      if (salaryDetailsDO$$2 .pfEsic == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        // Booleans travel as ints after the presence marker, true as 1 and false as 0. For
        // example, Boolean.FALSE writes 1, 0.
        parcel$$1 .writeInt(salaryDetailsDO$$2 .pfEsic ? 1 : 0);
      }
      // salarySlab has no marker because Parcel's writeString handles null by itself. It must stay
      // third, between pfEsic and variablePay.
      parcel$$1 .writeString(salaryDetailsDO$$2 .salarySlab);
      if (salaryDetailsDO$$2 .variablePay == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(salaryDetailsDO$$2 .variablePay ? 1 : 0);
      }
      if (salaryDetailsDO$$2 .minSalary == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeDouble(salaryDetailsDO$$2 .minSalary);
      }
      if (salaryDetailsDO$$2 .travelAllowance == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(salaryDetailsDO$$2 .travelAllowance ? 1 : 0);
      }
    }
  }

  @Override
  public int describeContents()
  {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public com.brasator.candidate.ui.home.models.SalaryDetailsDO getParcel()
  {
    return salaryDetailsDO$$0;
  }

  public static final Parcelable.Creator<com.brasator.candidate.ui.home.models.SalaryDetailsDO$$Parcelable> CREATOR = new Parcelable.Creator<com.brasator.candidate.ui.home.models.SalaryDetailsDO$$Parcelable>()
  {

    @Override
    public com.brasator.candidate.ui.home.models.SalaryDetailsDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      // A fresh collection matches the numbering that writeToParcel started.
      return new com.brasator.candidate.ui.home.models.SalaryDetailsDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.brasator.candidate.ui.home.models.SalaryDetailsDO$$Parcelable[] newArray(int size)
    {
      return new com.brasator.candidate.ui.home.models.SalaryDetailsDO$$Parcelable[size];
    }
  }
;

  public static com.brasator.candidate.ui.home.models.SalaryDetailsDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4 .readInt();
    if (identityMap$$1 .containsKey(reservation)) {
      if (identityMap$$1 .isReserved(reservation)) {
        // A reserved key means this instance is still being filled in further up the call stack,
        // so reading cannot continue.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.brasator.candidate.ui.home.models.SalaryDetailsDO) identityMap$$1 .get(reservation));
    }
    int key$$0 = identityMap$$1 .reserve();
    com.brasator.candidate.ui.home.models.SalaryDetailsDO salaryDetailsDO$$1 = new com.brasator.candidate.ui.home.models.SalaryDetailsDO();
    // The instance is registered before any field is read, so a back-reference to it can resolve.
    identityMap$$1 .put(key$$0, salaryDetailsDO$$1);
    int int$$1 = parcel$$4 .readInt();
    java.lang.Double double$$2;
    // A negative marker leaves maxSalary null, and otherwise the following double is read.
    if (int$$1 < 0) {
      double$$2 = null;
    } else {
      double$$2 = parcel$$4 .readDouble();
    }
    salaryDetailsDO$$1 .maxSalary = double$$2;
    int int$$3 = parcel$$4 .readInt();
    java.lang.Boolean boolean$$1;
    if (int$$3 < 0) {
      boolean$$1 = null;
    } else {
      // Only 1 reads as true, and any other int reads as false.
      boolean$$1 = parcel$$4 .readInt()==1;
    }
    salaryDetailsDO$$1 .pfEsic = boolean$$1;
    // Read third, at the same position where write put it.
    salaryDetailsDO$$1 .salarySlab = parcel$$4 .readString();
    int int$$5 = parcel$$4 .readInt();
    java.lang.Boolean boolean$$3;
    if (int$$5 < 0) {
      boolean$$3 = null;
    } else {
      boolean$$3 = parcel$$4 .readInt()==1;
    }
    salaryDetailsDO$$1 .variablePay = boolean$$3;
    int int$$7 = parcel$$4 .readInt();
    java.lang.Double double$$4;
    if (int$$7 < 0) {
      double$$4 = null;
    } else {
      double$$4 = parcel$$4 .readDouble();
    }
    salaryDetailsDO$$1 .minSalary = double$$4;
    int int$$9 = parcel$$4 .readInt();
    java.lang.Boolean boolean$$5;
    if (int$$9 < 0) {
      boolean$$5 = null;
    } else {
      boolean$$5 = parcel$$4 .readInt()==1;
    }
    salaryDetailsDO$$1 .travelAllowance = boolean$$5;
    // The completed instance is stored under the key read from the parcel.
    identityMap$$1 .put(reservation, salaryDetailsDO$$1);
    return salaryDetailsDO$$1;
  }

}
