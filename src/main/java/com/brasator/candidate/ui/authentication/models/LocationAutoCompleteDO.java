/*
 * Deprecated immutable pair of a place id and its text, both set once in the constructor and only
 * read afterwards.
 */
package com.brasator.candidate.ui.authentication.models;

@Deprecated
public class LocationAutoCompleteDO {

	private final String placeId;
	private final String place;

	public LocationAutoCompleteDO(String placeId, String place) {
		this.placeId = placeId;
		this.place = place;
	}

	public String getPlaceId() {
		return placeId;
	}

	public String getPlace() {
		return place;
	}
}
