package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One uploaded contact in the my-contacts card's list.
 */
public class ContactDO {
  @SerializedName("id")
  @Expose
  String id;

  @SerializedName("first_name")
  @Expose
  String firstName;

  @SerializedName("last_name")
  @Expose
  String lastName;
}
