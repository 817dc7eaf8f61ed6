package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A skill a campaign's job asks for.
 */
public class ReferredSkillDO {
  @SerializedName("id")
  @Expose
  public Long id;

  @SerializedName("name")
  @Expose
  public String name;
}
