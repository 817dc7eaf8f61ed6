/*
 * Gson body for withdrawing an amount to a mobile number; the two-argument constructor takes
 * mobile first, then amount.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemPaytmModel {
  @Expose
  @SerializedName("withdrawal_amount")
  public Integer amount;

  @Expose
  @SerializedName("mobile")
  public String mobile;

  public RedeemPaytmModel() {
  }

  public RedeemPaytmModel(String mobile, Integer amount) {
    this.mobile = mobile;
    this.amount = amount;
  }
}
