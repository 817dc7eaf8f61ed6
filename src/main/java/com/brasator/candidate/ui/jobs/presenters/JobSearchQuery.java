/*
 * Holds search keywords and locations and turns each list into one comma-joined entry of the query
 * map.
 */
package com.brasator.candidate.ui.jobs.presenters;

import java.util.HashMap;
import java.util.List;

public class JobSearchQuery {

    private final List<String> keywords;
    private final List<String> locations;

    private JobSearchQuery(List<String> keywords, List<String> locations) {
        this.keywords = keywords;
        this.locations = locations;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public List<String> getLocations() {
        return locations;
    }

    /**
     * The keys "terms" and "locations" are added only for non-empty lists. Each item is appended
     * with a trailing comma, then the last comma is cut off: ["java","android"] builds
     * "java,android," and ends as "java,android".
     */
    public HashMap<String, String> getJobListQuery() {
        HashMap<String, String> stringStringMap = new HashMap<>();
        String keywordString = "", locationsString = "";

        if (keywords != null && keywords.size() > 0) {
            for (String keyword : keywords) {
                keywordString = String.format("%s%s,", keywordString, keyword);
            }
        }

        if (!keywordString.isEmpty()) {
            stringStringMap.put("terms", keywordString.substring(0, keywordString.lastIndexOf(",")));
        }
        if (locations != null && locations.size() > 0) {
            for (String location : locations) {
                locationsString = String.format("%s%s,", locationsString, location);
            }
        }

        if (!locationsString.isEmpty()) {
            stringStringMap.put("locations", locationsString.substring(0, locationsString.lastIndexOf(",")));
        }
        return stringStringMap;
    }

    public static JobSearchQuery createJobSearchQuery(List<String> keywords, List<String> locations) {
        return new JobSearchQuery(keywords, locations);
    }
}
