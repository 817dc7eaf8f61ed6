/*
 * Moves a SelectionDO through an Android Parcel: writeToParcel and CREATOR call the static write
 * and read, and each pass gets a fresh IdentityCollection. read must take exactly what write put,
 * in the same order: an int key, then the date, recruitment date, joining date and salary strings.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SelectionDO: write and read handle the same fields in the same order.
 */
public class SelectionDO$$Parcelable
    implements Parcelable, ParcelWrapper<SelectionDO>
{

  private SelectionDO selectionDO$$0;

  public SelectionDO$$Parcelable(SelectionDO selectionDO$$2)
  {
    selectionDO$$0 = selectionDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(selectionDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(SelectionDO selectionDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    // getKey gives -1 for an instance not yet written in this pass; a repeated instance is written
    // as its key alone.
    int identity = identityMap$$0.getKey(selectionDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      // The new key goes first so that read can tell a fresh object from a back-reference.
      parcel$$1.writeInt(identityMap$$0.put(selectionDO$$1));
      parcel$$1.writeString(selectionDO$$1.date);
      parcel$$1.writeString(selectionDO$$1.recruitmentDate);
      parcel$$1.writeString(selectionDO$$1.dateOfJoining);
      parcel$$1.writeString(selectionDO$$1.salaryOffered);
    }
  }

  @Override
  public int describeContents()
  {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public SelectionDO getParcel()
  {
    return selectionDO$$0;
  }

  public static final Parcelable.Creator<SelectionDO$$Parcelable> CREATOR = new Parcelable.Creator<SelectionDO$$Parcelable>()
  {

    @Override
    public SelectionDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new SelectionDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public SelectionDO$$Parcelable[] newArray(int size)
    {
      return new SelectionDO$$Parcelable[size];
    }
  }
;

  public static SelectionDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    // A known key is a back-reference. If that key is still reserved, the object is mid-build,
    // which is a loop; otherwise the finished instance is reused.
    if (identityMap$$1.containsKey(reservation)) {
      if (identityMap$$1.isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((SelectionDO) identityMap$$1.get(reservation));
    }
    int key$$0 = identityMap$$1.reserve();
    SelectionDO selectionDO$$1 = new SelectionDO();
    identityMap$$1.put(key$$0, selectionDO$$1);
    selectionDO$$1.date = parcel$$4.readString();
    selectionDO$$1.recruitmentDate = parcel$$4.readString();
    selectionDO$$1.dateOfJoining = parcel$$4.readString();
    selectionDO$$1.salaryOffered = parcel$$4.readString();
    // The instance is stored again under the key read from the parcel, so later back-references
    // resolve to it.
    identityMap$$1.put(reservation, selectionDO$$1);
    return selectionDO$$1;
  }

}
