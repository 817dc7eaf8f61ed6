/*
 * Statement whose value is a boolean written unquoted, for example "isDraft":{"eq":false}. A
 * boolean has no empty state, so the statement renders whenever key and operator are set, and an
 * unset value renders as false. The chaining overrides return FilterStatementBoolean so that
 * value() can follow key() or eq(). The inner Builder wraps one instance, which its builder()
 * method must create before key, operator or value are called.
 */
package com.brasator.candidate.elasticfilter.newFilter;

import com.brasator.candidate.utils.StringUtils;

public class FilterStatementBoolean extends FilterStatement {
    boolean value;


    public FilterStatementBoolean() {
    }

    public FilterStatementBoolean(String key, String operatorType, boolean value) {
        // The chain compiles because key and operator are overridden to return this type, which
        // exposes value().
        key(key).operator(operatorType).value(value);
    }

    public FilterStatementBoolean value(boolean value) {
        this.value = value;
        return this;
    }

    @Override
    public String getFilterSubstringSingleOperator() {
        if (StringUtils.isEmpty(key) ||
                StringUtils.isEmpty(operatorType)) {
            return "";
        }
        // String.valueOf writes true or false without quotes, giving a JSON boolean literal.
        String operator = FilterUtil.quote(operatorType) + ":" + String.valueOf(value);
        return FilterUtil.quote(key) + ":" + FilterUtil.curlyBracket(operator);
    }

    @Override
    public FilterStatementBoolean key(String key) {
        this.key = key;
        return this;
    }

    @Override
    public FilterStatementBoolean eq() {
        return operator("eq");
    }

    @Override
    public FilterStatementBoolean operator(String operatorType) {
        this.operatorType = operatorType;
        return this;
    }

    public static FilterStatementBoolean builder() {
        return new FilterStatementBoolean();
    }

    /**
     * A non-static inner class, so it can only be created from an existing FilterStatementBoolean.
     * Each method returns the wrapped statement, not the Builder.
     */
    public class Builder {
        private FilterStatementBoolean statement;

        public FilterStatementBoolean builder() {
            // Creates the statement that the other Builder methods act on; before this call the
            // statement field is null.
            statement = new FilterStatementBoolean();
            return statement;
        }

        public FilterStatementBoolean key(String key) {
            return statement.key(key);
        }

        public FilterStatementBoolean operator(String operatorType) {
            return statement.operator(operatorType);
        }

        public FilterStatementBoolean value(boolean value) {
            return statement.value(value);
        }
    }
}
