/*
 * Gson model of the job behind a referral: id, organization, title, what the job expects, its
 * offer, and a list of locations. The getters and setters only wrap these fields, and the private
 * ones are still filled by Gson through reflection.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.brasator.candidate.ui.home.models.ShortPlaceConverter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.ParcelPropertyConverter;

public class ReferredJobSourceDO {

  @SerializedName("id")
  @Expose
  public String id;
  @SerializedName("organization")
  @Expose
  private ReferredOrgDO organization;
  @SerializedName("title")
  @Expose
  public String title;
  @SerializedName("expectation")
  @Expose
  private ReferredExpectationDO expectation;
  @SerializedName("offer")
  @Expose
  private ReferredOfferDO offer;
  @SerializedName("locations")
  @ParcelPropertyConverter(ShortPlaceConverter.class)
  List<LocationPlaceDO> places;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ReferredOrgDO getOrganization() {
    return organization;
  }

  public void setOrganization(ReferredOrgDO organization) {
    this.organization = organization;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ReferredExpectationDO getExpectation() {
    return expectation;
  }

  public void setExpectation(ReferredExpectationDO expectation) {
    this.expectation = expectation;
  }

  public ReferredOfferDO getOffer() {
    return offer;
  }

  public void setOffer(ReferredOfferDO offer) {
    this.offer = offer;
  }

  public List<LocationPlaceDO> getPlaces() {
    return places;
  }

  public void setPlaces(List<LocationPlaceDO> places) {
    this.places = places;
  }
}
