/*
 * Empty class with no fields or methods.
 */
package com.brasator.employee.aasaanjobsemployee.core.utils;

public class PlaceArrayJSONParser {
}
