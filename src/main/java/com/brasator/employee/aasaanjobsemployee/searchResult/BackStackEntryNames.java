/*
 * Defines one constant name string for the search fragment's back stack entry.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

public class BackStackEntryNames {
    public static final String SEARCH_FRAGMENT = "searchFragment";
}
