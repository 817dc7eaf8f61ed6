/*
 * Holds no constants or other members.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage;

public class JobDetailsConstants {
}
