/*
 * Translates between numeric education levels and their labels. The levels run from 0 to 6; 3 and
 * 6 exist only as KEY_GRADUATE - 1 and KEY_POST_GRADUATE + 1, for under graduate and doctorate.
 * The English constants serve both the label lookup and the reverse lookup, while the Context
 * overload returns localised strings. getEducationMap offers a set of selectable levels,
 * optionally minus the ones a candidate already holds.
 */
package com.brasator.candidate.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.EducationDO;

import java.util.HashMap;
import java.util.List;

public class EducationUtil {

    public static final int KEY_LESS_THAN_TENTH = 0;
    public static final int KEY_TENTH = 1;
    public static final int KEY_TWELFTH = 2;
    public static final int KEY_GRADUATE = 4;
    public static final int KEY_POST_GRADUATE = 5;

    public static final String LESS_THAN_TENTH = "Less than 10th";
    public static final String TENTH = "10th";
    public static final String TWELFTH = "12th";
    public static final String UNDER_GRADUATE = "Under graduate";
    public static final String GRADUATE = "Graduate";
    public static final String POST_GRADUATE = "Post graduate";
    public static final String DOCTORATE = "Doctorate";

    /**
     * A null level is read as 0, and any value outside 0 to 6 gives "NA" instead of failing.
     */
    @NonNull
    public static String getEducation(@Nullable Integer proficiencyLevel) {
        if (proficiencyLevel == null) {
            proficiencyLevel = KEY_LESS_THAN_TENTH;
        }
        switch (proficiencyLevel) {
            case KEY_LESS_THAN_TENTH:
                return LESS_THAN_TENTH;

            case KEY_TENTH:
                return TENTH;

            case KEY_TWELFTH:
                return TWELFTH;

            case KEY_GRADUATE - 1:
                return UNDER_GRADUATE;

            case KEY_GRADUATE:
                return GRADUATE;

            case KEY_POST_GRADUATE:
                return POST_GRADUATE;

            case KEY_POST_GRADUATE + 1:
                return DOCTORATE;
        }

        return "NA";
    }

    /**
     * Unlike the other overload, this one throws when the switch unboxes a null prof, and throws a
     * RuntimeException for an unknown level.
     */
    public static String getEducation(Context ctx, Integer prof) {
        switch (prof) {
            case KEY_LESS_THAN_TENTH:
                return ctx.getString(R.string.less_than_10);

            case KEY_TENTH:
                return ctx.getString(R.string.tenth);

            case KEY_TWELFTH:
                return ctx.getString(R.string.twelth);

            case KEY_GRADUATE - 1:
                return ctx.getString(R.string.under_graduate);

            case KEY_GRADUATE:
                return ctx.getString(R.string.graduate);

            case KEY_POST_GRADUATE:
                return ctx.getString(R.string.post_graduate);

            case KEY_POST_GRADUATE + 1:
                return ctx.getString(R.string.doctorate);
        }

        throw new RuntimeException("no education found");
    }

    /**
     * Matching is exact and case-sensitive against the English constants, so this reverses
     * getEducation(Integer) for levels 0 to 6; unknown text and null both give null.
     */
    public static Integer getEducationLevel(String prof) {
        if (prof == null)
            return null;

        if (LESS_THAN_TENTH.equals(prof)) {
            return KEY_LESS_THAN_TENTH;
        } else if (TENTH.equals(prof)) {
            return KEY_TENTH;
        } else if (TWELFTH.equals(prof)) {
            return KEY_TWELFTH;
        } else if (UNDER_GRADUATE.equals(prof)) {
            return KEY_GRADUATE - 1;
        } else if (GRADUATE.equals(prof)) {
            return KEY_GRADUATE;
        } else if (POST_GRADUATE.equals(prof)) {
            return KEY_POST_GRADUATE;
        } else if (DOCTORATE.equals(prof)) {
            return KEY_POST_GRADUATE + 1;
        }

        return null;
    }

    /**
     * Starts from a fresh map on each call and removes every level found in the candidate's
     * education list. Null levels are skipped, and removing a level the map lacks has no effect.
     */
    public static HashMap<Integer, String> getEducationMap(CandidateSourceDO csdo) {
        HashMap<Integer, String> eduMap = getEducationMap();
        if (csdo != null && csdo.getEducations() != null && csdo.getEducations().size() > 0) {

            Integer proficiencyLevel;

            List<EducationDO> educations = csdo.getEducations();
            if (educations.size() > 0) {
                for (EducationDO edo : educations) {
                    proficiencyLevel = edo.getProficiencyLevel();
                    if (proficiencyLevel != null)
                        eduMap.remove(proficiencyLevel);
                }
            }
        }
        return eduMap;
    }

    /**
     * Only five levels are offered: under graduate (3) and doctorate (6) are not in this map.
     */
    @SuppressLint("UseSparseArrays")
    public static HashMap<Integer, String> getEducationMap() {
        HashMap<Integer, String> eduMap = new HashMap<>();

        eduMap.put(KEY_LESS_THAN_TENTH, LESS_THAN_TENTH);
        eduMap.put(KEY_TENTH, TENTH);
        eduMap.put(KEY_TWELFTH, TWELFTH);

        eduMap.put(KEY_GRADUATE, GRADUATE);
        eduMap.put(KEY_POST_GRADUATE, POST_GRADUATE);

        return eduMap;
    }
}
