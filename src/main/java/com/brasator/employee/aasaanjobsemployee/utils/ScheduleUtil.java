/*
 * Declares an empty public class with no fields or methods.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

public class ScheduleUtil {
}
