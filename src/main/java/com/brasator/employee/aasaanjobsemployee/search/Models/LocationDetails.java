/*
 * Declares an empty class in the search models package, with no members.
 */
package com.brasator.employee.aasaanjobsemployee.search.Models;

public class LocationDetails {
}
