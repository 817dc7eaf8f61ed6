/*
 * Declares an empty class with no fields or methods.
 */
package com.brasator.candidate.ui.authentication.models;

public class ShimmerVO {
}
