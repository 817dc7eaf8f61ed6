/*
 * Empty class with no fields or methods.
 */
package com.brasator.candidate.ui.authentication.models;

public class CurrentLocationVO {
}
