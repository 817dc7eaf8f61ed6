/*
 * Parcels a ResumeNeededFinalAggDO, whose only field is a nullable docCount. The write and read
 * methods share an IdentityCollection: write puts the identity key first and then the count behind
 * a null flag, and read takes them back in that order. ResumeNeedingJobsDO$$Parcelable calls these
 * static methods with its own collection when this object is nested; writeToParcel and the CREATOR
 * start fresh ones.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * <pre>
 *     com.brasator.candidate.ui.home.models.ResumeNeededFinalAggDO$$Parcelable
 * </pre>
 */
public class ResumeNeededFinalAggDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.ResumeNeededFinalAggDO> {

  /**
   * The wrapped object, returned by getParcel.
   */
  private ResumeNeededFinalAggDO resumeNeededFinalAggDO$$0;

  public ResumeNeededFinalAggDO$$Parcelable(ResumeNeededFinalAggDO resumeNeededFinalAggDO$$2) {
    resumeNeededFinalAggDO$$0 = resumeNeededFinalAggDO$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(resumeNeededFinalAggDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brasator.candidate.ui.home.models.ResumeNeededFinalAggDO resumeNeededFinalAggDO$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
    // getKey gives -1 for an object not yet recorded; put then records it and returns the key that
    // is written. An object already seen in this collection writes only its key.
    int identity$$0 = identityCollection$$0.getKey(resumeNeededFinalAggDO$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(resumeNeededFinalAggDO$$1));
      // Null is written as -1 alone. A value such as 5.0 is written as 1 and then 5.0.
      if (resumeNeededFinalAggDO$$1.docCount == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeDouble(resumeNeededFinalAggDO$$1.docCount);
      }
    }
  }

  @Override
  public int describeContents() {
    // Zero declares that the contents hold no file descriptors.
    return 0;
  }

  @Override
  public com.brasator.candidate.ui.home.models.ResumeNeededFinalAggDO getParcel() {
    return resumeNeededFinalAggDO$$0;
  }

  public static final Creator<ResumeNeededFinalAggDO$$Parcelable> CREATOR = new Creator<ResumeNeededFinalAggDO$$Parcelable>() {
    @Override
    public com.brasator.candidate.ui.home.models.ResumeNeededFinalAggDO$$Parcelable createFromParcel(Parcel parcel$$0) {
      // A fresh IdentityCollection for each top-level read.
      return new com.brasator.candidate.ui.home.models.ResumeNeededFinalAggDO$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public com.brasator.candidate.ui.home.models.ResumeNeededFinalAggDO$$Parcelable[] newArray(int size) {
      // Creator hook for typed arrays; every slot starts null.
      return new ResumeNeededFinalAggDO$$Parcelable[size];
    }
  };

  public static com.brasator.candidate.ui.home.models.ResumeNeededFinalAggDO read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A key met earlier returns that instance. A key still only reserved means the object is not
    // yet built, so ParcelerRuntimeException is thrown.
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brasator.candidate.ui.home.models.ResumeNeededFinalAggDO) identityCollection$$1.get(identity$$1);
    } else {
      // Registers the new object under a reserved key before reading docCount, and under the
      // parcel key afterwards.
      int key$$3 = identityCollection$$1.reserve();
      com.brasator.candidate.ui.home.models.ResumeNeededFinalAggDO resumeNeededFinalAggDO$$3 = new com.brasator.candidate.ui.home.models.ResumeNeededFinalAggDO();
      identityCollection$$1.put(key$$3, resumeNeededFinalAggDO$$3);
      Double double$$0;
      // Any negative flag reads as null; otherwise the double follows.
      if (parcel$$1.readInt() < 0) {
        double$$0 = null;
      } else {
        double$$0 = parcel$$1.readDouble();
      }
      resumeNeededFinalAggDO$$3.docCount = double$$0;
      identityCollection$$1.put(identity$$1, resumeNeededFinalAggDO$$3);
      return resumeNeededFinalAggDO$$3;
    }
  }

}
