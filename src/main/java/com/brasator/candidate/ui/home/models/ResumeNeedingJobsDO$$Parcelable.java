/*
 * Parcels a ResumeNeedingJobsDO with its nested ResumeNeededFinalAggDO. The write and read methods
 * share one IdentityCollection and pass it into ResumeNeededFinalAggDO$$Parcelable, so a nested
 * object reached twice is written once and rebuilt as one instance. The parcel holds the identity
 * key, then the nested aggregate, then docCount behind a null flag, and read takes them in that
 * order.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * <pre>
 *     com.brasator.candidate.ui.home.models.ResumeNeedingJobsDO$$Parcelable
 * </pre>
 */
public class ResumeNeedingJobsDO$$Parcelable implements Parcelable, ParcelWrapper<ResumeNeedingJobsDO> {

  /**
   * Wrapped object returned by getParcel.
   */
  private ResumeNeedingJobsDO resumeNeedingJobsDO$$0;

  public ResumeNeedingJobsDO$$Parcelable(ResumeNeedingJobsDO resumeNeedingJobsDO$$2) {
    resumeNeedingJobsDO$$0 = resumeNeedingJobsDO$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a new collection.
    write(resumeNeedingJobsDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brasator.candidate.ui.home.models.ResumeNeedingJobsDO resumeNeedingJobsDO$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(resumeNeedingJobsDO$$1);
    // -1 means the object is not yet recorded; otherwise only its key is written.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(resumeNeedingJobsDO$$1));
      // The nested object is written before docCount, using the same collection and flags.
      ResumeNeededFinalAggDO$$Parcelable.write(resumeNeedingJobsDO$$1.finalAggDO, parcel$$1, flags, identityCollection$$0);
      // Flag -1 for null; otherwise 1 and then the double.
      if (resumeNeedingJobsDO$$1.docCount == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeDouble(resumeNeedingJobsDO$$1.docCount);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ResumeNeedingJobsDO getParcel() {
    return resumeNeedingJobsDO$$0;
  }

  public static final Creator<ResumeNeedingJobsDO$$Parcelable> CREATOR = new Creator<ResumeNeedingJobsDO$$Parcelable>() {
    @Override
    public ResumeNeedingJobsDO$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new ResumeNeedingJobsDO$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public ResumeNeedingJobsDO$$Parcelable[] newArray(int size) {
      return new ResumeNeedingJobsDO$$Parcelable[size];
    }
  };

  public static ResumeNeedingJobsDO read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A known key returns the earlier instance. A key that is only reserved means the object is
    // still under construction, and reading throws.
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ResumeNeedingJobsDO) identityCollection$$1.get(identity$$1);
    } else {
      // Registered under a reserved key before the nested read, and under the parcel key once
      // docCount is set.
      int key$$3 = identityCollection$$1.reserve();
      ResumeNeedingJobsDO resumeNeedingJobsDO$$3 = new ResumeNeedingJobsDO();
      identityCollection$$1.put(key$$3, resumeNeedingJobsDO$$3);
      // The nested read comes first because write put the aggregate before docCount.
      ResumeNeededFinalAggDO finalAggDO$$0 = ResumeNeededFinalAggDO$$Parcelable.read(parcel$$1, identityCollection$$1);
      resumeNeedingJobsDO$$3.finalAggDO = finalAggDO$$0;
      Double double$$0;
      // A negative flag means null.
      if (parcel$$1.readInt() < 0) {
        double$$0 = null;
      } else {
        double$$0 = parcel$$1.readDouble();
      }
      resumeNeedingJobsDO$$3.docCount = double$$0;
      identityCollection$$1.put(identity$$1, resumeNeedingJobsDO$$3);
      return resumeNeedingJobsDO$$3;
    }
  }

}
