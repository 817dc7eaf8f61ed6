/*
 * Lets a FilterContainer cross an Android Parcel with Parceler. Writing and reading share one
 * order: an identity int, then the JobFilter, the keywords string, the AggregationsDO and the
 * locations string. An IdentityCollection records the objects already handled. A repeated instance
 * is therefore written once, and later references are only its id. On reading, each such id
 * resolves to the same shared instance.
 */
package com.brasator.candidate.ui.jobs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasator.candidate.ui.home.models.AggregationsDO$$Parcelable;
import com.brasator.candidate.ui.home.models.JobFilter$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FilterContainer$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.jobs.models.FilterContainer> {

  private com.brasator.candidate.ui.jobs.models.FilterContainer filterContainer$$0;

  public FilterContainer$$Parcelable(com.brasator.candidate.ui.jobs.models.FilterContainer filterContainer$$2) {
    filterContainer$$0 = filterContainer$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a fresh identity map, so ids only have meaning within one
    // parcel.
    write(filterContainer$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brasator.candidate.ui.jobs.models.FilterContainer filterContainer$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(filterContainer$$1);
    // An existing id means this container was already written into this parcel, so only its id is
    // written again.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(filterContainer$$1));
      // The field order here must match read exactly; changing one side alone makes the other read
      // fields into the wrong slots.
      JobFilter$$Parcelable.write(filterContainer$$1.filter, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(filterContainer$$1.keywords);
      AggregationsDO$$Parcelable.write(filterContainer$$1.aggregationsDO, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(filterContainer$$1.locations);
    }
  }

  @Override
  public com.brasator.candidate.ui.jobs.models.FilterContainer getParcel() {
    return filterContainer$$0;
  }

  public static final Parcelable.Creator<FilterContainer$$Parcelable> CREATOR = new Creator<FilterContainer$$Parcelable>() {
    @Override
    public FilterContainer$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new FilterContainer$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public FilterContainer$$Parcelable[] newArray(int size) {
      return new FilterContainer$$Parcelable[size];
    }
  };

  public static com.brasator.candidate.ui.jobs.models.FilterContainer read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    // For a known id it returns the instance already rebuilt, unless that slot is still reserved,
    // which means the object was reached again before it finished building.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.brasator.candidate.ui.jobs.models.FilterContainer) identityMap$$1.get(identity$$1);
    }
    // Reserving a slot and storing the new object before reading its fields lets nested references
    // back to it resolve to this instance.
    int key$$0 = identityMap$$1.reserve();
    com.brasator.candidate.ui.jobs.models.FilterContainer filterContainer$$5 = new com.brasator.candidate.ui.jobs.models.FilterContainer();
    identityMap$$1.put(key$$0, filterContainer$$5);
    filterContainer$$5.filter = JobFilter$$Parcelable.read(parcel$$4, identityMap$$1);
    filterContainer$$5.keywords = parcel$$4.readString();
    filterContainer$$5.aggregationsDO = AggregationsDO$$Parcelable.read(parcel$$4, identityMap$$1);
    filterContainer$$5.locations = parcel$$4.readString();
    // The object is also stored under the id read from the parcel, so later references carrying
    // that id find it.
    identityMap$$1.put(identity$$1, filterContainer$$5);
    return filterContainer$$5;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
