/*
 * String statement with two modes. One mode writes a single quoted value, for example
 * "key":{"eq":"draft"}; the other writes a bracketed list of quoted values, for example
 * "ed":{"inq":["123","456"]}. value() is ignored once the list has entries, and values() is
 * ignored once a non-empty single value exists. getFilterSubString overrides the base method and
 * picks the mode through isMultiOperator.
 */
package com.brasator.candidate.elasticfilter.newFilter;

import com.brasator.candidate.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

// CASE 1
// "key":{"eq":"draft"}

// CASE 2
// "ed":{"inq":["123","456"]}

// CASE 3
// "ed":{"lte":"current_date"}
public class FilterStatementString extends FilterStatement {
    /**
     * Single-mode value; empty or null leaves single mode rendering "".
     */
    String value;
    /**
     * List-mode values; null until values() or a setValues call fills or assigns it.
     */
    ArrayList<String> values;

    public FilterStatementString() {
    }

    public FilterStatementString(String key, String operatorType, String value) {
        key(key).operator(operatorType).value(value);
    }

    public FilterStatementString value(String value) {
        // The first one set wins: the value is kept only while the list is absent or empty.
        if (values == null || values.size() == 0)
            this.value = value;
        return this;
    }

    public FilterStatementString(String key, String operatorType, String[] values) {
        key(key).operator(operatorType).values(values);
    }

    public FilterStatementString values(String ...values) {
        // Ignored once value is non-empty, so these chaining calls never leave both a value and
        // list entries.
        if (StringUtils.isEmpty(value))
            this.setValues(values);
        return this;
    }

    public String getValue() {
        return value;
    }

    public ArrayList<String> getValues() {
        return values;
    }

    /**
     * Appends to the list, creating it on first use. Unlike values(), it does not check value.
     */
    public void setValues(String ...values) {
        if (this.values == null) {
            this.values = new ArrayList<>();
        }
        this.values.addAll(Arrays.asList(values));
    }

    /**
     * Replaces the list directly, with no check against value.
     */
    public void setValues(ArrayList<String> values) {
        this.values = values;
    }

    @Override
    public String getFilterSubString() {
        if (StringUtils.isEmpty(key) ||
                StringUtils.isEmpty(operatorType)) {
            return "";
        }
        // List mode applies only when the list has entries and value is empty. Otherwise single
        // mode runs, which yields "" if value is empty.
        if (isMultiOperator())
            return getFilterSubstringMultipleOperator();
        return getFilterSubstringSingleOperator();
    }

    public boolean isMultiOperator() {
        // True only when values is non-null and non-empty and value is empty. Traces: value "a"
        // with values null gives false; value null with values ["1","2"] gives true; both empty
        // gives false.
        return (values == null && StringUtils.notEmpty(value)) ?
                false : (values != null && values.size() > 0 && StringUtils.isEmpty(value)) ?
                true : false;
    }

    public String getFilterSubstringMultipleOperator() {
        // Yields "" when the list fails StringUtils.notEmpty, so the statement is skipped.
        String valueListString = FilterUtil.getListString(values);
        if (StringUtils.isEmpty(valueListString)) {
            return "";
        }
        // Example: operator "inq" and values ["123","456"] give "inq":["123","456"], which is then
        // wrapped as "ed":{"inq":["123","456"]}.
        String subOperator = FilterUtil.pair(FilterUtil.quote(operatorType), FilterUtil.squareBracket(valueListString));
        if (StringUtils.isEmpty(subOperator)) {
            return "";
        }
        return FilterUtil.pair(FilterUtil.quote(key), FilterUtil.curlyBracket(subOperator));
    }

    @Override
    public String getFilterSubstringSingleOperator() {
        if (StringUtils.isEmpty(value) ||
                StringUtils.isEmpty(key) ||
                StringUtils.isEmpty(operatorType)) {
            return "";
        }
        // The value is quoted, so key "status", eq and "draft" give "status":{"eq":"draft"}.
        String operator = FilterUtil.quote(operatorType) + ":" + FilterUtil.quote(value);
        return FilterUtil.quote(key) + ":" + FilterUtil.curlyBracket(operator);
    }

    @Override
    public FilterStatementString key(String key) {
        this.key = key;
        return this;
    }

    @Override
    public FilterStatementString eq() {
        return operator("eq");
    }

    @Override
    public FilterStatementString operator(String operatorType) {
        this.operatorType = operatorType;
        return this;
    }

    /**
     * These shorthands only set the operator name. The rendering mode depends on which value field
     * is filled, not on the operator.
     */
    public FilterStatementString inq() {
        return operator("inq");
    }

    public FilterStatementString between() {
        return operator("between");
    }

    public FilterStatementString lte() {
        return operator("lte");
    }

    public static FilterStatementString builder() {
        return new FilterStatementString();
    }
}
