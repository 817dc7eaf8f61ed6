/*
 * Common type for every item a refer-and-earn list can hold; it declares no methods.
 */
package com.brasator.candidate.ui.referandearn.models;

public interface ReferAndEarnData {
  // Marker interface
}
