package com.brasator.candidate.ui.applications;

/**
 * Represents the job stages
 */
public enum JobStage {
    J_UA, J_A, J_R
}
