/*
 * Holds the referred person's first and last name, email and mobile, which Gson fills from the
 * JSON keys shown. A key absent from the JSON leaves its field null, and the getters return the
 * fields unchanged.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The person who was referred.
 */
public class RefereeDO {
  @SerializedName("first_name")
  @Expose
  String firstName;

  @SerializedName("last_name")
  @Expose
  String lastName;

  @SerializedName("email")
  @Expose
  String email;

  @SerializedName("mobile")
  @Expose
  String mobile;

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getEmail() {
    return email;
  }

  public String getMobile() {
    return mobile;
  }
}
