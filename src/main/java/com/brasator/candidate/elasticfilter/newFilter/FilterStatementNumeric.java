/*
 * Statement with an int value written unquoted, for example "age":{"gte":30}. The default of -1
 * marks the value as unset: any negative value renders "", so the joiner skips the statement. The
 * key and operator overrides return this type so that value() can be chained after them.
 */
package com.brasator.candidate.elasticfilter.newFilter;

import com.brasator.candidate.utils.StringUtils;

public class FilterStatementNumeric extends FilterStatement {
    /**
     * Negative means unset, so zero renders but -1 does not.
     */
    int value = -1;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String getFilterSubstringSingleOperator() {
        // Example: key "years", operator "gte" and value 3 give "years":{"gte":3}; value -5 gives
        // "".
        if (value < 0 ||
                StringUtils.isEmpty(key) ||
                StringUtils.isEmpty(operatorType)) {
            return "";
        }
        String operator = FilterUtil.quote(operatorType) + ":" + String.valueOf(value);
        return FilterUtil.quote(key) + ":" + FilterUtil.curlyBracket(operator);
    }

    @Override
    public FilterStatementNumeric key(String key) {
        this.key = key;
        return this;
    }

    @Override
    public FilterStatementNumeric operator(String operatorType) {
        this.operatorType = operatorType;
        return this;
    }


    public FilterStatementNumeric value(int value) {
        this.value = value;
        return this;
    }

    public static FilterStatementNumeric builder() {
        return new FilterStatementNumeric();
    }
}
