/*
 * Gson data object holding two nullable share counts, read from and written to the JSON keys "JD"
 * and "JL".
 */
package com.brasator.candidate.ui.jobs.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferrerShareCountDO {
  @SerializedName("JD")
  @Expose
  public Integer jobDetailsCount;
  @SerializedName("JL")
  @Expose
  public Integer jobListingCount;

}
