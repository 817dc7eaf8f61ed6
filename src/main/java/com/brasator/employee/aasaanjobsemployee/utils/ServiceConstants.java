/*
 * Status codes 0, 1 and 2 for running, finished and error.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

public class ServiceConstants {
    public static final int STATUS_RUNNING = 0;
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_ERROR = 2;
}
