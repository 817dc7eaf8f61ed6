/*
 * Groups FilterStatements under one joiner name such as "and" and renders them as
 * "and":{stmt1,stmt2}. The varargs setter and the chaining addStatement/addStatements append to a
 * list created on first use, while the list setter replaces it outright. getFilterJoinedString
 * asks each statement for its substring, skips empty ones and drops the final comma. FilterRoot
 * calls it once per joiner.
 */
package com.brasator.candidate.elasticfilter.newFilter;

import com.brasator.candidate.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class FilterJoiner {
    private String joinerType;
    private ArrayList<FilterStatement> statements;

    public FilterJoiner() {
    }

    public FilterJoiner(String joinerType) {
        this.joinerType = joinerType;
    }

    public String getJoinerType() {
        return joinerType;
    }

    public void setJoinerType(String joinerType) {
        this.joinerType = joinerType;
    }

    public ArrayList<FilterStatement> getStatements() {
        return statements;
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate statements in order.
     */
    public void setStatements(FilterStatement ...statements) {
        if (this.statements == null) {
            this.statements = new ArrayList<>();
        }
        this.statements.addAll(Arrays.asList(statements));
    }

    /**
     * Stores the caller's list itself, so later addStatement calls add to that same list object.
     */
    public void setStatements(ArrayList<FilterStatement> statements) {
        this.statements = statements;
    }

    public String getFilterJoinedString() {
        // A missing joiner name or a null list yields "", which FilterRoot then skips.
        if (StringUtils.isEmpty(joinerType) || statements == null) {
            return "";
        }

        StringBuilder joinedStatementBuilder = new StringBuilder();
        for (FilterStatement statement : statements) {
            String filter = statement.getFilterSubString();
            if (StringUtils.notEmpty(filter)) {
                joinedStatementBuilder.append(filter);
                joinedStatementBuilder.append(",");
            }
        }

        // If every statement rendered empty, the builder is still empty and the joiner contributes
        // nothing.
        if (StringUtils.isEmpty(joinedStatementBuilder.toString())) {
            return "";
        }
        String finalJoinerString = FilterUtil.cleanComma(joinedStatementBuilder);
        // Example: joiner "and" holding a boolean statement isDraft eq false yields
        // "and":{"isDraft":{"eq":false}}.
        return FilterUtil.quote(joinerType) + ":" + FilterUtil.curlyBracket(finalJoinerString);
    }

    public FilterJoiner joinerType(String joinerType) {
        this.joinerType = joinerType;
        return this;
    }

    public FilterJoiner addStatement(FilterStatement statement) {
        this.setStatements(statement);
        return this;
    }

    public FilterJoiner addStatements(FilterStatement ...statements) {
        this.setStatements(statements);
        return this;
    }
}
