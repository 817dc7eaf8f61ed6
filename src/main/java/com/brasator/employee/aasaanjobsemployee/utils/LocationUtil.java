/*
 * Declares an empty public class; it holds no fields or methods.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

public class LocationUtil {
}
