/*
 * Declares a class with no fields, methods or annotations.
 */
package com.brasator.employee.aasaanjobsemployee.register;

public class RegisterModule {

}
