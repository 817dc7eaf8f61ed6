/*
 * Declares a class with no fields or methods, so it carries no data.
 */
package com.brasator.employee.aasaanjobsemployee.register.newModels;

public class OrganicAuthResponseDO {
}
