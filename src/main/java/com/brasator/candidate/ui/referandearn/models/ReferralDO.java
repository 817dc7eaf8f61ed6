/*
 * Gson model of one referral: its id, the application and campaign it belongs to, whether it was
 * anonymous, the referee, and the rewards earned so far. It is a refer-and-earn list item and the
 * element type of ReferralListDO.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralDO implements ReferAndEarnData{

  /**
   * Fields are package-private with no initial values, so any key absent from the JSON stays null.
   * Null-check the Boolean especially before unboxing it.
   */
  @SerializedName("id")
  @Expose
  String id;
  @SerializedName("application")
  @Expose
  ReferralApplicationSourceDO application;
  @SerializedName("campaign")
  @Expose
  CampaignDO campaign;

  @SerializedName("referred_anonymously")
  @Expose
  Boolean referredAnonymously;

  @SerializedName("referee")
  @Expose
  RefereeDO referee;

  @SerializedName("earned_rewards")
  @Expose
  EarnedRewardsDO earnedRewards;

  public ReferralApplicationSourceDO getApplication() {
    return application;
  }

  public void setApplication(ReferralApplicationSourceDO application) {
    this.application = application;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public CampaignDO getCampaign() {
    return campaign;
  }

  public void setCampaign(CampaignDO campaign) {
    this.campaign = campaign;
  }

  public Boolean getReferredAnonymously() {
    return referredAnonymously;
  }

  public void setReferredAnonymously(Boolean referredAnonymously) {
    this.referredAnonymously = referredAnonymously;
  }

  public RefereeDO getReferee() {
    return referee;
  }

  public void setReferee(RefereeDO referee) {
    this.referee = referee;
  }

  public EarnedRewardsDO getEarnedRewards() {
    return earnedRewards;
  }

  public void setEarnedRewards(EarnedRewardsDO earnedRewards) {
    this.earnedRewards = earnedRewards;
  }
}
