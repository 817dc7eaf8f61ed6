/*
 * Holds no data; an instance sits in a refer-and-earn list purely through its type.
 */
package com.brasator.candidate.ui.referandearn.models;

public class HowItWorksVO implements ReferAndEarnData{
}
