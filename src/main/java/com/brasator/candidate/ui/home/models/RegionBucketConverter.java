/*
 * Parcels a list of RegionsBucketDO for RegionsFinalAggDO. The ArrayListParcelConverter base
 * handles the list and calls these two methods once per element.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

/**
 * <pre>
 *     com.brasator.candidate.ui.home.models.RegionBucketConverter
 * </pre>
 *
 */
public class RegionBucketConverter extends ArrayListParcelConverter<RegionsBucketDO> {

  @Override
  public void itemToParcel(RegionsBucketDO regionsBucketDO, Parcel dest) {
    // Parcels.wrap turns the element into its Parcelable. writeParcelable records the element's
    // class so the read side can find the matching Creator.
    dest.writeParcelable(Parcels.wrap(regionsBucketDO), 0);
  }

  @Override
  public RegionsBucketDO itemFromParcel(Parcel parcel) {
    // The RegionsBucketDO class loader is passed so that readParcelable can load that Creator.
    return Parcels.unwrap(parcel.readParcelable(RegionsBucketDO.class.getClassLoader()));
  }
}
