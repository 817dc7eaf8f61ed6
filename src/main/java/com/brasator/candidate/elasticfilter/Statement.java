/*
 * One condition on a key; the operator decides which attributes are read: value for comparisons,
 * lower and upper for between, values for inq and nin, exists for exists.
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
public @interface Statement {
     ElasticOperator operator() ;
     String value() default "";
     String[] values() default {};
     String key();
     String lower() default "";
     String upper() default "";
     boolean exists() default false;
}
