package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The job application a referral led to; its stage is an ApplicationStage name (e.g. "RJ").
 */
public class ReferralApplicationSourceDO {
  @SerializedName("id")
  @Expose
  String id;

  @SerializedName("stage")
  @Expose
  String stage;

  public String getStage() {
    return stage;
  }
}
