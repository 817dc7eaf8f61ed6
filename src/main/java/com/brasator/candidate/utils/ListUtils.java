/*
 * Cleans lists of search keywords, generic items and recent-search objects by dropping duplicates
 * and empty entries, and merges two keyword lists. Order is kept through LinkedHashSet or
 * first-seen checks, so the first occurrence of each value survives in its original position. Most
 * methods build a new list and return a fresh empty one when StringUtils.isEmpty reports the input
 * as empty.
 */
package com.brasator.candidate.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brasator.candidate.ui.home.models.RecentSearchDO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ListUtils {
    /**
     * Rewrites the object's keyword list in place, keeping the first copy of each keyword, and
     * returns the same object: [a, b, a] becomes [a, b]. The contains check makes this quadratic
     * in the keyword count.
     */
    @NonNull
    public static RecentSearchDO removeDuplicateTerms(RecentSearchDO recentSearchDO) {
        List<String> keywords = recentSearchDO.getKeywords();
        List<String> newKeywords = new ArrayList<>();
        for (String keyword : keywords) {
            if (!newKeywords.contains(keyword)) {
                newKeywords.add(keyword);
            }
        }
        recentSearchDO.setKeywords(newKeywords);
        return recentSearchDO;
    }

    /**
     * Method to remove empty keywords
     *
     * @return A list of only non empty keywords.
     */
    @NonNull
    @Deprecated
    public static List<String> removeEmptyKeywords(List<String> keywords) {
        if (StringUtils.isEmpty(keywords)) {
            return new ArrayList<>();
        }
        List<String> newKeywords = new ArrayList<>();
        for (String keyword : keywords) {
            // Only zero-length strings are dropped; whitespace-only ones stay.
            if (!keyword.isEmpty()) {
                newKeywords.add(keyword);
            }
        }
        return newKeywords;
    }

    @NonNull
    public static <T> List<T> removeDuplicates(@Nullable List<T> duplicates) {
        if (StringUtils.isEmpty(duplicates)) {
            return new ArrayList<>();
        }
        // LinkedHashSet drops later elements that are equal by equals and hashCode, keeping
        // first-seen order: [b, a, b, c] gives [b, a, c].
        Set<T> duplicateSet = new LinkedHashSet<>(duplicates);
        return new ArrayList<>(duplicateSet);
    }

    /**
     * Removes empty values from a list of {@link String}s.
     *
     * @param filtered list to be filtered.
     */
    @NonNull
    public static List<String> removeEmptyValues(@Nullable List<String> filtered) {
        if (StringUtils.isEmpty(filtered)) {
            return new ArrayList<>();
        }
        // Without an empty string, the caller's own list comes back unchanged, nulls included.
        // With one, a copy has every empty string and null removed, so [a, "", null] gives [a].
        if (filtered.contains("")) {
            List<String> filteredList = new ArrayList<String>(filtered);
            System.out.println("Old state of list" + filteredList);
            try {
                filteredList.removeAll(Arrays.asList("", null));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            System.out.println("New state of list" + filteredList);
            return filteredList;
        }
        return filtered;
    }

    @NonNull
    public static List<String> mergeLists(List<String> listOne, List<String> listTwo) {
        // The result is the union in first-seen order, with listOne's entries ahead of listTwo's:
        // [a, b] and [b, c] give [a, b, c]. Repeats inside one list are dropped even when the
        // other list is empty.
        if (StringUtils.isEmpty(listOne) && StringUtils.isEmpty(listTwo)) {
            return new ArrayList<>();
        } else if (StringUtils.isEmpty(listOne)) {
            return new ArrayList<>(new LinkedHashSet(listTwo));
        } else if (StringUtils.isEmpty(listTwo)) {
            return new ArrayList<>(new LinkedHashSet(listOne));
        } else {
            Set<String> mergedList = new LinkedHashSet<>();
            mergedList.addAll(listOne);
            mergedList.addAll(listTwo);
            return new ArrayList<>(mergedList);
        }
    }

    @NonNull
    public static List<String> removeDuplicatesAndEmptyValues(@Nullable List<String> suggestions) {
        // Create new Lists of Strings, and return.
        List<String> uniqueList = new ArrayList<>();

        Set<String> trimmedUnique = new LinkedHashSet<>();

        if (StringUtils.isEmpty(suggestions)) {
            return uniqueList;
        }

        if (suggestions != null) {
            // The set removes repeats first, then the empty string and null are taken out: [x, "",
            // x, null, y] gives [x, y].
            trimmedUnique.addAll(suggestions);
            trimmedUnique.removeAll(Arrays.asList("", null));
            uniqueList.addAll(trimmedUnique);
        }

        return uniqueList;
    }

    @NonNull
    public static List<RecentSearchDO> removeDuplicatesAndEmptyDOs(@Nullable List<RecentSearchDO> suggestions) {
        // Keeps the first search for each distinct, non-empty keyword list.
        List<RecentSearchDO> uniqueList = new ArrayList<>();

        if (StringUtils.isEmpty(suggestions)) {
            return uniqueList;
        }

        Set<String> trimmedUnique = new LinkedHashSet<>();

        List<String> originalOrder = new LinkedList<>();

        String keywordCommaList;
        for (RecentSearchDO suggestion : suggestions) {
            keywordCommaList = suggestion.getKeywordCommaList();
            originalOrder.add(keywordCommaList);
            if (StringUtils.notEmpty(keywordCommaList)) {
                // Set.add returns false for a comma list already seen, so only the first search
                // carrying it is added. Searches whose list StringUtils.notEmpty rejects never
                // reach the set.
                if (trimmedUnique.add(keywordCommaList)) {
                    uniqueList.add(suggestion);
                }
            }
        }

        // Both collections grow in the same step, so their sizes match after the loop and the
        // debug lists are printed to standard error.
        if (uniqueList.size() == trimmedUnique.size()) {
            System.err.println("\n\nOriginal String List: " + originalOrder);
            System.err.println("\n\nUnique String Set: " + trimmedUnique);
            System.err.println("\nYay! All duplicates removed");
        }

        return uniqueList;
    }
}
