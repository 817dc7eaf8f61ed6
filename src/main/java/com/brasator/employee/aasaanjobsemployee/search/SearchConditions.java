/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.brasator.employee.aasaanjobsemployee.search;

public class SearchConditions {

}
