/*
 * Turns experience values into display strings, treating them as months by dividing by 12, and
 * checks expected salaries against fixed annual and monthly bounds. The job-expectation overload
 * reads a minimum and a maximum, uses -1 to mark either one as absent, and then picks a localised
 * template or the range formatter. The range path builds each side with
 * getExperienceInMonthsOrYears and joins the two with formatExperienceForOutput.
 */
package com.brasator.candidate.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.home.models.ExpectationForJobDO;

import java.util.ArrayList;
import java.util.List;

public class ExperienceUtil {

    public static final int MIN_ANNUAL_SALARY = 60000;

    public static final int MAX_ANNUAL_SALARY = 1200000;

    public static final int MIN_MONTHLY_SALARY = 5000;

    public static final int MAX_MONTHLY_SALARY = 100000;

    private static final String EXP_OPTION_1 = "Fresher";

    private static final String EXP_OPTION_2 = "1 to 2 years";

    private static final String EXP_OPTION_3 = "2 to 3 years";

    private static final String EXP_OPTION_4 = "3 to 5 years";

    private static final String EXP_OPTION_5 = "5 + years";

    /**
     * The minimum comes from the nested work-experience requirements and the maximum from the
     * object itself. A getter that throws is logged and its value treated as absent.
     */
    public static String getExperience(Context ctx, ExpectationForJobDO eDO) {

        if (eDO == null)
            return "";

        double minExperience = -1;

        try {
            if (eDO.getWorkExpRequirementsDO() != null) {
                Double minExp = eDO.getWorkExpRequirementsDO().getMinExperience();
                if (minExp != null)
                    minExperience = minExp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        double maxExperience = -1;

        try {
            Double maxExp = eDO.getMaxExperience();
            if (maxExp != null)
                maxExperience = maxExp;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (minExperience == -1 && maxExperience == -1) {
            return ctx.getString(R.string.min_0_exp);
        }

        if (maxExperience == -1) {
            return String.format(ctx.getString(R.string.min_exp), getExperience(ctx, minExperience));
        }

        if (minExperience == -1) {
            return String.format(ctx.getString(R.string.max_exp), getExperience(ctx, maxExperience));
        }

        return getExperience(ctx, minExperience, maxExperience);
    }

    /**
     * Returns null for null input and the hint string for 0. Below 12 the month count is shown;
     * from 12 up only whole years are shown, with no space before the unit, so 30 gives 2 followed
     * by the years string.
     */
    public static String getExperience(Context ctx, Double avgExp) {

        if (avgExp == null)
            return null;

        long mAvgExp = Math.round(avgExp);

        if (mAvgExp == 0)
            return "" + ctx.getString(R.string.exp_years_hint);

        long y = mAvgExp / 12;
        long m = mAvgExp % 12;

        if (y == 0) {
            return m + ctx.getString(R.string.months);
        } else if (y == 1) {
            return y + ctx.getString(R.string.year);
        } else {
            return y + ctx.getString(R.string.years);
        }
    }

    /**
     * Null bounds count as 0. When both sides end in the years string, it is dropped from the
     * minimum; when both end in the months string, it is dropped from the maximum. So 24 and 60
     * read as 2 - 5 with the unit shown once.
     */
    public static String getExperience(Context ctx, Double minExperience, Double maxExperience) {

        if (minExperience == null) minExperience = 0d;
        if (maxExperience == null) maxExperience = 0d;

        long minExp = Math.round(minExperience);
        long maxExp = Math.round(maxExperience);

        if (minExp == 0 && maxExp == 0)
            return ctx.getString(R.string.min_0_exp);


        String minExpStr = getExperienceInMonthsOrYears(ctx, minExp);
        String maxExpStr = getExperienceInMonthsOrYears(ctx, maxExp);

        if (minExpStr.contains(ctx.getString(R.string.years)) && maxExpStr.contains(ctx.getString(R.string.years))) {
            minExpStr = minExpStr.replace(ctx.getString(R.string.years), "");
        }

        if (minExpStr.contains(ctx.getString(R.string.months)) && maxExpStr.contains(ctx.getString(R.string.months))) {
            maxExpStr = maxExpStr.replace(ctx.getString(R.string.months), "");
        }

        return formatExperienceForOutput(minExpStr, maxExpStr);
    }

    /**
     * Zero becomes "0", which formatExperienceForOutput treats as absent. Otherwise months are
     * shown below 12 and whole years from 12 up, so 18 gives 1 and the years string.
     */
    static String getExperienceInMonthsOrYears(Context ctx, long x) {
        String expStr;

        if (x == 0) {
            expStr = "0";
        } else {
            long y = x / 12;
            long m = x % 12;

            if (y == 0)
                expStr = m + " " + ctx.getString(R.string.months);
            else
                expStr = y + " " + ctx.getString(R.string.years);
        }

        return expStr;
    }

    /**
     * Shows only the minimum when the maximum is empty or "0", only the maximum when the minimum
     * is, and otherwise a dash-separated range; every result ends with a space.
     */
    private static String formatExperienceForOutput(String minExpStr, String maxExpStr) {
        String expInfo;

        if (StringUtils.isEmpty(maxExpStr) || maxExpStr.equalsIgnoreCase("0")) {
            expInfo = String.format("%s ", minExpStr);
        } else if (StringUtils.isEmpty(minExpStr) || minExpStr.equalsIgnoreCase("0")) {
            expInfo = String.format("%s ", maxExpStr);
        } else {
            expInfo = String.format("%s - %s ", minExpStr, maxExpStr);
        }

        return expInfo;
    }

    /**
     * Returns a new list on each call, holding the five options in fixed order.
     */
    public static List<String> getExpOptions() {

        List<String> expoList = new ArrayList<>();

        expoList.add(EXP_OPTION_1);
        expoList.add(EXP_OPTION_2);
        expoList.add(EXP_OPTION_3);
        expoList.add(EXP_OPTION_4);
        expoList.add(EXP_OPTION_5);

        return expoList;
    }

    /**
     * Only "Annually", ignoring case, selects the annual bounds; every other pay type is checked
     * as monthly, and a null payType throws.
     */
    @NonNull
    public static String getSoftError(int exptSal, String payType) {
        return getSoftError(exptSal, payType.equalsIgnoreCase("Annually"));
    }

    /**
     * Both bounds are inclusive, so 60000 passes on the annual scale. An empty string means the
     * salary is within range.
     */
    @NonNull
    public static String getSoftError(int exptSal, boolean annual) {
        String error = "";
        if (annual) {
            if (exptSal < ExperienceUtil.MIN_ANNUAL_SALARY) {
                error = "Expected salary should not be less than 60,000";
            } else if (exptSal > ExperienceUtil.MAX_ANNUAL_SALARY) {
                error = "Expected salary should not be more than 12,00,000";
            }
        } else {
            if (exptSal < ExperienceUtil.MIN_MONTHLY_SALARY) {
                error = "Expected salary should not be less than 5,000";
            } else if (exptSal > ExperienceUtil.MAX_MONTHLY_SALARY) {
                error = "Expected salary should not be more than 1,00,000";
            }
        }
        return error;
    }
}
