/*
 * Location tags received as JSON through Gson and carried in parcels by Parceler, with the
 * hierarchy list going through HierachyConverter.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;
import org.parceler.Transient;

@Parcel
public class LocationTagsDO {

	@Expose
	@SerializedName("hierarchy")
	@ParcelPropertyConverter(HierachyConverter.class)
	List<HierarchyDO> hierArchies = null;

	@Transient
	@Expose
	@SerializedName("regions")
	List<String> regions = null;

	public List<HierarchyDO> getHierArchies() {
		return hierArchies;
	}

	public void setHierArchies(List<HierarchyDO> hierArchies) {
		this.hierArchies = hierArchies;
	}

	public List<String> getRegions() {
		return regions;
	}

	public void setRegions(List<String> regions) {
		this.regions = regions;
	}

}
