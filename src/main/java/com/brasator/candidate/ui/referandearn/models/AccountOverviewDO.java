/*
 * Holds a candidate's points summary (earned, redeemed, current balance) and the candidate record,
 * read by Gson from the snake_case keys below, and usable as a refer-and-earn list item.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountOverviewDO implements ReferAndEarnData {

  /**
   * Boxed Long, so a key missing from the JSON leaves null rather than zero; check before
   * unboxing.
   */
  @SerializedName("points_earned")
  @Expose
  public Long pointsEarned;
  @SerializedName("points_redeemed")
  @Expose
  public Long pointsRedeemed;
  @SerializedName("current_balance")
  @Expose
  public Long currentBalance;
  @SerializedName("candidate")
  @Expose
  public CandidateDO candidate;

  public Long getPointsEarned() {
    return pointsEarned;
  }

  public Long getPointsRedeemed() {
    return pointsRedeemed;
  }

  public Long getCurrentBalance() {
    return currentBalance;
  }

}
