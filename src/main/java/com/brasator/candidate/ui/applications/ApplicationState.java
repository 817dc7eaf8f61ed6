package com.brasator.candidate.ui.applications;

/**
 * Represents all the applications states
 */

public enum ApplicationState {
    A_A, A_C, A_D
}
