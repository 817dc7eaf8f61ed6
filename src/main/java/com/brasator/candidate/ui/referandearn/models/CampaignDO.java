/*
 * Gson model of a referral campaign: an id, the job being referred and the rewards offered, read
 * from the keys named below.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CampaignDO {

  @SerializedName("id")
  @Expose
  public String id;
  /**
   * Private, but Gson still fills it by reflection; other code reaches it only through getJob and
   * setJob.
   */
  @SerializedName("job")
  @Expose
  private ReferredJobSourceDO job;
  @SerializedName("rewards")
  @Expose
  private RewardsDO rewards;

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
