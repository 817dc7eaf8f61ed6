/*
 * Builds the text {"type":"<filterType>","filter":<root>}, which wraps a FilterRoot's rendered
 * output under a type label. Setters return this so calls can be chained, and the create()
 * factories start a chain. Output comes only from getFinalChildFilterString, which yields "" when
 * the type is empty or the nested root renders nothing.
 */
package com.brasator.candidate.elasticfilter.newFilter;

import com.brasator.candidate.utils.StringUtils;

public class ChildFilterRoot {
    /**
     * TYPE and FILTER hold the key names already wrapped in double quotes, so they go straight
     * into FilterUtil.pair.
     */
    public static final String TYPE = FilterUtil.quote("type");
    public static final String FILTER = FilterUtil.quote("filter");

    /**
     * Defaults to "", so an instance from the no-arg constructor renders "" until a type is set.
     */
    private String filterType = "";
    private FilterRoot filterRoot;

    public ChildFilterRoot() {
    }

    public ChildFilterRoot(String filterType) {
        this.filterType = filterType;
    }

    public String getFilterType() {
        return filterType;
    }

    public ChildFilterRoot setFilterType(String filterType) {
        this.filterType = filterType;
        return this;
    }

    public FilterRoot getFilterRoot() {
        return filterRoot;
    }

    public ChildFilterRoot setFilterRoot(FilterRoot filterRoot) {
        this.filterRoot = filterRoot;
        return this;
    }

    public String getFinalChildFilterString() {
        StringBuilder finalFilterChild = new StringBuilder();

        // An empty type returns "" before filterRoot is read.
        if (StringUtils.isEmpty(filterType)) {
            return "";
        }

        finalFilterChild.append(FilterUtil.pair(TYPE, FilterUtil.quote(filterType)));
        finalFilterChild.append(",");

        // A null root is treated like one that renders empty, so the whole child yields "" and the
        // type already in the builder is discarded.
        String subString = filterRoot == null ? "" : filterRoot.getFinalFilterString();
        if (StringUtils.isEmpty(subString)) {
            return "";
        }
        finalFilterChild.append(FilterUtil.pair(FILTER, subString));

        if (StringUtils.isEmpty(finalFilterChild.toString())) {
            return "";
        }
        // Example: type "nested" with a root rendering {"and":{...}} gives
        // {"type":"nested","filter":{"and":{...}}}.
        return FilterUtil.curlyBracket(finalFilterChild.toString());
    }

    public static ChildFilterRoot create() {
        return new ChildFilterRoot();
    }
    public static ChildFilterRoot create(String filterType) {
        return new ChildFilterRoot(filterType);
    }
}
