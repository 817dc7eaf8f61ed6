/*
 * Writes an AggregationsDO into an Android Parcel and rebuilds it field by field, handing each
 * nested object to its own wrapper's static write and read. An IdentityCollection passed through
 * every call gives each instance an integer id, so an object met twice is written once and
 * afterwards only referenced by id. write and read must visit the fields in exactly the same
 * order, because the parcel holds raw values without names.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "deprecation"})
public class AggregationsDO$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.AggregationsDO>
{

  // The wrapped instance; getParcel returns it unchanged.
  private com.brasator.candidate.ui.home.models.AggregationsDO aggregations$$0;

  public AggregationsDO$$Parcelable(com.brasator.candidate.ui.home.models.AggregationsDO aggregations$$2) {
    aggregations$$0 = aggregations$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh identity map for each top-level write, so ids start from scratch in every parcel.
    write(aggregations$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.brasator.candidate.ui.home.models.AggregationsDO aggregations$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // The check below treats -1 as "not yet written in this pass"; any other value is the
    // instance's existing id.
    int identity$$0 = identityMap$$0 .getKey(aggregations$$1);
    if (identity$$0 != -1) {
      // Already written: only the id goes out, and read resolves it from its map instead of
      // reading fields.
      parcel$$1.writeInt(identity$$0);
    } else {
      // First sighting: register the instance, write its new id, then write its fields.
      parcel$$1.writeInt(identityMap$$0 .put(aggregations$$1));
      com.brasator.candidate.ui.home.models.EducationDO$$Parcelable.write(aggregations$$1.educationDO, parcel$$1, flags$$0, identityMap$$0);
      com.brasator.candidate.ui.home.models.RegionsDO$$Parcelable.write(aggregations$$1.regionsDO, parcel$$1, flags$$0, identityMap$$0);
      // Nullable Integer encoding: null becomes the single int -1; a value becomes 1 followed by
      // the value, so sorter = 7 writes 1, 7.
      if (aggregations$$1.sorter == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(aggregations$$1.sorter);
      }
      com.brasator.candidate.ui.home.models.SalariesDO$$Parcelable.write(aggregations$$1.salariesDO, parcel$$1, flags$$0, identityMap$$0);
      com.brasator.candidate.ui.home.models.IndustriesDO$$Parcelable.write(aggregations$$1.industriesDO, parcel$$1, flags$$0, identityMap$$0);
      com.brasator.candidate.ui.home.models.ResumeNeedingJobsDO$$Parcelable.write(aggregations$$1.resumeNeedingJobsDO, parcel$$1, flags$$0, identityMap$$0);
      com.brasator.candidate.ui.home.models.JobForMalesDO$$Parcelable.write(aggregations$$1.jobForMalesDO, parcel$$1, flags$$0, identityMap$$0);
      com.brasator.candidate.ui.home.models.ExperiencedJobsDO$$Parcelable.write(aggregations$$1.experiencedJobsDO, parcel$$1, flags$$0, identityMap$$0);
      com.brasator.candidate.ui.home.models.FreshnessDO$$Parcelable.write(aggregations$$1.freshnessDO, parcel$$1, flags$$0, identityMap$$0);
      com.brasator.candidate.ui.home.models.CompaniesDO$$Parcelable.write(aggregations$$1.companiesDO, parcel$$1, flags$$0, identityMap$$0);
      com.brasator.candidate.ui.home.models.JobForFemalesDO$$Parcelable.write(aggregations$$1.jobForFemalesDO, parcel$$1, flags$$0, identityMap$$0);
      com.brasator.candidate.ui.home.models.FresherJobsDO$$Parcelable.write(aggregations$$1.fresherJobsDO, parcel$$1, flags$$0, identityMap$$0);
    }
  }

  @Override
  public com.brasator.candidate.ui.home.models.AggregationsDO getParcel() {
    return aggregations$$0;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  public static final Parcelable.Creator<com.brasator.candidate.ui.home.models.AggregationsDO$$Parcelable> CREATOR = new Parcelable.Creator<com.brasator.candidate.ui.home.models.AggregationsDO$$Parcelable>() {
    @Override
    public com.brasator.candidate.ui.home.models.AggregationsDO$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Unwraps through read with a fresh identity map, matching the fresh map that writeToParcel
      // starts with.
      return new com.brasator.candidate.ui.home.models.AggregationsDO$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.brasator.candidate.ui.home.models.AggregationsDO$$Parcelable[] newArray(int size) {
      return new com.brasator.candidate.ui.home.models.AggregationsDO$$Parcelable[size];
    }
  };

  public static com.brasator.candidate.ui.home.models.AggregationsDO read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    com.brasator.candidate.ui.home.models.AggregationsDO aggregations$$3;
    // The leading int is the identity id that write put first.
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved id means that instance is still being built further up the call stack and
      // cannot be handed out, so reading aborts.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // Id already resolved: return the same instance, so shared references stay shared.
      return (com.brasator.candidate.ui.home.models.AggregationsDO) identityMap$$1.get(identity$$1);
    } else {
      // Reserve a key and store the empty object under it before reading the nested fields, so a
      // reference back to this object finds it.
      int key = identityMap$$1.reserve();
      aggregations$$3 = new com.brasator.candidate.ui.home.models.AggregationsDO();
      identityMap$$1.put(key, aggregations$$3);
      aggregations$$3.educationDO = com.brasator.candidate.ui.home.models.EducationDO$$Parcelable.read(parcel$$4, identityMap$$1);
      aggregations$$3.regionsDO = com.brasator.candidate.ui.home.models.RegionsDO$$Parcelable.read(parcel$$4, identityMap$$1);
      int int$$0 = parcel$$4.readInt();
      // Mirrors write: a negative marker means null and no value follows; otherwise the next int
      // is the value, so 1, 7 reads back as 7.
      aggregations$$3.sorter = (int$$0 < 0 ? null : parcel$$4.readInt());
      aggregations$$3.salariesDO = com.brasator.candidate.ui.home.models.SalariesDO$$Parcelable.read(parcel$$4, identityMap$$1);
      aggregations$$3.industriesDO = com.brasator.candidate.ui.home.models.IndustriesDO$$Parcelable.read(parcel$$4, identityMap$$1);
      aggregations$$3.resumeNeedingJobsDO = com.brasator.candidate.ui.home.models.ResumeNeedingJobsDO$$Parcelable.read(parcel$$4, identityMap$$1);
      aggregations$$3.jobForMalesDO = com.brasator.candidate.ui.home.models.JobForMalesDO$$Parcelable.read(parcel$$4, identityMap$$1);
      aggregations$$3.experiencedJobsDO = com.brasator.candidate.ui.home.models.ExperiencedJobsDO$$Parcelable.read(parcel$$4, identityMap$$1);
      aggregations$$3.freshnessDO = com.brasator.candidate.ui.home.models.FreshnessDO$$Parcelable.read(parcel$$4, identityMap$$1);
      aggregations$$3.companiesDO = com.brasator.candidate.ui.home.models.CompaniesDO$$Parcelable.read(parcel$$4, identityMap$$1);
      aggregations$$3.jobForFemalesDO = com.brasator.candidate.ui.home.models.JobForFemalesDO$$Parcelable.read(parcel$$4, identityMap$$1);
      aggregations$$3.fresherJobsDO = com.brasator.candidate.ui.home.models.FresherJobsDO$$Parcelable.read(parcel$$4, identityMap$$1);
      // Also maps the id read from the parcel to the finished object.
      identityMap$$1.put(identity$$1, aggregations$$3);
      return aggregations$$3;
    }
  }
}
