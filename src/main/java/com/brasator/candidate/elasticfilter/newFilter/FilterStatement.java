/*
 * Base for one condition rendered as "key":{"operator":value}. Subclasses supply the value and its
 * formatting in getFilterSubstringSingleOperator. Key and operator are set through chaining
 * setters, which subclasses override so they return their own type.
 */
package com.brasator.candidate.elasticfilter.newFilter;

import com.brasator.candidate.utils.StringUtils;

//    "key":{"operator":value}
public abstract class FilterStatement {
    protected String key;
    protected String operatorType;

    /**
     * Returns "" when key or operator is unset, so joiners skip the statement.
     */
    public String getFilterSubString() {
        if (StringUtils.isEmpty(key) ||
                StringUtils.isEmpty(operatorType)) {
            return "";
        }
        return getFilterSubstringSingleOperator();
    }

    public FilterStatement key(String key) {
        this.key = key;
        return this;
    }

    public abstract String getFilterSubstringSingleOperator();

    public FilterStatement eq() {
        return operator("eq");
    }

    public FilterStatement operator(String operatorType) {
        this.operatorType = operatorType;
        return this;
    }
}
