/*
 * Marks an interface method whose call returns a JSON filter built from the listed Operator
 * groups, read reflectively at runtime.
 */
package com.brasator.candidate.elasticfilter;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Filter {
    Operator[] value();
}
