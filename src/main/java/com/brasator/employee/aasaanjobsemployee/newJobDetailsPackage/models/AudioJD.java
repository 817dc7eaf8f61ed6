/*
 * Empty JSON target: parsing accepts any object and keeps none of its keys.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AudioJD {
}
