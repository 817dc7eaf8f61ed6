/*
 * Declares an empty public class with no fields or methods.
 */
package com.brasator.employee.aasaanjobsemployee.filter;

public class FilterConditions {
}
