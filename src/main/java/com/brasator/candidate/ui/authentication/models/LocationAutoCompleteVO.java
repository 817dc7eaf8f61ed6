/*
 * Immutable pair of a place id and its text, set once in the constructor; same shape as the
 * deprecated LocationAutoCompleteDO.
 */
package com.brasator.candidate.ui.authentication.models;

public class LocationAutoCompleteVO {

	private final String placeId;
	private final String place;

	public LocationAutoCompleteVO(String placeId, String place) {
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
