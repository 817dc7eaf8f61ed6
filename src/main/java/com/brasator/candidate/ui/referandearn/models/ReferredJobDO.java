/*
 * Gson model of one referrable job entry: an id, the job details and its rewards. It uses the same
 * three keys as CampaignDO but with public fields, and ReferredJobListDO holds these as
 * refer-and-earn items.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferredJobDO implements ReferAndEarnData {
  @SerializedName("id")
  @Expose
  public String id;
  @SerializedName("job")
  @Expose
  public ReferredJobSourceDO job;
  @SerializedName("rewards")
  @Expose
  public RewardsDO rewards;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ReferredJobSourceDO getJob() {
    return job;
  }

  public void setJob(ReferredJobSourceDO job) {
    this.job = job;
  }

  public RewardsDO getRewards() {
    return rewards;
  }

  public void setRewards(RewardsDO rewards) {
    this.rewards = rewards;
  }
}
