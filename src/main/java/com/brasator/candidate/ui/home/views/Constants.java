/*
 * Shared keys and codes for the home views: two string keys, the two sort orders, and a marker for
 * no salary value.
 */
package com.brasator.candidate.ui.home.views;

public class Constants {
    public static final String FILTER = "filter";
    public static final String AGGREGATIONS = "aggreagations";
    public static final int RELEVANT_SORTER = 0;
    public static final int RECENT_SORTER = 1;
    public static final int INVALID_SALARY_VALUE = -1;
}
