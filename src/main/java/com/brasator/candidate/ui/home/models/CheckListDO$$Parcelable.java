/*
 * Parceler wrapper for CheckListDO. After the identity int, write sends displayText, then the
 * required list, then notRequired, each list as a length followed by its strings, and read takes
 * them back in that order. An IdentityCollection for each parcel pass lets a CheckListDO met twice
 * be written as a bare key and rebuilt as one shared instance. CREATOR is how Android rebuilds the
 * wrapper.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CheckListDO: write and read handle the same fields in the same order.
 */
public class CheckListDO$$Parcelable
    implements Parcelable, ParcelWrapper<CheckListDO>
{

  private CheckListDO checkListDO$$0;

  public CheckListDO$$Parcelable(CheckListDO checkListDO$$2)
  {
    checkListDO$$0 = checkListDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(checkListDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(CheckListDO checkListDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    int identity = identityMap$$0.getKey(checkListDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(checkListDO$$1));
      parcel$$1.writeString(checkListDO$$1.displayText);
      // A null list is written as length -1 so that read can tell it from an empty list: null
      // gives -1, an empty list gives 0 and no strings, and ["a", "b"] gives 2, "a", "b".
      if (checkListDO$$1.required == null) {
          parcel$$1.writeInt(-1);
      } else {
          parcel$$1.writeInt(checkListDO$$1.required.size());
          for (String item : checkListDO$$1.required) {
              parcel$$1.writeString(item);
          }
      }
      if (checkListDO$$1.notRequired == null) {
          parcel$$1.writeInt(-1);
      } else {
          parcel$$1.writeInt(checkListDO$$1.notRequired.size());
          for (String item : checkListDO$$1.notRequired) {
              parcel$$1.writeString(item);
          }
      }
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public CheckListDO getParcel()
  {
    return checkListDO$$0;
  }

  public static final Parcelable.Creator<CheckListDO$$Parcelable> CREATOR = new Parcelable.Creator<CheckListDO$$Parcelable>()
  {

    @Override
    public CheckListDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      return new CheckListDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public CheckListDO$$Parcelable[] newArray(int size)
    {
      return new CheckListDO$$Parcelable[size];
    }
  }
;

  public static CheckListDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    if (identityMap$$1.containsKey(reservation)) {
      // A key that is still reserved means that object is mid-build, so a reference back to it
      // cannot be resolved and reading stops with an exception.
      if (identityMap$$1.isReserved(reservation)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((CheckListDO) identityMap$$1.get(reservation));
    }
    int key$$0 = identityMap$$1.reserve();
    CheckListDO checkListDO$$1 = new CheckListDO();
    identityMap$$1.put(key$$0, checkListDO$$1);
    checkListDO$$1.displayText = parcel$$4.readString();
    int checkListDO__1_requiredListSize = parcel$$4.readInt();
    // Any negative length restores null; zero yields an empty ArrayList, not null.
    if (checkListDO__1_requiredListSize < 0) {
        checkListDO$$1.required = null;
    } else {
        // Rebuilt as an ArrayList sized to the count, whatever List type was written. The loop
        // reads exactly that many strings, so the notRequired length that follows is read from the
        // right position.
        java.util.ArrayList<String> checkListDO__1_requiredList = new java.util.ArrayList<>(checkListDO__1_requiredListSize);
        for (int i = 0; i < checkListDO__1_requiredListSize; i++) {
            String item;
            item = parcel$$4.readString();
            checkListDO__1_requiredList.add(item);
        }
        checkListDO$$1.required = checkListDO__1_requiredList;
    }
    int checkListDO__1_notRequiredListSize = parcel$$4.readInt();
    if (checkListDO__1_notRequiredListSize < 0) {
        checkListDO$$1.notRequired = null;
    } else {
        java.util.ArrayList<String> checkListDO__1_notRequiredList = new java.util.ArrayList<>(checkListDO__1_notRequiredListSize);
        for (int i = 0; i < checkListDO__1_notRequiredListSize; i++) {
            String item;
            item = parcel$$4.readString();
            checkListDO__1_notRequiredList.add(item);
        }
        checkListDO$$1.notRequired = checkListDO__1_notRequiredList;
    }
    // Registered under the key read from the parcel, so later back-references in the same pass
    // resolve to this object.
    identityMap$$1.put(reservation, checkListDO$$1);
    return checkListDO$$1;
  }

}
