package com.brasator.candidate.ui.applications;

/**
 * Represents the job states
 */
public enum JobState {
    /**
     * Only J_C is checked; it turns TBSI, CAP and ES applications into JobClosedVO.
     */
    J_O, J_C, J_P, J_D
}
