/*
 * Going answers; convert cancels on JI_N or JI_NR, continues on JI_Y.
 */
package com.brasator.candidate.ui.applications;

public enum GFI {
    JI_NM, JI_N, JI_Y, JI_NR
}
