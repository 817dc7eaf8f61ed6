/*
 * Each JobDO in a list is wrapped with Parcels.wrap and written as a Parcelable. On read, it is
 * unwrapped using JobDO's class loader.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

public class JobDOConverter extends ArrayListParcelConverter<JobDO> {

  @Override
  public void itemToParcel(JobDO jobDO, Parcel parcel) {
    parcel.writeParcelable(Parcels.wrap(jobDO), 0);
  }

  @Override
  public JobDO itemFromParcel(Parcel parcel) {
    return Parcels.unwrap(parcel.readParcelable(JobDO.class.getClassLoader()));
  }
}
