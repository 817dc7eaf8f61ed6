/*
 * Attendance codes; convert treats A as absent and anything else as done.
 */
package com.brasator.candidate.ui.applications;

public enum Attendance {
    A, P, AWF
}
