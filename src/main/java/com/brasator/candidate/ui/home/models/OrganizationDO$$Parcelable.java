/*
 * Writes an OrganizationDO into an Android Parcel and reads it back: six strings in a fixed order,
 * followed by a three-state encoding of the Boolean HR-agency flag. An IdentityCollection gives
 * each instance an integer key, so one seen earlier in the same pass is written only as that key
 * and read back as the same object. read must mirror write exactly; a field added to one side
 * alone shifts every value after it.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for OrganizationDO: write and read handle the same fields in the same order.
 */
public class OrganizationDO$$Parcelable
    implements Parcelable, ParcelWrapper<OrganizationDO>
{

  private OrganizationDO organizationDO$$0;

  public OrganizationDO$$Parcelable(OrganizationDO organizationDO$$2)
  {
    organizationDO$$0 = organizationDO$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(organizationDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(OrganizationDO organizationDO$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    int identity = identityMap$$0.getKey(organizationDO$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(organizationDO$$1));
      parcel$$1.writeString(organizationDO$$1.id);
      parcel$$1.writeString(organizationDO$$1.name);
      parcel$$1.writeString(organizationDO$$1.popularName);
      parcel$$1.writeString(organizationDO$$1.type);
      parcel$$1.writeString(organizationDO$$1.website);
      parcel$$1.writeString(organizationDO$$1.description);
      // null is written as the single int -1, true as 1, 1 and false as 1, 0.
      if (organizationDO$$1.isHrAgency == null) {
          parcel$$1.writeInt(-1);
      } else {
          parcel$$1.writeInt(1);
          parcel$$1.writeInt(organizationDO$$1.isHrAgency ? 1 : 0);
      }
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public OrganizationDO getParcel()
  {
    return organizationDO$$0;
  }

  public static final Parcelable.Creator<OrganizationDO$$Parcelable> CREATOR = new Parcelable.Creator<OrganizationDO$$Parcelable>()
  {

    @Override
    public OrganizationDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3)
    {
      // Each createFromParcel call starts a new collection, so identity sharing spans only one
      // top-level read.
      return new OrganizationDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public OrganizationDO$$Parcelable[] newArray(int size)
    {
      return new OrganizationDO$$Parcelable[size];
    }
  }
;

  public static OrganizationDO read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int reservation = parcel$$4.readInt();
    if (identityMap$$1.containsKey(reservation)) {
      if (identityMap$$1.isReserved(reservation)) {
        // A reserved key with no finished object behind it means the stream loops back into an
        // object that is still being read.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((OrganizationDO) identityMap$$1.get(reservation));
    }
    int key$$0 = identityMap$$1.reserve();
    OrganizationDO organizationDO$$1 = new OrganizationDO();
    identityMap$$1.put(key$$0, organizationDO$$1);
    organizationDO$$1.id = parcel$$4.readString();
    organizationDO$$1.name = parcel$$4.readString();
    organizationDO$$1.popularName = parcel$$4.readString();
    organizationDO$$1.type = parcel$$4.readString();
    organizationDO$$1.website = parcel$$4.readString();
    organizationDO$$1.description = parcel$$4.readString();
    // A negative marker gives null; otherwise the next int decides, and only exactly 1 gives true,
    // so 1, 0 reads as false.
    organizationDO$$1.isHrAgency = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt() == 1;
    identityMap$$1.put(reservation, organizationDO$$1);
    return organizationDO$$1;
  }

}
