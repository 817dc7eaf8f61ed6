/*
 * Maps experience filter ids to display labels and numeric ranges. The constructor fills one fixed
 * list from string resources. Each lookup scans that list for the entry with the matching id. The
 * by-id getters return a fallback instead of throwing when the id is unknown: an empty label, a
 * minimum of 0 or a maximum of -1. The String overloads parse the id and then call the int
 * versions.
 */
package com.brasator.candidate.ui.home.views;

import android.content.Context;
import android.support.annotation.Nullable;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.home.models.ExperienceFilterDisplay;

import java.util.ArrayList;
import java.util.List;

public class ExperienceFilterUtil {

    /**
     * Filled only by the constructor, in display order; getIds returns the ids in this same order.
     */
    public final List<ExperienceFilterDisplay> experienceFilterDisplays = new ArrayList<>();

    /**
     * Each entry is id, label, minimum, maximum. Neighbouring ranges share their end points, so 6
     * ends id 1 and also starts id 2.
     */
    public ExperienceFilterUtil(Context context) {
        experienceFilterDisplays.add(new ExperienceFilterDisplay(0, context.getString(R.string.for_freshers), 0, 0));
        experienceFilterDisplays.add(new ExperienceFilterDisplay(1, context.getString(R.string.zero_six_months), 0, 6));
        experienceFilterDisplays.add(new ExperienceFilterDisplay(2, context.getString(R.string.six_one_year), 6, 12));
        experienceFilterDisplays.add(new ExperienceFilterDisplay(3, context.getString(R.string.one_two_year), 12, 24));
        experienceFilterDisplays.add(new ExperienceFilterDisplay(4, context.getString(R.string.two_three_year), 24, 36));
        experienceFilterDisplays.add(new ExperienceFilterDisplay(5, context.getString(R.string.three_five_year), 36, 60));
        experienceFilterDisplays.add(new ExperienceFilterDisplay(6, context.getString(R.string.five_ten_year), 60, 120));
        // Ids are not contiguous (6 is followed by 8), so entries must be found by id, never by
        // list index.
        experienceFilterDisplays.add(new ExperienceFilterDisplay(8, context.getString(R.string.more_ten_year), 120, 200));
    }

    public List<Integer> getIds() {
        List<Integer> ids = new ArrayList<>();

        for (ExperienceFilterDisplay experienceFilterDisplay : experienceFilterDisplays) {
            ids.add(experienceFilterDisplay.getId());
        }

        return ids;
    }

    /**
     * An unknown id makes getObjectById return null, and the NullPointerException that follows is
     * caught and turned into an empty string.
     */
    public String getStringById(int id) {
        try {
            return getObjectById(id).getDisplay();
        } catch (NullPointerException e) {
            return "";
        }
    }

    /**
     * Scans in insertion order and returns the first entry with this id, or null if none matches,
     * so callers must check the result.
     */
    @Nullable
    public ExperienceFilterDisplay getObjectById(int id) {
        for (ExperienceFilterDisplay experienceFilterDisplay : experienceFilterDisplays) {
            if(id == experienceFilterDisplay.getId()) {
                return experienceFilterDisplay;
            }
        }
        return null;
    }

    /**
     * Integer.valueOf throws NumberFormatException for a null or non-numeric string, so only an
     * unknown numeric id gets the fallback. For example, "3" gives 12.
     */
    public Integer getMinExperienceById(String id) {
        int idInt = Integer.valueOf(id);
        return getMinExperienceById(idInt);
    }

    /**
     * An unknown id gives 0, the same minimum as the id 0 entry, so the result alone cannot tell
     * the two cases apart.
     */
    public Integer getMinExperienceById(int id) {
        try {
            return getObjectById(id).getExperienceMin();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    public Integer getMaxExperienceById(String id) {
        int idInt = Integer.valueOf(id);
        return getMaxExperienceById(idInt);
    }

    /**
     * An unknown id gives -1, which is below every real range. For example, id 7 gives -1 and id 8
     * gives 200.
     */
    public Integer getMaxExperienceById(int id) {
        try {
            return getObjectById(id).getExperienceMax();
        } catch (NullPointerException e) {
            return -1;
        }
    }
}
