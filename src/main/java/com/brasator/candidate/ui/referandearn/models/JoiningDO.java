/*
 * Gson model of one joining reward step: a days count and the points tied to it, both boxed so a
 * missing key reads as null.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JoiningDO {

  @SerializedName("days")
  @Expose
  public Long days;
  @SerializedName("points")
  @Expose
  public Long points;

  public Long getDays() {
    return days;
  }

  public void setDays(Long days) {
    this.days = days;
  }

  public Long getPoints() {
    return points;
  }

  public void setPoints(Long points) {
    this.points = points;
  }
}
