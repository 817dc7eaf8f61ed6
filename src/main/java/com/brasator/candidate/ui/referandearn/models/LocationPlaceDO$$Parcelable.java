/*
 * Lets a LocationPlaceDO travel through an Android Parcel with the Parceler runtime. The static
 * write and read share an IdentityCollection for one pass, so an object met again is written as
 * just its key. Each entry is an int identity, then, for a new object, its place via
 * ShortLocationDO$$Parcelable. CREATOR and writeToParcel each start with a fresh collection.
 */
package com.brasator.candidate.ui.referandearn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocationPlaceDO$$Parcelable implements Parcelable, ParcelWrapper<LocationPlaceDO> {

  public static final Creator<LocationPlaceDO$$Parcelable> CREATOR = new Creator<LocationPlaceDO$$Parcelable>() {
    @Override
    public LocationPlaceDO$$Parcelable createFromParcel(Parcel parcel) {
      return new LocationPlaceDO$$Parcelable(LocationPlaceDO$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public LocationPlaceDO$$Parcelable[] newArray(int size) {
      return new LocationPlaceDO$$Parcelable[size];
    }
  };
  private LocationPlaceDO locationPlaceDO$$0;

  public LocationPlaceDO$$Parcelable(LocationPlaceDO locationPlaceDO) {
    locationPlaceDO$$0 = locationPlaceDO;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(locationPlaceDO$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(LocationPlaceDO locationPlaceDO, Parcel parcel, int flags, IdentityCollection identitycollection) {
    // -1 means this instance has not been written yet in this pass; a known key is written alone
    // so the reader returns the earlier object.
    int key = identitycollection.getKey(locationPlaceDO);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identitycollection.put(locationPlaceDO));
      ShortLocationDO$$Parcelable.write(locationPlaceDO.place, parcel, flags, identitycollection);
    }
  }

  @Override
  public LocationPlaceDO getParcel() {
    return locationPlaceDO$$0;
  }

  public static LocationPlaceDO read(Parcel parcel, IdentityCollection identitycollection) {
    int identity = parcel.readInt();
    // A known identity returns the earlier instance. If that slot is only reserved, the object is
    // still being built, so reading stops with an exception.
    if (identitycollection.containsKey(identity)) {
      if (identitycollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LocationPlaceDO) identitycollection.get(identity);
    } else {
      // The empty object is put in a reserved slot before its place is read, so nested reads can
      // find it. It is mapped under its identity only afterwards.
      int reservation = identitycollection.reserve();
      LocationPlaceDO result;
      LocationPlaceDO locationPlaceDO;
      locationPlaceDO = new LocationPlaceDO();
      identitycollection.put(reservation, locationPlaceDO);
      locationPlaceDO.place = ShortLocationDO$$Parcelable.read(parcel, identitycollection);
      identitycollection.put(identity, locationPlaceDO);
      result = locationPlaceDO;
      return result;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
