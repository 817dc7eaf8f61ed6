/*
 * Empty class with no fields or methods beyond the default constructor.
 */
package com.brasator.candidate.ui.newAuth2.models;

public class EmptyPartner {
}
