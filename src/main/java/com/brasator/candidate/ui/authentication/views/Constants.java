/*
 * Declares a single shared string constant, "stage", that other classes can reference.
 */
package com.brasator.candidate.ui.authentication.views;

public interface Constants {
    String STAGE = "stage";
}
