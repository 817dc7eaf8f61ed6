/*
 * Turns the code TEMP or PERM into an English label and any other code into "". A null code throws
 * when the switch runs.
 */
package com.brasator.candidate.ui.profile.utils;

public class JobTypeUtil {
    public static final String TEMP = "TEMP";
    public static final String PERM = "PERM";

    public static String getJobType(String jobType) {
        switch (jobType) {
            case TEMP:
                return "Temporary";
            case PERM:
                return "Permanent";
        }
        return "";
    }
}
