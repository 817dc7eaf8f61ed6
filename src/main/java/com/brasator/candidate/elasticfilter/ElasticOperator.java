/*
 * Condition operators; each name is written verbatim as a JSON key.
 */
package com.brasator.candidate.elasticfilter;

public enum ElasticOperator {
    gte, lte, gt, lt, between, neq, inq, nin, eq, exists,missing,distance
}
