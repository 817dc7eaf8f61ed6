/*
 * Top of the filter tree: holds FilterJoiners and renders all of them inside one pair of curly
 * braces, for example {"and":{...},"or":{...}}. Joiners are added by setters that append,
 * re-creating the list if it was replaced with null. The statement varargs constructor wraps the
 * given statements in a single "and" joiner. ChildFilterRoot embeds the string from
 * getFinalFilterString.
 */
package com.brasator.candidate.elasticfilter.newFilter;

import com.brasator.candidate.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

// -- ROOT
//    {
//        "filter": {
//          "and": {
//              "isDraft":{"eq":false}
//          }
//      }
//    }
public class FilterRoot {
    String filterName = "filter";

    /**
     * Starts as an empty list, so a root with no joiners renders "". setFilterJoiners(ArrayList)
     * can replace it with any list, including null, which the appending setters then rebuild.
     */
    ArrayList<FilterJoiner> filterJoiners = new ArrayList<FilterJoiner>();

    public FilterRoot() {
    }

    public FilterRoot(String filterName) {
        this.filterName = filterName;
    }

    /**
     * Example: new FilterRoot(stmtA, stmtB) holds one joiner "and" containing both statements.
     */
    public FilterRoot(FilterStatement... statements) {
        this.setFilterJoiners(new FilterJoiner("and").addStatements(statements));
    }

    public ArrayList<FilterJoiner> getFilterJoiners() {
        return filterJoiners;
    }
    public void setFilterJoiners(FilterJoiner ...filterJoiners) {
        if (this.filterJoiners == null) {
            this.filterJoiners = new ArrayList<>();
        }
        this.filterJoiners.addAll(Arrays.asList(filterJoiners));
    }

    public void setFilterJoiners(ArrayList<FilterJoiner> filterJoiners) {
        this.filterJoiners = filterJoiners;
    }

    public FilterRoot setFilterJoiner(FilterJoiner filterJoiner) {
        if (this.filterJoiners == null) {
            this.filterJoiners = new ArrayList<>();
        }
        this.filterJoiners.add(filterJoiner);
        return this;
    }

    /**
     * Adds a joiner with a name but no statements. It renders "" until statements are added to it,
     * for example through getFilterJoiners().
     */
    public FilterRoot setFilterJoiner(String joinerType) {
        if (this.filterJoiners == null) {
            this.filterJoiners = new ArrayList<>();
        }
        this.filterJoiners.add(new FilterJoiner(joinerType));
        return this;
    }

    /**
     * Example: an "and" joiner with content and an empty "or" joiner give "and":{...}, the "or" is
     * skipped, the trailing comma is removed, and the result is {"and":{...}}. If all joiners are
     * empty the result is "".
     */
    public String getFinalFilterString() {
        StringBuilder finalFilterString = new StringBuilder();
        for (FilterJoiner filterJoiner : filterJoiners) {
            String subString = filterJoiner.getFilterJoinedString();
            if (StringUtils.notEmpty(subString)) {
                finalFilterString.append(subString);
                finalFilterString.append(",");
            }
        }

        if (StringUtils.isEmpty(finalFilterString.toString())) {
            return "";
        }
        String payload = FilterUtil.cleanComma(finalFilterString);
        return FilterUtil.curlyBracket(payload);
    }
}
