/*
 * Logical groupings; toString lowercases the name, so AND is written "and".
 */
package com.brasator.candidate.elasticfilter;

public enum OperatorType {
    AND, OR;

    @Override
    public String toString() {
        return super.toString().toLowerCase();
    }
}
