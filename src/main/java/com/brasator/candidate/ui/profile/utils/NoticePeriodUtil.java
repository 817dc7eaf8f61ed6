/*
 * Turns a notice-period code from 1 to 6 into an English label, and returns "" for null or any
 * other number.
 */
package com.brasator.candidate.ui.profile.utils;

public class NoticePeriodUtil {

    public static String getNoticePeriod(Integer noticePeriod) {
        if (noticePeriod == null) {
            return "";
        }

        // The codes rise with length: 4 gives "1 Month", and 6 covers three months and longer.
        switch (noticePeriod) {
            case 1:
                return "Immediately";
            case 2:
                return "7 Days";
            case 3:
                return "15 Days";
            case 4:
                return "1 Month";
            case 5:
                return "2 Months";
            case 6:
                return "3 Months or more";
        }
        return "";
    }
}
