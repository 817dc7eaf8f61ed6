/*
 * Lets a RecentSearchDO travel inside an Android Parcel by wrapping it in a Parcelable.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to the static
 * write and read methods. Those two must agree on one order: the identity key, then keywords, then
 * locations. Both string lists go through StringParcelConverter and are read from and written to
 * the public fields directly, not through the getters and setters, so each list comes back exactly
 * as it was stored. The collection maps objects to integer keys, so an instance met twice in one
 * pass is written as a key only and rebuilt as one shared instance.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasator.candidate.ui.authentication.models.StringParcelConverter;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * <pre>
 *     com.brasator.candidate.ui.home.models.RecentSearchDO$$Parcelable
 * </pre>
 */
public class RecentSearchDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.RecentSearchDO> {

  /**
   * The wrapped object; getParcel hands back this same reference, either the one passed to the
   * constructor or the one rebuilt by read.
   */
  private RecentSearchDO recentSearchDO$$0;

  public RecentSearchDO$$Parcelable(RecentSearchDO recentSearchDO$$2) {
    recentSearchDO$$0 = recentSearchDO$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(recentSearchDO$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes the key from identityCollection first. getKey returns -1 for an object not yet
   * recorded; put then records it and its fields follow. A repeated object writes the key alone.
   * flags is not used here.
   */
  public static void write(com.brasator.candidate.ui.home.models.RecentSearchDO recentSearchDO$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(recentSearchDO$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(recentSearchDO$$1));
      // Keywords go before locations because read takes the two lists back in this same order.
      // Swapping only one side would load each list into the other field.
      new StringParcelConverter().toParcel(recentSearchDO$$1.keywords, parcel$$1);
      new StringParcelConverter().toParcel(recentSearchDO$$1.locations, parcel$$1);
    }
  }

  @Override
  public int describeContents() {
    // Zero declares that the contents hold no special objects such as file descriptors.
    return 0;
  }

  @Override
  public com.brasator.candidate.ui.home.models.RecentSearchDO getParcel() {
    return recentSearchDO$$0;
  }

  public static final Creator<RecentSearchDO$$Parcelable> CREATOR = new Creator<RecentSearchDO$$Parcelable>() {
    @Override
    public com.brasator.candidate.ui.home.models.RecentSearchDO$$Parcelable createFromParcel(Parcel parcel$$0) {
      // Each top-level read uses a new IdentityCollection, so keys only have meaning within one
      // parcel pass.
      return new RecentSearchDO$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public com.brasator.candidate.ui.home.models.RecentSearchDO$$Parcelable[] newArray(int size) {
      return new RecentSearchDO$$Parcelable[size];
    }
  };

  /**
   * Reads the key written by write. A key already in the collection returns the instance built
   * earlier. If that key is still only reserved, the object is not yet built, and reading stops
   * with ParcelerRuntimeException.
   */
  public static com.brasator.candidate.ui.home.models.RecentSearchDO read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brasator.candidate.ui.home.models.RecentSearchDO) identityCollection$$1.get(identity$$1);
    } else {
      // The new instance is registered under a reserved key before its lists are read, and under
      // the parcel's key once they are filled, so later references to that key get this object.
      int key$$3 = identityCollection$$1.reserve();
      com.brasator.candidate.ui.home.models.RecentSearchDO recentSearchDO$$3 = new com.brasator.candidate.ui.home.models.RecentSearchDO();
      identityCollection$$1.put(key$$3, recentSearchDO$$3);
      List<String> list$$0 = new StringParcelConverter().fromParcel(parcel$$1);
      recentSearchDO$$3.keywords = list$$0;
      List<String> list$$1 = new StringParcelConverter().fromParcel(parcel$$1);
      recentSearchDO$$3.locations = list$$1;
      identityCollection$$1.put(identity$$1, recentSearchDO$$3);
      return recentSearchDO$$3;
    }
  }

}
